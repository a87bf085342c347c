package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST etransfer/request.
 */
public class Body13 implements Serializable {
    private static final long serialVersionUID = 1L;
}
