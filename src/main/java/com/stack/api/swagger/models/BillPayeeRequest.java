/*
 * Gson writes the four string fields under the JSON keys of the same names. Values go in only
 * through the fluent methods, which return this so calls chain, and come out through getters;
 * there are no setters. Every field starts null and nothing checks it.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST bill/payee: the payee picked from the search, the user's account number with
 * it and an optional nickname.
 */
public class BillPayeeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("payeeId")
    private String payeeId = null;

    @SerializedName("payeeName")
    private String payeeName = null;

    @SerializedName("accountNumber")
    private String accountNumber = null;

    @SerializedName("nickname")
    private String nickname = null;

    /**
     * Example: new BillPayeeRequest().payeeId(id).payeeName(name).accountNumber(number) leaves
     * nickname null.
     */
    public BillPayeeRequest payeeId(String payeeId) {
        this.payeeId = payeeId;
        return this;
    }

    public BillPayeeRequest payeeName(String payeeName) {
        this.payeeName = payeeName;
        return this;
    }

    public BillPayeeRequest accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public BillPayeeRequest nickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNickname() {
        return nickname;
    }
}
