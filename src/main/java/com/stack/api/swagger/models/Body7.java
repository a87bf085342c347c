/*
 * Holds one nullable flag for the autopay request, with fluent and bean-style access plus value
 * semantics built from that single field.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Request body that turns autopay on or off.
 */
public class Body7 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("enable")
    private Boolean enable = null;

    /**
     * Does the same store as setEnable but returns this, so creating and filling a body fits in
     * one expression.
     */
    public Body7 enable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // Body7.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Body7 other = (Body7) obj;
        return Objects.equals(enable, other.enable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enable);
    }

    @Override
    public String toString() {
        return "class Body7 {\n"
                + "    enable: " + enable + "\n"
                + "}";
    }
}
