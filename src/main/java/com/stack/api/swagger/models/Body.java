package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST contacts.
 */
public class Body implements Serializable {
    private static final long serialVersionUID = 1L;
}
