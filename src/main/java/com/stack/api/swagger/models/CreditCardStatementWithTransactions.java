/*
 * Models one statement for Gson: its id, three dates, a payment status, two balances, a document
 * address and the list of transactions it covers. Each field has a fluent method that stores the
 * value and returns this, plus a getter and a setter, so a statement can be built in one chained
 * expression. The nested PaymentStatusEnum, through its Adapter, turns status text into a constant
 * or null. Equality, hashing and toString run over the same nine fields, and the transaction list
 * is compared element by element in order.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import org.threeten.bp.LocalDate;

/**
 * One secured card statement together with the transactions it covers.
 */
public class CreditCardStatementWithTransactions implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    /**
     * LocalDate holds a calendar day with no time or zone, so comparing two dates never shifts
     * across time zones.
     */
    @SerializedName("statementDate")
    private LocalDate statementDate = null;

    @SerializedName("paymentDueDate")
    private LocalDate paymentDueDate = null;

    /**
     * Nullable like every field here; a key absent from the JSON leaves null.
     */
    @SerializedName("paymentDate")
    private LocalDate paymentDate = null;

    @SerializedName("paymentStatus")
    private PaymentStatusEnum paymentStatus = null;

    /**
     * equals compares doubles with Double.equals, so balances of 0.0 and -0.0 differ there.
     */
    @SerializedName("statementBalance")
    private Double statementBalance = null;

    /**
     * Stored as sent; nothing here derives it from statementBalance or checks it against that
     * value.
     */
    @SerializedName("remainingStatementBalance")
    private Double remainingStatementBalance = null;

    /**
     * Kept as a plain string; no URL check happens here.
     */
    @SerializedName("statementUrl")
    private String statementUrl = null;

    /**
     * Holds the list reference given by Gson or a caller; the fluent and bean setters store it
     * without copying.
     */
    @SerializedName("transactions")
    private List<SecuredCardTransactionsResponseInner> transactions = null;

    /**
     * Fluent form of setId; returns this so further fields can be chained in the same expression.
     */
    public CreditCardStatementWithTransactions id(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CreditCardStatementWithTransactions statementDate(LocalDate statementDate) {
        this.statementDate = statementDate;
        return this;
    }

    public LocalDate getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(LocalDate statementDate) {
        this.statementDate = statementDate;
    }

    public CreditCardStatementWithTransactions paymentDueDate(LocalDate paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
        return this;
    }

    public LocalDate getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(LocalDate paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public CreditCardStatementWithTransactions paymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
        return this;
    }

    public LocalDate getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(LocalDate paymentDate) {
        this.paymentDate = paymentDate;
    }

    public CreditCardStatementWithTransactions paymentStatus(PaymentStatusEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    public PaymentStatusEnum getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatusEnum paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public CreditCardStatementWithTransactions statementBalance(Double statementBalance) {
        this.statementBalance = statementBalance;
        return this;
    }

    public Double getStatementBalance() {
        return statementBalance;
    }

    public void setStatementBalance(Double statementBalance) {
        this.statementBalance = statementBalance;
    }

    public CreditCardStatementWithTransactions remainingStatementBalance(Double remainingStatementBalance) {
        this.remainingStatementBalance = remainingStatementBalance;
        return this;
    }

    public Double getRemainingStatementBalance() {
        return remainingStatementBalance;
    }

    public void setRemainingStatementBalance(Double remainingStatementBalance) {
        this.remainingStatementBalance = remainingStatementBalance;
    }

    public CreditCardStatementWithTransactions statementUrl(String statementUrl) {
        this.statementUrl = statementUrl;
        return this;
    }

    public String getStatementUrl() {
        return statementUrl;
    }

    public void setStatementUrl(String statementUrl) {
        this.statementUrl = statementUrl;
    }

    public CreditCardStatementWithTransactions transactions(List<SecuredCardTransactionsResponseInner> transactions) {
        this.transactions = transactions;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this statement.
     */
    public List<SecuredCardTransactionsResponseInner> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<SecuredCardTransactionsResponseInner> transactions) {
        this.transactions = transactions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreditCardStatementWithTransactions other = (CreditCardStatementWithTransactions) obj;
        // Compares field by field in declaration order; for the transaction list this means the
        // same size, the same order, and each pair equal by the element type's equals.
        return Objects.equals(id, other.id)
                && Objects.equals(statementDate, other.statementDate)
                && Objects.equals(paymentDueDate, other.paymentDueDate)
                && Objects.equals(paymentDate, other.paymentDate)
                && Objects.equals(paymentStatus, other.paymentStatus)
                && Objects.equals(statementBalance, other.statementBalance)
                && Objects.equals(remainingStatementBalance, other.remainingStatementBalance)
                && Objects.equals(statementUrl, other.statementUrl)
                && Objects.equals(transactions, other.transactions);
    }

    @Override
    public int hashCode() {
        // Combines all nine fields, the same ones equals compares, so equal statements hash alike.
        return Objects.hash(id, statementDate, paymentDueDate, paymentDate, paymentStatus, statementBalance, remainingStatementBalance, statementUrl, transactions);
    }

    @Override
    public String toString() {
        // Puts each field on its own indented line; the transaction list prints in List.toString
        // form, bracketed and comma-separated.
        return "class CreditCardStatementWithTransactions {\n"
                + "    id: " + id + "\n"
                + "    statementDate: " + statementDate + "\n"
                + "    paymentDueDate: " + paymentDueDate + "\n"
                + "    paymentDate: " + paymentDate + "\n"
                + "    paymentStatus: " + paymentStatus + "\n"
                + "    statementBalance: " + statementBalance + "\n"
                + "    remainingStatementBalance: " + remainingStatementBalance + "\n"
                + "    statementUrl: " + statementUrl + "\n"
                + "    transactions: " + transactions + "\n"
                + "}";
    }

    /**
     * Payment states as sent by the API; each wire value equals its constant's name.
     */
    @JsonAdapter(PaymentStatusEnum.Adapter.class)
    public enum PaymentStatusEnum {
        /**
         * A constant of its own, so "NONE" reads as NONE rather than as a null status.
         */
        NONE("NONE"),
        PENDING("PENDING"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED"),
        MISSED("MISSED");

        private final String value;

        PaymentStatusEnum(String value) {
            this.value = value;
        }

        /**
         * The wire string that Adapter.write emits.
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /** Exact, case-sensitive match; an unknown string or null gives null. */
        public static PaymentStatusEnum fromValue(String text) {
            for (PaymentStatusEnum b : PaymentStatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Reached when no constant matched, for instance with "Pending", whose lowercase
            // letters fail the exact match.
            return null;
        }

        public static class Adapter extends TypeAdapter<PaymentStatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final PaymentStatusEnum enumeration) throws IOException {
                // Emits the wire string, for example "COMPLETED" for COMPLETED.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PaymentStatusEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the status token as text and maps it; an unknown status such as "REFUNDED"
                // becomes null, so getPaymentStatus can return null even when the JSON had a
                // value.
                return PaymentStatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
