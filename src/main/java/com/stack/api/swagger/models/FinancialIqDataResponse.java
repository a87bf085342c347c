/*
 * Holds one spending-data payload that Gson maps to and from JSON through the @SerializedName
 * keys: a list of transactions, a list of category entries and two BigDecimal totals. Each field
 * can be set by a void setter or by a fluent method that returns this for chaining, and each list
 * can also grow one item at a time through an add method. equals, hashCode and toString all walk
 * the same four fields, so two responses match only when every list and every total matches.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class FinancialIqDataResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so addTransactionsItem works on a newly constructed object without
     * a null check. The setter and the fluent method store the caller's list reference itself, so
     * later changes to that list show up here.
     */
    @SerializedName( "transactions" )

    private List<FinancialIqDataTransaction> transactions = new ArrayList<>();

    @SerializedName( "numberOfTransactions" )

    private BigDecimal numberOfTransactions = null;

    @SerializedName( "totalSpend" )

    private BigDecimal totalSpend = null;

    @SerializedName( "categoryData" )

    private List<FinancialIqDataCategory> categoryData = new ArrayList<>();

    /**
     * Appends to the current list without a null check. The list is non-null from construction,
     * but after categoryData(null) or setCategoryData(null) this call throws NullPointerException.
     */
    public FinancialIqDataResponse addCategoryDataItem( FinancialIqDataCategory categoryDataItem)
    {
        this.categoryData.add(categoryDataItem);
        return this;
    }

    public FinancialIqDataResponse addTransactionsItem( FinancialIqDataTransaction transactionsItem)
    {
        this.transactions.add(transactionsItem);
        return this;
    }

    public FinancialIqDataResponse categoryData( List<FinancialIqDataCategory> categoryData ) {
        this.categoryData = categoryData;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a FinancialIqDataResponse. BigDecimal.equals also compares scale, so totalSpend
        // values of 10.0 and 10.00 make two responses unequal.
        if ( obj != null && this.getClass() == obj.getClass() ) {
            final FinancialIqDataResponse financialIqDataResponse = (FinancialIqDataResponse) obj;
            return Objects.equals( this.transactions, financialIqDataResponse.transactions ) && Objects
                    .equals( this.numberOfTransactions, financialIqDataResponse.numberOfTransactions ) && Objects
                    .equals( this.totalSpend, financialIqDataResponse.totalSpend ) && Objects
                    .equals( this.categoryData, financialIqDataResponse.categoryData );
        }
        return false;
    }

    public List<FinancialIqDataCategory> getCategoryData() {
        return categoryData;
    }

    public BigDecimal getNumberOfTransactions() {
        return numberOfTransactions;
    }

    public BigDecimal getTotalSpend() {
        return totalSpend;
    }

    public List<FinancialIqDataTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal responses share a hash code.
        return Objects.hash( this.transactions, this.numberOfTransactions, this.totalSpend, this.categoryData );
    }

    public FinancialIqDataResponse numberOfTransactions( BigDecimal numberOfTransactions ) {
        this.numberOfTransactions = numberOfTransactions;
        return this;
    }

    public void setCategoryData( List<FinancialIqDataCategory> categoryData ) {
        this.categoryData = categoryData;
    }

    public void setNumberOfTransactions( BigDecimal numberOfTransactions ) {
        this.numberOfTransactions = numberOfTransactions;
    }

    public void setTotalSpend( BigDecimal totalSpend ) {
        this.totalSpend = totalSpend;
    }

    public void setTransactions( List<FinancialIqDataTransaction> transactions ) {
        this.transactions = transactions;
    }

    @Override
    public String toString() {
        return "class FinancialIqDataResponse {\n" + "    transactions: " + toIndentedString(
                this.transactions ) + "\n" + "    numberOfTransactions: " + toIndentedString(
                this.numberOfTransactions ) + "\n" + "    totalSpend: " + toIndentedString(
                this.totalSpend ) + "\n" + "    categoryData: " + toIndentedString( this.categoryData ) + "\n" + "}";
    }

    /**
     * Indents every line after the first by four spaces, so a nested multi-line value sits under
     * its field. For example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". A
     * null value prints as the word null.
     */
    private String toIndentedString( Object obj ) {
        if ( obj == null ) {
            return "null";
        }
        return obj.toString().replace( "\n", "\n    " );
    }

    public FinancialIqDataResponse totalSpend( BigDecimal totalSpend ) {
        this.totalSpend = totalSpend;
        return this;
    }

    public FinancialIqDataResponse transactions( List<FinancialIqDataTransaction> transactions ) {
        this.transactions = transactions;
        return this;
    }
}
