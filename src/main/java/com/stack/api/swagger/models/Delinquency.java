/*
 * Gson-mapped holder of an overdue card payment's due amount and its day count. Both fields start
 * null and stay null when the JSON lacks their keys. equals and hashCode compare the pair by
 * value.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for a card's overdue payment: the amount due.
 */
public class Delinquency implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key must stay "dueAmount" for Gson to fill this field, whatever the Java field is
     * called.
     */
    @SerializedName("dueAmount")
    private Double dueAmount = null;

    public Double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    @SerializedName("totalDays")
    private Integer totalDays = null;

    public Integer getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(Integer totalDays) {
        this.totalDays = totalDays;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so two empty instances compare equal;
        // Double.equals compares bit patterns, so NaN equals NaN but 0.0 differs from -0.0.
        return Objects.equals(dueAmount, ((Delinquency) obj).dueAmount)
                && Objects.equals(totalDays, ((Delinquency) obj).totalDays);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always share a hash
        // code.
        return Objects.hash(dueAmount, totalDays);
    }

    @Override
    public String toString() {
        return "class Delinquency {\n    dueAmount: " + dueAmount + "\n}";
    }
}
