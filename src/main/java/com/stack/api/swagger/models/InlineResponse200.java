/*
 * Fieldless response type whose instances are all equal: equals accepts any object of exactly this
 * class, and hashCode is constant.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Generic success response of POST requests such as cardPin and billPayment.
 */
public class InlineResponse200 implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InlineResponse200 other = (InlineResponse200) obj;
        // With no fields to compare, passing the class check decides equality; a subclass instance
        // still fails the getClass test.
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash with no arguments returns 1 for every instance.
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "class InlineResponse200 {\n"
                + "}";
    }
}
