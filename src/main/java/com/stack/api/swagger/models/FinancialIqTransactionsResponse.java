/*
 * Fieldless, so the transactions JSON is read but none is kept.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET fiq/transactions.
 */
public class FinancialIqTransactionsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
