package com.calravex.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calravex.R

/**
 * All const vals are inlined at each use site at compile time. Code compiled against an older
 * value keeps it until that code is rebuilt.
 */
object Constants {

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
}
