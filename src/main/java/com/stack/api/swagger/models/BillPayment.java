package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of GET bill/payment.
 */
public class BillPayment implements Serializable {
    private static final long serialVersionUID = 1L;
}
