package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST fundTransfer/C2B.
 */
public class Body6 implements Serializable {
    private static final long serialVersionUID = 1L;
}
