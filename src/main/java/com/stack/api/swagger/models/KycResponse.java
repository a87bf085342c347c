/*
 * Reports the outcome of an identity check as three nullable values that Gson maps from JSON: a
 * remaining-attempts count, a pass flag and a reference string. Each field has a void setter and a
 * fluent method returning this. equals, hashCode and toString each cover the same three fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class KycResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so null (key absent) is distinct from 0; unboxing null into an int throws
   * NullPointerException.
   */
  @SerializedName("attemptsRemaining")
  private Integer attemptsRemaining = null;

  /**
   * Three states: null, true, false; isPassed returns it unboxed-free, so callers test for null
   * first.
   */
  @SerializedName("passed")
  private Boolean passed = null;

  @SerializedName("appRefId")
  private String appRefId = null;

  /**
   * Get appRefId
   *
   * @return appRefId
   */
  public String getAppRefId() {
    return appRefId;
  }

  public KycResponse appRefId(String appRefId) {
    this.appRefId = appRefId;
    return this;
  }

  /**
   * Get attemptsRemaining
   *
   * @return attemptsRemaining
   */
  public Integer getAttemptsRemaining() {
    return attemptsRemaining;
  }

  public KycResponse attemptsRemaining(Integer attemptsRemaining) {
    this.attemptsRemaining = attemptsRemaining;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping equal responses in the same hash
    // bucket.
    return Objects.hash(attemptsRemaining, passed, appRefId);
  }

  public void setAppRefId(String appRefId) {
    this.appRefId = appRefId;
  }

  public void setAttemptsRemaining(Integer attemptsRemaining) {
    this.attemptsRemaining = attemptsRemaining;
  }

  public void setPassed(Boolean passed) {
    this.passed = passed;
  }

  @Override
  public String toString() {

    String sb =
        "class KycResponse {\n"
            + "    attemptsRemaining: "
            + toIndentedString(attemptsRemaining)
            + "\n"
            + "    passed: "
            + toIndentedString(passed)
            + "\n"
            + "    appRefId: "
            + toIndentedString(appRefId)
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
    // Indents embedded newlines by four spaces so that multi-line values stay under their label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Get passed
   *
   * @return passed
   */
  public Boolean isPassed() {
    return passed;
  }

  public KycResponse passed(Boolean passed) {
    this.passed = passed;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KycResponse kycResponse = (KycResponse) o;
    // A response with attemptsRemaining 0 and another with null are unequal, because
    // Objects.equals treats null as equal only to null.
    return Objects.equals(this.attemptsRemaining, kycResponse.attemptsRemaining)
        && Objects.equals(this.passed, kycResponse.passed)
        && Objects.equals(this.appRefId, kycResponse.appRefId);
  }
}
