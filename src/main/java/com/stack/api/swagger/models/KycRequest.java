/*
 * Gathers personal and tax details for an identity check as thirteen nullable fields that Gson
 * maps from the JSON keys named in each SerializedName. One field is a nested Address; the rest
 * are strings apart from the boxed foreignTaxResident flag. Each field has a void setter and a
 * fluent method returning this, so a request can be built in one chain. equals and hashCode
 * compare all thirteen fields, and toString prints them in the same order.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class KycRequest implements Serializable {
  /**
   * Java serialization checks this value; changing it makes streams written under the old value
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("middleName")
  private String middleName = null;

  /**
   * Held by reference, so the caller and this request share the same Address object; equality and
   * printing delegate to Address.equals and Address.toString.
   */
  @SerializedName("address")
  private Address address = null;

  /**
   * Stored as raw text with no parsing or format check here; equals compares it character for
   * character.
   */
  @SerializedName("dateOfBirth")
  private String dateOfBirth = null;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  @SerializedName("occupation")
  private String occupation = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("taxNumber")
  private String taxNumber = null;

  /**
   * Boxed, so absent, true and false are distinct; unboxing a null into a boolean throws
   * NullPointerException.
   */
  @SerializedName("foreignTaxResident")
  private Boolean foreignTaxResident = null;

  @SerializedName("foreignCountryCode")
  private String foreignCountryCode = null;

  @SerializedName("sinNumber")
  private String sinNumber = null;

  @SerializedName("foreignResidentReason")
  private String foreignResidentReason = null;

  /**
   * Get address
   *
   * @return address
   */
  public Address getAddress() {
    return address;
  }

  /**
   * Stores the given reference rather than a copy, so later changes made through that Address
   * object show up in this request.
   */
  public KycRequest address(Address address) {
    this.address = address;
    return this;
  }

  /**
   * Get dateOfBirth
   *
   * @return dateOfBirth
   */
  public String getDateOfBirth() {
    return dateOfBirth;
  }

  public KycRequest dateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * Get email
   *
   * @return email
   */
  public String getEmail() {
    return email;
  }

  public KycRequest email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Get firstName
   *
   * @return firstName
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * Fluent setter that returns this, as in new
   * KycRequest().firstName("A").lastName("B").email("e").
   */
  public KycRequest firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Get foreignCountryCode
   *
   * @return foreignCountryCode
   */
  public String getForeignCountryCode() {
    return foreignCountryCode;
  }

  public KycRequest foreignCountryCode(String foreignCountryCode) {
    this.foreignCountryCode = foreignCountryCode;
    return this;
  }

  /**
   * Get foreignResidentReason
   *
   * @return foreignResidentReason
   */
  public String getForeignResidentReason() {
    return foreignResidentReason;
  }

  public KycRequest foreignResidentReason(String foreignResidentReason) {
    this.foreignResidentReason = foreignResidentReason;
    return this;
  }

  /**
   * Get foreignTaxResident
   *
   * @return foreignTaxResident
   */
  public Boolean isForeignTaxResident() {
    // Returns the boxed flag unchanged, so callers must handle a null result.
    return foreignTaxResident;
  }

  public KycRequest foreignTaxResident(Boolean foreignTaxResident) {
    this.foreignTaxResident = foreignTaxResident;
    return this;
  }

  /**
   * Get lastName
   *
   * @return lastName
   */
  public String getLastName() {
    return lastName;
  }

  public KycRequest lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Get middleName
   *
   * @return middleName
   */
  public String getMiddleName() {
    return middleName;
  }

  public KycRequest middleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * Get occupation
   *
   * @return occupation
   */
  public String getOccupation() {
    return occupation;
  }

  public KycRequest occupation(String occupation) {
    this.occupation = occupation;
    return this;
  }

  /**
   * Get phoneNumber
   *
   * @return phoneNumber
   */
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public KycRequest phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  /**
   * Get sinNumber
   *
   * @return sinNumber
   */
  public String getSinNumber() {
    return sinNumber;
  }

  public KycRequest sinNumber(String sinNumber) {
    this.sinNumber = sinNumber;
    return this;
  }

  /**
   * Get taxNumber
   *
   * @return taxNumber
   */
  public String getTaxNumber() {
    return taxNumber;
  }

  public KycRequest taxNumber(String taxNumber) {
    this.taxNumber = taxNumber;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals, so equal requests hash alike; a null field adds 0
    // to the combined hash.
    return Objects.hash(
        firstName,
        lastName,
        middleName,
        address,
        dateOfBirth,
        phoneNumber,
        occupation,
        email,
        taxNumber,
        foreignTaxResident,
        foreignCountryCode,
        sinNumber,
        foreignResidentReason);
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public void setDateOfBirth(String dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setForeignCountryCode(String foreignCountryCode) {
    this.foreignCountryCode = foreignCountryCode;
  }

  public void setForeignResidentReason(String foreignResidentReason) {
    this.foreignResidentReason = foreignResidentReason;
  }

  public void setForeignTaxResident(Boolean foreignTaxResident) {
    this.foreignTaxResident = foreignTaxResident;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public void setOccupation(String occupation) {
    this.occupation = occupation;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setSinNumber(String sinNumber) {
    this.sinNumber = sinNumber;
  }

  public void setTaxNumber(String taxNumber) {
    this.taxNumber = taxNumber;
  }

  @Override
  public String toString() {

    // Emits one labelled line per field, each indented four spaces under the class header; the
    // nested address is passed through toIndentedString so that its own lines nest one level
    // deeper.
    String sb =
        "class KycRequest {\n"
            + "    firstName: "
            + toIndentedString(firstName)
            + "\n"
            + "    lastName: "
            + toIndentedString(lastName)
            + "\n"
            + "    middleName: "
            + toIndentedString(middleName)
            + "\n"
            + "    address: "
            + toIndentedString(address)
            + "\n"
            + "    dateOfBirth: "
            + toIndentedString(dateOfBirth)
            + "\n"
            + "    phoneNumber: "
            + toIndentedString(phoneNumber)
            + "\n"
            + "    occupation: "
            + toIndentedString(occupation)
            + "\n"
            + "    email: "
            + toIndentedString(email)
            + "\n"
            + "    taxNumber: "
            + toIndentedString(taxNumber)
            + "\n"
            + "    foreignTaxResident: "
            + toIndentedString(foreignTaxResident)
            + "\n"
            + "    foreignCountryCode: "
            + toIndentedString(foreignCountryCode)
            + "\n"
            + "    sinNumber: "
            + toIndentedString(sinNumber)
            + "\n"
            + "    foreignResidentReason: "
            + toIndentedString(foreignResidentReason)
            + "\n"
            + "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Turns each newline in a value's text into a newline plus four spaces, so a multi-line
    // Address printout stays indented under the address label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so subclass instances never compare equal to a KycRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KycRequest kycRequest = (KycRequest) o;
    // Compares fields in declaration order and stops at the first mismatch; the address comparison
    // depends on Address.equals.
    return Objects.equals(this.firstName, kycRequest.firstName)
        && Objects.equals(this.lastName, kycRequest.lastName)
        && Objects.equals(this.middleName, kycRequest.middleName)
        && Objects.equals(this.address, kycRequest.address)
        && Objects.equals(this.dateOfBirth, kycRequest.dateOfBirth)
        && Objects.equals(this.phoneNumber, kycRequest.phoneNumber)
        && Objects.equals(this.occupation, kycRequest.occupation)
        && Objects.equals(this.email, kycRequest.email)
        && Objects.equals(this.taxNumber, kycRequest.taxNumber)
        && Objects.equals(this.foreignTaxResident, kycRequest.foreignTaxResident)
        && Objects.equals(this.foreignCountryCode, kycRequest.foreignCountryCode)
        && Objects.equals(this.sinNumber, kycRequest.sinNumber)
        && Objects.equals(this.foreignResidentReason, kycRequest.foreignResidentReason);
  }
}
