/*
 * Holds nullable link strings and a nested image-link holder, all null until assigned. The
 * companion defines integer codes from 0 to 18, one more than the largest value, giving nineteen
 * distinct codes that callers can switch on to choose a link.
 */
package com.calravex.sdk.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ConfigurationURL {
    var atmLocators: String? = null
    var cashCardholderAgreement: String? = null
    var cashRewardsTermsAndConditions: String? = null
    var cashTermsAndService: String? = null
    var csfbPrivacyPolicy: String? = null
    var deviceProtectionMakeAClaim: String? = null
    var deviceProtectionTermsAndConditions: String? = null
    var electronicCommunicationConsent: String? = null
    var faqCashLink: String? = null
    var forgotPassword: String? = null
    var fraudAlert: String? = null
    var helpCenter: String? = null
    var premiumPlanLink: String? = null
    var priceProtectionMakeAClaim: String? = null
    var priceProtectionTermsAndConditions: String? = null
    var privacyLink: String? = null
    var reviewsCommunityGuidelines: String? = null
    var terminateAccount: String? = null
    var termsOfUse: String? = null

    /**
     * This nested holder stays null until assigned, so readers must handle null before reading
     * selfLender.
     */
    var images: ConfigurationURLImages? = null

    /**
     * The codes run from 0 to 18 without gaps or repeats. Their order differs from the order of
     * the fields above, so callers must not rely on field position to match a code.
     */
    companion object {
        const val HELP_CENTER = 0
        const val FAQ_CASH_LINK = 1
        const val PRIVACY_LINK = 2
        const val CASH_TERMS_AND_SERVICE = 3
        const val CASH_CARDHOLDER_AGREEMENT = 4
        const val TERMS_OF_USE = 5
        const val FORGOT_PASSWORD = 6
        const val CASH_REWARDS_TERMS_CONDITIONS = 7
        const val ATM_LOCATORS = 8
        const val PREMIUM_PLAN = 9
        const val CFS_PRIVACY_LINK = 10
        const val ELECTRONIC_LINK = 11
        const val DEVICE_PROTECTION_TOS = 12
        const val DEVICE_PROTECTION_CLAIM = 13
        const val REVIEWS_COMMUNITY_GUIDELINES = 14
        const val PRICE_PROTECTION_TOS = 15
        const val PRICE_PROTECTION_CLAIM = 16
        const val FRAUD_ALERT = 17
        const val TERMINATE_ACCOUNT = 18
    }
}
