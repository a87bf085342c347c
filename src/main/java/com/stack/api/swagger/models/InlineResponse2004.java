/*
 * Fieldless; Gson keeps nothing from the payment response body.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of POST ach/payment.
 */
public class InlineResponse2004 implements Serializable {
    private static final long serialVersionUID = 1L;
}
