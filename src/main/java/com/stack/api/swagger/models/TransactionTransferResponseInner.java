/*
 * Holds the result of one transfer entry: its id, amount, description, time, a success flag and a
 * failure reason, each bound to a JSON key by Gson's SerializedName. Every field starts null, so
 * absent keys stay null. Fluent setters return this for chaining next to plain setters and
 * getters, and equals, hashCode and toString all cover the same six fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class TransactionTransferResponseInner implements Serializable {
    private static final long serialVersionUID = 1;
    @SerializedName("amount")
    private Double amount = null;
    @SerializedName("date")
    private OffsetDateTime date = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("failureReason")
    private String failureReason = null;
    @SerializedName("success")
    private Boolean success = null;
    @SerializedName("transactionId")
    private String transactionId = null;

    /**
     * Formats one field for toString: null prints as the text null, later lines are indented four
     * spaces, and date prints through OffsetDateTime's ISO-style toString.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public TransactionTransferResponseInner amount(Double amount) {
        this.amount = amount;
        return this;
    }

    public TransactionTransferResponseInner date(OffsetDateTime offsetDateTime) {
        this.date = offsetDateTime;
        return this;
    }

    public TransactionTransferResponseInner description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransactionTransferResponseInner transactionTransferResponseInner = (TransactionTransferResponseInner) obj;
        // Compares all six fields with Objects.equals, so two entries that differ only in
        // failureReason, or where one has it null, are not equal.
        return Objects.equals(this.transactionId, transactionTransferResponseInner.transactionId) && Objects.equals(this.amount, transactionTransferResponseInner.amount) && Objects.equals(this.description, transactionTransferResponseInner.description) && Objects.equals(this.date, transactionTransferResponseInner.date) && Objects.equals(this.success, transactionTransferResponseInner.success) && Objects.equals(this.failureReason, transactionTransferResponseInner.failureReason);
    }

    public TransactionTransferResponseInner failureReason(String failureReason) {
        this.failureReason = failureReason;
        return this;
    }

    public Double getAmount() {
        return this.amount;
    }

    public OffsetDateTime getDate() {
        return this.date;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFailureReason() {
        return this.failureReason;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hash(this.transactionId, this.amount, this.description, this.date, this.success, this.failureReason);
    }

    /**
     * Returns the boxed flag, which is null when success was never set; unboxing it to a primitive
     * boolean would then throw NullPointerException.
     */
    public Boolean isSuccess() {
        return this.success;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDate(OffsetDateTime offsetDateTime) {
        this.date = offsetDateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public TransactionTransferResponseInner success(Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order as equals and hashCode, one per indented line.
        return "class TransactionTransferResponseInner {\n    transactionId: " + toIndentedString(this.transactionId) + "\n    amount: " + toIndentedString(this.amount) + "\n    description: " + toIndentedString(this.description) + "\n    date: " + toIndentedString(this.date) + "\n    success: " + toIndentedString(this.success) + "\n    failureReason: " + toIndentedString(this.failureReason) + "\n}";
    }

    public TransactionTransferResponseInner transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }
}
