/*
 * Fieldless model for one search result. Gson skips every key of the JSON object. Any two
 * instances are equal, because equals checks only the exact class and hashCode is always 1.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * A transaction found by a transaction search.
 */
public class LinkedBankAccountTransaction implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkedBankAccountTransaction other = (LinkedBankAccountTransaction) obj;
        // With no fields, passing the class check alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "class LinkedBankAccountTransaction {\n"
                + "}";
    }
}
