package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Card payment request model. All nine fields default to null.
 */
public class PaymentVisaDebit implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * cardNumber, cardExpiryMonth and cardExpiryYear are Strings, so leading zeros such as "07"
     * survive. This class checks no format or length.
     */
    @SerializedName("cardNumber")
    private String cardNumber = null;

    @SerializedName("cardExpiryMonth")
    private String cardExpiryMonth = null;

    @SerializedName("cardExpiryYear")
    private String cardExpiryYear = null;

    @SerializedName("cardIDNumber")
    private String cardIDNumber = null;

    /**
     * amount is a Double, so equality is exact. Double.equals treats 0.0 and -0.0 as different,
     * and a value like 0.1 + 0.2 differs from 0.3.
     */
    @SerializedName("amount")
    private Double amount = null;

    @SerializedName("cardXid")
    private String cardXid = null;

    /**
     * cardEci is a BigDecimal, whose equals compares scale too. new BigDecimal("5") and new
     * BigDecimal("5.0") are therefore not equal here, although compareTo gives 0.
     */
    @SerializedName("cardEci")
    private BigDecimal cardEci = null;

    @SerializedName("cardCavv")
    private String cardCavv = null;

    @SerializedName("postalCode")
    private String postalCode = null;


    /**
     * Indents continuation lines by four spaces and prints null as "null". A BigDecimal value
     * prints through its toString, which may use exponent form, such as 1E+3.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Returns the amount field or the default if not set.
     *
     * @return the amount field
     */
    
    public Double getAmount() {

        return amount;
    }

    /**
     * Returns the cardCavv field or the default if not set.
     *
     * @return the cardCavv field
     */
    
    public String getCardCavv() {

        return cardCavv;
    }

    /**
     * Returns the cardEci field or the default if not set.
     *
     * @return the cardEci field
     */
    
    public BigDecimal getCardEci() {

        return cardEci;
    }

    /**
     * Returns the cardExpiryMonth field or the default if not set.
     *
     * @return the cardExpiryMonth field
     */
    
    public String getCardExpiryMonth() {

        return cardExpiryMonth;
    }

    /**
     * Returns the cardExpiryYear field or the default if not set.
     *
     * @return the cardExpiryYear field
     */
    
    public String getCardExpiryYear() {

        return cardExpiryYear;
    }

    /**
     * Returns the cardIDNumber field or the default if not set.
     *
     * @return the cardIDNumber field
     */
    
    public String getCardIDNumber() {

        return cardIDNumber;
    }

    /**
     * Returns the cardNumber field or the default if not set.
     *
     * @return the cardNumber field
     */
    
    public String getCardNumber() {

        return cardNumber;
    }

    /**
     * Returns the cardXid field or the default if not set.
     *
     * @return the cardXid field
     */
    
    public String getCardXid() {

        return cardXid;
    }

    /**
     * Returns the postalCode field or the default if not set.
     *
     * @return the postalCode field
     */
    
    public String getPostalCode() {

        return postalCode;
    }

    /**
     * Sets the amount field.
     *
     * @param amount the amount to set
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Sets the cardCavv field.
     *
     * @param cardCavv the cardCavv to set
     */
    public void setCardCavv(String cardCavv) {
        this.cardCavv = cardCavv;
    }

    /**
     * Sets the cardEci field.
     *
     * @param cardEci the cardEci to set
     */
    public void setCardEci(BigDecimal cardEci) {
        this.cardEci = cardEci;
    }

    /**
     * Sets the cardExpiryMonth field.
     *
     * @param cardExpiryMonth the cardExpiryMonth to set
     */
    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    /**
     * Sets the cardExpiryYear field.
     *
     * @param cardExpiryYear the cardExpiryYear to set
     */
    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    /**
     * Sets the cardIDNumber field.
     *
     * @param cardIDNumber the cardIDNumber to set
     */
    public void setCardIDNumber(String cardIDNumber) {
        this.cardIDNumber = cardIDNumber;
    }

    /**
     * Sets the cardNumber field.
     *
     * @param cardNumber the cardNumber to set
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Sets the cardXid field.
     *
     * @param cardXid the cardXid to set
     */
    public void setCardXid(String cardXid) {
        this.cardXid = cardXid;
    }

    /**
     * Sets the postalCode field.
     *
     * @param postalCode the postalCode to set
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Sets the amount field and returns this instance.
     *
     * @param amount the amount to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit amount(Double amount) {
        // Fluent setters return this so a request can be built in one chained expression.
        this.amount = amount;
        return this;
    }

    /**
     * Sets the cardCavv field and returns this instance.
     *
     * @param cardCavv the cardCavv to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardCavv(String cardCavv) {
        this.cardCavv = cardCavv;
        return this;
    }

    /**
     * Sets the cardEci field and returns this instance.
     *
     * @param cardEci the cardEci to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardEci(BigDecimal cardEci) {
        this.cardEci = cardEci;
        return this;
    }

    /**
     * Sets the cardExpiryMonth field and returns this instance.
     *
     * @param cardExpiryMonth the cardExpiryMonth to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
        return this;
    }

    /**
     * Sets the cardExpiryYear field and returns this instance.
     *
     * @param cardExpiryYear the cardExpiryYear to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
        return this;
    }

    /**
     * Sets the cardIDNumber field and returns this instance.
     *
     * @param cardIDNumber the cardIDNumber to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardIDNumber(String cardIDNumber) {
        this.cardIDNumber = cardIDNumber;
        return this;
    }

    /**
     * Sets the cardNumber field and returns this instance.
     *
     * @param cardNumber the cardNumber to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    /**
     * Sets the cardXid field and returns this instance.
     *
     * @param cardXid the cardXid to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit cardXid(String cardXid) {
        this.cardXid = cardXid;
        return this;
    }

    /**
     * Sets the postalCode field and returns this instance.
     *
     * @param postalCode the postalCode to set
     * @return PaymentVisaDebit
     */
    public PaymentVisaDebit postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    @Override
    public String toString() {
        // Writes every field verbatim in declaration order, cardNumber, cardIDNumber and cardCavv
        // included.
        return "class PaymentVisaDebit {\n" + "    cardNumber: " + toIndentedString(cardNumber) + "\n" + "    cardExpiryMonth: " + toIndentedString(cardExpiryMonth) + "\n" + "    cardExpiryYear: " + toIndentedString(cardExpiryYear) + "\n" + "    cardIDNumber: " + toIndentedString(cardIDNumber) + "\n" + "    amount: " + toIndentedString(amount) + "\n" + "    cardXid: " + toIndentedString(cardXid) + "\n" + "    cardEci: " + toIndentedString(cardEci) + "\n" + "    cardCavv: " + toIndentedString(cardCavv) + "\n" + "    postalCode: " + toIndentedString(postalCode) + "\n" + "}";
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison keeps a subclass instance from equaling a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentVisaDebit _paymentVisaDebit = (PaymentVisaDebit) o;
        // Follows the Double and BigDecimal rules noted on their fields: -0.0 differs from 0.0,
        // and 5 differs from 5.0.
        return Objects.equals(cardNumber, _paymentVisaDebit.cardNumber) && Objects.equals(cardExpiryMonth, _paymentVisaDebit.cardExpiryMonth) && Objects.equals(cardExpiryYear, _paymentVisaDebit.cardExpiryYear) && Objects.equals(cardIDNumber, _paymentVisaDebit.cardIDNumber) && Objects.equals(amount, _paymentVisaDebit.amount) && Objects.equals(cardXid, _paymentVisaDebit.cardXid) && Objects.equals(cardEci, _paymentVisaDebit.cardEci) && Objects.equals(cardCavv, _paymentVisaDebit.cardCavv) && Objects.equals(postalCode, _paymentVisaDebit.postalCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects share a hash. Add any
        // new field to both.
        return Objects.hash(cardNumber, cardExpiryMonth, cardExpiryYear, cardIDNumber, amount, cardXid, cardEci, cardCavv, postalCode);
    }

}
