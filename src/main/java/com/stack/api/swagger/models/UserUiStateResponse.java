/*
 * Empty Gson-mapped response. Its equals accepts any instance of exactly this class and its hash
 * is constant, since it has no fields.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Response of a UI state update; the call's success is all that is read.
 */
public class UserUiStateResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserUiStateResponse other = (UserUiStateResponse) obj;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash with no arguments hashes an empty array, which gives 1 for every instance.
        return Objects.hash();
    }

    @Override
    public String toString() {
        return "class UserUiStateResponse {\n"
                + "}";
    }
}
