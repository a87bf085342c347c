/*
 * Maps Instant Payroll status strings to enum constants and back, and the nested Adapter plugs
 * this mapping into Gson so that JSON carries each constant's string. Reading goes through
 * fromValue, which yields null for any string it does not know instead of throwing.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.annotations.JsonAdapter;

import java.io.IOException;

/**
 * Instant Payroll status.
 */

@JsonAdapter(InstantPayrollStatus.Adapter.class)
public enum InstantPayrollStatus {

    NOT_APPLIED("NOT_APPLIED"), APPLIED("APPLIED"), ACCEPTED("ACCEPTED"), REJECTED("REJECTED"), DEFAULTED("DEFAULTED"), BLOCKED("BLOCKED");

    private String value;


    InstantPayrollStatus(String value) {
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
     * Checks every constant in turn with an exact, case-sensitive match, so "APPLIED" returns
     * APPLIED while "applied" or null returns null.
     */
    public static InstantPayrollStatus fromValue(String text) {
        for (InstantPayrollStatus status : InstantPayrollStatus.values()) {
            if (String.valueOf(status.value).equals(text)) {
                return status;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<InstantPayrollStatus> {

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, final InstantPayrollStatus enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public InstantPayrollStatus read(JsonReader jsonReader) throws IOException {
            // nextString throws on a token that is neither a string nor a number, and any
            // unmatched text reads as null.
            Object value = jsonReader.nextString();
            return InstantPayrollStatus.fromValue(String.valueOf(value));
        }
    }
}
