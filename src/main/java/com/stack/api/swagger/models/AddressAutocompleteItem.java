/*
 * A serializable type with no fields; equality falls back to object identity.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET address/autocomplete.
 */
public class AddressAutocompleteItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
