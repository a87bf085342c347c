/*
 * A plain ArrayList of PastPayment entries that adds only a serialization version.
 */
package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * Bill payments already made.
 */
public class PastBillPayments extends ArrayList<PastPayment> {
    private static final long serialVersionUID = 1L;
}
