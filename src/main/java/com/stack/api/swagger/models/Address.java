package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Serializable value holder for the API's Address object. The app reads none of its members, so it
 * holds none; any two instances are equal.
 */
public class Address implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Address;
    }

    @Override
    public int hashCode() {
        return Address.class.hashCode();
    }

    @Override
    public String toString() {
        return "class Address {\n}";
    }
}
