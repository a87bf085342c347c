package com.calravex.util

import androidx.annotation.StringRes
import com.calravex.R

object Constants {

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
        const val INPUT_WITHOUT_TIMEZONE_EXTENDED = "yyyy-MM-dd'T'HH:mm:ss.SSS]"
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
    /**
     * Equals true.toString(). The comparison is case-sensitive.
     */
    const val TRUE = "true"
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
}
