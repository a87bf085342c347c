/*
 * Describes one recipient of a fund transfer request: identifiers, names, an amount, a message, an
 * image link and a status, which Gson maps to camelCase JSON keys. The status is a nested enum.
 * Its attached Gson adapter writes and reads it as its plain string value and reads any unknown
 * string as null. Each field is set through a fluent method that returns this or through a void
 * setter. equals, hashCode and toString each cover all nine fields.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;

public class FundTransferRequestRequestee implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName( "id" )

    private String id = null;

    @SerializedName( "fundTransferRequestId" )

    private String fundTransferRequestId = null;

    @SerializedName( "userId" )

    private String userId = null;

    @SerializedName( "firstName" )

    private String firstName = null;

    @SerializedName( "lastName" )

    private String lastName = null;

    @SerializedName( "amount" )

    private BigDecimal amount = null;

    @SerializedName( "message" )

    private String message = null;

    /**
     * An unset status stays null. toString shows it as null, and equals treats it as matching only
     * another null status.
     */
    @SerializedName( "status" )

    private StatusEnum status = null;

    @SerializedName( "imageUrl" )

    private String imageUrl = null;

    /**
     * Returns the same instance, so a requestee can be built in one chained expression such as new
     * FundTransferRequestRequestee().id(i).amount(a).status(StatusEnum.PENDING).
     */
    public FundTransferRequestRequestee amount( BigDecimal amount ) {
        this.amount = amount;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        // Compares all nine fields. BigDecimal amounts of 20.0 and 20.00 differ by scale, so they
        // make two requestees unequal.
        if ( obj != null && this.getClass() == obj.getClass() ) {
            final FundTransferRequestRequestee fundTransferRequestRequestee = (FundTransferRequestRequestee) obj;
            return Objects.equals( this.id, fundTransferRequestRequestee.id ) && Objects
                    .equals( this.fundTransferRequestId, fundTransferRequestRequestee.fundTransferRequestId ) && Objects
                    .equals( this.userId, fundTransferRequestRequestee.userId ) && Objects
                    .equals( this.firstName, fundTransferRequestRequestee.firstName ) && Objects
                    .equals( this.lastName, fundTransferRequestRequestee.lastName ) && Objects
                    .equals( this.amount, fundTransferRequestRequestee.amount ) && Objects
                    .equals( this.message, fundTransferRequestRequestee.message ) && Objects
                    .equals( this.status, fundTransferRequestRequestee.status ) && Objects
                    .equals( this.imageUrl, fundTransferRequestRequestee.imageUrl );
        }
        return false;
    }

    public FundTransferRequestRequestee firstName( String firstName ) {
        this.firstName = firstName;
        return this;
    }

    public FundTransferRequestRequestee fundTransferRequestId( String fundTransferRequestId ) {
        this.fundTransferRequestId = fundTransferRequestId;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFundTransferRequestId() {
        return fundTransferRequestId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMessage() {
        return message;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so requestees that are equal share a
        // hash code.
        return Objects
                .hash( this.id, this.fundTransferRequestId, this.userId, this.firstName, this.lastName, this.amount,
                       this.message, this.status, this.imageUrl );
    }

    public FundTransferRequestRequestee id( String id ) {
        this.id = id;
        return this;
    }

    public FundTransferRequestRequestee imageUrl( String imageUrl ) {
        this.imageUrl = imageUrl;
        return this;
    }

    public FundTransferRequestRequestee lastName( String lastName ) {
        this.lastName = lastName;
        return this;
    }

    public FundTransferRequestRequestee message( String message ) {
        this.message = message;
        return this;
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
    }

    public void setFirstName( String firstName ) {
        this.firstName = firstName;
    }

    public void setFundTransferRequestId( String fundTransferRequestId ) {
        this.fundTransferRequestId = fundTransferRequestId;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setImageUrl( String imageUrl ) {
        this.imageUrl = imageUrl;
    }

    public void setLastName( String lastName ) {
        this.lastName = lastName;
    }

    public void setMessage( String message ) {
        this.message = message;
    }

    public void setStatus( StatusEnum status ) {
        this.status = status;
    }

    public void setUserId( String userId ) {
        this.userId = userId;
    }

    public FundTransferRequestRequestee status( StatusEnum status ) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        return "class FundTransferRequestRequestee {\n" + "    id: " + toIndentedString(
                this.id ) + "\n" + "    fundTransferRequestId: " + toIndentedString(
                this.fundTransferRequestId ) + "\n" + "    userId: " + toIndentedString(
                this.userId ) + "\n" + "    firstName: " + toIndentedString(
                this.firstName ) + "\n" + "    lastName: " + toIndentedString(
                this.lastName ) + "\n" + "    amount: " + toIndentedString(
                this.amount ) + "\n" + "    message: " + toIndentedString(
                this.message ) + "\n" + "    status: " + toIndentedString(
                this.status ) + "\n" + "    imageUrl: " + toIndentedString( this.imageUrl ) + "\n" + "}";
    }

    /**
     * Indents continuation lines by four spaces so multi-line field text nests under its label. A
     * null value prints as null.
     */
    private String toIndentedString( Object obj ) {
        if ( obj == null ) {
            return "null";
        }
        return obj.toString().replace( "\n", "\n    " );
    }

    public FundTransferRequestRequestee userId( String userId ) {
        this.userId = userId;
        return this;
    }

    /**
     * The annotation makes Gson use Adapter for this enum wherever the enum appears, in place of
     * Gson's default enum handling, so the JSON form is the value string.
     */
    @JsonAdapter( StatusEnum.Adapter.class )
    public enum StatusEnum
    {
        /**
         * Each constant's value equals its own name, so the JSON text is the constant name itself.
         * For example, APPROVED is written as "APPROVED".
         */
        UNMATCHED( "UNMATCHED" ), PENDING( "PENDING" ), APPROVED( "APPROVED" ), REJECTED( "REJECTED" ), CANCELLED(
                "CANCELLED" ), EXPIRED( "EXPIRED" ), FAILED( "FAILED" );

        private String value;

        /**
         * Stores the wire string. The shown code never reassigns value after construction.
         */
        StatusEnum( String value )
        {
            this.value = value;
        }

        /**
         * Scans the seven constants in order and matches value exactly and case-sensitively.
         * "PENDING" gives PENDING, while "pending", an unknown word or null gives null rather than
         * an exception. String.valueOf turns a null value field into the text "null" instead of
         * throwing.
         */
        public static StatusEnum fromValue( String text ) {
            for ( StatusEnum b : StatusEnum.values() ) {
                if ( String.valueOf( b.value ).equals( text ) ) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire value, so string concatenation such as the requestee's toString
            // prints "REJECTED" for that status.
            return String.valueOf( value );
        }

        public static class Adapter extends TypeAdapter<StatusEnum>
        {
            @Override
            public void write( final com.google.gson.stream.JsonWriter jsonWriter, final StatusEnum enumeration ) throws IOException {
                // Writes the constant's value as a JSON string. For example, EXPIRED becomes
                // "EXPIRED".
                jsonWriter.value( enumeration.getValue() );
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader ) throws IOException {
                // Reads the next token as a string and maps it through fromValue. An unrecognised
                // status such as "REFUNDED" therefore deserializes to a null status field rather
                // than failing.
                String value = String.valueOf( jsonReader.nextString() );
                return StatusEnum.fromValue( value );
            }
        }
    }
}
