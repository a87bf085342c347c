package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * Response of GET bill/payee.
 */
public class BillPayeeList extends ArrayList<BillPayee> {
    private static final long serialVersionUID = 1L;
}
