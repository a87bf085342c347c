/*
 * Declares no fields, so none of the link response is kept.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST button/link.
 */
public class InlineResponse2005 implements Serializable {
    private static final long serialVersionUID = 1L;
}
