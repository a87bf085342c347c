package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of PUT bill/payment/{id}.
 */
public class BillPaymentParams implements Serializable {
    private static final long serialVersionUID = 1L;
}
