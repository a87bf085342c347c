/*
 * Models one transaction's details as a Gson-mapped bean with 21 fields, each bound to a JSON key
 * by SerializedName. Four fields use nested enums whose Adapter classes convert between a constant
 * and its text form; text that matches no constant reads back as null instead of failing. The
 * constructor fills transactorName with the runtime class's simple name, while every other field
 * starts null until a setter or Gson fills it. Each field has a fluent setter that returns this
 * for chaining, a plain setter and a getter. equals, hashCode and toString all cover the same 21
 * fields in the same order.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.gson.stream.JsonReader;

public class TransactionPrivateData implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Read and written through CardTypeEnum.Adapter, so an unknown card type in the JSON becomes
     * null here.
     */
    @SerializedName("cardType")
    private CardTypeEnum cardType = null;
    @SerializedName("city")
    private String city = null;
    @SerializedName("countryCode")
    private String countryCode = null;
    @SerializedName("countryName")
    private String countryName = null;
    @SerializedName("externalId")
    private String externalId = null;
    /**
     * Kept as the exact text received and never parsed, so equals compares text: "1.0" and "1.00"
     * count as different amounts.
     */
    @SerializedName("fxAmount")
    private String fxAmount = null;
    @SerializedName("fxCurrencyName")
    private String fxCurrencyName = null;
    @SerializedName("fxRate")
    private String fxRate = null;
    /**
     * Boxed Boolean with three states: true, false, or null when the key was absent.
     */
    @SerializedName("interactive")
    private Boolean interactive = null;
    @SerializedName("isBillSplit")
    private Boolean isBillSplit = null;
    @SerializedName("lastFourDigits")
    private String lastFourDigits = null;
    @SerializedName("merchantName")
    private String merchantName = null;
    @SerializedName("provinceShortName")
    private String provinceShortName = null;
    /**
     * Objects.equals on Double uses Double.equals, so 0.0 and -0.0 compare unequal while two NaN
     * amounts compare equal.
     */
    @SerializedName("transactionAmount")
    private Double transactionAmount = null;
    @SerializedName("transactionCategory")
    private TransactionCategoryEnum transactionCategory = null;
    /**
     * A plain string with no date parsing, so two dates compare equal only when their text matches
     * exactly.
     */
    @SerializedName("transactionDate")
    private String transactionDate = null;
    @SerializedName("transactionDirection")
    private TransactionDirectionEnum transactionDirection = null;
    @SerializedName("transactionId")
    private String transactionId = null;
    @SerializedName("transactionStatus")
    private TransactionStatusEnum transactionStatus = null;
    @SerializedName("transactionType")
    private TransactionType transactionType = null;
    /**
     * Not null on a new instance, because the constructor puts a default value here.
     */
    @SerializedName("transactorName")
    private String transactorName = null;

    /**
     * The JsonAdapter annotation makes Gson use the nested Adapter for this enum, so values go
     * through the value string and fromValue rather than Gson's default enum handling.
     */
    @JsonAdapter(CardTypeEnum.Adapter.class)
    public enum CardTypeEnum {
        PHYSICAL("PHYSICAL"),
        VIRTUAL("VIRTUAL"),
        CREDIT("CREDIT");
        
        /**
         * The text used on the wire; for each constant here it matches the constant's own name.
         */
        private String value;

        private CardTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and compares exactly, with case mattering:
         * "VIRTUAL" returns VIRTUAL, while "virtual" or a null argument matches nothing and
         * returns null.
         */
        public static CardTypeEnum fromValue(String text) {
            for (CardTypeEnum cardTypeEnum : values()) {
                if (String.valueOf(cardTypeEnum.value).equals(text)) {
                    return cardTypeEnum;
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

        /**
         * A raw TypeAdapter, so Gson calls the Object overload of write, which casts the value and
         * hands it to the typed overload below.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
                write(writer, (CardTypeEnum) obj);
            }

            @Override
            public CardTypeEnum read(JsonReader reader) throws IOException {
                // Consumes the next token as a string and maps it through fromValue, so unknown
                // text becomes null rather than an exception.
                return CardTypeEnum.fromValue(String.valueOf(reader.nextString()));
            }

            public void write(com.google.gson.stream.JsonWriter writer, CardTypeEnum cardTypeEnum) throws IOException {
                // Writes the constant's value string, so a constant's written text reads back as
                // the same constant.
                writer.value(cardTypeEnum.getValue());
            }
        }
    }

    /**
     * Uses the same adapter and lookup pattern as CardTypeEnum, across 17 categories.
     */
    @JsonAdapter(TransactionCategoryEnum.Adapter.class)
    public enum TransactionCategoryEnum {
        PURCHASE("PURCHASE"),
        CASH_WITHDRAWAL("CASH_WITHDRAWAL"),
        REFUND("REFUND"),
        VISA_DEBIT_DEPOSIT("VISA_DEBIT_DEPOSIT"),
        INTERAC_DEPOSIT("INTERAC_DEPOSIT"),
        STACK_UP("STACK_UP"),
        GOAL_CASH_OUT("GOAL_CASH_OUT"),
        OFFER_REDEMPTION("OFFER_REDEMPTION"),
        P2P("P2P"),
        CRYPTO_TOKEN_DEPOSIT("CRYPTO_TOKEN_DEPOSIT"),
        PAYROLL_DEPOSIT("PAYROLL_DEPOSIT"),
        REFERRAL_BONUS("REFERRAL_BONUS"),
        E_TRANSFER_DEPOSIT("E_TRANSFER_DEPOSIT"),
        BILL_WITHDRAWAL("BILL_WITHDRAWAL"),
        BILL_DEPOSIT("BILL_DEPOSIT"),
        CASH_DEPOSIT("CASH_DEPOSIT"),
        GENERAL("GENERAL");
        
        private String value;

        private TransactionCategoryEnum(String value) {
            this.value = value;
        }

        /**
         * A linear search over the 17 constants; for example "GENERAL" is matched only after the
         * 16 earlier constants miss, and any text outside the list returns null.
         */
        public static TransactionCategoryEnum fromValue(String text) {
            for (TransactionCategoryEnum transactionCategoryEnum : values()) {
                if (String.valueOf(transactionCategoryEnum.value).equals(text)) {
                    return transactionCategoryEnum;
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

        /**
         * Same pairing as the card-type adapter: the Object overload casts, read goes through
         * fromValue, and write emits getValue.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
                write(writer, (TransactionCategoryEnum) obj);
            }

            @Override
            public TransactionCategoryEnum read(JsonReader reader) throws IOException {
                return TransactionCategoryEnum.fromValue(String.valueOf(reader.nextString()));
            }

            public void write(com.google.gson.stream.JsonWriter writer, TransactionCategoryEnum transactionCategoryEnum) throws IOException {
                writer.value(transactionCategoryEnum.getValue());
            }
        }
    }

    /**
     * CREDIT appears here and in CardTypeEnum with the same text, but each enum has its own
     * adapter bound through its annotation, so the field's declared type decides which constant is
     * produced.
     */
    @JsonAdapter(TransactionDirectionEnum.Adapter.class)
    public enum TransactionDirectionEnum {
        CREDIT("CREDIT"),
        DEBIT("DEBIT");
        
        private String value;

        private TransactionDirectionEnum(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive match against CREDIT or DEBIT; any other text, including null,
         * returns null.
         */
        public static TransactionDirectionEnum fromValue(String text) {
            for (TransactionDirectionEnum transactionDirectionEnum : values()) {
                if (String.valueOf(transactionDirectionEnum.value).equals(text)) {
                    return transactionDirectionEnum;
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

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
                write(writer, (TransactionDirectionEnum) obj);
            }

            @Override
            public TransactionDirectionEnum read(JsonReader reader) throws IOException {
                // An unrecognised direction in the JSON leaves the field null, and equals and
                // hashCode then treat it like an absent value.
                return TransactionDirectionEnum.fromValue(String.valueOf(reader.nextString()));
            }

            public void write(com.google.gson.stream.JsonWriter writer, TransactionDirectionEnum transactionDirectionEnum) throws IOException {
                writer.value(transactionDirectionEnum.getValue());
            }
        }
    }

    /**
     * Two states, PENDING and POSTED, mapped through the same adapter pattern as the other nested
     * enums.
     */
    @JsonAdapter(TransactionStatusEnum.Adapter.class)
    public enum TransactionStatusEnum {
        PENDING("PENDING"),
        POSTED("POSTED");
        
        private String value;

        private TransactionStatusEnum(String value) {
            this.value = value;
        }

        /**
         * For example "POSTED" returns POSTED, while "posted" returns null because the comparison
         * is case-sensitive.
         */
        public static TransactionStatusEnum fromValue(String text) {
            for (TransactionStatusEnum transactionStatusEnum : values()) {
                if (String.valueOf(transactionStatusEnum.value).equals(text)) {
                    return transactionStatusEnum;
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

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
                write(writer, (TransactionStatusEnum) obj);
            }

            @Override
            public TransactionStatusEnum read(JsonReader reader) throws IOException {
                // Reads the status token as text; anything other than the two known strings
                // becomes null.
                return TransactionStatusEnum.fromValue(String.valueOf(reader.nextString()));
            }

            public void write(com.google.gson.stream.JsonWriter writer, TransactionStatusEnum transactionStatusEnum) throws IOException {
                writer.value(transactionStatusEnum.getValue());
            }
        }
    }

    /**
     * Gson uses a no-argument constructor when a class has one, so this default survives
     * deserialization unless the JSON supplies its own transactorName.
     */
    public TransactionPrivateData() {
        // Uses the runtime class, so an instance of a subclass starts with that subclass's simple
        // name instead.
        this.transactorName = getClass().getSimpleName();
    }

    /**
     * Formats one field for toString: null prints as the text null, and a value such as "a\nb"
     * becomes "a\n    b" so continuation lines line up under the field.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    public TransactionPrivateData cardType(CardTypeEnum cardTypeEnum) {
        this.cardType = cardTypeEnum;
        return this;
    }

    public TransactionPrivateData city(String city) {
        this.city = city;
        return this;
    }

    public TransactionPrivateData countryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public TransactionPrivateData countryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes with getClass means an instance of a subclass never equals an instance
        // of this class, even when every field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TransactionPrivateData transactionPrivateData = (TransactionPrivateData) obj;
        // Compares all 21 fields with Objects.equals, so two nulls match and the defaulted
        // transactorName takes part like any other field.
        return Objects.equals(this.transactorName, transactionPrivateData.transactorName) && Objects.equals(this.merchantName, transactionPrivateData.merchantName) && Objects.equals(this.city, transactionPrivateData.city) && Objects.equals(this.provinceShortName, transactionPrivateData.provinceShortName) && Objects.equals(this.countryCode, transactionPrivateData.countryCode) && Objects.equals(this.countryName, transactionPrivateData.countryName) && Objects.equals(this.transactionAmount, transactionPrivateData.transactionAmount) && Objects.equals(this.transactionId, transactionPrivateData.transactionId) && Objects.equals(this.externalId, transactionPrivateData.externalId) && Objects.equals(this.transactionDate, transactionPrivateData.transactionDate) && Objects.equals(this.transactionDirection, transactionPrivateData.transactionDirection) && Objects.equals(this.transactionType, transactionPrivateData.transactionType) && Objects.equals(this.transactionCategory, transactionPrivateData.transactionCategory) && Objects.equals(this.interactive, transactionPrivateData.interactive) && Objects.equals(this.isBillSplit, transactionPrivateData.isBillSplit) && Objects.equals(this.fxCurrencyName, transactionPrivateData.fxCurrencyName) && Objects.equals(this.fxAmount, transactionPrivateData.fxAmount) && Objects.equals(this.fxRate, transactionPrivateData.fxRate) && Objects.equals(this.transactionStatus, transactionPrivateData.transactionStatus) && Objects.equals(this.lastFourDigits, transactionPrivateData.lastFourDigits) && Objects.equals(this.cardType, transactionPrivateData.cardType);
    }

    public TransactionPrivateData externalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public TransactionPrivateData fxAmount(String fxAmount) {
        this.fxAmount = fxAmount;
        return this;
    }

    public TransactionPrivateData fxCurrencyName(String fxCurrencyName) {
        this.fxCurrencyName = fxCurrencyName;
        return this;
    }

    public TransactionPrivateData fxRate(String fxRate) {
        this.fxRate = fxRate;
        return this;
    }

    public CardTypeEnum getCardType() {
        return this.cardType;
    }

    public String getCity() {
        return this.city;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getExternalId() {
        return this.externalId;
    }

    public String getFxAmount() {
        return this.fxAmount;
    }

    public String getFxCurrencyName() {
        return this.fxCurrencyName;
    }

    public String getFxRate() {
        return this.fxRate;
    }

    public String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getProvinceShortName() {
        return this.provinceShortName;
    }

    public Double getTransactionAmount() {
        return this.transactionAmount;
    }

    public TransactionCategoryEnum getTransactionCategory() {
        return this.transactionCategory;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public TransactionDirectionEnum getTransactionDirection() {
        return this.transactionDirection;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public TransactionStatusEnum getTransactionStatus() {
        return this.transactionStatus;
    }

    public TransactionType getTransactionType() {
        return this.transactionType;
    }

    public String getTransactorName() {
        return this.transactorName;
    }

    @Override
    public int hashCode() {
        // Hashes the same 21 fields that equals compares, which keeps equal objects at equal hash
        // codes; changing a field after storing the object in a hash-based collection changes its
        // hash.
        return Objects.hash(this.transactorName, this.merchantName, this.city, this.provinceShortName, this.countryCode, this.countryName, this.transactionAmount, this.transactionId, this.externalId, this.transactionDate, this.transactionDirection, this.transactionType, this.transactionCategory, this.interactive, this.isBillSplit, this.fxCurrencyName, this.fxAmount, this.fxRate, this.transactionStatus, this.lastFourDigits, this.cardType);
    }

    public TransactionPrivateData interactive(Boolean interactive) {
        this.interactive = interactive;
        return this;
    }

    public TransactionPrivateData isBillSplit(Boolean isBillSplit) {
        this.isBillSplit = isBillSplit;
        return this;
    }

    /**
     * Returns the boxed value, which is null when interactive was never set.
     */
    public Boolean isInteractive() {
        return this.interactive;
    }

    /**
     * Returns null when isBillSplit was never set, so callers that need a primitive must check for
     * null first.
     */
    public Boolean isIsBillSplit() {
        return this.isBillSplit;
    }

    public TransactionPrivateData lastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
        return this;
    }

    public TransactionPrivateData merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public TransactionPrivateData provinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
        return this;
    }

    public void setCardType(CardTypeEnum cardTypeEnum) {
        this.cardType = cardTypeEnum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFxAmount(String fxAmount) {
        this.fxAmount = fxAmount;
    }

    public void setFxCurrencyName(String fxCurrencyName) {
        this.fxCurrencyName = fxCurrencyName;
    }

    public void setFxRate(String fxRate) {
        this.fxRate = fxRate;
    }

    public void setInteractive(Boolean interactive) {
        this.interactive = interactive;
    }

    public void setIsBillSplit(Boolean isBillSplit) {
        this.isBillSplit = isBillSplit;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setProvinceShortName(String provinceShortName) {
        this.provinceShortName = provinceShortName;
    }

    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCategory(TransactionCategoryEnum transactionCategoryEnum) {
        this.transactionCategory = transactionCategoryEnum;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDirection(TransactionDirectionEnum transactionDirectionEnum) {
        this.transactionDirection = transactionDirectionEnum;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionStatus(TransactionStatusEnum transactionStatusEnum) {
        this.transactionStatus = transactionStatusEnum;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Replaces the constructor's default; passing null leaves the field null.
     */
    public void setTransactorName(String transactorName) {
        this.transactorName = transactorName;
    }

    @Override
    public String toString() {
        // Lists fields in the same order as equals and hashCode; enum fields print their value
        // text through their toString.
        return "class TransactionPrivateData {\n    transactorName: " + toIndentedString(this.transactorName) + "\n    merchantName: " + toIndentedString(this.merchantName) + "\n    city: " + toIndentedString(this.city) + "\n    provinceShortName: " + toIndentedString(this.provinceShortName) + "\n    countryCode: " + toIndentedString(this.countryCode) + "\n    countryName: " + toIndentedString(this.countryName) + "\n    transactionAmount: " + toIndentedString(this.transactionAmount) + "\n    transactionId: " + toIndentedString(this.transactionId) + "\n    externalId: " + toIndentedString(this.externalId) + "\n    transactionDate: " + toIndentedString(this.transactionDate) + "\n    transactionDirection: " + toIndentedString(this.transactionDirection) + "\n    transactionType: " + toIndentedString(this.transactionType) + "\n    transactionCategory: " + toIndentedString(this.transactionCategory) + "\n    interactive: " + toIndentedString(this.interactive) + "\n    isBillSplit: " + toIndentedString(this.isBillSplit) + "\n    fxCurrencyName: " + toIndentedString(this.fxCurrencyName) + "\n    fxAmount: " + toIndentedString(this.fxAmount) + "\n    fxRate: " + toIndentedString(this.fxRate) + "\n    transactionStatus: " + toIndentedString(this.transactionStatus) + "\n    lastFourDigits: " + toIndentedString(this.lastFourDigits) + "\n    cardType: " + toIndentedString(this.cardType) + "\n}";
    }

    public TransactionPrivateData transactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
        return this;
    }

    public TransactionPrivateData transactionCategory(TransactionCategoryEnum transactionCategoryEnum) {
        this.transactionCategory = transactionCategoryEnum;
        return this;
    }

    public TransactionPrivateData transactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
        return this;
    }

    public TransactionPrivateData transactionDirection(TransactionDirectionEnum transactionDirectionEnum) {
        this.transactionDirection = transactionDirectionEnum;
        return this;
    }

    public TransactionPrivateData transactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public TransactionPrivateData transactionStatus(TransactionStatusEnum transactionStatusEnum) {
        this.transactionStatus = transactionStatusEnum;
        return this;
    }

    public TransactionPrivateData transactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
        return this;
    }

    /**
     * Fluent form of setTransactorName that also overrides the constructor's default.
     */
    public TransactionPrivateData transactorName(String transactorName) {
        this.transactorName = transactorName;
        return this;
    }
}
