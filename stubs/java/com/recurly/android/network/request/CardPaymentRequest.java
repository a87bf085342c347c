// Stand-in for the Recurly Android SDK's CardPaymentRequest (the SDK is served by no registry
// here): the card and billing address sent for tokenizing. Called members only.
package com.recurly.android.network.request;

import com.recurly.android.model.Address;

/**
 * Holds a card and billing address copied from a Builder when build is called; an unset name,
 * number, cvv or address stays null, and an unset month or year stays 0.
 */
public class CardPaymentRequest {
    private final String firstName;
    private final String lastName;
    private final String number;
    private final String cvv;
    private final int expirationMonth;
    private final int expirationYear;
    private final Address billingAddress;

    private CardPaymentRequest(Builder builder) {
        firstName = builder.firstName;
        lastName = builder.lastName;
        number = builder.number;
        cvv = builder.cvv;
        expirationMonth = builder.expirationMonth;
        expirationYear = builder.expirationYear;
        billingAddress = builder.billingAddress;
    }

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getNumber() { return number; }
    public String getCvv() { return cvv; }
    public int getExpirationMonth() { return expirationMonth; }
    public int getExpirationYear() { return expirationYear; }
    public Address getBillingAddress() { return billingAddress; }

    public static class Builder {
        private String firstName;
        private String lastName;
        private String number;
        private String cvv;
        private int expirationMonth;
        private int expirationYear;
        private Address billingAddress;

        public Builder setFirstName(String firstName) { this.firstName = firstName; return this; }
        public Builder setLastName(String lastName) { this.lastName = lastName; return this; }
        public Builder setNumber(String number) { this.number = number; return this; }
        public Builder setCvv(String cvv) { this.cvv = cvv; return this; }
        public Builder setExpirationMonth(int expirationMonth) { this.expirationMonth = expirationMonth; return this; }
        public Builder setExpirationYear(int expirationYear) { this.expirationYear = expirationYear; return this; }
        public Builder setBillingAddress(Address billingAddress) { this.billingAddress = billingAddress; return this; }

        public CardPaymentRequest build() { return new CardPaymentRequest(this); }
    }
}
