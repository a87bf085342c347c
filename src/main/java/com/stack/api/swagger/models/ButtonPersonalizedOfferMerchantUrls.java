/*
 * Wraps one nullable homepage string for Gson, with fluent, getter and setter access and value
 * equality on that field.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * The merchant's web addresses.
 */
public class ButtonPersonalizedOfferMerchantUrls implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a plain string; no URL parsing or format check happens here.
     */
    @SerializedName("homepage")
    private String homepage = null;

    public ButtonPersonalizedOfferMerchantUrls homepage(String homepage) {
        this.homepage = homepage;
        return this;
    }

    public String getHomepage() {
        return homepage;
    }

    public void setHomepage(String homepage) {
        this.homepage = homepage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonPersonalizedOfferMerchantUrls other = (ButtonPersonalizedOfferMerchantUrls) obj;
        // Two instances are equal when both homepages are null or the strings match exactly,
        // including case.
        return Objects.equals(homepage, other.homepage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(homepage);
    }

    @Override
    public String toString() {
        // Uses the same layout as the other models, so this block nests inside a merchant's
        // toString output.
        return "class ButtonPersonalizedOfferMerchantUrls {\n"
                + "    homepage: " + homepage + "\n"
                + "}";
    }
}
