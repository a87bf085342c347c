/*
 * Bundles thirteen banking section objects into one mutable holder; eleven must be given at
 * construction, while the cash-back offers and cash-only enroll sections may be null.
 */
package com.calravex.sdk.model

/**
 * As a data class, equals, hashCode and toString cover every property, and since all are var, the
 * hash changes after reassignment.
 */
data class BankingCopy(
    var learnMore: BankingLearnMoreCopy,
    var signupOptout: SignupOptoutCopy,
    var scoreUpdate: BankingScoreUpdateCopy,
    var enroll: BankingEnrollCopy,
    var preenroll: BankingPreenrollCopy,
    var balanceModule: BankingBalanceModuleCopy,
    var needsFirstLoad: BankingNeedsFirstLoadCopy,
    var settingsMenu: BankingSettingsCopy,
    var addMoneyModule: BankingAddMoneyModule,
    var offerEnrollmentModule: BankingOfferEnrollmentModule,
    var boosterEnrollmentModule: BankingBoosterEnrollmentModule,
    var cashbackOffersUnenrolledModule: CashbackOffersUnenrolledModuleCopy?,
    var cashOnlyEnroll: CashOnlyEnrollCopy?
)
