/*
 * Gson maps four fields to JSON: the payee id, the amount as a Double, a frequency enum and a
 * start date as an OffsetDateTime. Each field has a fluent method returning this, plus a getter
 * and a setter, and all start null. The nested FrequencyEnum names its own Gson adapter through
 * the annotation; the adapter writes the enum as its value string and reads it back by exact
 * match, so the wire form is the value string rather than the constant name. equals and hashCode
 * use all four fields.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import org.threeten.bp.OffsetDateTime;

/**
 * Request body that schedules a bill payment to a payee.
 */
public class BillPaymentPostParams implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("billPayeeId")
    private String billPayeeId = null;

    /**
     * Boxed, so null means no amount was set, and equals compares amounts through Double.equals.
     */
    @SerializedName("amount")
    private Double amount = null;

    @SerializedName("frequency")
    private FrequencyEnum frequency = null;

    @SerializedName("startDate")
    private OffsetDateTime startDate = null;

    public BillPaymentPostParams billPayeeId(String billPayeeId) {
        this.billPayeeId = billPayeeId;
        return this;
    }

    public String getBillPayeeId() {
        return billPayeeId;
    }

    public void setBillPayeeId(String billPayeeId) {
        this.billPayeeId = billPayeeId;
    }

    public BillPaymentPostParams amount(Double amount) {
        this.amount = amount;
        return this;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public BillPaymentPostParams frequency(FrequencyEnum frequency) {
        this.frequency = frequency;
        return this;
    }

    public FrequencyEnum getFrequency() {
        return frequency;
    }

    public void setFrequency(FrequencyEnum frequency) {
        this.frequency = frequency;
    }

    public BillPaymentPostParams startDate(OffsetDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BillPaymentPostParams other = (BillPaymentPostParams) obj;
        // Each field is compared with Objects.equals, so two nulls match; under Double.equals 0.0
        // and -0.0 differ, while NaN equals NaN.
        return Objects.equals(billPayeeId, other.billPayeeId)
                && Objects.equals(amount, other.amount)
                && Objects.equals(frequency, other.frequency)
                && Objects.equals(startDate, other.startDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(billPayeeId, amount, frequency, startDate);
    }

    @Override
    public String toString() {
        return "class BillPaymentPostParams {\n"
                + "    billPayeeId: " + billPayeeId + "\n"
                + "    amount: " + amount + "\n"
                + "    frequency: " + frequency + "\n"
                + "    startDate: " + startDate + "\n"
                + "}";
    }

    @JsonAdapter(FrequencyEnum.Adapter.class)
    public enum FrequencyEnum {
        /**
         * The only constant; its value string is the same as its name.
         */
        ONCE("ONCE");

        private final String value;

        FrequencyEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the value string, so the toString of the outer class prints the wire form of
            // the frequency.
            return String.valueOf(value);
        }

        /** Exact, case-sensitive match; an unknown string or null gives null. */
        public static FrequencyEnum fromValue(String text) {
            for (FrequencyEnum b : FrequencyEnum.values()) {
                // Linear scan over values(): "ONCE" returns ONCE, while "once" or "WEEKLY" fall
                // through to the null at the end.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<FrequencyEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final FrequencyEnum enumeration) throws IOException {
                // Writes the value string, so ONCE becomes the JSON string "ONCE".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public FrequencyEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number and returns its text; a string that
                // fromValue does not match gives null instead of an error, so an unknown frequency
                // leaves the field null.
                return FrequencyEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
