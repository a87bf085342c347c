package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of PATCH bill/payee/{id}.
 */
public class BillPayeePatchRequest implements Serializable {
    private static final long serialVersionUID = 1L;
}
