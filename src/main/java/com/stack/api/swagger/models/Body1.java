package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST fundRequest/send/multi.
 */
public class Body1 implements Serializable {
    private static final long serialVersionUID = 1L;
}
