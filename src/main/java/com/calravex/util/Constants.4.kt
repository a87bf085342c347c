package com.calravex.util

/**
 * Constants declares no members of its own; values are reached as Constants.ClickType.NAME without
 * creating an instance, because ClickType is an object nested inside it.
 */
class Constants {

    // String constants naming the clicks tracked by the app.
    object ClickType {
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

        const val FORGOT_PASSWORD = "Forgot Password"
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


        const val AUTO_LOANS = "Auto Loans"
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
        const val LEARN_MORE = "Learn More"
        const val GO_TO_SESAME_CASH = "Go To Sesame Cash"
        const val ENROLL_ACCEPT = "Enroll Accept"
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
        const val CANCEL = "Cancel"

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
        const val PASSWORD = "Password"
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
        const val FORM_SUBMIT = "Form Submit"
        const val GET_STARTED = "Get Started"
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

    }

}
