package com.calravex.util

/**
 * Every member is a const val, so Kotlin inlines the string at each use when compiling. Changing a
 * value only reaches code that is recompiled against this file. Renaming a constant changes no
 * emitted string, because only the value travels.
 */
object Constants {
    /**
     * Values keep their exact spacing, case and punctuation. String equality in Kotlin is exact,
     * so "Log In" and "Log in - Pin" do not share a prefix when compared case-sensitively.
     */
    object Page {
        /**
         * Only this value capitalises "In". Every other "Log in - …" value below uses lower-case
         * "in".
         */
        const val LOG_IN = "Log In"
        const val LOG_IN_PIN = "Log in - Pin"
        const val LOG_IN_PASSWORD = "Log in - Password"
        const val LOG_IN_CREATE_NEW_PASSWORD = "Log in - Create New Password"
        const val LOG_IN_FORGOT_PASSWORD = "Log in - Forgot Password"
        const val LOG_IN_RESET_PASSWORD_SSN_4 = "Log in - Reset Password SSN 4"
        const val LOG_IN_RESET_PASSWORD_SSN_9 = "Log in - Reset Password SSN 9"
        const val LOG_IN_LINK_SENT_RESET_PASSWORD = "Log in - Link Sent Reset Password"

        const val AI_CHAT = "AI Chat"

        const val INELIGIBLE = "Ineligible"

        const val DUP_SSN_CONTACT_SUPPORT = "Dup SSN - Contact Support"
        const val DUP_SSN_LINK_RESENT_2 = "Dup SSN - Link Resent 2"
        const val DUP_SSN_LINK_RESENT = "Dup SSN - Link Resent"
        const val DUP_SSN_EXPIRED_LINK = "Dup SSN - Expired Link"
        const val DUP_SSN_LINK_SENT = "Dup SSN - Link Sent"
        const val DUP_SSN_EMAIL_VERIFIED_CONFIRM = "Dup SSN - Email Verified Confirm"

        const val FAIR_CREDIT = "Stuck users error page - Fair Credit"
        const val FAIR_CREDIT_CREDIT_CARD_PAGE = "Fair Credit Credit Card Page"
        const val GOOD_CREDIT = "Stuck users error page - Good Credit"
        const val GOOD_CREDIT_CREDIT_CARD_PAGE = "Good Credit Credit Card Page"
        const val EXCELLENT_CREDIT = "Stuck users error page - Excellent Credit"
        const val EXCELLENT_CREDIT_CREDIT_CARDS_PAGE = "Excellent Credit Credit Cards Page"
        /**
         * Unlike the three "Stuck users error page - …" values above, this one inserts "Main
         * landing page" before the tier. A match on "Stuck users error page - Good Credit" does
         * not include it.
         */
        const val GOOD_CREDIT_A = "Stuck users error page - Main landing page Good Credit"

        const val INCREASE_CREDIT_LIMIT_BY_TRADELINES = "OCF - Increase Credit Limit By Tradelines"
        const val INCREASE_TOTAL_CREDIT_LIMIT = "OCF - Increase Total Credit Limit"

        const val ENROLLMENT_TEMPORALILY_DISABLED = "Enrollment Temporalily Disabled"

        const val LOW_INTEREST_CREDIT_CARD_PAGE = "Low Interest Credit Card Page"
        const val CASH_BACK_CREDIT_CARD_PAGE = "Cash Back Credit Card Page"
        const val BEST_CREDIT_CARDS = "PPC Best Credit Cards"

        const val BOOSTER_DETAILS = "Booster Details"
        const val BANK_DISCONNECTED_SUBPAGE = "Bank Disconnected Sub Page"
        const val CHOOSE_DIFFERENT_BANK_ACCOUNT = "Choose Different Bank Account Page"
        const val LINK_YOUR_BANK_SUBPAGE = "Link Your Bank Sub Page"
        const val LANDLORD_DETAILS_NEEDED_SUBPAGE = "Landlord Details Needed Sub Page"

        const val CREDIT_ALERTS = "Credit Alerts"
        const val COURTRECORDS_ALERTS = "Court Records Alerts"
        const val BLACKMARKET_WEBSITE_ALERTS = "Black Market Website Alerts"
        const val MONITORING_ALERTS = "Monitoring Alerts"
        const val CHANGEADDRESS_ALERTS_LIST = "Change of Address Alerts - List"
        const val CHANGEADDRESS_ALERTS_MAP = "Change of Address Alerts - Map"

        const val ALERT_DETAILS_PAYDAYLOANS = "Alert Details - Payday Loans Alert"
        const val ALERT_DETAILS_BLACKMARKET = "Alert Details - Black Market Website Alert"
        const val ALERTS_DETAILS_ID = "Alert Details - ID Alert"
        const val ALERT_DETAILS_COURTRECORDS = "Alert Details - Court Records Alert"
        const val ALERT_DETAILS_SEXOFFENDER = "Alert Details - Sex Offender Alert"
        const val ALERT_DETAILS_CHANGEADDRESS = "Alert Details - Change of Address Alert"
        const val ALERT_DETAILS_SSNTRACE = "Alert Details - SSN Trace Alert"
        /**
         * Written as one word, unlike the spaced "Alert Details - …" values around it.
         */
        const val ALERT_NOTIFICAION_BANNER = "AlertNotificationBanner"
        const val ALERT_DETAILS_QUARTERLY_REPORT = "Credit Alert Details - Quarterly Report Notification"

        const val MY_RECOMMENDATIONS = "My Recommendations"
        /**
         * Differs from ACTION_DETAILS by one trailing letter. The two are distinct values and are
         * not interchangeable.
         */
        const val ACTION_DETAIL = "Action Detail"
        const val ACTION_DETAILS = "Action Details"
        const val DETAIL_PAGE = "Detail Page"

        const val AUTOLOAN_DETAILS_PURCHASE = "Offers - Auto Loan - Auto Purchase"
        const val AUTOLOAN_DETAILS_REFINANCE = "Offers - Auto Loan - Auto Refinance"
        const val AUTO_INSURANCE_DETAIL = "Offers - Auto Insurance - Details"
        const val AUTO_INSURANCE_MARKETPLACE = "Offers - Insurance - Auto"
        const val AUTO_LOAN_FILTERS = "Auto Loan Filters"
        const val CARD_COMPARISON = "OCF - Card Comparison"
        const val CC_DETAILS = "Offers - Credit Card - Details"
        const val CC_MARKETPLACE = "Offers - Credit Card - All"
        const val CC_MARKETPLACE_FILTER = "Offers - Credit Card - All - Filters"
        const val HOME_INSURANCE_DETAIL = "Offers - Home Insurance - Details"
        const val HOME_INSURANCE_MARKETPLACE = "Offers - Insurance - Home"
        const val HOME_LOAN_FILTERS = "Home Loan Filters"
        const val LIFE_INSURANCE_DETAILS = "Offers - Life Insurance - Details"
        const val LIFE_INSURANCE_MARKETPLACE = "Offers - Insurance - Life"

        const val INVISIBLE_OFFERS_AUTO_INSURANCE = "Invisible - Offers - Auto Insurance"
        const val INVISIBLE_OFFERS_AUTO_LOANS = "Invisible - Offers - Auto Loans"
        const val INVISIBLE_OFFERS_BUSINESS = "Invisible - Offers - Business"
        const val INVISIBLE_OFFERS_CREDIT_CARDS = "Invisible - Offers - Credit Cards"
        const val INVISIBLE_OFFERS_HOME_INSURANCE = "Invisible - Offers - Home Insurance"
        const val INVISIBLE_OFFERS_HOME_LOANS = "Invisible - Offers - Home Loans"
        const val INVISIBLE_OFFERS_LIFE_INSURANCE = "Invisible - Offers - Life Insurance"
        const val INVISIBLE_OFFERS_PERSONAL_LOANS = "Invisible - Offers - Personal Loans"

        const val BUILDER_2_ENROLL_CHOOSE_PAYMENT_METHOD = "Builder 2.0 Enroll - Choose Payment Method"
        const val BUILDER_2_ENROLL_FUNDING_FUNDED = "Builder 2.0 Enroll - Funding (Funded User)"
        const val BUILDER_2_ENROLL_FUNDING_UNFUNDED = "Builder 2.0 Enroll - Funding (Unfunded User)"
        const val BUILDER_2_ENROLL_LEGAL = "Builder 2.0 Enroll - Legal"

        const val CB_2_ONLY_ENROLLMENT_LANDING_PAGE = "CB2.0-Only Enrollment Landing Page"

        /**
         * The value is the bare prefix that every "OCF - …" value in this object starts with. A
         * prefix check on it matches all of them as well as this one.
         */
        const val BECOME_ELIGIBLE_FOR_AWESOMOE_THINGS = "OCF"
        const val ALL_PRODUCTS = "OCF - All Products"
        const val CC_BORROWING_POWER = "OCF - CC Borrowing Power"
        const val CREDIT_CARD_APPROVAL_ODDS = "OCF - Credit Card Approval Odds"
        const val CC_UTILIZATION = "OCF - CC Utilization"
        const val CREDIT_CARD_REVIEWS = "Credit Card Reviews"
        const val CREDIT_CARDS = "Credit Cards"
        const val CC_REWARDS_CATEGORIES = "OCF - CC Rewards Categories"
        const val CC_REVIEWS = "CC Reviews"
        const val CREDIT_CARD_DEBT_PAY_OFF = "Card Debt Calculator"
        const val LAUNCH_CARD_DEBT_CALCULATOR = "Launch Card Debt Calculator"
        const val CARD_LIMITS = "OCF - Card Limits"

        const val CF_EDUCATION_AM = "5 CF Education - AM"
        const val CF_EDUCATION_CA = "5 CF Education - CA"
        const val CF_EDUCATION_CI = "5 CF Education - CI"
        const val CF_EDUCATION_CU = "5 CF Education - CU"
        const val CF_EDUCATION_GRADES = "5 CF Education - Grades"
        const val CF_EDUCATION_PH = "5 CF Education - PH"

        /**
         * Numbered 1 to 3 in value. Keep the digits aligned with the constant names, because only
         * the name says which step a call site means.
         */
        const val CB2_HOW_IT_WORKS_1 = "CB2 How It Works 1"
        const val CB2_HOW_IT_WORKS_2 = "CB2 How It Works 2"
        const val CB2_HOW_IT_WORKS_3  = "CB2 How It Works 3"
        const val CC_HOSTED_APPLICATION = "CC Hosted Application"
        const val CC_BEST_CARDS = "CC Best Cards"
        const val CC_BEST_CARDS_CL = "CC Best Cards - CL"
        const val CC_BEST_CARDS_0_INTRO = "CC Best Cards - 0%Intro"
        const val CC_BEST_CARDS_0_APR = "CC Best Cards - 0%APR"
        const val CC_BEST_CARDS_AO = "CC Best Cards - AO"
        const val CC_BEST_CARDS_BT = "CC Best Cards - BT"
        const val CC_BEST_CARDS_REWARDS = "CC Best Cards - Rewards"
        const val CC_MARKETPLACE_CATEGORIES = "CC Marketplace Categories"

        const val HOLIDAY_SPENDING = "OCF - Holiday Spending"

        const val CREDIT_FOUNDATION = "OCF - Credit Foundation"
        const val ACTIONPAGE_HIGHER_CREDIT_LIMIT = "Action Page - Higher Credit Limit"
        const val ACTIONPAGE_CREDIT_USAGE = "Action Page - Credit Usage"
        const val ACTIONPAGE_CREDIT_REPAIR = "Action Page - Credit Repair"
        const val ACTIONPAGE_CREDIT_FOUNDATION = "Action Page - Credit Foundation"
        const val ACTIONPAGE_SELFLENDER_SCOREOVERTIME = "Action Page - Self Lender Score Over Time"
        const val ACTIONPAGE_NEW_CARD_SCOREINCREASE = "Action Page - New Card Score Increase"
        const val ACTIONPAGE_BADPAYMENTHISTORY_SCOREINCREASE = "Action Page - Bad Payment History Score Increase"

        const val ACCOUNT_MIX = "Account Mix"

        const val CREDIT_MANAGER = "Credit Manager"
        /**
         * The value carries no "Credit Manager" prefix, so it equals any other bare "Calendar"
         * string.
         */
        const val CREDIT_MANAGER_CALENDAR = "Calendar"
        const val MANUAL_PAYMENT = "Manual Payment"
        const val MANUAL_PAYMENT_SUCCESS = "Manual Payment Success"
        const val MFA_DELIVERY_METHOD = "MFA Delivery Method"
        const val MEMBERSHIP_BENEFITS_1B = "Membership Benefits 1B"
        const val MEMBERSHIP_BENEFITS_3B = "Membership Benefits 3B"
        const val MFA_CODE_SENT = "MFA Code Sent"
        const val MFA_CODE_LOCK_OUT = "MFA Code Lock Out"
        const val CREDIT_USAGE = "Credit Usage"
        const val MY_CREDIT = "Analysis - My Credit"
        const val MY_DEBT = "Analysis - My Debt"
        const val EDIT_ANNUAL_INCOME = "Edit Annual Income"
        const val LEAVE_A_REVIEW = "Leave a review"
        const val CREDIT_INQUIRIES_DETAILS = "Credit Inquiries Details"
        const val MY_RENTALS = "My Rentals"
        const val CREDIT_AGE = "Credit Age"
        const val EDIT_ADDRESS = "Edit Address"
        const val EDIT_NAME = "Edit Name"
        const val GAME_PLAN = "Game Plan"
        const val GOALS = "Goals"
        const val MY_DEBT_AUTO_LOANS_VIEW_ACCOUNT = "My Debt - Auto Loans - View Account"
        const val MY_DEBT_STUDENT_LOANS_VIEW_ACCOUNT = "My Debt - Student Loans - View Account"
        const val MY_DEBT_HOME_LOANS_VIEW_ACCOUNT = "My Debt - Home Loans - View Account"
        const val MY_DEBT_OTHER_LOANS_VIEW_ACCOUNT = "My Debt - Other Loans - View Account"
        const val MY_DEBT_CC = "My Debt - Credit Cards"
        const val MY_DEBT_AUTO = "My Debt - Auto Loans"
        const val MY_DEBT_HOME = "My Debt - Home Loans"
        const val MY_DEBT_OTHER = "My Debt - Other Loans"
        const val MY_DEBT_STUDENT = "My Debt - Student Loans"

        const val CHANGE_PAYMENT_METHOD = "Change Payment Method"
        const val CHECKOUT = "Checkout"
        const val CHECKOUT_PLUS = "Checkout Plus"
        const val CHECKOUT_PLUS_CONFIRMATION = "Checkout Plus Upgrade Confirmation"
        const val CHECKOUT_PLUS_REACTIVATION = "Checkout Plus Reactivation"
        const val CHECKOUT_PLUS_UPGRADE = "Checkout Plus Upgrade"

        const val CREDIT_REPORT = "Credit Report"

        const val DELETE_ACCOUNT = "Delete Account"
        const val DELETE_ACCOUNT_CONFIRMATION = "Delete Account Confirmation"

        const val DIGITAL_VERIFICATION_ERROR = "DV - Error Screen"

        const val ELECTRONIC_COMMUNICATIONS_CONSENT = "Electronic Communications Consent"
        const val MY_LINKED_ACCOUNTS = "My Linked Accounts"

        const val CONFIRM_PIN = "Confirm Pin"
        const val CREATE_PIN = "Create Pin"

        const val CATCH_ME_BEFORE_I_FALL = "Catch Me Before I Fall"
        const val ID_RESTORATION = "ID Restoration"
        const val ID_THEFT_INSURANCE = "ID Theft Insurance"
        const val COLLECTIONS_GUIDE = "Collections Guide"
        const val COLLECTIONS_GUIDE_FAQ = "FAQs Collections Guide"
        const val ATM_LOCATIONS = "ATM Locations"
        const val FREE_USER_ONBOARDING = "Free User Onboarding"

        const val CROA_T_AND_C = "CROA Terms and Conditions"
        const val RECOMMENDED_ACTION_DELETE = "Edit Recommended Action - Delete"
    }

    /**
     * Offer titles constants
     */
    object Offer {
        /**
         * "$6" is not a string template, because a template needs an identifier or braces after
         * "$". The dollar sign is therefore kept literally.
         */
        const val CASHBACK_60_FOR_DD = "$60 Cash Back for DD"
        const val CASHBACK_60_FOR_DD_ENROLLED = "$60 Cash Back for DD - Enrolled"
        const val TURBO_STANDARD = "Turbo Standard"
    }

    /**
     * AEditIncome Variables
     */
    object EditIncome {
        /**
         * Only the constant names state the 50K boundaries. The values carry no number, so moving
         * a threshold means changing how the names are used, not these strings.
         */
        const val MORE_THAN_50K = "AEMore"
        const val AT_LEAST_50K = "AEAtleast"
        const val LESS_THAN_50K = "AEless"
    }

    /**
     * House residence type
     */
    object PLJaldelinResidenceType {
        /**
         * Upper-case values. Comparison elsewhere must match case exactly, because "Own" is not
         * equal to "OWN".
         */
        const val OWN = "OWN"
        const val RENT = "RENT"
        const val OTHER = "OTHER"
    }

    /**
     * PL Pre-Qualified
     */
    object ApplicationsPL {
        const val AUTO = "Auto"
        const val AUTO_DEBT_CONSOLIDATION = "AutoDebt"
        const val PERSONAL = "Personal"
        const val OTHER = "Other"
        const val ONLINE_LENDERS = "Online"
        const val ACCEPTANCE_RATES = "AR"
        const val LOAN_DETAIL = "LD"
    }

    /**
     * PL HowItWorks
     */
    object HowItWorksPL {
        const val CONTINUE = "Continue"
        const val CLOSE_DIALOG = "Close"
    }

    /**
     * Page Name of Credit card Action log
     */
    object CreditCardsPageName {
        /**
         * The name and the value describe different things. Call sites get "PL Applications
         * Summary", with spaces, which differs from
         * CreditCardsAcceptModal.PL_APPLICATIONS_SUMMARY.
         */
        const val CREDIT_CARDS_APPROVAL_ODDS = "PL Applications Summary"
    }

    /**
     * OfferName of Credit card Offer Detail Log
     */
    object CreditCardsOfferName {
        const val APPLY_THIS_CARD = "ApplyAC"
        const val BACK = "Back"
    }

    /**
     * Credit Card Apply Now PageView and Success Page
     */
    object CreditCardsAcceptModal {
        const val PAGE_VIEW = "PageView"
        const val SEE_MY_APPROVAL_CHANCES = "ModalChance"
        const val PL_APPLICATIONS_SUMMARY = "PLApplicationsSummary"
        const val CREDIT_CARDS_APPROVAL_ODDS_UPGRADE = "CCAOUpgrade"
        const val CC_HOSTED_APPLICATION = "CCHostedApplication"
        const val OK = "Ok"
        const val CANCEL = "Cancel"
    }

    /**
     * CC BestCards Dialog Modal LOG
     */
    object CreditCardsBestCards {
        const val BEST_CARDS = "BestCards"
        const val BEST_CARDS_GET_THIS_CARD = "BestCardsGetThisCard"
        const val BALANCE_TRANSFER = "BalanceTransfers"
        const val BT_CARD_DETAIL = "BTCardDetail"
        const val GET_THIS_CARD = "DetailGetThisCard"
        const val LEARN_MORE = "Learnmore"
        const val ZERO_APR = "ZeroAPR"
        const val ZERO_APR_CARD_DETAIL = "ZeroAPRCardDetail"
    }

    /**
     * Credit Card Best Card - Rewards Module
     */
    object CreditCardsBestCardsRewards {

        const val REWARDS_CASH_BACK = "BestCardsRewardsCashBack"
        /**
         * Holds the same value as REWARD_TYPES_ALL_OK further down. Events logged through either
         * constant carry one identical string.
         */
        const val REWARD_TYPE_ALL_OK = "RewardTypesAllOk"

        const val CONTINUE_SHOPPING = "BestCardsRewardsChooseCard"
        const val REWARDS_PLAN_ROTATING_CATEGORY = "BestCardsRewardsRotatingCategory"
        const val REWARDS_PLAN_2_PERCENT_ON_EVERYTHING = "BestCardsRewardsTwoPercentOnAll"
        const val REWARDS_PLAN_POINTS_OR_AIRLINE_MILES = "BestCardsRewardsPointsOnly"
        const val ROTATING_PAGE_VIEW = "RotatingPageView"
        const val ROTATING_PAGE_ACTIVATE = "RotatingCardActivate"
        const val ROTATING_PAGE_OK = "RotatingCardOK"
        const val ROTATING_PAGE_SETTINGS = "RotatingCardSettings"
        const val BACK_TO_CASHBACK_PAGE = "BestCardsRewardsBackCashBack"

        const val REWARDS_CASH_BACK_ALL_OK = "CashBacklAllOK"
        const val CLICKED_CASH_BACK_LEARN_MORE = "CashBackDetail"
        const val CONTINUE_SHOPPING_FOR_CASH_BACK = "CashBackChooseCard"
        const val REWARDS_PREFERRED_CASH_BACK = "CashBackPreferredCard"
        const val CASH_BACK_PAGE_VIEW = "CashBackPageView"
        const val CASH_BACK_BOOSTER = "CashBackBooster"

        const val REWARD_TYPES_ALL_OK = "RewardTypesAllOk"
        const val SUPER_SIMPLE = "CashBackSuperSimple"
        const val POINTS_OR_MILES = "CashBackPointsMile"
        const val ABOUT_REWARDS = "RewardTypesAbout"

        /**
         * This value contains a space, unlike the other "C2…" values in this group.
         */
        const val CASH_BACK_TWO_PERCENT_ALL_OK = "C2All Ok"
        const val CASH_BACK_TWO_PERCENT_DETAIL = "C2Detail"
        const val CASH_BACK_TWO_PERCENT_BACK = "C2Back"
        const val CASH_BACK_TWO_PERCENT_PAGE_VIEW = "C2PageView"

        const val POINTS_MILES_ALL_OK = "PMAllOk"
        const val POINTS_MILES_DETAIL = "PMDetail"
        const val POINTS_MILES_BACK = "PMBack"
        const val POINTS_MILES_PAGE_VIEW = "PMPageView"

        const val SAFE_GROUND = "Budget"
        const val PAY_FOR_IT = "PayForIt"
        const val PRICEY = "Pricey"

        const val REWARDS_PAGE_VIEW = "RewardsPageView"
        const val CONTINUE_REWARDS = "RewardsChooseCard"
        const val LEARN_MORE_REWARDS = "RewardsDetail"

        /**
         * SIX_MONTHS_APR_PAGE_VIEW, SIX_DETAIL and SIX_MORE do not share a common prefix in value.
         * Filtering on "6" catches only the first two.
         */
        const val SIX_MONTHS_APR_PAGE_VIEW = "6AddSix"
        const val SIX_DETAIL = "6Detail"
        const val SIX_MORE = "SixMore"

        /**
         * The value is the literal text "9XXX". The X characters are part of the string, not a
         * pattern.
         */
        const val NINE_BAL_TRANS_PAGE_VIEW = "9XXX"
        const val NINE_TO_ELEVEN_MONTHS = "9to11months"
        const val ELEVEN_TO_FIFTEEN_MONTHS = "11to15months"
        const val FIFTEEN_TO_EIGHTEEN_MONTHS = "15to18months"
        const val EIGHTEEN_MONTHS_PLUS = "18months+"
        const val STANDARD_INTEREST_RATE = "NotSure"
        const val YEARLY_INTEREST_RATE = "YearlyAPR"
        /**
         * "Back" also appears as CreditCardsOfferName.BACK and CreditCardsAllOffers.BACK_DETAIL.
         * By value alone, these back actions cannot be told apart.
         */
        const val BACK_DETAIL = "Back"
        const val BACK_TO_BALANCE_TRANS = "BackBalanceTrans"
        const val NO_CC_OFFER = "DialogNoOffer"
        const val BEST_BALANCE_TRANS = "NBTOffer"
    }

    /**
     * Credit Card All Offers Module
     */
    object CreditCardsAllOffers {
        const val LEARN_MORE = "DetailLearnmore"
        const val BACK_DETAIL = "Back"
    }

    /**
     * Credit Card Filter Module
     */
    object CreditCardsFilters {
        const val SEE_MATCHES = "FilterSee"
        const val CLEAR_ALL = "FilterClear"
        const val CANCEL = "FilterCancel"

        /**
         * Same value as NO_CREDIT_CARDS below. Both constants produce the identical string, so
         * changing one alone splits what is now a single value.
         */
        const val NO_PERSONAL_LOANS = "FilterDlogNoOffer"
        /**
         * LIMIT_MIN_1 to LIMIT_MIN_4 differ only in the trailing digit, which keeps them in the
         * same order as the names.
         */
        const val LIMIT_MIN_1 = "FilterLimit1"
        const val LIMIT_MIN_2 = "FilterLimit2"
        const val LIMIT_MIN_3 = "FilterLimit3"
        const val LIMIT_MIN_4 = "FilterLimit4"
        const val CREDIT_LIMIT = "FilterDlogLimit"
        const val REWARDS_PROGRAM = "FilterDlogRewards"
        const val SUGGESTED_FOR_YOU = "FilterDlogApproval"
        const val NO_CREDIT_CARDS = "FilterDlogNoOffer"
    }

    /**
     * Credit Card Recommended and Premium Dialog
     */
    object CreditCardsRecommendAndPremium {
        const val FIND_OUT = "FindOut"
        const val GET_IT = "GetIt"
        const val CONTINUE_SHOPPING = "LeaveAlone"
    }

    /**
     *  CreditCard Payment Modal Dialog
     */
    object CCPaymentModalLog {

        // pageName

        const val EXPRESS_PAY = "Express Pay"

        // actionType

        const val CONFIRM_PAYMENT_DETAILS = "ViewConfirmationDetails"
        const val PAY = "Pay"
        const val CLOSE = "Close"
    }

    /**
     * Credit Card Apply Now Dialog
     */
    object CreditCardsAcceptNow {
        const val GET_IT_NOW = "GetNow"
        const val MAYBE_LATER = "MaybeLater"
    }

    /**
     * Credit Card Did You Mean Modal
     */
    object CreditCardsDidYouMeanModalLog {
        const val CANCEL = "DidyoumeanCancel"
        const val LEARN_MORE = "DidyoumeanLearnMore"
    }

    /**
     * Credit Card Apply Now Modal
     */
    object CreditCardsDidYouMeanNOModalLog {
        const val CANCEL = "DoesntexistCancel"
        const val LEARN_MORE = "DoseTnexistLearnMore"
    }

    /**
     * Billing Errors log events
     */
    object BillingErrors {
        const val BILLING_FINANCIAL_BORROWER_PROFILE = "Billing - Financial Borrower Profile"
        const val BILLING_BILL_REQUIRED = "Billing - Bill Required"
    }

    /**
     * Event name constants
     */
    object Event {
        const val RECOMMENDED_ACTIONS = "RecommendedActions"
    }

    /**
     * Analytics names for Help and Support
     */
    object AnalyticsHelpAndSupport {
        const val CUSTOMER_CALLED_PAGE_NAME = "Customer Called"
        /**
         * The "TBD_" prefix is part of the value that is emitted.
         */
        const val CUSTOMER_CALLED_FROM_MANAGE_SUBSCRIPTION_PAGE = "TBD_CallButtonFromManageSubscription"

        /**
         * Single quotes need no escaping inside a Kotlin double-quoted string, so the apostrophes
         * are kept as written.
         */
        const val CLICKED_VIEW_FAQS_OPTION_PAGE_NAME = "Clicked View FAQs Option From 'Help and Support' Page"
        const val CUSTOMER_CLICKED_VIEW_FAQ_OPTION = "Customer Clicked View FAQs Option In 'Help and Support'"
    }

    /**
     * Credit Card Did You Add This?
     */
    object CreditCardsDidYouAddThis {
        const val YES = "DidyouaddYes"
        const val NO = "DidyouaddNo"
    }

    /**
     * Cancel Delete Account Failed
     */
    object CancelDeleteAccountFailed {
        /**
         * Upper-case "OK", unlike CreditCardsAcceptModal.OK ("Ok"). The two are different strings.
         */
        const val OK = "OK"
    }

    object PackageName {
        /**
         * Application package id of the Google Play Store app on Android.
         */
        const val GOOGLE_PLAY_STORE = "com.android.vending"
    }

    /**
     * Upper snake-case values. Several names differ from their values, for example CASHBACK maps
     * to "CASH_BACK_CARDS".
     */
    object OffersAPIModule {
        const val REWARDS = "REWARDS_CARDS"
        const val ZERO_PERCENT = "ZERO_PERCENT_CARDS"
        const val PRE_APPROVED_CARDS = "PRE_APPROVED_CARDS"
        const val BEST_CARDS = "BEST_CARDS"
        const val AIRLINE_CARDS = "AIRLINE_CARDS"
        const val CASHBACK = "CASH_BACK_CARDS"
        const val CREDIT_LIMIT_ALL = "CREDIT_LIMIT_ALL"
        const val BALANCE_TRANSFER = "BALANCE_TRANSFER_CARDS"
        const val ZERO_PERCENT_BALANCE_TRANSFER = "ZERO_PERCENT_BALANCE_TRANSFER_CARDS"
        const val NO_ANNUAL_FEE = "NO_ANNUAL_FEE"
        const val SUGGESTED_BEST_CARDS = "SUGGESTED_BEST_CARDS"
        const val SUGGESTED_BUSINESS_CARDS = "SUGGESTED_BUSINESS_CARDS"
        /**
         * The value carries a "SUGGESTED_" prefix that the name does not. Code referring to
         * SECURED_CARDS gets "SUGGESTED_SECURED_CARDS".
         */
        const val SECURED_CARDS = "SUGGESTED_SECURED_CARDS"
    }

    object OffersAPIContainer {
        const val HOME_PAGE = "HOME_PAGE"
        const val HOME_PAGE_ALL = "HOME_PAGE_ALL"
        /**
         * Name and value differ here: REWARD_OPT_IN is "OPT_IN" and BUTTON_REWARDS is "BUTTON".
         * Only the value is emitted.
         */
        const val REWARD_OPT_IN = "OPT_IN"
        const val CREDIT_CARDS = "CREDIT_CARDS"
        const val BUTTON_REWARDS = "BUTTON"
        const val CREDIT_CARD_CATEGORIES = "CREDIT_CARD_CATEGORIES"
    }

    object OrderType {
        /**
         * Name and value are identical, so a rename of either stays visible at a glance.
         */
        const val CREDIT_REPORT_BUNDLE = "CREDIT_REPORT_BUNDLE"
    }

}
