package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET status.
 */
public class ApiStatus implements Serializable {
    private static final long serialVersionUID = 1L;
}
