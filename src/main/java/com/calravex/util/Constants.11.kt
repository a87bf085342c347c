package com.calravex.util

/**
 * Only a holder for the nested objects; nothing is instantiated for the values. Every value is a
 * const val, which Kotlin inlines at each use site. Code compiled against an older value keeps
 * that value until it is rebuilt.
 */
class Constants {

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
    }
}
