package com.stack.api.swagger.plaid.models;

import java.io.Serializable;

/**
 * Serializable value holder for one of an institution's credential fields. The app reads none of
 * its members, so it holds none; any two instances are equal.
 */
public class CredentialInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CredentialInfo;
    }

    @Override
    public int hashCode() {
        return CredentialInfo.class.hashCode();
    }

    @Override
    public String toString() {
        return "class CredentialInfo {\n}";
    }
}
