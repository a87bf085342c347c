/*
 * Lists plan features, each paired with a fixed string value.
 */
package com.calravex.sdk.model

enum class PlusFeature(val value: String) {
    CREDIT_MONITORING("CreditMonitoringModel"),
    EXPERTS_AND_DISPUTE("ExpertsAndDisputeModel"),
    INSTANT_OFFER("InstantOffersModel"),
    /**
     * This value does not follow the constant's name, so name and value cannot stand in for each
     * other.
     */
    RENT_REPORTING("TellaRioModel"),
    SCORES_AND_REPORT("ScoresAndReportsModel"),
    THEFT_INSURANCE("TheftInsuranceModel"),
    WALLET_PROTECTION("WalletProtectionModel")
}
