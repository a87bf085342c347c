package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST secured-card/withdraw/partial.
 */
public class Body12 implements Serializable {
    private static final long serialVersionUID = 1L;
}
