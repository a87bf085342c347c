/*
 * Declares no fields; only a serialization version identifier is defined here.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET referral/status.
 */
public class ReferralStatusResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
