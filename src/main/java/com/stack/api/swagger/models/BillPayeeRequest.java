package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST bill/payee.
 */
public class BillPayeeRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
