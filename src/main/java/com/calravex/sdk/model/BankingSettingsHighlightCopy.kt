package com.calravex.sdk.model

/**
 * The highlight texts of the banking settings rows; a null text shows no highlight.
 */
class BankingSettingsHighlightCopy(
    var manageCardHighlightText: String? = null,
    var cashBackRewardsHighlightText: String? = null,
    var loadPayrollHighlightText: String? = null,
    var directDepositHighlightText: String? = null,
    var loadFromBankAccountHighlightText: String? = null,
    var instantTransferHighlightText: String? = null,
    var checkDepositHighlightText: String? = null,
    var billPayHighlightText: String? = null,
    var atmLocationsHighlightText: String? = null,
    var faqHighlightText: String? = null,
    var customerServiceChatHighlightText: String? = null,
    var cardholderAgreementHighlightText: String? = null,
    var termsOfServiceHighlightText: String? = null,
    var privacyPolicyHighlightText: String? = null,
    var cbCardHolderAgreementHighlightText: String? = null,
    var cbTermsOfUseHighlightText: String? = null,
    var cbeCommunicationAgreementHighlightText: String? = null,
    var mobileDeviceProtectionHighlightText: String? = null,
    var cashDepositHighlightText: String? = null,
    var priceProtectionHighlightText: String? = null
)
