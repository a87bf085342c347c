/*
 * Declares no fields, so Gson keeps nothing from the body.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST verifyPassword.
 */
public class VerifyPasswordResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
