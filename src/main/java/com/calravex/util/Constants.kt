package com.calravex.util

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

    const val TWO_WEEK_EXPIRATION_MILLIS = (1000 * 60 * 60 * 10 * 24 * 14).toLong()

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

}
