package com.stack.api.swagger.models;

import java.util.ArrayList;

/**
 * The user's linked bank accounts, as the bankAccount/linked endpoints return them.
 */
public class LinkedBankAccounts extends ArrayList<LinkedBankAccount> {
    private static final long serialVersionUID = 1L;
}
