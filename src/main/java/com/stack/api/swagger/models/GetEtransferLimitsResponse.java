/*
 * Declares no fields; Gson keeps nothing from the limits JSON.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET etransfer/limits.
 */
public class GetEtransferLimitsResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
