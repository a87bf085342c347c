/*
 * Maps one bill payment record to fields named by their JSON keys, reading its status through an
 * enum that carries its own Gson adapter. Each field starts as null and changes only through its
 * setter or deserialization. equals and hashCode cover the same seven fields, so two records
 * holding equal values match and hash alike.
 */
package com.stack.api.swagger.models;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.threeten.bp.OffsetDateTime;

/**
 * Serializable value holder for a bill payment that has been made or tried: payee, amount, date
 * and status.
 */
public class PastPayment implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("payeeName")
    private String payeeName = null;

    @SerializedName("payeeNickname")
    private String payeeNickname = null;

    @SerializedName("accountNumber")
    private String accountNumber = null;

    /**
     * Boxed, so null marks an unset amount, distinct from 0.0.
     */
    @SerializedName("amount")
    private Double amount = null;

    /**
     * Holds an instant together with its UTC offset; OffsetDateTime.equals compares both, so
     * 10:00Z and 12:00+02:00 count as different dates in equals below.
     */
    @SerializedName("date")
    private OffsetDateTime date = null;

    @SerializedName("status")
    private StatusEnum status = null;

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * Each constant passes its wire string explicitly; getValue and toString return it.
         */
        PROCESSING("PROCESSING"),
        COMPLETED("COMPLETED"),
        FAILED("FAILED"),
        CANCELLED("CANCELLED");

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
         * Scans the four constants with case-sensitive String.equals, so "Completed" or null text
         * returns null.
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
                // Writes the wire string, e.g. CANCELLED as "CANCELLED".
                writer.value(status.getValue());
            }

            @Override
            public StatusEnum read(JsonReader reader) throws IOException {
                // Consumes one JSON string token and maps it through fromValue.
                return StatusEnum.fromValue(reader.nextString());
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeNickname() {
        return payeeNickname;
    }

    public void setPayeeNickname(String payeeNickname) {
        this.payeeNickname = payeeNickname;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PastPayment other = (PastPayment) obj;
        // Null-safe comparison of all seven fields; the date comparison is offset-sensitive, as
        // noted on the field.
        return Objects.equals(id, other.id) && Objects.equals(payeeName, other.payeeName) && Objects.equals(payeeNickname, other.payeeNickname) && Objects.equals(accountNumber, other.accountNumber) && Objects.equals(amount, other.amount) && Objects.equals(date, other.date) && Objects.equals(status, other.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping the two consistent.
        return Objects.hash(id, payeeName, payeeNickname, accountNumber, amount, date, status);
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null" and the status through its toString, which is
        // the wire value.
        return "class PastPayment {\n"
                + "    id: " + id + "\n"
                + "    payeeName: " + payeeName + "\n"
                + "    payeeNickname: " + payeeNickname + "\n"
                + "    amount: " + amount + "\n"
                + "    date: " + date + "\n"
                + "    status: " + status + "\n"
                + "}";
    }
}
