/*
 * Holds a merchant's offer terms for Gson, accessed only through getters and setters. Unlike the
 * sibling models, it starts the two flags at false and the window at zero rather than null.
 * Readers therefore see null for the window only when a setter or the JSON supplies it.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The terms of a personalized offer's merchant: whether coupons and gift cards may be used, how
 * long a cashback stays pending (in minutes), and the exclusions and extra terms as text.
 */
public class ButtonPersonalizedOfferTermsAndConditions implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive boolean: a key missing from the JSON leaves false, because Gson creates the object
     * through its no-argument constructor, which runs this initializer.
     */
    @SerializedName("couponsAllowed")
    private boolean couponsAllowed = false;

    @SerializedName("giftCardsAllowed")
    private boolean giftCardsAllowed = false;

    /**
     * BigDecimal rather than an integer, so a fractional minute count from the JSON is kept; it
     * stays zero when the key is absent.
     */
    @SerializedName("finalizationWindowMinutes")
    private BigDecimal finalizationWindowMinutes = BigDecimal.ZERO;

    @SerializedName("exclusionDetails")
    private String exclusionDetails = null;

    @SerializedName("additionalTerms")
    private String additionalTerms = null;

    public boolean isCouponsAllowed() {
        return couponsAllowed;
    }

    public void setCouponsAllowed(boolean couponsAllowed) {
        this.couponsAllowed = couponsAllowed;
    }

    public boolean isGiftCardsAllowed() {
        return giftCardsAllowed;
    }

    public void setGiftCardsAllowed(boolean giftCardsAllowed) {
        this.giftCardsAllowed = giftCardsAllowed;
    }

    public BigDecimal getFinalizationWindowMinutes() {
        return finalizationWindowMinutes;
    }

    public void setFinalizationWindowMinutes(BigDecimal finalizationWindowMinutes) {
        this.finalizationWindowMinutes = finalizationWindowMinutes;
    }

    public String getExclusionDetails() {
        return exclusionDetails;
    }

    public void setExclusionDetails(String exclusionDetails) {
        this.exclusionDetails = exclusionDetails;
    }

    public String getAdditionalTerms() {
        return additionalTerms;
    }

    public void setAdditionalTerms(String additionalTerms) {
        this.additionalTerms = additionalTerms;
    }
}
