/*
 * Holds one story entry with its creator, story info, likes, comment count and owner flag, mapped
 * to JSON keys by Gson. Fields start null and are set through void setters or through chaining
 * methods that return this. Nested values are other model objects held by reference. equals,
 * hashCode and toString all cover the same five fields, so a new field must be added to all three.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * WorldStory
 */
public class WorldStory implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("creator")
  private PublicCreator creator = null;

  @SerializedName("storyInfo")
  private StoryInfo storyInfo = null;

  @SerializedName("likes")
  private StoryLikes likes = null;

  /**
   * Boxed Integer so a missing count stays null; unboxing getCommentCount to int without a null
   * check throws NullPointerException.
   */
  @SerializedName("commentCount")
  private Integer commentCount = null;

  @SerializedName("isOwner")
  private Boolean isOwner = null;

  /**
   * Adds four spaces after each newline, e.g. "a\nb" becomes "a\n    b", so a nested object's
   * toString block sits indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public WorldStory commentCount(Integer commentCount) {
    this.commentCount = commentCount;
    return this;
  }

  /**
   * Returns this so calls chain, e.g. new WorldStory().creator(c).commentCount(3).
   */
  public WorldStory creator(PublicCreator creator) {
    this.creator = creator;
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
    WorldStory story = (WorldStory) o;
    // Nested fields are compared through their own equals methods, so equality here goes only as
    // deep as those methods do.
    return Objects.equals(this.creator, story.creator)
        && Objects.equals(this.storyInfo, story.storyInfo)
        && Objects.equals(this.likes, story.likes)
        && Objects.equals(this.commentCount, story.commentCount)
        && Objects.equals(this.isOwner, story.isOwner);
  }

  public Integer getCommentCount() {
    return commentCount;
  }

  public PublicCreator getCreator() {
    return creator;
  }

  public StoryLikes getLikes() {
    return likes;
  }

  public StoryInfo getStoryInfo() {
    return storyInfo;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, keeping equal stories at equal hash codes.
    return Objects.hash(creator, storyInfo, likes, commentCount, isOwner);
  }

  public Boolean isIsOwner() {
    return isOwner;
  }

  public WorldStory isOwner(Boolean isOwner) {
    this.isOwner = isOwner;
    return this;
  }

  public WorldStory likes(StoryLikes likes) {
    this.likes = likes;
    return this;
  }

  public void setCommentCount(Integer commentCount) {
    this.commentCount = commentCount;
  }

  public void setCreator(PublicCreator creator) {
    this.creator = creator;
  }

  public void setIsOwner(Boolean isOwner) {
    this.isOwner = isOwner;
  }

  public void setLikes(StoryLikes likes) {
    this.likes = likes;
  }

  public void setStoryInfo(StoryInfo storyInfo) {
    this.storyInfo = storyInfo;
  }

  public WorldStory storyInfo(StoryInfo storyInfo) {
    this.storyInfo = storyInfo;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorldStory {\n");
    sb.append("    creator: ").append(toIndentedString(this.creator)).append("\n");
    sb.append("    storyInfo: ").append(toIndentedString(this.storyInfo)).append("\n");
    sb.append("    likes: ").append(toIndentedString(this.likes)).append("\n");
    sb.append("    commentCount: ").append(toIndentedString(this.commentCount)).append("\n");
    sb.append("    isOwner: ").append(toIndentedString(this.isOwner)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
