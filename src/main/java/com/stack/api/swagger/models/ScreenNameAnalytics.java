/*
 * Maps the screen names used for analytics to enum constants and back. The nested Adapter makes
 * Gson write and read each constant's display string, such as "Kyc Success", rather than the
 * constant's name. Because these strings mix case and spacing, JSON must match them exactly.
 */
package com.stack.api.swagger.models;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.annotations.JsonAdapter;

import java.io.IOException;

@JsonAdapter(ScreenNameAnalytics.Adapter.class)
public enum ScreenNameAnalytics {

    /**
     * Most strings are title-cased phrases. ACCOUNT_LOCK_REGISTRATION uses lower-case words, and
     * the three carousel constants reuse their own names. Renaming a constant leaves the JSON
     * unchanged, but editing one of these strings changes it.
     */
    CREATE_AN_ACCOUNT("Create an Account"), BEFORE_WE_BEGIN_SCREEN("Before We Begin Screen"), EMAIL_REGISTRATION("Email Registration"), NAME_REGISTRATION("Name Registration"), ADDRESS_REGISTRATION("Address Registration"), OCCUPATION_REGISTRATION("Occupation Registration"), LEGAL_STUFF_SCREEN("Legal Stuff Screen"), CONFIRM("Confirm"), KYC_SUCCESS("Kyc Success"), KYC_FAIL_SCREEN("Kyc Fail Screen"), CREATE_USERNAME_SCREEN("Create Username Screen"), ENTER_NEW_PIN_REGISTRATION("Enter New Pin Registration"), CONFIRM_NEW_PIN_REGISTRATION("Confirm New Pin Registration"), WELCOME_REGISTRATION("Welcome Registration"), SCHOOLS_SCREEN("Schools Screen"), EDIT_FULL_NAME_SCREEN("Edit Full Name Screen"), PROFILE_REGISTRATION("Profile Registration"), PRIVACY_POLICY("Privacy Policy"), CONTACT_SUPPORT_REGISTRATION("Contact Support Registration"), ACCOUNT_LOCK_REGISTRATION("Account lock registration"), TERMS_OF_SERVICE("Terms of Service"), TERMS_AND_CONDITIONS("Terms and Conditions"), LANDING_CAROUSEL_1("LANDING_CAROUSEL_1"), LANDING_CAROUSEL_2("LANDING_CAROUSEL_2"), LANDING_CAROUSEL_3("LANDING_CAROUSEL_3");

    private String value;


    ScreenNameAnalytics(String value) {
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
     * Uses an exact, case-sensitive match: "Confirm" returns CONFIRM, but "confirm", "Account Lock
     * Registration" or any unlisted name returns null.
     */
    public static ScreenNameAnalytics fromValue(String text) {
        for (ScreenNameAnalytics analytics : ScreenNameAnalytics.values()) {
            if (String.valueOf(analytics.value).equals(text)) {
                return analytics;
            }
        }
        return null;
    }

    public static class Adapter extends TypeAdapter<ScreenNameAnalytics> {

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, final ScreenNameAnalytics enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public ScreenNameAnalytics read(JsonReader jsonReader) throws IOException {
            // nextString also accepts a number token as text; that text matches no screen name, so
            // it reads as null.
            Object value = jsonReader.nextString();
            return ScreenNameAnalytics.fromValue(String.valueOf(value));
        }
    }
}
