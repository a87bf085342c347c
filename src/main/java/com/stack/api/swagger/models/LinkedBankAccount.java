/*
 * Gson-mapped record of one linked bank account. It holds identifiers, the last balance and update
 * time, a display mask and name, an account type, a link status and two token strings. Each of the
 * ten fields has a getter, a setter and a chainable method returning this, and equals, hashCode
 * and toString cover all ten. The two nested enums carry their own Gson adapters, so type and
 * status are read and written as their exact upper-case strings. An unrecognized string becomes a
 * null field, not an error.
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
 * A bank account the user linked through the aggregator, with its last known balance and link status.
 */
public class LinkedBankAccount implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("accountId")
    private String accountId = null;

    /**
     * Nullable Double: a missing key leaves null, so callers unboxing it to double must check for
     * null first or get a NullPointerException.
     */
    @SerializedName("balance")
    private Double balance = null;

    /**
     * Offset-aware timestamp; OffsetDateTime.equals also compares the offset, so the same instant
     * recorded with another offset makes two accounts unequal.
     */
    @SerializedName("lastUpdated")
    private OffsetDateTime lastUpdated = null;

    @SerializedName("mask")
    private String mask = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Mapped the same way through StatusEnum.Adapter: only the exact strings ACTIVE and INACTIVE
     * become constants, and anything else leaves status null.
     */
    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("institutionId")
    private String institutionId = null;

    /**
     * Both token fields are plain strings with no checks, and each takes part in equals, hashCode
     * and toString like every other field.
     */
    @SerializedName("publicToken")
    private String publicToken = null;

    @SerializedName("linkToken")
    private String linkToken = null;

    /**
     * Each fluent method like this one sets a field and returns this, so calls chain: new
     * LinkedBankAccount().accountId(a).balance(b).
     */
    public LinkedBankAccount accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public LinkedBankAccount balance(Double balance) {
        this.balance = balance;
        return this;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public LinkedBankAccount lastUpdated(OffsetDateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
        return this;
    }

    public OffsetDateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(OffsetDateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public LinkedBankAccount mask(String mask) {
        this.mask = mask;
        return this;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public LinkedBankAccount name(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LinkedBankAccount type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public LinkedBankAccount status(StatusEnum status) {
        this.status = status;
        return this;
    }

    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public LinkedBankAccount institutionId(String institutionId) {
        this.institutionId = institutionId;
        return this;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public LinkedBankAccount publicToken(String publicToken) {
        this.publicToken = publicToken;
        return this;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    public LinkedBankAccount linkToken(String linkToken) {
        this.linkToken = linkToken;
        return this;
    }

    public String getLinkToken() {
        return linkToken;
    }

    public void setLinkToken(String linkToken) {
        this.linkToken = linkToken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkedBankAccount other = (LinkedBankAccount) obj;
        // All ten fields must match, so two snapshots of one account that differ only in
        // lastUpdated are unequal.
        return Objects.equals(accountId, other.accountId)
                && Objects.equals(balance, other.balance)
                && Objects.equals(lastUpdated, other.lastUpdated)
                && Objects.equals(mask, other.mask)
                && Objects.equals(name, other.name)
                && Objects.equals(type, other.type)
                && Objects.equals(status, other.status)
                && Objects.equals(institutionId, other.institutionId)
                && Objects.equals(publicToken, other.publicToken)
                && Objects.equals(linkToken, other.linkToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals, keeping hash codes consistent with equality;
        // mutating a field while the object is a HashMap key makes the entry unreachable.
        return Objects.hash(accountId, balance, lastUpdated, mask, name, type, status, institutionId, publicToken, linkToken);
    }

    @Override
    public String toString() {
        return "class LinkedBankAccount {\n"
                + "    accountId: " + accountId + "\n"
                + "    balance: " + balance + "\n"
                + "    lastUpdated: " + lastUpdated + "\n"
                + "    mask: " + mask + "\n"
                + "    name: " + name + "\n"
                + "    type: " + type + "\n"
                + "    status: " + status + "\n"
                + "    institutionId: " + institutionId + "\n"
                + "    publicToken: " + publicToken + "\n"
                + "    linkToken: " + linkToken + "\n"
                + "}";
    }

    /**
     * Gson honours this annotation on the enum type, so every TypeEnum value it handles goes
     * through Adapter rather than default name-based mapping.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        CHECKING("CHECKING"),
        SAVINGS("SAVINGS");

        /**
         * The wire string; fromValue and the adapter match on this value, not on name(), even
         * though here the two happen to be the same.
         */
        private final String value;

        TypeEnum(String value) {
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
        public static TypeEnum fromValue(String text) {
            // Linear scan over the two constants, returning the first whose value equals text.
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                // Calls getValue on the argument directly, so this method needs a non-null
                // constant; CHECKING is written as the JSON string "CHECKING".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as text and maps it through fromValue: "SAVINGS" gives
                // SAVINGS and "Savings" gives null, so a mismatch never throws here; a JSON number
                // is read as its text and also yields null.
                return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Same pattern as TypeEnum for the link status: Gson routes every StatusEnum value through the
     * nested Adapter.
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        ACTIVE("ACTIVE"),
        INACTIVE("INACTIVE");

        /**
         * Wire string matched by fromValue; renaming a constant without changing this keeps the
         * JSON unchanged.
         */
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

        /** Exact, case-sensitive match; an unknown string or null gives null. */
        public static StatusEnum fromValue(String text) {
            // Scans ACTIVE then INACTIVE and returns the first exact match.
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                // Writes getValue(), so INACTIVE goes out as "INACTIVE"; the argument is
                // dereferenced directly.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // An unknown status string maps to null instead of raising an exception.
                return StatusEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
