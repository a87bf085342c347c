package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST stkDeposit.
 */
public class StkPayrollRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
