/*
 * Represents one offer for Gson: an id, two rate strings and nested display parameters. Fluent
 * methods return this for chaining, alongside getters and setters. Equality, hashing and toString
 * cover all four fields and descend into displayParams.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * One offer of a merchant: a percent or a fixed rate, and its display parameters.
 */
public class ButtonPersonalizedOfferOffers implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    /**
     * A string, not a number, so the value is kept exactly as the JSON sent it; parse it before
     * doing arithmetic.
     */
    @SerializedName("ratePercent")
    private String ratePercent = null;

    /**
     * Also a string; nothing here requires that only one of ratePercent and rateFixed be set, so
     * check both for null.
     */
    @SerializedName("rateFixed")
    private String rateFixed = null;

    /**
     * Nested category holder; null when absent from the JSON.
     */
    @SerializedName("displayParams")
    private ButtonPersonalizedOfferDisplayParams displayParams = null;

    public ButtonPersonalizedOfferOffers id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ButtonPersonalizedOfferOffers ratePercent(String ratePercent) {
        this.ratePercent = ratePercent;
        return this;
    }

    public String getRatePercent() {
        return ratePercent;
    }

    public void setRatePercent(String ratePercent) {
        this.ratePercent = ratePercent;
    }

    public ButtonPersonalizedOfferOffers rateFixed(String rateFixed) {
        this.rateFixed = rateFixed;
        return this;
    }

    public String getRateFixed() {
        return rateFixed;
    }

    public void setRateFixed(String rateFixed) {
        this.rateFixed = rateFixed;
    }

    public ButtonPersonalizedOfferOffers displayParams(ButtonPersonalizedOfferDisplayParams displayParams) {
        this.displayParams = displayParams;
        return this;
    }

    public ButtonPersonalizedOfferDisplayParams getDisplayParams() {
        return displayParams;
    }

    public void setDisplayParams(ButtonPersonalizedOfferDisplayParams displayParams) {
        this.displayParams = displayParams;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonPersonalizedOfferOffers other = (ButtonPersonalizedOfferOffers) obj;
        // Rates compare as strings, so "5" and "5.0" count as different offers even where they
        // mean the same rate.
        return Objects.equals(id, other.id)
                && Objects.equals(ratePercent, other.ratePercent)
                && Objects.equals(rateFixed, other.rateFixed)
                && Objects.equals(displayParams, other.displayParams);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals uses, including displayParams through its
        // category-based hashCode.
        return Objects.hash(id, ratePercent, rateFixed, displayParams);
    }

    @Override
    public String toString() {
        // The nested display parameters print through their own toString inside this block.
        return "class ButtonPersonalizedOfferOffers {\n"
                + "    id: " + id + "\n"
                + "    ratePercent: " + ratePercent + "\n"
                + "    rateFixed: " + rateFixed + "\n"
                + "    displayParams: " + displayParams + "\n"
                + "}";
    }
}
