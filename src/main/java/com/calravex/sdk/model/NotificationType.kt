/*
 * Maps each notification kind to the model class that represents it.
 */
package com.calravex.sdk.model

enum class NotificationType(val clazz: Class<*>) {
    TIME_SENSITIVE(Notification::class.java),
    CREDIT_MONITORING(CreditMonitoringAlert::class.java)
}
