/*
 * No fields are declared, so this response keeps none of its keys.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST etransfer/request.
 */
public class InlineResponse2007 implements Serializable {
    private static final long serialVersionUID = 1L;
}
