/*
 * Describes one spending transaction: a LocalDate, a merchant name, category text and a BigDecimal
 * amount, which Gson reads and writes under camelCase keys. Every field stays null until it is
 * set, either through a fluent method that returns this for chaining or through a void setter.
 * equals, hashCode and toString each cover all four fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDate;

public class FinancialIqDataTransaction implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds a calendar day with no time of day or offset. The keys here are camelCase, so this
     * type matches payloads that use transactionDate rather than transaction_date.
     */
    @SerializedName( "transactionDate" )

    private LocalDate transactionDate = null;

    @SerializedName( "merchantName" )

    private String merchantName = null;

    @SerializedName( "category" )

    private String category = null;

    @SerializedName( "amount" )

    private BigDecimal amount = null;

    public FinancialIqDataTransaction amount( BigDecimal amount ) {
        this.amount = amount;
        return this;
    }

    public FinancialIqDataTransaction category( String category ) {
        this.category = category;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        // Two transactions with the same date, merchant and category still differ when their
        // amounts are 5.0 and 5.00, because BigDecimal.equals compares scale as well as value. A
        // null field matches only another null.
        if ( obj != null && this.getClass() == obj.getClass() ) {
            final FinancialIqDataTransaction financialIqDataTransaction = (FinancialIqDataTransaction) obj;
            return Objects.equals( this.transactionDate, financialIqDataTransaction.transactionDate ) && Objects
                    .equals( this.merchantName, financialIqDataTransaction.merchantName ) && Objects
                    .equals( this.category, financialIqDataTransaction.category ) && Objects
                    .equals( this.amount, financialIqDataTransaction.amount );
        }
        return false;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public LocalDate getTransactionDate() {
        return transactionDate;
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so transactions that are equal also
        // hash alike.
        return Objects.hash( this.transactionDate, this.merchantName, this.category, this.amount );
    }

    public FinancialIqDataTransaction merchantName( String merchantName ) {
        this.merchantName = merchantName;
        return this;
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
    }

    public void setCategory( String category ) {
        this.category = category;
    }

    public void setMerchantName( String merchantName ) {
        this.merchantName = merchantName;
    }

    public void setTransactionDate( LocalDate transactionDate ) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        return "class FinancialIqDataTransaction {\n" + "    transactionDate: " + toIndentedString(
                this.transactionDate ) + "\n" + "    merchantName: " + toIndentedString(
                this.merchantName ) + "\n" + "    category: " + toIndentedString(
                this.category ) + "\n" + "    amount: " + toIndentedString( this.amount ) + "\n" + "}";
    }

    /**
     * Indents the continuation lines of a field's text by four spaces and renders null as the word
     * null, which keeps nested output aligned under its label.
     */
    private String toIndentedString( Object obj ) {
        if ( obj == null ) {
            return "null";
        }
        return obj.toString().replace( "\n", "\n    " );
    }

    public FinancialIqDataTransaction transactionDate( LocalDate transactionDate ) {
        this.transactionDate = transactionDate;
        return this;
    }
}
