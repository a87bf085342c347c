package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * Request body that moves transactions: a JSON array of their ids.
 */
public class TransactionTransferRequest extends ArrayList<String> {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "class TransactionTransferRequest {\n    " + super.toString() + "\n}";
    }
}
