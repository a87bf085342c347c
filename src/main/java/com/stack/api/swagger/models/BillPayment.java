package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * A bill payment: an item of the list GET bill/payment answers, and the answer of PUT bill/payment/{id}.
 */
public class BillPayment implements Serializable {
    private static final long serialVersionUID = 1L;
}
