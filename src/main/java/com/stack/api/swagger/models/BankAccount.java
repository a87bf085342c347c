package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET bankAccount.
 */
public class BankAccount implements Serializable {
    private static final long serialVersionUID = 1L;
}
