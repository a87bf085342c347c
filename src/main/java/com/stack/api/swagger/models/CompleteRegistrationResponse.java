/*
 * Empty serializable response type; its only member is the fixed serialVersionUID.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST completeRegistrationV2.
 */
public class CompleteRegistrationResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
