package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Request and response body of POST profile/pushNotifications/toggle.
 */
public class PushNotificationType implements Serializable {
    private static final long serialVersionUID = 1L;
}
