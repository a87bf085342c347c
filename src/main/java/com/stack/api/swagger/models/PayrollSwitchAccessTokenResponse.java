/*
 * Carries one public token string under the JSON key "publicToken". The value can be set through a
 * chaining method or a plain setter, and equality, hash and text form all come from that single
 * field.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Response of the payroll switch token request: the public token that opens the payroll switch.
 */
public class PayrollSwitchAccessTokenResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("publicToken")
    private String publicToken = null;

    /**
     * Stores the token and returns this so calls can be chained.
     */
    public PayrollSwitchAccessTokenResponse publicToken(String publicToken) {
        this.publicToken = publicToken;
        return this;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PayrollSwitchAccessTokenResponse other = (PayrollSwitchAccessTokenResponse) obj;
        // Null-safe: two responses that both lack a token are equal.
        return Objects.equals(publicToken, other.publicToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(publicToken);
    }

    @Override
    public String toString() {
        // Prints the token in plain text; a null token prints as "null".
        return "class PayrollSwitchAccessTokenResponse {\n"
                + "    publicToken: " + publicToken + "\n"
                + "}";
    }
}
