/*
 * Maps the secured card's utilization settings to and from JSON: a numeric cap, and a method read
 * through an enum that has its own Gson adapter. The fields can be written through chained methods
 * that return this or through plain setters, and both paths set the same fields. Equality and hash
 * cover both fields, and toString prints them on indented lines.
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
 * Serializable value holder for the secured card's utilization settings: the most the card may
 * use and whether it is used automatically or manually.
 */
public class SecuredCardSettings implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null marks an unset cap, distinct from 0.0.
     */
    @SerializedName("maxUtilizationAmount")
    private Double maxUtilizationAmount = null;

    /**
     * Null until set; a wire value matching neither constant also reads as null.
     */
    @SerializedName("utilizationMethod")
    private UtilizationMethodEnum utilizationMethod = null;

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(UtilizationMethodEnum.Adapter.class)
    public enum UtilizationMethodEnum {
        /**
         * Each constant passes its wire string explicitly; getValue and toString return it.
         */
        AUTOMATIC("AUTOMATIC"),
        MANUAL("MANUAL");

        private final String value;

        UtilizationMethodEnum(String value) {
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
         * Scans both constants with case-sensitive String.equals, so "manual" or null text returns
         * null.
         */
        public static UtilizationMethodEnum fromValue(String text) {
            for (UtilizationMethodEnum method : values()) {
                if (method.value.equals(text)) {
                    return method;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<UtilizationMethodEnum> {
            @Override
            public void write(JsonWriter writer, UtilizationMethodEnum method) throws IOException {
                // Writes the wire string, e.g. MANUAL as "MANUAL".
                writer.value(method.getValue());
            }

            @Override
            public UtilizationMethodEnum read(JsonReader reader) throws IOException {
                // Consumes one JSON string token and maps it through fromValue.
                return UtilizationMethodEnum.fromValue(reader.nextString());
            }
        }
    }

    /**
     * Chainable, e.g. new
     * SecuredCardSettings().maxUtilizationAmount(100.0).utilizationMethod(UtilizationMethodEnum.MANUAL)
     * builds a full settings object in one expression.
     */
    public SecuredCardSettings maxUtilizationAmount(Double maxUtilizationAmount) {
        this.maxUtilizationAmount = maxUtilizationAmount;
        return this;
    }

    public SecuredCardSettings utilizationMethod(UtilizationMethodEnum utilizationMethod) {
        this.utilizationMethod = utilizationMethod;
        return this;
    }

    public Double getMaxUtilizationAmount() {
        return maxUtilizationAmount;
    }

    public void setMaxUtilizationAmount(Double maxUtilizationAmount) {
        this.maxUtilizationAmount = maxUtilizationAmount;
    }

    public UtilizationMethodEnum getUtilizationMethod() {
        return utilizationMethod;
    }

    public void setUtilizationMethod(UtilizationMethodEnum utilizationMethod) {
        this.utilizationMethod = utilizationMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SecuredCardSettings other = (SecuredCardSettings) obj;
        // Null-safe on both fields; Double.equals compares bit patterns, so 0.0 and -0.0 differ
        // while two NaN caps match.
        return Objects.equals(maxUtilizationAmount, other.maxUtilizationAmount)
                && Objects.equals(utilizationMethod, other.utilizationMethod);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(maxUtilizationAmount, utilizationMethod);
    }

    @Override
    public String toString() {
        // A null field prints as "null"; the method prints through its toString, which is the wire
        // value.
        return "class SecuredCardSettings {\n    maxUtilizationAmount: " + maxUtilizationAmount
                + "\n    utilizationMethod: " + utilizationMethod + "\n}";
    }
}
