/*
 * Describes one like on a story as five nullable values that Gson maps from JSON, including a
 * nested PublicCreator for the user. Each field has a void setter and a fluent method returning
 * this. equals, hashCode and toString cover all five fields, so two likes match only when the
 * nested user also matches through its own equals.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Like implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("story")
  private String story = null;

  /**
   * Held by reference, not copied; comparing and printing a Like delegate to PublicCreator.equals
   * and PublicCreator.toString.
   */
  @SerializedName("user")
  private PublicCreator user = null;

  /**
   * Stored as raw text; no time parsing happens here, and equals compares the exact string.
   */
  @SerializedName("createdAt")
  private String createdAt = null;

  @SerializedName("isOwner")
  private Boolean isOwner = null;

  /**
   * Get createdAt
   *
   * @return createdAt
   */
  public String getCreatedAt() {
    return createdAt;
  }

  public Like createdAt(String createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  public String getId() {
    return id;
  }

  public Like id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get story
   *
   * @return story
   */
  public String getStory() {
    return story;
  }

  public Like story(String story) {
    this.story = story;
    return this;
  }

  /**
   * Get user
   *
   * @return user
   */
  public PublicCreator getUser() {
    return user;
  }

  public Like user(PublicCreator user) {
    this.user = user;
    return this;
  }

  @Override
  public int hashCode() {
    // Includes the nested user, so the hash depends on PublicCreator.hashCode as well as the four
    // plain fields.
    return Objects.hash(id, story, user, createdAt, isOwner);
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsOwner(Boolean isOwner) {
    this.isOwner = isOwner;
  }

  public void setStory(String story) {
    this.story = story;
  }

  public void setUser(PublicCreator user) {
    this.user = user;
  }

  @Override
  public String toString() {

    String sb =
        "class Like {\n"
            + "    id: "
            + toIndentedString(id)
            + "\n"
            + "    story: "
            + toIndentedString(story)
            + "\n"
            + "    user: "
            + toIndentedString(user)
            + "\n"
            + "    createdAt: "
            + toIndentedString(createdAt)
            + "\n"
            + "    isOwner: "
            + toIndentedString(isOwner)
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
    // Indents every embedded newline, so a multi-line user printout stays nested under the user
    // label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Get isOwner
   *
   * @return isOwner
   */
  public Boolean isIsOwner() {
    // May return null when the key was absent; unboxing that into a boolean throws
    // NullPointerException.
    return isOwner;
  }

  public Like isOwner(Boolean isOwner) {
    this.isOwner = isOwner;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so a subclass of Like never equals a plain Like.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Like like = (Like) o;
    return Objects.equals(this.id, like.id)
        && Objects.equals(this.story, like.story)
        && Objects.equals(this.user, like.user)
        && Objects.equals(this.createdAt, like.createdAt)
        && Objects.equals(this.isOwner, like.isOwner);
  }
}
