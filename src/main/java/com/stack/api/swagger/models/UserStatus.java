/*
 * Enum of five user statuses with a Gson adapter. The adapter writes each constant as its own name
 * and reads unknown strings back as null through fromValue.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Cash enrollment status of the user. Each constant's string is what appears in JSON.
 */
@JsonAdapter(UserStatus.Adapter.class)
public enum UserStatus {
    REGISTERED("REGISTERED"),
    FAILED_KYC("FAILED_KYC"),
    FAILED_KYC_HARD("FAILED_KYC_HARD"),
    DELETED("DELETED"),
    FRAUD_BLOCK("FRAUD_BLOCK");

    private final String value;

    UserStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /** Exact, case-sensitive match; an unknown string or null gives null. */
    public static UserStatus fromValue(String text) {
        // Linear scan over the five constants, returning the first whose stored string matches.
        for (UserStatus b : UserStatus.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<UserStatus> {
        @Override
        public void write(final JsonWriter jsonWriter, final UserStatus enumeration) throws IOException {
            // Writes the wire string, so FAILED_KYC_HARD goes out as "FAILED_KYC_HARD".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public UserStatus read(final JsonReader jsonReader) throws IOException {
            // An unlisted status such as "ACTIVE" reads as null instead of failing the whole
            // response parse.
            return UserStatus.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
