/*
 * Lists six validation field kinds and writes each to JSON as its value string through the nested
 * Gson adapter named in @JsonAdapter. Reading takes a JSON string and maps it back through
 * fromValue.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * ValidationType
 */
@JsonAdapter(ValidationType.Adapter.class)
public enum ValidationType {
  FIRST_NAME("FIRST_NAME"),
  
  LAST_NAME("LAST_NAME"),
  
  MIDDLE_NAME("MIDDLE_NAME"),
  
  PHONE_NUMBER("PHONE_NUMBER"),
  
  PASSWORD("PASSWORD"),
  
  PIN("PIN");

  private String value;

  ValidationType(String value) {
    this.value = value;
  }

  /**
   * Case-sensitive scan over all constants: "PIN" yields PIN, while "pin" or any unmatched text
   * yields null rather than an exception, so callers must handle a null result.
   */
  public static ValidationType fromValue(String value) {
    for (ValidationType b : ValidationType.values()) {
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

  public static class Adapter extends TypeAdapter<ValidationType> {
    @Override
    public void write(JsonWriter jsonWriter, ValidationType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ValidationType read(JsonReader jsonReader) throws IOException {
      Object value = jsonReader.nextString();
      return ValidationType.fromValue(String.valueOf(value));
    }
  }
}
