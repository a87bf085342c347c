/*
 * Maps each module name the server sends to the class its JSON is parsed into;
 * ModuleJsonDeserializer reads the module field as one of these constants and then parses the
 * whole object as clazz. Several names share one class, so the class alone can't tell them apart.
 * A name missing from this list makes the module deserialize to null.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.google.gson.annotations.SerializedName

/**
 * clazz has to be a Module subclass, because the deserializer casts the parsed object to Module;
 * the star type lets any class be listed here.
 */
enum class ModuleName(val clazz: Class<*>) {
    ACCOUNT_MIX_ACTION(AccountMixActionModule::class.java),
    ACCOUNT_MIX_SUMMARY(AccountMixSummaryModule::class.java),
    ACTIONS(ActionsModule::class.java),
    ALL_BUREAU_CREDIT_FACTORS(AllBureauCreditFactorsModule::class.java),
    ALL_BUREAU_SCORE_DIALS(AllBureauScoreDialsModule::class.java),
    AUTO_LOAN(AutoLoanModule::class.java),
    AUTO_REFINANCE(AutoLoanRefinanceModule::class.java),
    AVAILABLE_FOR_YOU(AvailableForYouModule::class.java),
    /**
     * CREDIT_AGE_OFFERS, CREDIT_USAGE_OFFERS and PAYMENT_HISTORY_OFFERS all parse into
     * OffersModule, so code that needs to know which section an OffersModule came from has to
     * check its module string.
     */
    CREDIT_AGE_OFFERS(OffersModule::class.java),
    CREDIT_AGE_SUMMARY(CreditAgeSummaryModule::class.java),
    CREDIT_BUILDER_MODULE(GarvoRoModule::class.java),
    CREDIT_INQUIRIES_ACTION(CreditInquiriesActionModule::class.java),
    CREDIT_INQUIRIES_NOTIFICATIONS(CreditInquiriesNotificationsModule::class.java),
    CREDIT_INQUIRIES_SUMMARY(CreditInquiriesSummaryModule::class.java),
    CREDIT_MANAGER_CREDIT_BUILDER(CreditManagerGarvoRoModule::class.java),
    CREDIT_MANAGER_CREDIT_GRADES(CreditManagerCreditGradesModule::class.java),
    CREDIT_MANAGER_CREDIT_REPORTS(CreditManagerCreditReportsModule::class.java),
    CREDIT_MANAGER_CREDIT_USAGE(CreditManagerCreditUsageModule::class.java),
    CREDIT_MANAGER_INQUIRY(CreditManagerInquiryModule::class.java),
    CREDIT_MANAGER_RENT_REPORTING(CreditManagerTellaRioModule::class.java),
    CREDIT_MANAGER_TRADE_LINES(CreditManagerTradeLineModule::class.java),
    CREDIT_TOOLS(CreditToolsModule::class.java),
    CREDIT_USAGE_ACTION(CreditUsageActionModule::class.java),
    CREDIT_USAGE_NOTIFICATIONS(CreditUsageNotificationsModule::class.java),
    CREDIT_USAGE_OFFERS(OffersModule::class.java),
    CREDIT_USAGE_SUMMARY(CreditUsageSummaryModule::class.java),
    @SerializedName("Explore Offers")
    EXPLORE_OFFERS(ExploreOffersModule::class.java),
    @SerializedName("Featured Ad")
    FEATURED_AD(FeaturedAdModule::class.java),
    /**
     * The three FULL_CREDIT_PROFILE_ names each get their own class, unlike the offer and section
     * names that share one.
     */
    FULL_CREDIT_PROFILE_TRANS_UNION(TradeLinesModuleTransUnion::class.java),
    FULL_CREDIT_PROFILE_EXPERIAN(TradeLinesModuleExperian::class.java),
    FULL_CREDIT_PROFILE_EQUIFAX(TradeLinesModuleEQUIFAX::class.java),
    HARD_INQUIRIES(HardInquiriesModule::class.java),
    @SerializedName("Insurance")
    INSURANCE(InsuranceModule::class.java),
    /**
     * All seven MODULE_SECTION_ names parse into SectionHeaderModule; only the module string tells
     * which section header it is.
     */
    MODULE_SECTION_AVAILABLE_CREDIT_CARD_OFFERS(SectionHeaderModule::class.java),
    MODULE_SECTION_AVAILABLE_CREDIT_OFFERS(SectionHeaderModule::class.java),
    MODULE_SECTION_MORE_FOR_YOU(SectionHeaderModule::class.java),
    MODULE_SECTION_MORE_OFFERS(SectionHeaderModule::class.java),
    MODULE_SECTION_SESAME_PLUS_CREDIT_TOOLS(SectionHeaderModule::class.java),
    MODULE_SECTION_SESAME_PLUS_PAYMENT_HISTORY_TOOLS(SectionHeaderModule::class.java),
    MODULE_SECTION_TOP_ACTIONS_FOR_YOUR_GRADE(SectionHeaderModule::class.java),
    MORTGAGE(MortgageModule::class.java),
    /**
     * NOTIFICATIONS parses into NotificationsModule, whose additionalData carries the list of
     * notifications.
     */
    NOTIFICATIONS(NotificationsModule::class.java),
    @SerializedName("Partner Text Disclaimer")
    PARTNER_DISCLAIMER(PartnerDisclaimerModule::class.java),
    PAYMENT_HISTORY_ACTION(PaymentHistoryActionModule::class.java),
    PAYMENT_HISTORY_OFFERS(OffersModule::class.java),
    PAYMENT_HISTORY_RESOURCE(PaymentHistoryResourceModule::class.java),
    PAYMENT_HISTORY_SUMMARY(PaymentHistorySummaryModule::class.java),
    @SerializedName("Personal Loan Jaldelin")
    PERSONAL_LOAN_JALDELIN_MODULE(PersonalLoanJaldelinModule::class.java),
    POTENTIAL_ALL_BUREAU_SCORES_CREDIT_FACTORS(PotentialAllBureauScoresCreditFactorsModule::class.java),
    PROFILE_PAGE_EVENT_ENGAGEMENT(ProfilePageEventEngagementModule::class.java),
    SAVED_CARDS(SavedCreditCardsModule::class.java),
    SUBSCRIPTION_OVERVIEW_BANNER_MODULE(SubscriptionOverviewBannerModule::class.java),
    /**
     * This name and "Suggested Credit Card" below both produce SuggestedCreditCardsModule.
     */
    SUGGESTED_CREDIT_CARD_BASIC(SuggestedCreditCardsModule::class.java),
    @SerializedName("Suggested Credit Card")
    SUGGESTED_CREDIT_CARD_MODULE(SuggestedCreditCardsModule::class.java),
    TRADELINE_AUTO_LOANS(TradeLinesAlveNexModule::class.java),
    TRADELINE_CREDIT_CARDS(TradeLinesCreditCardsModule::class.java),
    TRADELINE_HOME_LOANS(TradeLinesHomeLoansModule::class.java),
    TRADELINE_LOANS(TradeLinesLoansModule::class.java),
    TRADELINE_OTHER_LOANS(TradeLinesOtherLoansModule::class.java),
    TRADELINE_STUDENT_LOANS(TradeLinesStudentLoansModule::class.java),
    TRADELINES_OPEN_CREDIT_CARD_ACCOUNTS(TradeLinesOpenCreditCardsModule::class.java),
    VIEWED_APPLIED_CARDS(ViewedAppliedCardsModule::class.java),
    /**
     * The next four entries map to classes with ReportTab in their names, such as
     * MonthlyTrendsReportTabModule, which holds only the common module fields.
     */
    CREDIT_LOCK(CreditLockReportTabModule::class.java),
    CREDIT_REPORT(CreditReportReportTabModule::class.java),
    DISCREPANCIES(DiscrepanciesCreditReportTabModule::class.java),
    MONTHLY_SCORE_TRENDS(MonthlyTrendsReportTabModule::class.java),
    /**
     * Every name from here to the end parses into CreditCardOfferModule, so these modules differ
     * only by their module string; near duplicates such as CASHBACK and CASH_BACK_CARDS are
     * separate names and each needs its own entry.
     */
    AIRLINE_CARDS(CreditCardOfferModule::class.java),
    BALANCE_TRANSFER(CreditCardOfferModule::class.java),
    BALANCE_TRANSFER_CARDS(CreditCardOfferModule::class.java),
    BEST_CARDS(CreditCardOfferModule::class.java),
    CASHBACK(CreditCardOfferModule::class.java),
    CASH_BACK_CARDS(CreditCardOfferModule::class.java),
    CREDIT_LIMIT_ALL(CreditCardOfferModule::class.java),
    NO_ANNUAL_FEE(CreditCardOfferModule::class.java),
    PRE_APPROVED_CARDS(CreditCardOfferModule::class.java),
    REWARDS(CreditCardOfferModule::class.java),
    REWARDS_CARDS(CreditCardOfferModule::class.java),
    SECURE_CARDS(CreditCardOfferModule::class.java),
    SECURED_CARDS(CreditCardOfferModule::class.java),
    STUDENT_CARDS(CreditCardOfferModule::class.java),
    SUGGESTED_BALANCE_TRANSFER_CARDS(CreditCardOfferModule::class.java),
    SUGGESTED_BEST_CARDS(CreditCardOfferModule::class.java),
    SUGGESTED_BUSINESS_CARDS(CreditCardOfferModule::class.java),
    SUGGESTED_REWARDS_CARDS(CreditCardOfferModule::class.java),
    SUGGESTED_SECURED_CARDS(CreditCardOfferModule::class.java),
    TOP_APPROVAL_ODDS_CARDS(CreditCardOfferModule::class.java),
    ZERO_PERCENT(CreditCardOfferModule::class.java),
    ZERO_PERCENT_BALANCE_TRANSFER(CreditCardOfferModule::class.java),
    ZERO_PERCENT_BALANCE_TRANSFER_CARDS(CreditCardOfferModule::class.java),
    ZERO_PERCENT_CARDS(CreditCardOfferModule::class.java)
}
