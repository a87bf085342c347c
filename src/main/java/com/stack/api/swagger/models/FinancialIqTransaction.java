/*
 * Describes one transaction: an OffsetDateTime timestamp, a merchant name, a category name and a
 * BigDecimal amount, which Gson maps to snake_case keys such as transaction_date and
 * category_name. Each field is set by a fluent method that returns this, as in new
 * FinancialIqTransaction().merchantName(m).amount(a), or by a void setter. All four fields feed
 * equals, hashCode and toString.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class FinancialIqTransaction implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Carries a time and a UTC offset, not just a day, so the same moment read in two different
     * offsets gives two distinct values.
     */
    @SerializedName( "transaction_date" )

    private OffsetDateTime transactionDate = null;

    @SerializedName( "merchant_name" )

    private String merchantName = null;

    @SerializedName( "category_name" )

    private String categoryName = null;

    /**
     * BigDecimal keeps the amount exact, free of binary floating-point rounding, and stores its
     * sign and scale as given.
     */
    @SerializedName( "amount" )

    private BigDecimal amount = null;

    public FinancialIqTransaction amount( BigDecimal amount ) {
        this.amount = amount;
        return this;
    }

    public FinancialIqTransaction categoryName( String categoryName ) {
        this.categoryName = categoryName;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        // Requires exactly the same runtime class. Both BigDecimal and OffsetDateTime equality
        // depend on representation, so amounts of 1.5 and 1.50, or the same instant in different
        // offsets, compare unequal.
        if ( obj != null && this.getClass() == obj.getClass() ) {
            final FinancialIqTransaction financialIqTransaction = (FinancialIqTransaction) obj;
            return Objects.equals( this.transactionDate, financialIqTransaction.transactionDate ) && Objects
                    .equals( this.merchantName, financialIqTransaction.merchantName ) && Objects
                    .equals( this.categoryName, financialIqTransaction.categoryName ) && Objects
                    .equals( this.amount, financialIqTransaction.amount );
        }
        return false;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public OffsetDateTime getTransactionDate() {
        return transactionDate;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so transactions that are equal produce the same
        // hash.
        return Objects.hash( this.transactionDate, this.merchantName, this.categoryName, this.amount );
    }

    public FinancialIqTransaction merchantName( String merchantName ) {
        this.merchantName = merchantName;
        return this;
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
    }

    public void setCategoryName( String categoryName ) {
        this.categoryName = categoryName;
    }

    public void setMerchantName( String merchantName ) {
        this.merchantName = merchantName;
    }

    public void setTransactionDate( OffsetDateTime transactionDate ) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String toString() {
        return "class FinancialIqTransaction {\n" + "    transactionDate: " + toIndentedString(
                this.transactionDate ) + "\n" + "    merchantName: " + toIndentedString(
                this.merchantName ) + "\n" + "    categoryName: " + toIndentedString(
                this.categoryName ) + "\n" + "    amount: " + toIndentedString( this.amount ) + "\n" + "}";
    }

    /**
     * Indents each line after the first of a field's text by four spaces. A null value becomes the
     * word null.
     */
    private String toIndentedString( Object obj ) {
        if ( obj == null ) {
            return "null";
        }
        return obj.toString().replace( "\n", "\n    " );
    }

    public FinancialIqTransaction transactionDate( OffsetDateTime transactionDate ) {
        this.transactionDate = transactionDate;
        return this;
    }
}
