package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET payroll.
 */
public class PayrollData implements Serializable {
    private static final long serialVersionUID = 1L;
}
