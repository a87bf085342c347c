/*
 * Carries two optional switches for an institution lookup, sent under the keys
 * include_optional_metadata and include_status. Both are boxed Booleans left null by default, so
 * equals, hashCode and toString treat an unset flag as distinct from false and print it as "null".
 */
package com.stack.api.swagger.plaid.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class InstitutionOptions implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("include_optional_metadata")
  private Boolean includeOptionalMetadata = null;

  @SerializedName("include_status")
  private Boolean includeStatus = null;


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstitutionOptions institutionOptions = (InstitutionOptions) o;
    // Objects.equals makes two unset flags equal and a null flag unequal to a set one, without
    // throwing on null.
    return Objects.equals(this.includeOptionalMetadata, institutionOptions.includeOptionalMetadata) &&
        Objects.equals(this.includeStatus, institutionOptions.includeStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(includeOptionalMetadata, includeStatus);
  }


  @Override
  public String toString() {

    String sb = "class InstitutionOptions {\n" +
        "    includeOptionalMetadata: " + toIndentedString(includeOptionalMetadata) + "\n" +
        "    includeStatus: " + toIndentedString(includeStatus) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns a literal "null" so an unset flag prints instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
