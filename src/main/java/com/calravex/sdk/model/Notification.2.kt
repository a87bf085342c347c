package com.calravex.sdk.model

/**
 * Returns the first AlertType whose alertCode matches, or null if none matches.
 */
fun Notification.getAlertType(): AlertType? {
    for (value in AlertType.values()) {
        if (value.alertCode == this.alertCode) {
            return value
        }
    }
    return null
}
