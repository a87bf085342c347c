/*
 * Gson-mapped holder for a user's profile as the API returns it, with nineteen nullable fields.
 * They cover identity, contact details, picture links, card and account numbers, balance,
 * first-fund and first-PIN flags, the address and a nested UserProfileSecuredCard. Each field
 * starts null and has a plain getter and setter; the Boolean getters are is-prefixed and return
 * the boxed value. The nested CardStatusEnum has its own Gson adapter, so the card status travels
 * as its constant name and unknown values read as null. equals, hashCode and toString each cover
 * all nineteen fields and delegate to Address and UserProfileSecuredCard for the nested objects.
 */
package com.stack.api.swagger.models;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import org.threeten.bp.OffsetDateTime;

/**
 * Serializable value holder for the user's cash profile: identity and contact details, profile
 * pictures, card status and last four digits, account and routing numbers, balance, first-fund and
 * first-PIN flags, address and secured card.
 */
public class UserProfile implements Serializable {
    /**
     * Java serialization compares this number when it reads a stored instance, so it stays at 1
     * unless someone changes it here.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("username")
    private String username = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("fullProfilePictureUrl")
    private String fullProfilePictureUrl = null;

    @SerializedName("thumbnailProfilePictureUrl")
    private String thumbnailProfilePictureUrl = null;

    /**
     * A String keeps leading zeros, such as those in "0042", which a numeric type would drop.
     */
    @SerializedName("lastFourDigits")
    private String lastFourDigits = null;

    /**
     * OffsetDateTime equality includes the offset, so the same join instant written with two
     * different offsets makes the profiles unequal.
     */
    @SerializedName("joinDate")
    private OffsetDateTime joinDate = null;

    @SerializedName("address")
    private Address address = null;

    @SerializedName("cardStatus")
    private CardStatusEnum cardStatus = null;

    /**
     * Held as text, like routingNumber, so the value passes through exactly as it was received.
     */
    @SerializedName("ddaNumber")
    private String ddaNumber = null;

    @SerializedName("routingNumber")
    private String routingNumber = null;

    /**
     * BigDecimal keeps the balance exact, but equals is scale-sensitive. For example, balances
     * 10.5 and 10.50 make otherwise identical profiles unequal.
     */
    @SerializedName("balance")
    private BigDecimal balance = null;

    /**
     * The boxed Boolean has three states. A flag missing from the JSON stays null, which is
     * distinct from false.
     */
    @SerializedName("receivedFirstFund")
    private Boolean receivedFirstFund = null;

    @SerializedName("receivedFirstFundDate")
    private OffsetDateTime receivedFirstFundDate = null;

    @SerializedName("changedFirstPin")
    private Boolean changedFirstPin = null;

    /**
     * The nested secured card object, or null when the response omits it; profile equality depends
     * on its equals.
     */
    @SerializedName("securedCard")
    private UserProfileSecuredCard securedCard = null;

    /**
     * Wire values equal the constant names; text that matches none reads as null.
     */
    @JsonAdapter(CardStatusEnum.Adapter.class)
    public enum CardStatusEnum {
        ACTIVE("ACTIVE"),
        INACTIVE("INACTIVE"),
        ISSUED_INACTIVE("ISSUED_INACTIVE");

        private final String value;

        CardStatusEnum(String value) {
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
         * Returns null for null or unlisted text such as "SUSPENDED", so a profile can hold a null
         * card status even when the JSON had one.
         */
        public static CardStatusEnum fromValue(String text) {
            for (CardStatusEnum status : values()) {
                if (status.value.equals(text)) {
                    return status;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<CardStatusEnum> {
            @Override
            public void write(JsonWriter writer, CardStatusEnum status) throws IOException {
                // Writes the constant's wire string, so ISSUED_INACTIVE goes out as
                // "ISSUED_INACTIVE".
                writer.value(status.getValue());
            }

            @Override
            public CardStatusEnum read(JsonReader reader) throws IOException {
                // nextString accepts a JSON string or number. An unknown status gives null instead
                // of an error.
                return CardStatusEnum.fromValue(reader.nextString());
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullProfilePictureUrl() {
        return fullProfilePictureUrl;
    }

    public void setFullProfilePictureUrl(String fullProfilePictureUrl) {
        this.fullProfilePictureUrl = fullProfilePictureUrl;
    }

    public String getThumbnailProfilePictureUrl() {
        return thumbnailProfilePictureUrl;
    }

    public void setThumbnailProfilePictureUrl(String thumbnailProfilePictureUrl) {
        this.thumbnailProfilePictureUrl = thumbnailProfilePictureUrl;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public OffsetDateTime getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(OffsetDateTime joinDate) {
        this.joinDate = joinDate;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public CardStatusEnum getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(CardStatusEnum cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getDdaNumber() {
        return ddaNumber;
    }

    public void setDdaNumber(String ddaNumber) {
        this.ddaNumber = ddaNumber;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    /**
     * Returns the boxed value. An unset flag comes back null, and unboxing it directly in a
     * condition throws NullPointerException.
     */
    public Boolean isReceivedFirstFund() {
        return receivedFirstFund;
    }

    public void setReceivedFirstFund(Boolean receivedFirstFund) {
        this.receivedFirstFund = receivedFirstFund;
    }

    public OffsetDateTime getReceivedFirstFundDate() {
        return receivedFirstFundDate;
    }

    public void setReceivedFirstFundDate(OffsetDateTime receivedFirstFundDate) {
        this.receivedFirstFundDate = receivedFirstFundDate;
    }

    /**
     * Same three-state rule as isReceivedFirstFund: null means the flag was not sent.
     */
    public Boolean isChangedFirstPin() {
        return changedFirstPin;
    }

    public void setChangedFirstPin(Boolean changedFirstPin) {
        this.changedFirstPin = changedFirstPin;
    }

    public UserProfileSecuredCard getSecuredCard() {
        return securedCard;
    }

    public void setSecuredCard(UserProfileSecuredCard securedCard) {
        this.securedCard = securedCard;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rejects subclass instances, which keeps equality symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserProfile other = (UserProfile) obj;
        // Compares all nineteen fields null-safely, so two profiles with every field null are
        // equal. Any field added to the class must go into this chain and into hashCode together,
        // or equal profiles may hash differently.
        return Objects.equals(id, other.id) && Objects.equals(firstName, other.firstName) &&
                Objects.equals(lastName, other.lastName) && Objects.equals(username, other.username)
                && Objects.equals(phoneNumber, other.phoneNumber) && Objects.equals(email,
                other.email) && Objects.equals(fullProfilePictureUrl, other.fullProfilePictureUrl)
                && Objects.equals(thumbnailProfilePictureUrl, other.thumbnailProfilePictureUrl) &&
                Objects.equals(lastFourDigits, other.lastFourDigits) && Objects.equals(joinDate,
                other.joinDate) && Objects.equals(address, other.address) &&
                Objects.equals(cardStatus, other.cardStatus) && Objects.equals(ddaNumber,
                other.ddaNumber) && Objects.equals(routingNumber, other.routingNumber) &&
                Objects.equals(balance, other.balance) && Objects.equals(receivedFirstFund,
                other.receivedFirstFund) && Objects.equals(receivedFirstFundDate,
                other.receivedFirstFundDate) && Objects.equals(changedFirstPin,
                other.changedFirstPin) && Objects.equals(securedCard, other.securedCard);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, in declaration order, so equal
        // profiles always hash alike.
        return Objects.hash(id, firstName, lastName, username, phoneNumber, email,
                fullProfilePictureUrl, thumbnailProfilePictureUrl, lastFourDigits, joinDate,
                address, cardStatus, ddaNumber, routingNumber, balance, receivedFirstFund,
                receivedFirstFundDate, changedFirstPin, securedCard);
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and unset fields print as null.
        return "class UserProfile {\n"
                + "    id: " + id + "\n"
                + "    firstName: " + firstName + "\n"
                + "    lastName: " + lastName + "\n"
                + "    username: " + username + "\n"
                + "    phoneNumber: " + phoneNumber + "\n"
                + "    email: " + email + "\n"
                + "    fullProfilePictureUrl: " + fullProfilePictureUrl + "\n"
                + "    thumbnailProfilePictureUrl: " + thumbnailProfilePictureUrl + "\n"
                + "    lastFourDigits: " + lastFourDigits + "\n"
                + "    joinDate: " + joinDate + "\n"
                + "    address: " + address + "\n"
                + "    cardStatus: " + cardStatus + "\n"
                + "    ddaNumber: " + ddaNumber + "\n"
                + "    routingNumber: " + routingNumber + "\n"
                + "    balance: " + balance + "\n"
                + "    receivedFirstFund: " + receivedFirstFund + "\n"
                + "    receivedFirstFundDate: " + receivedFirstFundDate + "\n"
                + "    changedFirstPin: " + changedFirstPin + "\n"
                + "    securedCard: " + securedCard + "\n"
                + "}";
    }
}
