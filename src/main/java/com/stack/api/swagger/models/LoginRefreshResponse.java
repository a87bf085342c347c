/*
 * Declares no fields; the class carries only its serialization version identifier.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST login/refresh.
 */
public class LoginRefreshResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
