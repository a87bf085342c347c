package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET user/status.
 */
public class UserStatusRecord implements Serializable {
    private static final long serialVersionUID = 1L;
}
