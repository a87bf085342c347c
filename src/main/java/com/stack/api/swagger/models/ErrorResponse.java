package com.stack.api.swagger.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The error body the banking API sends with a failed call: an error code and a message for the
 * user. Either may be missing.
 */
public class ErrorResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("code")
    private String code = null;

    @SerializedName("message")
    private String message = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
