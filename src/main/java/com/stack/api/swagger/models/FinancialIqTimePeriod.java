/*
 * Describes a time window made of a period type string and start and end OffsetDateTime values,
 * which Gson maps to snake_case JSON keys. Values are set through fluent methods that return this
 * or through void setters. The class stores whatever it is given, without relating the start, the
 * end and the type to one another.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.OffsetDateTime;

public class FinancialIqTimePeriod implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Plain text rather than an enum, so any string the payload sends is kept as it is.
     */
    @SerializedName( "period_type" )

    private String periodType = null;

    @SerializedName( "start_date" )

    private OffsetDateTime startDate = null;

    @SerializedName( "end_date" )

    private OffsetDateTime endDate = null;

    public FinancialIqTimePeriod endDate( OffsetDateTime endDate ) {
        this.endDate = endDate;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        // OffsetDateTime.equals compares both the local date-time and the offset. The same instant
        // written as 10:00Z and as 12:00+02:00 therefore makes two periods unequal.
        if ( obj != null && this.getClass() == obj.getClass() ) {
            final FinancialIqTimePeriod financialIqTimePeriod = (FinancialIqTimePeriod) obj;
            return Objects.equals( this.periodType, financialIqTimePeriod.periodType ) && Objects
                    .equals( this.startDate, financialIqTimePeriod.startDate ) && Objects
                    .equals( this.endDate, financialIqTimePeriod.endDate );
        }
        return false;
    }

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public String getPeriodType() {
        return periodType;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    @Override
    public int hashCode() {
        // Hashes the three fields that equals compares, so equal periods share a hash code.
        return Objects.hash( this.periodType, this.startDate, this.endDate );
    }

    public FinancialIqTimePeriod periodType( String periodType ) {
        this.periodType = periodType;
        return this;
    }

    public void setEndDate( OffsetDateTime endDate ) {
        this.endDate = endDate;
    }

    public void setPeriodType( String periodType ) {
        this.periodType = periodType;
    }

    public void setStartDate( OffsetDateTime startDate ) {
        this.startDate = startDate;
    }

    public FinancialIqTimePeriod startDate( OffsetDateTime startDate ) {
        this.startDate = startDate;
        return this;
    }

    @Override
    public String toString() {
        return "class FinancialIqTimePeriod {\n" + "    periodType: " + toIndentedString(
                this.periodType ) + "\n" + "    startDate: " + toIndentedString(
                this.startDate ) + "\n" + "    endDate: " + toIndentedString( this.endDate ) + "\n" + "}";
    }

    /**
     * Shifts the continuation lines of a field's text four spaces to the right so nested text
     * stays under its label. A null value prints as the word null.
     */
    private String toIndentedString( Object obj ) {
        if ( obj == null ) {
            return "null";
        }
        return obj.toString().replace( "\n", "\n    " );
    }
}
