/*
 * Groups optional alert settings by category and tests one combination.
 */
package com.calravex.sdk.model.API

data class AlertSettingsModel(
    val creditScore: CreditScoreAlertSettings? = null,
    val creditMonitoring: CreditMonitoringAlertSettings? = null,
    val marketing: MarketingAlertSettings? = null,
    val identityProtection: IdentityProtectionAlertSettings? = null,
    val preQualification: PrequalificationAlertSettings? = null
) {
    fun hasCreditMonitoringAndOffersEnabled() : Boolean {
        // A null category or any value other than 1 gives false.
        return creditMonitoring?.email == 1 && marketing?.offerAndSavings == 1
    }
}
