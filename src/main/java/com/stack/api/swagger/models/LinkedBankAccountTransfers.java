package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * Pending transfers between the cash account and linked bank accounts.
 */
public class LinkedBankAccountTransfers extends ArrayList<LinkedBankAccountTransfer> {
    private static final long serialVersionUID = 1L;
}
