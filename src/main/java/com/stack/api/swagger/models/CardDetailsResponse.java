/*
 * Carries a card's number, expiry and CVV as nullable strings read by Gson, with getters, setters
 * and value equality over all three.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for the full details of a physical card: its number, expiry date and
 * CVV.
 */
public class CardDetailsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A string, not a number, so a long card number keeps every digit.
     */
    @SerializedName("cardNumber")
    private String cardNumber = null;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("expiry")
    private String expiry = null;

    /**
     * A string rather than a number, so any leading zeros in the code are kept.
     */
    @SerializedName("cvv")
    private String cvv = null;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CardDetailsResponse other = (CardDetailsResponse) obj;
        // Matches only when each of the three strings is equal or null on both sides.
        return Objects.equals(cardNumber, other.cardNumber) && Objects.equals(expiry, other.expiry)
                && Objects.equals(cvv, other.cvv);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(cardNumber, expiry, cvv);
    }

    @Override
    public String toString() {
        return "class CardDetailsResponse {\n"
                + "    cardNumber: " + cardNumber + "\n"
                + "    expiry: " + expiry + "\n"
                + "    cvv: " + cvv + "\n"
                + "}";
    }
}
