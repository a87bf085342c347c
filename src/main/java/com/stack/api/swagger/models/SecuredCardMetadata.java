/*
 * Maps a single flag under the JSON key "isTransferred", with equality, hash and text form built
 * from that field alone.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for a story's secured-card data: whether its transaction was a
 * transfer.
 */
public class SecuredCardMetadata implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so three states are possible: null when unset, true or false.
     */
    @SerializedName("isTransferred")
    private Boolean isTransferred = null;

    public Boolean getIsTransferred() {
        return isTransferred;
    }

    public void setIsTransferred(Boolean isTransferred) {
        this.isTransferred = isTransferred;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Null-safe: two instances with an unset flag compare equal, while null and false do not.
        return Objects.equals(this.isTransferred, ((SecuredCardMetadata) obj).isTransferred);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isTransferred);
    }

    @Override
    public String toString() {
        // An unset flag prints as "null", which keeps it apart from "false".
        return "class SecuredCardMetadata {\n    isTransferred: " + isTransferred + "\n}";
    }
}
