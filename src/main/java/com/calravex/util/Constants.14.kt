package com.calravex.util

/**
 * Holds no state. The nested object only groups compile-time string names.
 */
object Constants {

    /**
     * Every entry is a const val, so the compiler copies the literal into each use site. Renaming
     * a constant changes nothing at run time, but editing a value changes that text everywhere it
     * is used.
     */
    object Page {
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
    }
}
