/*
 * Holds one entry of a transaction-transfer result as four nullable values that Gson fills from
 * the JSON keys named in each SerializedName. A key missing from the JSON leaves its field at
 * null. Each value can be set with a void setter or with a same-named method that returns this for
 * chaining. equals, hashCode and toString all cover the same four fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class GetTransactionTransferResponseInner implements Serializable {
  /**
   * Java serialization checks this value; changing it makes streams written under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("transactionId")
  private String transactionId = null;

  @SerializedName("amount")
  private Double amount = null;

  /**
   * Gson has no built-in adapter for this backport date type, so reading or writing it as a date
   * string depends on an adapter registered on the Gson instance in use.
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Get amount
   *
   * @return amount
   */
  public Double getAmount() {
    return amount;
  }

  public GetTransactionTransferResponseInner amount(Double amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Get date
   *
   * @return date
   */
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * Get description
   *
   * @return description
   */
  public String getDescription() {
    return description;
  }

  /**
   * Get transactionId
   *
   * @return transactionId
   */
  public String getTransactionId() {
    return transactionId;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances hash alike; a null field adds
    // 0 to the combined hash.
    return Objects.hash(transactionId, amount, date, description);
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public GetTransactionTransferResponseInner date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public GetTransactionTransferResponseInner description(String description) {
    this.description = description;
    return this;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  @Override
  public String toString() {

    String sb =
        "class GetTransactionTransferResponseInner {\n"
            + "    transactionId: "
            + toIndentedString(transactionId)
            + "\n"
            + "    amount: "
            + toIndentedString(amount)
            + "\n"
            + "    date: "
            + toIndentedString(date)
            + "\n"
            + "    description: "
            + toIndentedString(description)
            + "\n"
            + "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents any embedded line breaks one level deeper, so a value printing as "a" newline "b"
    // appears with "b" indented four spaces beneath its field label.
    return o.toString().replace("\n", "\n    ");
  }

  public GetTransactionTransferResponseInner transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match rather than instanceof, so a subclass instance is never equal
    // to a base instance even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetTransactionTransferResponseInner getTransactionTransferResponseInner =
        (GetTransactionTransferResponseInner) o;
    return Objects.equals(this.transactionId, getTransactionTransferResponseInner.transactionId)
        && Objects.equals(this.amount, getTransactionTransferResponseInner.amount)
        && Objects.equals(this.date, getTransactionTransferResponseInner.date)
        && Objects.equals(this.description, getTransactionTransferResponseInner.description);
  }
}
