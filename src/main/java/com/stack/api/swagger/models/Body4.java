/*
 * With no fields, equals holds for any two Body4 instances and hashCode is the same constant for
 * all of them.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Request body of POST bankAccount/linked.
 */
public class Body4 implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check keeps subclass instances unequal to a Body4.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Body4 other = (Body4) obj;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash with no arguments returns 1 for every instance.
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "class Body4 {\n"
                + "}";
    }
}
