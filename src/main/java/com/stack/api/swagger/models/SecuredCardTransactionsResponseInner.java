/*
 * Gson-mapped holder for one transaction's description, amount and date, each null until set;
 * equality, hashing and the text form all use exactly these three fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Serializable value holder for one secured card transaction: its description, signed amount
 * (credits positive) and date.
 */
public class SecuredCardTransactionsResponseInner implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("description")
    private String description = null;

    /**
     * BigDecimal keeps the amount exact, but its equals is scale-sensitive. For example, amounts
     * 1.0 and 1.00 make two otherwise identical transactions unequal.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    /**
     * OffsetDateTime equality compares both the local time and the offset. The same instant
     * written as 12:00Z and 13:00+01:00 therefore gives unequal transactions.
     */
    @SerializedName("date")
    private OffsetDateTime date = null;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecuredCardTransactionsResponseInner other = (SecuredCardTransactionsResponseInner) obj;
        return Objects.equals(description, other.description) && Objects.equals(amount,
                other.amount) && Objects.equals(date, other.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal transactions always hash
        // alike.
        return Objects.hash(description, amount, date);
    }

    @Override
    public String toString() {
        return "class SecuredCardTransactionsResponseInner {\n"
                + "    description: " + description + "\n"
                + "    amount: " + amount + "\n"
                + "    date: " + date + "\n"
                + "}";
    }
}
