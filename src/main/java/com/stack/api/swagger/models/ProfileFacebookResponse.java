/*
 * Declares no fields; the class carries only its serialization version identifier.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of PATCH profile/facebook.
 */
public class ProfileFacebookResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
