/*
 * Holds one customer id under the JSON key "customerId", set by chaining.
 */
package com.stack.api.swagger.models;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Request body of POST bankAccount/linked/V2.
 */
public class RequestV2Body implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("customerId")
    private String customerId = null;

    /**
     * Stores the id and returns this for chaining.
     */
    public RequestV2Body customerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public String getCustomerId() {
        return customerId;
    }
}
