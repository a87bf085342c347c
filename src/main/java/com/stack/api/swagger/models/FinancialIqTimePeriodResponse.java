/*
 * No fields are declared, so deserializing keeps none of the JSON.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET fiq/periods.
 */
public class FinancialIqTimePeriodResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
