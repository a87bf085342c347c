package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST ach/payment.
 */
public class ACHPaymentParams implements Serializable {
    private static final long serialVersionUID = 1L;
}
