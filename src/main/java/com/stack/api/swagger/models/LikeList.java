/*
 * Wraps a page of likes with a count and a timestamp string for Gson mapping. The list can be
 * replaced whole through setLikes or likes, or grown one item at a time through addLikesItem.
 * count is stored separately and is never derived from the list size.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class LikeList implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("count")
  private Integer count = null;

  /**
   * Stays null until set or until the first addLikesItem call, so getLikes can return null rather
   * than an empty list.
   */
  @SerializedName("likes")
  private List<Like> likes = null;

  @SerializedName("timestamp")
  private String timestamp = null;

  /**
   * Creates an ArrayList on first use, then appends. When a caller's list has been set, the item
   * goes into that same list, and an unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public LikeList addLikesItem(Like likesItem) {
    if (likes == null) {
      likes = new ArrayList<Like>();
    }
    likes.add(likesItem);
    return this;
  }

  /**
   * Get count
   *
   * @return count
   */
  public Integer getCount() {
    return count;
  }

  public LikeList count(Integer count) {
    this.count = count;
    return this;
  }

  /**
   * Get likes
   *
   * @return likes
   */
  public List<Like> getLikes() {
    return likes;
  }

  public LikeList likes(List<Like> likes) {
    // Keeps the caller's list reference, so later changes on either side are shared.
    this.likes = likes;
    return this;
  }

  /**
   * Get timestamp
   *
   * @return timestamp
   */
  public String getTimestamp() {
    return timestamp;
  }

  public LikeList timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(count, likes, timestamp);
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setLikes(List<Like> likes) {
    this.likes = likes;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public String toString() {

    String sb =
        "class LikeList {\n"
            + "    count: "
            + toIndentedString(count)
            + "\n"
            + "    likes: "
            + toIndentedString(likes)
            + "\n"
            + "    timestamp: "
            + toIndentedString(timestamp)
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
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LikeList likeList = (LikeList) o;
    // Compares the lists element by element through Like.equals and in order, so the same likes in
    // a different order make two lists unequal.
    return Objects.equals(this.count, likeList.count)
        && Objects.equals(this.likes, likeList.likes)
        && Objects.equals(this.timestamp, likeList.timestamp);
  }
}
