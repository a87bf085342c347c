/*
 * An ArrayList of FuturePayment, so it reads and writes as a JSON array.
 */
package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * Scheduled bill payments.
 */
public class FuturePayments extends ArrayList<FuturePayment> {
    private static final long serialVersionUID = 1L;
}
