/*
 * Gson writes accountId and amount under those JSON keys; both start null and are set only through
 * fluent methods that return this, as there are no getters or setters. equals and hashCode use
 * both fields, while toString prints no field values.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Request body of a b2c transfer.
 */
public class Body5 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId = null;

    @SerializedName("amount")
    private Double amount = null;

    public Body5 accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public Body5 amount(Double amount) {
        this.amount = amount;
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
        Body5 other = (Body5) obj;
        return Objects.equals(this.accountId, other.accountId)
                && Objects.equals(this.amount, other.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, amount);
    }

    @Override
    public String toString() {
        // Prints only the class name, so two bodies with different amounts give the same text.
        return "class Body5 {\n"
                + "}";
    }
}
