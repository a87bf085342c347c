/*
 * Gson maps the one field to securityDepositAmount; it starts null, is set by a fluent method or a
 * setter, and is the only input to equals, hashCode and toString.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a secured card deposit: the security deposit amount.
 */
public class Body10 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("securityDepositAmount")
    private Double securityDepositAmount = null;

    public Body10 securityDepositAmount(Double securityDepositAmount) {
        this.securityDepositAmount = securityDepositAmount;
        return this;
    }

    public Double getSecurityDepositAmount() {
        return securityDepositAmount;
    }

    public void setSecurityDepositAmount(Double securityDepositAmount) {
        this.securityDepositAmount = securityDepositAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Body10 other = (Body10) obj;
        // Compares through Double.equals: null equals null, 5.0 equals 5.0, but 0.0 does not equal
        // -0.0.
        return Objects.equals(securityDepositAmount, other.securityDepositAmount);
    }

    @Override
    public int hashCode() {
        // With one value Objects.hash gives 31 plus that value's hash, or 31 when the amount is
        // null.
        return Objects.hash(securityDepositAmount);
    }

    @Override
    public String toString() {
        return "class Body10 {\n"
                + "    securityDepositAmount: " + securityDepositAmount + "\n"
                + "}";
    }
}
