package com.calravex.util

// Identifier strings for pages, page codes, popups, partners, products, plans and filter options.
object Constants {
    /**
     * Display names for pages. Several constants here share a name with one in PageCode
     * (ZERO_INTRO_APR_CREDIT_CARD_PAGE, USERS_LIKE_YOU, WHATS_CHANGED, WHATS_CHANGED_A,
     * TRACKING_UNAVAILABLE), so references must be qualified with the enclosing object to pick the
     * name or the code.
     */
    object Page {
        const val THREEB_REPORT_PURCHASE_LP = "3B Report Purchase LP"
        const val STOLEN_LOST_WALLET = "Stolen Lost Wallet"
        const val ZERO_INTRO_APR_CREDIT_CARD_PAGE = "0% Intro Apr Credit Card Page"
        const val USERS_LIKE_YOU = "OCF - Users Like You"
        const val TWOFA_SENT_CODE = "2FA - Sent Code"
        const val WHATS_CHANGED = "Whats Changed"

        const val UPLOAD_DOCUMENT = "Upload Document"
        const val UPLOAD_YOUR_DOCUMENT_SUBPAGE = "Upload Your Document Sub Page"
        const val UNABLE_TO_VERIFY_SUBPAGE = "Unable To Verify Sub Page"
        /**
         * Paired by name with PageCode.TRACKING_UNAVAILABLE ("PGNM00"). The value is the literal
         * word "Blank", not an empty string.
         */
        const val TRACKING_UNAVAILABLE = "Blank"
        const val VOR_REJECTED_SUBPAGE = "Unable to verify rental property Sub Page"

        /**
         * Distinct from WHATS_CHANGED by its "OCF - " prefix. Each has its own page code (PGNM55
         * and PGNM41).
         */
        const val WHATS_CHANGED_A = "OCF - Whats Changed"
        const val YOUR_RENTAL_INFORMATION = "Your Rental Information"
        const val SSNTRACE_ALERT_MAP = "SSN Trace Alert - Map"

        /**
         * Nested one level deeper, so callers reach it as Constants.Page.Ocf.CARD_LIMIT.
         */
        object Ocf {
            const val CARD_LIMIT = "OCF - Card Limit - Native"
        }

        // 3B Checkout
        const val THREEB_CHECKOUT = "3b checkout"
        const val THREEB_CHECKOUT_CONFIRMATION = "3b checkout confirmation"
        const val THREEB_EXISTING_BILLING_CHECKOUT = "3b existing billing checkout"

        const val TRANSACTION_HISTORY = "Transaction History"

        const val VIEW_ACCOUNT_INTEREST_RATE_UPDATE = "View Account Interest Rate Update"

        //Tradeline Details
        const val TRADELINE_ACCOUNT_DETAILS = "Tradeline Account Details"
    }

    object PartnerCode {
        const val WELLS_FARGO = "wells_fargo"
        const val CITIBANK = "citibank"
        const val BANK_OF_AMERICA = "bank_of_america"
        const val AUTO_CREDIT_EXPRESS = "auto_credit_express"
    }

    /**
     * Page codes are not in numeric order, so scan the whole list before adding one. Every value
     * below is distinct, and two pages given the same code could not be told apart.
     */
    object PageCode {
        const val BECOME_ELIGIBLE_FOR_AWESOMOE_THINGS = "PGNM29"
        const val ALL_PRODUCTS = "PGNM61"
        const val CARD_COMPARISON = "PGNM30"
        const val CARD_LIMITS = "PGNM31"
        const val CC_BORROWING_POWER = "PGNM32"
        const val CREDIT_CARD_APPROVAL_ODDS = "PGNM35"
        const val HOLIDAY_SPENDING = "PGNM36"
        const val INCREASE_CREDIT_LIMIT_BY_TRADELINES = "PGNM37"
        const val INCREASE_TOTAL_CREDIT_LIMIT = "PGNM38"
        const val SIMULATION_NEW_CARD = "PGNM39"
        const val ZERO_INTRO_APR_CREDIT_CARD_PAGE = "PGNM1"
        const val OFFERS_CC = "PGNM42"
        const val OVERVIEW = "PGNM43"
        const val PAYMENT_HISTORY = "PGNM44"
        const val TRACKING_UNAVAILABLE = "PGNM00"
        const val ACTIONPAGE_CREDIT_FOUNDATION = "PGNM3"
        const val ACTIONPAGE_CREDIT_USAGE = "PGNM4"
        const val ACTIONPAGE_HIGHER_CREDIT_LIMIT = "PGNM5"
        const val ACTIONPAGE_NEW_CARD_SCOREINCREASE = "PGNM6"
        const val OVERVIEW_A = "PGNM7"
        const val CASH_BACK_CREDIT_CARD_PAGE = "PGNM8"

        const val CC_MARKETPLACE = "PGNM15"
        const val CC_MARKETPLACE_CATEGORIES = "PGNM16"

        const val CC_BEST_CARDS = "PGNM9"
        const val CC_BEST_CARDS_0_APR = "PGNM10"
        const val CC_BEST_CARDS_0_INTRO = "PGNM11"
        const val CC_BEST_CARDS_BT = "PGNM12"
        const val CC_BEST_CARDS_REWARDS = "PGNM13"
        const val CC_DETAILS = "PGNM14"
        const val CREDIT_AGE = "PGNM17"
        const val CREDIT_CARDS = "PGNM18"
        const val CC_REWARDS_CATEGORIES = "PGNM33"
        const val CC_UTILIZATION = "PGNM34"
        const val DETAIL_PAGE = "PGNM20"
        const val CREDIT_USAGE = "PGNM19"
        const val EXCELLENT_CREDIT_CREDIT_CARDS_PAGE = "PGNM21"
        const val FAIR_CREDIT_CREDIT_CARD_PAGE = "PGNM22"
        const val GOOD_CREDIT_CREDIT_CARD_PAGE = "PGNM23"
        const val LOG_IN = "PGNM24"
        const val LOW_INTEREST_CREDIT_CARD_PAGE = "PGNM25"
        const val MY_ACTIONS = "PGNM26"
        const val MY_RECOMMENDATIONS = "PGNM27"
        const val NEW_TO_CREDIT_CARDS_PAGE = "PGNM28"
        const val ACCOUNT_MIX = "PGNM2"
        const val BEST_CREDIT_CARDS = "PGNM46"
        const val REWARDS_CREDIT_CARD_PAGE = "PGNM47"
        const val SECURED_CREDIT_CREDIT_CARDS_PAGE = "PGNM48"
        const val EXCELLENT_CREDIT = "PGNM49"
        const val FAIR_CREDIT = "PGNM50"
        const val GOOD_CREDIT = "PGNM51"
        const val GOOD_CREDIT_A = "PGNM52"
        const val NEW_TO_CREDIT = "PGNM53"
        const val POOR_CREDIT = "PGNM54"
        const val WHATS_CHANGED_A = "PGNM55"
        const val CREDIT_FOUNDATION = "PGNM56"
        const val OTHER_MEMBERS_CARD_INTEREST = "PGNM57"
        const val REBALANCE_CREDIT_UTILIZATION = "PGNM58"
        const val USERS_LIKE_YOU = "PGNM40"
        const val WHATS_CHANGED = "PGNM41"
        const val POOR_CREDIT_CARD_PAGE = "PGNM45"
    }

    /**
     * PREMIUM here holds the same text as ProductOffer.PREMIUM. Equal strings from different
     * groups compare equal, so the group must be known from context.
     */
    object PagePosition {
        const val PREMIUM = "Premium"
        const val PREMIUM_FEATURES = "Premium Features"
        const val NO_POTENTIAL_SCORE = "No Potential Score"
        const val PROFILE_TOP = "Profile Top"
        const val PLUS_FEATURES = "Plus Features"
        const val PROFILE_BELOW = "Profile Below"
    }

    object PageLocation {
        const val TOP_TAB = "Top Tab"
        const val BOTTOM_NAVIGATION = "Bottom Navigation"
    }

    object Popup {
        const val MANAGE_EXTERNAL_ACCOUNTS = "Manage External Accounts"
        const val RENT_REPORTING_GET_STARTED = "Rent Reporting Get Started"
        const val ENGAGEMENT_CONGRATULATIONS = "Congratulations"
        const val ENGAGEMENT_SCORE_CHANGE = "Score Change"
        const val ENGAGEMENT_DECLINED_TRADE_LINE = "Declined Tradeline"
        const val ENGAGEMENT_AMOUNT_PAST_DUE = "Amount Past Due"
        const val ENGAGEMENT_CHANGE_POSITIVE = "Positive Change"
        const val ENGAGEMENT_CHANGE_NEGATIVE = "Negative Change"
        const val ENGAGEMENT_MISSED_PAYMENT = "Missed Payment"
        const val ENGAGEMENT_PAYMENT_STREAK = "Payment Streak"
        const val ENGAGEMENT_POTENTIAL_SCORE = "Potential Score"
        const val ENGAGEMENT_NEW_TRADE_LINE = "New Tradeline"
        const val ENGAGEMENT_FACTOR_PAYMENT_HISTORY = "Payment History"
        const val ENGAGEMENT_FACTOR_CREDIT_USAGE = "Credit Usage"
        const val ENGAGEMENT_FACTOR_ACCOUNT_MIX = "Account Mix"
        const val ENGAGEMENT_FACTOR_INQUIRIES = "Inquiries"
        const val ENGAGEMENT_FACTOR_CREDIT_AGE = "Credit Age"

        const val INSTANT_SCORE_UPDATE_NOCHANGE = "Instant Score Update - No Change"
        const val INSTANT_SCORE_UPDATE_UP = "Instant Score Update - Up"
        const val INSTANT_SCORE_UPDATE_DOWN = "Instant Score Update - Down"
        const val INSTANT_SCORE_UPDATE_UPDATED = "Instant Score Update - Already Updated"
        const val TRIAL_DEMO = "Trial Demo"
        const val PAID_DEMO = "Paid Demo"
        const val FREE_DEMO = "Free Demo"
        const val FUNDING_MODULE = "Funding Module"
        const val CREDIT_MANAGER_UPSELL = "Credit Manager Upsell"

        const val UNABLE_TO_REGISTER = "Unable to register"

        //Address change
        const val ENTER_PW_UPDATE_PROFILE = "Enter PW to Update Profile"
        const val ADDRESS_CHANGE_SUCCESSFUL = "Address Change Successful"
        const val ADDRESS_CHANGE_UNSUCCESSFUL = "Address Change Unsuccessful"

        // Credit Card
        const val CC_HOSTED_APPLICATION_EDIT_INFO = "CC Hosted App Edit Info"

        const val CONVERT_TRIAL = "Convert Trial"
        const val CONVERT_TRIAL_CONFIRMATION = "Convert Trial Confirmation"
        const val CONVERT_TRIAL_PAYMENT_FAILURE = "Convert Trial Payment Failure"
        const val PREMIUM_REFUND = "Premium Refund"

        const val PREMIUM_PURCHASE_CONFIRMATION_APP =
            "Premium Purchase Confirmation App"
        const val BRAZE_IN_APP = "Braze in app"
        const val UNABLE_LOAD_CREDIT_FILE =
            "Unable Locate Credit File"

        // Fix payment
        const val FIX_PAYMENT_CHECKOUT = "Fix payment - checkout"
        const val FIX_PAYMENT_SUCCESS = "Fix payment - success"
        const val PLATINUM_PROTECTION_LOADING_IN_BROWSER =
            "Platinum Protection Loading in Browser"
        const val PLUS_1B_POP_UP =
            "Plus 1B pop-up"

        //Cancellation Modals
        const val CANCEL_FREE_TRIAL = "Cancel - free trial"
        const val CANCEL_PAID_USER = "Cancel - paid user"
        const val CANCEL_RENT_REPORTING = "Cancel - rent reporting"
        const val EXIT_INTENT_MODAL = "Exit Intent Modal"

        const val CREDIT_TOOLS = "Credit Tools"
        const val NOTIFICATIONS_BANNER = "Notifications Banner"
        const val LOG_OUT = "Log Out"

        //Account Hold
        const val ACCOUNT_HOLD = "Account Hold"

        const val SUGGEST_ADDRESS = "Suggest Address"

        const val MFA_BIOMETRIC = "MFA Biometric"
    }

    /**
     * Every member is a const val, so its value is inlined into each caller at compile time. A
     * changed value reaches other modules only once they are rebuilt.
     */
    object ProductKey {
        /**
         * "SESAME_CASH" is also the start of CREDIT_BUILDER_2 ("SESAME_CASH_2"). A startsWith
         * check against this prefix matches both keys.
         */
        const val CREDIT_BUILDER_PREFIX = "SESAME_CASH"
        const val CREDIT_BUILDER_2 = "SESAME_CASH_2"
        /**
         * Lowercase, and different from Partner.LEXINGTON_LAW ("Lexington Law"). The two constants
         * share a name but are not interchangeable.
         */
        const val LEXINGTON_LAW = "lexington_law"
        const val CAPITAL_ONE_WALMART_REWARDS = "CAPITAL_ONE_WALMART_REWARDS"
        const val CAPITAL_ONE_PLATINUM = "CAPITAL_ONE_PLATINUM"
        const val CAPITAL_ONE_QUICK_SILVER_ONE = "CAPITAL_ONE_QUICKSILVER_ONE"
        const val CAPITAL_ONE_VENTURE_REWARDS_CREDIT_CARD =
            "CAPITAL_ONE_VENTURE_REWARDS_CREDIT_CARD"
        const val CAPITAL_ONE_VENTURE_ONE = "CAPITAL_ONE_VENTURE_ONE"
    }

    object ProductOffer {
        const val PREMIUM = "Premium"
        const val PLATINUM = "Platinum"
        const val PLATINUM_SUBSCRIPTION = "Platinum Subscription"
        const val TURBO_STANDARD = "Turbo Standard"
        const val PULSE = "Pulse"
        const val PULSE_SUBSCRIPTION_499 = "Pulse Subscription 4.99"
        const val PULSE_SUBSCRIPTION_799 = "Pulse Subscription 7.99"
        /**
         * This value ends in "949" like TURBO_SUBSCRIPTION_949, but the two strings differ and
         * name separate offers.
         */
        const val TURBO_FREE_TRIAL_SUBSCRIPTION = "Turbo Free Trial Subscription 949"
        const val TURBO_FULL_FREE_TRIAL_SUBSCRIPTION = "Turbo Free Trial Subscription 1599"
        const val TURBO_STANDARD_SUBSCRIPTION_599_INTRO_OFFER_1599 =
            "Turbo Standard Subscription 599 Intro Offer 1599"
        const val TURBO_FULL_STANDARD_SUBSCRIPTION = "Turbo Standard Subscription 1599"
        const val PREMIUM_PLUS_FREE_TRIAL_SUBSCRIPTION = "Premium Plus Free Trial Subscription 949"
        const val PREMIUM_PLUS_1999_GATING = "Premium Price Test 1999 AND"
        const val TURBO_3BGATING_SUBSCRIPTION = "Turbo 3B Gating Subscription 957"
        const val TURBO_ANNUAL_SUBSCRIPTION_5999 = "Turbo Annual Subscription 5999"
        const val TURBO_SEMIANNUAL_SUBSCRIPTION_3599 = "Turbo Semi Annual Subscription 3599"
        /**
         * The dollar sign is escaped so Kotlin keeps it as a literal character rather than
         * starting a string template. The stored text is "Turbo $15.99 ftg".
         */
        const val PREMIUM_TURBO_1599_GATING = "Turbo \$15.99 ftg"
        const val PREMIUM_PLUS_1599_GATING = "Plus \$15.99 ftg"
        const val TURBO_SUBSCRIPTION_949 = "Turbo Subscription 949"
    }

    object PremiumServiceID {
        /**
         * The value keeps the exact text shown even though the constant name spells the plan
         * differently.
         */
        const val PLATNIUM_3B_1995_MONTHLY = "EXPERIAN_PLATINUM_3B_1995_MONTHLY"
        const val PULSE_1B_499_MONTHLY = "SESAME_PULSE_1B_499_MONTHLY"
    }

    object PlanType {
        const val PREMIUM_PLUS = "Premium Plus"
        const val TURBO_STANDARD = "Turbo Standard"
        const val FREE_TRIAL_TURBO = "Free Trial Turbo"
        const val THREE_BUREAU_REPORT = "3B Report"
        const val CROA_PREMIUM_TURBO = "CROA Premium Turbo"
    }

    /**
     * ALL is a literal string value. Nothing in this file gives it any special matching behaviour.
     */
    object Partner {
        const val LEXINGTON_LAW = "Lexington Law"
        const val CREDIT_FRESH = "creditfresh"
        const val QUINSTREET = "QuinStreet"
        const val ALL = "ALL"
    }

    object PaymentHistory {
        const val GRADE_DIAL_3B_PAYMENT_HISTORY = "Grade Dial 3B-Payment History"
        const val PAYMENT_HISTORY_ACCOUNT_DETAILS = "Grade Dial 3B-Payment History Account Details"
        const val ACCOUNT_DETAILS = "Account Details"
        const val VIEW_ACCOUNT = "View Account"
        const val UPDATE_TO_PREMIUM_VIEW_POPUP = "Update To Premium View Pop Up"
    }

    /**
     * Values mix key-style tokens ("APR", "TERM") with readable labels ("Name A-Z"). Each is kept
     * exactly as written, spaces and case included.
     */
    object PersonalLoanFilterOptions {
        const val APR = "APR"
        const val MONTHLY_PAYMENTS = "MONTHLY_PAYMENTS"
        /**
         * Identical to LOAN_AMOUNT except for the leading "-". Trimming or dropping that sign
         * makes the two options indistinguishable.
         */
        const val HIGHEST_LOAN_AMOUNT = "-LOAN_AMOUNT"
        const val NAME_A_TO_Z = "Name A-Z"
        const val NAME_Z_TO_A = "Name Z-A"
        const val DEFAULT = "DEFAULT_PL_PQ"
        const val LOAN_AMOUNT = "LOAN_AMOUNT"
        const val TERM = "TERM"
        const val UNIFIED_LOAN_AMOUNT_APR = "UNIFIED_LOAN_AMOUNT_APR"
    }
}
