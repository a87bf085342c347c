/*
 * Describes a connection state as a Gson-mapped JSON object: a core state limited to four
 * lowercase strings, a free-form cache string and a nested ConnectionStatusPgConnections object.
 * Fields are set through chaining methods or setters, then compared, hashed and printed field by
 * field. The nested CoreEnum carries its own Gson adapter, so the JSON holds the lowercase text,
 * such as "connected", rather than the constant name.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;

public class ConnectionStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("core")
    private CoreEnum core = null;

    @SerializedName("cache")
    private String cache = null;

    @SerializedName("pgConnections")
    private ConnectionStatusPgConnections pgConnections = null;

    public ConnectionStatus cache(String cache) {
        this.cache = cache;
        return this;
    }

    public ConnectionStatus core(CoreEnum core) {
        this.core = core;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ConnectionStatus connectionStatus = (ConnectionStatus) obj;
        return Objects.equals(this.core, connectionStatus.core)
            && Objects.equals(this.cache, connectionStatus.cache)
            && Objects.equals(this.pgConnections, connectionStatus.pgConnections);
    }

    public String getCache() {
        return this.cache;
    }

    public CoreEnum getCore() {
        return this.core;
    }

    public ConnectionStatusPgConnections getPgConnections() {
        return this.pgConnections;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.core, this.cache, this.pgConnections);
    }

    public ConnectionStatus pgConnections(ConnectionStatusPgConnections pgConnections) {
        this.pgConnections = pgConnections;
        return this;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public void setCore(CoreEnum core) {
        this.core = core;
    }

    public void setPgConnections(ConnectionStatusPgConnections pgConnections) {
        this.pgConnections = pgConnections;
    }

    @Override
    public String toString() {
        // A nested pgConnections prints its own multi-line block; toIndentedString adds four
        // spaces after each of its newlines, so its fields appear eight spaces in, one level under
        // the pgConnections label.
        return "class ConnectionStatus {\n    core: " + toIndentedString(this.core) + "\n    cache: " + toIndentedString(this.cache) + "\n    pgConnections: " + toIndentedString(this.pgConnections) + "\n}";
    }

    private String toIndentedString(Object obj) {
        if (obj == null) return "null";
        return obj.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(CoreEnum.Adapter.class)
    public enum CoreEnum {
        DISCONNECTED("disconnected"),
        CONNECTED("connected"),
        CONNECTING("connecting"),
        DISCONNECTING("disconnecting");

        /**
         * The JSON text for each constant; toString and the adapter both use it, so "connected"
         * rather than CONNECTED appears in output.
         */
        private String value;

        CoreEnum(String value) {
            this.value = value;
        }

        /**
         * Compares case-sensitively against each constant's text in declaration order and returns
         * null when nothing matches, so "Connected" or an unknown state yields a null core instead
         * of an exception.
         */
        public static CoreEnum fromValue(String text) {
            for (CoreEnum coreEnum : values()) {
                if (String.valueOf(coreEnum.value).equals(text)) {
                    return coreEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<CoreEnum> {
            @Override
            public CoreEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next token's text and maps it through fromValue, so any unrecognized
                // text becomes a null core in the deserialized object.
                return CoreEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(com.google.gson.stream.JsonWriter jsonWriter, CoreEnum coreEnum) throws IOException {
                // Writes the lowercase text, the reverse of read, so CONNECTED round-trips as
                // "connected".
                jsonWriter.value(coreEnum.getValue());
            }
        }
    }
}
