/*
 * Is itself a list of BillPayment, so it reads straight from a JSON array.
 */
package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * Response of GET bill/payment.
 */
public class BillPayments extends ArrayList<BillPayment> {
    private static final long serialVersionUID = 1L;
}
