/*
 * Request body for an institution lookup, pairing a public key and an institution id with an
 * optional nested InstitutionOptions block. Equality and hashing cover all three fields and use
 * InstitutionOptions' own equals and hashCode for the nested part.
 */
package com.stack.api.swagger.plaid.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class InstitutionParam implements Serializable{

  private static final long serialVersionUID = 1L;

  @SerializedName("public_key")
  private String publicKey = null;

  @SerializedName("institution_id")
  private String institutionId = null;

  @SerializedName("options")
  private InstitutionOptions options = null;


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstitutionParam institutionParam = (InstitutionParam) o;
    // Comparing options through Objects.equals relies on InstitutionOptions' value equality, so
    // two requests with separately built but identical option blocks are equal.
    return Objects.equals(this.publicKey, institutionParam.publicKey) &&
        Objects.equals(this.institutionId, institutionParam.institutionId) &&
        Objects.equals(this.options, institutionParam.options);
  }

  @Override
  public int hashCode() {
    return Objects.hash(publicKey, institutionId, options);
  }

  @Override
  public String toString() {

    // The options entry goes through toIndentedString so its multi-line dump nests under this one
    // with deeper indentation.
    String sb = "class InstitutionParam {\n" +
        "    publicKey: " + toIndentedString(publicKey) + "\n" +
        "    institutionId: " + toIndentedString(institutionId) + "\n" +
        "    options: " + toIndentedString(options) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
