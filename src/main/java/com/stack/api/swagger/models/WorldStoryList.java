/*
 * Carries a list of WorldStory entries together with a count and a timestamp string, mapped to
 * JSON by Gson. The list starts null and is created on first addStoriesItem, while stories and
 * setStories replace it with the caller's list reference. The count is stored separately, and
 * nothing here keeps it in step with the list size.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * WorldStoryList
 */
public class WorldStoryList implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("count")
  private Integer count = null;

  @SerializedName("stories")
  private List<WorldStory> stories = null;

  @SerializedName("timestamp")
  private String timestamp = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on first use, so two calls on a new instance leave a two-element list;
   * after setStories, items go into the caller's list, which must therefore accept add.
   */
  public WorldStoryList addStoriesItem(WorldStory storiesItem) {
    if (this.stories == null) {
      this.stories = new ArrayList<>();
    }
    this.stories.add(storiesItem);
    return this;
  }

  public WorldStoryList count(Integer count) {
    this.count = count;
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
    WorldStoryList list = (WorldStoryList) o;
    // List equality is element by element in order, so a null list and an empty list differ, as do
    // the same stories in another order.
    return Objects.equals(this.count, list.count)
        && Objects.equals(this.stories, list.stories)
        && Objects.equals(this.timestamp, list.timestamp);
  }

  public Integer getCount() {
    return count;
  }

  public List<WorldStory> getStories() {
    return stories;
  }

  public String getTimestamp() {
    return timestamp;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields compared in equals.
    return Objects.hash(count, stories, timestamp);
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setStories(List<WorldStory> stories) {
    this.stories = stories;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public WorldStoryList stories(List<WorldStory> stories) {
    this.stories = stories;
    return this;
  }

  public WorldStoryList timestamp(String timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorldStoryList {\n");
    sb.append("    count: ").append(toIndentedString(this.count)).append("\n");
    // The list's own toString output is indented under the stories label.
    sb.append("    stories: ").append(toIndentedString(this.stories)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(this.timestamp)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
