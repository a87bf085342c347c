/*
 * Holds a story's like count and a liked-by-user flag, read from and written to the JSON keys
 * count and likedByUser through Gson's SerializedName. Both fields start null, so a key missing
 * from the JSON stays null rather than becoming 0 or false. Fluent setters return this for
 * chaining, and equals, hashCode and toString all read the same two fields.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class StoryLikes implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("count")
    private Integer count = null;

    @SerializedName("likedByUser")
    private Boolean likedByUser = null;

    /**
     * Formats one field for toString: null prints as the text null, and every line after the first
     * is indented four spaces so a multi-line value stays under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public StoryLikes count(Integer count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoryLikes storyLikes = (StoryLikes) obj;
        return Objects.equals(this.count, storyLikes.count) && Objects.equals(this.likedByUser, storyLikes.likedByUser);
    }

    public Integer getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.count, this.likedByUser);
    }

    /**
     * Returns null when the flag was never set, so unboxing the result to a primitive boolean
     * would throw NullPointerException.
     */
    public Boolean isLikedByUser() {
        return this.likedByUser;
    }

    public StoryLikes likedByUser(Boolean likedByUser) {
        this.likedByUser = likedByUser;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setLikedByUser(Boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    @Override
    public String toString() {
        return "class StoryLikes {\n    count: " + toIndentedString(this.count) + "\n    likedByUser: " + toIndentedString(this.likedByUser) + "\n}";
    }
}
