/*
 * Models a cashback redemption read from JSON: Gson fills four nullable fields by their serialized
 * names, and the nested StatusEnum with its Adapter turns the status text into a constant. Access
 * is through plain getters and setters without fluent builders, and equality, hashing and toString
 * run over all four fields.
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

/**
 * Serializable value holder for the cashback that an offer redemption earns on a transaction:
 * merchant, amount, status and how many minutes remain until it is final.
 */
public class ButtonOfferRedemption implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("merchantName")
    private String merchantName = null;

    /**
     * BigDecimal keeps the decimal amount exact, with none of the binary rounding a double would
     * bring.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    @SerializedName("status")
    private StatusEnum status = null;

    /**
     * A count of minutes, nullable so an absent value stays distinguishable from zero.
     */
    @SerializedName("finalizationWindowMinutes")
    private Integer finalizationWindowMinutes = null;

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        PENDING("PENDING"),
        VALIDATED("VALIDATED");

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
         * Exact match against each constant's value: "VALIDATED" gives VALIDATED, and lowercase,
         * unknown or null text gives null.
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
                // Writes the wire string, which equals the constant name.
                writer.value(status.getValue());
            }

            @Override
            public StatusEnum read(JsonReader reader) throws IOException {
                // Unknown status text becomes a null status, so readers of getStatus must handle
                // null as well as the two constants.
                return StatusEnum.fromValue(reader.nextString());
            }
        }
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public Integer getFinalizationWindowMinutes() {
        return finalizationWindowMinutes;
    }

    public void setFinalizationWindowMinutes(Integer finalizationWindowMinutes) {
        this.finalizationWindowMinutes = finalizationWindowMinutes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ButtonOfferRedemption other = (ButtonOfferRedemption) obj;
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two redemptions
        // unequal even though the values match numerically.
        return Objects.equals(merchantName, other.merchantName) && Objects.equals(amount, other.amount)
                && Objects.equals(status, other.status)
                && Objects.equals(finalizationWindowMinutes, other.finalizationWindowMinutes);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals; BigDecimal.hashCode also depends on scale, so
        // hashing stays consistent with that stricter equality.
        return Objects.hash(merchantName, amount, status, finalizationWindowMinutes);
    }

    @Override
    public String toString() {
        // Renders one field per line; unset fields appear as the text null.
        return "class ButtonOfferRedemption {\n    merchantName: " + merchantName + "\n    amount: " + amount
                + "\n    status: " + status + "\n    finalizationWindowMinutes: " + finalizationWindowMinutes + "\n}";
    }
}
