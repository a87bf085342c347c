/*
 * Holds the link token string from the response, settable by setter or by the chainable linkToken
 * method. Equality and hashing use that one string.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Response of the Plaid link token request.
 */
public class InlineResponse2006 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("linkToken")
    private String linkToken = null;

    /**
     * Returns this, so a token can be set and the object passed on in one expression.
     */
    public InlineResponse2006 linkToken(String linkToken) {
        this.linkToken = linkToken;
        return this;
    }

    public String getLinkToken() {
        return linkToken;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InlineResponse2006 other = (InlineResponse2006) obj;
        // Exact, case-sensitive string comparison; null equals only null.
        return Objects.equals(linkToken, other.linkToken);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 31 plus the token's own hash, so "a" (hash 97) gives 128 and a null
        // token gives 31.
        return Objects.hash(linkToken);
    }

    @Override
    public String toString() {
        return "class InlineResponse2006 {\n"
                + "    linkToken: " + linkToken + "\n"
                + "}";
    }
}
