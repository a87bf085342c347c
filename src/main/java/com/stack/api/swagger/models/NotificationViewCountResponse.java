/*
 * Declares no fields; the class carries only its serialization version identifier.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET notification/count/new.
 */
public class NotificationViewCountResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
