package com.calravex.util

/**
 * Every const val here is copied into each call site at compile time, so a changed value only
 * takes effect where the callers are rebuilt.
 */
object Constants {

    object Values {
        const val PREMIUM = "Premium"
        const val PLUS = "Plus"

        const val SCOREUPDATE_7DAYS = "7Day"
        const val SCOREUPDATE_30DAYS = "30Day"

        /**
         * String equality is case-sensitive, so "Yes", "Y" and "TRUE" never match one another;
         * compare against the spelling the other side actually sends.
         */
        const val YES = "Yes"
        const val NO = "No"
        const val Y_CAPS = "Y"
        const val N_CAPS = "N"
        const val TRUE = "TRUE"
        const val FALSE = "FALSE"

        const val CURRENT = "Current"
        const val PAST = "Past"
        const val FREE = "Free"
        const val SECURE = "Secure"
        const val SESAME_CASH_PRODUCT_KEY = "SESAME_CASH"

        const val USER_AGENT = "AndroidAppV2"
        const val USER_AGENT_V6 = "AndroidAppV6"

        const val ANDROID = "Android"
        const val PLATFORM = "Mobile_App_Nymeria"
        const val PLATFORM_V2 = "Mobile_App_V2"
        const val PAGE_FORM_FACTOR_MOBILE = "Mobile App"
    }

    object Projects {
        const val CREDIT_BUILDER_2 = "CREDIT_BUILDER_2"
    }

    object Provider {
        const val CAPITAL_ONE = "CAPITAL_ONE"
        const val CARVANA = "CARVANA"
    }

    object PurchaseResult {
        const val SUCCESS = "Success"
        const val CANCEL = "Cancel"
        const val FAIL = "Fail"
        /**
         * "Fail" and "Failure" are distinct strings; a check against one does not match the other.
         */
        const val FAILURE = "Failure"
    }

    object Recurly {
        const val SKU_PREMIUM_PLUS_GATED_FREETRIAL = "AND_PP_3BGATING_7_DAY_FREE_TRIAL"
        const val SKU_PREMIUM_PLUS_GATED_FREETRIAL_TU = "and_pp_3bgating_7_day_free_trial_tu"
        const val SKU_PREMIUM_PLUS_GATED_FREETRIAL_NEW = "ppand_3bgating_freetrial"
        const val NAME_REMIUM_PLUS_GATED_FREETRIAL = "Mobile Plus"
        const val SKU_PREMIUM_PLUS_199_GATED_FREETRIAL_FULL = "and_pp_ftg_1999"
        /**
         * A "$" followed by a digit is not a Kotlin template, so this stays the literal text
         * "$15.99"; a letter after the "$" would start a template.
         */
        const val PLUS_1599_PRICE = "$15.99"
        const val PLUS_1999_PRICE = "$19.99"

        const val SKU_TURBO_3BGATING_957_FREETRIAL = "turbom_3bgating_957_freetrial"
        const val MOBILE_TURBO_3BGATING_7_DAY_FREE_TRIAL_957_MONTHLY_TU = "mob_turbo_3bgating_7_day_free_trial_957_monthly_tu"
        const val NAME_TURBO_3BGATING_957_FREETRIAL = "Mobile Turbo"
        const val SESAME_TURBO_STANDARD_1599_MONTHLY = "sesame_turbo_3bwdaily-1599-monthly-0dyayft"
        const val NAME_DEFAULT_PLAN = "Mobile Premium Plan"
        /**
         * Same as the other prices: the "$" before a digit is kept literally.
         */
        const val TURBO_957_PRICE = "$9.57"
        const val TURBO_1599_PRICE = "$15.99"
        const val SKU_PREMIUM_TURBO_GATED_FREETRIAL_FULL = "and_tb_3bgft_1599"
    }


    object Redirects {
        const val DASHBOARD = "dashboard"
        const val ACCOUNT_MIX = "accountMix"
        const val RENT_PAYMENT_REPORTING_HOME = "rentPaymentReportingHome"
        const val PREMIUM = "premium"
        const val CASH = "cash"
        const val PROFILE = "profile"
    }

    object Reporter {
        const val PROVIDER_ENUM_CREDIT_SESAME = "CREDIT_SESAME"
        const val PROVIDER_NAME_CREDIT_SESAME = "Acme Finance"
        const val PROVIDER_ENUM_EXPERIAN = "EXPERIAN"
        const val PROVIDER_NAME_EXPERIAN = "Experian"
        const val PROVIDER_ENUM_EQUIFAX = "EQUIFAX"
        const val PROVIDER_NAME_EQUIFAX = "Equifax"
        const val PROVIDER_ENUM_TRANSUNION = "TRANS_UNION"
        const val PROVIDER_NAME_TRANSUNION = "TransUnion"
    }

    object ResourceType {
        const val DRAWABLE = "drawable"
    }

    object TellaRio {
        const val ENROLLED = "Enrolled"
        const val CALL_TO_VERIFY = "Call To Verify"
        const val VOR_SENT = "Vor Sent"
        const val READY_FOR_SUBMISSION = "Ready For Submission"
        const val IN_PROGRESS = "In Progress"
        const val WAITING_FOR_PAYMENT = "Waiting For Payment"
        const val READY_FOR_VERIFICATION = "Ready For Verification"
        const val UNABLE_TO_VERIFY = "Unable To Verify"
    }

    object Regex {
        /**
         * Matches HTML entities such as "&amp;" or "&#39;". Only lowercase letters and digits are
         * accepted, so "&#X27;" matches only with a case-insensitive flag.
         */
        const val ESCAPE_STRING_REGEX_1 = "&#?[a-z0-9]+;"
        /**
         * "\r\n" is listed first so a Windows line break is consumed as one break, not split into
         * "\r" and "\n".
         */
        const val ESCAPE_STRING_REGEX_2 = "(?:\\r\\n|\\r|\\n)"
        const val ESCAPE_STRING_REGEX_3 = "\\t"
        /**
         * The doubled backslashes reach the regex engine as \x00 and \x7f. Any character outside
         * ASCII 0–127 matches, e.g. "é" or an emoji half.
         */
        const val ESCAPE_STRING_REGEX_4 = "[^\\x00-\\x7f]"

        /**
         * Letters from any script, plus space, comma, period, apostrophe and hyphen. The hyphen is
         * last so it is literal, not a range. "+" with the anchors rejects an empty string:
         * "O'Neil-Smith, Jr." matches, "Anna2" does not.
         */
        const val NAME = "^[\\p{L} ,.'-]+$"
    }

    object Separator {
        const val COMMA_SPACE = ", "
        const val PIPE_PADDED = " | "
    }

    object SignupEvent {
        const val LOGIN_API = "Login API"
        const val SIGNUP_API = "Signup API"
        const val LOGIN_API_SUCCESS = "Login API - Success"
        const val LOGIN_API_HAS_2FA = "Login API - Has 2FA"
        const val SIGNUP_API_EMAIL_ALREADY_EXISTS = "Signup API - Email Already Exists"
        const val SIGNUP_API_SUCCESS = "Signup API - Success"
        const val LOGIN_API_ERROR_ALREADY_EXISTS = "Login API Error - Already Exists"
        const val SIGNUP_API_ERROR = "Signup API - Error"
        const val LOGIN_API_ERROR = "Login API - Error"
    }

    object SituationCode {
        const val PPH = "PPH"
        const val AGE = "AGE"
        const val LOR = "LOR"
        const val TMI = "TMI"
        const val HUT = "HUT"
        const val NTC = "NTC"
        const val LOI = "LOI"
    }

    object SlapiTracking {
        const val SUBSCRIPTION_CHANGE = "subscriptionChange"
        const val EVENT_PAGE_VIEW = "pageView"
        const val ACTION_CHECKOUT_PAGE_VIEWED = "checkout page viewed"
        const val SUBSCRIPTION_PLAN_CHANGE_PRESENTED = "Subscription Plan Change Presented"
        const val SUBSCRIPTION_CHANGED = "Subscription Changed"
        const val CANCELLATION_STARTED = "Cancellation Started"
        const val CANCELLATION_COMPLETED = "Cancellation Completed"
        const val CANCELLATION_COUPON_PRESENTED = "Cancellation Coupon Presented"
        const val CANCELLATION_COUPON_ACCEPTED = "Cancellation Coupon Accepted"
    }

    object SliderNames {
        const val MORTGAGE_REFINANCE_LOAN_AMOUNT = "Mortgage Refi Loan Amount"
        const val PERSONAL_LOAN_JALDELIN = "Personal Loan Jaldelin"
    }

    object StateCode {
        const val NORTH_CAROLINA = "NC"
    }

    object Status {
        const val INACTIVE = "INACTIVE"
    }

    object StorytellerCategory {
        const val NON_PREMIUM = "non-premium"
        const val PREMIUM = "premium"
        const val CASH = "cash-user"
        const val NON_CASH = "non-cash-user"
        const val NEW_USER = "new-user"
        const val STABILIZE_SEGMENT = "stabilize-segment"
        const val ACCUMULATE_SEGMENT = "accumulate-segment"
        const val BUILD_SEGMENT = "build-segment"
    }

    object Tooltip {
        const val PRE_POPULATED = "Pre-Populated Tooltip"
        const val PRE_APPROVED_BADGE = "Pre-approved"
        const val REVIEWS = "Reviews Tooltip"
        const val REWARDS = "Rewards Tooltip"
        const val CREDIT_LIMIT = "Credit Limit"
        const val CREDIT_CARDS_CONSIDERED = "Credit cards considered"
        const val APPROVAL_ODDS = "Approval Odds"
        const val HOW_IS_THIS_CALCULATED = "How Is This Calculated"
        const val PROVIDERS_TERMS = "Provider's Terms"
        const val ADVERTISER_DISCLOSURE = "Advertiser Disclosure"
        const val EDITORIAL_DISCLOSURE = "Editorial Disclosure"
        const val FEATURED_AD = "Featured Ad"
        const val MORTGAGE_REFI_APR = "Mortgage Refi APR"
        const val MORTGAGE_REFI_INTEREST_RATE = "Mortgage Refi Interest Rate"
    }

    object TradeLineIndustryType {
        const val POINT_OF_SALE = "Point of Sale"
    }

    object Tradeline {
        object Remarks {
            /**
             * Capitalised, unlike the lowercase LATE_* values below, and case-sensitive unless a
             * flag is passed. ".+" takes any text, so "Late 30 Days" and "Late 1 to 2 Days" both
             * match.
             */
            const val PATTERN_DELINQUENT = "Late .+ Days"

            const val LATE_30_DAYS = "late 30 days"
            const val LATE_60_DAYS = "late 60 days"
            const val LATE_90_DAYS = "late 90 days"
            const val LATE_120_DAYS = "late 120 days"

            const val DEROGATORY_BANKRUPTCY = "bankruptcy"
            const val DEROGATORY_COLLECTION = "collection"
            const val DEROGATORY_CHARGE_OFF = "chargeoff"
            const val DEROGATORY_FORECLOSURE = "foreclosure"
        }
    }

    object TwoFAIntent {
        const val SIGN_UP = "SIGN_UP"
    }

    object UpdateTrigger {
        const val CLIENT_ON_DEMAND_FREE_FULL_CREDIT_PROFILE = "CLIENT_ON_DEMAND_FREE_FULL_CREDIT_PROFILE"
        const val SESAME_PULSE_1B_FULL_PROFILE_REFRESH = "SESAME_PULSE_1B_FULL_PROFILE_REFRESH"
    }

    object Url {
        const val SELF_IMAGE = "https://assets.example/images/logo-pl-selflender.png"
        /**
         * This public service answers with the caller's public IP as plain text.
         */
        const val GET_PUBLIC_IP = "https://api.ipify.org/"
        const val ABOUT_BLANK = "about:blank"
        const val ANNUAL_CREDIT_REPORT = "https://www.annualcreditreport.com"
        /**
         * Unlike the other URLs, this has no scheme. Parsed as a URI it has no scheme or host, so
         * a scheme must be prepended before opening it.
         */
        const val LEXINGTON_LAW = "www.lexingtonlaw.com"
    }

    object UserType {
        const val IN_TRIAL_ACTIVE = "In Trial - Active"
        const val PAID_ACTIVE = "Paid - Active"
        const val PAID_PAST_DUE = "Paid - Past Due"
        const val CANCEL_PENDING = "Cancel Pending"
    }

    object Variations {

        const val CONTROL = "control"
        const val VARIATION = "variation"
        const val VARIATION_1 = "variation1"
        const val VARIATION_2 = "variation2"
        const val VARIATION_3 = "variation3"
        const val VARIATION_4 = "variation4"
        const val VARIATION_5 = "variation5"

        /**
         * This is a plain val, not const, so it is not a compile-time constant. It cannot be used
         * as an annotation argument, and Java callers reach it through a getter.
         */
        val PLUS_IMAGE_LANDING_PAGE_3B_FULL = "variation6"

    }

    object Vertical {
        const val AUTO_INSURANCE = "Auto Insurance"
        const val AUTO_LOAN = "Auto Loan"
        const val BANKING = "Banking"
        const val BUSINESS_LOAN = "Business Loan"
        const val CREDIT_CARD = "Credit Card"
        const val CREDIT_BUILDER = "Credit Builder"
        const val CREDIT_PRODUCT = "Credit Product"
        const val CREDIT_REPAIR = "Credit Repair"
        const val DEBT_RELIEF = "Debt Relief"
        const val INSURANCE = "Insurance"
        const val LIFE_INSURANCE = "Life Insurance"
        const val HOME_INSURANCE = "Home Insurance"
        const val MORTGAGE = "Mortgage"
        const val NOT_APPLICABLE = "Not Applicable"
        const val OTHER_LOAN = "Other Loan"
        const val PERSONAL_LOAN = "Personal Loan"
        const val STUDENT_LOAN = "Student Loan"
        const val UNKNOWN = "Unknown"
        const val RENT_REPORTING = "Rent Reporting"
        const val SUBSCRIPTION = "Subscription"
    }

    object WebSlapiPlanCode {
        const val WEB_SESAME_TURBO_FREE_TRIAL_PROMO_7D_957_MONTHLY =
            "WEB_SESAME_TURBO_FREE_TRIAL_PROMO_7D_957_MONTHLY"
    }

    object ProductType {
        const val CREDIT_CARD = "CREDIT_CARD"
        const val AUTO_LOAN = "AUTO_LOAN"
        const val SINGLE_3B_CREDIT_REPORT_BUNDLE = "SINGLE_3B_CREDIT_REPORT_BUNDLE"
    }

}
