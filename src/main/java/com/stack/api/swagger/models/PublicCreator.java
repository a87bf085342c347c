package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Serializable value holder for the API's PublicCreator object. The app reads none of its members, so it
 * holds none; any two instances are equal.
 */
public class PublicCreator implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PublicCreator;
    }

    @Override
    public int hashCode() {
        return PublicCreator.class.hashCode();
    }

    @Override
    public String toString() {
        return "class PublicCreator {\n}";
    }
}
