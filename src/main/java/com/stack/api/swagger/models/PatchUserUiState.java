/*
 * Request body pairing a flag name with a boolean state. Both fields can be filled through chained
 * methods that return this, e.g. new PatchUserUiState().name(n).state(true), or through plain
 * setters. Equality and hash cover both fields.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Request body that sets one named UI state flag.
 */
public class PatchUserUiState implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("name")
    private String name = null;

    /**
     * Boxed, so null (never set) stays distinct from false.
     */
    @SerializedName("state")
    private Boolean state = null;

    /**
     * Sets the name and returns this for chaining.
     */
    public PatchUserUiState name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PatchUserUiState state(Boolean state) {
        this.state = state;
        return this;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PatchUserUiState other = (PatchUserUiState) obj;
        // Null-safe on both fields; two bodies match only when the name and the state are both
        // equal.
        return Objects.equals(name, other.name)
                && Objects.equals(state, other.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, state);
    }

    @Override
    public String toString() {
        return "class PatchUserUiState {\n"
                + "    name: " + name + "\n"
                + "    state: " + state + "\n"
                + "}";
    }
}
