package com.calravex.sdk.model

/**
 * A plain class with a no-argument constructor, not a data class. Because of that, == and hashCode
 * compare identity, so two instances holding identical text are unequal. Its toString also prints
 * no field values. Every field starts null, so a freshly built instance carries no copy until a
 * caller assigns it.
 */
public class ConfigurationDisclaimer() {
    /**
     * Each entry is a const val, so the compiler inlines the number at every use site. From Java
     * each one is a static field on ConfigurationDisclaimer itself, not on the companion. Changing
     * a value has no effect on code compiled against the old one until that code is rebuilt, so
     * treat the numbers as fixed once published. The numbers are not contiguous. They run 0–44,
     * then 50–55, then 102–129, then a lone 150, for 80 codes in all (45 + 6 + 28 + 1). A bounds
     * check such as code in 0..44 or code < 130 therefore misses some valid codes, and an array
     * indexed by code would need 151 slots with many unused. Every value here is distinct. A new
     * code placed in one of the gaps (45–49, 56–101, 130–149) or after 150 must not reuse a taken
     * number. If it did, the two keys could no longer be told apart by any comparison or when
     * branch on the number.
     */
    public companion object {
        /**
         * Defines the number associated with the ADVERTISER_DISCLOSURE
         */
        public const val ADVERTISER_DISCLOSURE: Int = 0
        /**
         * Defines the number associated with the APPROVAL_ODDS
         */
        public const val APPROVAL_ODDS: Int = 1
        /**
         * Defines the number associated with the CARDSNOTFOUND_CONTENT
         */
        public const val CARDSNOTFOUND_CONTENT: Int = 2
        /**
         * Defines the number associated with the CARDSNOTFOUND_TITLE
         */
        public const val CARDSNOTFOUND_TITLE: Int = 3
        /**
         * Defines the number associated with the CREDITCARD_APPROVALODDS_DISCLOSURE
         */
        public const val CREDITCARD_APPROVALODDS_DISCLOSURE: Int = 4
        /**
         * Defines the number associated with the CREDITLIMIT_DISCLOSURE
         */
        public const val CREDITLIMIT_DISCLOSURE: Int = 5
        /**
         * Defines the number associated with the EDITORIALCONTENT_DISCLOSURE
         */
        public const val EDITORIALCONTENT_DISCLOSURE: Int = 6
        /**
         * Defines the number associated with the PERMISSION_TOOLTIP
         */
        public const val PERMISSION_TOOLTIP: Int = 7
        /**
         * Defines the number associated with the PREQUALAMEX_CONSENT
         */
        public const val PREQUALAMEX_CONSENT: Int = 8
        /**
         * Defines the number associated with the PREQUALAMEX_TITLE
         */
        public const val PREQUALAMEX_TITLE: Int = 9
        /**
         * Defines the number associated with the REVIEWS_DISCLOSURE
         */
        public const val REVIEWS_DISCLOSURE: Int = 10
        /**
         * Defines the number associated with the CREDIT_AUTH_BODY
         */
        public const val CREDIT_AUTH_BODY: Int = 11
        /**
         * Defines the number associated with the CREDIT_AUTH_TITLE
         */
        public const val CREDIT_AUTH_TITLE: Int = 12
        /**
         * Defines the number associated with the CREDITCARD_USAGE_DISCLOSURE
         */
        public const val CREDITCARD_USAGE_DISCLOSURE: Int = 13
        /**
         * Defines the number associated with the QUESTIONS_TU_DISCLOSURE
         */
        public const val QUESTIONS_TU_DISCLOSURE: Int = 14
        /**
         * Defines the number associated with the TRADELINEINFO_BALANCE
         */
        public const val TRADELINEINFO_BALANCE: Int = 15
        /**
         * Defines the number associated with the TRADELINEINFO_LIMIT
         */
        public const val TRADELINEINFO_LIMIT: Int = 16
        /**
         * Defines the number associated with the TRADELINEINFO_APR
         */
        public const val TRADELINEINFO_APR: Int = 17
        /**
         * Defines the number associated with the TRADELINEINFO_PAYMENT
         */
        public const val TRADELINEINFO_PAYMENT: Int = 18
        /**
         * Defines the number associated with the REVIEWS_TOOLTIP
         */
        public const val REVIEWS_TOOLTIP: Int = 19
        /**
         * Defines the number associated with the CARDSCATEGORYNOTFOUND_CONTENT
         */
        public const val CARDSCATEGORYNOTFOUND_CONTENT: Int = 20
        /**
         * Defines the number associated with the CARDSCATEGORYNOTFOUND_TITLE
         */
        public const val CARDSCATEGORYNOTFOUND_TITLE: Int = 21
        /**
         * Defines the number associated with the AMOUNTNEEDED_TOOLTIP
         */
        public const val AMOUNTNEEDED_TOOLTIP: Int = 22
        /**
         * Defines the number associated with the ANNUALINCOME_TOOLTIP
         */
        public const val ANNUALINCOME_TOOLTIP: Int = 23
        /**
         * Defines the number associated with the CREDITCARD_APPROVALODDS_DISCLOSURETITLE
         */
        public const val CREDITCARD_APPROVALODDS_DISCLOSURETITLE: Int = 24
        /**
         * Defines the number associated with the CREDITCARD_PREFILL_TOOLTIP
         */
        public const val CREDITCARD_PREFILL_TOOLTIP: Int = 25
        /**
         * Defines the number associated with the OFFER_REVIEWS_DISCLAIMER
         */
        public const val OFFER_REVIEWS_DISCLAIMER: Int = 26
        /**
         * Defines the number associated with the PROVIDER_TERMS_CONTENT
         */
        public const val PROVIDER_TERMS_CONTENT: Int = 27
        /**
         * Defines the number associated with the DEBTCCDETAIL_CREDITUSAGE_TOOLTIP
         */
        public const val DEBTCCDETAIL_CREDITUSAGE_TOOLTIP: Int = 28
        /**
         * Defines the number associated with the DEBTCCDETAIL_SUGGESTEDUSAGE_TOOLTIP
         */
        public const val DEBTCCDETAIL_SUGGESTEDUSAGE_TOOLTIP: Int = 29
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_HEADER
         */
        public const val NEWCCSCOREINCREASE_HEADER: Int = 30
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_POTENTIALINCREASE
         */
        public const val NEWCCSCOREINCREASE_POTENTIALINCREASE: Int = 31
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_POTENTALDECREASE
         */
        public const val NEWCCSCOREINCREASE_POTENTALDECREASE: Int = 32
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_CREDITUSAGE_BALANCE
         */
        public const val NEWCCSCOREINCREASE_CREDITUSAGE_BALANCE: Int = 33
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_CREDITUSAGE_LIMIT
         */
        public const val NEWCCSCOREINCREASE_CREDITUSAGE_LIMIT: Int = 34
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_CREDITAGE
         */
        public const val NEWCCSCOREINCREASE_CREDITAGE: Int = 35
        /**
         * Defines the number associated with the NEWCCSCOREINCREASE_CREDITINQUIRY
         */
        public const val NEWCCSCOREINCREASE_CREDITINQUIRY: Int = 36
        /**
         * Defines the number associated with the YOUR_SCORE_TOOLTIP
         */
        public const val YOUR_SCORE_TOOLTIP: Int = 37
        /**
         * Defines the number associated with the POTENTIAL_SCORE_TOOLTIP
         */
        public const val POTENTIAL_SCORE_TOOLTIP: Int = 38
        /**
         * Defines the number associated with the ALVENEX_DISCLAIMER
         */
        public const val ALVENEX_DISCLAIMER: Int = 39
        /**
         * Defines the number associated with the SIGNUPENROLL_DISCLAIMER
         */
        public const val SIGNUPENROLL_DISCLAIMER: Int = 40
        /**
         * Defines the number associated with the EXISTINGUSERENROLL_DISCLAIMER
         */
        public const val EXISTINGUSERENROLL_DISCLAIMER: Int = 41
        /**
         * Defines the number associated with the SUGGESTED_CARDS_HEADER
         */
        public const val SUGGESTED_CARDS_HEADER: Int = 42
        /**
         * Defines the number associated with the CCOFFERS_PAGE_HEADER
         */
        public const val CCOFFERS_PAGE_HEADER: Int = 43
        /**
         * Defines the number associated with the CONTEXTUAL_ADVERTISER_DISCLOSURE
         */
        public const val CONTEXTUAL_ADVERTISER_DISCLOSURE: Int = 44
        /**
         * Defines the number associated with the JALDELIN_PROGRAM_TITLE
         */
        public const val JALDELIN_PROGRAM_TITLE: Int = 50
        /**
         * Defines the number associated with the JALDELIN_PROGRAM_BODY
         */
        public const val JALDELIN_PROGRAM_BODY: Int = 51
        /**
         * Defines the number associated with the ELECTRONIC_COMMUNICATIONS_CONSENT_TITLE
         */
        public const val ELECTRONIC_COMMUNICATIONS_CONSENT_TITLE: Int = 52
        /**
         * Defines the number associated with the ELECTRONIC_COMMUNICATIONS_CONSENT_BODY
         */
        public const val ELECTRONIC_COMMUNICATIONS_CONSENT_BODY: Int = 53
        /**
         * Defines the number associated with the PERSONALLOAN_PREQUALRESULTS_TOOLTIP
         */
        public const val PERSONALLOAN_PREQUALRESULTS_TOOLTIP: Int = 54
        /**
         * Defines the number associated with the PERSONALLOAN_PREQUALFORM_DISCLAIMER
         */
        public const val PERSONALLOAN_PREQUALFORM_DISCLAIMER: Int = 55
        /**
         * Defines the number associated with the LOANOTFOUND_CONTENT
         */
        public const val LOANOTFOUND_CONTENT: Int = 102
        /**
         * Defines the number associated with the LOANOTFOUND_TITLE
         */
        public const val LOANOTFOUND_TITLE: Int = 103
        /**
         * Defines the number associated with the LOANOFFERSTAB_NOTFOUND_CONTENT
         */
        public const val LOANOFFERSTAB_NOTFOUND_CONTENT: Int = 104
        /**
         * Defines the number associated with the LOANOFFERSTAB_NOTFOUND_TITLE
         */
        public const val LOANOFFERSTAB_NOTFOUND_TITLE: Int = 105
        /**
         * Defines the number associated with the LOANREVIEWS_NOTFOUND_CONTENT
         */
        public const val LOANREVIEWS_NOTFOUND_CONTENT: Int = 106
        /**
         * Defines the number associated with the LOANREVIEWS_NOTFOUND_TITLE
         */
        public const val LOANREVIEWS_NOTFOUND_TITLE: Int = 107
        /**
         * Defines the number associated with the WHATHASCHANGED_UPDATE_DISCLOSURE
         */
        public const val WHATHASCHANGED_UPDATE_DISCLOSURE: Int = 108
        /**
         * Defines the number associated with the POTENTIAL_SCORE_CHANGE_TOOLTIP
         */
        public const val POTENTIAL_SCORE_CHANGE_TOOLTIP: Int = 109
        /**
         * Defines the number associated with the POTENTIAL_PERIOD_TOOLTIP
         */
        public const val POTENTIAL_PERIOD_TOOLTIP: Int = 110
        /**
         * Defines the number associated with the POTENTIAL_YOUR_SCORE_TOOLTIP
         */
        public const val POTENTIAL_YOUR_SCORE_TOOLTIP: Int = 111
        /**
         * Defines the number associated with the LEX_LAW_PREFILL_DISCLAIMER
         */
        public const val LEX_LAW_PREFILL_DISCLAIMER: Int = 112
        /**
         * Defines the number associated with the DEBT_RELIEF_DISCLAIMER
         */
        public const val DEBT_RELIEF_DISCLAIMER: Int = 113
        /**
         * Defines the number associated with the AVERAGE_SCORE_CHANGE_OVERTIME_TOOLTIP
         */
        public const val AVERAGE_SCORE_CHANGE_OVERTIME_TOOLTIP: Int = 114
        /**
         * Defines the number associated with the HSBC_JALDELIN_TOOLTIP
         */
        public const val HSBC_JALDELIN_TOOLTIP: Int = 115
        /**
         * Defines the number associated with the PL_JALDELIN_INCOME_TOOLTIP
         */
        public const val PL_JALDELIN_INCOME_TOOLTIP: Int = 116
        /**
         * Defines the number associated with the SIGNUP_SSN_DISCLAIMER
         */
        public const val SIGNUP_SSN_DISCLAIMER: Int = 117
        /**
         * Defines the number associated with the PERSONALLOAN_OFFER_DISCLAIMER
         */
        public const val PERSONALLOAN_OFFER_DISCLAIMER: Int = 118
        /**
         * Defines the number associated with the INTEREST_RATE_DISCLAIMER
         */
        public const val INTEREST_RATE_DISCLAIMER: Int = 119
        /**
         * Defines the number associated with the DEBT_CCDETAIL_USAGE_NA_TOOLTIP
         */
        public const val DEBT_CCDETAIL_USAGE_NA_TOOLTIP: Int = 120
        /**
         * Defines the number associated with the AVAILABLE_CREDIT_DISCLAIMER
         */
        public const val AVAILABLE_CREDIT_DISCLAIMER: Int = 121
        /**
         * Defines the number associated with the HOME_LOAN_APR_TOOLTIP
         */
        public const val HOME_LOAN_APR_TOOLTIP: Int = 122
        /**
         * Defines the number associated with the HOME_LOAN_INTEREST_RATE_TOOLTIP
         */
        public const val HOME_LOAN_INTEREST_RATE_TOOLTIP: Int = 123
        /**
         * Defines the number associated with the TRANSUNION_SIMULATION_DISCLAIMER
         */
        public const val TRANSUNION_SIMULATION_DISCLAIMER: Int = 124
        /**
         * Defines the number associated with the INHOUSE_SIMULATION_DISCLAIMER
         */
        public const val INHOUSE_SIMULATION_DISCLAIMER: Int = 125
        /**
         * Defines the number associated with the PL_TOTAL_COST_DISCLAIMER
         */
        public const val PL_TOTAL_COST_DISCLAIMER: Int = 126
        /**
         * Defines the number associated with the CREDIT_CARD_PRE_APPROVED_BADGE
         */
        public const val CREDIT_CARD_PRE_APPROVED_BADGE: Int = 127
        /**
         * Defines the number associated with the PL_SECURED_DISCLAIMER
         */
        public const val PL_SECURED_DISCLAIMER: Int = 128
        /**
         * Defines the number associated with the CHECKOUT_NC_DISCLAIMER
         */
        public const val CHECKOUT_NC_DISCLAIMER: Int = 129
        /**
         * Defines the number associated with the CAPONE_JALDELIN_TOOLTIP
         */
        public const val CAPONE_JALDELIN_TOOLTIP: Int = 150
    }

    /**
     * Every copy field below is public, mutable, nullable and starts as null. Null means no text
     * has been assigned. Code that reads any of them must handle null before display, and must not
     * assume a field set earlier still holds the same text, since any holder of the instance may
     * overwrite it.
     */
    public var advertiserDisclosureCopy: String? = null
    public var approvalOddsDisclosureCopy: String? = null
    public var providerTermsDisclosureCopy: String? = null
    public var reviewsDisclosureCopy: String? = null
    public var creditLimitDisclosureCopy: String? = null
    public var creditCardApprovalOddsDisclosureCopy: String? = null
    public var editorialContentDisclosureCopy: String? = null
    public var questionsTUDisclosureCopy: String? = null
    public var tradelineInfoBalanceCopy: String? = null
    public var tradelineInfoLimitCopy: String? = null
    public var tradelineInfoAPRCopy: String? = null
    public var tradelineInfoPaymentCopy: String? = null
    /**
     * The title and the content are independent fields. Assigning one leaves the other null, so a
     * screen that shows both has to check each separately.
     */
    public var creditCardsNotFoundTitle: String? = null
    public var creditCardsNotFoundContent: String? = null
    /**
     * The title and body are set independently here too. A non-null body does not imply a non-null
     * title.
     */
    public var creditAuthorizationDisclaimerTitle: String? = null
    public var creditAuthorizationDisclaimerBody: String? = null
    public var reviewsTooltip: String? = null
    public var permissionTooltip: String? = null
    /**
     * The title and consent text are separate. Displaying the consent without checking the title
     * can leave the title slot empty.
     */
    public var jaldeLinAmexTitle: String? = null
    public var jaldeLinAmexConsent: String? = null
    public var checkoutNcDisclaimer: String? = null
    public var contextualAdvertiserDisclosure: String? = null
    public var creditCardPreFillTooltip: String? = null
    public var creditCardPreApprovedBadge: String? = null
    public var creditCardsCategoryNotFoundTitle: String? = null
    public var creditCardsCategoryNotFoundContent: String? = null
    public var amountNeededTooltip: String? = null
    public var annualIncomeTooltip: String? = null
    public var creditCardApprovalOddsDisclosureTitle: String? = null
    public var creditCardUsageOfferDisclosureCopy: String? = null
    public var capOneJaldelinTooltip: String? = null
    public var alveNexDisclaimer: String? = null
    public var potentialScoreToolTip: String? = null
    public var whatHasChangedUpdateTooltip: String? = null
    public var potentialScoreChangeToolTip: String? = null
    public var potentialPeriodTooltip: String? = null
    public var debtReliefDisclaimer: String? = null
    public var averageScoreChangeOvertimeToolTip: String? = null
    public var hsbcJaldelinTooltip: String? = null
    /**
     * The body is declared before the title in this pair, unlike the pairs above. Declaration
     * order has no effect on behaviour or on defaults.
     */
    public var jaldelinProgramBody: String? = null
    public var jaldelinProgramTitle: String? = null
    /**
     * The consent title and body are independent nullable fields, like the other pairs.
     */
    public var electronicCommunicationsConsentBody: String? = null
    public var electronicCommunicationsConsentTitle: String? = null
    public var personalLoansJaldelinResultsTooltip: String? = null
    public var personalLoansJaldelinTooltip: String? = null
    public var personalLoansJaldelinDisclaimer: String? = null
    public var newCCScoreIncreaseHeaderTooltip: String? = null
    public var newCCScoreIncreasePotentialIncreaseScoreTooltip: String? = null
    public var newCCScoreincreasePotentialDecreaseScoreTooltip: String? = null
    public var newCCScoreincreaseCreditusageBalanceTooltip: String? = null
    public var newCCScoreincreaseCreditusageLimitTooltip: String? = null
    public var newCCScoreincreaseCreditageTooltip: String? = null
    public var newCCScoreincreasesCreditinquiryTooltip: String? = null
    public var yourScoreTooltip: String? = null
    public var debtCCDetailCreditUsageTooltip: String? = null
    public var debtCCDetailSuggestedUsageTooltip: String? = null
    public var debtCCDetailUsageNATooltip: String? = null
    public var ccOffersPageHeader: String? = null
    public var suggestedCardsHeader: String? = null
    public var existingUserEnrollDisclaimer: String? = null
    public var signupEnrollDisclaimer: String? = null
    /**
     * From here on the declarations put a space before the colon. This is formatting only, and the
     * type is the same nullable String as above.
     */
    public var availableCreditDisclaimer :String? = null
    /**
     * The loan not-found texts are split into several title and content fields. Each is assigned
     * and read on its own, so clearing one leaves the rest as they were.
     */
    public var loanReviewsNotFoundTitle :String? = null
    public var loanReviewsNotFoundContent :String? = null
    public var loansNotFoundTitle :String? = null
    public var loansFilterNotFoundContent :String? = null
    public var loansOffersTabNotFoundTitle :String? = null
    public var loansOffersTabNotFoundContent :String? = null
    public var dorviRelPreFillDisclaimer :String? = null
    public var offerReviewsDisclaimer :String? = null
    public var interestRateDisclaimer :String? = null
    public var signupEnrollSSNDisclaimer :String? = null
    public var personalLoansOfferDisclaimer :String? = null
    public var homeLoanAprToolTip :String? = null
    public var homeLoanInterestRateToolTip :String? = null
    /**
     * The two simulator disclaimers are separate fields. Filling one does not fill the other, so
     * code choosing between them has to test the one it needs for null.
     */
    public var transUnionSimulatorDisclaimer: String? = null
    public var inHouseSimulatorDisclaimer: String? = null
    /**
     * This field holds no number or computed total, only copy text. It stays null until assigned,
     * like every other field here.
     */
    public var totalCostDisclaimer: String? = null
    public var securedPersonalLoanDisclaimer: String? = null
    public var sesamePotentialTooltip :String? = null
}
