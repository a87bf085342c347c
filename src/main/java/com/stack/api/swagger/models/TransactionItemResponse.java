/*
 * Declares no fields, so Gson keeps nothing from the response body.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET card/{cardId}/transactions/recent.
 */
public class TransactionItemResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
