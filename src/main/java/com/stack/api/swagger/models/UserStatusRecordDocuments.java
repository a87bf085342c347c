/*
 * Holds one document entry of a user status record as a Gson-mapped bean with six nullable fields,
 * each bound to a JSON key by @SerializedName. Values are set through void setters or through
 * chaining methods that return this. equals, hashCode and toString all read the same six fields,
 * so a field added later must be added to all three to keep equal objects hashing alike.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * UserStatusRecordDocuments
 */
public class UserStatusRecordDocuments implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key comes from this annotation, not from the Java field name, so renaming the field
   * leaves the JSON unchanged while editing the annotation string changes the key read and
   * written.
   */
  @SerializedName("s3Key")
  private String s3Key = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("type")
  private String type = null;

  /**
   * Boxed Boolean, so an absent isPrimary stays null instead of becoming false; unboxing the
   * getter result without a null check throws NullPointerException.
   */
  @SerializedName("isPrimary")
  private Boolean isPrimary = null;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("originalName")
  private String originalName = null;

  /**
   * Turns null into the text null and puts four spaces after every newline, so a nested multi-line
   * value lines up under its label in toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes with getClass rather than instanceof, so a subclass instance never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserStatusRecordDocuments documents = (UserStatusRecordDocuments) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no fields set compare
    // equal.
    return Objects.equals(this.s3Key, documents.s3Key)
        && Objects.equals(this.status, documents.status)
        && Objects.equals(this.type, documents.type)
        && Objects.equals(this.isPrimary, documents.isPrimary)
        && Objects.equals(this.reason, documents.reason)
        && Objects.equals(this.originalName, documents.originalName);
  }

  public String getOriginalName() {
    return originalName;
  }

  public String getReason() {
    return reason;
  }

  public String getS3Key() {
    return s3Key;
  }

  public String getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal objects get equal hash codes.
    return Objects.hash(s3Key, status, type, isPrimary, reason, originalName);
  }

  public Boolean isIsPrimary() {
    return isPrimary;
  }

  /**
   * Chaining form of setIsPrimary, e.g. new UserStatusRecordDocuments().s3Key(k).isPrimary(true)
   * builds and fills an instance in one expression.
   */
  public UserStatusRecordDocuments isPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
    return this;
  }

  public UserStatusRecordDocuments originalName(String originalName) {
    this.originalName = originalName;
    return this;
  }

  public UserStatusRecordDocuments reason(String reason) {
    this.reason = reason;
    return this;
  }

  public UserStatusRecordDocuments s3Key(String s3Key) {
    this.s3Key = s3Key;
    return this;
  }

  public void setIsPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
  }

  public void setOriginalName(String originalName) {
    this.originalName = originalName;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setS3Key(String s3Key) {
    this.s3Key = s3Key;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }

  public UserStatusRecordDocuments status(String status) {
    this.status = status;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserStatusRecordDocuments {\n");
    sb.append("    s3Key: ").append(toIndentedString(this.s3Key)).append("\n");
    sb.append("    status: ").append(toIndentedString(this.status)).append("\n");
    sb.append("    type: ").append(toIndentedString(this.type)).append("\n");
    sb.append("    isPrimary: ").append(toIndentedString(this.isPrimary)).append("\n");
    sb.append("    reason: ").append(toIndentedString(this.reason)).append("\n");
    sb.append("    originalName: ").append(toIndentedString(this.originalName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public UserStatusRecordDocuments type(String type) {
    this.type = type;
    return this;
  }
}
