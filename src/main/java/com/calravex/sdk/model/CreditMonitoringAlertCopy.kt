package com.calravex.sdk.model

/**
 * The credit monitoring alerts copy of the premium configuration.
 */
class CreditMonitoringAlertCopy {
    var notFoundBody: String? = null
}
