/*
 * Holds the card PIN from the response as a String. The value can be set through the setter or
 * through the chainable cardPin method, which returns this instance.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Response of GET cardPin: the card's PIN.
 */
public class InlineResponse2001 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("cardPin")
    private String cardPin = null;

    /**
     * Fluent setter returning this, so new InlineResponse2001().cardPin(x) builds and fills the
     * object in one expression.
     */
    public InlineResponse2001 cardPin(String cardPin) {
        this.cardPin = cardPin;
        return this;
    }

    public String getCardPin() {
        return cardPin;
    }

    public void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InlineResponse2001 other = (InlineResponse2001) obj;
        // Compares PINs as strings, so leading zeros count: "0123" and "123" are different values.
        return Objects.equals(cardPin, other.cardPin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardPin);
    }

    @Override
    public String toString() {
        return "class InlineResponse2001 {\n"
                + "    cardPin: " + cardPin + "\n"
                + "}";
    }
}
