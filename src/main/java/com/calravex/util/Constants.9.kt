package com.calravex.util

// Analytics event property names and related string constants.
object Constants {

    /**
     * Every const here is inlined into calling code at compile time, so a changed value only
     * reaches callers in modules that are recompiled. The strings themselves are the property
     * names. Casing, spaces and underscores are part of each name and nothing here normalizes
     * them.
     */
    object EventProperties {
        const val MP_NAME_TAG = "mp_name_tag"
        const val NEW_APP_GROUP = "new_app_group"

        const val ACTION_NAME = "Action Name"

        const val BAND = "Band"

        const val CAMPAIGN_NAME = "Campaign name"

        const val CANCELLATION_REASON = "Cancellation Reason"

        const val CARD_FUNDED = "Card Funded"

        const val CARD_PIN_SET = "Card PIN Set"

        const val DAYS_SINCE_LAST_LOGIN = "Days Since Last Login"

        const val CCI_MODEL_ID = "Cci Model Id"

        const val CC_DEBT = "CC Debt"

        const val CC_INTEREST_RANK = "Cc Interest Rank"

        const val CHANGE_NUMBER_INQUIRIES = "Change in # of Inquiries"

        const val CHANGE_NUMBER_NEGATIVE_MARKS = "Change in # of Negative Marks"

        const val CLICK_ID = "Click ID"
        const val CLICK_TIME = "Click Time"
        const val CLICK_TITLE = "Click Title"
        const val CLICK_TYPE = "Click Type"

        const val CLIENT_IP = "Client IP"

        const val CARD_NAME = "Card Name"

        const val CREDIT_UTILIZATION = "Credit Utilization"
        const val CREDIT_UTILIZATION_RATIO = "Credit Utilization Ratio"
        const val CONTAINER_NAME = "Container Name"

        const val CONTAINER_POSITION = "Container Position"
        const val COUPON_TYPE = "Coupon Type"
        const val CREDIT_CARD_ID = "Credit Card Id"

        const val CREDIT_SCORE = "Credit Score"

        const val CREDIT_SCORE_CATEGORY = "Credit Score Category"

        const val CS_BAND_I = "CS Band I"

        const val DELINQUENT_ACCOUNTS = "Delinquent Accounts"

        const val DEROGATORY_ACCOUNTS = "Derogatory Accounts"
        const val EVENT = "Event"
        const val EVENT_NAME = "Event Name"

        /**
         * Uses underscores instead of spaces, unlike most keys here. Keep the exact form, because
         * "Hosted Application" would be a different key.
         */
        const val HOSTED_APPLICATION = "Hosted_Application"

        const val HOSTED_DECISION = "Hosted_App_Decision"

        const val INSURANCE_NAME = "Insurance Name"

        const val ISSUER = "Issuer"

        const val LAST_LOGIN = "Last Login"

        const val LAST_REFRESH_DATE = "Last Refresh Date"

        const val LATE_PAYMENTS = "Late Payments"

        const val LOAN_NAME = "Loan Name"

        const val LOAN_TERM = "Loan Term"
        const val LOCAL_PURCHASE_ID = "Local Purchase ID"

        const val LOGGED_IN = "Logged In"

        const val LOGGED_IN_COUNT = "Logged In Count"

        const val MEMBER_AGE = "Member Age"

        const val MESSAGE = "Message"

        const val MESSAGE_TEXT = "Message Text"
        const val MODULE_DETAIL_TEXT = "Module Detail Text"

        const val MODULE_NAME = "Module Name"
        const val MODULE_POSITION = "Module Position"
        const val MODULE_HEADING = "Module Heading"
        const val MODULE_DETAIL = "Module Detail"

        const val NOTIFICATION_TYPE = "Notification Type"
        const val NUMBER_OF_DAYS_SINCE_REGISTRATION = "Number of Days Since Registration"
        const val NUMBER_OF_PAST_REPORTS = "Number of Past Reports"

        const val NUMBER_POINTS_CHANGE_SCORE = "Number of Points Change in Score"

        const val OFFER_NAME = "Offer Name"

        const val OLD_CCDEBT = "Old CC Debt"
        const val OLD_CREDITSCORE_BAND = "Old Credit Score Band"
        const val OLD_CREDITUSAGE_GRADE = "Old Credit Usage Grade"
        const val OLD_CREDITUTILIZATION_RATIO = "Old Credit Utilization Ratio"
        const val OLD_TOTALDEBT = "Old Total Debt"

        const val OPERATING_SYSTEM = "Operating System"

        const val PARTNER = "Partner"

        const val PERSONAL_LOAN_ID = "Personal Loan Id"

        /**
         * camelCase, unlike the title-case keys around it. The string must match character for
         * character.
         */
        const val PRE_APPROVAL_TRACKING_CODE = "preApprovalTrackingCode"

        const val PRODUCT_ID = "Product Id"

        const val PRODUCT_KEY = "Product Key"

        const val PRODUCT_OFFER = "Product Offer"

        const val PROFILE_REFRESH = "Profile Refresh"

        const val PROPERTY = "Property"
        const val PURCHASE_RESULT: String = "Purchase Result"

        const val PUSH_NOTIFICATION_CAMPAIGN_ID = "Push Campaign Id"

        const val PUSH_NOTIFICATION_MESSAGE_ID = "Push Message Id"

        const val REVIEW_COUNT = "Review Count"

        const val REVIEW_RATING = "Review Rating"

        const val SECURE = "Secure"

        const val SIMULATION_SCORE_6_MONTH = "Simulation Score 6 Month"

        const val SITE = "Site"

        const val STATE_OF_RESIDENCE = "State of Residence"
        const val STATUS = "Status"

        const val TOTAL_SAVINGS = "Total Savings"
        const val TOTAL_DEBT = "Total Debt"

        const val USER_TYPE = "User Type"

        const val VERTICAL = "Vertical"
        const val ACCOUNT_NAME = "Account Name"
        const val ACCESSIBILITY_ENABLED = "Accessibility Enabled"
        const val APPROVAL_ODDS = "Approval Odds"
        const val APPROVAL_ODDS_SOURCE = "Approval Odds Source"

        /**
         * Same string as REF_CODE, so the two constants name one key. In a single key-value map
         * they cannot hold separate values, and whichever is written last wins.
         */
        const val PUSH_REFERENCE = "Ref Code"
        const val BANNER_MODE = "Banner Mode"

        const val BIO_ID_FINGERPRINT = "Fingerprint"
        const val BRAZE_CAMPAIGN_NAME = "Braze Campaign Name"

        const val BRAZE_VARIATION = "Braze Variation"

        const val CREDIT_ALERT_DETAILS = "Credit Alerts Details"

        const val CS_SHIFT_SINCE_REFRESH = "CS Shift Since Refresh"

        const val CS_SHIFT_SINCE_SIGNUP = "CS Shift Since Sign Up"

        const val CRITERIA_ID = "Criteria Id"
        const val CASH_ENROLL_STATUS = "Cash Enroll Status"
        const val DATA_SCIENCE_APPROVAL_ODDS = "Data Science Approval Odds"
        const val DATA_SCIENCE_APPROVAL_ODDS_PREDICTED_PROBABILITY =
            "Data Science Approval Odds Predicted Probability"
        const val DATA_SCIENCE_APPROVAL_ODDS_MODEL_ID = "Data Science Approval Odds Model Id"
        const val ERROR_MESSAGE = "Error Message"

        const val ERROR_NAME = "Error Name"
        const val EXTERNAL_PARTNER = "External Partner"

        const val FAILURE_REASON = "Failure Reason"

        const val FILTER = "Filter"

        const val FILTER_TYPE = "Filter Type"

        const val HELPFUL = "Helpful"

        const val HOMEOWNER = "Homeowner"

        const val INQUIRY_COUNT = "Inquiry Count"
        const val NAV_ITEM = "Nav Item"

        const val NAV_LOCATION = "Nav Location"

        const val NAV_TYPE = "Nav Type"

        const val TITLE = "Title"

        const val LOGGED_IN_COUNT_PER_MONTH = "Logged In Count Per Month"

        const val NETWORK_TYPE = "Network Type"

        const val MODULE_RANKING = "Module Ranking"

        const val OBSERVED_APPROVAL_ODDS = "Observed Approval Odds"

        const val OFFER = "Offer"

        const val OFFER_MODULE_POSITION = "Offer Module Position"

        const val OFFER_POSITION = "Offer Position"
        const val OFFER_RANK = "Offer Rank"

        const val ONE_BUREAU_REPORT_DOWNLOADED = "1B Report Downloaded"

        const val ONE_BUREAU_REPORT_ELIGIBLE = "1B Report Eligible"

        const val ONBOARDING_VARIATION = "Onboarding Variation"

        const val OPTIMIZELY_EXPERIMENT = "Optimizely Experiment"

        const val PAGE_FORM_FACTOR = "Page Form Factor"

        const val PROFILE_FORM_FACTOR = "Profile Form Factor"

        const val PAGE_LOCATION = "Page Location"
        const val PAGE_NAME = "Page Name"

        const val CUSTOMER_TYPE = "Customer Type"

        const val PLAN_TYPE = "Plan Type"

        const val DARK_MODE = "Dark Mode"

        const val TOTAL_TIME = "Total Time"
        /**
         * A separate key from PAGE_NAME ("Page Name"), not an alias of it.
         */
        const val PAGE_NAME_COD = "pageNameCode"
        const val PAGE_POSITION = "Page Position"
        const val PAGE_SCROLLDOWN_FLAG = "Page Scroll Down Flag"
        const val PAGE_SCROLLDOWN_BOTTOM_FLAG = "Page Scroll Down Bottom Flag"
        const val USER_SEGMENT = "User Segment"

        const val PAYMENTHISTORY_GRADE = "Payment History Grade"

        const val POP_UP_NAME = "Pop Up Name"

        const val POTENTIAL_CREDIT_LIMIT = "Potential Credit Limit"

        const val JALDELIN_FLAG = "Jaldelin Flag"

        const val E2E_TIME = "E2E Time"

        const val JALDELIN_RESULT = "Jaldelin Result"

        const val JALDELIN_SELECTION = "Pre Qual Selection"
        const val PREVIOUS_PAGE = "Previous Page"

        const val PUSH_ENABLE = "Push Enabled"
        const val PUSH_NOTIFICATION_MESSAGE = "Push Notification Message"
        const val PUSH_NOTIFICATION_SOURCE = "Push Notification Source"

        /**
         * Identical to PUSH_REFERENCE. Changing either one splits the two into different keys.
         */
        const val REF_CODE = "Ref Code"

        const val SAVED = "Saved"

        const val SCORE_REFRESH = "Score Refresh"

        const val SCORE_REFRESH_PURCHASE_STATUS = "Score Refresh Purchase Status"
        const val SENDEX_SCORE = "Sendex Score"

        const val SESSION_IDENTIFIER = "Session Identifier"
        const val SIMULATION_SCORE_1_MONTH = "Simulation Score 1 Month"

        const val SIMULATION_SCORE_8_MONTH = "Simulation Score 8 Month"

        const val SIMULATION_SCORE_APPROVED = "Simulation Score Approved"
        const val SIMULATION_SCORE_DECLINED = "Simulation Score Declined"
        const val SLIDER_NAME = "Slider Name"

        const val SUBSCRIPTION_FAIL_INFO = "Subscription Fail Info"
        const val TENANT_ID = "Tenant Id"
        /**
         * Uses an underscore, and is a different key from SESSION_IDENTIFIER ("Session
         * Identifier").
         */
        const val SESSION_ID = "Session_Id"
        const val TEST_SSN_USER = "Test SSN User"

        const val THREEBUREAU_ENROLLMENT = "3B Enrollment"
        const val THREEBUREAU_ENROLLMENT_WARNING_MESSAGE = "3B Enrollment Warning Message"
        const val THREEBUREAU_ENROLLMENT_WARNING_TYPE = "3B Enrollment Warning Type"
        const val THREE_BUREAU_REPORT_DOWNLOADED = "3B Report Downloaded"
        const val THREE_BUREAU_REPORT_ELIGIBLE = "3B Report Eligible"

        const val TIMEZONE = "Timezone"

        const val TOOLTIP = "Tooltip"

        const val TOTAL_CAR_COST = "Total Car Cost"

        const val TOTAL_MORTGAGE_BALANCE = "Total Mortgage Balance"

        const val MORTGAGE_SORT_CRITERION = "Mortgage Sort Criterion"

        const val TOTAL_PERSONAL_LOAN_DEBT = "Total Personal Loan Debt"

        const val TOTAL_STUDENT_LOAN_DEBT = "Total Student Loan Debt"

        const val TRANSACTION_RESULT = "Transaction Result"

        /**
         * No spaces and starts with a digit. That is fine for a string key, though it could not be
         * an identifier.
         */
        const val TWOFA_ENABLED = "2FAEnabled"

        const val UPDATE_TO_PREMIUM = "Update To Premium"

        const val USER_ID = "User ID"
        /**
         * The constant is named PATH, but the key it produces is "Error Path". Callers get the
         * string, so renaming the constant does not change the key.
         */
        const val PATH = "Error Path"

        const val USER_TOKEN = "User Token"
        const val EXPERIENCE_NAME = "Experience Name"

        const val VIDEO_LENGTH = "Video Length"

        const val VIDEO_POSITION = "Video Position"

        const val VIDEO_URL = "Video URL"

        /**
         * The key reads "VisitorSessionID" even though the constant is VISITOR_ID.
         */
        const val VISITOR_ID = "VisitorSessionID"

        const val CARD_FROZEN = "Card Frozen"

        const val SUBSTATUS = "SubStatus"
        const val CREDIT_USAGE_GRADE = "Credit Usage Grade"
        const val CREDIT_REPORT_DOWNLOAD = "Credit Report Download"
        const val CREDIT_SCORE_ID = "CreditScoreId"
        const val CREDIT_REPORT_ID = "CreditReportId"

        const val CREDIT_REPORT_AGE = "Credit Report Age"

        const val CREDIT_LOCK_STATUS = "Credit Lock Status"

        /**
         * The key is "Error Code", not "Code". The constant's name plays no part in what is
         * recorded.
         */
        const val CODE = "Error Code"

        const val BANNER_TYPE = "Banner Type"

        const val CB_2_ENROLLED = "CB 2.0 Enrolled"
        /**
         * Unlike the String keys in this object, these are Int values. They stay numbers wherever
         * they are passed, not "1"/"0" strings.
         */
        const val PAYOUT_RANKED_YES = 1
        const val PAYOUT_RANKED_NO = 0

        /**
         * This is the String key, while PAYOUT_RANKED_YES and PAYOUT_RANKED_NO above are Int
         * constants.
         */
        const val IS_PAYOUT_RANKED = "isPayoutRanked"

        const val HISTORY_SCORE_INCREASE_PARTNER = "History score increase partner"

        const val IS_LOGGED_IN = "isLoggedIn"

        /**
         * An Int value of 1, not a key. IS_LOGGED_IN just above is the String key.
         */
        const val IS_LOGGED_IN_TRUE = 1

        const val VIDEO_PLAY_DURATION = "Video play duration"

        /**
         * Values are lowercase with underscores, unlike the title-case keys above. The trailing
         * digit matches the word in the constant name, e.g. STAR_THREE is "star_3".
         */
        object RatingStar {
            const val STAR_FIVE = "star_5"

            const val STAR_FOUR = "star_4"

            const val STAR_ONE = "star_1"

            const val STAR_THREE = "star_3"

            const val STAR_TWO = "star_2"
        }

        /**
         * String.format(VERTICAL_CARD, "Auto") gives "Auto Vertical Card". Formatting it with no
         * argument throws MissingFormatArgumentException.
         */
        object Values {
            // Format pattern; %s takes the vertical's name
            const val VERTICAL_CARD = "%s Vertical Card"
        }
    }


}
