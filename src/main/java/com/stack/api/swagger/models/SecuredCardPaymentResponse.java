package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Serializable value holder for the answer to a secured card payment. The app reads none of its
 * members, so it holds none; any two instances are equal.
 */
public class SecuredCardPaymentResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SecuredCardPaymentResponse;
    }

    @Override
    public int hashCode() {
        return SecuredCardPaymentResponse.class.hashCode();
    }

    @Override
    public String toString() {
        return "class SecuredCardPaymentResponse {\n}";
    }
}
