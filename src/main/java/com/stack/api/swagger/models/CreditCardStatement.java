/*
 * Describes one credit card statement as a Gson-mapped JSON object: an id, four LocalDate dates,
 * Double amounts for limit, utilization and balances, a statement URL, a free-text failure reason
 * and two status fields limited to fixed uppercase strings. Every field is set either by a
 * chaining method that returns this or by a setter, and equals, hashCode and toString each cover
 * all thirteen fields. Each of the two nested enums supplies its own Gson adapter that writes and
 * reads the exact constant text, turning any text outside its set into null.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;

import org.threeten.bp.LocalDate;

public class CreditCardStatement implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("statementDate")
    private LocalDate statementDate = null;

    @SerializedName("paymentDueDate")
    private LocalDate paymentDueDate = null;

    @SerializedName("paymentDate")
    private LocalDate paymentDate = null;

    /**
     * Typed as the nested enum so Gson uses its adapter: JSON text "PENDING" becomes PENDING,
     * while text outside NONE, PENDING, COMPLETED and FAILED becomes null.
     */
    @SerializedName("utilizationStatus")
    private UtilizationStatusEnum utilizationStatus = null;

    /**
     * Free text kept apart from utilizationStatus; nothing in this class ties it to the FAILED
     * state, so either can be set without the other.
     */
    @SerializedName("utilizationFailureReason")
    private String utilizationFailureReason = null;

    /**
     * Accepts one more state than utilizationStatus, MISSED; the same text given for
     * utilizationStatus would deserialize to null there.
     */
    @SerializedName("paymentStatus")
    private PaymentStatusEnum paymentStatus = null;

    /**
     * The amounts are boxed Double, so an absent JSON key leaves null rather than 0.0, and callers
     * unboxing them must check for null first.
     */
    @SerializedName("utilizationAmount")
    private Double utilizationAmount = null;

    @SerializedName("nextClosingDate")
    private LocalDate nextClosingDate = null;

    @SerializedName("creditLimit")
    private Double creditLimit = null;

    @SerializedName("statementBalance")
    private Double statementBalance = null;

    @SerializedName("remainingStatementBalance")
    private Double remainingStatementBalance = null;

    @SerializedName("statementUrl")
    private String statementUrl = null;

    /**
     * Sets creditLimit and returns this so calls chain, for example new
     * CreditCardStatement().id("s1").creditLimit(500.0).statementBalance(120.5).
     */
    public CreditCardStatement creditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CreditCardStatement creditCardStatement = (CreditCardStatement) obj;
        // Double fields compare with Double.equals, so two NaN values count as equal while 0.0 and
        // -0.0 do not; LocalDate fields compare by date value and enum fields by identity.
        return Objects.equals(this.id, creditCardStatement.id)
            && Objects.equals(this.statementDate, creditCardStatement.statementDate)
            && Objects.equals(this.paymentDueDate, creditCardStatement.paymentDueDate)
            && Objects.equals(this.paymentDate, creditCardStatement.paymentDate)
            && Objects.equals(this.utilizationStatus, creditCardStatement.utilizationStatus)
            && Objects.equals(this.utilizationFailureReason, creditCardStatement.utilizationFailureReason)
            && Objects.equals(this.paymentStatus, creditCardStatement.paymentStatus)
            && Objects.equals(this.utilizationAmount, creditCardStatement.utilizationAmount)
            && Objects.equals(this.nextClosingDate, creditCardStatement.nextClosingDate)
            && Objects.equals(this.creditLimit, creditCardStatement.creditLimit)
            && Objects.equals(this.statementBalance, creditCardStatement.statementBalance)
            && Objects.equals(this.remainingStatementBalance, creditCardStatement.remainingStatementBalance)
            && Objects.equals(this.statementUrl, creditCardStatement.statementUrl);
    }

    public Double getCreditLimit() {
        return this.creditLimit;
    }

    public String getId() {
        return this.id;
    }

    public LocalDate getNextClosingDate() {
        return this.nextClosingDate;
    }

    public LocalDate getPaymentDate() {
        return this.paymentDate;
    }

    public LocalDate getPaymentDueDate() {
        return this.paymentDueDate;
    }

    public PaymentStatusEnum getPaymentStatus() {
        return this.paymentStatus;
    }

    public Double getRemainingStatementBalance() {
        return this.remainingStatementBalance;
    }

    public Double getStatementBalance() {
        return this.statementBalance;
    }

    public LocalDate getStatementDate() {
        return this.statementDate;
    }

    public String getStatementUrl() {
        return this.statementUrl;
    }

    public Double getUtilizationAmount() {
        return this.utilizationAmount;
    }

    public String getUtilizationFailureReason() {
        return this.utilizationFailureReason;
    }

    public UtilizationStatusEnum getUtilizationStatus() {
        return this.utilizationStatus;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same thirteen fields in equals order; Double's hash follows
        // Double.equals, so NaN hashes consistently and 0.0 and -0.0 hash differently, matching
        // equals.
        return Objects.hash(this.id, this.statementDate, this.paymentDueDate, this.paymentDate, this.utilizationStatus, this.utilizationFailureReason, this.paymentStatus, this.utilizationAmount, this.nextClosingDate, this.creditLimit, this.statementBalance, this.remainingStatementBalance, this.statementUrl);
    }

    public CreditCardStatement id(String id) {
        this.id = id;
        return this;
    }

    public CreditCardStatement nextClosingDate(LocalDate nextClosingDate) {
        this.nextClosingDate = nextClosingDate;
        return this;
    }

    public CreditCardStatement paymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    public CreditCardStatement paymentDueDate(LocalDate paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
        return this;
    }

    public CreditCardStatement paymentStatus(PaymentStatusEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    public CreditCardStatement remainingStatementBalance(Double remainingStatementBalance) {
        this.remainingStatementBalance = remainingStatementBalance;
        return this;
    }

    public void setCreditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNextClosingDate(LocalDate nextClosingDate) {
        this.nextClosingDate = nextClosingDate;
    }

    public void setPaymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentDueDate(LocalDate paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRemainingStatementBalance(Double remainingStatementBalance) {
        this.remainingStatementBalance = remainingStatementBalance;
    }

    public void setStatementBalance(Double statementBalance) {
        this.statementBalance = statementBalance;
    }

    public void setStatementDate(LocalDate statementDate) {
        this.statementDate = statementDate;
    }

    public void setStatementUrl(String statementUrl) {
        this.statementUrl = statementUrl;
    }

    public void setUtilizationAmount(Double utilizationAmount) {
        this.utilizationAmount = utilizationAmount;
    }

    public void setUtilizationFailureReason(String utilizationFailureReason) {
        this.utilizationFailureReason = utilizationFailureReason;
    }

    public void setUtilizationStatus(UtilizationStatusEnum utilizationStatus) {
        this.utilizationStatus = utilizationStatus;
    }

    public CreditCardStatement statementBalance(Double statementBalance) {
        this.statementBalance = statementBalance;
        return this;
    }

    public CreditCardStatement statementDate(LocalDate statementDate) {
        this.statementDate = statementDate;
        return this;
    }

    public CreditCardStatement statementUrl(String statementUrl) {
        this.statementUrl = statementUrl;
        return this;
    }

    @Override
    public String toString() {
        // Each value passes through toIndentedString, so unset fields print as null and the enum
        // fields print their text, such as PENDING, through their toString.
        return "class CreditCardStatement {\n    id: " + toIndentedString(this.id) + "\n    statementDate: " + toIndentedString(this.statementDate) + "\n    paymentDueDate: " + toIndentedString(this.paymentDueDate) + "\n    paymentDate: " + toIndentedString(this.paymentDate) + "\n    utilizationStatus: " + toIndentedString(
            this.utilizationStatus) + "\n    utilizationFailureReason: " + toIndentedString(this.utilizationFailureReason) + "\n    paymentStatus: " + toIndentedString(this.paymentStatus) + "\n    utilizationAmount: " + toIndentedString(this.utilizationAmount) + "\n    nextClosingDate: " + toIndentedString(
            this.nextClosingDate) + "\n    creditLimit: " + toIndentedString(this.creditLimit) + "\n    statementBalance: " + toIndentedString(this.statementBalance) + "\n    remainingStatementBalance: " + toIndentedString(this.remainingStatementBalance) + "\n    statementUrl: " + toIndentedString(
            this.statementUrl) + "\n}";
    }

    public CreditCardStatement utilizationAmount(Double utilizationAmount) {
        this.utilizationAmount = utilizationAmount;
        return this;
    }

    public CreditCardStatement utilizationFailureReason(String utilizationFailureReason) {
        this.utilizationFailureReason = utilizationFailureReason;
        return this;
    }

    public CreditCardStatement utilizationStatus(UtilizationStatusEnum utilizationStatus) {
        this.utilizationStatus = utilizationStatus;
        return this;
    }

    /**
     * Shared by toString: null becomes the text "null", and every newline in a value's text, as in
     * a multi-line failure reason, is followed by four spaces to keep it under its label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) return "null";
        return obj.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(PaymentStatusEnum.Adapter.class)
    public enum PaymentStatusEnum {
        NONE("NONE"),
        PENDING("PENDING"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED"),
        MISSED("MISSED");

        /**
         * fromValue and the adapter use this text, not name(), so changing a constant's text
         * changes the JSON it reads and writes.
         */
        private String value;

        PaymentStatusEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order with a case-sensitive match and returns the
         * first hit; "pending" or a null argument returns null rather than throwing.
         */
        public static PaymentStatusEnum fromValue(String text) {
            for (PaymentStatusEnum paymentStatusEnum : values()) {
                if (String.valueOf(paymentStatusEnum.value).equals(text)) {
                    return paymentStatusEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<PaymentStatusEnum> {
            @Override
            public PaymentStatusEnum read(JsonReader jsonReader) throws IOException {
                // Takes the token's text, so a JSON value "MISSED" becomes MISSED and any other
                // unknown text becomes null through fromValue.
                return PaymentStatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter jsonWriter, PaymentStatusEnum paymentStatusEnum) throws IOException {
                // Writes the constant's text, so a value read from "FAILED" is written back as
                // "FAILED".
                jsonWriter.value(paymentStatusEnum.getValue());
            }
        }
    }

    @JsonAdapter(UtilizationStatusEnum.Adapter.class)
    public enum UtilizationStatusEnum {
        NONE("NONE"),
        PENDING("PENDING"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED");

        /**
         * Same text-to-constant scheme as PaymentStatusEnum but without MISSED, so the two enums
         * are not interchangeable even where their texts match.
         */
        private String value;

        UtilizationStatusEnum(String value) {
            this.value = value;
        }

        /**
         * Linear, case-sensitive search over the four constants; "MISSED", lowercase text or null
         * all return null.
         */
        public static UtilizationStatusEnum fromValue(String text) {
            for (UtilizationStatusEnum utilizationStatusEnum : values()) {
                if (String.valueOf(utilizationStatusEnum.value).equals(text)) {
                    return utilizationStatusEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<UtilizationStatusEnum> {
            @Override
            public UtilizationStatusEnum read(JsonReader jsonReader) throws IOException {
                // Reads the token text and resolves it through fromValue, so an unknown status
                // arrives as a null field instead of a parse failure.
                return UtilizationStatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter jsonWriter, UtilizationStatusEnum utilizationStatusEnum) throws IOException {
                // Emits the constant's text, the inverse of read for every constant.
                jsonWriter.value(utilizationStatusEnum.getValue());
            }
        }
    }
}
