package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Card payment response. Every field, including vbvRequired, stays null until set.
 */
public class PaymentVisaResponse implements Serializable {

    private static final long serialVersionUID = 1L;


    @SerializedName("transactionId")
    private String transactionId = null;

    /**
     * The p3ds keys are snake_case while the fields are camelCase. Key and field are set
     * separately, so renaming one leaves the other as is.
     */
    @SerializedName("p3ds_acs_url")
    private String p3dsAcsUrl = null;

    @SerializedName("p3ds_transaction_id")
    private String p3dsTransactionId = null;

    @SerializedName("p3ds_pa_request")
    private String p3dsPaRequest = null;

    /**
     * termUrl and the vbv keys are camelCase like their fields, unlike the three p3ds keys above.
     */
    @SerializedName("termUrl")
    private String termUrl = null;

    @SerializedName("vbvTransactionId")
    private String vbvTransactionId = null;

    /**
     * This is Boolean, not boolean. Unboxing isVbvRequired() in a condition throws
     * NullPointerException while it is unset.
     */
    @SerializedName("vbvRequired")
    private Boolean vbvRequired = null;


    /**
     * Indents continuation lines by four spaces to fit the toString block. Null becomes "null".
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the p3dsAcsUrl field or the default if not set.
     *
     * @return the p3dsAcsUrl field
     */
    
    public String getP3dsAcsUrl() {

        return p3dsAcsUrl;
    }

    /**
     * Returns the p3dsPaRequest field or the default if not set.
     *
     * @return the p3dsPaRequest field
     */
    
    public String getP3dsPaRequest() {

        return p3dsPaRequest;
    }

    /**
     * Returns the p3dsTransactionId field or the default if not set.
     *
     * @return the p3dsTransactionId field
     */
    
    public String getP3dsTransactionId() {

        return p3dsTransactionId;
    }

    /**
     * Returns the termUrl field or the default if not set.
     *
     * @return the termUrl field
     */
    
    public String getTermUrl() {

        return termUrl;
    }

    /**
     * Returns the transactionId field or the default if not set.
     *
     * @return the transactionId field
     */
    
    public String getTransactionId() {

        return transactionId;
    }

    /**
     * Returns the vbvTransactionId field or the default if not set.
     *
     * @return the vbvTransactionId field
     */
    
    public String getVbvTransactionId() {

        return vbvTransactionId;
    }

    /**
     * Returns the vbvRequired field or the default if not set.
     *
     * @return the vbvRequired field
     */
    
    public Boolean isVbvRequired() {

        // May return null; test it with Boolean.TRUE.equals(...) rather than unboxing it.
        return vbvRequired;
    }

    /**
     * Sets the p3dsAcsUrl field.
     *
     * @param p3dsAcsUrl the p3dsAcsUrl to set
     */
    public void setP3dsAcsUrl(String p3dsAcsUrl) {
        this.p3dsAcsUrl = p3dsAcsUrl;
    }

    /**
     * Sets the p3dsPaRequest field.
     *
     * @param p3dsPaRequest the p3dsPaRequest to set
     */
    public void setP3dsPaRequest(String p3dsPaRequest) {
        this.p3dsPaRequest = p3dsPaRequest;
    }

    /**
     * Sets the p3dsTransactionId field.
     *
     * @param p3dsTransactionId the p3dsTransactionId to set
     */
    public void setP3dsTransactionId(String p3dsTransactionId) {
        this.p3dsTransactionId = p3dsTransactionId;
    }

    /**
     * Sets the termUrl field.
     *
     * @param termUrl the termUrl to set
     */
    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    /**
     * Sets the transactionId field.
     *
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Sets the vbvRequired field.
     *
     * @param vbvRequired the vbvRequired to set
     */
    public void setVbvRequired(Boolean vbvRequired) {
        this.vbvRequired = vbvRequired;
    }

    /**
     * Sets the vbvTransactionId field.
     *
     * @param vbvTransactionId the vbvTransactionId to set
     */
    public void setVbvTransactionId(String vbvTransactionId) {
        this.vbvTransactionId = vbvTransactionId;
    }

    /**
     * Sets the p3dsAcsUrl field and returns this instance.
     *
     * @param p3dsAcsUrl the p3dsAcsUrl to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse p3dsAcsUrl(String p3dsAcsUrl) {
        // Fluent setters return this so calls chain.
        this.p3dsAcsUrl = p3dsAcsUrl;
        return this;
    }

    /**
     * Sets the p3dsPaRequest field and returns this instance.
     *
     * @param p3dsPaRequest the p3dsPaRequest to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse p3dsPaRequest(String p3dsPaRequest) {
        this.p3dsPaRequest = p3dsPaRequest;
        return this;
    }

    /**
     * Sets the p3dsTransactionId field and returns this instance.
     *
     * @param p3dsTransactionId the p3dsTransactionId to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse p3dsTransactionId(String p3dsTransactionId) {
        this.p3dsTransactionId = p3dsTransactionId;
        return this;
    }

    /**
     * Sets the termUrl field and returns this instance.
     *
     * @param termUrl the termUrl to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse termUrl(String termUrl) {
        this.termUrl = termUrl;
        return this;
    }

    /**
     * Sets the transactionId field and returns this instance.
     *
     * @param transactionId the transactionId to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    /**
     * Sets the vbvRequired field and returns this instance.
     *
     * @param vbvRequired the vbvRequired to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse vbvRequired(Boolean vbvRequired) {
        this.vbvRequired = vbvRequired;
        return this;
    }

    /**
     * Sets the vbvTransactionId field and returns this instance.
     *
     * @param vbvTransactionId the vbvTransactionId to set
     * @return PaymentVisaResponse
     */
    public PaymentVisaResponse vbvTransactionId(String vbvTransactionId) {
        this.vbvTransactionId = vbvTransactionId;
        return this;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order. The labels use field names, not the snake_case
        // keys.
        return "class PaymentVisaResponse {\n" + "    transactionId: " + toIndentedString(transactionId) + "\n" + "    p3dsAcsUrl: " + toIndentedString(p3dsAcsUrl) + "\n" + "    p3dsTransactionId: " + toIndentedString(p3dsTransactionId) + "\n" + "    p3dsPaRequest: " + toIndentedString(p3dsPaRequest) + "\n" + "    termUrl: " + toIndentedString(termUrl) + "\n" + "    vbvTransactionId: " + toIndentedString(vbvTransactionId) + "\n" + "    vbvRequired: " + toIndentedString(vbvRequired) + "\n" + "}";
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equals symmetric across
        // subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentVisaResponse _paymentVisaResponse = (PaymentVisaResponse) o;
        // Compares all seven fields with Objects.equals, so fields that are null on both sides
        // count as equal.
        return Objects.equals(transactionId, _paymentVisaResponse.transactionId) && Objects.equals(p3dsAcsUrl, _paymentVisaResponse.p3dsAcsUrl) && Objects.equals(p3dsTransactionId, _paymentVisaResponse.p3dsTransactionId) && Objects.equals(p3dsPaRequest, _paymentVisaResponse.p3dsPaRequest) && Objects.equals(termUrl, _paymentVisaResponse.termUrl) && Objects.equals(vbvTransactionId, _paymentVisaResponse.vbvTransactionId) && Objects.equals(vbvRequired, _paymentVisaResponse.vbvRequired);
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals. Keep the two lists matching.
        return Objects.hash(transactionId, p3dsAcsUrl, p3dsTransactionId, p3dsPaRequest, termUrl, vbvTransactionId, vbvRequired);
    }

}
