package com.calravex.util

import androidx.annotation.StringRes
import com.calravex.R
import androidx.compose.runtime.internal.StabilityInferred
import androidx.annotation.DrawableRes

/**
 * const val values are inlined into every call site at compile time. After changing one, all code
 * that reads it must be recompiled, or it keeps the old value.
 */
object Constants {

    // Activity Intent extras and string constants
    const val IS_SUBSCRIPTION = "IS_SUBSCRIPTION"
    const val IS_REACTIVATE = "IS_REACTIVATE"
    const val CHECKOUT = "CHECKOUT"
    const val PRODUCT_ID = "productId"
    const val IS_PREMIUM_PACKAGE = "IS_PREMIUM_PACKAGE"

    const val COUNTRYCODE_US = "US"
    const val MOBILE_APP = "MOBILE_APP"

    const val PROD_CLIENTNAME = "iosandroidv4"


    const val PROVIDER_TERMS = 0
    /**
     * These alert type codes share values with other Int codes in this file, such as
     * PROVIDER_TERMS, which is also 0. Compare only within one set.
     */
    const val ALERT_TYPE_CREDIT = 0
    const val ALERT_TYPE_ID = 1
    const val ALERT_TYPE_BLACKMARKET = 2
    const val ALERT_TYPE_SSNTRACE = 3
    const val ALERT_TYPE_CHANGEADDRESS = 4
    const val ALERT_TYPE_SEXOFFENDER = 5
    const val ALERT_TYPE_COURTRECORD = 6
    const val ALERT_TYPE_NONCREDIT = 7
    const val ALERT_TYPE_TIME_SENSITIVE = 8
    const val ALERT_TYPE_DARK_WEB_SCAN = 9


    // Identity alert labels
    const val IDALERT_NAME_CHANGE_ADDRESS = "Change of Address Monitoring"
    const val IDALERT_NAME_SSN_TRACE = "Social Security Number Monitoring"
    const val IDALERT_NAME_NON_CREDIT = "Payday Loan Monitoring"
    const val IDALERT_NAME_NAME_CHANGE = "Name Change Alert"
    const val IDALERT_NAME_ADDRESS_CHANGE = "Address Change Alert"
    const val IDALERT_NAME_COURT_RECORDS = "Court Records Monitoring"
    const val IDALERT_NAME_SEX_OFFENDER = "Sex Offender Monitoring"

    const val IDALERT_NAME_DARK_WEB = "Dark Web Alert"

    const val IDALERT_NAME_IDENTITY_TRACE = "Identity Trace"
    const val IDALERT_NAME_CRIMINAL_ACTIVITY = "Court Record Alert"

    // Identity alert codes
    const val IDALERT_ENUM_IDENTITY_TRACE = "IDENTITY_TRACE_ALERT"
    const val IDALERT_ENUM_CHANGE_ADDRESS = "CHANGE_OF_ADDRESS_ALERT"
    const val IDALERT_ENUM_SSN_TRACE = "SSN_TRACE_ALERT"
    const val IDALERT_ENUM_NON_CREDIT = "NON_CREDIT_ALERT"

    const val IDALERT_NAME_CYBER_AGENT = "Black Market Website Monitoring"

    const val IDALERT_ENUM_CYBER_AGENT = "CYBER_AGENT_ALERT"

    const val IDALERT_ENUM_CYBER_AGENT_REPORT = "CYBER_AGENT_REPORT"
    const val IDALERT_ENUM_NON_CREDIT_REPORT = "NON_CREDIT_REPORT"

    const val IDALERT_ENUM_DARK_WEB_MONITORING = "DARK_WEB_MONITORING"

    const val IDALERT_ENUM_SSN_TRACE_REPORT = "SSN_TRACE_REPORT"
    const val IDALERT_ENUM_IDENTITY_TRACE_REPORT = "IDENTITY_TRACE_REPORT"

    const val IDALERT_ENUM_COURT_RECORDS = "COURT_RECORDS_ALERT"
    const val IDALERT_ENUM_SEX_OFFENDER = "SEX_OFFENDER_ALERT"
    const val IDALERT_ENUM_CHANGE_ADDRESS_REPORT = "CHANGE_OF_ADDRESS_REPORT"
    const val IDALERT_ENUM_SEX_OFFENDER_REPORT = "SEX_OFFENDER_REPORT"
    const val IDALERT_ENUM_COURT_RECORDS_REPORT = "COURT_RECORDS_REPORT"
    const val IDALERT_ENUM_CRIMINAL_ACTIVITY = "CRIMINAL_ACTIVITY"
    const val IDALERT_ENUM_ADDRESS_CHANGE = "ADDRESS_CHANGE"
    const val IDALERT_ENUM_NAME_CHANGE = "NAME_CHANGE"


    const val COMMA = ","
    const val EMPTY_STRING = ""
    const val BOLD_TAG_OPEN = "<b>"
    const val BOLD_TAG_CLOSE = "</b>"
    const val MINUS_STRING = "-"
    const val PLUS_STRING = "+"
    const val DOUBLE_SPACE = "  "
    const val LINEBREAK = "\n"
    const val ASTERISK = "*"
    const val DISCLAIMER_SYMBOL = "**"

    const val HTML_LINEBREAK = "<br/>"

    const val DASH_WITH_SPACE = " - "

    const val ONE = "1"

    /**
     * The app's package name is appended after id=.
     */
    const val PLAY_STORE_BASE_URL = "https://play.google.com/store/apps/details?id="
    /**
     * The target URL becomes the value of the url query parameter. It must be URL-encoded, or any
     * & or # in it splits or cuts off the viewer query.
     */
    const val GDOCS_DOC_VIEWER_URL = "https://docs.google.com/gview?embedded=true&url="
    const val COGNIGY_HTML = "file:///android_asset/cognigy.html"

    const val KYC_FAIL = "KYC_FAIL"

    const val KYC_PASS = "KYC_PASS"


    const val ANDROID = "Android"

    const val COMPLETE = "COMPLETE"

    const val COMPLETED = "COMPLETED"

    const val FAIL = "Fail"
    const val DENY = "DENY"
    const val PRESCREEN = "PRESCREEN"
    const val DELIVERABLE = "deliverable"
    const val NOT_SET = "not set"
    const val OPEN = "Open"
    const val CLOSED = "Closed"
    const val OTHER = "OTHER"
    const val OTHER_LOAN = "Other Loan"
    const val CARDS = "CARDS"
    const val DEBT_ANALYSIS_ACCOUNT_CREDIT_CARD = "Credit Card"
    const val DUPLICATE_SSN_PATH = "ssnemailverification"


    const val NOTIFICATION_TYPE_TIME_SENSITIVE = "TIME_SENSITIVE"
    const val NOTIFICATION_STEP_VALID_PERIOD_DAYS = 14

    /**
     * Milliseconds, as a Long so it can go straight to delay APIs that take Long. 2000L is 2
     * seconds.
     */
    const val ANIMATION_LOADING_DELAY = 2000L

    //Animations Delay constants
    const val PREMIUMSCORE_DELAY = 5000L

    //Mixpanel constants
    const val MIXPANEL_MSG_ID = "mp_message_id"
    const val MIXPANEL_MSG = "mp_message"
    const val MIXPANEL_CAMPAIGN_ID = "mp_campaign_id"

    const val DEFAULT_CACHE_VALUE = "DEFAULT"


    /**
     * These match Kotlin's Boolean.toString() output and what String.toBoolean() accepts, case
     * ignored.
     */
    const val TRUE = "true"
    const val FALSE = "false"

    const val MAX_LENGTH_CALCULATOR = 9
    const val INTEREST_RATE_MAX_DIGITS = 2
    const val AMOUNT_MIN_VALUE = 0.01

    // Mortgage calculator terms in years
    const val MORTGAGE_CALCULATOR_15 = 15
    const val MORTGAGE_CALCULATOR_30 = 30

    // constants to generate the web browser url
    const val HOST_HTTP = "http://"
    const val HOST_HTTPS = "https://"
    const val JALDELIN_REQ_CODE = 1004

    const val HTML_MIME_TYPE = "text/html"
    /**
     * The wildcard matches any image subtype.
     */
    const val IMAGE_MIME_TYPE = "image/*"
    /**
     * MIME type of an email message. It narrows ACTION_SEND choosers to apps that handle mail.
     */
    const val EMAIL_RFC_822 = "message/rfc822"

    const val CUSTOMER_ID_PARAM = "customerId"
    const val HEADER_REFERER = "Referer"
    const val PICASSO_CACHE_DIR = "picasso-cache"

    const val PRODUCT_PURCHASED_CODE = 401

    const val PDF_EXTENSION = ".pdf"

    // Credit Builder Tips
    const val BUILDER_TIPS_POSITION = "1"
    const val CHANGE_ADDRESS_DEFAULT_PHRASE = "or click here"

    // Personal loan constants
    const val MINIMUM_PERSONAL_LOAN_OFFERS = 6
    const val OFFER_POSITION_1 = "1"
    const val MIN_OFFER_ITEM_HEIGHT = 60

    // PersonalLoan Prequalification Fixed Amount
    const val HIGH_CC_DEBT_PL_JALDELIN_AMOUNT = 3000

    // Cash expiration days validation
    const val CASH_NEW_USER_30_DAY_PERIOD = 30

    // Login and subscription periods in days
    const val DAYS_LOGIN90_EXP = 90
    const val DAYS_SHOW_SUBSCRIPTION_AFTER_LOGIN = 180

    // AOOP types
    const val AOOP_CREDITUSAGE = 0
    const val AOOP_REWARDS = 1
    const val AOOP_FOUNDATION = 2
    const val AOOP_LIMIT = 3
    const val AOOP_LEXINGTONLAW = 4
    const val AOOP_NEWCARD_SCOREINCREASE = 5
    const val AOOP_SELFLENDER = 6
    const val AOOP_SIMULATOR_PAYMENTHISTORY = 7
    const val AOOP_SCOREOVERTIME = 8
    const val AOOP_INSURANCE = 9
    const val AOOP_MORTGAGE = 10
    const val AOOP_AUTOLOAN_REFINANCE = 11
    const val AOOP_PERSONAL_LOAN_JALDELIN_FORM = 13
    const val AOOP_PERSONAL_LOAN_JALDELIN_OFFER = 14
    const val AOOP_FEATURE_AD = 15
    const val AOOP_AUTO_LOAN_PURCHASE = 16
    const val AOOP_PREAPPROVED_CREDIT_CARDS = 17
    const val AOOP_PERSONAL_LOAN_JALDELIN_HIGH_CC_DEBT_OFFER = 18
    const val AOOP_SELF_REPORTED_INCOME = 19
    const val AOOP_CREDIT_CARD_CATEGORIES = 20
    const val AOOP_DEBT_RELIEF_V2 = 21
    const val AOOP_QUARTELY_REPORT = 22
    const val AOOP_YOU_THREE_B_REPORT = 23
    /**
     * The codes are not contiguous: 12 is skipped, and this value and AOOP_LEXINGTONLAW_REDESIGN
     * lie outside 0..23. They cannot be used as indexes into a 0..23 array.
     */
    const val AOOP_DEBTRELIEF = -3
    const val AOOP_LEXINGTONLAW_REDESIGN = 48879
    const val MIN_UNSECURED_DEBT = 15000

    // High CC Debt Pl preApproval constants
    const val PL_JALDELIN_MAX_AMOUNT = 50000
    const val AOOP_TYPE_PL_JALDELIN_HIGH_CC_DEBT = "PL_JALDELIN_HIGH_CC_DEBT"

    // AOOP type keys
    const val AOOP_TYPE_CREDITUSAGE = "CREDIT_USAGE"
    const val AOOP_TYPE_CREDITFOUNDATION = "CREDIT_FOUNDATION"
    const val AOOP_TYPE_CREDITLIMITACTION = "CREDIT_LIMIT"
    const val AOOP_TYPE_LEXINGTONLAW = "CREDIT_REPAIR"

    const val DEFAULT_CC_AOOP_AMOUNT = 5

    const val MIN_CREDIT_PERCENT_USAGE = 60

    // Credit Booster
    const val CREDIT_BOOSTER_PERCENTAGE = 30
    const val CREDIT_BOOSTER_MAX_LIMIT = 3000.0

    const val NEWPIN = "NEWPIN"

    //Sesame Turbo Tiers
    const val MOBILE_TURBO_36_SEMIANNUAL = "MOBILE_TURBO_36_SEMIANNUAL"
    const val MOBILE_TURBO_60_ANNUAL = "MOBILE_TURBO_60_ANNUAL"
    const val MONTHLY = "MONTHLY"

    /**
     * Zero-based counterpart of OFFER_POSITION_1, which is the one-based position "1" as a string.
     */
    const val OFFER_POSITION_1_INDEX = 0
    const val TWO_DEC_PLACES = 2

    const val TWO_WEEK_EXPIRATION_MILLIS = 1000L * 60 * 60 * 24 * 14

    // Experiments
    const val EXPERIAN_ADVANCED_CREDIT_3BUREAUS_767_20_OFF_MONTHLY_PROMO_CODE_SHYG3R = "EXPERIAN_ADVANCED_CREDIT_3BUREAUS_767_20_OFF_MONTHLY_PROMO_CODE_SHYG3R"
    const val MOBILE_PLUS_PREMIUM_7_DAYS_FOR_15 = "MOBILE_PREMIUM_PLUS_7_DAYS_FOR_15"
    const val MOBILE_PLUS_1595_MONTHLY_PROMO_CODE_SHYG3R = "MOBILE_PLUS_1595_MONTHLY_PROMO_CODE_SHYG3R"

    // Premium products offerPromotion
    const val FREETRIAL_SESAME_PLUS_SCORE_UPDATE = "MOBILE_PREMIUM_PLUS_7D_1595_MONTHLY_FREE_TRIAL"
    const val FREETRIAL_SESAME_TURBO_SCORE_UPDATE: String = "MOBILE_SESAME_TURBO_FREE_TRIAL_PROMO_7D_957_MONTHLY"
    const val FREETRIAL_TURBO_3BGATING_957: String = "MOBILE_TURBO_3BGATING_7_DAY_FREE_TRIAL_957_MONTHLY"
    const val FREETRIAL_TURBO_3BGATING_957_TU: String = "MOBILE_TURBO_3BGATING_7_DAY_FREE_TRIAL_957_MONTHLY_TU"
    const val FREETRIAL_SESAME_ADVANCED_SCORE_UPDATE = "EXPERIAN_ADVANCED_CREDIT_3B_7_DAY_FREE_TRIAL_995_MONTHLY"
    const val FREETRIAL_SESAME_PLATINUM_SCORE_UPDATE = "PLATINUM_3B_7_DAY_FREE_TRIAL_1995_MONTHLY"
    const val FREETRIAL_SESAME_TURBO_FULL_SCORE_UPDATE = "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY"
    /**
     * Holds the same string as FREETRIAL_SESAME_TURBO_FULL_SCORE_UPDATE. Changing one without the
     * other makes the two names stop matching.
     */
    const val MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY = "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY"
    const val MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY_TU = "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_7_DAY_FREE_TRIAL_1595_MONTHLY_TU"

    const val CURRENT_SCORE = "currentScore"

    const val MODULE_TYPE_BANNERS = "BANNERS"

    // Age of Onboarding
    const val MONTHS_ACTIVE = "monthsActive"
    const val MIN_ONBOARDING_SCORE = 700
    const val MONTH = "Month"
    const val MONTHS = "Months"

    const val OLD_CREDITREPORT_URL = "dsply.aspx?pdt"

    const val OPENED_FROM_PUSH = "opened_from_push"

    // Notifications
    const val NOTIFICATION_LINKURL = "link_url"

    // otp
    const val OTP_MAXIMUM_ATTEMPTS = 3

    // password
    const val MIN_PASSWORD_LENGTH = 12

    const val MAIN_JSON = "mainJson"

    // Featured Ads band score
    const val FEATURED_AD_SCORE_MIN = 525
    const val FEATURED_AD_SCORE_MAX = 700

    // Configuration translate
    const val CONFIGURATION_AO_EXCELLENT = "Excellent"
    const val CONFIGURATION_AO_GOOD = "Good"
    const val CONFIGURATION_AO_FAIR = "Fair"
    const val CONFIGURATION_AO_POOR = "Poor"

    // Credit grades
    const val GRADE_A = "A"
    const val GRADE_B = "B"
    const val GRADE_C = "C"
    const val GRADE_D = "D"
    const val GRADE_F = "F"
    const val GRADE_X = "X"
    /**
     * The value is the letter Z, not the digit zero.
     */
    const val GRADE_ZERO = "Z"

    /**
     * String.format output: 1234567 gives "$1,234,567". %,d takes only integral arguments (Int,
     * Long, BigInteger); a Double throws IllegalFormatConversionException. The leading $ stays
     * literal because % cannot start a Kotlin template name.
     */
    const val LONG_THOUSAND_SEPARATORS = "$%,d"
    /**
     * Rounds to two decimals, so 3.14159 gives "3.14". Without an explicit Locale, String.format
     * uses the default locale and may print a comma as the decimal mark.
     */
    const val DECIMAL2_FORMAT = "%.2f"
    const val ORDINAL_PATTERN = "{0,ordinal}"


    //Privacy Link
    const val PRIVACY_POLICY_LINK = "Privacy Policy"

    // Jaldelin Disclosure
    const val PRE_QUALIFICATION = "Pre-Qualification Program Terms"

    // User Feedback
    const val HELPFUL = "Helpful"
    const val NOT_HELPFUL = "Not Helpful"

    // Compliance Disclaimer
    const val COMPLIANCE_NA = "N/A"

    // minimum arc size
    const val MINIMUM_ARC_SIZE = 5

    /**
     * Same pattern as LONG_THOUSAND_SEPARATORS, so 50000 gives "$50,000". Passing a Double fails
     * the same way.
     */
    const val MONEY_FORMAT = "$%,d"

    // Edit Text Filter Percentage Delay
    const val FILTER_DELAY = 1000L

    // Filter checked
    const val FILTER_CHECKED = "filter_checked"

    // DayInMilis
    const val DAY_IN_MILIS = (86400 * 1000).toLong()

    // Identity unresolved alerts
    const val UNSOLVED_ALERT_EXPIRATION_DAYS = 360

    //MOBILE
    const val MOBILE = "MOBILE"

    const val MINIMUM_TOP_AUTOLOAN_REFINANCE_SAVINGS = 50

    const val APPROVAL_ODDS_PRE_QUALIFIED = "PRE_QUALIFIED"
    const val APPROVAL_ODDS_PRE_APPROVED = "PRE_APPROVED"

    // Personal Loan Products
    const val PERSONALLOAN_PRODUCTKEY_SUFFIX = "_0m_pl"

    // Auto_Loan_Offer_Types
    const val AUTOLOAN_REFINANCE = "REFINANCE"
    const val AUTOLOAN_NEW = "PURCHASE_NEW"
    const val AUTOLOAN_USED = "PURCHASE_USED"

    // New one bureau string with camelCase
    const val ONE_BUREAU_CAMELCASE = "1 Bureau"
    const val MILLION_MEMBERS = "17 million"
    const val LEXINGTON_LAW = "Lexington Law"

    // Screen density buckets
    const val DENSITY_HDPI = 1.5F
    /**
     * These density values are Android scale factors relative to the mdpi baseline of 1.0.
     * DENSITY_HDPI and DENSITY_HDPI_VALUE hold the same 1.5 as Float and as Double.
     */
    const val DENSITY_HDPI_STRING = "hdpi"
    const val DENSITY_HDPI_VALUE = 1.5
    const val DENSITY_MDPI_STRING = "mdpi"
    const val DENSITY_XHDPI_STRING = "xhdpi"
    const val DENSITY_XHDPI_VALUE = 2.0
    const val DENSITY_XXHDPI_STRING = "xxhdpi"
    const val DENSITY_XXHDPI_VALUE = 3.0
    const val DENSITY_XXXHDPI_STRING = "xxxhdpi"
    const val DENSITY_XXXHDPI_VALUE = 4.0

    // Premium products
    const val PREMIUM_TYPE_ADVANCED = 0
    const val PREMIUM_TYPE_PROCREDIT = 1
    const val PREMIUM_TYPE_PLATINUM = 2
    const val PREMIUM_TYPE_PULSE = 3
    const val PREMIUM_TYPE_TURBO = 4
    const val PREMIUM_TYPE_PLUS = 5
    const val PREMIUM_TYPE_STANDARD = 6
    const val PREMIUM_TYPE_EXTRA = 7
    const val PREMIUM_TYPE_PRIME_PLUS = 8
    /**
     * Sits outside the 0..12 range the feature codes below use.
     */
    const val PREMIUM_PHONE_NUMBER = -1
    /**
     * These feature codes reuse the numbers of the PREMIUM_TYPE_ codes above. For example,
     * PREMIUM_SSN_TRACE and PREMIUM_TYPE_PRIME_PLUS are both 8, so a value from one set must never
     * be read as the other.
     */
    const val PREMIUM_CHANGE_ADDRESS = 9
    const val PREMIUM_SSN_TRACE = 8
    const val PREMIUM_CREDIT_DISPUTE_RESOLUTION = 7
    const val PREMIUM_WALLET_PROTECTION = 6
    const val PREMIUM_ID_RESTORATION = 5
    const val PREMIUM_HELP_CENTER = 4
    const val PREMIUM_IDENTITY_PROTECTION = 3
    const val PREMIUM_IDENTITY_THEFT_INSURANCE = 2
    const val PREMIUM_BLACK_MARKET = 1
    const val PREMIUM_COURT_RECORDS = 11
    const val PREMIUM_SEX_OFFENDER = 10
    const val PREMIUM_CREDIT_MONITORING = 0
    const val PREMIUM_PAYDAY_LOANS = 12

    // Customer support phone number
    const val CUSTOMER_SUPPORT_PHONE_NUMBER = "1-555-555-0100"

    // Phone app intent data
    const val DATA_INTENT_SMS_TO = "smsto:"
    /**
     * A number is appended to the scheme, e.g. "tel:1-555-555-0100".
     */
    const val DATA_INTENT_TELEPHONE = "tel:"

    // Morpheus routes
    const val MORPHEUS_BUILDER_WITHDRAWAL = "/cash/builderDepositWithdrawal"
    /**
     * Request codes must differ from JALDELIN_REQ_CODE and from each other so results returned to
     * one activity can be told apart.
     */
    const val MODAL_REQUEST_CODE = 1001

    const val OAUTH_AUTHORIZATION_GOOD = "/oauth.html"

    // Editorial Content Disclaimer
    const val EDITORIAL_CONTENT_DISCLOSURE = 1

    // Compliance Disclosures & Misc Strings
    const val IDENTITY_PROTECTION_LINK_DISPLAY_TEXT = "ID protection profile"
    const val ALL = "all"
    const val CB2_UPSELL_SCORE_MAX = 650
    const val OPEN_SMALL_BRACKET = "("
    const val CLOSE_SMALL_BRACKET = ")"
    const val PERCENTAGE = "%"
    const val HELPFUL_SMALL_CASE = "helpful"
    const val SCORE_NORMALIZATION = "normalizationAlternativeScore"
    const val Y_AXIS_INTERVAL_CORRECTION = 10
    /**
     * Single M and d print without zero padding and parse one or two digits.
     */
    const val YEAR_DATE_FORMAT_TYPE_1 = "M/d/yyyy"
    /**
     * 'T' is a quoted literal. There is no zone or offset field, so parsed times take the
     * formatter's time zone.
     */
    const val YEAR_DATE_FORMAT_TYPE_2 = "yyyy-MM-dd'T'HH:mm:ss"


    const val APPLICATION_NATIVE = "AN"


    /**
     * val fixes only the reference. Array elements can still be reassigned at runtime, and these
     * are boxed Integers rather than an IntArray.
     */
    val CC_AOOP = arrayOf(0, 1, 2, 3, 5, 8)
    /**
     * Two-letter uppercase codes. A plain contains() check is case-sensitive, so "ny" does not
     * match.
     */
    val CROA_STATES = arrayOf("NY", "FL", "AL", "AK", "MT", "NJ", "NM", "ND", "RI", "SD", "VT", "WY")

    /**
     * Every entry matches a USER_SEGMENTATION_NUMBER value below: 6 disciplined, 2 uninvolved, 5
     * chases, 3 constrained, 4 unqualified. NEW (1) is left out. Changing a segment number means
     * updating this array too.
     */
    val NEW_QUESTIONNAIRE_SEGMENTS = intArrayOf(6, 2, 5, 3, 4)

    const val SPACE = " "
    const val UNDERLINE = "_"

    object DateFormats {
        const val INPUT_WITHOUT_TIMEZONE_EXTENDED = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }

    object CurrencyFormat {
        /**
         * The dollar sign is a literal because it comes before the % specifier. For example,
         * "1,234.50" becomes "$1,234.50".
         */
        const val LEADING_CURRENCY = "$%s"
        /**
         * Groups thousands and keeps two decimals. For example, 1234.5 becomes "1,234.50". The
         * separator follows the default locale unless a locale is passed.
         */
        const val THOUSAND_SEPARATORS_DECIMAL = "%,.2f"
        /**
         * For String.format: 1234.5 gives "$1,235" and 0.4 gives "$0". The grouping separator
         * follows the locale passed in, or the default one.
         */
        const val DOLLARS = "$%,.0f"
        const val DOLLARS_TWO_DECIMALS = "$%,.2f"
    }

    /**
     * Integers only; a Double throws IllegalFormatConversionException. For example, 1234567
     * becomes "1,234,567".
     */
    const val THOUSAND_SEPARATORS = "%,d"

    /**
     * apiName is not always the constant's name: TRANS_UNION sends "TU", so send apiName rather
     * than name(). ALL reuses the TransUnion display string.
     */
    enum class Bureau(val apiName: String, @StringRes val factorDisplayName: Int) {
        ALL("ALL", R.string.logos_transunion),
        EQUIFAX("EQUIFAX", R.string.logos_equifax),
        EXPERIAN("EXPERIAN", R.string.logos_experian),
        TRANS_UNION("TU", R.string.logos_transunion),
    }

    /**
     * ALL counts as TransUnion here, the same pairing that gives ALL the TransUnion display
     * string. Because this extension is declared inside Constants, callers outside it must import
     * Constants.isTransunionAll to use it.
     */
    fun Bureau.isTransunionAll(): Boolean {
        return this == Bureau.ALL || this == Bureau.TRANS_UNION
    }

    const val SIGNUP = "Signup"
    const val SCORE_UPDATE = "SCORE_UPDATE"
    const val SINGLE_SCORE_UPDATE = "SINGLE_SCORE_UPDATE"
    const val SLAPI_PLUS_1999_GATED = "AND_PP_FTG_1999"
    const val SLAPI_PREMIUM_PLUS_GATED_FREETRIAL = "AND_PP_3BGATING_7_DAY_FREE_TRIAL"
    /**
     * The _TU variants are the base ID plus "_TU"; keep each pair in step.
     */
    const val SLAPI_PREMIUM_PLUS_GATED_FREETRIAL_TU = "AND_PP_3BGATING_7_DAY_FREE_TRIAL_TU"
    const val SLAPI_TURBO_GATED_1599 = "AND_TB_3BGFT_1599"
    const val SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY = "SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY"
    const val SESAME_TURBO_FULL_SCORE_UPDATE = "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY"
    const val SESAME_TURBO_FULL_SCORE_UPDATE_TU = "MOBILE_SESAME_TURBO_RENT_REPORTING_3B_1595_MONTHLY_TU"
    const val SESAME_TURBO_949_SCORE_UPDATE = "MOBILE_TURBO_949_MONTHLY"
    const val SESAME_PULSE_SCORE_UPDATE = "SESAME_PULSE_1B_499_MONTHLY"
    const val SESAME_PLATINUM_SCORE_UPDATE = "EXPERIAN_PLATINUM_3B_1995_MONTHLY"
    const val SESAME_ADVANCED_SCORE_UPDATE = "EXPERIAN_ADVANCED_CREDIT_3B_995_MONTHLY"
    const val SESAME_TURBO_INTRO_599_1599_SERVICEID = "MOBILE_TURBO_6INTRO_1599_MONTHLY"
    const val SESAME_TURBO_INTRO_599_1599_SERVICEID_TU = "MOBILE_TURBO_6INTRO_1599_MONTHLY_TU"
    const val PURCHASED = "PURCHASED"
    const val SUBSCRIPTION_PURCHASE = "SUBSCRIPTION_PURCHASE"
    const val SUBSCRIPTION_LEARN_MORE = "Learn more"
    const val SUBSCRIPTION_LEARN_MORE_CAPS = "Learn More"
    const val ZERO = "0"

    /**
     * The trailing slash makes relative paths resolve under the version segment instead of
     * replacing it.
     */
    const val TU_BASE_URL = "https://app.trustev.com/api/v2.0/"

    //Deep/Push Links
    const val RESET_PASSWORD_PATH = "resetpassword"
    const val PUSH_NOTIFICATION_MESSAGE = "push_notification_msg"

    //Push Notification Redirect
    const val PUSH_NOTIFICATION_SOURCE = "src"
    const val SCORE_REFRESH_DAILY_LIMIT_CODE = "CP_1016"

    const val WEB = "WEB"
    const val VERSION_V2 = "v2"
    const val VERSION_2 = "2"
    const val PUSH_REFERENCE = "ref"
    const val TIME_PARAM = "time"
    const val TEXT_SMS_BODY = "sms_body"

    //Sendgrid Deep Links
    const val SENDGRID_LINKS_HOSTS = "links.brand.example"
    const val SENDGRID_ABLINKUPDATES_HOSTS = "ablink.updates.brand.example"
    const val SENDGRID_ABLINKMAIL_HOSTS = "ablink.mail.brand.example"
    const val SENDGRID_ABLINK850_HOSTS = "ablink.850.brand.example"
    const val SENDGRID_UNIVERSAL_HOSTS = "universal.brand.example"

    const val HTTPS = "https"
    const val URI = "uri"
    const val TYPE_INTENT_PLAIN_TEXT = "text/plain"

    /**
     * Holds the same number as SCORE_DORVIREL_MAX but is a separate constant, so changing one leaves
     * the other as it is.
     */
    const val USER_CREDIT_SCORE_LIMIT = 700
    const val SCORE_DORVIREL_MAX = 700

    //User segmentation
    const val RPC_USERSEGMENT_EXP_SCORE_MIN = 550
    const val RPC_USERSEGMENT_EXP_SCORE_MAX = 650
    /**
     * Values are not in declaration order: CHASES is 5 and UNQUALIFIED is 4. Each number must stay
     * distinct.
     */
    const val USER_SEGMENTATION_NUMBER_NEW = 1
    const val USER_SEGMENTATION_NUMBER_UNINVOLVED = 2
    const val USER_SEGMENTATION_NUMBER_CONSTRAINED = 3
    const val USER_SEGMENTATION_NUMBER_CHASES = 5
    const val USER_SEGMENTATION_NUMBER_UNQUALIFIED = 4
    const val USER_SEGMENTATION_NUMBER_DISCIPLINED = 6

    const val SEEN_OFFER_TAG = "SEEN OFFER"

    /**
     * Equals the text Kotlin produces for Double.POSITIVE_INFINITY.toString(), so it can be
     * compared with formatted numbers.
     */
    const val POSITIVE_INFINITY = "Infinity"
    const val UNDELIVERABLE ="undeliverable"

    const val SELECT = "Select"
    const val SUCCESS = "Success"

    /**
     * Int, unlike SLIDER_DELAY and SCREEN_LOADING_DELAY, which are Long. APIs that take a Long
     * need toLong().
     */
    const val SCROLL_DELAY_MS = 400
    const val SLIDER_DELAY = 600L
    const val POTENTIAL_RENEWAL_PAYMENT_INTERVAL = 45
    const val SCROLL_DELAY_AOOP_MS = 2000

    const val RESULT_CHECK_QUALIFICATION = 1002

    //Delay on scrolling Tips Cards
    const val SCROLL_DELAY_TIPS_MS = 1000

    const val THREE_BUREAUS = "THREE_BUREAUS"
    const val THREE_BUREAUS_CAMELCASE = "3 Bureau"

    const val YEARS = "yr"

    const val DEFAULT_CARD_VALUE = 0
    /**
     * Text form of DEFAULT_CARD_VALUE; keep the two equal.
     */
    const val DEFAULT_CARD_VALUE_STRING = "0"
    const val SIMULATION_CREDITAPPLICATION_DENIED = "CREDIT_APPLICATION_DENIED"
    const val SIMULATION_75PERCENTILE_AOCARD = "HIGHEST_LIMIT_75PERCENTILE_APPROVAL_ODD_CARD"
    const val SIMULATION_SELF_AMOUNT_DEFAULT = 520
    const val SCREEN_LOADING_DELAY = 3000L
    const val USER_INTERACTION = "user_interaction"

    //Credit factor types
    const val TYPE_CREDITUSAGE = 0
    const val TYPE_PAYMENTHISTORY = 1
    const val TYPE_CREDITAGE = 2
    const val TYPE_ACCOUNTMIX = 3
    const val TYPE_CREDITINQUIRIES = 4

    //Debt types
    const val TYPE_DEBT_CREDITCARDS = 0
    const val TYPE_DEBT_STUDENTLOANS = 1
    const val TYPE_DEBT_OTHERLOANS = 2
    const val TYPE_DEBT_HOMELOANS = 3
    const val TYPE_DEBT_ALVENEX = 4
    const val TYPE_DEBT_RENT_TRADELINE = 5

    const val QUARTERLY = "QUARTERLY"

    //AutoPartners
    const val AUTO_PRODUCT = "Apply for Auto Loan"
    const val SORT_LOWEST_APR = "interestRate"
    const val SORT_LOWEST_TERM = "loanTerm"
    const val SORT_MONTHLYPAYMENT = "monthlyPayment"
    const val STARTING_SCORE = "startingScore"
    const val TOP_AUTOLOAN_REFINANCE_TERM = 60

    //PLPartner
    const val PL_V3 = "3"

    const val SOCIAL_TICKER = "people"

    const val SELF_LENDER_PROVIDERID = "1068ac32-d56c-48b9-af4d-fd6ff844cce6"

    const val CHOICE_VALUE_DECLINING = "Declining"
    const val CHOICE_VALUE_MAINTAINING = "Maintaining"
    const val CHOICE_VALUE_INCREASING = "Increasing"

    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"

    const val ACCEPTED = "ACCEPTED"

    const val NEW_FEATURE_OFFERS_15 = 89
    const val HIGH_EDUCATION_OFFERS_0 = 6

    const val PL_PARTNER_PRODUCTKEY = "PL_PARTNER_PRODUCTKEY"
    @JvmField
    val PL_PARTNER_DEFAULT_PRODUCTKEY = listOf(
        "avant",
        "prosper",
        "opploans",
        "goldman_sachs",
        "quinstreet"
    )

    const val TITLE_REFERRAL_TO = "Refer to:"
    const val TERMS_OF_USE_LINK = "Terms of Use"
    const val TERMS_OF_USE_URL = "https://www.company.example/legal-docs/terms-of-use/"
    const val PRIVACY_POLICY_URL = "https://www.company.example/legal-docs/privacy-policy/"

    object AudienceAttributes {
        const val IS_PLUS = "is_plus"
        const val ENV = "Env"
        const val VERSION_CODE = "versionCode"
        const val CS_USER_TOKEN = "userToken"
        const val CS_VISITOR_SESSION = "cs-visitor-session-id"
        const val CS_SESSION_ID = "cs-session-id"
        const val CS_SESSION_IDENTIFIER = "cs-session-identifier"
    }

    object Api {
        object Headers {
            const val REFRESH_TOKEN = "refresh-token"
            const val AUTHORIZATION_TOKEN = "authorization"
        }
    }

    object AutoLoanFlow {

        const val MODULE_AUTO_PURCHASE = "Auto Purchase"
        const val MODULE_AUTO_REFINANCE = "Auto Refinance"
        const val MODULE_OTHER_AUTO_PURCHASE = "Other Auto Purchase"
        const val MODULE_OTHER_AUTO_REFINANCE = "Other Auto Refinance"

        const val NO_ALVENEX = 0
        const val HAS_ALVENEX = 1

        const val SCREEN_PURCHASE = 0
        const val SCREEN_REFINANCE = 1
    }

    object KEY {
        const val KEY_ENROLL_EXPERIMENT = "ENROLL_EXPERIMENT"
        const val FEATURE_CARD_COLOR = "FEATURE_CARD_COLOR"
        const val FEATURE_CARD_PROGRESS_BAR_COLOR = "FEATURE_CARD_PROGRESS_BAR_COLOR"
        const val VEHICLE_ATTRIBUTE = "VEHICLE_ATTRIBUTE"
        const val VEHICLE_ATTRIBUTE_INCLUDED = "INCLUDED"
        const val VEHICLE_ATTRIBUTE_NOT_INCLUDED = "NOT_INCLUDED"
        const val PL_PARTNER_EXPERIMENT = "PL_PARTNER_EXPERIMENT"
        const val EXTERNAL_PERSONAL_LOANS = "EXTERNAL_PERSONAL_LOANS"
    }

    /**
     * SUCCESS here is uppercase, while Constants.SUCCESS is "Success". The two do not compare
     * equal.
     */
    object BannerMode {
        const val DANGER = "DANGER"
        const val INFO = "INFO"
        const val SUCCESS = "SUCCESS"
    }

    object AlertCode {
        const val CUS_ACCOUNT_NOW_CURRENT = "CUS_CATCH_ME_CURRENT"
        const val CUS_CATCH_ME_PAST_DUE = "CUS_CATCH_ME_PAST_DUE"
        const val CUS_QUARTERLY_REPORT = "CUS_QUARTERLY_REPORT"
        const val CUS_CATCH_ME_PAST_DUE_30_DAYS = "CUS_CATCH_ME_PAST_DUE_30_DAYS"
        const val CUS_CATCH_ME_PAST_DUE_60_DAYS = "CUS_CATCH_ME_PAST_DUE_60_DAYS"
        const val CUS_CATCH_ME_PAST_DUE_90_DAYS = "CUS_CATCH_ME_PAST_DUE_90_DAYS"
    }

    object Animation {
        const val DURATION_NONE = 0L
        /**
         * Both 750 ms durations are independent and can diverge.
         */
        const val DURATION_ANIMATION = 750L
        const val DURATION_ANIMATION_M = 750L
        /**
         * Int, unlike the Long durations above.
         */
        const val DURATION_GRADE_ANIMATION = 250
        const val DURATION_EXPANDABLE_ANIMATION = 300
        const val FRAME_MAX = 40
        const val MULTIPLIER_DIAL_HEIGHT = 0.75f
        const val ROTATION_HALF = 180f
        const val ROTATION_NONE = 0f
        const val SCALE_DIAL = 2f
        const val TRANSLATION_NONE = 0f
        const val TRANSLATION_TOOLBAR_Y = 200f
        const val ALPHA_INVISIBLE = 0f
        const val ALPHA_VISIBLE = 1f
        const val ALPHA_THREE_QUARTERS = 0.75f
    }

    object ActionType {
        const val CREDIT_REPAIR_EXPERT = "CREDIT_REPAIR_EXPERT"
        const val AUTO_INSURANCE_FOR_NEW_AUTO_LOAN = "AUTO_INSURANCE_FOR_NEW_AUTO_LOAN"
        const val AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE = "AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE"
        const val HOME_INSURANCE_FOR_NEW_HOME = "HOME_INSURANCE_FOR_NEW_HOME"
        const val CREDIT_FOUNDATION = "CREDIT_FOUNDATION"
        const val POTENTIAL_GRADE_INCREASE = "POTENTIAL_GRADE_INCREASE"
        const val SELF_LENDER_SCORE_OVER_TIME = "SELF_LENDER_SCORE_OVER_TIME"
        const val NEW_CC_SCORE_OVER_TIME = "NEW_CC_SCORE_OVER_TIME"
        const val NEW_CARD_SCORE_INCREASE = "NEW_CARD_SCORE_INCREASE"
        const val DEBT_PAY_OFF = "DEBT_PAY_OFF_CALCULATOR"
        const val REWARDS = "REWARDS"
        const val PL_PQ_OFFERS = "PL_PQ_OFFERS"
        const val CREDIT_USAGE = "CREDIT_USAGE"
        const val NEGATIVE_MARKS = "NEGATIVE_MARKS"
        const val HIGHER_CREDIT_LIMIT = "HIGHER_CREDIT_LIMIT"

        const val AUTO_PURCHASE = "AUTO_PURCHASE"

        const val RENT_REPORTING = "RENT_REPORTING"
        const val SESAME_CREDIT_BUILDER = "SESAME_CREDIT_BUILDER"

        const val AUTO_REFI = "AUTO_REFI"

        const val COLLECTIONS_GUIDE = "COLLECTIONS_GUIDE"
        const val DEBT_RELIEF = "DEBT_RELIEF"
    }

    object ActionName {
        const val CREDIT_REPAIR_EXPERT = "Action - Credit Repair Expert"
        const val ACTION_AUTO_INSURANCE_FOR_NEW_AUTO_LOAN = "Action - Auto Insurance for New Auto Loan"
        const val ACTION_HOME_INSURANCE_FOR_NEW_HOME = "Action - Home Insurance for New Home"
    }

    object AOOPModule {
        const val PL_JALDELIN = "PL Jaldelin"
        const val PAYMENT_HISTORY = "Payment History"
        const val CREDIT_LIMIT = "Credit Limit"
        const val CREDIT_UTILIZATION = "Credit Utilization"
        const val CREDIT_CARD_CATEGORIES_CAROUSEL = "Credit Card Categories Carousel"
        const val PREAPPROVED_CREDIT_CARDS = "PreApproved Ad"
        const val AUTO_PURCHASE = "Auto Purchase"
        const val CREDIT_FOUNDATION = "Credit Foundation"
        const val Pl_JALDELIN_HIGH_CC_DEBT = "PL Jaldelin High Cc Debt"
        const val PAYMENT_HISTORY_SIMULATION = "Payment History Simulation"
        const val NEW_CC_SIMULATION = "New CC Simulation"
        const val SCORE_OVERTIME_SIMULATION = "Score Overtime Simulation"
        const val SELF_LENDER = "Self"
        const val FEATURED_AD = "Featured Ad"
        const val CREDIT_BUILDER_2_UNENROLLED_MODULE = "Builder 2.0 Unenrolled Overview"

        //Locations where a module is shown
        const val LOCATION_AOOP = 0
        const val LOCATION_MYCREDIT = 1
        const val LOCATION_WHAT_HAS_CHANGED = 2
    }

    object AccountMix {
        const val GRADE_DIAL_3B_ACCOUNT_MIX = "Grade Dial 3B-Account Mix"
        const val ACCOUNT_DETAILS = "Account Details"
        const val VIEW_ACCOUNT = "View Account"
    }

    object Analytics {
        object CardName {
            /**
             * Takes one argument. For example, "Personal" becomes "Personal Loan Vertical Card".
             */
            const val PERSONAL_LOAN_VERTICAL_CARD = "%s Loan Vertical Card"
        }

        object OfferName {
            const val CREDIT_REPAIR = "Credit Repair"
        }
    }

    object AddressFormatSource {
        const val SMARTY_STREETS = "SMARTY_STREETS"
    }
    /**
     * This is a plain var held only in memory. It starts false in every new process and keeps
     * no value across restarts, and any code in the process can set it.
     */
    var IS_INCOME_SMART_SETUP_COMPLETED = false

    class URL {
        companion object {
            //About pages
            const val CS_TERMS_AND_CONDITION_URL = "https://www.company.example/terms/smportal"
            const val CS_PRIVACY_AND_SECURITY_URL = "https://www.company.example/privacy"
            const val CS_COPPA_COMPLIANCE_URL = "https://www.company.example/terms/smportal"
            const val CS_FINANCIAL_AS_GOOD_AS_IT_URL =
                "https://www.company.example/service/sm-terms-v2/"
            const val CS_ELECTRONIC_COMMUNICATION_CONSENT_URL =
                "https://www.company.example/electronic-consent/"
            const val CS_AFILIATES_URL = "https://www.company.example/affiliates/"
            const val CS_ADVERTISING_POLICY_URL =
                "https://www.company.example/advertising-policy/"
            const val CS_ADVERTISING_DISCLOSURE_URL = "https://www.company.example/ad-disclose"
            const val CS_REVIEW_POLICY_URL = "https://www.company.example/review-policy"
            const val CS_TERMS_OF_SERVICE_URL =
                "https://www.company.example/service/sm-terms-v2//"
            const val CS_DEBT_MANAGEMENT_TERMS_CONDITIONS = "https://partner.example/csp/terms/"

            //Screen-sleuth URL's
            const val CS_SLEUTH_ANDROID_URL =
                "https://www.company.example/credit-monitoring-premium/android/"
            const val CS_SLEUTH_IOS_URL =
                "https://www.company.example/credit-monitoring-premium/ios/"

            //API BASE URL
            const val API_BASE_URL = "api"
            //Arbitration agreement URL
            const val ARBITRATION_AGREEMENT_URL = "https://company.example/advertising-policy"
        }
    }
    object Braze {

        /**
         * The backslash keeps the dollar sign literal in a Kotlin string template, so the stored
         * text is "Premium Cash $60 Offer".
         */
        const val PREMIUM_CASH_60_OFFER = "Premium Cash \$60 Offer"
    }

    object BannerType {
        const val TRADE_LINE_PAST_DUE = "TRADE_LINE_PAST_DUE"
        const val TRADE_LINE_PAST_DUE_LATE_60 = "TRADE_LINE_PAST_DUE_LATE_60"
        const val TRADE_LINE_PAST_DUE_LATE_90 = "TRADE_LINE_PAST_DUE_LATE_90"
        /**
         * The name and the value differ. The text that gets compared is "ACCOUNT_USAGE_GT_50", so
         * a match has to go through this constant, not the text "CREDIT_USAGE".
         */
        const val CREDIT_USAGE = "ACCOUNT_USAGE_GT_50"
    }

    object BrazeCategory {
        const val TEXT_ONLY: String = "TextOnly"
        const val BLUE_BANNER: String = "BlueBanner"
        const val YELLOW_BANNER: String = "YellowBanner"
    }

    /**
     * Section types run from 0 to 5 with no gap and no repeat, so each Int identifies exactly one
     * section.
     */
    object BestCardsXSectionType {
        const val BEST_CARDS = 0
        const val HIGHEST_APPROVAL_ODDS = 1
        const val HIGHEST_CREDIT_LIMIT = 2
        const val BALANCE_TRANSFER = 3
        const val ZERO_APR = 4
        const val REWARDS = 5
    }

    object BillingEntity {
        const val RECURLY = "RECURLY"
    }

    object BillingInfoType {
        const val OTP = "OTP"
        const val PREMIUM = "PREMIUM"
    }

    object BrandFlavour {
        /**
         * Flavour values are lowercase, so a comparison with an uppercase name such as "CS" will
         * not match.
         */
        const val CS = "cs"
        const val PHOENIX = "phoenix"
    }

    object BureauName {
        /**
         * This spelling, "TRANS_UNION", differs from Bureau.TRANS_UNION.apiName, which is "TU". A
         * check written against one of them will not match the other.
         */
        const val TRANSUNION = "TRANS_UNION"
    }

    object CardCategory {
        const val BUSINESS = "Business"
        const val RETAIL = "Retail"
        const val STUDENT = "Student"
        /**
         * The value is "Airline", not "Travel". CardFilterType.TRAVEL holds "Travel", so the two
         * cannot be swapped.
         */
        const val TRAVEL = "Airline"
    }

    object CardFilterType {
        /**
         * Filter values keep their spaces and capitals exactly as written, for example "Zero APR"
         * and "Cash Back". A comparison against a differently spaced or cased string will not
         * match.
         */
        const val BALANCE_TRANSFER = "Balance Transfer"
        const val BUSINESS = "Business"
        const val CASHBACK = "Cash Back"
        const val HIGHEST_APPROVAL_ODDS = "Highest Approval Odds"
        const val NO_ANNUAL_FEE = "No Annual Fee"
        const val REWARDS = "Rewards"
        const val SAVED = "Saved"
        const val SECURED = "Secured"
        const val SUGGESTED = "Suggested"
        const val TRAVEL = "Travel"
        const val ZERO_APR = "Zero APR"
    }

    /**
     * The positions use each value from 0 to 9 exactly once, though they are declared out of
     * order. Sorted, they run ALL_CARDS 0, BEST_CARDS 1, BALANCE_TRANSFER 2, REWARDS 3, PREPAID 4,
     * STUDENT 5, SECURED 6, RETAIL 7, TRAVEL 8, BUSINESS 9. A new position that reuses one of
     * these numbers would share it with an existing type.
     */
    object CardType {
        const val ALL_CARDS_POSITION = 0
        /**
         * The String members here are type keys and the *_POSITION members are Ints. The two sets
         * share stems such as BALANCE_TRANSFER and REWARDS, but one cannot stand in for the other.
         */
        const val BALANCE_TRANSFER = "BALANCE_TRANSFER"
        const val BALANCE_TRANSFER_POSITION = 2
        const val BEST_CARDS_POSITION = 1
        const val BUSINESS_POSITION = 9
        const val PREPAID = "PREPAID"
        const val PREPAID_POSITION = 4
        const val RETAIL_POSITION = 7
        const val REWARDS = "REWARDS"
        const val REWARDS_POSITION = 3
        const val SECURED = "SECURED"
        const val SECURED_POSITION = 6
        const val STUDENT_POSITION = 5
        const val TRAVEL_POSITION = 8
    }

    object ClickTitle {
        const val ACTION_HOME_INSURANCE_FOR_NEW_HOME = "Action - Home Insurance for New Home"
        const val ACTION_AUTO_INSURANCE_FOR_NEW_AUTO_LOAN =
            "Action - Auto Insurance for New Auto Loan"
    }

    /**
     * Every value here is a const val, which Kotlin inlines at each use site. Code compiled
     * separately keeps the old text until it is rebuilt. Several names share one value, so whoever
     * receives the text cannot tell them apart. APPLY and CLICK_APPLY are both "Apply", and
     * CALCULATE and REFINANCING_CALCULATE are both "Calculate".
     */
    object ClickType {

        const val BALANCE_TRANSFER_CARDS = "Balance Transfer Cards"
        const val HOW_MUCH_I_OWE_PAY_DOWN_CALCULATOR = "How Much I Owe - Pay Down Calculator"
        const val AMOUNT_OF_COVERAGE = "Amount of Coverage"
        /**
         * The value is "Rewards Cards", which does not follow the name.
         */
        const val REWARD_POINTS_CARDS = "Rewards Cards"
        const val ANNUAL_INDIVIDUAL_INCOME = "Annual Individual Income"
        const val ANNUAL_INCOME_TOOLTIP = "Annual Income Tooltip"
        const val CHECKOUT_EDIT_ADDRESS = "Checkout - Edit Address"
        const val CHECKOUT_IMAGE = "Checkout - Image"
        const val CHOOSE_DIFFERENT_ACOUNT = "Choose Different Account"
        const val CHECKOUT_REACTIVATE = "Checkout - Reactivate"
        const val ADVERTISER_DISCLOSURE = "Advertiser Disclosure"
        const val CREDIT_LOCK_FREEMIUM_UPSELL = "Credit Lock - Freemium Upsell"
        const val ELECTRONIC_COMMUNICATIONS_CONSENT = "Electronic Communications Consent"
        const val ALERT_PUSH_RE_ENGAGE = "Alert - Push reengage"
        /**
         * This differs from CONTINUE_CANCEL ("Continue Cancel") only by the word "to", and the two
         * are separate values.
         */
        const val CONTINUE_TO_CANCEL = "Continue to Cancel"
        const val APPLIED_CARD = "Applied Card"
        const val CREDIT_LOCK_UNLOCK_CREDIT = "Credit Lock - Unlock Credit"
        const val ACCESS_COLLECTIONS_GUIDE = "Access Collections Guide"
        const val ACCESS_GUIDE_PAYMENT_HISTORY = "Access Guide Payment History"
        const val ACCOUNT_HOLD_REMIND_LATER = "Account Hold - Remind Later"
        const val ACCOUNT_HOLD_UPDATE_PAYMENT = "Account Hold - Update Payment"
        const val SHOW_AUTO_LOAN = "Show Auto Loans"
        const val ACCOUNT_INFO_DRAWER = "Account Info Drawer"
        const val ACCOUNT_NUMBER = "Account Number"
        const val CREDIT_LIMIT_DIAL = "Credit Limit Dial"
        const val ACTIVATE = "Activate"
        const val ADD_MONEY = "Add Money"
        const val BUILDER_CREDIT_NOW = "Builder Credit Now"
        const val BUILDER_TOOLTIP = "Builder Tooltip"
        const val ADD_NEW_ACCOUNT = "Add New Account"
        const val APPLY = "Apply"
        const val APPLY_COUPON = "Apply Coupon"
        const val AUTO_LOANS = "Auto Loans"
        const val CASH_BACK_OFFERS = "Cash Back Offers"
        const val BUSINESS_OFFERS = "Business Offers"
        const val COLLECTIONS_GUIDE_EMAIL_SAMPLE_LETTERS = "Sample Validation Letters"
        const val COLLECTIONS_GUIDE_LEX_LAW = "Lex Law Collections Guide"
        /**
         * This has the same text as COLLECTIONS_GUIDE_EMAIL_SAMPLE_LETTERS, "Sample Validation
         * Letters", so the two cannot be told apart by value.
         */
        const val COLLECTIONS_GUIDE_SAMPLE_VALIDATION_LETTERS = "Sample Validation Letters"
        /**
         * This has the same value as SHOW_AUTO_LOAN, "Show Auto Loans". Changing one leaves the
         * other as it is.
         */
        const val AUTO_LOAN_FILTER_APPLIED = "Show Auto Loans"
        const val AUTO_PAY_TOGGLE = "Auto Pay Toggle"
        const val AUTOMATIC_PAY = "Automatic Pay"
        const val AVAILABLE_CREDIT = "Available Credit"
        const val BACK = "Back"

        const val BACKGROUND = "Background"
        const val BIO_ID = "Bio ID"
        /**
         * The value says "Bio ID", not "Fingerprint". BIO_ID holds "Bio ID" without the word
         * "Enable".
         */
        const val ENABLE_FINGERPRINT = "Enable Bio ID"
        const val BACK_NAV = "Back Nav"
        const val BACK_TO_CALENDAR = "Back to Calendar"
        const val BACK_TO_DASHBOARD = "Back to Dashboard"
        const val BIOMETRIC_FAIL = "Biometric Fail"
        const val BIOMETRIC_SUCCESS = "Biometric Success"
        const val CHANGE_PLAN = "Change Plan"
        const val BOOSTER_ENROLLMENT_PROMPT = "Booster Enrollment Prompt"
        const val BUSINESS_LOAN = "Business Loan"
        const val BUY_3B_REPORT = "Buy 3B Report"
        /**
         * The value is "Auto Purchase", which does not follow the name.
         */
        const val BUY_A_CAR = "Auto Purchase"
        /**
         * The value is "Change Sort Type" and carries no mention of auto loans.
         */
        const val AUTO_LOAN_SORT_SELECTED = "Change Sort Type"
        const val AUTO_LOAN_REFINANCE_LOAN_NAME_SELECTED = "Change Auto Loan Type"
        const val AUTOLOAN_REFINANCE_DETAILS = "Auto Loan Refinance Details"
        const val AUTOLOAN_PURCHASE_DETAILS = "Auto Loan Purchase Details"
        const val AUTOLOAN_PURCHASE_AMOUNT_SLIDER = "Auto Loan Purchase Amount Slider"
        const val CALCULATE = "Calculate"
        const val BUY_NOW = "Buy Now"
        const val BUY_NOW_PAY_LATER_TOOLTIP = "Buy Now Pay Later Tooltip"
        const val CALL_ID_EXPERT = "Call ID Expert"
        const val CALL_LEXINGTON_LAW = "Call Lexington Law"
        const val CALL_TO_ACTION = "Call To Action"
        const val CANCEL = "Cancel"

        const val CANCEL_PLAN = "Cancel Plan"
        const val CANCEL_PREMIUM = "Cancel Premium"
        const val CANCEL_PREMIUM_SUBSCRIPTION = "Cancel Premium Subscription"
        const val CARD_DETAILS = "Card Details"
        const val CARD_IMAGE = "Card Image"
        const val CARD_NAME = "Card Name"
        const val CARVANA_JALDELIN_CTA = "Carvana Pre-qual CTA"
        const val CARVANA_VEHICULE_SEARCH = "Carvana vehicle search CTA"
        const val CASH_BUILDER_ENROLL_ACCEPT = "Enroll Accept (Cash+Builder2.0)"
        const val CASH_TRANSFERS = "Cash Transfers"
        const val CASH_BUILDER_UNLOCK_ADDITIONAL_PERKS = "Unlock Additional Perks"
        const val CC_REFINANCING = "Credit Card Refinancing"
        /**
         * Each backslash escapes one dollar sign, so the value reads "Change How Much I Owe $$
         * Amount".
         */
        const val CHANGE_HOW_MUCH_OWE = "Change How Much I Owe \$\$ Amount"
        const val CHANGE_PAYMENT_METHOD = "Change Payment Method"
        const val CHECK = "Check"
        const val CHECKOUT_CTA = "Checkout CTA"
        const val CHECK_DEPOSIT = "Check Deposit"
        const val CHECK_PREQUALIFICATION = "Check Pre-Qualification"
        const val CLAIM_OFFER = "Claim Offer"
        const val CLICK_APPLY = "Apply"
        const val CLICK_STORYTELLER = "Click Storyteller"
        const val CLOSE = "Close"
        const val CLOSE_STORYTELLER = "Close Storyteller"
        const val CMBIF_EXPLORE_PERSONAL_LOANS = "CMBIF - Explore Personal Loans"
        const val CM_ALERT_PREMIUM_CTA = "CM Alert Premium CTA"
        const val COMMUNITY_GUIDELINES = "Community Guidelines"
        const val COMPLETE_ENROLLMENT = "Complete Enrollment"
        const val CONFIRM_DOWNGRADE = "Confirm Downgrade"
        const val CONFIRM_PAYMENT = "Confirm Payment"
        const val CONFIRM_PIN = "Confirm Pin"
        const val CONFIRM_PREMIUM_DELIGHT_MESSAGE = "Confirm premium delight message"
        const val CONFIRM_PURCHASE = "Confirm Purchase"
        const val CONFIRM_UPGRADE = "Confirm Upgrade"
        const val CONTACT_SUPPORT = "Contact Support"
        const val CONTINUE = "Continue"

        const val CONTINUE_CANCEL = "Continue Cancel"
        const val CONTINUE_DOWNGRADE = "Continue Downgrade"
        const val CONTINUE_UPGRADE = "Continue Upgrade"
        const val CONVERT_NOW = "Convert Now"
        const val CONVERT_NOW_CONTINUE = "Convert Now Continue"
        const val CONVERT_TRIAL = "Convert Trial"
        const val CONVERT_TRIAL_SUBMIT = "Convert Trial Submit"
        const val CONVERT_TRIAL_DIALS_LINK = "Convert Trial Dials Link"
        const val BACK_TO_JALDELIN_OFFERS = "Back to pre-qualified offers"
        const val COPY_ACCOUNT_NUMBER = "Copy Account number"
        const val COPY_CUSTOMER_NAME = "Copy Customer name"
        const val COPY_ROUTING_NUMBER = "Copy Routing number"
        const val CORRECT_ADDRESS_RADIO_BUTTON = "Correct Address radio button"
        const val CORRECT_PROFILE_ADDRESS_RADIO_BUTTON = "Correct Profile Address radio button"
        const val COUPON_CODE_INVALID = "Coupon Code Invalid"
        const val COUPON_CODE_VALID = "Coupon Code Valid"
        const val CREDIT_AGE = "Credit Age"
        const val CREATE_PIN = "Create Pin"
        const val SPENDING_BREAKDOWN = "Spending Breakdown"
        const val CREDIT_INQUIRIES = "Credit Inquiries"
        const val ERROR_MESSAGE = "Error Message"
        const val CREDIT_CARDS = "Credit Cards"
        const val CREDIT_CARD_REFINANCING = "Credit card refinancing"
        const val REQUEST_CASHBACK = "Request Cash back"
        const val DIRECT_DEPOSIT = "Direct Deposit"
        const val CROA_AGREEMENT = "CROA Agreement"
        const val CROA_T_C = "CROA Terms and Conditions"
        const val ATM_LOCATIONS = "ATM Locations"
        const val CREDIT_LOCK_CHECK_BUREAU_STATUS = "Credit Lock - Check Bureau Status"
        const val CREDIT_LOCK_LEARN_MORE = "Credit Lock - Learn More"
        const val CREDIT_LOCK_LOCK_CREDIT = "Credit Lock - Lock Credit"
        const val CREATE_NEW_ACCOUNT_SSN = "Create New Account SSN Exist"
        const val CREDIT_LOCK_TOGGLE_CLOSE = "Credit Lock - Toggle Close"
        const val CREDIT_LOCK_TOGGLE_OPEN = "Credit Lock - Toggle Open"
        const val CREDIT_USAGE = "Credit Usage"
        const val CUSTOMER_SUPPORT = "Customer Support"
        const val CUSTOMIZE_MY_EXPERIENCE = "Customize My Experience"
        const val DEACTIVATE_PREMIUM = "Deactivate premium"
        const val DEBT_CONSOLIDATION = "Debt Consolidation"
        const val DEBT_MANAGEMENT_OPTIONS = "Debt Management Options"
        /**
         * The value is a full sentence, not a short label, so editing its wording changes the
         * value itself.
         */
        const val DEBT_RELIEF_TOOLTIP = "ClearOne can help you pay down your unsecured debt"
        const val DELETE_ACCOUNT = "Delete Account"
        const val DETAILS_RATE_DISCLOSURE = "Details and Rate Disclosure"
        const val DISMISS = "Dismiss"
        const val DISMISS_MODULE = "Dismiss Module"
        const val DONE = "Done"
        const val DOWNGRADE_PLAN = "Downgrade Plan"
        const val EDIT = "Edit"
        const val DOWNLOAD_PDF = "Download PDF"
        const val EDIT_ADDRESS = "Edit Address"
        const val DEEPLINK_STORYTELLER = "Deeplink Storyteller"
        const val HOME_INSURANCE_SEE_ALL_QUOTES = "Home Insurance - See All Quotes"
        const val HOME_INSURANCE_TOOLTIP = "Home Insurance Tooltip"
        const val EMAILS_NOTIFICATIONS = "Toggle Email Notifications"
        const val TEAM_MEMBER_MANAGEMENT = "Team Member Management"
        const val TRAVEL_CARDS = "Travel Cards"
        const val EMPLOYED = "Employed"
        const val EMPLOYMENT_STATUS_FILTER = "Employment Status Filter"
        const val HOW_MUCH_I_OWE = "How Much I Owe"
        const val LOCK_ADDITIONAL_CREDIT_FILES = "Lock Additional Credit Files"
        const val HOW_MUCH_I_OWE_TOOL_TIP = "How Much I Owe Tool tip"
        const val HOW_MUCH_I_OWE_APP_CALC_LINK = "How Much I Owe App Calc Link"
        const val ENROLL_ACCEPT = "Enroll Accept"
        const val FILTER_APPLY = "Apply Filter"
        const val FREE_FORM_DEBT_CONSOLIDATION_CTA = "FreeForm Debt Consolidation CTA"
        const val FILTER_CLEAR = "Clear Filter"
        const val EXIT_RETENTION = "Exit Retention"
        const val FREEZE_TODAY_FOR_FREE = "Freeze Today for Free"
        const val FEATURED_OFFERS = "Featured Offers"
        const val FIND_ANOTHER_HOME = "Find Another Home"
        const val HOMEADVISOR = "HomeAdvisor"
        const val FORM_SUBMIT = "Form Submit"
        const val FORGOT_PASSWORD = "Forgot Password"
        const val GET_A_NEW = "Get a New"
        const val GET_NEW_LOAN = "Get a New Loan"
        const val GET_OFFER_AVAILABLE = "Get Offer Available Cards"
        const val GET_QUOTE_AUTO_INSURANCE = "Get Quote - Auto Insurance"
        /**
         * The name and the value differ: the value is "Hero Cards".
         */
        const val FEATURED_CARDS = "Hero Cards"
        const val HOME_FINANCING = "Home Financing"
        const val GET_QUOTE_HOME_INSURANCE = "Get Quote - Home Insurance"
        const val HOME_INSURANCE = "Home Insurance"
        const val HOME_REFINANCING = "Home Refinancing"
        const val HOME_INTEREST_RATE_CHFO = "Home - Interest Rate CHFO"
        const val GET_IT_TODAY = "Get It Today"
        const val HOME_IMPROVEMENT_FINANCING = "Home Improvement Financing"
        const val HOME_BUTTONS = "Home Buttons"
        const val HOME_PURCHASE_FINANCING = "Home Purchase Financing"
        const val HOME_SERVICE_CTA = "Home Service CTA"
        const val HELPFUL_ACTIONS_CTA = "Helpful Actions"
        const val IMPORVE_ANNUAL_INCOME = "Improve Annual Income"
        const val GET_STARTED = "Get Started"
        const val HOME_PURCHASE_VALUE = "Home Purchase Value"
        const val IMPORVE_AVERAGE_PAYMENT_HISTORY = "Improve Average Payment History"
        const val HOW_TO_GET_IT = "How to get it"
        const val IMPORVE_CREDIT_MIX = "Improve Credit Mix"
        const val IMPROVE_AVERAGE_ACCOUNT_AGE = "Improve Average Account Age"
        const val IMPROVE_EVERY_DAY_FACTOR = "Improve Every Day Factor"
        const val IMPROVE_NUMBER_OF_CREDITS = "Improve Number of Credits"
        const val IMPROVE_SCORE = "Improve Score"
        const val IMPROVE_SCORE_TAB = "Improve Score Tab"
        const val IMPROVE_TIPS = "Improve Tips"
        const val IMPROVE_YOUR_SCORE = "Improve Your Score"
        const val IM_DONE = "Im Done"
        const val IMPROVE_ANNUAL_INCOME_TOOLTIP = "Improve Annual Income Tooltip"
        const val IMPROVE_EVERYDAY_FACTOR_TOOLTIP = "Improve Everyday Factor Tooltip"
        const val INCREMENT_BALANCE_SLIDER_LTV = "Increment Balance Slider LTV"
        const val INCREMENT_PURCHASE_SLIDER_LTV = "Increment Purchase Slider LTV"
        const val INFORMATION = "Information"
        const val INFORMATIONAL_BANNER = "Informational Banner"
        const val INFORMATIONAL_BANNER_TOOLTIP = "Informational Banner Tooltip"
        const val LEARN_MORE_TAB = "Learn More Tab"
        const val JEEP_REFI = "Jeep Refi"
        const val JEEP_SMART_TRADE_IN = "Jeep Smart Trade In"
        /**
         * This is the only camelCase value in this object, so any match against it has to use this
         * exact case.
         */
        const val INQUIRING_LENDERS_ACCOUNT = "inquiringLendersAccount"
        const val LINK_EXTERNAL_ACCOUNT = "Link External Account"
        const val JEEP_SPECIAL_OFFERS = "Jeep Special Offers"
        const val JEEP_BUILD_AND_PRICE = "Jeep Build & Price"
        const val LOCK_CREDIT = "Lock Credit"
        const val LETS_GO = "Lets go"
        const val LOAD_MONEY = "Load Money"
        const val LETS_TALK = "Lets Talk"
        const val LEXINGTON_LAW = "Lexington Law"
        const val LOAD_STORYTELLER_TEMPLATE = "Load Storyteller Template"
        const val LEXINGTONLAW_ENROLL_ACCEPT = "LexingtonLaw Enroll Accept"
        const val LOCK_ADDITIONAL_COST_INFO = "Lock Additional Cost Info"
        const val LEARN_MORE = "Learn More"
        const val READ_MORE = "Read More"
        const val MANAGE_FEATURE_TOGGLE = "Manage Feature Toggles"
        const val SMART_SETUP_SUGGESTION_SAVED = "Smart Setup Suggestion Saved"
        const val MOVE_TO_NEW_HOME = "Move to New Home"
        const val MONTHLY_SPEND_CREDIT_CARD_LINK_ACCOUNT = "Monthly Spend Link"
        // Welcome Screen
        const val LOGIN = "Login"

        const val LONDON = "London"
        const val MARSH_CONTACT = "Contact Marsh"
        const val MANAGE_SUBSCRIPTION = "Manage Subscription"
        const val MANAGED_TYPE_SELECTION = "Managed Type Selection"
        const val MANUALLY_ADD = "Manually Add"
        const val MODAL_CLOSE_CLICK = "Modal Close Click"
        const val MODAL_FOR_CM_ALERT_PREMIUM = "Modal for CM Alert Premium"
        const val MODAL_LINK_CLICK = "Modal Link Click"
        const val MONTHLY_SPEND = "Monthly Spend"
        const val MORTGAGE_CTA = "Mortgage CTA"
        const val MR_COOPER_LEARN_MORE = "Mr. Cooper Learn More"
        const val MY_HOME = "My Home"
        const val NEW_AUTO_LOAN = "New Auto Loan"
        const val OK = "OK"
        const val OPEN_ACCOUNT_COLLECTIONS = "Open Accounts In Collections"
        const val OTP_COUNTDOWN = "OTP Countdown"
        const val OTP_RECEIVED = "OTP Received"
        const val OTP_RESEND = "OTP Resend"
        const val OTP_SUBMIT = "OTP Submit"
        const val OTP_SUCCESSFULLY_VERIFIED = "OTP Successfully Verified"
        const val NO_CARDS = "No Cards"
        const val OPEN_BILLED_ACCOUNTS = "Open Billed Accounts"
        const val ORG_AND_USER_REMOVED = "Org and user removed"
        const val ORG_REMOVED = "Org removed"
        const val MANAGE_BILLING_INFO = "Manage Billing Info"
        const val LEXINGTON_LAW_NETWORTH = "Lexington Law - Networth"
        const val PASSWORD = "Password"
        const val PAY_LEXINGTON_LAW_NETWORTH = "Pay Lexington Law - Networth"
        const val PAYMENT_HISTORY = "Payment History"
        const val PAYMENT_SETTINGS = "Payment Settings"
        const val PAYMENT_SETTINGS_LINK_EXTERNAL_ACCOUNT = "Payment Settings Link External Account"
        const val PERKS_AT_A_GLANCE = "Perks At A Glance"
        const val ORIGINAL_CREDITOR = "Original Creditor"
        const val PERSONAL_INCOME = "Personal Income"
        const val POPULAR_OFFERS = "Popular Offers"
        const val PHONE_IS_TELEPHONE_CALL = "Phone is (Telephone call)"
        const val PIN_VERIFY = "Pin Verify"
        const val PIN_VERIFY_SUBMIT = "Pin Verify Submit"
        const val PLAY_STORY = "Play story"
        const val POINTS_AT_A_GLANCE_TOOLTIP = "Points At A Glance Tooltip"
        const val PREVIOUS_ADDRESS_RADIO_BUTTON = "Previous address radio button"
        const val PRODUCT_DETAILS = "Product Details"
        const val PROFILE = "Profile"
        const val PROMOTIONS = "Promotions"
        const val PULL_FULL_CREDIT_REPORT = "Pull Full Credit Report"
        const val PUSH_RATE_PROMPT = "PushRate Prompt"
        const val PUSH_PERMISSION_PROMPT = "Push Permission Prompt"
        const val PUSH_RATE_PROMPT_YES = "PushRate Prompt Yes"
        const val PUSH_RATE_PROMPT_NO = "PushRate Prompt No"
        const val QUOTE_AUTO_INSURANCE = "Quote Auto Insurance"
        /**
         * RATE_CS and RATE_FOR_EXIT differ only in the star count, "5 star" against "1 star".
         */
        const val RATE_CS = "Rate CS 5 star"
        const val QUOTE_HOME_INSURANCE = "Quote Home Insurance"
        const val READ_ARTICLE = "Read Article"
        const val RECOMMENDED_OFFERS = "Recommended Offers"
        const val RECOMMENDED_TAB = "Recommended Tab"
        const val RESEND = "Resend"
        const val REMOVE_ACCOUNT = "Remove Account"
        const val REPORT_AN_ERROR = "Report an Error"
        const val RATE_FOR_EXIT = "Rate CS 1 star"
        /**
         * The value begins "Countdown Zero", not "Resend". RESEND alone is just "Resend", and
         * OTP_RESEND is "OTP Resend".
         */
        const val RESEND_OTP_SENT = "Countdown Zero - Resend OTP Sent"
        const val REVIEW = "Review"
        const val REVIEW_CONNECTED_SOURCES = "Review Connected Sources"
        const val REVIEW_NEW_UPDATES = "Review New Updates"
        const val REVIEW_NEXT = "Review Next"
        const val REVIEWS = "Reviews"
        const val REVIEW_REQUEST_DISMISS = "ReviewRequest Dismiss"
        const val REVIEW_REQUEST_SHOW = "ReviewRequest Show"
        const val REVIEW_REQUEST_STAR_RATING = "ReviewRequest Star Rating"
        const val STAR_RATINGS = "StarRatings"

        const val RATINGS_CLOSE = "Ratings Close"
        const val SAVE = "Save"
        const val REVIEW_REQUEST_SUBMIT = "ReviewRequest Submit"
        const val REVIEW_USAGE = "Review Usage"
        const val SEE_ALL_OFFERS = "See All Offers"
        const val SAVE_MORE_JEEP = "Save More Jeep"
        const val S_CORP = "S Corp"
        const val SEE_HOW_USAGE_IMPACTS = "See how usage impacts the score"
        const val SEE_ALL_CARDS = "See All Cards"
        const val SEE_DETAILS = "See Details"
        const val SEE_PAYMENT_INFORMATION = "See Payment Information"
        const val SEE_SAMPLE_SETTLEMENT_PLAN = "See Sample Settlement Plan"
        /**
         * The value keeps its apostrophe and question mark. WHATS_AFFECTING_YOUR_SCORE is a
         * different string, "Whats Affecting Your Score".
         */
        const val SEE_WHATS_AFFECTING_SCORE = "What's affecting your score?"
        const val SEE_YOUR_REPORT_CARD = "See Your Report Card"
        const val SEMI_ANNUALLY = "Semi Annually"
        const val SEE_ALL = "See All"
        const val SEE_MORE = "See More"
        const val SELECT_SETTLEMENT_PLAN = "Select Settlement Plan"
        const val SET_SALARY = "Set Salary"
        const val SEND_MONEY = "Send Money"
        const val SEND_OTP = "Send OTP"
        const val SEND_OTP_ERROR = "Send OTP Error"
        const val SETTINGS = "Settings"
        const val SHOP_AT_HOMEADVISOR = "Shop at HomeAdvisor"
        const val SKIP_SEND_OTP = "Skip send OTP"
        const val SHOW_DETAILS = "Show Details"
        const val SINGLE_MEMBER_LLC = "Single-Member LLC"
        const val SIGNUP = "SignUp"
        const val SINGLE_MEMBER_PARTNERSHIP = "Single Member Partnership"
        const val SKIP_COMPLETE_ENROLLMENT = "Skip - Complete Enrollment"
        const val REDEEM_NOW = "Redeem Now"
        const val SEE_IF_I_QUALIFY = "See If I Qualify"
        const val SEE_SOLUTIONS = "See Solutions"
        const val SEEN_10X_OFFER = "Seen 10X OFFER"
        const val SELECT = "Select"
        const val SELECT_CONNECTED_SOURCES = "Select Connected Sources"
        const val SELECT_TRADE_LINE = "Select Trade Line"
        const val SELECT_TYPE = "Select Type"
        const val LET_ME_IN = "Let me in"
        const val TIRED_OF_OVERPAYING_FOR_INSURANCE = "You tired of overpaying for insurance?"
        const val TRIAL_AUTO_PAY = "Try Out Auto Pay"
        const val UPDATE_PRIMARY_ADDRESS = "Update Primary Address"
        const val UPDATE_NEW_HOME = "Update New Home"
        const val UPGRADE_PLAN = "Upgrade Plan"

        const val VEHICLE_CHANGE = "Vehicle Change"
        const val VIEW_ACCOUNT = "View Account"
        const val VIEW_ALL = "View All"
        const val VIEW_DETAILS = "View Details"
        const val VIEW_INSIGHTS_AND_STRATEGY = "View Insights and Strategy"
        const val VIEW_YOUR_SCORE = "View Your Score"
        const val WHATS_AFFECTING_YOUR_SCORE = "Whats Affecting Your Score"

        const val HOMEADVISOR_SHOP_VIEW_MORE = "HomeAdvisor Shop View More"

        const val HOMEADVISOR_SHOP_PRODUCTS = "HomeAdvisor Shop Products"

        const val HOMEADVISOR_SHOP_GET_QUOTES = "HomeAdvisor Shop Get Quotes"

        const val HOMEADVISOR_SHOP_DETAILS = "HomeAdvisor Shop Details"

        const val CMBIF_DEBT_MANAGEMENT_OPTIONS = "CMBIF - Debt Management Options"

        const val DROP_DOWN_NUMBER_OF_ACCOUNTS = "Drop Down - Add Late Payments Number of Accounts"

        const val DROP_DOWN_CHANGE_OWE = "Drop Down - Change How Much I Owe"

        const val DROP_DOWN_LATE_PAYMENTS_DAYS = "Drop Down - Add Late Payments How Many Days"

        const val DROP_DOWN_GET_NEW_LOAN = "Drop Down - Get a New Loan"

        const val DROP_DOWN_APPLY_NEW_CREDIT = "Drop Down - Apply for New Credit"

        //constant for slider click
        const val INCREMENT_BALANCE_SLIDER = "Increment Balance Slider"

        //constants for loan refinancing
        const val HOME_REFI_CALCULATOR = "Home - Refi"

        const val HOME_PURCHASE_LTV = "Home - Purchase LTV"

        /**
         * This has the same value as CALCULATE, "Calculate". Editing either one splits them into
         * two values.
         */
        const val REFINANCING_CALCULATE = "Calculate"

        const val TEXT_ME = "Text Me";
        // Constant for payment details pay in full
        const val PAYMENT_DETAILS_PAY_IN_FULL = "Pay in Full"
        const val REMIND_ME_LATER = "Remind me later"
        /**
         * Each const val is inlined into the calling code at compile time, so a changed value
         * reaches a caller only once that caller is rebuilt.
         */
        const val BANNER_TAB_DISMISSED = "Banner Tab Dismissed"

        /* Add Click Tracking types here */
        const val PLAY_VIDEO = "Play Video"
        const val PAUSE_VIDEO = "Pause Video"


        const val PLUS_LEAVE = "Plus Leave"
        const val PLUS_LEAVE_EDIT_PLAN = "Plus Leave Edit Plan"
        const val PLUS_LEAVE_UPGRADE_CONFIRMATION = "Plus Leave Upgrade Confirmation"
        const val PLUS_LEAVE_DOWNGRADE_CONFIRMATION = "Plus Leave Downgrade Confirmation"
        const val PLUS_CANCEL_CANCEL = "Plus Cancel - Cancel"
        const val KEEP_PLAN = "Keep Plan"
        const val KEEP_SUBSCRIPTION = "Keep Subscription"
        const val DORVIREL_PREFILL_TOOLTIP = "Your consultation form may be pre-populated Tooltip"
        const val DORVIREL_CHECK_YOUR_OPTIONS = "Lexington Law Check Your Options"
        const val OPT_IN_ALL_EMAILS = "Opt In All Emails"

        const val CARD_BYPASS_TERMS_CONDITION_CLICK =
            "Card bypass create account with existing email"

        /* Loan Filter Tool Type */
        const val USE_MY_LOCATION = "Use My Location"
        const val ENTERED_ADDRESS = "Entered Address"
        const val ENTERED_ADDRESS_RADIOBUTTON = "Entered Address Radio Button"
        const val MAXIMUM_LOAN_FILTER = "Maximum Loan Filter"
        const val MINIMUM_LOAN_FILTER = "Minimum Loan Filter"
        const val MAXIMUM_MONTHLY_PAYMENT_FILTER = "Maximum Monthly Payment Filter"
        const val MINIMUM_MONTHLY_PAYMENT_FILTER = "Minimum Monthly Payment Filter"
        const val FILTER_OFFERS = "Filter Offers"
        const val FILTER = "Filter"
        const val MODIFY_SEARCH = "Modify Search"

        /* calendar type */
        const val ADD_TO_CIVIC = "Add To Civic"
        const val ADD_TO_GOOGLE = "Add To Google"


        const val MANAGE_EXTERNAL_ACCOUNTS = "Manage External Accounts"
        const val LINK_ACCOUNT = "Link Account"

        const val FORGOT_PASSWORD_SSN = "Forgot Password SSN Exist"
        const val LOG_IN = "Log In"
        const val LOGIN_SSN = "Login SSN Exist"
        const val EXIT = "Exit"
        const val LOG_OUT = "Log Out"
        const val KEEP_PREMIUM = "Keep premium"
        const val EXPLORE_PERSONAL_LOANS = "Explore Personal Loans"
        const val FIND_PRE_QUALIFIED_OFFERS = "Find Pre-Qualified Offers"
        const val LOAN_FILTER_RESET = "Reset Search Criteria"
        const val LOAN_FILTER_CANCEL = "Cancel Search Criteria"


        const val HOME_LOANS = "Home Loans"
        const val HOME_LOAN_FILTER_APPLIED = "Show Home Loans"
        const val PERSONAL_LOANS = "Personal Loans"
        const val PERSONAL_LOAN_DETAILS = "Personal Loan Details"
        const val PERSONAL_LOAN_NON_JALDELIN_AMOUNT_SLIDER = "Personal Loan Non-jaldelin Amount Slider"
        const val PERSONAL_LOAN_JALDELIN_AMOUNT_SLIDER = "Personal Loan Jaldelin Amount Slider"
        const val ENTER_LOAN_AMOUNT = "Enter Loan Amount"

        /* auto loan purpose type */

        const val NEW_CAR = "New Car"
        /**
         * The value begins with "Auto", which keeps it distinct from HOME_REFINANCE even though
         * the identifier only says loan refinance.
         */
        const val LOAN_REFINANCE = "Auto Refinance"
        const val MULTIPLE_VEHICLES = "Multiple Vehicles"
        const val NEW_SHOP_AUTO_LOANS_BUTTON = "New Shop auto loans Button"

        /* home loan purpose type */
        const val HOME_PURCHASE = "Home Purchase"
        const val HOME_REFINANCE = "Home Refinance"
        const val HOME_EQUITY = "Home Equity"
        const val MORTGAGE_ABOUT = "About Mortgages"

        /* personal loan purpose type */
        const val HOME_IMPROVEMENT = "Home improvement"
        const val MAJOR_PURCHASE = "Major purchase"
        const val MEDICAL = "Medical"
        const val OTHER = "Other"


        /* action purpose type */
        const val ENROLL = "Enroll"
        const val DECLINE = "Decline"
        /**
         * In Kotlin a "$" starts a string template only when a letter, underscore or "{" follows;
         * here a space follows, so the dollar sign stays literal. Putting a word directly after it
         * would make the compiler look for a variable of that name.
         */
        const val DOLLAR_CREDIT_OFFERED = "$ Credit Offered"
        /**
         * Same rule as above: the space after "$" keeps it a plain character.
         */
        const val DOLLAR_WITHDRAWAL_AMOUNT = "$ Withdrawal Amount"


        const val ONE_TIME_PURCHASE_3B = "One Time Purchase 3B"
        const val GO_TO_SESAME_CASH = "Go To Sesame Cash"
        const val ENROLL_ACCEPT_CASH = "Enroll Accept (Cash)"
        const val ENROLL_ACCEPT_BUILDER_2 = "Enroll Accept (Builder2.0)"
        const val NO_THANKS = "No Thanks"
        const val ENROLL_DECLINE = "Enroll Decline"
        const val APP_STORE = "App Store"

        const val INTEREST_RATE_UPDATE = "Interest Rate Update"

        const val GOOD_DRIVER = "Good driver"
        const val HOMEOWNER = "Homeowner"
        const val MILITARY = "Military"
        const val MARITAL_STATUS = "Marital Status"
        const val NOT_EMPLOYED = "Not employed"
        const val MAJOR_MEDICAL_CONDITION = "Major medical condition Checked"
        const val MEDICAL_CONDITION_TOOLTIP = "Medical condition tooltip"

        /**
         * Records "Car Insurance", not the identifier's wording.
         */
        const val AUTO_INSURANCE = "Car Insurance"


        /* Support types */
        const val EXPERIAN_SCORE = "Experian Score"
        const val EXPERIAN_TAB = "Experian Tab"
        const val EXPERIAN_TAB_PREM_CTA = "Experian Tab - Unlock with Premium"
        const val EXPERIAN_ADD_SCORE = "Experian Add Score"
        const val EXPERIAN_UPDATE_SCORE = "Experian Update Score"
        const val EXPERIAN_SCORE_PREMIUM_DIAL_UPSELL_3B_GATING =
            "Experian Score - Premium Dial Upsell 3B Gating"
        const val EQUIFAX_SCORE = "Equifax Score"
        const val EQUIFAX_TAB = "Equifax Tab"
        const val EQUIFAX_TAB_PREM_CTA = "Equifax Tab - Unlock with Premium"
        const val EQUIFAX_ADD_SCORE = "Equifax Add Score"
        const val EQUIFAX_UPDATE_SCORE = "Equifax Update Score"
        const val EQUIFAX_SCORE_PREMIUM_DIAL_UPSELL_3B_GATING =
            "Equifax Score - Premium Dial Upsell 3B Gating"
        const val CREDIT_OFFERS = "Credit Offers"
        const val ID_PROTECTION_SCAN = "ID Protection Scan"
        const val ID_PROTECTION_SAVE_VALUE = "ID Protection - Save"
        const val ID_PROTECTION_ADD_VALUE = "ID Protection - Add"
        const val ID_PROTECTION_DELETE_VALUE = "ID Protection - Delete"
        const val PAY_A_BILL = "Pay a Bill"
        const val MANUAL_PAY = "Manual Pay"
        const val MAKE_MANUAL_PAYMENT = "Make Manual Payment"
        const val LOAD_VIA_ACH = "Load Via ACH"
        const val INSTANT_TRANSFERS = "Instant Transfers"
        const val MANAGE_CARD = "Manage Card"
        const val OPEN_CARD_MODAL = "Open card modal"
        const val PAYMENT_METHOD_EXPLANATION = "Payment Method Explanation"

        /* Loan amount filter types */
        const val LOAN_AMOUNT_FILTER_SLIDER = "Loan Amount Filter Slider"
        const val MONTHLY_PAYMENT_FILTER_SLIDER = "Monthly Payment Filter Slider"
        const val MONTHLY_PAYMENT_CALCULATOR = "Monthly Payment Calculator"

        /* Sort types */
        const val LOWEST_APR = "Lowest APR"
        const val LOWEST_MONTHLY_PAYMENT = "Lowest Monthly Payment"
        const val LOWEST_TOTAL_COST = "Lowest Total Cost"
        const val HIGHEST_TOTAL_COST = "Highest Total Cost"


        const val FREE_CREDIT_REPORTS = "Free - Credit Reports (3-Bureaus)"
        const val FREE_CREDIT_MONITORING = "Free - Credit Monitoring (3-Bureaus)"
        const val FREE_SERVICE_CENTER_OPTIONS = "Free - All Service Center Options"
        const val FREE_CREDIT_CALENDAR = "Free - Credit Calendar"
        const val FREE_CREDIT_DISPUTE = "Free - Credit Dispute"
        const val FREE_CREDIT_FREEZE = "Free - Credit Freeze"
        /**
         * A digit after "$" does not start a template, so this keeps the literal "$1,000,000";
         * PLUS_ID_THEFT_INSURANCE relies on the same rule.
         */
        const val FREE_ID_THEFT_INSURANCE = "Free - $1,000,000 ID Theft Insurance"
        const val FREE_ID_RESTORATION_SERVICES = "Free - ID Theft Restoration Services"
        const val PLUS_CREDIT_REPORTS = "Plus - Credit Reports (3-Bureaus)"
        const val PLUS_CREDIT_MONITORING = "Plus - Credit Monitoring (3-Bureaus)"
        const val PLUS_SERVICE_CENTER_OPTIONS = "Plus - All Service Center Options"
        const val PLUS_CREDIT_CALENDAR = "Plus - Credit Calendar"
        const val PLUS_CREDIT_DISPUTE = "Plus - Credit Dispute"
        const val PLUS_CREDIT_FREEZE = "Plus - Credit Freeze"
        const val PLUS_ID_THEFT_INSURANCE = "Plus - $1,000,000 ID Theft Insurance"
        const val PLUS_ID_RESTORATION_SERVICES = "Plus - ID Theft Restoration Services"

        /* Plus Signup */
        const val PREMIUM_UPGRADE_LP = "Premium Upgrade LP"
        const val PLUS_SIGNUP = "Plus Signup"
        const val PLUS_SIGNUP_FOOTER = "Plus Signup Footer"
        const val PLUS_UPGRADE_CONFIRMATION = "Plus Upgrade Confirmation"
        const val PLUS_DOWNGRADE_CONFIRMATION = "Plus Downgrade Confirmation"
        const val PLUS_ENROLL_CHECKOUT_CHECKBOX = "Plus Enroll Checkout Checkbox"
        const val PLUS_REACTIVATE_CHECKOUT_CHECKBOX = "Plus Reactivate Checkout Checkbox"
        const val PLUS_BANNER_OFFER_CTA = "Plus Banner Offer CTA"
        const val FREE_TRIAL = "Free Trial"
        const val ONE_BUREAU_PLAN = "1 Bureau Plan"
        const val MANAGE_PLAN = "Manage Plan"
        const val MEMBERSHIP_BENEFITS = "Membership Benefits"
        const val OPEN_TERMINATE_PREMIUM_USER = "Open Terminate Premium User"

        /* premium type */
        const val GET_PREMIUM_HYBRID = "Get Premium Hybrid"

        const val PREMIUM_BANNER_CTA = "Premium Banner CTA"
        const val PREMIUM_BANNER_2 = "Premium Banner 2"
        const val PREMIUM_BANNER_AOOP = "Click Premium Banner AOOP"
        const val PREMIUM_BANNER_CREDIT_COACH = "Premium Banner Credit Coach"
        const val PREMIUM_BANNER_CREDIT_TAB = "Premium Banner Credit Tab"
        const val PREMIUM_DIAL_UPSELL = "Premium Dial Upsell"
        const val UNSELECT = "Unselect"
        const val PREMIUM_LP_CTA = "Premium LP CTA"
        const val PREMIUM_LP_CTA_2 = "Premium LP CTA2"
        const val PREMIUM_LP_SELECT_3B = "Premium LP - Select 3B"
        const val PREMIUM_LP_UNSELECT_3B = "Premium LP - Unselect 3B"
        const val PREMIUM_CASH_CLAIM_OFFER = "Premium cash claim offer"
        const val PREMIUM_CASH_DIRECT_DEPOSIT = "Premium cash direct deposit"
        const val PREMIUM_FIX_PAYMENT = "Premium fix payment"
        const val PREMIUM_AUTOMATIC_UPGRADE = "Premium Automatic Upgrade"
        /**
         * Holds the same string as PREMIUM_BANNER_CTA, so a click logged through either constant
         * records the identical name and the two cannot be told apart by value.
         */
        const val PREMIUM_BANNER_UPGRADE = "Premium Banner CTA"
        const val PREMIUM_BUY_CTA = "Premium Buy CTA"

        const val PREMIUM_REACTIVATEBANNER_CTA_CANCELLEDUSER = "Premium reactivate banner cta - cancelled user"
        const val PREMIUM_REACTIVATEBANNER_CTA_PENDING = "Premium reactivate banner cta - pending cancellation"

        /* Potential score types */
        const val POTENTIAL = "Potential"
        const val POTENTIAL_FACTOR_DIAL = "Potential Factor Dial"
        const val POTENTIAL_OFF = "Potential Off"
        const val POTENTIAL_ON = "Potential On"
        const val POTENTIAL_SCORE_CHANGE_TOOLTIP = "Potential Score Change Tooltip"
        const val ENGAGEMENT_NO_POTENTIAL_IMPROVE = "Engagement - No Potential Improve"
        const val IN_1_MONTH = "In 1 Month"
        const val IN_6_MONTHS = "In 6 Months"
        const val PAST = "Past"
        /**
         * Neither dollar sign is followed by an identifier or brace, so both stay literal and the
         * value reads "Get a New Loan $$ Amount". The same holds for the next two constants.
         */
        const val GET_NEW_LOAN_DOLLAR_AMOUNT = "Get a New Loan $$ Amount"
        const val INCREASE_MY_LIMIT_DOLLAR_AMOUNT = "Increase my Limit $$ Amount"
        const val OPEN_CREDIT_CARD_DOLLAR_CREDIT_LIMIT = "Open A New Credit Card $$ Credit Limit"
        const val NEWCARD_LIMIT_TOOLTIP = "Apply for new card with limit Tooltip"
        const val NO_CLOSE_OLDEST_CREDIT_CARD = "No - Close Your Oldest Credit Card"
        const val NO_LET_ONE_CARD_GO_COLLECTIONS = "No - Let One Card Go Into Collections"

        /* Credit report details */
        const val HIDE_CREDIT_STABILITY = "Hide why credit stability is important"
        const val HIDE_DETAILS = "Hide Details"
        const val HIDE_MODULE = "Hide Module"
        const val HIDE_PAYMENT_HISTORY = "Hide Payment History"
        const val HIDE_SCORE_FACTOR_CHANGES = "Hide Score Factor Changes"
        /**
         * The tracked text is the value, not the identifier: this records "Hide what is Self", and
         * editing the string changes the recorded name for every caller while renaming the
         * identifier does not.
         */
        const val HIDE_WHAT_IS_SELF_LENDER = "Hide what is Self"
        const val NEGATIVE_MARKS = "Negative Marks"
        const val INCLUDE_IN_DEBT = "Include In Debt"
        const val LAUNCH_CARD_DEBT_CALCULATOR = "Launch Card Debt Calculator"
        const val HOW_IS_THIS_CALCULATED = "How is this calculated?"

        /* Notifications */
        const val NOTIFICATIONS_BANNER = "Notifications Banner"
        const val NOTIFICATIONS_SETTINGS = "Notifications Settings"
        const val NOTIFICATION_BELL = "Global Header Notification Bell"
        const val NOTIFICATION_DETAILS_CHECK_CREDIT_LOCK_STATUS = "Check Credit Lock Status"
        const val NOTIFICATION_DETAILS_SEARCH_AUTO_INSURANCE = "Search Auto Insurance"
        const val NOTIFICATION_DETAILS_SEE_ACCOUNT_MIX = "See Account Mix"
        const val NOTIFICATION_DETAILS_SEE_ACTIONS = "See Actions"
        const val NOTIFICATION_DETAILS_SEE_CREDIT_INQUIRIES = "See Credit Inquiries"
        const val NOTIFICATION_DETAILS_SEE_CREDIT_USAGE = "See Credit Usage"
        /**
         * The value, "See Fraud Victim Checklist", does not follow the identifier's wording;
         * callers get this string whatever the constant is called.
         */
        const val NOTIFICATION_DETAILS_SEE_INQUIRY_ATTEMPT = "See Fraud Victim Checklist"
        const val NOTIFICATION_DETAILS_SEE_PAYMENT_HISTORY = "See Payment History"
        const val NOTIFICATION_DETAILS_SEE_PROFILE = "See Profile"
        const val NOTIFICATION_DETAILS_SEE_SCORE_FACTORS = "See Score Factors"

        /* Authentication */
        const val MFA_EMAIL = "MFA Email"
        const val MFA_FAIL = "MFA Fail"
        const val MFA_SMS = "MFA SMS"
        const val MFA_SUCCESS = "MFA Success"
        const val OTP_FAIL = "OTP Fail"
        const val OTP_SUCCESS = "OTP Success"
        const val NO_OTP_RECEIVED = "No OTP Received"
        const val IAM = "IAM"
        const val OPEN_EMAIL = "Open Email"
        const val ENGAGE_SMS = "Engage SMS"

        /* Rent reporting */
        const val ENTER_RENT_REPORTING_PREQUALIFICATION = "Enter Rent Reporting Pre-Qualification"
        const val OPEN_RENT_REPORTING_INFO_MENUS = "Open Rent Reporting Info Menus"

        /* CROA terms */
        const val OK_CROA_T_C = "Ok I'm in - CROA Terms and Conditions"
        const val NOPE_CROA_T_C = "Nope - CROA Terms and Conditions"

        /* Misc Ctas */
        const val GO_TO_OVERVIEW = "Go to Overview"
        const val HELP = "Help"
        const val AVERAGE = "Average"
        const val EVERYTHING_IS_CORRECT = "Everything is correct"
        const val FAQS_NAV = "FAQs Nav"
        const val FAQ_HOW_DOES_REFINANCE_BENEFITS = "FAQ: How could refinance benefit me?"
        const val FAQ_HOW_DOES_REFINANCE_WORK = "FAQ: How does refinancing work?"
        const val FEEDBACK_AND_SUPPORT = "Feedback and Support"
        const val GOT_IT = "Got It"
        const val HIGHLIGHTS = "Highlights"
        const val HOW_IT_WORKS = "How It Works"
        const val INFORMATION_POPUP = "Information Popup"
        const val LIVE_CHAT = "Live Chat"
        const val MAIN_NAV = "Main Nav"
        const val MOBILE_DEVICE_PROTECTION = "Mobile Device Protection"
        const val MY_GOALS = "My goals"
        const val MY_ORDERS = "My Orders"
        const val MY_RECEIPT = "My Receipt"
        const val NAVIGATION = "Navigation"
        const val NEXT = "Next"
        const val OPEN_TOOLTIP = "Open tooltip"


        const val INSURER_NAME = "Insurer Name"


        const val APP_NO_LINK_FOUND = "Hang on tight. Were taking you to your Home Page in app"
        const val GO_TO_DASHBOARD = "Go to Dashboard"
        const val TRY_ANOTHER_EMAIL = "Try another email"

        // Splash Screen
        const val VIDEO_DISENGAGE = "Video Disengage"

        // Login Screen
        const val LOGIN_FORGOT_PASSWORD = "Forgot Password"
        const val SHOW_HIDE_PASSWORD = "Show Hide Password"

        // Add Card
        const val SAVE_CARD = "Save Card"
        const val UNSAVE_CARD = "Unsave Card"
        const val CLOSED = "Closed"

        // Signup Screen
        const val SIGNUP_ALREADY_HAVE_ACCOUNT = "Already have an account"
        const val SIGNUP_SUBMIT = "Signup Submit"

        // Card Screen
        const val REVIEW_THIS_CARD = "Review this card"
        const val SEND_NEW_VERIFICATION_LINK_EMAIL = "Send New Verification Link - Email"
        const val TERMS_CONDITION_CHECKBOX = "Terms & Conditions Checkbox"
        const val SELECT_FREE_TRIAL = "Select Free Trial"
        const val SELECT_ADVANCED = "Select Advanced"
        const val SELECT_CANCEL = "Select Cancel"
        const val SELECT_RENT = "Select Rent"
        const val SELECT_OWN = "Select Own"
        const val SELECT_ACCOUNT = "Select Account"
        const val SAVE_ADDRESS = "Save Address"
        const val USE_ADDRESS = "Use Address"
        const val SUGGESTED_CARDS = "Suggested Cards"
        const val SELECT_YOUR_CARD = "Select your card"
        const val RELOAD = "Reload"
        const val SUBMIT = "Submit"
        const val TRY_FREE_7_DAYS = "Try Free 7 Days"
        const val SKIP_FOR_NOW = "Skip for now"
        const val SKIP_TRIAL = "Skip Trial"
        const val LEGAL_RELATIVE_POLICY = "Relative Policy"

        // CARD APR SCREEN
        const val AAP_WHAT_CAR_DO_YOU_HAVE = "What car do you have"
        const val AAP_SELECT_NEW = "Select New"
        const val AAP_SELECT_USED = "Select Used"
        const val DETAILS_FOR_YOUR_SPECIFIC_CAR = "Details for your specific car"

        // AUTO_SAVE_PROGRESS_OFFER_DETAILS SCREEN
        const val AAP_ACCEPT_OFFER = "accept offer"
        const val AAP_UPDATE_CAR_DETAILS = "update car details"
        const val AAP_DO_NOT_ACCEPT_OFFER = "do not accept offer"
        const val AAP_REVIEW_REASONS_YOU_MAY_DECLINE_THE_OFFER = "review reasons you may decline the offer"

        // Rent Reporting Screen
        const val RENT_REPORTING_BANNER_BODY = "Rent Reporting Banner Body"
        const val START_RENT_REPORTING_LATER_TIME = "Start Rent Reporting at a later time"
        const val RENT_REPORTING_BANNER_CTA = "Rent Reporting Banner CTA"
        const val RENT_REPORTING_NOT_INTERESTED = "Rent Reporting Not Interested"

        // Rent Reporting Jaldelin Screen
        const val RR_JALDELIN_GET_STARTED = "Rent Reporting Pre-Qualification Get Started"
        const val RR_JALDELIN_RENT = "Rent Reporting Pre-Qualification Rent"
        const val RR_JALDELIN_OWN = "Rent Reporting Pre-Qualification Own"
        const val RR_JALDELIN_NEXT_PAGE = "Rent Reporting Pre-Qualification Next Page"
        const val RR_JALDELIN_BANKACCOUNT =
            "Rent Reporting Pre-Qualification Bank Account"
        const val RR_JALDELIN_CASHMONEY_ORDER =
            "Rent Reporting Pre-Qualification Cash/Money Order"
        const val RR_JALDELIN_LANDORDDETAILS_YES =
            "Rent Reporting Pre-Qualification Landlord Details Yes"
        const val RR_JALDELIN_LANDORDDETAILS_NO =
            "Rent Reporting Pre-Qualification Landlord Details No"
        const val RR_JALDELIN_RETURN_TO_OVERVIEW =
            "Rent Reporting Pre-Qualification Return To Overview"

        // Terms and condition detail Screen
        const val ACCEPT_TERMS = "Accept Terms"
        const val NAME = "Name"

        // Join Sesame Plus Screen
        const val SELECT_MILITARY = "Select Military"
        const val MILITARY_AFFILIATION_TOOLTIP = "Military Affiliation Tooltip"
        const val SKIP = "Skip"

        // Credit Score Screen
        const val YOUR_SCORE_CTA = "Your score CTA"
        const val SLIDER = "Slider"
        const val REVIEW_SCORE_FACTORS_AND_TIPS = "Review Score Factors And Tips"
        const val VIEWED_CARD = "Viewed Card"
        const val WHATS_CHANGED_BANNER = "Whats Changed Banner"
        const val WHATS_CHANGED_BANNER_DISMISS = "Whats Changed Banner Dismiss"

        const val VOICE_TEXT_NOT_GRANTED = "Voice Text - Not Granted"
        const val VOICE_TEXT = "Voice Text"

        // Outbound Screen
        const val SHARE_COLLECTIONS_GUIDE = "Share Collections Guide"
        // Credit Insight Screen
        const val SEE_NEGATIVE_MARK = "See negative marks "
        const val SHARE = "Share"

        // Debt Payoff Screen
        const val CUSTOMIZE_PLAN = "Customize Plan"
        const val PAYOFF_NOW = "Payoff Now"

        // Quarterly Report Screen
        const val QUARTERLY_REPORT = "Quarterly Report"

        // Premium Upgrade Screen
        const val ADVANCED = "Advanced"

        // Result Screen
        const val MAXIMIZE_YOUR_SCORE = "Maximize your score"
        const val REMOVE_LATE_PAYMENTS_NUMBER_MONTHS = "Remove Late Payments Number of Months"
        const val DESC1 = "Desc1"
        const val PIN1 = "Pin1"
        const val PIN2 = "Pin2"
        const val DESC2 = "Desc2"

        const val BALANCE = "Balance"
        const val UNEXPECTED_EXPENSE = "Unexpected expense"
        const val TOBACCO_USE = "Tobacco use Checked"
        const val SELECT_OTHER = "Select Other"
        const val SELECT_ONE_TIME_REPORT = "Select One Time Report"
        const val SELECT_EMPLOYED = "Select Employed"
        const val SELECT_NOT_EMPLOYED = "Select Not employed"
        const val SELECT_RETIRED_BENEFITS = "Select Retired benefits"
        const val SELECT_SELF_EMPLOYED = "Select Self-employed"
        const val RESET = "Reset"
        const val SIMULATE_SCORE = "Simulate Score"
        const val TOOLTIP = "Tooltip"
        const val TOOLTIP_DONE = "Tooltip Done"

        const val SEE_WHAT_YOU_CAN_DO = "See what you can do"
        const val SHOW_WHAT_IS_SELF_LENDER = "Show what is Self"
        const val OPEN_SANDBOX = "Open Sandbox"
        //Mapping Bottom Navigation Actions
        const val CREDIT_SCORE = "Credit Score"
        const val FINANCIAL_HEALTH = "Financial Health"
        const val CREDIT_HUB = "Credit Hub"

        const val GET_SMARTER_WITH_SPENDING = "Get smarter with spending"
        const val GOT_IT_SPENDING = "Got It - spending"
        const val CHECK_IT_NOW = "Check It Now"
        const val CHECK_MY_CREDIT_PROFILE = "Check My Credit Profile"
        const val GOT_IT_CREDIT_SCORE = "Got It - credit score"
        const val GOT_IT_FINANCIAL_HEALTH = "Got it - financial health"
        const val FINANCIAL_HEALTH_INFO = "Financial Health - Info"
        /**
         * This key has the same value as OTP_SEND_CODE below, so the two clicks produce identical
         * labels.
         */
        const val REQUEST_OTP_SEND_CODE = "Send Code"
        const val SEND_OTP_SUCCESS = "OTP Success"
        /**
         * The first failure label has no number, while the later ones end in 2 and 3. Attempt 1
         * maps to "OTP Fail", attempt 2 to "OTP Fail 2" and attempt 3 to "OTP Fail 3". A label
         * built by always appending the attempt number would not match the first one.
         */
        const val SEND_OTP_FAIL_FIRST = "OTP Fail"
        const val SEND_OTP_FAIL_SECOND = "OTP Fail 2"
        const val SEND_OTP_FAIL_THIRD = "OTP Fail 3"
        /**
         * This key has the same value as REQUEST_OTP_SEND_CODE above.
         */
        const val OTP_SEND_CODE = "Send Code"
        /**
         * This key has the same value as RESEND_CODE further down.
         */
        const val OTP_RESEND_CODE = "Resend Code"
        const val HAVE_OTP_CODE = "Have an MFA code"
        const val BACK_TO_OTP_OPTIONS = "Back to options"

        const val REQUEST_OTP_SELECT_SMS = "Send SMS Code"
        const val REQUEST_OTP_SELECT_VOICE = "Send Voice Code"

        const val STOP_VIDEO = "Stop Video"
        const val SUBMIT_EMAIL_FORGOT_PASSWORD = "Submit Email Forgot Password"
        const val RESET_PASSWORD_LOG_IN = "Reset Password and Log In"
        const val RETRY_CONVERT_TRIAL = "Retry Convert Trial"
        const val PRICE_PROTECTION = "Price Protection"
        const val BUY_IN_APP_PURCHASE = "Buy In App Purchase"
        const val GOOGLE_PLAY_IN_APP_PAYMENT_SERVICE = "Google Play In App Payment Service"
        const val COULD_NOT_CONVERT_TRIAL = "Could not convert trial"

        const val TRY_PREMIUM_FOR_FREE = "Try Premium For Free"
        const val UPDATE_TO_PREMIUM = "Update To Premium"
        const val GOT_IT_GOOGLE_SIGNUP = "Google Signup"

        const val ACCESS_MY_PROFILE_AGAIN = "Access My Profile Again"
        const val ATHLETIC_CLUB_MEMBERSHIP = "Athletic Club Membership"
        const val AUTHORIZED_USERS = "Authorized Users"
        const val AUTO = "Auto"
        const val BALANCE_WALLET = "Balance Wallet"
        const val BANKRUPT = "Bankrupt"
        const val BECAUSE = "Because"
        const val BECAUSE_AUTO = "Because Auto"
        const val BECAUSE_HOME = "Because Home"
        const val BECAUSE_LIFE = "Because Life"
        const val CHECK_MY_CREDIT = "Check My Credit"
        const val CHECK_MY_MONEY = "Check My Money"
        const val CHECK_REVIEW = "Check Review"
        const val COMPLETE_CREDIT_SUMMARY = "Complete Credit Summary"
        const val COMPLETE_MONEY_SUMMARY = "Complete Money Summary"
        const val PREMIUM_BPI_ADD_ACCOUNT_ADVANCE = "Premium BPI Add Account Advance"
        const val PREMIUM_BPI_ADD_ACCOUNT_DOWNGRADE = "Premium BPI Add Account Downgrade"
        const val PREMIUM_BPI_ADD_BANK_ADVANCE = "Premium BPI Add Bank Advance"
        const val PREMIUM_BPI_ADD_BANK_DOWNGRADE = "Premium BPI Add Bank Downgrade"
        const val PREMIUM_BPI_ADD_ACCOUNT = "Premium BPI Add Account"
        const val PREMIUM_BPI_ADD_BANK = "Premium BPI Add Bank"
        const val PREMIUM_BPI_BANK_CLOSED_OOPS = "Premium BPI Bank Closed - OOPS"
        const val PREMIUM_BPI_BLOCKED_OOPS = "Premium BPI Account Blocked - OOPS"
        const val PREMIUM_BPI_CONNECT_BANK = "Premium BPI Connect Bank"
        const val PREMIUM_BPI_CONNECT_BANK_OTP = "Premium BPI Connect Bank OTP"
        const val PREMIUM_BPI_FORGOT_PASSWORD = "Premium BPI Forgot Password"
        const val PREMIUM_BPI_LINK_OTP_SMS = "Premium BPI Send SMS"
        const val PREMIUM_BPI_LINK_OTP_VOICETEXT = "Premium BPI Send Voice Text"
        const val PREMIUM_BPI_LINK_OTP_RESEND_CODE = "Premium BPI Resend Code"
        const val PREMIUM_BPI_LINK_OTP_CODE_SUBMIT = "Premium BPI Code Submit"
        const val PREMIUM_BPI_LINK_OTP_BACK = "Premium BPI Back"
        const val PREMIUM_BPI_SEE_ALL_TRANSACTIONS = "Premium BPI See All Transactions"
        const val PREMIUM_BPI_ALL_TRANSACTIONS_BACK = "Premium BPI All Transactions Back"
        const val PREMIUM_BPI_LINK_AS_GUEST = "Premium BPI Link as Guest"
        const val PREMIUM_BPI_CONNECT_NOW = "Premium BPI Connect now"
        const val PREMIUM_BPI_CONNECTED_LINK_ANOTHER_ACCOUNT = "Premium BPI Connected Link Another Account"
        const val PREMIUM_BPI_ACCOUNTS_BACK= "Premium BPI Accounts Back"



        const val CALCULATE_VIA_POSTPAL = "Calculate Via Postpal"
        const val CC_WEBSITE = "CC Website"
        const val CLICK_TO_ADD_SSN = "Click To Add SSN"
        const val CONSENT = "Consent"
        /**
         * This key has the same value as REMIND_ME_LATER further down, so the consent prompt's
         * label matches the general one.
         */
        const val CONSENT_REMIND_ME_LATER = "Remind Me Later"

        /**
         * These keys are reached as ClickType.Footer.X. An unqualified PRIVACY_POLICY inside
         * ClickType resolves to ClickType's own key, not this one. Both keys hold "Privacy
         * Policy", and Footer's TERMS_OF_USE holds the same text as ClickType.TERMS_USE.
         */
        object Footer {
            const val TERMS_OF_USE = "Terms of Use"
            const val PRIVACY_POLICY = "Privacy Policy"
            const val PRIVACY_CHOICES = "Your Privacy Choices"
            /**
             * The apostrophe is the typographic U+2019 character, not the ASCII one. Any exact
             * comparison against this label must use the same character.
             */
            const val PROVIDER_TERM = "Provider’s Terms"
            const val EDITORIAL_DISCLOSURE = "Editorial Disclosure"
        }

        /**
         * Each value begins with a literal dollar sign. In a Kotlin string, "$" only starts a
         * template when a letter, underscore or brace follows it. Here a digit follows, so the
         * text stays as written. If a value were changed so that "$" came before a letter, it
         * would become a template reference.
         */
        object PersonalLoanAmount {
            /**
             * Each label is built as the dollar sign, the amount in thousands, "k", then " Loan
             * Button". For example, 2 gives "$2k Loan Button" and 50 gives "$50k Loan Button".
             */
            const val LOAN_2K = "$2k Loan Button"
            const val LOAN_10K = "$10k Loan Button"
            const val LOAN_25K = "$25k Loan Button"
            const val LOAN_50K = "$50k Loan Button"
        }

        const val CONSENT_APPROVE_AND_CONTINUE = "Approve and Continue"

        const val PREMIUM_REACTIVATENAVBANNER_CTA_CANCELLEDUSER = "Premium reactivate nav banner cta - cancelled user"
        const val PREMIUM_REACTIVATENAVBANNER_CTA_PENDING = "Premium reactivate nav banner cta - pending user"
        const val JALDELIN = "Jaldelin"
        const val PREQUALIFY_NOW = "Pre-Qualify Now"
        const val JALDELIN_CONGRATULATIONS_TOOLTIP = "Jaldelin Congratulations Tooltip"
        const val JALDELIN_OFFER_SORT = "Jaldelin Offer Sort"
        const val JALDELIN_OFFER_TOOLTIP = "Jaldelin Offer Tooltip"
        const val JALDELIN_TERMS_AND_CONDITIONS = "Jaldelin Terms & Conditions"
        /**
         * This key has the same value as Footer.PRIVACY_POLICY, so a footer tap and this click
         * produce the same label.
         */
        const val PRIVACY_POLICY = "Privacy Policy"
        const val PROPERTY = "Property"
        const val PROPERTY_TYPE = "Property type"
        const val PURCHASE = "Purchase"
        const val PURCHASE_3B_LATER = "Purchase 3B Later"
        const val PURCHASE_3B_NOW = "Purchase 3B Now"
        const val RADIO_LOGIN_OLD_ACCOUNT_SSN_EXIST = "Radio Login Old Account SSN Exist"
        const val RADIO_NOT_MY_ACCOUNT_SSN = "Radio Not My Account SSN Exist"
        const val RADIO_UPDATE_OLD_ACCOUNT_SSN = "Radio Update Old Account SSN Exist"
        const val RATING_BAR = "Rating Bar"
        const val REACTIVATE_NOW = "Reactivate Now"
        const val READ_FAQS = "Read FAQs"
        const val RECURLY_CHECKOUT_CTA = "Recurly Checkout CTA"
        const val REFI_ABOUT = "About Refinance"
        const val REFRESH_PROFILE = "Refresh Profile"
        const val REMOVE_ACCOUNTS = "Remove Accounts"
        const val RENTERS = "Renters"
        const val REQUEST_NEW_MFA_CODE = "Request New MFA Code"
        const val REQUEST_NEW_MFA_CODE_OTHER = "Request New MFA Code - Other"
        /**
         * This key has the same value as OTP_RESEND_CODE.
         */
        const val RESEND_CODE = "Resend Code"
        const val RESET_PIN = "Reset Pin"
        const val RETIRED_BENEFITS = "Retired benefits"
        const val RETURN_TO_BUILDER_DASHBOARD = "Return To Builder Dashboard"
        const val RETURN_TO_DASHBOARD = "Return to Dashboard"
        const val RETURN_TO_OVERVIEW = "Return To Overview"
        const val SAVE_CARD_APR = "Save Card APR"
        const val SEARCH_WITHOUT_PRE_QUAL = "Search without pre-qualification"
        const val SEARCH_WITH_PRE_QUAL = "Search with pre-qualification"
        const val SECONDARY_ACTION = "Secondary Action"
        const val SECOND_FACTOR = "2FA"
        const val SEE_ALL_MY_ACCOUNTS = "See all my accounts"
        const val SEE_ALL_OPTIONS = "See all options"
        const val SEE_ALL_JALDELIN_OFFERS = "See All Pre Qual Offers"
        const val SEE_IF_IM_PREQUALIFIED = "See If I'm Pre-Qualified"
        const val SEE_MORE_CARDS = "See More Credit Cards"
        const val SEE_MORE_OFFERS = "See More Offers"
        const val SEE_MORE_OPTIONS = "See more options"
        const val SEE_MORE_PRE_APPROVED_CARDS = "See more Pre-Approved offers"
        const val SEE_MORE_PRE_APPROVED_CREDIT_CARDS = "See more Pre-Approved credit cards"
        const val SEE_MORE_RESULTS = "See More Results"
        const val SEE_MORE_REVIEWS = "See more reviews"
        const val SEE_MY_OFFERS = "See My Offers"
        const val SEE_RATES_AND_FEES = "See Rates And Fees"
        const val SEE_YOUR_OFFERS = "See your offers"
        const val SELECT_SUBSCRIPTION = "Select Subscription"
        const val SESAME_GUARANTEE_DISCLAIMER = "Sesame Guarantee Disclaimer"
        const val SHORTEST_TERM = "Shortest Term"
        const val SHOW_CREDIT_STABILITY = "Show why credit stability is important"
        const val SHOW_MORE = "Show More"
        const val SHOW_PAYMENT_HISTORY = "Show Payment History"
        const val SHOW_SCORE_FACTOR_CHANGES = "Show Score Factor Changes"
        const val SIGN_UP_MANUALLY = "Sign up manually"
        const val SLIDER_PERSONAL_LOAN = "Personal Loan Jaldelin Amount Slider"
        const val SORT_HIGHEST_LOAN_AMOUNT = "Sort - Highest Loan Amount"
        const val SORT_LOAN_NAME_AZ = "Sort - Loan Name AZ"
        const val SORT_LOAN_NAME_ZA = "Sort - Loan Name ZA"
        const val SORT_LOWEST_APR = "Sort - Lowest APR"
        const val SORT_LOWEST_LOAN_AMOUNT = "Sort - Lowest Loan Amount"
        const val SORT_LOWEST_MONTHLY_PAYMENT = "Sort - Lowest Monthly Payment"
        const val SORT_MORTGAGE = "Sort mortgage"
        const val SORT_NAME_A_TO_Z = "Sort - A to Z"
        const val SORT_NAME_Z_TO_A = "Sort - Z to A"
        const val SORT_RATINGS = "Sort - Ratings"
        const val SORT_SHORTEST_TERM = "Sort - Shortest Term"
        const val STANDARD_MEMBERSHIP = "Standard Membership"
        const val START = "Start"
        /**
         * The number in each value matches the number in its name, from "Step 1" to "Step 6". A
         * label built as "Step " plus n only matches a key for n from 1 to 6.
         */
        const val STEP_1 = "Step 1"
        const val STEP_2 = "Step 2"
        const val STEP_3 = "Step 3"
        const val STEP_4 = "Step 4"
        const val STEP_5 = "Step 5"
        const val STEP_6 = "Step 6"
        const val SUBSCRIPTION = "Manage Subscription"
        const val SUGGESTED_ADDRESS = "Suggested Address"
        const val SUGGESTED_ADDRESS_RADIOBUTTON = "Suggested Address Radio Button"
        const val SWIMMING_POOL = "Swimming Pool"
        const val SWIPE = "Swipe"
        const val SWITCH_TO_AUTOPAY = "Switch to Auto Pay"
        const val TAKE_ACTION = "Take Action"
        const val TERMS_AND_CONDITIONS = "Terms & Conditions"
        /**
         * This key has the same value as Footer.TERMS_OF_USE.
         */
        const val TERMS_USE = "Terms of Use"
        const val THREE_BUREAU_PLAN = "3 Bureau Plan"
        const val TODAY = "Today"
        const val TOGGLE_OFFER_SAVINGS_EMAILS = "Toggle Offer and Savings Emails"
        const val TOGGLE_REPORT_CARD_EMAILS = "Toggle Report Card Emails"
        const val TOGGLE_SMS_NOTIFICATIONS = "Toggle SMS Notifications"
        const val TRANSACTION_DETAILS = "Transaction Details"
        const val TRANSUNION_ADD_SCORE = "Transunion Add Score"
        const val TRANSUNION_SCORE = "TransUnion Score"
        const val TRAVEL = "Travel"
        const val TURN_ON_EMAIL_RESURRECTED = "Turn On Email Resurrected"
        const val TURN_ON_PAYMENT_REMINDERS = "Turn on Payment Reminders"
        const val TU_TAB = "Transunion Tab"
        const val TYPE_OF_COVERAGE = "Type of Coverage"
        const val UNCHECK = "Uncheck"
        const val UPDATE = "Update"
        const val UPDATE_ADDRESS = "Update Address"
        const val UPDATE_CREDIT_PROFILE = "Update Credit Profile"
        const val UPDATE_EMAIL = "Update Email"
        const val UPDATE_INCOME = "Update Income"
        const val UPDATE_SCORE = "Update Score"
        const val UPDATE_TO_PREMIUM_VIEW_POP_UP = "Update To Premium View Pop Up"
        const val UPGRADE_3B_LATER = "Upgrade 3B Later"
        const val UPGRADE_3B_NOW = "Upgrade 3B Now"
        const val UPGRADE_CHECKOUT = "Upgrade Checkout"
        const val UPGRADE_SUBSCRIPTION = "Upgrade Subscription"
        const val USED_CAR = "Used Car"
        const val USER_REVIEWS_DISCLOSURE = "User Reviews Disclosure"
        const val USE_SELECTED_ADDRESS = "Use Selected Address"
        const val VIEW_3B_REPORT = "View 3b report"
        const val VIEW_ALL_TRANSACTIONS = "View All Transactions"
        const val VIEW_CREDIT_REPORT = "View Credit Report"
        const val VIEW_CREDIT_REPORT_BETA = "View Credit Report Beta"
        const val VIEW_CURRENT_REPORT = "View Current Report"
        const val VIEW_DASHBOARD = "View Dashboard"
        const val VIEW_MY_GOALS = "View My Goals"
        const val VIEW_OFFER = "View Offer"
        const val VIEW_STATEMENTS = "View Statements"
        const val WEDDING = "Wedding"
        const val WRONG_ADDRESS_RADIO_BUTTON = "Wrong Address radio button"
        const val YES_CLOSE_OLDEST_CREDIT_CARD = "Yes - Close Your Oldest Credit Card"
        const val YES_LET_ONE_CARD_GO_COLLECTIONS = "Yes - Let One Card Go Into Collections"
    }

    // API Platform
    const val MOBILE_PLATFORM = "android"

    /**
     * This object sits beside ClickType rather than inside it, so its keys are reached as
     * Constants.PageType.X.
     */
    object PageType {
        // Other
        const val CHECKBOX_COMET = "CheckBox_COMET"
    }

    /**
     * These keys are reached as Constants.PageTitle.X. Their values do not overlap with any
     * ClickType value.
     */
    object PageTitle {
        // Plan and Payment
        const val PREMIUM_PAYMENT_SUCCESS = "Premium Payment Success"
        const val PREMIUM_PAYMENT_ERROR = "Premium Payment Error"

        // Upgrade Plan
        const val PREMIUM_UPGRADE_YOUR_PLAN = "Premium Upgrade Your Plan"

        // Payment in Progress
        const val PREMIUM_PAYMENT_IN_PROGRESS = "Premium Payment In Progress"

        // Payment Success
        const val PREMIUM_COMET_PAYMENT_PROMO_CODE_TERMS = "Premium Comet Payment Promo Code Terms"
    }

    object CookieKey {
        const val USR_TKN = "usrTkn"
        const val SESSION_ID = "sessionId"
        const val GOAL_MODULE = "goalModule"
        const val SESSION_ID_SNAKE = "session_id"
        const val MOBILE_PLATFORM = "mobilePlatform"
        const val FROM_MOBILE_APP = "fromMobileApp"
        const val FROM_NATIVE_APP = "fromNativeApp"
        const val SESSION_IDENTIFIER = "sessionIdentifier"
    }

    /**
     * With SOURCE retention this annotation is not kept in class files and can't be read by
     * reflection at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CreditFactorDetailType


    object CreditCardReview {
        const val SHOW_CREDIT_CARD_REVIEW = "show_universal_reviews"
    }
    object CopyPlaceholder {
        const val TOOLTIP_ICON = "TOOLTIP_ICON"
    }

    object ConfigFile {
        const val FORMATTED_DATE = "#formattedDate"
        const val ACTUAL_CREDITBALANCE = "#actual_credit_balance"
        const val NEW_CREDITBALANCE = "#new_credit_balance"
        const val NEW_CREDITAGE = "#new_credit_age"
        const val NEW_CREDITINQUIRIES = "#new_credit_inquiries"
        const val PAIDTRADELINE_LINK = "#paidTradeLineLink"
        const val BUY_NOW_PAY_LATER_LINK = "#bnplLink"
        const val CCLIMIT_LINK = "#cclimit_amount"
        const val DEBT_RELIEF_AMOUNT = "#debt_relief_amount"
        const val APPROVED_SCOREINCREASE ="#approved_score_increase"
        const val DECLINED_SCOREDECREASE ="#declined_score_decrease"

    }

    object CreditScore {
        const val ZERO_SCORE_THRESHOLD = 4
    }

    object DecimalFormat {
        /**
         * Trailing zeros are dropped and at most two decimals are kept, so 1000.0 gives "1,000"
         * and 1234.567 gives "1,234.57".
         */
        const val CURRENCY = "###,###.##"
    }

    object Date {

        const val MONTHS_IN_YEAR = 12
    }

    object DateFormat {

        /**
         * Despite the "YY" in the name, this prints a four-digit year.
         */
        const val MMM_DD_COMMA_YY_DATEFORMAT = "MMM dd, yyyy"
        const val MMMM_DD_COMMA_YY_DATEFORMAT = "MMMM dd, yyyy"
        const val MD_DATEFORMAT = "M/d"

        /**
         * The embedded newline prints the month and the day on separate lines.
         */
        const val GRAPH_BOTTOM_DATEFORMAT = "MMM \ndd"
        const val MM_YYYY_DATEFORMAT = "MMM yyyy"
        const val MMMM_YYYY_DATEFORMAT = "MMMM yyyy"
        /**
         * Needs milliseconds and a numeric zone offset such as "-0800". NEW_SERVICE_DATEFORMAT has
         * neither, so its times are read in the formatter's own zone.
         */
        const val OLD_SERVICE_DATEFORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        const val NEW_SERVICE_DATEFORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val FULL_MONTH_NAME = "MMMM"
        const val YYYY_MM_DD_DATEFORMAT = "yyyy-MM-dd"
        const val MDYY_DATEFORMAT = "M/d/yy"
        const val M_YYYY_DASH_SEPARATED = "M-yyyy"

        /**
         * "d" is not zero-padded, so day 5 prints as "5" here but as "05" with the "dd" patterns
         * above.
         */
        const val MMM_D_COMMA_YY_DATEFORMAT = "MMM d, yyyy"
        const val MMMM_D_COMMA_YY_DATEFORMAT = "MMMM d, yyyy"

        /**
         * Only two year digits are printed, so a year parsed back with this pattern is ambiguous.
         */
        const val MMMDDYY_DATEFORMAT = "MM/dd/yy"
        const val MM_DD_YYYY = "MM/dd/yyyy"
    }
    object CreditReportBundleOfferType {

        const val SINGLE_3B_CREDIT_REPORT = "SINGLE_3B_CREDIT_REPORT"
        const val SINGLE_3B_CREDIT_REPORT_PREMIUM = "SINGLE_3B_CREDIT_REPORT_PREMIUM"
    }

    object CreditUsage{

        const val GRADE_DIAL_3B_CREDIT_USAGE = "Grade Dial 3B-Credit Usage"

    }

    object CreditAge{

        const val GRADE_DIAL_3B_CREDIT_AGE = "Grade Dial 3B-Credit Age"

    }
    object CreditManagersTag{
        const val LATE_30_DAYS ="LATE_30_DAYS"
        const val LATE_60_DAYS ="LATE_60_DAYS"
        const val LATE_90_DAYS ="LATE_90_DAYS"
        const val LATE_120_DAYS ="LATE_120_DAYS"
        const val CURRENT_TRADE_LINE = "CURRENT_TRADE_LINE"
        const val DELINQUENT_TRADE_LINE = "DELINQUENT_TRADE_LINE"
        const val CATCH_ME_BEFORE_LATE_30 ="CATCH_ME_BEFORE_LATE_30"
        const val CATCH_ME_BEFORE_LATE_60 ="CATCH_ME_BEFORE_LATE_60"
        const val CATCH_ME_BEFORE_LATE_90 ="CATCH_ME_BEFORE_LATE_90"
        const val CATCH_ME_BEFORE_LATE_120 ="CATCH_ME_BEFORE_LATE_120"

    }
    object CreditManager{
        const val CREDIT_REPORT = "Credit Report"
        const val ACTIVATE_CREDIT_BUILDER = "Activate Credit Builder"
        const val DEFAULT_RENT_ENROLLED_PERCENTAGE =35
        const val CREDIT_USAGE_DEFAULT_PERCENTAGE = 10
        const val CREDIT_USAGE="Credit Usage"
        const val GRADE_CHANGE = "Grade Change"
        const val CREDIT_BUILDER_NOT_ENROLLED="Credit Builder Not Enrolled"
        const val ACTIVATE_RENT_REPORTING="Activate Rent Reporting"
        const val RENT_REPORTING_NOT_ENROLLED ="Rent Reporting Not Enrolled"
        const val VIEW_ACCOUNT_DETAILS = "View Account Details"
        const val VIEW_ACCOUNT_MIX = "View Account Mix"
        const val VIEW_PAYMENT_HISTORY = "View Payment History"
        const val VIEW_CREDIT_REPORTS = "View Credit Reports"
        const val CATCH_ME_BEFORE_I_FALL="Catch Me Before I Fall"
        const val DELINQUENT = "Delinquent"
        const val CREDIT_BUILDER_URL = "exampleapp://cash/builder2enrollment"
        const val PAYMENT_DUE = "Payment Due"
        const val PAYMENT_REMINDER_ACTIVATION = "Payment Reminder Activation"
        const val VIEW_CREDIT_USAGE = "View Credit Usage"
        const val INQUIRY_FALL = "Inquiry Fall"
        const val VIEW_CREDIT_INQUIRIES = "View Credit Inquiries"
        const val VIEW_CREDIT_AGE = "View Credit Age"
        const val GET_CREDIT_REPORTS_EARLIER = "Get Credit Reports Earlier"
    }

    /**
     * the String const of the deeplink data keys
     */
    object DeepLink {
        const val FIRST_ACTION = "actions"
        const val CREDIT_REPAIR = "creditrepair"
        const val CS_DEEPLINK_AUTHORITY = "calravex://"
        const val MYCREDIT = "mycredit"
        const val ACCOUNT_MIX = "accountmix"
        const val PAYMENT_HISTORY = "paymenthistory"
        const val MYDEBT = "mydebt"
        const val PROFILE = "profile"
        const val CREDIT_AGE = "creditage"
        const val CREDIT_INQUIRIES = "creditinquiries"
        const val CASH = "cash"


        const val PLUS_PATH = "/plus"

        const val PLUS_UPGRADE_PATH = "/plusupgrade"

        const val PREMIUM_PATH = "/premium"

        /**
         * This starts with PREMIUM_PATH, so a prefix test for "/premium" also accepts this link.
         */
        const val BUREAU_DISCREPANCY_LEARN_MORE_PATH = "/premium?opt_var=credit_care_help_v2"

        const val BILLING_INFO_UPDATED_PATH = "billingInfoUpdated"

        const val TU_SERVICE_CENTER_LINK = "/transition?targetUrl=ALL_SERVICE_CENTER"

        const val TU_DISPUTE_LINK = "dss/dispute.page"

        const val FREETRIAL_PLUS_949 = "pp9ft"

        const val FREETRIAL_TURBO_949 = "turbo9ft"

        const val FREETRIAL_TURBO_1599 = "turbo15ft"

        const val TURBO_1599 = "turbo15"

        const val PREMIUM_SEMIANNUAL = "turbosemi3599"

        const val PREMIUM_ANNUAL = "turboannual5999"

        const val PREMIUMLOGIN90 = "premplus90"

        const val PREMIUMLOGIN_TURBOFT = "premturbo9ftstandard"

        const val PURCHASE = "purchase"

        /**
         * hide ux experience when the ux is intended to be not visible or has expired
         */
        const val INVISIBLE = "invisible"

        const val CONVERT_FREE_TRIAL_PATH = "/hybridConvertTrial"

        /**
         * The prefix goes in front of the path's leading slash, giving "1B/hybridConvertTrial".
         */
        const val FORCE_CONVERT_FREE_TRIAL_PATH = "1B$CONVERT_FREE_TRIAL_PATH"

        const val CONVERT_FREE_TRIAL_SUCCESS_PATH = "creditreporthybrid?convertFreeTrial=true"

        const val CONVERT_FREE_TRIAL_FAIL_PATH = "creditreporthybrid?convertFreeTrial=false"

        const val PURCHASE_REPORT_PATH = "/hybridPurchaseReport"

        const val PURCHASE_REPORT_SUCCESS_PATH = "creditreporthybridcheckout?success=true"

        const val CREDIT_USAGE = "creditusage"

        const val CREDIT_MANAGER = "creditmanager"

        /**
         * potential score breakdown
         */
        const val POTENTIAL_SCORE = "potential"

        const val TURBO_VAR5 = "turbo9ft2"

        const val TURBO_GATING = "turbo9ftgating"

        const val TURBO_PREMIUM_CASH = "turbo9ftcash"

        const val FALLBACK = "urlfallback"

        //Score Simulator results path
        const val SCORE_SIMULATION = "scoresimulation"

        //Credit Card Returns results path
        const val NEW_CC_SCORE_SIMULATION = "newscoresimulation"

        const val PREMIUM = "premium"

        const val STACKED_CARDS = "sc"

        const val PREMIUM_INTRO = "turbo6intro"

        const val WHATS_CHANGED = "whathaschanged"

        const val NEW_CARD_SCORE_INCREASE = "newcardscoreincrease"

        const val SCORE_INCREASE_OVERTIME = "scoreincreaseovertime"

        //AOOP deeplink
        const val FULL_AOOP = "calravex://home"

        const val FULL_AOOP_FIRST_ACTION = "calravex://aoop/$FIRST_ACTION"

        const val FULL_AOOP_CREDIT_REPAIR = "$FULL_AOOP/$CREDIT_REPAIR"

        // credit manager deeplink
        const val FULL_CREDIT_MANAGER = "calravex://$CREDIT_MANAGER"

        const val FULL_CREDIT_MANAGER_GOALS = "$FULL_CREDIT_MANAGER/goals"

        const val FULL_STACK = "fs"

        const val FULL_HOME = "calravex://home"

        const val FULL_HOME_POTENTIAL = "calravex://home/potential"

        const val FULL_ALERTS = "calravex://alerts"

        const val FULL_ALERTS_TIME_SENSITIVE = "calravex://alerts/timesensitive"

        const val SUBSCRIPTION_PURCHASE = "subscriptionspurchase"

        const val PLUS_UPGRADE = "plusupgrade"

        const val PLUS_REACTIVATE = "plusreactivate"

        const val PLUS_LP_DCO = "plus_directcheckout"

        const val SUBSCRIPTION_PLUS_UPSELL = "$CS_DEEPLINK_AUTHORITY$SUBSCRIPTION_PURCHASE/$PLUS_LP_DCO/"

        const val PLUS_LANDING_PAGE = "plus"

        // OCF Deeplink
        const val CREDIT_CARDS = "creditcards"

        object Ocf {
            const val OCF = "ocf"
            /**
             * This one uses a hyphen, unlike the outer CREDIT_CARDS ("creditcards"). The nested
             * object lets both names exist together.
             */
            const val CREDIT_CARDS = "credit-cards"
        }

        const val LEXINGTON_LAW = "lexingtonlaw"

        //Legacy App Keys
        const val CALRAVEX_HOST = "calravex://"

        const val FULL_MYCREDIT = "$CALRAVEX_HOST$MYCREDIT"

        /**
         * This is the same value as CALRAVEX_HOST.
         */

        const val FULL_MYCREDIT_ACCOUNT_MIX = "$FULL_MYCREDIT/$ACCOUNT_MIX"
        const val FULL_MYCREDIT_PAYMENT_HISTORY = "$FULL_MYCREDIT/$PAYMENT_HISTORY"
        const val FULL_MYDEBT = "$CALRAVEX_HOST$MYDEBT"
        const val FULL_PROFILE = "$CALRAVEX_HOST$PROFILE"
        const val FULL_MYCREDIT_CREDIT_AGE = "$FULL_MYCREDIT/$CREDIT_AGE"
        const val FULL_MYCREDIT_CREDIT_INQUIRIES = "$FULL_MYCREDIT/$CREDIT_INQUIRIES"
        const val FULL_MYCREDIT_CREDIT_USAGE = "$FULL_MYCREDIT/$CREDIT_USAGE"

        // App Homepage keys
        const val FULL_CASH_DEEPLINK = "$CALRAVEX_HOST$CASH"

        const val FULL_MKTP_CC = "${CALRAVEX_HOST}offers/creditcards/marketplace"

        const val FULL_MKTP_PL = "${CALRAVEX_HOST}offers/personalloans/marketplace"

        const val FULL_OFFERS_CC = "${CALRAVEX_HOST}offers/creditcards"

        const val FULL_OFFERS_PL = "${CALRAVEX_HOST}offers/personalloans"

        const val FULL_OFFERS_BUSINESS = "${CALRAVEX_HOST}offers/business"

        const val AOOP = "aoop"

        const val HOME = "home"

        const val CREDITCARD_HOST = "creditcard"

        const val CREDITCARD_OVERVIEW = "overview"

        const val CREDITCARD_DETAILS = "details"

        const val CREDITCARD_APPLY = "apply"

        const val CREDITCARD_REVIEWS = "reviews"

        /**
         * The value is "creditcard/". Whatever is appended comes straight after the slash.
         */
        const val CREDITCARD_PATH = "$CREDITCARD_HOST/"

        const val LOGIN = "login"

        const val SETTINGS = "settings"

        const val OPEN_SETTINGS_PAGE_LINK = "/profile/premiumPlan"

        /**
         * This begins at ".com" with no host in front of it. It can only match as the part of a
         * full URL that comes after the domain name.
         */
        const val LOGOUT_TIMEOUT_PATH = ".com/logout?reason=SESSION_TIMEOUT"

        const val DISPUTE_RESOLUTION_PATH = ".com/liveExperts?tab=creditDisputeResolution"

        const val MORTGAGE = "mortgage"

        const val REFINANCE = "refinance"

        const val QUARTERLY_REPORT = "quarterlyreport"

        const val MARKETPLACE = "marketplace"

        const val DEBT_RELIEF = "debtrelief"
        /**
         * In form-encoded query strings, "+" decodes to a space. The raw value therefore differs
         * from what a decoded parameter returns.
         */
        const val EXPERTS_PLUS_DISPUTE = "experts+dispute"

        const val CREDIT_MONITORING = "creditmonitoring"

        const val INSTANT_OFFERS = "instantoffers"
        const val BEST_ODDS = "bestOdds"
        /**
         * Some values here are the same as outer constants, such as MARKETPLACE, BUSINESS and
         * REWARDS. The nesting only keeps the names apart.
         */
        object CreditCardCategory {
            const val CASHBACK = "cashback"
            const val MARKETPLACE = "marketplace"
            const val NO_ANNUAL_FEE = "noannualfee"
            const val ZERO_INTRO_APR = "zerointroapr"
            const val BALANCE_TRANSFER = "balancetransfer"
            const val BUSINESS = "business"
            const val REWARDS = "rewards"
            const val SECURED = "secured"
            const val TRAVEL = "travel"
        }

        const val CREDIT_LIMIT = "creditlimit"

        const val CREDIT_FOUNDATION = "creditfoundation"

        const val ONE_CLICK_FORM_APPROVAL_ODDS = "approvalodds"

        const val PERSONALLOANS = "personalloans"

        const val DIRECT_DEPOSIT_APPLINK = "directDeposit"

        const val MYBORROWING_APPLINK = "myBorrowing"

        const val FINANCES_APPLINK = "finances"

        const val AUTO_LOANS = "alvenex"

        const val STUDENT_LOANS = "studentloans"

        const val OTHER_LOANS = "otherloans"

        const val BUSINESS = "business"

        const val REWARDS = "rewards"

        const val TIME_SENSITIVE_ALERTS = "timesensitive"

        const val CHAT = "chat"

        /**
         * This is an alias of MORTGAGE, so both resolve to "mortgage".
         */
        const val HOMELOANS_MARKETPLACE = MORTGAGE

        const val SCORES_AND_REPORT = "scores+reports"

        const val SKIP_TRIAL = "skiptrial"







        const val ALERTS = "alerts"


        const val SELFLENDER = "selflender"

        const val LIVE_HELP = "livehelp"

        const val HOME_LOANS = "homeloans"

        const val HOME_INSURANCE = "homeinsurance"

        const val AUTO_INSURANCE = "autoinsurance"

        const val INSURANCE = "insurance"

        const val LIFE_INSURANCE = "lifeinsurance"

        const val THEFT_INSURANCE = "theftinsurance"

        const val RENT_REPORTING = "tellario"

        const val DTI = "dti"

        const val PLAID_TRANSFER_APPLINK = "plaidTransfer"

        const val CASH_PLAID_TRANSFER = "plaid"

        /**
         * The value is "cash/plaid". It is composed from CASH_PLAID_TRANSFER, so the two change
         * together.
         */
        const val CASH_PLAID_TRANSFER_APPLINK = "cash/$CASH_PLAID_TRANSFER"

        const val ALERTS_ID = "idalerts"

        const val ALERTS_CREDIT = "creditalerts"

        const val DISPUTE_RESOLUTION = "disputeresolution"

        const val APP_REFERRAL = "appreferral"


        //Cash Deeplinks
        const val CASH_DEPOSIT = "cashdeposit"

        const val CASH_MANAGE_CARD = "managecard"

        const val CASH_MISSED_PAYMENT = "missedpayment"

        const val CASH_ATM_LOCATOR = "atmlocator"

        const val CASH_BILL_PAY = "billpay"

        const val CASH_CASHBACK_OFFERS = "cashbackoffers"

        const val CASH_CREDIT_BOOSTER = "valnerex"

        const val CASH_CHECK_DEPOSIT = "checkdeposit"

        const val CASH_DEVICE_PROTECTION = "deviceprotection"

        // deeplinks for direct deposit and instant transfer
        const val CASH_DIRECT_DEPOSIT = "directdeposit"

        /**
         * The value is "cash/directdeposit", composed from CASH_DIRECT_DEPOSIT.
         */
        const val CASH_DIRECT_DEPOSIT_APPLINK = "cash/$CASH_DIRECT_DEPOSIT"

        const val CASH_INSTANT_TRANSFERS = "instanttransfers"

        const val CASH_PRICE_PROTECTION = "priceprotection"

        const val CASH_SECURE_CARD_ENROLLMENT = "securedaccountenrollment"

        const val CASH_SCORE_IMPROVEMENT = "securedaccountscoreprogress"

        const val CASH_CARD_ACTIVATION = "cardactivation"

        const val CASH_MANUAL_PAYMENT = "builder2manualpayment"

        const val CASH_BUILDER_ONLY_ENROLL = "builder2enrollment"

        const val CASH_SECURE_CARD_STATEMENTS = "securedaccountstatements"

        /**
         * This is the same value as the outer SETTINGS.
         */
        const val CASH_SETTINGS = "settings"

        //Sesame Money deeplinks
        const val WALLET_PROTECTION = "walletprotection"

        const val PAYMENT_CALCULATOR = "paymentcalculator"

        const val DEBT_CALCULATOR = "debtcalculator"


        const val CREDIT_REPAIR_SIMULATION = "creditrepairsimulation"
        const val OFFERS = "offers"

        const val MOBILE = "mobile"

        const val REDUCE_NEGATIVE_MARKS = "reducenegativemarks"

        const val SCORE_REFRESH_PURCHASE = "scorerefreshpurchase"

        const val CREDIT_REPORT = "creditreport"

        const val CREDIT_MANAGER_CALENDAR = "calendar"

        const val CREDIT_MANAGER_GOALS = "goals"

        const val S_PREFIX = "s"

        /**
         * The "?" that opens a query string is included. This means it can only be appended to a
         * path that has no query yet.
         */
        const val TIME_PARAM = "?time="

    }

    object DeeplinkParams {
        const val COUPON = "coupon"
    }

    object Environment {
        const val SESAME = "Sesame"
        const val PHX = "PHX"
        const val PRE_PROD = "PRE PROD"
        const val PROD = "PROD"
    }

    object EmploymentType {
        const val EMPLOYMENT = "EMPLOYMENT"
        const val SELF_EMPLOYMENT = "SELF_EMPLOYMENT"
        const val RETIRED_BENEFITS = "RETIRED_BENEFITS"
        const val UNEMPLOYMENT = "UNEMPLOYMENT"
        const val MILITARY = "MILITARY"
    }

    object DisplayArea {
        const val MARKETPLACE = "marketplace"
        const val OFFERS = "offers"
        const val AOOP = "aoop"
    }

    /**
     * The sender and the reader of an error intent must use these same keys, or the extra reads
     * back as missing.
     */
    object ErrorIntent {
        const val EXTRA_CODE = "code"

        const val EXTRA_MESSAGE = "message"

        const val EXTRA_PATH = "path"

        const val EXTRA_ISCASH="isCash"
    }



    object ErrorMessage{
        const val RR_NO_PHONE_NUMBER="No phone number found, please add it on your profile."
        const val UNKNOWN_ERROR="We'll be right back!"
        const val ACTION_D_TARGET_DUPLICATE="Action Code [D] Target Group [Duplicate]"
        const val ACTION_D_TARGET_FAIL="Action Code [D] Target Group [Fail Verification]"
        const val ACTION_D_TARGET_NODATA="Action Code [D] Target Group [No Data]"
    }

    object ErrorCode {
        const val OTP_CODE_EXPIRED = "TFA_1006"
        const val OTP_CODE_INCORRECT = "TFA_1007"
        const val OTP_CODE_NO_MORE_ATTEMPTS = "TFA_1008"
        const val CREDIT_FILE_ALREADY_LOCKED = "CL_1001"
        const val CREDIT_FILE_ALREADY_UNLOCKED = "CL_1002"
        const val UNABLE_TO_LOCK_CREDIT_FILE = "CL_1003"
        const val LOCK_CREDIT_FILE_SERVICE_DOWN = "CL_1005"
        /**
         * This is a regular expression rather than a literal code, so it must be checked with a
         * regex match; an equality check against a real code will never succeed.
         */
        const val DIGITAL_VERIFICATION_PATTERN = "^DV_.+"  // matches any code starting with "DV_" followed by one or more characters
        const val SSN_ACCOUNT_BLOCKED = "PR_1008"
        const val Deceased = "CP_1013"
        const val BillingFail = "BILLING_FAIL"
        const val CC_NOINFO = "CC_NOINFO"
        const val PurchaseFail = "PURCHASE_FAIL"
        const val PurchaseCanceled = "PURCHASE_CANCELED"
        const val TokenExpired = "SU_1049"
        const val ACCOUNT_LOCKED = "SU_1043"
        const val KickboxRequiredEmail = "EM_1004"
        const val KickboxInvalidEmail = "EM_1003"
        /**
         * This is an Int while every other code here is a String, so it can only be compared with
         * a numeric code.
         */
        const val MASTERCARD_INCORRECT_MFA_CODE = 185
        const val ERROR_PROCESSING_REQUEST="Error while processing request"
        const val ReplaceFragment = "REPLACE_FRAGMENT"
        const val EmailPendingVerification = "US_1018"
        const val TooManyFailedLoginAttempts = "AU_1020"
        const val EXISTING_USER_FULL_SSN = "SU_1074"
        const val EXISTING_USER_NOT_FULL_SSN = "SU_1073"
        const val SSN_NOT_FOUND = "BU_TU_E_801.24"
        const val IncorrectNeedReAsking = "SU_1022"
        const val PartiallyCorrectNeedReAsking = "SU_1021"
        /**
         * ErrorMessage also has a constant named RR_NO_PHONE_NUMBER, so qualify it with its object
         * name to get the code rather than the message.
         */
        const val RR_NO_PHONE_NUMBER = "SLSR_1003"
        const val EMAIL_ALREADY_EXISTS = "SU_1002"
        const val BureauNoRecord = "SU_1040"
        const val PullFailed = "BU_TU_E_801.7"
        const val TWO_FA_REQUIRED = "TFA_1027"
        const val NoData = "BU_TU_AU_801.18.2"
        const val Duplicate = "BU_TU_AU_801.18.1"
        const val FailVerification = "BU_TU_AU_801.18.3"
        const val BUREAU_NO_RECORD_NUM = "14"
        const val PULL_FAILED_NUM = "11"
        /**
         * The numeric values are not unique: duplicate, fail-verification and no-data all use
         * "15", and pull-failed and schema-validation both use "11". A value seen here cannot tell
         * those cases apart, so branch on the full string code when the distinction matters.
         */
        const val DUPLICATE_NUM = "15"
        const val FAIL_VERIFICATION_NUM = "15"
        const val NO_DATA_NUM = "15"
        const val DECEASED_NUM = "16"
        const val ERROR_PUBLICIP = "Unable to get public IP"
        const val ERROR_TUSESSIONID = "Unable to get TU Session ID"
        const val CASH_ENROLL_MISSING_PHONE = "BK_1014"
        const val GS_ATTRIBUTE_EXISTS = "GS_1005"
        const val GS_ATTRIBUTE_DOESNOT_EXISTS = "GS_1004"
        const val REQUEST_SCHEMA_VALIDATION_FAILED_NUM = "11"
        const val RequestSchemaValidationFailed = "UN_1016"
        const val RetryAddress="SU_1017"
        const val ConnectionError = "NET_001"
        const val SSNInUseSameDOB = "SU_1057"
        const val UNKNOWN="unknown"


    }

    object ErrorName {

        const val THINFILE = "ThinFile"

        const val FAILURE = "Failure"
        const val NOHIT = "NoHit"
        const val DECEASED = "Deceased"

    }
    object ErrorPath {
        const val SESSIONS="sessions"
        const val TU_SESSION_ID="tuSessionID"
        const val PUBLIC_IP="getPublicIP"
        const val PURCHASE_RECEIPT = "PurchaseReceipt"
        const val RECURLY_SUBSCRIPTIONS = "RecurlySubscriptions"
        const val APP_SUBSCRIPTIONS = "AppSubscriptions"
        const val RECURLY_HYBRID_SUBSCRIPTIONS = "RecurlyHybridSubscriptions"
        const val RECURLY_PURCHASE_TOKEN = "RecurlyPurchaseToken"
        const val RECURLY_PLAN = "RecurlyPlan"
        const val RECURLY_FORM_DATA = "RecurlyFormData"



    }

    object ErrorType{
        const val LOGOUT = "logout"
        const val SKIP = "skip"

    }

    /**
     * Every const here is inlined into calling code at compile time, so a changed value only
     * reaches callers in modules that are recompiled. The strings themselves are the property
     * names. Casing, spaces and underscores are part of each name and nothing here normalizes
     * them.
     */
    object EventProperties {
        const val MP_NAME_TAG = "mp_name_tag"
        const val NEW_APP_GROUP = "new_app_group"

        const val ACTION_NAME = "Action Name"

        const val BAND = "Band"

        const val CAMPAIGN_NAME = "Campaign name"

        const val CANCELLATION_REASON = "Cancellation Reason"

        const val CARD_FUNDED = "Card Funded"

        const val CARD_PIN_SET = "Card PIN Set"

        const val DAYS_SINCE_LAST_LOGIN = "Days Since Last Login"

        const val CCI_MODEL_ID = "Cci Model Id"

        const val CC_DEBT = "CC Debt"

        const val CC_INTEREST_RANK = "Cc Interest Rank"

        const val CHANGE_NUMBER_INQUIRIES = "Change in # of Inquiries"

        const val CHANGE_NUMBER_NEGATIVE_MARKS = "Change in # of Negative Marks"

        const val CLICK_ID = "Click ID"
        const val CLICK_TIME = "Click Time"
        const val CLICK_TITLE = "Click Title"
        const val CLICK_TYPE = "Click Type"

        const val CLIENT_IP = "Client IP"

        const val CARD_NAME = "Card Name"

        const val CREDIT_UTILIZATION = "Credit Utilization"
        const val CREDIT_UTILIZATION_RATIO = "Credit Utilization Ratio"
        const val CONTAINER_NAME = "Container Name"

        const val CONTAINER_POSITION = "Container Position"
        const val COUPON_TYPE = "Coupon Type"
        const val CREDIT_CARD_ID = "Credit Card Id"

        const val CREDIT_SCORE = "Credit Score"

        const val CREDIT_SCORE_CATEGORY = "Credit Score Category"

        const val CS_BAND_I = "CS Band I"

        const val DELINQUENT_ACCOUNTS = "Delinquent Accounts"

        const val DEROGATORY_ACCOUNTS = "Derogatory Accounts"
        const val EVENT = "Event"
        const val EVENT_NAME = "Event Name"

        /**
         * Uses underscores instead of spaces, unlike most keys here. Keep the exact form, because
         * "Hosted Application" would be a different key.
         */
        const val HOSTED_APPLICATION = "Hosted_Application"

        const val HOSTED_DECISION = "Hosted_App_Decision"

        const val INSURANCE_NAME = "Insurance Name"

        const val ISSUER = "Issuer"

        const val LAST_LOGIN = "Last Login"

        const val LAST_REFRESH_DATE = "Last Refresh Date"

        const val LATE_PAYMENTS = "Late Payments"

        const val LOAN_NAME = "Loan Name"

        const val LOAN_TERM = "Loan Term"
        const val LOCAL_PURCHASE_ID = "Local Purchase ID"

        const val LOGGED_IN = "Logged In"

        const val LOGGED_IN_COUNT = "Logged In Count"

        const val MEMBER_AGE = "Member Age"

        const val MESSAGE = "Message"

        const val MESSAGE_TEXT = "Message Text"
        const val MODULE_DETAIL_TEXT = "Module Detail Text"

        const val MODULE_NAME = "Module Name"
        const val MODULE_POSITION = "Module Position"
        const val MODULE_HEADING = "Module Heading"
        const val MODULE_DETAIL = "Module Detail"

        const val NOTIFICATION_TYPE = "Notification Type"
        const val NUMBER_OF_DAYS_SINCE_REGISTRATION = "Number of Days Since Registration"
        const val NUMBER_OF_PAST_REPORTS = "Number of Past Reports"

        const val NUMBER_POINTS_CHANGE_SCORE = "Number of Points Change in Score"

        const val OFFER_NAME = "Offer Name"

        const val OLD_CCDEBT = "Old CC Debt"
        const val OLD_CREDITSCORE_BAND = "Old Credit Score Band"
        const val OLD_CREDITUSAGE_GRADE = "Old Credit Usage Grade"
        const val OLD_CREDITUTILIZATION_RATIO = "Old Credit Utilization Ratio"
        const val OLD_TOTALDEBT = "Old Total Debt"

        const val OPERATING_SYSTEM = "Operating System"

        const val PARTNER = "Partner"

        const val PERSONAL_LOAN_ID = "Personal Loan Id"

        /**
         * camelCase, unlike the title-case keys around it. The string must match character for
         * character.
         */
        const val PRE_APPROVAL_TRACKING_CODE = "preApprovalTrackingCode"

        const val PRODUCT_ID = "Product Id"

        const val PRODUCT_KEY = "Product Key"

        const val PRODUCT_OFFER = "Product Offer"

        const val PROFILE_REFRESH = "Profile Refresh"

        const val PROPERTY = "Property"
        const val PURCHASE_RESULT: String = "Purchase Result"

        const val PUSH_NOTIFICATION_CAMPAIGN_ID = "Push Campaign Id"

        const val PUSH_NOTIFICATION_MESSAGE_ID = "Push Message Id"

        const val REVIEW_COUNT = "Review Count"

        const val REVIEW_RATING = "Review Rating"

        const val SECURE = "Secure"

        const val SIMULATION_SCORE_6_MONTH = "Simulation Score 6 Month"

        const val SITE = "Site"

        const val STATE_OF_RESIDENCE = "State of Residence"
        const val STATUS = "Status"

        const val TOTAL_SAVINGS = "Total Savings"
        const val TOTAL_DEBT = "Total Debt"

        const val USER_TYPE = "User Type"

        const val VERTICAL = "Vertical"
        const val ACCOUNT_NAME = "Account Name"
        const val ACCESSIBILITY_ENABLED = "Accessibility Enabled"
        const val APPROVAL_ODDS = "Approval Odds"
        const val APPROVAL_ODDS_SOURCE = "Approval Odds Source"

        /**
         * Same string as REF_CODE, so the two constants name one key. In a single key-value map
         * they cannot hold separate values, and whichever is written last wins.
         */
        const val PUSH_REFERENCE = "Ref Code"
        const val BANNER_MODE = "Banner Mode"

        const val BIO_ID_FINGERPRINT = "Fingerprint"
        const val BRAZE_CAMPAIGN_NAME = "Braze Campaign Name"

        const val BRAZE_VARIATION = "Braze Variation"

        const val CREDIT_ALERT_DETAILS = "Credit Alerts Details"

        const val CS_SHIFT_SINCE_REFRESH = "CS Shift Since Refresh"

        const val CS_SHIFT_SINCE_SIGNUP = "CS Shift Since Sign Up"

        const val CRITERIA_ID = "Criteria Id"
        const val CASH_ENROLL_STATUS = "Cash Enroll Status"
        const val DATA_SCIENCE_APPROVAL_ODDS = "Data Science Approval Odds"
        const val DATA_SCIENCE_APPROVAL_ODDS_PREDICTED_PROBABILITY =
            "Data Science Approval Odds Predicted Probability"
        const val DATA_SCIENCE_APPROVAL_ODDS_MODEL_ID = "Data Science Approval Odds Model Id"
        const val ERROR_MESSAGE = "Error Message"

        const val ERROR_NAME = "Error Name"
        const val EXTERNAL_PARTNER = "External Partner"

        const val FAILURE_REASON = "Failure Reason"

        const val FILTER = "Filter"

        const val FILTER_TYPE = "Filter Type"

        const val HELPFUL = "Helpful"

        const val HOMEOWNER = "Homeowner"

        const val INQUIRY_COUNT = "Inquiry Count"
        const val NAV_ITEM = "Nav Item"

        const val NAV_LOCATION = "Nav Location"

        const val NAV_TYPE = "Nav Type"

        const val TITLE = "Title"

        const val LOGGED_IN_COUNT_PER_MONTH = "Logged In Count Per Month"

        const val NETWORK_TYPE = "Network Type"

        const val MODULE_RANKING = "Module Ranking"

        const val OBSERVED_APPROVAL_ODDS = "Observed Approval Odds"

        const val OFFER = "Offer"

        const val OFFER_MODULE_POSITION = "Offer Module Position"

        const val OFFER_POSITION = "Offer Position"
        const val OFFER_RANK = "Offer Rank"

        const val ONE_BUREAU_REPORT_DOWNLOADED = "1B Report Downloaded"

        const val ONE_BUREAU_REPORT_ELIGIBLE = "1B Report Eligible"

        const val ONBOARDING_VARIATION = "Onboarding Variation"

        const val OPTIMIZELY_EXPERIMENT = "Optimizely Experiment"

        const val PAGE_FORM_FACTOR = "Page Form Factor"

        const val PROFILE_FORM_FACTOR = "Profile Form Factor"

        const val PAGE_LOCATION = "Page Location"
        const val PAGE_NAME = "Page Name"

        const val CUSTOMER_TYPE = "Customer Type"

        const val PLAN_TYPE = "Plan Type"

        const val DARK_MODE = "Dark Mode"

        const val TOTAL_TIME = "Total Time"
        /**
         * A separate key from PAGE_NAME ("Page Name"), not an alias of it.
         */
        const val PAGE_NAME_COD = "pageNameCode"
        const val PAGE_POSITION = "Page Position"
        const val PAGE_SCROLLDOWN_FLAG = "Page Scroll Down Flag"
        const val PAGE_SCROLLDOWN_BOTTOM_FLAG = "Page Scroll Down Bottom Flag"
        const val USER_SEGMENT = "User Segment"

        const val PAYMENTHISTORY_GRADE = "Payment History Grade"

        const val POP_UP_NAME = "Pop Up Name"

        const val POTENTIAL_CREDIT_LIMIT = "Potential Credit Limit"

        const val JALDELIN_FLAG = "Jaldelin Flag"

        const val E2E_TIME = "E2E Time"

        const val JALDELIN_RESULT = "Jaldelin Result"

        const val JALDELIN_SELECTION = "Pre Qual Selection"
        const val PREVIOUS_PAGE = "Previous Page"

        const val PUSH_ENABLE = "Push Enabled"
        const val PUSH_NOTIFICATION_MESSAGE = "Push Notification Message"
        const val PUSH_NOTIFICATION_SOURCE = "Push Notification Source"

        /**
         * Identical to PUSH_REFERENCE. Changing either one splits the two into different keys.
         */
        const val REF_CODE = "Ref Code"

        const val SAVED = "Saved"

        const val SCORE_REFRESH = "Score Refresh"

        const val SCORE_REFRESH_PURCHASE_STATUS = "Score Refresh Purchase Status"
        const val SENDEX_SCORE = "Sendex Score"

        const val SESSION_IDENTIFIER = "Session Identifier"
        const val SIMULATION_SCORE_1_MONTH = "Simulation Score 1 Month"

        const val SIMULATION_SCORE_8_MONTH = "Simulation Score 8 Month"

        const val SIMULATION_SCORE_APPROVED = "Simulation Score Approved"
        const val SIMULATION_SCORE_DECLINED = "Simulation Score Declined"
        const val SLIDER_NAME = "Slider Name"

        const val SUBSCRIPTION_FAIL_INFO = "Subscription Fail Info"
        const val TENANT_ID = "Tenant Id"
        /**
         * Uses an underscore, and is a different key from SESSION_IDENTIFIER ("Session
         * Identifier").
         */
        const val SESSION_ID = "Session_Id"
        const val TEST_SSN_USER = "Test SSN User"

        const val THREEBUREAU_ENROLLMENT = "3B Enrollment"
        const val THREEBUREAU_ENROLLMENT_WARNING_MESSAGE = "3B Enrollment Warning Message"
        const val THREEBUREAU_ENROLLMENT_WARNING_TYPE = "3B Enrollment Warning Type"
        const val THREE_BUREAU_REPORT_DOWNLOADED = "3B Report Downloaded"
        const val THREE_BUREAU_REPORT_ELIGIBLE = "3B Report Eligible"

        const val TIMEZONE = "Timezone"

        const val TOOLTIP = "Tooltip"

        const val TOTAL_CAR_COST = "Total Car Cost"

        const val TOTAL_MORTGAGE_BALANCE = "Total Mortgage Balance"

        const val MORTGAGE_SORT_CRITERION = "Mortgage Sort Criterion"

        const val TOTAL_PERSONAL_LOAN_DEBT = "Total Personal Loan Debt"

        const val TOTAL_STUDENT_LOAN_DEBT = "Total Student Loan Debt"

        const val TRANSACTION_RESULT = "Transaction Result"

        /**
         * No spaces and starts with a digit. That is fine for a string key, though it could not be
         * an identifier.
         */
        const val TWOFA_ENABLED = "2FAEnabled"

        const val UPDATE_TO_PREMIUM = "Update To Premium"

        const val USER_ID = "User ID"
        /**
         * The constant is named PATH, but the key it produces is "Error Path". Callers get the
         * string, so renaming the constant does not change the key.
         */
        const val PATH = "Error Path"

        const val USER_TOKEN = "User Token"
        const val EXPERIENCE_NAME = "Experience Name"

        const val VIDEO_LENGTH = "Video Length"

        const val VIDEO_POSITION = "Video Position"

        const val VIDEO_URL = "Video URL"

        /**
         * The key reads "VisitorSessionID" even though the constant is VISITOR_ID.
         */
        const val VISITOR_ID = "VisitorSessionID"

        const val CARD_FROZEN = "Card Frozen"

        const val SUBSTATUS = "SubStatus"
        const val CREDIT_USAGE_GRADE = "Credit Usage Grade"
        const val CREDIT_REPORT_DOWNLOAD = "Credit Report Download"
        const val CREDIT_SCORE_ID = "CreditScoreId"
        const val CREDIT_REPORT_ID = "CreditReportId"

        const val CREDIT_REPORT_AGE = "Credit Report Age"

        const val CREDIT_LOCK_STATUS = "Credit Lock Status"

        /**
         * The key is "Error Code", not "Code". The constant's name plays no part in what is
         * recorded.
         */
        const val CODE = "Error Code"

        const val BANNER_TYPE = "Banner Type"

        const val CB_2_ENROLLED = "CB 2.0 Enrolled"
        /**
         * Unlike the String keys in this object, these are Int values. They stay numbers wherever
         * they are passed, not "1"/"0" strings.
         */
        const val PAYOUT_RANKED_YES = 1
        const val PAYOUT_RANKED_NO = 0

        /**
         * This is the String key, while PAYOUT_RANKED_YES and PAYOUT_RANKED_NO above are Int
         * constants.
         */
        const val IS_PAYOUT_RANKED = "isPayoutRanked"

        const val HISTORY_SCORE_INCREASE_PARTNER = "History score increase partner"

        const val IS_LOGGED_IN = "isLoggedIn"

        /**
         * An Int value of 1, not a key. IS_LOGGED_IN just above is the String key.
         */
        const val IS_LOGGED_IN_TRUE = 1

        const val VIDEO_PLAY_DURATION = "Video play duration"

        /**
         * Values are lowercase with underscores, unlike the title-case keys above. The trailing
         * digit matches the word in the constant name, e.g. STAR_THREE is "star_3".
         */
        object RatingStar {
            const val STAR_FIVE = "star_5"

            const val STAR_FOUR = "star_4"

            const val STAR_ONE = "star_1"

            const val STAR_THREE = "star_3"

            const val STAR_TWO = "star_2"
        }

        /**
         * String.format(VERTICAL_CARD, "Auto") gives "Auto Vertical Card". Formatting it with no
         * argument throws MissingFormatArgumentException.
         */
        object Values {
            // Format pattern; %s takes the vertical's name
            const val VERTICAL_CARD = "%s Vertical Card"
        }
    }



    object Flavor {
        const val DEV = "dev"
        const val QA = "qa"
    }

    /**
     * Each value equals its name, which keeps the keys distinct. Two keys sharing a string would
     * collide in the same Intent.
     */
    object IntentKey {
        const val UPDATETYPE_PARAM = "UPDATETYPE_PARAM"
        const val CREDITCARD_PARAM = "CREDITCARD_PARAM"
        const val INCOME_PARAM = "INCOME_PARAM"
        const val LOGOUT_INTENT = "LOGOUT_INTENT"
        const val SESSION_INVALIDATED = "SESSION_INVALIDATED"
        const val API_ERROR_INTENT = "API_ERROR_INTENT"
        const val ALERTS_SCREEN_PARAM = "ALERTS_SCREEN_PARAM"
        const val ALERTS_MARK_ALL_READ_INTENT = "ALERTS_MARK_ALL_READ_INTENT"
        const val UPDATE_CARD_INTENT = "UPDATE_CARD_INTENT"
        const val UPDATE_ALERT_BADGE_INTENT = "UPDATE_ALERT_BADGE_INTENT"
        const val OPEN_OVERVIEW_ACTIONS = "OPEN_OVERVIEW_ACTIONS"
        const val REFRESH_SCORE_INTENT = "REFRESH_SCORE_INTENT"
        const val REMOTECONFIG_GET = "REMOTECONFIG_GET"
        const val DORBERA_REFRESHED = "DORBERA_REFRESHED"
        const val USERPROFILE_REFRESHED = "USERPROFILE_REFRESHED"
        const val BUSINESS_FILTER_CHANGED = "BUSINESS_FILTER_CHANGED"
        const val SELECTED_ACCOUNT_ID = "SELECTED_ACCOUNT_ID"
        const val CASH_CREDIT_BUILDER_TAB = "CASH_CREDIT_BUILDER_TAB"
        const val UPDATE_BADGE_INTENT = "UPDATE_BADGE_INTENT"
        const val AUTOLOAN_DEEPLINK_INTENT = "AUTOLOAN_DEEPLINK_INTENT"
        const val SEARCH_LOANS_INTENT = "SEARCH_LOANS_INTENT"
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val NO_INTERNET_ERROR = "NO_INTERNET_ERROR"
        const val ONBOARDING_CARD = "ONBOARDING_CARD"
        const val ENROLL_LEARN_MORE_FEATURE = "ENROLL_LEARN_MORE_FEATURE"
        const val ENROLL_CASH = "ENROLL_CASH"
    }

    /**
     * These exact strings are the event names. Case, spacing and punctuation are all part of the
     * value, so editing one changes which event is recorded.
     */
    object Events {
        const val VIEW_PAGE = "View Page"
        /**
         * The trailing space is part of the value and is the only thing that sets it apart from
         * VIEW_PAGE. Trimming it would make the two event names identical.
         */
        const val VIEW_PAGE_BRAZE = "View Page "
        const val CLICK = "Click"
        const val VIEW_VIDEO = "View Video"
        const val LOG_IN = "Log In"
        const val LOGGED_IN = "Logged In"
        const val SIGN_UP = "Sign Up"
        const val SIGNUP_ACCOUNT_CREATED = "Signup Account Created"
        const val SIGNUP_COMPLETE = "Signup Complete"
        const val SIGNUP_EVENT = "Signup Event"
        const val VIEW_SIGNUP_ACCOUNT_CREATION = "View Signup - Account Creation"
        const val VIEW_SIGNUP_ADDRESS = "View Signup - Address"
        const val VIEW_SIGNUP_KBA = "View Signup - KBA"
        const val VIEW_SIGNUP_OTP_REQUEST = "View Signup - OTP Request"
        const val VIEW_SIGNUP_PHONE = "View Signup - Phone"
        const val VIEW_SIGNUP_PROFILE = "View Signup - Profile"
        const val VIEW_SIGNUP_CASH_ENROLL = "View Signup - Sesame Cash Enroll"
        const val VIEW_SIGNUP_SSN = "View Signup - SSN"
        const val PLUS_3B_TRIAL_SUBSCRIPTION = "Plus 3B trial subscription"
        const val PLUS_3B_PAID_SUBSCRIPTION = "Plus 3B paid subscription"
        const val PLUS_3B_UPGRADE_FROM_1B = "Plus 3B upgrade from 1B"
        const val PLUS_1B_PAID_SUBSCRIPTION = "Plus 1B paid subscription"
        const val PLUS_1B_TRIAL_SUBSCRIPTION = "Plus 1B trial subscription"
        const val BUILDER_ACCOUNT_ENROLL_FINISHED = "Builder account enroll finished"
        const val CASH_ACCOUNT_ENROLL_FINISHED = "Cash account enroll finished"
        const val PLUS_1B_DOWNGRADE_FROM_3B = "Plus 1B downgrade from 3B"
        const val VIEW_SIGNUP_CONFIRM_PIN = "View Confirm Pin"
        const val VIEW_SIGNUP_CREATE_PIN = "View Create Pin"
        const val VIEW_CROA_MODAL = "View CROA Cancel Modal"
        const val CANCEL_3B_PLUS = "Cancel 3B plus"
        const val CANCEL_1B_PLUS = "Cancel 1B plus"
        const val APP_CLIENT_ERROR = "App Client Error"
        const val API_ERROR = "API Error"
        const val API_START = "API Start"
        const val API_SUCCESS = "API Success"
        const val CASH_API_ERROR = "Cash API Error"
        const val SCORE_REFRESH_PURCHASE_RESULT = "Score Refresh Purchase Result"
        const val PURCHASE_RESULT = "Purchase Result"
        const val SUBCRIPTION_PURCHASE_RESULT = "Subscription Purchase Result"
        const val SUBCRIPTION_BACKEND_RESULT = "Subscription Backend Result"
        const val VIEW_INTERACTION = "View Interaction"
        const val VIEW_POP_UP = "View Pop Up"
        const val DISMISS_POPUP = "Dismiss Pop Up"
        const val CLICK_POPUP = "Click Pop Up"
        /**
         * The trailing space is part of the event name, so keep it when editing.
         */
        const val CLICK_SLIDER = "Click on Slider "
        const val FREE_PLUS_PURCHASE_PLUS = "Free Plus purchase (plus)"
        const val CREDIT_BUILDER_ENROLL_COMPLETE = "Credit Builder Enroll Complete"
        const val SESAME_CASH_ENROLL_COMPLETE = "Sesame Cash Enroll Complete"
        const val VIEW_OFFER = "View Offer"
        const val CLICK_REVIEWS = "Click Reviews"
        const val SIGNUP_START = "Sign up start"
        const val SIGNUP_SUCCESSFUL = "Signup successful"
        const val ANDROID = "Android"
        const val BUY_NOW_PLUS = "Buy Now Plus"
        const val BUY_NOW_PREMIUM = "Buy Now Premium"
        const val BUY_NOW_PREMIUM_CASH = "Buy Now Premium Cash"
        const val CALL_LEXINGTON_LAW = "Call Lexington Law"
        const val CASH_PLAID_TRANSFER_COMPLETE = "Sesame Cash Plaid Transfer Complete"
        const val REFRESH_CREDIT_PROFILE = "Refresh Credit Profile"
        const val REGISTER = "Register"
        const val LOG = "Log"
        const val CLICK_JALDELIN = "Click Jaldelin"
        const val PREAPPROVAL_DECISION = "Preapproval Decision"
        /**
         * Backticks are needed because $ is not allowed in a plain Kotlin identifier, so every use
         * must also write the name in backticks. Inside the value, the $ is followed by a space,
         * so it stays literal and does not start a template.
         */
        const val `VIEW_0$_REFINANCE` = "View 0$ Refinance"
        const val CLICK_APPLY = "Click Apply"
        const val CLICK_ALERT = "Click Alert"
        const val OTP_SUCCESS = "OTP Success"
        const val OTP_METHOD_SELECTION = "OTP Method Selection"
        const val ACCOUNT_RECOVERY = "Account Recovery"
        const val CLICK_FILTERS = "Click Filters"
        const val SEEN_MODULE = "Seen Module"
        const val PRM_CONTENTCARD_RATING = "PRM-Content-Card-Rating"
        const val EDIT_CARD_APR = "Edit Card APR"
        const val SEEN_OFFER = "Seen Offer"
    }

    object Funnel {
        const val PURCHASE_CREDIT_REPORT = "Purchase-Credit-Report"
        const val ENROLL_TO_SUBSCRIPTION = "Plus-Enroll"
        const val REACTIVATE_SUBSCRIPTION = "Plus-Reactivation"
        const val CONVERT_TO_PAID = "Convert-to-Paid"
    }

    object LexingtonLaw {
        object UrlPath {
            const val AFFILIATES_COLLECTION = "a/affiliates-collection"
        }

        object Uid {
            const val AFFILIATES_COLLECTION = "11"
        }

        object Placeholder {
            /**
             * The escapes yield the characters <ClickId>|\$uid, with a real backslash before a
             * literal dollar sign rather than a string template. Read as a regular expression,
             * this matches either <ClickId> or $uid.
             */
            const val CLICK_ID = "<ClickId>|\\\$uid"
            const val UID = "<uid>"
            const val CREDIT_REPAIR = "<creditRepair>"
            const val TID = "<tid>"
        }
    }

    /**
     * Each entry sets how many values of that kind may be added and which string and icon
     * resources represent it. The annotations let lint reject ids of the wrong resource type.
     * Declaration order fixes ordinal and values() order, so reordering entries changes both.
     */
    enum class IDProtectionType(
        val maxFieldsAmount: Int,
        @StringRes val addFieldText: Int,
        @StringRes val setupName: Int,
        @DrawableRes val icon: Int,
    ) {
        CREDIT_CARD(5, R.string.id_protection_setup_add_credit_card,
            R.string.credit_debit_cards, R.drawable.ic_credit_card),
        EMAIL(2, R.string.id_protection_setup_add_email,
            R.string.email_addresses, R.drawable.icon_email),
        BANK_ACCOUNT(5, R.string.id_protection_setup_add_bank_account,
            R.string.banking_accounts, R.drawable.icon_banking_account),
        PHONE_NUMBER(2, R.string.id_protection_setup_add_phone_number,
            R.string.phone_numbers, R.drawable.phone_24),
        DRIVERS_LICENCE(1, R.string.id_protection_setup_add_drivers_license,
            R.string.drivers_licence, R.drawable.driver_license),
        MEDICAL(2, R.string.id_protection_setup_add_medical_id,
            R.string.medical_id_numbers, R.drawable.medical_id),
        PASSPORT(1, R.string.id_protection_setup_add_passport,
            R.string.passport, R.drawable.passport)
    }

    /**
     * These labels are separate from IDProtectionType and are not derived from it. A new
     * protection type needs its label added here as well.
     */
    object IdProtectionInformation {
        const val CREDIT_DEBIT_CARD = "Credit/Debit Card"
        const val EMAIL = "Email"
        const val BANK_ACCOUNT = "Bank Account"
        const val PHONE_NUMBER = "Phone Number"
        const val DRIVER_LICENSE = "Driver License"
        const val MEDICAL_ID = "Medical ID"
        const val PASSPORT = "Passport"
    }

    object HttpStatus {
        const val BAD_REQUEST = 400
        /**
         * 409 is the standard HTTP Conflict status. Any 409 checked against this constant is
         * treated as the SSN-already-exists case.
         */
        const val SSN_ALREADY_EXISTS = 409
    }

    object MediaType {
        const val SMS = "SMS"
        const val EMAIL = "EMAIL"
    }

    object GoalType {
        const val IMPROVE_YOUR_CREDIT_GRADE = "IMPROVE_YOUR_CREDIT_GRADE"
        const val FIND_PRE_QUAL_OFFERS = "FIND_PRE_QUAL_OFFERS"
        const val IMPROVE_SESAME_GRADE = "IMPROVE_SESAME_GRADE"
        const val IMPROVE_YOUR_SCORE = "IMPROVE_YOUR_SCORE"
        const val DEBT_RELIEF = "DEBT_RELIEF"
        const val FIND_MONTHLY_SAVINGS = "FIND_MONTHLY_SAVINGS"
        const val SAVE_FOR_A_RAINY_DAY = "SAVE_FOR_A_RAINY_DAY"
        const val REWARDS = "REWARDS"
        const val INSURANCE_FOR_PEACE_OF_MIND = "INSURANCE_FOR_PEACE_OF_MIND"
    }

    object FilterType {
        const val MORTGAGE_ALL = "All Offers"
        const val MORTGAGE_10_FIXED = "10 Year Fixed"
        const val MORTGAGE_15_FIXED = "15 Year Fixed"
        const val MORTGAGE_30_FIXED = "30 Year Fixed"
    }

    object LoanPurpose {
        const val CC_REFI = "CC_REFI"
        const val UNEXPECTED_EXPENSE = "UNEXPECTED_EXPENSE"
        const val HOME_IMPROVEMENT = "HOME_IMPROVEMENT"
        const val DEBT_CONSOLIDATION = "DEBT_CONSOLIDATION"
        const val VACATION = "VACATION"
        const val TRAVEL = "TRAVEL"
        const val MAJOR_PURCHASE = "MAJOR_PURCHASE"
        const val OTHER = "OTHER"
    }

    object ManagePlusSubscription {
        const val UPGRADE = "UPGRADE"
        const val DOWNGRADE = "DOWNGRADE"
        const val CHANGE_WINDOW_NOW = "NOW"
        const val CHANGE_WINDOW_BILL_DATE = "BILL_DATE"
        /**
         * The constant name and its value differ. Comparisons see only "TERM_END", so the string
         * must not change just to match the name.
         */
        const val CHANGE_WINDOW_TERM_DATE = "TERM_END"
        const val PLAN_CHANGE_SAME_LEVEL = "PLAN_CHANGE_SAME_LEVEL"
    }

    object LenderKey {
        const val BANK_RATE = "bankrate"
    }

    /**
     * These are plain Int codes rather than an enum, so the compiler does not check that a passed
     * Int is one of them. Each value must stay distinct.
     */
    object InsuranceType {
        const val LIFE_INSURANCE = 0
        const val HOME_INSURANCE = 1
        const val AUTO_INSURANCE = 2
    }

    object InteractionLocation {
        const val CREDIT_AGE = "Credit Age"
        const val ACCOUNT_MIX = "Account Mix"
        const val CREDIT_USAGE = "Credit Usage"
        const val CREDIT_INQUIRIES = "Credit Inquiries"
        const val PAYMENT_HISTORY = "Payment History"
    }

    object FAQ {
        /**
         * These are plain Int codes and must stay distinct. Nothing restricts a caller to these
         * two values.
         */
        const val HOW_REFINANCE_WORKS = 0
        const val HOW_REFINANCE_BENEFITS = 1
    }

    object IssuerEnum {
        const val CREDIT_ONE_BANK = "CREDIT_ONE_BANK"
        const val CAPITAL_ONE = "CAPITAL_ONE"
    }

    object InAppMessagePlacement {
        const val ABOVE_DIAL = "AboveDial"
        const val BELOW_DIAL = "BelowDial"
    }

    object ModuleHeading {
        const val GET_STARTED_NOW = "Get Started Now"
        const val LAST_VIEWED = "Last Viewed"
        const val PAYMENT_MISSING = "Payment Missing"
        /**
         * The value reads "Prequalified Offers" even though the name says pre-approved. Anything
         * comparing headings sees the string, not the name.
         */
        const val PRE_APPROVED_OFFER = "Prequalified Offers"
        const val APPLICATION_DROPPED = "Application Not Complete"
        const val UPLOAD_DOCUMENT = "Upload Document"
        const val UNABLE_TO_VERIFY = "Unable To Verify"
        const val IDENTIFY_PAYMENTS = "Identify Payments"
        const val RENTAL_DETAILS_NEEDED = "Rental Details Needed"
        const val LINK_YOUR_BANK = "Link Your Bank"
        const val LANDLORD_DETAILS_NEEDED = "Landlord Details Needed"
        const val APPROVED_NOT_CONVERTED = "Not Converted"
        /**
         * Longer than its name suggests. The full text "Unable to verify Rental Property" is the
         * value, and it is distinct from UNABLE_TO_VERIFY.
         */
        const val VOR_REJECTED = "Unable to verify Rental Property"
        const val BANK_DISCONNECTED = "Bank Disconnected"
        const val NEW_OFFER_ADDED_TO_MARKETPLACE = "New Offer"
    }

    /**
     * These are positions, not unique ids. TODAY_* and POTENTIAL_* both run 0 to 4 in the same
     * factor order: payment history, usage, age, mix, inquiries. That keeps the two lists aligned
     * index for index. PROFILE_TABS shares the value 1 with both CREDIT_USAGE entries.
     */
    object ModuleIndex {
        const val PROFILE_TABS = 1
        const val TODAY_PAYMENT_HISTORY = 0
        const val TODAY_CREDIT_USAGE = 1
        const val TODAY_CREDIT_AGE = 2
        const val TODAY_ACCOUNT_MIX = 3
        const val TODAY_CREDIT_INQUIRIES = 4
        const val POTENTIAL_PAYMENT_HISTORY = 0
        const val POTENTIAL_CREDIT_USAGE = 1
        const val POTENTIAL_AGE = 2
        const val POTENTIAL_MIX = 3
        const val POTENTIAL_INQUIRY = 4
    }

    /**
     * Values are compared as exact strings, with spacing, hyphens and case included. Look-alikes
     * differ by small marks: SELF_LENDER_SCOREOVERTIME has no " - " while
     * ACTION_SELF_LENDER_SCORE_OVER_TIME has one. NEW_CARD_SCORE_INCREASE reads "Credit Card"
     * where ACTION_NEW_CARD_SCORE_INCREASE reads "Card".
     */
    object ModuleName {

        // Modules:
        const val MORTGAGE = "Mortgage"
        const val AUTO_INSURANCE = "Auto Insurance"
        const val BEST_OFFERS = "Suggested Offers"
        const val INSURANCE = "Insurance"
        const val RETAIL = "Retail"
        const val BUSINESS_LOANS = "Business Loans"
        const val RENTERS_INSURANCE = "Renters Insurance"
        const val HOMEOWNER_INSURANCE = "Homeowner Insurance"
        const val SECURED = "Secured"
        const val NO_ANNUAL_FEE_OFFERS = "No Annual Fee Offers"
        const val CASH_BACK_OFFERS = "Cash Back Offers"
        const val LIFE_INSURANCE = "Life Insurance"
        const val FEATURED_CASH_BACK_OFFERS = "Featured Cash Back Offers"
        const val SECURED_OFFERS = "Secured Offers"
        const val PRE_SCREEN_OFFERS = "PreScreen Offers"
        const val PRE_QUALIFIED = "Pre-Qualified"
        const val SAVED = "Saved"
        const val BUSINESS_OFFERS = "Business Offers"
        const val BALANCE_TRANSFER_OFFERS = "Balance Transfer Offers"
        const val FEATURED_AD = "Featured Ad"
        const val CREDIT_CARDS = "Credit Cards"
        const val HOME_LOANS_TREND = "Home Loans Balance Trend"
        const val AUTO_LOANS_TREND = "Auto Loans Balance Trend"
        const val OTHER_LOANS_TREND = "Other Loans Balance Trend"
        const val CREDIT_CARD_TREND = "Credit Cards Balance Trend"
        const val RENT_TRADELINES_TREND = "Rent Tradelines Balance Trend"
        const val CREDIT_SCORE_DIAL = "Credit Score Dial"
        /**
         * A format template rather than a finished name. The "%s" stays literal until filled, so
         * String.format(GRADE_DIAL_1B, "1B") gives "Grade Dial 1B". GRADE_DIAL_3B below is already
         * complete and needs no argument.
         */
        const val GRADE_DIAL_1B = "Grade Dial %s"
        const val GRADE_DIAL_3B = "Grade Dial 3B"

        // Actions:
        const val ACTIONS = "Actions"
        const val SELF_ACTION = "Self"
        const val RENT_REPORTING = "Rent Reporting"
        const val NEXT = "Next"
        const val SESAME_CASH = "Sesame Cash"

        /**
         * Several ACTION_ constants hold exactly the same string as an unprefixed one.
         * ACTION_HIGHER_CREDIT_LIMIT, ACTION_CREDIT_USAGE, ACTION_DEBT_RELIEF,
         * ACTION_CREDIT_FOUNDATION, ACTION_NEW_CC_SCORE_OVER_TIME, ACTION_REWARDS and
         * ACTION_PL_PQ_OFFERS equal HIGHER_CREDIT_LIMIT, CREDIT_USAGE, DEBT_RELIEF,
         * CREDIT_FOUNDATION, NEW_CC_SCORE_OVER_TIME, REWARDS and PL_JALDELIN. Changing one of a
         * pair splits values that currently compare equal.
         */
        const val ACTION_NEGATIVE_MARKS = "Bad Payment History"
        const val ACTION_HIGHER_CREDIT_LIMIT = "Higher Credit Limit"
        const val ACTION_CREDIT_USAGE = "Credit Usage"
        const val ACTION_AUTO_PURCHASE = "Auto Purchase"
        const val ACTION_AUTO_REFI = "Auto Refinance"
        const val ACTION_DEBT_RELIEF = "Debt Relief"
        /**
         * The value carries the "Action - " prefix, unlike BAD_PAYMENT_HISTORY_INCREASE, which
         * holds the same words without it.
         */
        const val ACTION_CREDIT_REPAIR_EXPERT = "Action - Bad Payment History Score Increase"
        const val ACTION_CREDIT_REPAIR_DORVIREL = "Action Credit Repair DorviRel"
        const val ACTION_CREDIT_MANAGER_POTENTIAL = "Action - Credit Manager Potential"
        const val ACTION_AUTO_INSURANCE_FOR_CREDIT_SCORE_INCREASE = "Auto Insurance for Credit Score Increase"
        const val ACTION_AUTO_INSURANCE_FOR_NEW_AUTO_LOAN = "Auto Insurance for New Auto Loan"
        const val ACTION_HOME_INSURANCE_FOR_NEW_HOME = "Home Insurance for New Home"
        const val ACTION_NEW_CARD_SCORE_INCREASE = "New Card Score Increase"
        const val ACTION_SELF_LENDER_SCORE_OVER_TIME = "Self Lender - Score Over Time"
        const val ACTION_CREDIT_FOUNDATION = "Credit Foundation"
        const val ACTION_REDUCE_OVERSPENDING = "Action Reduce Overspending"
        const val ACTION_GOAL_CREDIT_BUILDER = "Action - Credit Builder 2"
        const val ACTION_GOAL_RENT_REPORTING = "Action - Rent Reporting"
        const val ACTION_GOAL_DEBT_PAY_OFF = "Credit Card Debt Pay Off"
        const val ACTION_NEW_CC_SCORE_OVER_TIME = "New CC - Score Over Time"
        const val ACTION_REWARDS = "Rewards"
        const val ACTION_PL_PQ_OFFERS = "PL Jaldelin"

        const val ACCOUNT_MIX = "Account Mix"
        const val INSURANCE_OPTIONS = "Insurance Options"
        const val CREDIT_FOUNDATION = "Credit Foundation"
        const val AVAILABLE_FOR_YOU = "Available for You"
        const val HERO = "Hero"
        const val CREDIT_INQUIRIES = "Credit Inquiries"
        const val RECENT_TRANSACTIONS = "Recent Transactions"
        const val PAYMENT_HISTORY = "Payment History"
        const val POTENTIAL = "Potential"
        const val CREDIT_USAGE = "Credit Usage"
        const val CREDIT_AGE = "Credit Age"

        //Credit lock
        const val CREDIT_LOCK_PLUS_3B = "Credit Lock - Plus 3B"

        // Alerts
        const val ALERT_PUSH_RE_ENGAGE = "Alert - Push reengage"
        const val ADD_MONEY = "Add Money"

        // Goals
        const val GOAL_FIND_MONTHLY_SAVINGS = "Goal - Find monthly savings"
        const val GOAL_IMPROVE_YOUR_CREDIT_GRADE = "Goal - Improve your credit grade"
        const val GOAL_IMPROVE_YOUR_SESAME_GRADE = "Goal - Improve your sesame grade"
        const val GOAL_FIND_REWARDS = "Goal - Find Rewards"
        const val GOAL_IMPROVE_YOUR_SCORE = "Goal - Improve your credit score"
        const val GOAL_SAVE_FOR_A_RAINY_DAY = "Goal - Save for a rainy day"
        const val GOAL_FIND_PREQUALIFIED_OFFERS = "Goal - Find prequalified offers"
        const val GOAL_INSURANCE_FOR_PEACE_OF_MIND = "Goal - Insurance for peace of mind"
        const val GOAL_DEBT_RELIEF = "Goal - Debt Relief"

        //Engagement
        const val BANNER = "Banner"
        const val MID_SCORE_USER_AUTO_LOAN_TIP = "Auto Loan Rate Comparison"
        const val DASHBOARD_TIP = "Dashboard Tip"
        const val OFFER_MODULE = "Offer Module"

        const val INVISIBLE_CASH_PLUS_BUILDER_FUNDED_CARD = "Invisible Cash + Builder Funded Card"
        const val INVISIBLE_CASH_FUNDING_CARD = "Invisible Cash Funding Card"
        const val INVISIBLE_CASH_FUNDED_CARD = "Invisible Cash Funded Card"

        const val BALANCE_TRANSFER = "Balance Transfer"
        /**
         * Not the same as CASH_BACK_OFFERS ("Cash Back Offers"), because the trailing " Enroll"
         * keeps the two values distinct.
         */
        const val OFFERS_CASH_BACK = "Cash Back Offers Enroll"

        const val LIVING_SITUATION = "Living Situation"

        const val OFFER_CAROUSEL = "Offer Carousel"

        const val NAME_BIRTHDAY = "Name and Birthday"

        const val OFFERS_MAP = "Offers Map"

        /**
         * Shares its simple name with ModuleIndex.POTENTIAL_CREDIT_USAGE, which is an Int. The
         * qualifying object or import decides which one is meant. POTENTIAL_PAYMENT_HISTORY
         * overlaps the same way.
         */
        const val POTENTIAL_CREDIT_USAGE = "Potential - Credit Usage"
        const val POTENTIAL_PAYMENT_HISTORY = "Potential - Payment History"
        const val POTENTIAL_CREDIT_AGE = "Potential - Credit Age"
        const val POTENTIAL_ACCOUNT_MIX = "Potential - Account Mix"
        const val POTENTIAL_CREDIT_INQUIRIES = "Potential - Credit Inquiries"

        const val POTENTIAL_CREDIT_SCORE_DIAL = "Potential Credit Score Dial"
        const val SCORE_IMPACT = "Score Impact"
        const val FACTORS_DATA = "Factors Data"
        const val POTENTIAL_FACTOR_DIAL = "Potential Factor Dial"

        // Score simulation:
        const val POTENTIAL_SCORE_SIMULATION = "Potential - Score Simulation"
        const val POTENTIAL_SCORE_SIMULATION_UPSELL = "Potential - Score Simulation Upsell"
        // Recent credit:
        const val POTENTIAL_RECENT_CREDIT = "Potential - Recent Credit"

        const val COUPON_CODE = "Coupon Code"
        const val COUPON_FAIL = "Coupon Fail"
        const val COUPON_SUCCESS = "Coupon Success"

        /**
         * The only all-lowercase value here. String equality is case-sensitive, so "Reviews" would
         * not match it.
         */
        const val REVIEWS = "reviews"

        // Premium subscription
        const val PREMIUM_SUBSCRIPTION = "Premium Subscription"
        const val PREMIUM_REACTIVATEBANNER_PENDING = "Premium Reactivate Banner - pending cancellation"
        const val PREMIUM_REACTIVATENAVBANNER_PENDING = "Premium reactivate nav banner- pending user"
        const val PREMIUM_REACTIVATEBANNER_CANCELLEDUSER = "Premium reactivate banner- cancelled user"
        const val PREMIUM_REACTIVATENAVBANNER_CANCELLEDUSER = "Premium reactivate nav banner- cancelled user"
        const val PREMIUM_BANNER_CREDIT_TAB = "Premium Banner Credit Tab"
        const val PREMIUM_APP_AOOP_BANNER = "Premium Banner"
        const val PREMIUM_CASH_PROMO = "Premium Cash Promo"
        const val PREMIUM_AOOP_TILE = "Premium AOOP Tile"
        const val PREMIUM_PLUS = "Premium Plus"
        const val PREMIUMPAYMENT_PASTDUE_CREDITREPORT = "Premium payment past due credit report"
        const val PREMIUMPAYMENT_PASTDUE_OVERVIEW = "Premium payment past due overview"

        const val PLUS_BANNER_OFFER = "PLus Banner Offer"

        const val CREDIT_BUILDER_2_MODULE = "Credit Builder 2.0 Module"
        const val CASH_TAB_UNFUNDED = "Cash Tab Unfunded"
        const val BUILDER_2_UNENROLLED = "Builder 2.0 Unenrolled"
        const val CREDIT_BOOSTER_RECENT_TRANSACTION_WIDGET = "Credit Booster Recent Transactions Widget"
        const val AUTOMATED_BUILDER_ENROLMENT_STEPPER = "Automated Builder Enrolment Stepper"
        const val BOOSTER_ENROLLMENT_PROMPT = "Booster Enrollment Prompt"
        const val CASH_ACCOUNT_CLOSURE_WARNING = "Cash Account Closure Warning"
        const val COLLECTIONS_GUIDE_BANNER = "Collections Guide Banner"
        const val COLLECTIONS_GUIDE_ACTION = "Collections Guide Action"
        const val HIGHEST_APPROVAL_ODDS_MARKETPLACE_BANNER = "Highest Approval Odds Marketplace Banner"
        const val HIGHEST_APPROVAL_ODDS = "Highest Approval Odds"

        // Pre-approved placement
        const val PREAPPROVED_OVERVIEW_PLACEMENT = "PreApproved Overview Placement"
        /**
         * Holds the same string as PREAPPROVED_OVERVIEW_PLACEMENT, so the two cannot be told apart
         * by value. In a `when` on the string that lists both, the first matching branch wins.
         */
        const val PRE_APPROVED_OVERVIEW_PLACEMENT = "PreApproved Overview Placement"

        const val REISSUE_ACTIVATE_CARD = "Reissue - Activate Card"
        const val REISSUE_CONFIRM_ADDRESS = "Reissue - Confirm Address"
        const val REISSUE_CARD_EXPIRED = "Reissue - Card Expired"

        // PL Jaldelin
        const val PL_JALDELIN = "PL Jaldelin"
        const val PERSONAL_LOAN_LOW_SCORE = "PL Low Score"
        const val PERSONAL_LOAN_HIGH_SCORE = "PL High Score"
        const val PERSONAL_LOAN_HIGH_CC_DEBT = "PL Jaldelin High Cc Debt"
        const val PL_JALDELIN_RESULT = "PL Jaldelin Results"
        const val PL_JALDELIN_OFFER = "PL Jaldelin Offer"
        const val PL_JALDELIN_FORM = "PL Jaldelin Form"

        // PL Non-jaldelin
        const val PL_NON_JALDELIN = "PL Non-jaldelin"

        const val PL_JALDELIN_RESULT_NO_RESULT = "PL Jaldelin No Results Potential"
        const val PL_JALDELIN_RESULT_NO_RESULT_CC = "PL Jaldelin No Results CC"
        const val PL_JALDELIN_RESULT_NO_RESULT_NON_PQ = "PL Jaldelin No Results Non-PQ"
        /**
         * Same value as PERSONAL_LOAN_HIGH_CC_DEBT, so either name matches the same string.
         */
        const val PL_JALDELIN_HIGH_CC_DEBT = "PL Jaldelin High Cc Debt"

        const val HOW_CARDS_GRADED = "How cards graded"

        const val OUR_REC_BT = "Our Rec BT"

        const val FREE_TRIAL_TURBO = "Free Trial Turbo"

        const val CROA_FREE_TRIAL = "CROA Free Trial Turbo"

        const val PAYMENT_HISTORY_GRADE_EXPLAINED = "Payment History Grade Explained"

        const val PREAPPROVED_PLACEMENT = "PreApproved Placement"

        const val LOW_SCORE_INCREASE_TIP = "Low Score Increase Tip"

        const val ACCOUNT_FEES_INFORMATION = "Account Fees Information"
        const val ADDRESS = "Address"
        const val ADD_MONEY_PROMPT = "Add Money Prompt"
        const val ANNUAL_INCOME = "Annual Income"
        const val ANNUAL_INDIVIDUAL_INCOME = "Annual Individual Income"
        const val APPROVAL_ODDS = "Approval Odds"
        const val AUTO_LOAN_PURCHASE = "Auto Loan Purchase"
        const val AUTO_LOAN_REFINANCE = "Auto Loan Refinance"
        /**
         * Distinct from ACTION_AUTO_REFI ("Auto Refinance") and AUTO_LOAN_REFINANCE ("Auto Loan
         * Refinance"). The hyphen placement is part of the value.
         */
        const val AUTO_REFINANCE = "Auto -refinance"
        const val BAD_PAYMENT_HISTORY_INCREASE = "Bad Payment History Score Increase"
        const val CREDIT_REPAIR = "Credit Repair"
        const val CREDIT_REWARDS = "Credit Rewards"
        const val CREDIT_SCORE_GRAPH = "Credit Score Trend Graph"
        const val CREDIT_TOOLS = "Credit Tools"
        const val CREDIT_USAGE_GRAPH = "Credit Usage Trend Graph"
        const val DEBT_RELIEF = "Debt Relief"
        const val EMAIL = "Email"
        const val EMPLOYMENT_STATUS = "Employment Status"
        const val FINISH_WHAT_YOU_STARTED = "Finish What You Started"
        const val GOALS = "Goals"
        const val HIGHER_CREDIT_LIMIT = "Higher Credit Limit"
        const val HOME_EQUITY = "Home Equity"
        const val HOME_INSURANCE = "Home Insurance"
        const val HOME_LOAN_PURCHASE = "Home Loan Purchase"
        const val INDIVIDUAL_CC_USAGE = "Individual CC Usage"
        const val MONTHLY_PAYMENTS = "Monthly Payments"
        const val NATIVE_AD = "Native Ad"
        const val NEGATIVE_MARK = "Negative Mark"
        const val NEW_CARD_SCORE_INCREASE = "New Credit Card Score Increase"
        const val NEW_CARD_SCORE_OVERTIME = "New Card Score Over Time"
        const val NEW_CC_SCORE_OVER_TIME = "New CC - Score Over Time"
        const val ONE_TIME_3B_REPORT = "One Time 3B Report"
        const val PAY_OFF_CARD_DEBT = "Pay Off Card Debt"
        const val PERSONAL_LOANS = "Personal Loans"
        /**
         * The value is just "Phone", shorter than the constant name suggests.
         */
        const val PHONE_NUMBER = "Phone"
        const val QUARTERLY_REPORT = "Quarterly Report"
        const val RECENT_TRANSACTIONS_ERROR_STATE = "Recent Transactions - Error State"
        const val RENT_PAYMENT_DASHBOARD = "Rent Payment Dashboard"
        const val REWARDS = "Rewards"
        const val REWARDS_OFFERS = "Rewards Offers"
        const val SELF_LENDER_SCOREOVERTIME = "Self Lender Score Over Time"
        const val SELF_REPORTED_INCOME = "Self Reported Income"
        const val SESAME_CASH_BALANCE = "Sesame Cash Balance"
        const val SESAME_CASH_CARD_SHIPMENT_DETAILS = "Sesame Cash Card Shipment Details"
        /**
         * SIGNUP and SIGN_UP below share the value "Sign Up".
         */
        const val SIGNUP = "Sign Up"
        const val CREDITCARDOFFER_CREDIT_SCORE_VELOCITY =
            "Credit Card Offer - Credit Score Velocity"
        const val MC_WIDGET_CREDIT_SCORE = "MC Widget - Credit Score"
        const val MC_WIDGET_SEE_ALL = "MC Widget - See All"
        const val CC_OFFERS = "CC Offers"
        const val HOME_SCREEN_TILES = "Home Screen Tiles"
        const val DEBT_TRAP_REMOVAL = "Debt Trap Removal"
        const val CC_BEST_CARDS = "CC Best Cards"
        const val FLIP_CARDS = "Flip Cards"
        const val CC_MARKETPLACE = "CC Marketplace"
        const val TURBO_STANDARD = "Turbo Standard"
        const val SIGN_UP = "Sign Up"
        const val ENHANCED_CREDIT_REPORT_SETUP = "Enhanced Credit Report Setup"
        const val CREDIT_REPORT = "Credit Report"
        const val OVERVIEW = "Overview"
        const val MY_SCORE_COMPONENT_TREND = "My Score Component Trend"
        const val CREDIT_MIX = "Credit Mix"
        const val CREDIT_UTILIZATION = "Credit Utilization"
        const val SCORE_INFORMATION = "Score Information"
        const val CREDIT_REPORT_ZENDESK = "Zendesk"
        const val CREDIT_REPORT_DISPUTE_RESOURCE = "Dispute Resolution"
        const val CREDIT_REPORT_CREDIT_COACH = "Credit Coach"
        const val MY_ACTIONS = "My Actions"
        /**
         * The value holds a tab character followed by digits, not just the label. An equality
         * check against the plain "My Actions" will not match it, and a trimmed or tab-stripped
         * copy will not match this value either. The same layout is used by the other onboarding
         * and goal entries that end in a tab and a number.
         */
        const val MY_ACTIONS_DURING_ONBOARDING = "My Actions\t11"
        const val MY_GOALS_DURING_ONBOARDING = "My Goals\t13"
        const val GOAL_TERM = "Goal Term\t25"
        const val GOAL_DETAIL = "Goal Detail"
        const val RECOMMENDATIONS = "Recommendations"
        const val INVESTING_DETAIL = "Investing Detail"
        const val ACTION_ITEM_TEMPLATE = "Action_Item_Template"
        const val CALENDAR = "Calendar"
        const val CATEGORIES = "Categories"
        const val INVEST_HOME_ATTAINABLE = "Invest Attainable Detail"
        const val INVEST_HOME_TAILORED = "Invest Tailored Detail"
        /**
         * Like the onboarding entries above, this value is the label, a tab character, then
         * digits. The digits are part of the string, so the whole value must be matched exactly.
         */
        const val GOAL_WHEN = "Goal When\t22"
        const val GOAL_SUMMARY = "Goal Summary\t29"
        const val GOAL_VERIFY = "Goal Verify\t30"
        const val GOAL_DHTL = "Goal DHTL\t31"
        /**
         * The value has no spaces, unlike most entries in this object.
         */
        const val GET_YOUR_YOUR_PLAN = "GetYourPlan"
        const val PREMIUM = "Premium"
        const val PREMIUM_EXPANDED_OFFERS = "Premium Expanded Offer"
        const val VERIFY_INFORMATION = "Verify Information"
        const val TEXT_ONLY = "Text Only"
        const val ACCOUNT = "Account"
        const val ACCOUNT_SETTINGS = "Account Settings"
        const val HELP = "Help"
        const val LEGAL_AGREEMENT = "Legal Agreement"
        const val DAILY_RUNNING_ERROR = "Daily Running Error"
        const val HOME_LOAN_REFINANCE = "Home Loan Refinance"
        const val HOME_LOAN_CALCULATOR = "Home Loan Calculator"
        const val PERSONAL_LOAN = "Personal Loan"
        const val PERSONAL_LOAN_DETAIL = "Personal Loan Detail"
        const val AUTO_LOAN_DETAIL = "Auto Loan Detail"
        const val MY_ITEM_LIST_DETAIL = "My Item List Detail"
        const val CREDIT_CARD_DETAIL = "Credit Card Detail"
        const val MANAGE_SUBSCRIPTION = "Manage Subscription"
        const val CHANGE_PAYMENT_METHOD = "Change Payment Method"
        const val MONITORING_NOTIFICATIONS = "Monitoring Notifications"
        /**
         * SET_UP_RENT_REPORTING and SETUP_RENT_REPORTING hold identical text, so either name
         * produces the same value.
         */
        const val SET_UP_RENT_REPORTING = "Set Up Rent Reporting"
        const val SETUP_RENT_REPORTING = "Set Up Rent Reporting"
        const val LINK_YOUR_BANK_ACCOUNT = "Link Your Bank Account"
        const val CHOOSE_A_LANDLORD_OR_PROPERTY_MANAGER = "Choose a Landlord or Property Manager"
        const val ENTER_LANDLORD_OR_PROPERTY_MANAGER_PHONE_NUMBER = "Enter Landlord or Property Manager Phone Number"
        const val ENTER_INFORMATION_ABOUT_LANDLORD_OR_PROPERTY_MANAGER = "Enter Information About Landlord or Property Manager"
        const val ENTER_YOUR_RENTAL_ADDRESS = "Enter Your Rental Address"
        const val VERIFY_YOUR_RENTAL_ADDRESS = "Verify Your Rental Address"
        const val VERIFY_YOUR_PAYMENT_INFORMATION = "Verify Payment Information"
        const val UPLOAD_YOUR_RENT_AGREEMENT = "Upload Your Rent Agreement"
        const val COMPLETE_YOUR_RENTAL_INFORMATION = "Complete Your Rental Information"
        const val CONFIRM_YOUR_PROPERTY_MANAGER_LANDLORD = "Confirm Your Property Manager Landlord"
        const val ADD_TO_BANK_ACCOUNT = "Add To Bank Account"
        const val ADD_ANOTHER_BANK_ACCOUNT = "Add Another Bank Account"
        const val BANK_SETTINGS = "Bank Settings"
        const val MY_RENTALS = "My Rentals"
        const val YOUR_ACTIVE_OFFERS = "Your Active Offers"
        const val TODAY = "Today"
        const val SUGGESTED_CARDS = "Suggested Cards"
        const val BUSINESS = "Business"
        const val INSURANCE_AUTO = "Insurance Auto"
        const val INSURANCE_HOME = "Insurance Home"
        const val INSURANCE_LIFE = "Insurance Life"
        const val GO_PREMIUM = "Go-Premium"
        const val PARTNER_SETTINGS = "Partner Settings"
        const val ABANDONED_FLOW = "Abandoned Flow"
        const val RENT_PAYMENT_REPORTING = "Rent Payment Reporting"
        const val ENHANCED_CREDIT_REPORT_HOMELOAN_OFFERS =
            "Enhanced Credit Report - Home Loan Offers"
        const val ENHANCED_CREDIT_REPORT_CHECKING_ACCOUNT =
            "Enhanced Credit Report - Checking Account"
        const val TREND_CREDIT_CARD = "Credit Cards Balance Trend"
        const val TREND_HOME_LOANS = "Home Loans Balance Trend"
        const val TREND_AUTO_LOANS = "Auto Loans Balance Trend"
        const val TREND_OTHER_LOANS = "Other Loans Balance Trend"
        /**
         * The value equals STUDENT_LOANS_TREND further down, so both names give the same string.
         */
        const val TREND_STUDENT_LOANS = "Student Loans Balance Trend"
        const val CROSS_MARKETING = "Cross marketing"
        const val BAD_CREDIT_HOMELOAN_PURCHASE = "Bad Credit Homeloan Purchase"
        const val REWARDS_OPT_IN = "Rewards opt-in"
        const val REWARDS_PIN = "rewards-pin"
        const val REWARDS_INITIATE = "rewards-initiate"
        const val REWARDS_PIN_MODAL_TO_CC_MARKETPLACE = "rewards-pin-modal-to-cc-marketplace"
        const val LOGIN = "Login"
        const val REWARDS_ENROLL = "rewards-enroll"
        const val SESAME_POTENTIAL = "Sesame Potential"
        const val CRIMINAL_ALERTS = "Criminal Alerts"
        const val CORRECTIVE_ALERT = "Corrective Alert"
        const val SUMMARY_CREDIT_USAGE = "Summary Credit Usage"
        const val CREDIT_MANAGEMENT_AGAIN = "Credit Management Again"
        const val SUMMARY_LATE_PAYMENTS = "Summary Late Payments"
        const val ENHANCED_CREDIT_REPORT_ACTIONS = "Enhanced Credit Report Actions"

        const val CREDIT_SCORE = "Credit Score"
        const val AUTO_LOANS = "Auto Loans"
        const val HOME_LOANS = "Home Loans"
        const val OTHER_LOANS = "Other Loans"
        const val LATE_PAYMENTS_TREND = "Late Payments Trend"
        const val STUDENT_LOANS_TREND = "Student Loans Balance Trend"
        const val TOTAL_DEBT_TREND = "Total Debt Trend"
        const val NOTIFICATION_CENTER = "Notification Center"
        /**
         * The value matches NavLocation.FULL_CREDIT_REPORT even though the two live in different
         * objects.
         */
        const val OVERVIEW_FULL_REPORT = "Full Credit Report"
        const val HOME_LOAN_EQUITY = "Home Loan Equity"
        const val ABOUT_HOME_LOAN_EQUITY = "About Home Loan Equity"
        const val HOME_EQUITY_LOAN = "Home Equity Loans"
        const val HOME_EQUITY_CALCULATOR = "Home Equity Calculator"
        /**
         * The escaped backslash puts one literal backslash, with a space on each side, between
         * "About" and "Home Equity Loans". Removing the escape would leave "\ " in the source,
         * which is not a valid Kotlin string escape.
         */
        const val ABOUT_HOME_EQUITY_LOAN = "About \\ Home Equity Loans"
        const val DIGITAL_WALLET = "Digital Wallet"
        const val MARKETING = "Marketing"
        const val ADVISOR_DASHBOARD = "Advisor Dashboard"
        const val CREDIT_SCORE_SNAPSHOT = "Credit Score Snapshot"
        const val SEE_MY_CREDIT_HEALTH = "See my Credit Health"
        const val PULSE = "Pulse"

        const val AI_CHAT = "AI Chat"

        // Persistent Nav
        const val HOME =  "Home"
        const val CREDIT = "Credit"
        const val INVEST = "Invest"
        const val NOTIFICATION = "Notification"
        const val PROFILE = "Profile"
        const val IMPORT_PLAN = "Import Plan"
        //Yellow Banner
        const val YELLOW_BANNER = "Yellow Banner"
        const val ORION = "Orion"
        //Snapshot
        const val SEE_SNAPSHOT = "See Snapshot"
        const val SESAME_CASH_ENROLL = "Sesame Cash Enroll"
        const val BRIEFING = "Briefing"
        const val SESAME_CASH_SET_CARD_PIN = "Sesame Cash Set Card PIN"

        const val ENABLE_SESAME_CASH = "Enable Sesame Cash"
        const val ENABLE_APPLE_PAY = "Enable Apple pay"
        const val SAVING_PLAN = "Saving Plan"
        const val STORY = "Story"
        const val TAKE_ACTION = "Take Action"

        // Score factor tips
        const val TIPS_ACCOUNT_MIX = "Account Mix"
        const val TIPS_CREDIT_AGE = "Credit Age"
        const val TIPS_CREDIT_INQUIRIES = "Credit Inquiries"
        const val TIPS_CREDIT_USAGE = "Credit Usage"
        const val TIPS_PAYMENT_HISTORY = "Payment History"

        const val TRAVEL_OFFERS = "Travel Rewards Offers"
        /**
         * The value contains a literal percent sign as part of the label.
         */
        const val ZERO_APR_OFFERS = "0% Intro Purchase APR Offers"
        const val X_SCORE_OVERTIME = "X Score Over Time"
    }

    /**
     * The same text appears under more than one name and in more than one nested object. A string
     * read back from a value cannot be mapped to a single constant.
     */
    object NavLocation {
        const val YOUR_RENTAL_INFORMATION = "Your Rental Information"
        const val YOUR_LANDLORD_INFORMATION =
            "Your Landlord Information"
        const val VOR_REJECTED_SUBPAGE = "Unable to verify rental property Sub Page"
        const val UNABLE_TO_VERIFY_RENTAL_PROPERTY =
            "Unable to verify your rental property"
        const val SELECT_YOUR_PAYMENTS =
            "Select Your Payments"
        const val PAYMENT_MISSING_SUBPAGE =
            "Payment Missing Sub Page"
        const val RENTAL_DETAILS_NEEDED_SUBPAGE = "Rental Details Needed Sub Page"
        const val LANDLORD_DETAILS_NEEDED_SUBPAGE = "Landlord Details Needed Sub Page"
        const val LINK_YOUR_BANK_SUBPAGE = "Link Your Bank Sub Page"
        const val SELECT_YOUR_RENT_PAYMENTS_SUBPAGE = "Select Your Rent Sub Page"
        const val UPLOAD_YOUR_DOCUMENT_SUBPAGE = "Upload Your Document Sub Page"
        const val UNABLE_TO_VERIFY_SUBPAGE = "Unable To Verify Sub Page"
        const val BANK_DISCONNECTED_SUBPAGE = "Bank Disconnected Sub Page"
        const val MY_RENTALS = "My Rentals"
        const val HOME_LOANS = "Home Loans"
        const val OTHER_LOANS = "Other Loans"
        const val AUTO_LOANS = "Auto Loans"
        const val STUDENT_LOANS = "Student Loans"

        /**
         * These two values are lowercase, unlike most NavLocation values. "approved" and
         * "Approved" are different strings under case-sensitive comparison.
         */
        const val APPROVED = "approved"
        const val DECLINED = "declined"
        const val NOTIFICATIONS = "Notifications"
        const val COVID19_RESOURCE = "COVID19 Resource"
        const val CREDIT_SESAME_HELP_CENTER = "Credit Sesame Help Center"
        const val ZENDESK_HELP_CENTER = "Zendesk Help Center"
        const val HELP_LIVE_EXPERTS = "Live Experts"
        const val UNABLE_TO_VERIFY = "Unable To Verify"
        const val INSTANT_SCORE_UPDATE = "Instant Score Update"
        const val PLAID_LINK = "Plaid Link"
        const val CREDIT_REPORT_PARTNER_PAGE = "Credit Report Partner Page"
        const val CREDIT_REPORT_SKIP_TRIAL = "Credit Report skip trial"

        /**
         * Each nested object declares its own STARTED, SUCCESS and INCOMPLETE. Callers must
         * qualify them, for example NavLocation.UserMigration.STARTED, to pick the right flow.
         */
        object UserMigration {
            const val STARTED = "First Time User Migration - Started"
            const val SUCCESS = "First Time User Migration - Success"
            const val INCOMPLETE = "First Time User Migration - Incomplete"
        }

        object UserConfirmDetails {
            const val STARTED = "Confirm Details Flow - Started"
            const val SUCCESS = "Confirm Details Flow - Success"
            const val INCOMPLETE = "Confirm Details Flow - Incomplete"
        }

        /**
         * Casing and separators differ between entries here. Some values are lowercase and
         * hyphenated, others use capitals and spaces. Kotlin string equality is case-sensitive, so
         * each value must be reproduced exactly as written.
         */
        object Offers {
            const val CREDIT_CARDS = "offers-creditcards"
            const val AUTO_LOAN = "Offers-Auto Loan"
            const val BUSINESS = "offers-business"
            const val HOME_LOAN = "offers-home-loan"
            const val HOME_LOAN_REFINANCE = "offers-home-loan-refinance"
            const val PERSONAL_LOAN = "Personal Loan"
            const val AUTO_LOAN_REFINANCE = "Offers - Auto Loan Refinance"
            const val INSURANCE_HOME = "offers-insurance-home"
            const val INSURANCE_AUTO = "offers-insurance-auto"
            const val INSURANCE_LIFE = "offers-insurance-life"
        }

        const val DETAILS = "Details"
        const val GOALS = "Goals"
        const val MONTHLY_PAYMENTS = "Monthly Payments"
        const val OVERVIEW = "Overview"
        const val RECORD_MONITORED = "Record Monitored"
        const val CREDIT_BUILDER = "Credit Builder"
        const val PREMIUM_DASHBOARD = "Premium Dashboard"
        const val CREDIT_OFFERS = "Credit Offers"
        const val REVIEWS = "Reviews"
        const val CREDIT_DETAILS = "Credit Details"
        const val CF_EDUCATION_PH = "5 CF Education - PH"
        const val REWARDS_TOOLTIP = "Rewards Tooltip"
        const val APR_TOOLTIP = "Regular APR Tooltip"
        const val INTRO_PURCHASE_APR_TOOLTIP = "Intro Purchase APR"
        const val INTRO_BT_APR_TOOLTIP = "Intro Balance Transfer APR Tooltip"
        const val ANNUAL_FEE_TOOLTIP = "Annual Fee Tooltip"
        const val APPROVAL_ODDS_TOOLTIP = "Approval Odds Tooltip"
        const val BALANCE_TRANSFER_FEE_TOOLTIP = "Balance Transfer Fee Tooltip"
        const val BONUS_OFFER_TOOLTIP = "Bonus Offer tooltip"
        const val REVIEWS_TOOLTIP = "Reviews Tooltip"
        /**
         * This and MAY_ACCESS_UP_TOOLTIP hold the same string. Code comparing against the value
         * cannot tell which constant was used. Editing one does not change the other.
         */
        const val MAY_ACCESS_UP_TO = "May Access Up To Tooltip"
        const val MAY_ACCESS_UP_TOOLTIP = "May Access Up To Tooltip"
        const val LEARN_MORE_SESAME_CASH_1 = "Learn More Sesame Cash 1"
        const val CC_USAGE_TOOLTIP = "CC Usage Tooltip"
        const val CREDIT_UTILIZATION = "Credit Utilization"
        const val CREDIT_ALERTS = "Credit Alerts"
        const val PREMIUM_SUBSCRIPTION = "Premium Subscription"
        const val STOLEN_LOST_WALLET = "Stolen Lost Wallet"
        const val LIFE_INSURANCE = "Life Insurance"
        const val AUTO_INSURANCE = "Auto Insurance"
        const val HOME_INSURANCE = "Home Insurance"
        const val CREDIT_AGE = "Credit Age"
        const val CREDIT_INQUIRIES = "Credit Inquiries"
        const val CREDIT_USAGE = "Credit Usage"
        const val ACCOUNT_MIX = "Account Mix"
        const val POTENTIAL_CREDIT_USAGE_TOOLTIP = "Potential Credit Usage Tooltip"
        const val ACTION_1 = "Action 1"
        const val AI_CHAT = "AI Chat"
        const val SEE_RATES_AND_FEES = "See Rates And Fees"
        const val REACTIVATE = "Reactivate"
        const val ID_PROTECTION = "ID Protection"
        const val ALERT_DETAILS = "Alert Details"
        const val ALERT_DETAILS_BLACKMARKET = "Alert Details - Black Market Website"
        const val ALERT_DETAILS_COURTRECORDS = "Alert Details - Court Records Alert"
        const val ALERT_DETAILS_CREDIT_ALERT = "Alert Details - Credit Alert"
        const val ALERT_DETAILS_CHANGEADDRESS = "Alert Details - Change of Address Alert"
        const val ALERT_DETAILS_SSNTRACE = "Alert Details - SSN Trace Alert"
        const val ALERT_DETAILS_PAYDAYLOANS = "Alert Details - Payday Loans Alert"
        const val ALERT_DETAILS_SEXOFFENDER = "Alert Details - Sex Offender Alert"
        const val POTENTIAL_6_MONTHS = "Potential in 6 months"

        // ID Protection
        const val ID_PROTECTION_PROFILE = "ID Protection Profile"
        const val ID_PROTECTION_ALERTS = "ID Protection Alerts"
        const val ID_PROTECTION_LOCATIONS = "ID Protection Locations"
        const val ID_RESTORATION = "ID Restoration"

        // Alerts
        const val BLACKMARKET_WEBSITE_ALERTS = "Black Market Website Alerts"
        const val COURTRECORDS_ALERTS = "Court Records Alerts"
        const val PAYDAYLOAN_ALERTS = "Payday Loans Alerts"
        const val CHANGEADDRESS_ALERTS_MAP = "Change of Address Alerts - Map"
        const val SEXOFFENDERS_ALERTS_MAP = "Sex Offender Alerts - Map"
        const val SSNTRACE_ALERT_MAP = "SSN Trace Alert - Map"

        // Credit & ID Monitoring
        const val CREDIT_ID_MONITORING = "Credit & ID Monitoring"

        // Notifications
        const val NOTIFICATION_DETAILS = "Notification Details"
        const val NOTIFICATION_CREDIT_MONITORING = "Notifications - Credit Monitoring"
        const val NOTIFICATION_ID_PROTECTION = "Notifications - ID Protection"
        const val NOTIFICATION_TIME_SENSITIVE = "Notifications - Time Sensitive"

        // My recommendation
        const val MY_RECOMMENDATIONS = "My Recommendations"

        const val ANALYSIS_MY_CREDIT = "Analysis - My Credit"

        // Rent Reporting
        const val RENT_REPORTING = "Rent Reporting"

        const val UPLOAD_DOCUMENT = "Upload Document"

        // Offers - Auto Loan
        const val OFFERS_AUTOLOAN_PURCHASE = "Offers - Auto Loan - Auto Purchase"
        const val OFFERS_AUTOLOAN_REFINANCE = "Offers - Auto Loan - Auto Refinance"
        const val AUTOLOAN_PURCHASE = "Auto Loan Purchase"
        const val AUTOLOAN_REFINANCE = "Auto Loan Refinance"
        const val AUTO_PURCHASE_HOW_CALCULATED = "How is this calculated"

        // Offers - Home Loans
        const val OFFERS_HOME_LOANS = "Offers - Home Loans"
        const val HOME_LOANS_CALC = "Home Loans - Monthly Payment Calculator"
        const val HOME_LOANS_PURCHASE = "Home Loans - Purchase"
        const val HOME_LOANS_REFINANCE = "Home Loans - Refinance"
        const val HOME_LOANS_EQUITY = "Home Loans - Equity"
        const val HOME_LOANS_ABOUT_PURCHASE = "Home Loans - About Purchase"
        const val HOME_LOANS_ABOUT_REFINANCE = "Home Loans - About Refinance"

        // Offers
        const val OFFERS_PERSONAL_LOANS = "Personal Loans"
        const val OFFERS_CREDIT_CARDS = "Credit Cards"
        const val OFFERS_BUSINESS = "Business"
        /**
         * The value equals AUTO_INSURANCE earlier in this object. OFFERS_HOME_INSURANCE and
         * OFFERS_LIFE_INSURANCE likewise equal HOME_INSURANCE and LIFE_INSURANCE, and
         * OFFERS_BUSINESS equals BUSINESS.
         */
        const val OFFERS_AUTO_INSURANCE = "Auto Insurance"
        const val OFFERS_HOME_INSURANCE = "Home Insurance"
        const val OFFERS_LIFE_INSURANCE = "Life Insurance"
        const val BUSINESS = "Business"
        const val CC_BEST_CARDS = "CC Best Cards"
        const val CC_MARKETPLACE = "CC Marketplace"

        const val CREDIT_MONITORING = "Credit Monitoring"

        const val DEBT_DETAILS = "Debt Details"
        const val TOTAL_DEBT_TREND = "Total Debt Trend"

        const val POTENTIAL_SCORE_CHANGE = "Potential Score Change"

        const val SUGGESTED_USAGE_LIMIT = "Suggested Usage Limit"

        // Profile & Settings
        const val PROFILE_SETTINGS = "Profile and Settings"

        const val FULL_CREDIT_REPORT = "Full Credit Report"

        const val RENT_REPORTING_DASHBOARD = "Rent Reporting Dashboard"

        const val LOG_OUT = "Log Out"
        const val PROFILE_MENU = "Profile Menu"
        const val RENT_REPORTING_HOW_IT_WORKS = "Rent Payment Reporting - How It Works"
        const val CREDIT_CALENDAR = "Credit Calendar"
        const val REFER_A_FRIEND = "Refer a Friend"
        const val CREDIT_COACH = "Credit Coach"
        const val CREDIT_DISPUTE_RESOLUTION = "Dispute Resolution"
        const val PLATINUM_PROTECTION_WEB_BROWSER = "Platinum Protection Web Browser"
        /**
         * These four values are lowercase, unlike the title-case entries around them.
         */
        const val CREDIT_INQUIRIES_COUNT = "credit inquiries count"
        const val AVERAGE_AGE = "average age"
        const val CARD_LIMIT_SUM = "card limit sum"
        const val CARD_BALANCE_SUM = "card balance sum"
        const val AVAILABLE_CREDIT = "Available Credit"
        const val MY_ACTIONS = "My Actions"
        const val MY_LINKED_ACCOUNTS = "My Linked Accounts"
        const val CREDIT_REPORT = "Credit Reports Page"

        // Offers - ID Theft and Personal Info

        const val ID_THEFT_INSURANCE = "ID Theft Insurance"
        /**
         * The dollar sign stays literal because a Kotlin string template needs an identifier or a
         * brace after "$", and "1" is neither. Changing the text after the sign to a letter would
         * turn it into a template and stop the file compiling unless a matching name exists.
         */
        const val IDENTITY_THEFT_INSURANCE = "$1M ID Insurance"

        const val NEGATIVE_MARKS = "Negative Marks"
        const val SCORE_SIMULATION = "Score Simulation"
        const val LOWEST_HIGHEST = "Lowest Highest"
    }

    /**
     * Each value is a short label starting with "See" or "Check". The constant names carry a
     * NOTIFICATION_DETAILS_ prefix that the values do not.
     */
    object NotificationDetailsModule {
        const val NOTIFICATION_DETAILS_SEE_PAYMENT_HISTORY = "See Payment History"
        const val NOTIFICATION_DETAILS_SEARCH_AUTO_INSURANCE = "Search Auto Insurance"
        const val NOTIFICATION_DETAILS_SEE_SCORE_FACTORS = "See Score Factors"
        const val NOTIFICATION_DETAILS_SEE_CREDIT_INQUIRIES = "See Credit Inquiries"
        const val NOTIFICATION_DETAILS_SEE_CREDIT_USAGE = "See Credit Usage"
        const val NOTIFICATION_DETAILS_SEE_ACTIONS = "See Actions"
        const val NOTIFICATION_DETAILS_SEE_PROFILE = "See Profile"
        const val NOTIFICATION_DETAILS_SEE_ACCOUNT_MIX = "See Account Mix"
        /**
         * Go by the value, not the name. This constant holds "See Fraud Victim Checklist".
         */
        const val NOTIFICATION_DETAILS_INQUIRY_ATTEMPT = "See Fraud Victim Checklist"
        const val NOTIFICATION_DETAILS_CHECK_CREDIT_LOCK_STATUS = "Check Credit Lock Status"
    }

    object NavType {
        const val VIEW_PL_MARKETPLACE_FILTER = "View PL Marketplace Filter"
        const val VIEW_CC_MARKETPLACE_FILTER = "View CC Marketplace Filter"
    }

    // Connection Type
    object NetworkType {
        const val MOBILE_DATA = "Mobile Data"
        const val WIFI = "WIFI"
        /**
         * UNKNOWN is the only lowercase value in this object, while WIFI is all capitals. Each
         * must be matched with the exact casing shown.
         */
        const val UNKNOWN = "unknown"
        const val OTHER = "Other"
        const val NO_NETWORK = "No Network"
    }


    /**
     * Every entry is a const val, so the compiler copies the literal into each use site. Renaming
     * a constant changes nothing at run time, but editing a value changes that text everywhere it
     * is used.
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
        const val PERSONAL_LOAN_FILTER="Personal Loan Filter"

        const val JALDELIN_OFFERS="Pre Qual Offers"

        const val OVERVIEW = "Overview"

        /**
         * This value and NEW_TO_CREDIT share the "Stuck users error page - " prefix. The card
         * pages next to them do not.
         */
        const val POOR_CREDIT = "Stuck users error page - Poor Credit"
        const val POOR_CREDIT_CARD_PAGE = "Poor Credit Credit Card Page"

        const val NEW_TO_CREDIT = "Stuck users error page - New to Credit"
        const val NEW_TO_CREDIT_CARDS_PAGE = "New to Credit Credit Cards Page"

        const val SECURED_CREDIT_CREDIT_CARDS_PAGE = "Secured Credit Credit Cards Page"

        const val REWARDS_CREDIT_CARD_PAGE = "Rewards Credit Card Page"

        const val OCF_CREDIT_CARD_APPROVAL_ORDERS = "OCF - Credit Card Approval Odds"
        const val OCF_CREDIT_CARD_APPROVAL_ORDERS_FILTERS = "OCF - Credit Card Approval Odds - Filters"

        const val SIMULATION_NEW_CARD = "OCF - Simulation New Card"
        const val REBALANCE_CREDIT_UTILIZATION = "OCF - Rebalance Credit Utilization"
        const val OTHER_MEMBERS_CARD_INTEREST = "OCF - Other Members Card Interest"

        const val PROFILE_SETTINGS = "Profile and Settings"
        const val PROFILE = "Profile"
        const val PROFILE_MENU = "Profile Menu"
        const val NOTIFICATIONS_SETTINGS = "Notifications Settings"
        const val REFER_A_FRIEND = "Refer a Friend"
        const val BANK_ACCOUNTS = "Bank Accounts"
        const val CARDHOLDER_AGREEMENTS = "Cardholder Agreements"
        const val ORDER_HISTORY = "Order History"
        const val EDIT_PROFILE = "Edit Profile"
        const val HELP = "Help"

        /**
         * The value starts with a space, and Kotlin string equality counts it: " Edit Profile:
         * Personal Information" is not equal to "Edit Profile: Personal Information". Trimming it
         * changes the name at every use.
         */
        const val Edit_Profile_Personal_Information = " Edit Profile: Personal Information"
        /**
         * Also starts with a space, like the entry above.
         */
        const val Edit_Profile_Notifications = " Edit Profile: Notifications"

        const val PLAID_LINK = "Plaid Link"
        const val OTP_INPUT = "OTP Input"
        const val OTP_METHOD = "OTP Method"
        const val REMOVE_BANK_ACCOUNT = "Remove Bank Accounts Page"
        const val PIN_NOT_MATCH = "Pin Not Match"
        const val PAYMENT_HISTORY = "Payment History"
        const val SELECT_YOUR_PAYMENTS = "Select Your Payments"
        const val SELECT_YOUR_RENT_PAYMENTS_SUBPAGE = "Select Your Rent Sub Page"
        const val RENTAL_DETAILS_NEEDED_SUBPAGE = "Rental Details Needed Sub Page"
        const val TELLARIO_PREQUALIFICATION_RENTOWN = "Rent Reporting Pre-Qualification Rent or Own"
        const val TELLARIO_PREQUALIFICATION_BANKCASH = "Rent Reporting Pre-Qualification Bank Account or Cash"
        const val TELLARIO_PREQUALIFICATION_LANDLORD = "Rent Reporting Pre-Qualification Landlord Details"
        const val TELLARIO_PREQUALIFICATION_SORRY_RENTOWN = "Rent Reporting Pre-Qualification Sorry Rent Payments Only"
        const val TELLARIO_PREQUALIFICATION_SORRY_BANKCASH = "Rent Reporting Pre-Qualification Sorry Cash Not Supported"
        const val TELLARIO_PREQUALIFICATION_SORRY_LANDLORD = "Rent Reporting Pre-Qualification Sorry Landlord Information Needed"
        const val TELLARIO_PREQUALIFICATION_CONGRATS = "Rent Reporting Pre-Qualification Congrats you qualify"
        const val RENT_REPORTING_CALL_TO_VERIFY = "Rent Reporting Initial Call To Verify"
        const val RENT_REPORTING_VERIFYING_RENTAL_INFORMATION = "Rent Reporting Verifying Rental Information"
        const val RENT_REPORTING_STILL_VERIFYING_RENTAL_INFORMATION = "Rent Reporting Still Verifying Rental Information"
        const val RENT_REPORTING_UNABLE_VERIFY = "Rent Reporting Unable To Verify"
        const val RENT_REPORTING_VERIFYING_THIS_MONTH_PAYMENT = "Rent Reporting Verifying this months payment"
        const val RENT_REPORTING_STILL_VERIFYING_THIS_MONTH_PAYMENT = "Rent Reporting Still verifying this months payment"
        const val RENT_REPORTING_UNABLE_VERIFY_CALLING_LANDLORD = "Rent Reporting Unable To Verify Calling Landlord"
        const val RENT_REPORTING_PAYMENT_REPORTED= "Rent Reporting Payment Reported"
        const val RENT_REPORTING_ALL_SET= "Rent Reporting You're All Set"


        const val LOAN_CHECKBOX_COMPLETED = "Loan Checkbox Completed"

        const val PAYMENT_MISSING_SUBPAGE = "Payment Missing Sub Page"
        const val PAYMENT_REMINDERS_COMING_SOON = "Payment Reminders Coming Soon"
        const val PAYMENT_REMINDER_EXPLANATION = "Payment Reminders Explanation"


        const val NEGATIVE_MARKS_DETAILS = "Negative Marks Details"
        const val SEXOFFENDERS_ALERTS_LIST= "Sex Offender Alerts - List"
        const val SEXOFFENDERS_ALERTS_MAP= "Sex Offender Alerts - Map"
        const val SSNTRACE_ALERT_LIST= "SSN Trace Alert - List"

        const val CARD_ANNIVERSARY = "Card Anniversary"
        const val MAIN_MENU = "Main Menu"
        const val ADD_CARD = "Add Card"
        const val ADD_NON_SIGNUP_CARD = "Add Non Signup Card"
        const val EDIT_CARD = "Edit Card"

        const val ACCOUNT_CREATION="Create Account"
        const val ASK_FOR_OTP="Request Access Screen"
        const val VIEW_OTP= "Enter Access Code Screen"
        const val ASK_FOR_OTP_INTENT= "Request Access Screen Intent"
        const val VIEW_OTP_INTENT= "Enter Access Code Screen Intent"

        const val HOME_SCREEN="Home Screen"
        const val CARD_ANNIVERSARY_PROMPT="Card Anniversary Prompt"

        const val NO_JALDELIN_OFFERS="No Pre Qual Offers"
        /**
         * Differs from NO_JALDELIN_OFFERS only by the final "s". The two are distinct strings and
         * are not interchangeable.
         */
        const val NO_JALDELIN_OFFER="No Pre Qual Offer"

        const val OFFERS_PERSONALLOANS_JALDELIN_FORM="Offers - Personal Loan - Jaldelin - Form"

        const val PAYDAYLOAN_ALERTS="Payday Loans Alerts"

        const val OFFERS_BUSINESS="Offers - Business"

        const val OFFERS_CC="Offers - Credit Card - Categories"
        const val OFFERS_PL="Offers - Personal Loan"
        const val OFFERS_ALVENEX="Offers - Auto Loan"
        const val OFFERS_ALVENEX_CARVANA_AUTO_PURCHASE="Offers - Carvana Auto Purchase"

        const val OFFERS_AUTO_LOANS_PURCHASE="Offers - Auto Loan - Auto Purchase"
        const val OFFERS_ALVENEX_REFINANCE="Offers - Auto Loan - Auto Refinance"
        const val OFFERS_ALVENEX_DETAILS="Offers - Auto Loan - Details"
        const val OFFERS_ALVENEX_LOW_SCORE="Offers - Auto Loan - Low Score"

        const val OFFERS_HOMELOANS_EQUITY="Offers - Mortgage - Home Equity"
        const val OFFERS_HOMELOANS_PURCHASE="Offers - Mortgage - Home Purchase"
        const val OFFERS_HOMELOANS_REFINANCE="Offers - Mortgage - Home Refinance"
        const val OFFERS_HOME_LOANS="Offers - Mortgage"

        const val OFFERS_HOME_LOANS_ABOUT_PURCHASE="Offers - Mortgage - About Mortgages"
        const val OFFERS_HOME_LOANS_ABOUT_REFINANCE="Offers - Mortgage - About Refinance"
        const val OFFERS_HOME_LOANS_CALC="Offers - Mortgage - Monthly Payment Calculator"
        /**
         * Same value as OFFERS_HOMELOANS_EQUITY. Anything keyed on the string treats the two as
         * one page.
         */
        const val OFFERS_HOME_LOANS_HOME_EQUITY="Offers - Mortgage - Home Equity"

        const val REVIEW_YOUR_INFO="Offers - Insurance - Pre-Fill - Form"
        const val PL_JALDELIN="Personal Loan - Jaldelin"

        const val PL_DETAILS="Offers - Personal Loan - Details"
        const val JALDELIN_PL_DETAILS="Offers - Personal Loan - Jaldelin - Details"

        const val JALDELIN_TERMS_AND_CONDITIONS="Jaldelin Terms & Conditions"
        const val PREAPPROVAL_SORRY="Offers - Personal Loan - Jaldelin - Sorry"
        const val PREAPPROVAL_CONGRATS="Offers - Personal Loan - Jaldelin - Congrats"

        /**
         * This is a prefix, not a full page name. The trailing " - " is kept so a detail name can
         * be appended directly: "Credit Alert Details - " + "X" gives "Credit Alert Details - X".
         */
        const val NOTIFICATIONS_DETAILS_PREFIX = "Credit Alert Details - "

        const val NOTIFICATION_CREDIT_MONITORING="Notifications - Credit Monitoring"
        const val NOTIFICATION_ID_PROTECTION="Notifications - ID Protection"
        const val NOTIFICATIONS_DETAILS_ID="Notifications Details - ID Protection"
        const val NOTIFICATIONS_DETAILS_CREDIT="Notifications Details - Credit Monitoring"

        const val NOTIFICATION_TIME_SENSITIVE="Notifications - Time Sensitive"

        const val PL_MARKETPLACE="PL Marketplace"

        const val PL_MARKETPLACE_FILTER="PL Marketplace Filter"


        const val SIGNUP_KBA = "Signup - KBA"
        const val SIGNUP_SSN = "Signup - SSN"
        /**
         * The underscore and the missing " - " are part of the value, unlike the "Signup - "
         * entries around it. A check for the "Signup - " prefix does not match this one.
         */
        const val SIGNUP_SSN_EXIST = "Signup SSN_Exist"
        const val SIGNUP_PHONE = "Signup - Phone"
        const val SIGNUP_ADDRESS = "Signup - Address"
        const val SIGNUP_PROFILE = "Signup - Profile"
        const val SIGNUP_LEGAL = "Signup - Legal"

        /**
         * These two, and SIGNUP_VALIDATION below, also lack the " - " separator, so a "Signup - "
         * prefix check does not match them either.
         */
        const val SIGN_OTP_REQUEST = "Signup OTP Request"
        const val SIGN_OTP_ENTER = "Signup OTP Enter"

        const val SIGNUP_VALIDATION = "Signup Validation"
        const val SIGNUP_QUESTIONS_NOT_RECEIVED_1 = "Signup - Questions Not Received 1"
        const val SIGNUP_QUESTIONS_NOT_RECEIVED_2 = "Signup - Questions Not Received 2"


        const val SIGNUP_ACCOUNT_CREATION = "Signup - Account Creation"

        const val SIGNUP_ACCOUNT_EDIT_AND_SUBMIT_PREFILL = "Signup - Edit and submit"
        /**
         * Same value as SIGNUP_ACCOUNT_CREATION. Once read back as text the two cannot be told
         * apart, and editing only one of them makes them unequal.
         */
        const val SIGNUP_ACCOUNT_CREATION_PREFILL = "Signup - Account Creation"

        /**
         * The " - Mobile" suffix belongs to both values below, so they do not equal the plain
         * "Signup OTP Enter" and "Signup OTP Request" names.
         */
        const val SIGN_OTP_ENTER_BEFORE_KBA = "Signup OTP Verify before KBA - Mobile"
        const val SIGN_OTP_REQUEST_BEFORE_KBA = "Signup OTP Request before KBA - Mobile"


        const val PROFILE_LEGAL="Profile- Legal"

        const val PREMIUM_LP="Premium LP"
        const val PREMIUM_FREE_TRIAL_LP="Premium Free Trial LP"
        const val PREMIUM_SUBSCRIPTION="Premium Subscription"

        const val PLUS_LP="Plus LP"
        const val PLUS_LP_UPGRADE="Plus LP Upgrade"
        const val PLUS_LP_REACTIVATION="Plus LP Reactivation"
        const val PLUS_LP_DIRECT_CHECKOUT="Plus LP Direct Checkout"
        const val PLUS_UPGRADE_CONFIRMATION ="Plus Upgrade Confirmation"
        const val PREMIUM_PURCHASE_CONFIRMATION_APP="Premium Purchase Confirmation App"
        const val PREMIUM_PURCHASE_CONFIRMATION_APP_SLIDE2="Premium Purchase Confirmation App - Slide 2"
        const val PREMIUM_PURCHASE_CONFIRMATION_APP_SLIDE3="Premium Purchase Confirmation App - Slide 3"
        const val PREMIUM_PURCHASE_CONFIRMATION_APP_SLIDE4="Premium Purchase Confirmation App - Slide 4"
        const val PLUS_PURCHASE_CONFIRMATION_SLIDE_2 ="Plus Purchase Confirmation - Slide 2"
        const val PLUS_PURCHASE_CONFIRMATION_SLIDE_3 ="Plus Purchase Confirmation - Slide 3"
        const val PLUS_PURCHASE_CONFIRMATION_SLIDE_4 ="Plus Purchase Confirmation - Slide 4"
        const val PLUS_PURCHASE_CONFIRMATION ="Plus Purchase Confirmation"
        const val PURCHASE_CONFIRMATION_REACTIVATE ="Purchase Confirmation Reactivate"
        /**
         * The lower-case "confirmation" and "cancelled user" are part of the value. Comparison is
         * case-sensitive, so a title-cased spelling is a different string.
         */
        const val PURCHASE_CONFIRMATION_REACTIVATE_CANCELLEDUSER ="Purchase confirmation Reactivate - cancelled user"
        const val PLUS_ONBOARDING_1="Plus Onboarding 1"
        const val PLUS_ONBOARDING_2="Plus Onboarding 2"
        const val PLUS_ONBOARDING_3="Plus Onboarding 3"
        const val PLUS_ONBOARDING_4="Plus Onboarding 4"
        const val PLUS_DOWNGRADE_CONFIRMATION="Plus Downgrade Confirmation"
        const val PLUS_1B_CONVERT_NOW_CONGRATULATIONS = "Plus 1B Convert Now - Congratulations"
        const val PLUS_3B_CONVERT_NOW_CONGRATULATIONS = "Plus 3B Convert Now - Congratulations"
        const val PLUS_CONVERT_NOW = "Plus Convert Now"
        const val PLUS_EDIT_PLAN = "Plus Edit Plan"
        const val PLUS_UPGRADE_CONVERT_NOW = "Plus Upgrade & Convert Now"
        const val REACTIVATE_CHECKOUT_CANCELLEDUSER_ENTERBILLING = "Reactivate checkout - cancelled user - enter billing"
        const val REACTIVATE_CHECKOUT_CANCELLEDUSER_SAVEDBILLING = "Reactivate checkout - cancelled user - saved billing"

        const val PLUS_REACTIVATION_CHECKOUT = "Plus Reactivation Checkout"

        const val PLUS_CANCEL_CANCEL = "Plus Cancel - Cancel"
        const val PLUS_CANCEL_CANCEL_CONFIRMATION = "Plus Cancel - Cancel Confirmation"
        const val PLUS_CANCEL_CANCEL_SURVEY_ANSWERED = "Plus Cancel - Survey Answered"
        const val PLUS_CANCEL_COUPON_OFFER = "Plus Cancel - Coupon Offer"
        const val PLUS_CANCEL_COUPON_CLAIMED = "Plus Cancel - Coupon Claimed"
        const val PREMIUM_CANCEL_ARE_YOU_SURE="Premium Cancel - are you sure"
        const val PREMIUM_CANCEL_REASONS="Premium Cancel - reasons"
        const val PREMIUM_CANCEL_COUPON="Premium Cancel - Coupon"
        const val PLUS_SCORE_SIMULATION="Plus - Score Simulation"

        const val PREMIUM_DASHBOARD_ID_ALERTS= "Premium Dashboard - ID Protection Alerts"
        const val PREMIUM_DASHBOARD_ID_LOCATIONS= "Premium Dashboard - ID Protection Locations"
        const val PREMIUM_DASHBOARD_RECORDS_MONITORED= "Premium Dashboard - Records Monitored"

        const val QUESTIONNAIRE_INTRO= "Overview Questionnaire Intro"
        const val QUESTIONNAIRE_SITUATION= "Overview Questionnaire Situation"
        const val QUESTIONNAIRE_GOALS= "Overview Questionnaire Goals"
        const val QUESTIONNAIRE_PREMIUM_INTEREST= "Overview Questionnaire Premium Interest"


        const val SESAME_CASH_ENROLL="Sesame Cash Enroll"
        const val SESAME_CASH_ENROLL_ADDRESS_VALIDATION="Sesame Cash Enroll - Address Validation"
        const val SESAME_CASH_ENROLL_LEGAL="Sesame Cash Enroll - Legal"
        const val SESAME_CASH_ONLY_ENROLL_LEGAL_ADDRESS="Sesame Cash Enroll - Legal/Address"
        const val SESAME_CASH_ENROLL_INFO_CHECK="Sesame Cash Enroll - Info Check"
        const val SESAME_CASH_ENROLL_INFO_ADDRESS="Sesame Cash Enroll - Info - Address"
        const val SESAME_CASH_ENROLL_INFO_PHONENUMBER_ADDRESS="Sesame Cash Enroll - Info - Phone Number - Address"
        const val SESAME_CASH_ENROLL_FUNDING="Sesame Cash Enroll - Funding"
        const val SESAME_CASH_ENROLL_COMPLETE="Sesame Cash Enroll - Complete"
        const val SESAME_CASH_POST_ENROLL_FUNDING="Sesame Cash Post-Enroll Funding"
        const val SESAME_CASH_ENROLL_LEARN_MORE_SCREEN1="Learn More Sesame Cash 1"
        const val SESAME_CASH_ENROLL_LEARN_MORE_SCREEN2="Learn More Sesame Cash 2"
        const val SESAME_CASH_ENROLL_LEARN_MORE_SCREEN3="Learn More Sesame Cash 3"
        const val SESAME_CASH_OVERVIEW="Sesame Cash Overview"
        /**
         * The parentheses are part of the value. The three Sesame Cash Overview names differ only
         * in the bracketed suffix.
         */
        const val SESAME_CASH_OVERVIEW_UNENROLLED_CASH="Sesame Cash Overview (Unenrolled Cash)"
        const val SESAME_CASH_OVERVIEW_UNENROLLED_CB2="Sesame Cash Overview (Unenrolled CB2.0)"
        const val SELF_LOAN="Self Loan"
        const val SCORE_SIMULATION_PAGE="Score Simulation Page"
        const val SCORE_SIMULATION_BANNER_CTA="Score Simulation Banner CTA"

        /**
         * The "+" and "2.0" are literal characters in each Builder 2.0 entry through the Welcome
         * screen, and every one starts with the same "Sesame Cash + Builder 2.0 Enroll - " text.
         */
        const val SESAME_CASH_BUILDER_ENROLL_LEGAL_ADDRESS="Sesame Cash + Builder 2.0 Enroll - Legal/Address"
        const val SESAME_CASH_BUILDER_ENROLL_HOW_WORKS_1="Sesame Cash + Builder 2.0 Enroll - How it Works 1"
        const val SESAME_CASH_BUILDER_ENROLL_HOW_WORKS_2="Sesame Cash + Builder 2.0 Enroll - How it Works 2"
        const val SESAME_CASH_BUILDER_ENROLL_HOW_WORKS_3="Sesame Cash + Builder 2.0 Enroll - How it Works 3"
        const val SESAME_CASH_BUILDER_ENROLL_CHOOSE_PAYMENT_METHOD="Sesame Cash + Builder 2.0 Enroll - Choose Payment Method"
        const val SESAME_CASH_BUILDER_ENROLL_FUNDING="Sesame Cash + Builder 2.0 Enroll - Funding"
        const val SESAME_CASH_BUILDER_ENROLL_FUNDING_ABANDON="Sesame Cash + Builder 2.0 Enroll - Abandon"
        const val SESAME_CASH_BUILDER_ENROLL_FUNDING_OPTIONS="Sesame Cash + Builder 2.0 Enroll - Funding Options"
        const val SESAME_CASH_BUILDER_ENROLL_WELCOME="Sesame Cash + Builder 2.0 Enroll - Welcome"

        const val SIGNUP_SESAME_CASH_ENROLL="Signup - Sesame Cash Enroll"

        const val BILLS="Bills"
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
