/*
 * Wraps a count and a list of FundTransferRequestSanitized items, which Gson maps to and from the
 * count and fundRequests JSON keys. The list starts null and is created on the first append. count
 * is stored on its own, so nothing keeps it equal to the list size.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class FundTransferRequestResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName( "count" )

    private Integer count = null;

    /**
     * Stays null, not empty, until it is set or appended to. Anyone reading getFundRequests must
     * handle null when no item was ever added.
     */
    @SerializedName( "fundRequests" )

    private List<FundTransferRequestSanitized> fundRequests = null;

    /**
     * Creates the list on first use, so appending works whether or not a list was set. After
     * fundRequests(list), it appends into that caller's list itself.
     */
    public FundTransferRequestResponse addFundRequestsItem( FundTransferRequestSanitized fundRequestsItem) {
        if ( this.fundRequests == null ) {
            this.fundRequests = new ArrayList<>();
        }
        this.fundRequests.add(fundRequestsItem);
        return this;
    }

    public FundTransferRequestResponse count( Integer count ) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        // A null list and an empty list are not equal here. A response that never had an item
        // added therefore differs from one that was given an empty list.
        if ( obj != null && this.getClass() == obj.getClass() ) {
            final FundTransferRequestResponse fundTransferRequestResponse = (FundTransferRequestResponse) obj;
            return Objects.equals( this.count, fundTransferRequestResponse.count ) && Objects
                    .equals( this.fundRequests, fundTransferRequestResponse.fundRequests );
        }
        return false;
    }

    public FundTransferRequestResponse fundRequests( List<FundTransferRequestSanitized> fundRequests ) {
        this.fundRequests = fundRequests;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public List<FundTransferRequestSanitized> getFundRequests() {
        return fundRequests;
    }

    @Override
    public int hashCode() {
        // Hashes count and the list together, matching the fields that equals compares.
        return Objects.hash( this.count, this.fundRequests );
    }

    public void setCount( Integer count ) {
        this.count = count;
    }

    public void setFundRequests( List<FundTransferRequestSanitized> fundRequests ) {
        this.fundRequests = fundRequests;
    }

    @Override
    public String toString() {
        return "class FundTransferRequestResponse {\n" + "    count: " + toIndentedString(
                this.count ) + "\n" + "    fundRequests: " + toIndentedString( this.fundRequests ) + "\n" + "}";
    }

    private String toIndentedString( Object obj ) {
        if ( obj == null ) {
            return "null";
        }
        return obj.toString().replace( "\n", "\n    " );
    }
}
