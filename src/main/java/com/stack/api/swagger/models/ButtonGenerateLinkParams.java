package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request body of POST button/link.
 */
public class ButtonGenerateLinkParams implements Serializable {
    private static final long serialVersionUID = 1L;
}
