/*
 * No fields, so the verification-url response keeps none of its keys.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET kyc/verification-url.
 */
public class InlineResponse2002 implements Serializable {
    private static final long serialVersionUID = 1L;
}
