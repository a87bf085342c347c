/*
 * Holds no fields; Gson drops every key of this response body.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET fiq/categories.
 */
public class FinancialIqCategoriesResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
