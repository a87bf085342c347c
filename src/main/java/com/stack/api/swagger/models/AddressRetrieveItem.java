/*
 * A serializable type without fields; two instances are equal only if identical.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET address/detail.
 */
public class AddressRetrieveItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
