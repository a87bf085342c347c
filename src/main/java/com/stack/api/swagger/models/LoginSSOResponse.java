package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET sso/login.
 */
public class LoginSSOResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
