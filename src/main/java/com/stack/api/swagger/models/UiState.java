/*
 * Enumerates UI states whose JSON form is a camelCase string distinct from the constant name. The
 * nested Gson Adapter maps them both ways through getValue and fromValue, and unknown strings read
 * as null.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

@JsonAdapter(UiState.Adapter.class)
public enum  UiState {
    
        /**
         * The wire text differs from name(), so lookups must go through fromValue, not valueOf.
         * For example, "loadMoneyBanner" maps here, but "LOADMONEYBANNER" yields null.
         */
        LOADMONEYBANNER("loadMoneyBanner"),
    
        LOADMONEYBEACON("loadMoneyBeacon"),
    
        SECUREDCARDUTILIZATION("securedCardUtilization"),
    
        TEST("test");

    private String value;

    UiState(String value) {
        this.value = value;
    }
    public static UiState fromValue(String value) {
        for (UiState b : UiState.values()) {
            if (String.valueOf(b.value).equals(value)) {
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
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<UiState> {

        @Override
        public void write(final JsonWriter jsonWriter, final UiState enumeration) throws IOException {
        
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public UiState read(final JsonReader jsonReader) throws IOException {
            String value = String.valueOf(jsonReader.nextString());
            return UiState.fromValue(value);
        }
    }
}
