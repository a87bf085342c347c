/*
 * Carries an account id and an amount for a transfer request; each fluent setter stores its
 * argument and returns the same instance, so calls chain.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Request body of POST fundTransfer/C2B.
 */
public class Body6 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId = null;

    @SerializedName("amount")
    private Double amount = null;

    public Body6 accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public Body6 amount(Double amount) {
        this.amount = amount;
        return this;
    }
}
