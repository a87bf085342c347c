/*
 * Gson-mapped holder for the secured card section of a profile: three Boolean flags, an opt-in
 * time and the cbVersion string, each null until set. The Boolean getters are is-prefixed and
 * return boxed values, so null means the field was absent from the JSON. equals, hashCode and
 * toString cover all five fields. UserProfile's equals calls this equals when it compares
 * profiles.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Serializable value holder for the secured card part of the user's profile: whether the user
 * opted in and when, whether autopay is on, whether the card exists, and the card's version.
 */
public class UserProfileSecuredCard implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The boxed Boolean allows null, distinct from false, when the JSON omits the flag.
     */
    @SerializedName("optedIn")
    private Boolean optedIn = null;

    /**
     * OffsetDateTime equality includes the offset, so the same instant written with different
     * offsets makes two cards unequal.
     */
    @SerializedName("optInDate")
    private OffsetDateTime optInDate = null;

    @SerializedName("autoPayEnabled")
    private Boolean autoPayEnabled = null;

    @SerializedName("hasCard")
    private Boolean hasCard = null;

    /**
     * Held as free text, with no format check.
     */
    @SerializedName("cbVersion")
    private String cbVersion = null;

    public Boolean isOptedIn() {
        return optedIn;
    }

    public void setOptedIn(Boolean optedIn) {
        this.optedIn = optedIn;
    }

    public OffsetDateTime getOptInDate() {
        return optInDate;
    }

    public void setOptInDate(OffsetDateTime optInDate) {
        this.optInDate = optInDate;
    }

    public Boolean isAutoPayEnabled() {
        return autoPayEnabled;
    }

    public void setAutoPayEnabled(Boolean autoPayEnabled) {
        this.autoPayEnabled = autoPayEnabled;
    }

    /**
     * Follows the is-prefix pattern of the other Boolean getters and may return null.
     */
    public Boolean isHasCard() {
        return hasCard;
    }

    public void setHasCard(Boolean hasCard) {
        this.hasCard = hasCard;
    }

    public String getCbVersion() {
        return cbVersion;
    }

    public void setCbVersion(String cbVersion) {
        this.cbVersion = cbVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rejects subclass instances, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserProfileSecuredCard other = (UserProfileSecuredCard) obj;
        // Compares all five fields null-safely, so two fresh instances are equal.
        return Objects.equals(optedIn, other.optedIn) && Objects.equals(optInDate, other.optInDate)
                && Objects.equals(autoPayEnabled, other.autoPayEnabled) && Objects.equals(hasCard,
                other.hasCard) && Objects.equals(cbVersion, other.cbVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(optedIn, optInDate, autoPayEnabled, hasCard, cbVersion);
    }

    @Override
    public String toString() {
        return "class UserProfileSecuredCard {\n"
                + "    optedIn: " + optedIn + "\n"
                + "    optInDate: " + optInDate + "\n"
                + "    autoPayEnabled: " + autoPayEnabled + "\n"
                + "    hasCard: " + hasCard + "\n"
                + "    cbVersion: " + cbVersion + "\n"
                + "}";
    }
}
