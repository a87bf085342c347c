// Stand-in for the Recurly Android SDK's Address (the SDK is served by no registry here): the
// billing address of a card payment request. Called members only.
package com.recurly.android.model;

/**
 * Holds a billing address copied from a Builder when build is called; a field never set stays
 * null, and later Builder changes leave a built Address unchanged.
 */
public class Address {
    private final String address1;
    private final String address2;
    private final String city;
    private final String state;
    private final String postalCode;
    private final String country;

    private Address(Builder builder) {
        address1 = builder.address1;
        address2 = builder.address2;
        city = builder.city;
        state = builder.state;
        postalCode = builder.postalCode;
        country = builder.country;
    }

    public String getAddress1() { return address1; }
    public String getAddress2() { return address2; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getPostalCode() { return postalCode; }
    public String getCountry() { return country; }

    public static class Builder {
        private String address1;
        private String address2;
        private String city;
        private String state;
        private String postalCode;
        private String country;

        public Builder setAddress1(String address1) { this.address1 = address1; return this; }
        public Builder setAddress2(String address2) { this.address2 = address2; return this; }
        public Builder setCity(String city) { this.city = city; return this; }
        public Builder setState(String state) { this.state = state; return this; }
        public Builder setPostalCode(String postalCode) { this.postalCode = postalCode; return this; }
        public Builder setCountry(String country) { this.country = country; return this; }

        public Address build() { return new Address(this); }
    }
}
