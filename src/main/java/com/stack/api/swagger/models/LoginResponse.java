/*
 * Declares no fields; only a serialization version identifier is defined here.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST completeRegistration.
 */
public class LoginResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
