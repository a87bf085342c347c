package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST secured-card/email-statement.
 */
public class Body8 implements Serializable {
    private static final long serialVersionUID = 1L;
}
