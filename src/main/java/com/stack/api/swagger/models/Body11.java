/*
 * Gson maps the single amount field to the JSON key amount; it starts null and has a fluent
 * method, a getter and a setter.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Request body of a withdrawal from the purse.
 */
public class Body11 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("amount")
    private Double amount = null;

    /**
     * Returns this so the body can be built inline, e.g. new Body11().amount(20.0).
     */
    public Body11 amount(Double amount) {
        this.amount = amount;
        return this;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Body11 other = (Body11) obj;
        // Two bodies are equal when both amounts are null or when Double.equals holds for them.
        return Objects.equals(amount, other.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount);
    }

    @Override
    public String toString() {
        return "class Body11 {\n"
                + "    amount: " + amount + "\n"
                + "}";
    }
}
