/*
 * Describes a merchant for Gson with three strings and two nested records, terms and urls. Every
 * field has a fluent method that returns this, a getter and a setter. Equals, hashCode and
 * toString run across all five fields and delegate to the nested objects' own methods.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * The merchant behind a personalized offer.
 */
public class ButtonPersonalizedOfferMerchant implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("logoUrl")
    private String logoUrl = null;

    /**
     * Nested record parsed from the termsAndConditions object; null when the JSON omits it.
     */
    @SerializedName("termsAndConditions")
    private ButtonPersonalizedOfferTermsAndConditions termsAndConditions = null;

    /**
     * Nested record holding the merchant's homepage address.
     */
    @SerializedName("urls")
    private ButtonPersonalizedOfferMerchantUrls urls = null;

    /**
     * Fluent setters return this, so a merchant can be built as new
     * ButtonPersonalizedOfferMerchant().name(...).urls(...).
     */
    public ButtonPersonalizedOfferMerchant name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ButtonPersonalizedOfferMerchant description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ButtonPersonalizedOfferMerchant logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Like the other fluent methods, assigns the reference without copying, so the caller and this
     * merchant share one terms object.
     */
    public ButtonPersonalizedOfferMerchant termsAndConditions(ButtonPersonalizedOfferTermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
        return this;
    }

    public ButtonPersonalizedOfferTermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(ButtonPersonalizedOfferTermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public ButtonPersonalizedOfferMerchant urls(ButtonPersonalizedOfferMerchantUrls urls) {
        this.urls = urls;
        return this;
    }

    public ButtonPersonalizedOfferMerchantUrls getUrls() {
        return urls;
    }

    public void setUrls(ButtonPersonalizedOfferMerchantUrls urls) {
        this.urls = urls;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonPersonalizedOfferMerchant other = (ButtonPersonalizedOfferMerchant) obj;
        // Nested fields compare through their own equals methods, so urls match when their
        // homepage strings match.
        return Objects.equals(name, other.name)
                && Objects.equals(description, other.description)
                && Objects.equals(logoUrl, other.logoUrl)
                && Objects.equals(termsAndConditions, other.termsAndConditions)
                && Objects.equals(urls, other.urls);
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the five fields that equals checks, in declaration order.
        return Objects.hash(name, description, logoUrl, termsAndConditions, urls);
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, so a urls block appears inline after
        // its label, with its inner lines at the same indent as this object's fields.
        return "class ButtonPersonalizedOfferMerchant {\n"
                + "    name: " + name + "\n"
                + "    description: " + description + "\n"
                + "    logoUrl: " + logoUrl + "\n"
                + "    termsAndConditions: " + termsAndConditions + "\n"
                + "    urls: " + urls + "\n"
                + "}";
    }
}
