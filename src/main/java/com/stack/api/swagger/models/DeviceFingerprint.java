/*
 * Holds two strings, agent and fingerprintId, which Gson maps to JSON keys of the same names.
 * Plain setters and chaining setters that return this both write the same fields. equals and
 * hashCode compare both fields and treat two nulls as equal, and toString prints each field on its
 * own indented line.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * DeviceFingerprint
 */
public class DeviceFingerprint implements Serializable {
  /**
   * A fixed ID that Java serialization checks when a stored instance is read back.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("agent")
  private String agent = null;

  @SerializedName("fingerprintId")
  private String fingerprintId = null;

  /**
   * A null prints as null, and each newline gains four spaces after it, so a value "a\nb" prints b
   * indented under the field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The agent property
   * @return agent
   **/
  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }


  /**
   * Chaining form of setAgent: new DeviceFingerprint().agent(a).fingerprintId(f) sets both fields
   * in one expression.
   */
  public DeviceFingerprint agent(String agent) {
    this.agent = agent;
    return this;
  }

  /**
   * The fingerprint identifier string.
   * @return fingerprintId
   **/
  public String getFingerprintId() {
    return fingerprintId;
  }

  public void setFingerprintId(String fingerprintId) {
    this.fingerprintId = fingerprintId;
  }


  public DeviceFingerprint fingerprintId(String fingerprintId) {
    this.fingerprintId = fingerprintId;
    return this;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared instead of using instanceof, so a subclass instance never equals a
    // DeviceFingerprint.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceFingerprint deviceFingerprint = (DeviceFingerprint) o;
    return Objects.equals(this.agent, deviceFingerprint.agent) &&
        Objects.equals(this.fingerprintId, deviceFingerprint.fingerprintId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal fingerprints give equal hashes,
    // nulls included.
    return Objects.hash(agent, fingerprintId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceFingerprint {\n");

    sb.append("    agent: ").append(toIndentedString(agent)).append("\n");
    sb.append("    fingerprintId: ").append(toIndentedString(fingerprintId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
