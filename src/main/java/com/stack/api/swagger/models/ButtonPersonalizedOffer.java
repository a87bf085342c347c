/*
 * Groups one merchant's offers for Gson: the merchant id, the id marked as best, a nested merchant
 * record and the list of offers. Fluent methods set a field and return this for chaining,
 * alongside the usual getters and setters. Equality, hashing and toString reach into the nested
 * objects through their own implementations.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A merchant's personalized cash back offers; bestOfferId names the best of them.
 */
public class ButtonPersonalizedOffer implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("merchantId")
    private String merchantId = null;

    /**
     * A plain string with no enforced tie to the entries of offers; find the matching offer by
     * comparing it with ButtonPersonalizedOfferOffers.getId.
     */
    @SerializedName("bestOfferId")
    private String bestOfferId = null;

    @SerializedName("merchant")
    private ButtonPersonalizedOfferMerchant merchant = null;

    /**
     * Null, not an empty list, when unset or when the JSON omits it, so check for null before
     * iterating.
     */
    @SerializedName("offers")
    private List<ButtonPersonalizedOfferOffers> offers = null;

    public ButtonPersonalizedOffer merchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public ButtonPersonalizedOffer bestOfferId(String bestOfferId) {
        this.bestOfferId = bestOfferId;
        return this;
    }

    public String getBestOfferId() {
        return bestOfferId;
    }

    public void setBestOfferId(String bestOfferId) {
        this.bestOfferId = bestOfferId;
    }

    public ButtonPersonalizedOffer merchant(ButtonPersonalizedOfferMerchant merchant) {
        this.merchant = merchant;
        return this;
    }

    public ButtonPersonalizedOfferMerchant getMerchant() {
        return merchant;
    }

    public void setMerchant(ButtonPersonalizedOfferMerchant merchant) {
        this.merchant = merchant;
    }

    /**
     * Stores the caller's list itself, without copying, so later changes to that list show through
     * getOffers.
     */
    public ButtonPersonalizedOffer offers(List<ButtonPersonalizedOfferOffers> offers) {
        this.offers = offers;
        return this;
    }

    public List<ButtonPersonalizedOfferOffers> getOffers() {
        return offers;
    }

    public void setOffers(List<ButtonPersonalizedOfferOffers> offers) {
        this.offers = offers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonPersonalizedOffer other = (ButtonPersonalizedOffer) obj;
        // List equality compares elements in order, so the same offers in a different order make
        // two instances unequal.
        return Objects.equals(merchantId, other.merchantId)
                && Objects.equals(bestOfferId, other.bestOfferId)
                && Objects.equals(merchant, other.merchant)
                && Objects.equals(offers, other.offers);
    }

    @Override
    public int hashCode() {
        // List.hashCode is order-sensitive too, which matches the order-sensitive equals above.
        return Objects.hash(merchantId, bestOfferId, merchant, offers);
    }

    @Override
    public String toString() {
        return "class ButtonPersonalizedOffer {\n"
                + "    merchantId: " + merchantId + "\n"
                + "    bestOfferId: " + bestOfferId + "\n"
                + "    merchant: " + merchant + "\n"
                + "    offers: " + offers + "\n"
                + "}";
    }
}
