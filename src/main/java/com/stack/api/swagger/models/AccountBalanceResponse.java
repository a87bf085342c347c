/*
 * A serializable type with no fields, so it carries no balance data.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET account/balance.
 */
public class AccountBalanceResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
