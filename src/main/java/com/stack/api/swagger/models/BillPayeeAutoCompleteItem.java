/*
 * A serializable type with no fields; equality is object identity.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET billpayee/autocomplete.
 */
public class BillPayeeAutoCompleteItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
