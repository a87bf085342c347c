package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST fundRequest/receive/multi.
 */
public class Body2 implements Serializable {
    private static final long serialVersionUID = 1L;
}
