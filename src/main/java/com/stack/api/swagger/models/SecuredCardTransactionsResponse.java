package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * The secured card's transactions, as the API sends them: a JSON array of
 * SecuredCardTransactionsResponseInner.
 */
public class SecuredCardTransactionsResponse extends ArrayList<SecuredCardTransactionsResponseInner> {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return "class SecuredCardTransactionsResponse {\n    " + super.toString() + "\n}";
    }
}
