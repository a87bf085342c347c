/*
 * Gson-mapped transfer record with a direction, an account type, a transfer date and an amount,
 * each settable by setter or by chainable method. The direction and account type are enums with
 * their own Gson adapters. Those adapters map only the exact strings B2C, C2B, CHECKING and
 * SAVINGS, and any other text becomes null. equals and hashCode cover all four fields.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;
import org.threeten.bp.LocalDate;

/**
 * A pending transfer between the cash account and a linked bank account.
 */
public class LinkedBankAccountTransfer implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Two-constant enum; the JSON string must be exactly "B2C" or "C2B", otherwise the field is
     * null after reading.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("accountType")
    private AccountTypeEnum accountType = null;

    /**
     * Calendar date with no time or zone; LocalDate equality compares year, month and day.
     */
    @SerializedName("transferDate")
    private LocalDate transferDate = null;

    /**
     * BigDecimal keeps the decimal digits exactly as parsed, unlike Double, but its equals also
     * compares scale, so 10.0 and 10.00 make two transfers unequal.
     */
    @SerializedName("amount")
    private BigDecimal amount = null;

    /**
     * Chainable form that returns this after each set, for example new
     * LinkedBankAccountTransfer().type(TypeEnum.B2C).amount(new BigDecimal("25.00")).
     */
    public LinkedBankAccountTransfer type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public LinkedBankAccountTransfer accountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
        return this;
    }

    public AccountTypeEnum getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
    }

    public LinkedBankAccountTransfer transferDate(LocalDate transferDate) {
        this.transferDate = transferDate;
        return this;
    }

    public LocalDate getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(LocalDate transferDate) {
        this.transferDate = transferDate;
    }

    public LinkedBankAccountTransfer amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LinkedBankAccountTransfer other = (LinkedBankAccountTransfer) obj;
        // null matches only null, so two transfers whose type strings both failed to map compare
        // equal here even if those JSON strings differed.
        return Objects.equals(type, other.type)
                && Objects.equals(accountType, other.accountType)
                && Objects.equals(transferDate, other.transferDate)
                && Objects.equals(amount, other.amount);
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals.
        return Objects.hash(type, accountType, transferDate, amount);
    }

    @Override
    public String toString() {
        return "class LinkedBankAccountTransfer {\n"
                + "    type: " + type + "\n"
                + "    accountType: " + accountType + "\n"
                + "    transferDate: " + transferDate + "\n"
                + "    amount: " + amount + "\n"
                + "}";
    }

    /**
     * Gson reads and writes every value of this TypeEnum through the nested Adapter because of
     * this annotation.
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        B2C("B2C"),
        C2B("C2B");

        /**
         * Wire string used by fromValue and the adapter; lookups go by this value, not by name().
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
            // Scans the two constants in declaration order: "B2C" returns B2C, while "b2c" or null
            // returns null.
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
                // Writes getValue(), so B2C goes out as the JSON string "B2C"; the argument is
                // dereferenced directly.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Maps the token text through fromValue, so an unknown direction becomes null
                // rather than an exception; a non-string token such as an object makes nextString
                // throw IllegalStateException.
                return TypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Same adapter pattern for the account type. It is a separate enum from
     * LinkedBankAccount.TypeEnum even though both use CHECKING and SAVINGS, so a constant of one
     * cannot be assigned to the other.
     */
    @JsonAdapter(AccountTypeEnum.Adapter.class)
    public enum AccountTypeEnum {
        CHECKING("CHECKING"),
        SAVINGS("SAVINGS");

        private final String value;

        AccountTypeEnum(String value) {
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
        public static AccountTypeEnum fromValue(String text) {
            // Exact match on the wire string; "CHECKING" returns CHECKING and anything else
            // returns null.
            for (AccountTypeEnum b : AccountTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<AccountTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AccountTypeEnum enumeration) throws IOException {
                // Writes the constant's wire string, so SAVINGS becomes "SAVINGS".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AccountTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Unknown account-type text yields null, leaving the field unset.
                return AccountTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }
}
