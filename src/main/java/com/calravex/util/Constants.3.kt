package com.calravex.util

import androidx.annotation.StringRes
import com.calravex.R

/**
 * This class holds no instance state. Every member is reached through the class name, either via
 * the companion or the nested objects, so creating an instance adds nothing.
 */
class Constants {

    companion object {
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

    /**
     * apiName is the value sent to and read from the API, and it does not always match the enum
     * name: TRANS_UNION carries "TU". Bureau.valueOf("TU") throws IllegalArgumentException, so
     * turning an API value back into a Bureau means searching on apiName. For example,
     * values().first { it.apiName == "TU" } gives TRANS_UNION.
     */
    enum class Bureau(val apiName: String, @StringRes val factorDisplayName: Int) {
        /**
         * ALL and TRANS_UNION point at the same string resource, so both show the same factor
         * name.
         */
        ALL("ALL", R.string.logos_transunion),
        EQUIFAX("EQUIFAX", R.string.logos_equifax),
        EXPERIAN("EXPERIAN", R.string.logos_experian),
        TRANS_UNION("TU", R.string.logos_transunion)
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
    }

}
