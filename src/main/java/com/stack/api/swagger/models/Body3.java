package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST instantpayroll/apply.
 */
public class Body3 implements Serializable {
    private static final long serialVersionUID = 1L;
}
