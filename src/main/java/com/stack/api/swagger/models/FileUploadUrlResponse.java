/*
 * Declares no fields, so Gson keeps none of the response's keys.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET videoUploadUrl.
 */
public class FileUploadUrlResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
