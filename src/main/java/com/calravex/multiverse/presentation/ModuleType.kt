/*
 * Lists the module kinds the presentation layer can choose among; the empty constructor
 * parentheses add no properties, so each constant carries only its name and ordinal.
 */
package com.calravex.multiverse.presentation

enum class ModuleType(){
    ApplyForPersonalLoan,
    ApplyForPersonalLoanConsolidateHighCreditCardDebt,
    ApplyForPersonalLoanHighScore,
    ApplyForPersonalLoanLowScore,
    AutoPurchaseLoan,
    AutoRefinanceLoan,
    CashUpsell,
    Disclaimer,
    Explore,
    ExploreCreditCardCategories,
    FeaturedAd,
    InsuranceTypes,
    Mortgage,
    PersonalLoanPrequalifiedOffer,
    PreApprovedCards,
    PremiumCreditSnapshot,
    PremiumFeatures,
    PremiumTellaRio,
    PremiumTakeControlOfYourCredit,
    TellaRioUpsell,
    SesameCash,
    SuggestedCards
}
