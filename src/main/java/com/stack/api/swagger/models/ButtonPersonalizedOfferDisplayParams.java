/*
 * Wraps a single nullable category string for Gson, with fluent, getter and setter access and
 * value equality on that one field.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * How an offer is shown: its category.
 */
public class ButtonPersonalizedOfferDisplayParams implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Free text; no set of allowed categories is checked here.
     */
    @SerializedName("category")
    private String category = null;

    public ButtonPersonalizedOfferDisplayParams category(String category) {
        this.category = category;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // This line runs only when both objects have exactly this class, so the cast cannot fail.
        ButtonPersonalizedOfferDisplayParams other = (ButtonPersonalizedOfferDisplayParams) obj;
        return Objects.equals(category, other.category);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one field gives the same hash to every instance with a null category,
        // which stays consistent with equals.
        return Objects.hash(category);
    }

    @Override
    public String toString() {
        return "class ButtonPersonalizedOfferDisplayParams {\n"
                + "    category: " + category + "\n"
                + "}";
    }
}
