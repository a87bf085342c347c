package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * The secured card transactions that can be moved, as the API sends them: a JSON array.
 */
public class GetTransactionTransferResponse extends ArrayList<GetTransactionTransferResponseInner> {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "class GetTransactionTransferResponse {\n    " + super.toString() + "\n}";
    }
}
