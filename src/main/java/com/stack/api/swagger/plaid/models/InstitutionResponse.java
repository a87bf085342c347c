/*
 * Describes one institution as returned under the institution key of a lookup reply: its id, name,
 * logo, colour, products, country codes, routing numbers, credential fields and multi-factor
 * details. Only the name and logo have getters, while every field takes part in equals, hashCode
 * and toString, which must be kept in step when a field is added.
 */
package com.stack.api.swagger.plaid.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class InstitutionResponse implements Serializable{

  private static final long serialVersionUID = 1L;

  /**
   * A list field stays null, not empty, when its key is absent, and equals then treats null and an
   * empty list as different.
   */
  @SerializedName("country_codes")
  private List<String> countryCodes = null;

  @SerializedName("credentials")
  private List<CredentialInfo> credentials = null;

  /**
   * Boxed, so a reply without has_mfa leaves this null rather than false.
   */
  @SerializedName("has_mfa")
  private Boolean hasMfa = null;

  @SerializedName("input_spec")
  private String inputSpec = null;

  @SerializedName("institution_id")
  private String institutionId = null;

  @SerializedName("logo")
  private String logo = null;

  @SerializedName("mfa")
  private List<String> mfa = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("primary_color")
  private String primaryColor = null;

  @SerializedName("products")
  private List<String> products = null;

  @SerializedName("routing_numbers")
  private List<String> routingNumbers = null;

  /**
   * This request_id sits inside the institution record, apart from the one on
   * InstitutionByIdResponse; each object compares and prints only its own.
   */
  @SerializedName("request_id")
  private String requestId = null;

  public String getLogo() {
    return logo;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstitutionResponse institutionResponse = (InstitutionResponse) o;
    // List fields compare element by element in order, so the same entries in a different order
    // make two institutions unequal.
    return Objects.equals(this.countryCodes, institutionResponse.countryCodes) &&
        Objects.equals(this.credentials, institutionResponse.credentials) &&
        Objects.equals(this.hasMfa, institutionResponse.hasMfa) &&
        Objects.equals(this.inputSpec, institutionResponse.inputSpec) &&
        Objects.equals(this.institutionId, institutionResponse.institutionId) &&
        Objects.equals(this.logo, institutionResponse.logo) &&
        Objects.equals(this.mfa, institutionResponse.mfa) &&
        Objects.equals(this.name, institutionResponse.name) &&
        Objects.equals(this.primaryColor, institutionResponse.primaryColor) &&
        Objects.equals(this.products, institutionResponse.products) &&
        Objects.equals(this.routingNumbers, institutionResponse.routingNumbers) &&
        Objects.equals(this.requestId, institutionResponse.requestId);
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal institutions always share a hash
    // code.
    return Objects.hash(countryCodes, credentials, hasMfa, inputSpec, institutionId, logo, mfa, name, primaryColor, products, routingNumbers, requestId);
  }

  @Override
  public String toString() {

    String sb = "class InstitutionResponse {\n" +
        "    countryCodes: " + toIndentedString(countryCodes) + "\n" +
        "    credentials: " + toIndentedString(credentials) + "\n" +
        "    hasMfa: " + toIndentedString(hasMfa) + "\n" +
        "    inputSpec: " + toIndentedString(inputSpec) + "\n" +
        "    institutionId: " + toIndentedString(institutionId) + "\n" +
        "    logo: " + toIndentedString(logo) + "\n" +
        "    mfa: " + toIndentedString(mfa) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    primaryColor: " + toIndentedString(primaryColor) + "\n" +
        "    products: " + toIndentedString(products) + "\n" +
        "    routingNumbers: " + toIndentedString(routingNumbers) + "\n" +
        "    requestId: " + toIndentedString(requestId) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as "null", so an institution with no logo shows "logo: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
