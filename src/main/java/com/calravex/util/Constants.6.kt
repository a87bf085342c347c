package com.calravex.util

// Nested objects of string and numeric constants for config keys, cookie keys, credit manager tags,
// credit report offers, and date and currency formats.
object Constants {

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

    object CurrencyFormat {
        /**
         * For String.format: 1234.5 gives "$1,235" and 0.4 gives "$0". The grouping separator
         * follows the locale passed in, or the default one.
         */
        const val DOLLARS = "$%,.0f"
        const val DOLLARS_TWO_DECIMALS = "$%,.2f"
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
}
