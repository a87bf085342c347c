package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * The result of moving transactions, one item per transaction, as the API sends it: a JSON array.
 */
public class TransactionTransferResponse extends ArrayList<TransactionTransferResponseInner> {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "class TransactionTransferResponse {\n    " + super.toString() + "\n}";
    }
}
