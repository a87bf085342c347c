/*
 * Fieldless, so none of the token response's keys is kept.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST profile/longLivedToken.
 */
public class GenerateTokenResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
