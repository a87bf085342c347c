/*
 * Collects copy for premium features: phone numbers plus one nullable section per feature, each
 * mutable so it can be filled after construction.
 */
package com.calravex.sdk.model

class ConfigurationPremiumCopy {
    /**
     * Starts as an empty array, not null, so callers can iterate it before it is set.
     */
    var phoneNumbers : Array<String> = arrayOf()
    var helpCenter: HelpCenterCopy? = null
    var changeAddress: ChangeAddressCopy? = null
    var blackMarketMonitoring: BlackMarketCopy? = null
    var courtRecords: CourtRecordsCopy? = null
    var creditDisputeResolution: CreditDisputeResolutionCopy? = null
    var creditMonitoring: CreditMonitoringAlertCopy? = null
    var idRestoration: IDRestorationCopy? = null
    var identityProtection: IdentityProtectionCopy? = null
    var identityTheftInsurance: IdentityTheftInsuranceCopy? = null
    var payDayLoans: PayDayLoansCopy? = null
    var sexOffender: SexOffenderCopy? = null
    var ssnTrace: SSNTraceCopy? = null
    var walletProtection: WalletProtectionCopy? = null
}
