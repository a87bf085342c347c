/*
 * Gson maps the five string fields to the JSON keys of the same names. Each field can be set two
 * ways: a fluent method that returns this, so calls chain, or a plain setter; getters return the
 * field as held. All fields start null and no method checks its input. equals and hashCode both
 * use all five fields, so they agree, and toString prints each field on its own line, with null
 * shown as the word null.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable value holder for a bill payee: its ids, name, the user's account number with it and
 * an optional nickname.
 */
public class BillPayee implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("payeeId")
    private String payeeId = null;

    @SerializedName("payeeName")
    private String payeeName = null;

    @SerializedName("accountNumber")
    private String accountNumber = null;

    @SerializedName("nickname")
    private String nickname = null;

    /**
     * Returns this so a payee can be built in one chain, e.g. new
     * BillPayee().payeeId(p).accountNumber(a), leaving the other fields null.
     */
    public BillPayee id(String id) {
        this.id = id;
        return this;
    }

    public BillPayee payeeId(String payeeId) {
        this.payeeId = payeeId;
        return this;
    }

    public BillPayee payeeName(String payeeName) {
        this.payeeName = payeeName;
        return this;
    }

    public BillPayee accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public BillPayee nickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // BillPayee.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BillPayee other = (BillPayee) obj;
        // Two payees that differ only in nickname are unequal; a null field equals only another
        // null.
        return Objects.equals(id, other.id) && Objects.equals(payeeId, other.payeeId) &&
                Objects.equals(payeeName, other.payeeName) && Objects.equals(accountNumber,
                other.accountNumber) && Objects.equals(nickname, other.nickname);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and hashes each one as zero, so an all-null payee still has a
        // hash.
        return Objects.hash(id, payeeId, payeeName, accountNumber, nickname);
    }

    @Override
    public String toString() {
        return "class BillPayee {\n"
                + "    id: " + id + "\n"
                + "    payeeId: " + payeeId + "\n"
                + "    payeeName: " + payeeName + "\n"
                + "    accountNumber: " + accountNumber + "\n"
                + "    nickname: " + nickname + "\n"
                + "}";
    }
}
