/*
 * Maps each feature constant to its wire string, and Adapter makes Gson read and write those
 * strings through fromValue and getValue.
 */
package com.stack.api.swagger.models;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A feature that the API config turns on for the user. Wire values are camel case, like UiState's;
 * text that matches none reads as null.
 */
@JsonAdapter(ConfigFeature.Adapter.class)
public enum ConfigFeature {
    CREDIT_BOOSTER("creditBooster"),
    SECURED_CARD_TRANSACTIONS("securedCardTransactions");

    private final String value;

    ConfigFeature(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive scan: "creditBooster" gives CREDIT_BOOSTER, while the constant name
     * "CREDIT_BOOSTER" or a null argument gives null.
     */
    public static ConfigFeature fromValue(String value) {
        for (ConfigFeature feature : values()) {
            if (feature.value.equals(value)) {
                return feature;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<ConfigFeature> {
        @Override
        public void write(JsonWriter writer, ConfigFeature feature) throws IOException {
            // Writes the camel-case value, not the enum name, so SECURED_CARD_TRANSACTIONS goes
            // out as "securedCardTransactions".
            writer.value(feature.getValue());
        }

        @Override
        public ConfigFeature read(JsonReader reader) throws IOException {
            // An unrecognised feature string becomes null here rather than an exception.
            return ConfigFeature.fromValue(reader.nextString());
        }
    }
}
