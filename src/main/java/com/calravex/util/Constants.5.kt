package com.calravex.util

/**
 * Every value here is a const val, so the compiler copies the string into each call site. A
 * changed value only reaches modules that are recompiled. Because these are compile-time
 * constants, they can also be used as annotation arguments and in when branches.
 */
object Constants {
    // API Platform
    const val MOBILE_PLATFORM = "android"

    /**
     * Some keys in this object share the same string. "Send Code", "Resend Code", "Remind Me
     * Later", "Privacy Policy" and "Terms of Use" each appear under two names. Anything that
     * receives only the string cannot tell those keys apart. Changing one of the pair gives it its
     * own label and leaves the other as it was.
     */
    object ClickType {
        // Splash Screen
        const val VIDEO_DISENGAGE = "Video Disengage"

        // Welcome Screen
        const val LOGIN = "Login"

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
        const val SHOW_DETAILS = "Show Details"
        const val WHATS_CHANGED_BANNER = "Whats Changed Banner"
        const val WHATS_CHANGED_BANNER_DISMISS = "Whats Changed Banner Dismiss"

        const val VOICE_TEXT_NOT_GRANTED = "Voice Text - Not Granted"
        const val VOICE_TEXT = "Voice Text"

        // Outbound Screen
        const val SHARE_COLLECTIONS_GUIDE = "Share Collections Guide"
        const val BACK = "Back"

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
        const val CONTINUE = "Continue"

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
        const val UPGRADE_PLAN = "Upgrade Plan"

        //Mapping Bottom Navigation Actions
        const val CREDIT_SCORE = "Credit Score"
        const val FINANCIAL_HEALTH = "Financial Health"
        const val CREDIT_HUB = "Credit Hub"

        const val GET_SMARTER_WITH_SPENDING = "Get smarter with spending"
        const val LEARN_MORE = "Learn More"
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
        const val PROFILE = "Profile"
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
        /**
         * This key has the same value as CONSENT_REMIND_ME_LATER.
         */
        const val REMIND_ME_LATER = "Remind Me Later"
        const val REMOVE_ACCOUNT = "Remove Account"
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
        const val REVIEW = "Review"
        const val SAVE = "Save"
        const val SAVE_CARD_APR = "Save Card APR"
        const val SEARCH_WITHOUT_PRE_QUAL = "Search without pre-qualification"
        const val SEARCH_WITH_PRE_QUAL = "Search with pre-qualification"
        const val SECONDARY_ACTION = "Secondary Action"
        const val SECOND_FACTOR = "2FA"
        const val SEE_ALL = "See All"
        const val SEE_ALL_CARDS = "See all Cards"
        const val SEE_ALL_MY_ACCOUNTS = "See all my accounts"
        const val SEE_ALL_OPTIONS = "See all options"
        const val SEE_ALL_JALDELIN_OFFERS = "See All Pre Qual Offers"
        const val SEE_IF_IM_PREQUALIFIED = "See If I'm Pre-Qualified"
        const val SEE_MORE = "See more"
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
}
