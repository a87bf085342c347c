/*
 * Carries a savings goal as twelve nullable values that Gson maps to and from the JSON keys named
 * in each SerializedName. Most values have both a void setter and a same-named fluent method that
 * returns this. The dates stay as raw strings, so no parsing or format check happens here. The
 * amounts use two types: amount and availableBalance are Double, while stackupAmount is
 * BigDecimal. equals, hashCode and toString each walk all twelve fields in the same order.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Goal implements Serializable {
  /**
   * Java serialization checks this value; changing it makes streams written under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("amount")
  private Double amount = null;

  /**
   * Kept as the raw JSON string; ordering or comparing dates means parsing it elsewhere, and
   * equals compares the text exactly, so two spellings of the same date differ.
   */
  @SerializedName("targetDate")
  private String targetDate = null;

  @SerializedName("completeDate")
  private String completeDate = null;

  /**
   * Boxed so it has three states; a null here means the key was absent, and unboxing a null into a
   * boolean condition throws NullPointerException.
   */
  @SerializedName("isComplete")
  private Boolean isComplete = null;

  @SerializedName("category")
  private String category = null;

  /**
   * BigDecimal equality counts scale, so 1.0 and 1.00 make two Goals unequal even when every other
   * field matches.
   */
  @SerializedName("stackupAmount")
  private BigDecimal stackupAmount = null;

  @SerializedName("imageKey")
  private String imageKey = null;

  @SerializedName("imageUrl")
  private String imageUrl = null;

  @SerializedName("imageThumbUrl")
  private String imageThumbUrl = null;

  @SerializedName("availableBalance")
  private Double availableBalance = null;

  /**
   * Get amount
   *
   * @return amount
   */
  public Double getAmount() {
    return amount;
  }

  /**
   * Fluent form of setAmount that returns this, so a goal can be built in one expression such as
   * new Goal().id("g1").amount(50.0).
   */
  public Goal amount(Double amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Get availableBalance
   *
   * @return availableBalance
   */
  public Double getAvailableBalance() {
    return availableBalance;
  }

  public Goal availableBalance(Double availableBalance) {
    this.availableBalance = availableBalance;
    return this;
  }

  /**
   * Get category
   *
   * @return category
   */
  public String getCategory() {
    return category;
  }

  public Goal category(String category) {
    this.category = category;
    return this;
  }

  /**
   * Get completeDate
   *
   * @return completeDate
   */
  public String getCompleteDate() {
    return completeDate;
  }

  public Goal completeDate(String completeDate) {
    this.completeDate = completeDate;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   */
  public String getDescription() {
    return description;
  }

  public Goal description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  public String getId() {
    return id;
  }

  public Goal id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get imageKey
   *
   * @return imageKey
   */
  public String getImageKey() {
    return imageKey;
  }

  public Goal imageKey(String imageKey) {
    this.imageKey = imageKey;
    return this;
  }

  /**
   * Get imageThumbUrl
   *
   * @return imageThumbUrl
   */
  public String getImageThumbUrl() {
    return imageThumbUrl;
  }

  public Goal imageThumbUrl(String imageThumbUrl) {
    this.imageThumbUrl = imageThumbUrl;
    return this;
  }

  /**
   * Get imageUrl
   *
   * @return imageUrl
   */
  public String getImageUrl() {
    return imageUrl;
  }

  public Goal imageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Get isComplete
   *
   * @return isComplete
   */
  public Boolean isIsComplete() {
    // A null result means the flag was never set; callers must check for null before treating it
    // as true or false.
    return isComplete;
  }

  public Goal isComplete(Boolean isComplete) {
    this.isComplete = isComplete;
    return this;
  }

  /**
   * Get stackupAmount
   *
   * @return stackupAmount
   */
  public BigDecimal getStackupAmount() {
    return stackupAmount;
  }

  public Goal stackupAmount(BigDecimal stackupAmount) {
    this.stackupAmount = stackupAmount;
    return this;
  }

  /**
   * Get targetDate
   *
   * @return targetDate
   */
  public String getTargetDate() {
    return targetDate;
  }

  public Goal targetDate(String targetDate) {
    this.targetDate = targetDate;
    return this;
  }

  @Override
  public int hashCode() {
    // Covers the same twelve fields that equals compares, so equal goals always produce equal
    // hashes and can be used as map keys or set members.
    return Objects.hash(
        id,
        description,
        amount,
        targetDate,
        completeDate,
        isComplete,
        category,
        stackupAmount,
        imageKey,
        imageUrl,
        imageThumbUrl,
        availableBalance);
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setAvailableBalance(Double availableBalance) {
    this.availableBalance = availableBalance;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCompleteDate(String completeDate) {
    this.completeDate = completeDate;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageKey(String imageKey) {
    this.imageKey = imageKey;
  }

  public void setImageThumbUrl(String imageThumbUrl) {
    this.imageThumbUrl = imageThumbUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setIsComplete(Boolean isComplete) {
    this.isComplete = isComplete;
  }

  public void setStackupAmount(BigDecimal stackupAmount) {
    this.stackupAmount = stackupAmount;
  }

  public void setTargetDate(String targetDate) {
    this.targetDate = targetDate;
  }

  @Override
  public String toString() {

    // Builds one line per field, each indented four spaces under the class header, so a goal with
    // only id "g1" prints "id: g1" and "null" for the other eleven.
    String sb =
        "class Goal {\n"
            + "    id: "
            + toIndentedString(id)
            + "\n"
            + "    description: "
            + toIndentedString(description)
            + "\n"
            + "    amount: "
            + toIndentedString(amount)
            + "\n"
            + "    targetDate: "
            + toIndentedString(targetDate)
            + "\n"
            + "    completeDate: "
            + toIndentedString(completeDate)
            + "\n"
            + "    isComplete: "
            + toIndentedString(isComplete)
            + "\n"
            + "    category: "
            + toIndentedString(category)
            + "\n"
            + "    stackupAmount: "
            + toIndentedString(stackupAmount)
            + "\n"
            + "    imageKey: "
            + toIndentedString(imageKey)
            + "\n"
            + "    imageUrl: "
            + toIndentedString(imageUrl)
            + "\n"
            + "    imageThumbUrl: "
            + toIndentedString(imageThumbUrl)
            + "\n"
            + "    availableBalance: "
            + toIndentedString(availableBalance)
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
    // Indents embedded line breaks one level deeper so that multi-line values stay visually nested
    // under their field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals a plain Goal, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Goal goal = (Goal) o;
    // Stops at the first field that differs; Double fields compare with Double.equals, so NaN
    // equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(this.id, goal.id)
        && Objects.equals(this.description, goal.description)
        && Objects.equals(this.amount, goal.amount)
        && Objects.equals(this.targetDate, goal.targetDate)
        && Objects.equals(this.completeDate, goal.completeDate)
        && Objects.equals(this.isComplete, goal.isComplete)
        && Objects.equals(this.category, goal.category)
        && Objects.equals(this.stackupAmount, goal.stackupAmount)
        && Objects.equals(this.imageKey, goal.imageKey)
        && Objects.equals(this.imageUrl, goal.imageUrl)
        && Objects.equals(this.imageThumbUrl, goal.imageThumbUrl)
        && Objects.equals(this.availableBalance, goal.availableBalance);
  }
}
