/*
 * Holds a payment amount and a source card choice for Gson. The nested enum maps each source to a
 * wire string. Its Adapter routes Gson reads and writes through getValue and fromValue, so JSON
 * text that names no constant becomes a null source rather than an error. Equality, hashing and
 * toString all cover the same two fields.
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

/**
 * Request body of a secured card payment: the amount, and the card (physical or credit purse) it
 * is paid from.
 */
public class Body9 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("paymentAmount")
    private Double paymentAmount = null;

    /**
     * Null until set; Gson reads and writes it through SourceEnum.Adapter because the enum type
     * carries that annotation.
     */
    @SerializedName("source")
    private SourceEnum source = null;

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(SourceEnum.Adapter.class)
    public enum SourceEnum {
        PHYSICAL("PHYSICAL"),
        CREDIT_PURSE("CREDIT_PURSE");

        private final String value;

        SourceEnum(String value) {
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
         * Case-sensitive scan of the constants: "PHYSICAL" gives PHYSICAL, while "physical" or a
         * null argument matches nothing and gives null.
         */
        public static SourceEnum fromValue(String text) {
            for (SourceEnum source : values()) {
                if (source.value.equals(text)) {
                    return source;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<SourceEnum> {
            @Override
            public void write(JsonWriter writer, SourceEnum source) throws IOException {
                writer.value(source.getValue());
            }

            @Override
            public SourceEnum read(JsonReader reader) throws IOException {
                // Reads the token as a string and maps it; an unknown name such as "DEBIT" yields
                // null instead of throwing.
                return SourceEnum.fromValue(reader.nextString());
            }
        }
    }

    public Body9 paymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public Body9 source(SourceEnum source) {
        this.source = source;
        return this;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public SourceEnum getSource() {
        return source;
    }

    public void setSource(SourceEnum source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Body9 other = (Body9) obj;
        // The Double comparison goes through Double.equals, so 0.0 and -0.0 count as different
        // amounts while two NaN amounts count as equal.
        return Objects.equals(paymentAmount, other.paymentAmount) && Objects.equals(source,
                other.source);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal bodies always produce the same
        // hash.
        return Objects.hash(paymentAmount, source);
    }

    @Override
    public String toString() {
        return "class Body9 {\n"
                + "    paymentAmount: " + paymentAmount + "\n"
                + "    source: " + source + "\n"
                + "}";
    }
}
