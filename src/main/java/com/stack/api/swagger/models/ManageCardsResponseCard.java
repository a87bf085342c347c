/*
 * Maps one card object to typed fields by their JSON keys, reading card type and status through
 * enums that carry their own Gson adapters. Every field starts as null and each accessor touches
 * only its own field, so a value never set reads as null rather than a default. equals and
 * hashCode cover the same thirteen fields, which keeps them consistent when cards are set members
 * or map keys. toString prints the fields on indented lines for the nested form that
 * ManageCardsResponse builds.
 */
package com.stack.api.swagger.models;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.LocalDate;

/**
 * Serializable value holder for one card: its type and status, balance, credit figures, the last
 * four digits, the shipping state and address of a physical card, and any overdue payment.
 */
public class ManageCardsResponseCard implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("status")
    private StatusEnum status = null;

    /**
     * BigDecimal keeps the scale it was given, and that scale takes part in equals below.
     */
    @SerializedName("balance")
    private BigDecimal balance = null;

    @SerializedName("creditLimit")
    private Double creditLimit = null;

    @SerializedName("maxAllowedPaymentAmount")
    private Double maxAllowedPaymentAmount = null;

    @SerializedName("creditUtilization")
    private BigDecimal creditUtilization = null;

    /**
     * A calendar date with no time of day or zone, from the ThreeTen backport.
     */
    @SerializedName("closingDate")
    private LocalDate closingDate = null;

    @SerializedName("delinquency")
    private Delinquency delinquency = null;

    /**
     * Kept as text, so leading zeros such as "0042" survive.
     */
    @SerializedName("lastFourDigits")
    private String lastFourDigits = null;

    @SerializedName("address")
    private Address address = null;

    /**
     * Boxed Booleans, so null (never set) stays distinct from false.
     */
    @SerializedName("isShipped")
    private Boolean isShipped = null;

    @SerializedName("isInTransition")
    private Boolean isInTransition = null;

    @SerializedName("expiry")
    private String expiry = null;

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * Each constant's wire string is passed in explicitly and returned by getValue and
         * toString.
         */
        PHYSICAL("PHYSICAL"),
        CREDIT("CREDIT"),
        CREDIT_PURSE("CREDIT_PURSE");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the three constants with String.equals, so the match is case-sensitive: "credit"
         * yields null, and null text also yields null because equals(null) is false.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum type : values()) {
                if (type.value.equals(text)) {
                    return type;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(JsonWriter writer, TypeEnum type) throws IOException {
                // Writes the wire string, e.g. CREDIT_PURSE as "CREDIT_PURSE".
                writer.value(type.getValue());
            }

            @Override
            public TypeEnum read(JsonReader reader) throws IOException {
                // Reads one JSON string token and maps it through fromValue.
                return TypeEnum.fromValue(reader.nextString());
            }
        }
    }

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        ACTIVE("ACTIVE"),
        INACTIVE("INACTIVE"),
        ISSUED_INACTIVE("ISSUED_INACTIVE");

        private final String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same lookup rules as TypeEnum.fromValue: exact, case-sensitive match over the three
         * statuses.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum status : values()) {
                if (status.value.equals(text)) {
                    return status;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(JsonWriter writer, StatusEnum status) throws IOException {
                writer.value(status.getValue());
            }

            @Override
            public StatusEnum read(JsonReader reader) throws IOException {
                return StatusEnum.fromValue(reader.nextString());
            }
        }
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
    }

    /** The most that can be paid on the card at once. */
    public Double getMaxAllowedPaymentAmount() {
        return maxAllowedPaymentAmount;
    }

    public BigDecimal getCreditUtilization() {
        return creditUtilization;
    }

    public void setCreditUtilization(BigDecimal creditUtilization) {
        this.creditUtilization = creditUtilization;
    }

    public LocalDate getClosingDate() {
        return closingDate;
    }

    public void setClosingDate(LocalDate closingDate) {
        this.closingDate = closingDate;
    }

    public Delinquency getDelinquency() {
        return delinquency;
    }

    public void setDelinquency(Delinquency delinquency) {
        this.delinquency = delinquency;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Boolean getIsShipped() {
        return isShipped;
    }

    public void setIsShipped(Boolean isShipped) {
        this.isShipped = isShipped;
    }

    public Boolean getIsInTransition() {
        return isInTransition;
    }

    public void setIsInTransition(Boolean isInTransition) {
        this.isInTransition = isInTransition;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ManageCardsResponseCard other = (ManageCardsResponseCard) obj;
        // Compares all thirteen fields null-safely; BigDecimal equality counts scale, so a balance
        // of 1.0 and one of 1.00 make two cards unequal.
        return Objects.equals(type, other.type) && Objects.equals(status, other.status)
                && Objects.equals(balance, other.balance) && Objects.equals(creditLimit, other.creditLimit)
                && Objects.equals(maxAllowedPaymentAmount, other.maxAllowedPaymentAmount)
                && Objects.equals(creditUtilization, other.creditUtilization)
                && Objects.equals(closingDate, other.closingDate) && Objects.equals(delinquency, other.delinquency)
                && Objects.equals(lastFourDigits, other.lastFourDigits) && Objects.equals(address, other.address)
                && Objects.equals(isShipped, other.isShipped) && Objects.equals(isInTransition, other.isInTransition)
                && Objects.equals(expiry, other.expiry);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal cards always share a hash
        // code.
        return Objects.hash(type, status, balance, creditLimit, maxAllowedPaymentAmount, creditUtilization, closingDate, delinquency,
                lastFourDigits, address, isShipped, isInTransition, expiry);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null"; nested objects print through their
        // own toString.
        return "class ManageCardsResponseCard {\n    type: " + type + "\n    status: " + status + "\n    balance: " + balance
                + "\n    creditLimit: " + creditLimit + "\n    creditUtilization: " + creditUtilization
                + "\n    closingDate: " + closingDate + "\n    delinquency: " + delinquency
                + "\n    lastFourDigits: " + lastFourDigits + "\n    address: " + address
                + "\n    isShipped: " + isShipped + "\n    isInTransition: " + isInTransition
                + "\n    expiry: " + expiry + "\n}";
    }
}
