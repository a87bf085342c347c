package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST bankAccount/linked/V2.
 */
public class RequestV2Body implements Serializable {
    private static final long serialVersionUID = 1L;
}
