/*
 * Carries the one URL string from the response, with a setter and a chainable url method. equals
 * and hashCode depend on that string alone.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Response of the connect URL request: the URL that opens the bank connection.
 */
public class InlineResponse2003 implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("url")
    private String url = null;

    /**
     * Returns this so the URL can be set while building the object inline.
     */
    public InlineResponse2003 url(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InlineResponse2003 other = (InlineResponse2003) obj;
        // String equality is exact and case-sensitive, so URLs that differ only in letter case or
        // a trailing slash count as different.
        return Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the one field in an array, so a null URL hashes to 31 rather than 0.
        return Objects.hash(url);
    }

    @Override
    public String toString() {
        return "class InlineResponse2003 {\n"
                + "    url: " + url + "\n"
                + "}";
    }
}
