/*
 * Gson fills id and name from the JSON keys of the same names; both start null and have getters
 * and setters. Equality and the hash both use the two fields, so search results with the same id
 * and name are equal and collapse into one entry in a hash set.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for one payee that a payee search found: its id and name.
 */
public class BillPayeeSearchItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check means a subclass instance never equals this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BillPayeeSearchItem other = (BillPayeeSearchItem) obj;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "class BillPayeeSearchItem {\n"
                + "    id: " + id + "\n"
                + "    name: " + name + "\n"
                + "}";
    }
}
