package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST verifyPin.
 */
public class PinResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
