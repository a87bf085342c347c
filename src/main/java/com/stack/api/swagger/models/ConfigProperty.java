/*
 * Holds five string values and a serverTime timestamp, each mapped by Gson to and from the JSON
 * key named in its @SerializedName. Upper-case keys such as EMT_LOAD_EMAIL and camel-case keys
 * such as emtLoadEmail are separate fields. Each field can be written either by a chaining method
 * that returns this or by a plain setter, and both write the same field. equals, hashCode and
 * toString all read the same six fields, so a field added later must go into all three to keep
 * equal objects hashing alike.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class ConfigProperty implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * EMT_LOAD_EMAIL and emtLoadEmail come from different JSON keys and are never copied into each
     * other, so a payload carrying only one of them leaves the other null; the same holds for the
     * two payee fields.
     */
    @SerializedName("EMT_LOAD_EMAIL")
    private String EMT_LOAD_EMAIL = null;

    @SerializedName("BILL_PAY_LOAD_PAYEE")
    private String BILL_PAY_LOAD_PAYEE = null;

    @SerializedName("emtLoadEmail")
    private String emtLoadEmail = null;

    @SerializedName("billPayLoadPayee")
    private String billPayLoadPayee = null;

    @SerializedName("customerCareHours")
    private String customerCareHours = null;

    @SerializedName("serverTime")
    private OffsetDateTime serverTime = null;

    /**
     * Writes the same field as setBILLPAYLOADPAYEE but returns this, so new
     * ConfigProperty().BILL_PAY_LOAD_PAYEE("a").billPayLoadPayee("b") fills two distinct fields in
     * one expression.
     */
    public ConfigProperty BILL_PAY_LOAD_PAYEE(String BILL_PAY_LOAD_PAYEE) {
        this.BILL_PAY_LOAD_PAYEE = BILL_PAY_LOAD_PAYEE;
        return this;
    }

    public ConfigProperty EMT_LOAD_EMAIL(String EMT_LOAD_EMAIL) {
        this.EMT_LOAD_EMAIL = EMT_LOAD_EMAIL;
        return this;
    }

    public ConfigProperty billPayLoadPayee(String billPayLoadPayee) {
        this.billPayLoadPayee = billPayLoadPayee;
        return this;
    }

    public ConfigProperty customerCareHours(String customerCareHours) {
        this.customerCareHours = customerCareHours;
        return this;
    }

    public ConfigProperty emtLoadEmail(String emtLoadEmail) {
        this.emtLoadEmail = emtLoadEmail;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Using getClass() instead of instanceof means an instance of a subclass is never equal to
        // a plain ConfigProperty, even with identical field values.
        if (obj == null || getClass() != obj.getClass()) return false;
        ConfigProperty configProperty = (ConfigProperty) obj;
        return Objects.equals(this.EMT_LOAD_EMAIL, configProperty.EMT_LOAD_EMAIL)
            && Objects.equals(this.BILL_PAY_LOAD_PAYEE, configProperty.BILL_PAY_LOAD_PAYEE)
            && Objects.equals(this.emtLoadEmail, configProperty.emtLoadEmail)
            && Objects.equals(this.billPayLoadPayee, configProperty.billPayLoadPayee)
            && Objects.equals(this.customerCareHours, configProperty.customerCareHours)
            && Objects.equals(this.serverTime, configProperty.serverTime);
    }

    public String getBILLPAYLOADPAYEE() {
        return this.BILL_PAY_LOAD_PAYEE;
    }

    public String getBillPayLoadPayee() {
        return this.billPayLoadPayee;
    }

    public String getCustomerCareHours() {
        return this.customerCareHours;
    }

    public String getEMTLOADEMAIL() {
        return this.EMT_LOAD_EMAIL;
    }

    public String getEmtLoadEmail() {
        return this.emtLoadEmail;
    }

    public OffsetDateTime getServerTime() {
        return this.serverTime;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so two equal objects always produce the
        // same hash and behave correctly as map keys.
        return Objects.hash(this.EMT_LOAD_EMAIL, this.BILL_PAY_LOAD_PAYEE, this.emtLoadEmail, this.billPayLoadPayee, this.customerCareHours, this.serverTime);
    }

    public ConfigProperty serverTime(OffsetDateTime serverTime) {
        this.serverTime = serverTime;
        return this;
    }

    public void setBILLPAYLOADPAYEE(String BILL_PAY_LOAD_PAYEE) {
        this.BILL_PAY_LOAD_PAYEE = BILL_PAY_LOAD_PAYEE;
    }

    public void setBillPayLoadPayee(String billPayLoadPayee) {
        this.billPayLoadPayee = billPayLoadPayee;
    }

    public void setCustomerCareHours(String customerCareHours) {
        this.customerCareHours = customerCareHours;
    }

    public void setEMTLOADEMAIL(String EMT_LOAD_EMAIL) {
        this.EMT_LOAD_EMAIL = EMT_LOAD_EMAIL;
    }

    public void setEmtLoadEmail(String emtLoadEmail) {
        this.emtLoadEmail = emtLoadEmail;
    }

    public void setServerTime(OffsetDateTime serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return "class ConfigProperty {\n    EMT_LOAD_EMAIL: " + toIndentedString(this.EMT_LOAD_EMAIL) + "\n    BILL_PAY_LOAD_PAYEE: " + toIndentedString(this.BILL_PAY_LOAD_PAYEE) + "\n    emtLoadEmail: " + toIndentedString(this.emtLoadEmail) + "\n    billPayLoadPayee: " + toIndentedString(
            this.billPayLoadPayee) + "\n    customerCareHours: " + toIndentedString(this.customerCareHours) + "\n    serverTime: " + toIndentedString(this.serverTime) + "\n}";
    }

    /**
     * Prints a missing value as "null" and shifts every line after the first in a nested value's
     * text four spaces right, so a multi-line value stays aligned under its label in toString.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) return "null";
        return obj.toString().replace("\n", "\n    ");
    }
}
