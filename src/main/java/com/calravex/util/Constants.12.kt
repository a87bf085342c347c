package com.calravex.util

/**
 * Every member is a const val, so each value is a compile-time constant that is inlined where it
 * is used. It can also appear in annotations and in when branches. Changing a value only affects
 * code that is recompiled against it.
 */
object Constants {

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
     * Several values here repeat NavLocation values or each other. Renaming a constant keeps its
     * string, but editing a string changes every place that uses that constant.
     */
    object ModuleName {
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
        const val CREDIT_INQUIRIES = "Credit Inquiries"
        const val CREDIT_AGE = "Credit Age"
        const val PAYMENT_HISTORY = "Payment History"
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
        const val ACTIONS = "Actions"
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
        const val HOME_LOAN_PURCHASE = "Home Loan Purchase"
        const val HOME_LOAN_CALCULATOR = "Home Loan Calculator"
        const val PERSONAL_LOAN = "Personal Loan"
        const val PERSONAL_LOAN_DETAIL = "Personal Loan Detail"
        const val AUTO_LOAN_PURCHASE = "Auto Loan Purchase"
        const val AUTO_LOAN_REFINANCE = "Auto Loan Refinance"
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
        const val POTENTIAL = "Potential"
        const val YOUR_ACTIVE_OFFERS = "Your Active Offers"
        const val TODAY = "Today"
        const val SUGGESTED_CARDS = "Suggested Cards"
        const val BUSINESS = "Business"
        const val CREDIT_CARDS = "Credit Cards"
        const val INSURANCE_AUTO = "Insurance Auto"
        const val INSURANCE_HOME = "Insurance Home"
        const val INSURANCE_LIFE = "Insurance Life"
        const val GO_PREMIUM = "Go-Premium"
        const val PARTNER_SETTINGS = "Partner Settings"
        const val ABANDONED_FLOW = "Abandoned Flow"
        /**
         * The value equals AUTO_LOAN_REFINANCE above, so both names give the same string.
         */
        const val AUTO_REFINANCE = "Auto Loan Refinance"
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
        /**
         * The rewards values from here to REWARDS_ENROLL are lowercase and hyphenated, unlike
         * REWARDS_OPT_IN above.
         */
        const val REWARDS = "rewards"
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
        const val REVIEWS = "Reviews"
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
}
