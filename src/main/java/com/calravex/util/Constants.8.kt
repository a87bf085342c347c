package com.calravex.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
/**
 * Class to store constants used through out the app.
 */
class Constants {

    /**
     * The sender and the reader of an error intent must use these same keys, or the extra reads
     * back as missing.
     */
    object ErrorIntent {
        const val EXTRA_CODE = "code"

        const val EXTRA_MESSAGE = "message"

        const val EXTRA_PATH = "path"

        const val EXTRA_ISCASH="isCash"
    }



    object ErrorMessage{
        const val RR_NO_PHONE_NUMBER="No phone number found, please add it on your profile."
        const val UNKNOWN_ERROR="We'll be right back!"
        const val ACTION_D_TARGET_DUPLICATE="Action Code [D] Target Group [Duplicate]"
        const val ACTION_D_TARGET_FAIL="Action Code [D] Target Group [Fail Verification]"
        const val ACTION_D_TARGET_NODATA="Action Code [D] Target Group [No Data]"
    }

    object ErrorCode {
        const val OTP_CODE_EXPIRED = "TFA_1006"
        const val OTP_CODE_INCORRECT = "TFA_1007"
        const val OTP_CODE_NO_MORE_ATTEMPTS = "TFA_1008"
        const val CREDIT_FILE_ALREADY_LOCKED = "CL_1001"
        const val CREDIT_FILE_ALREADY_UNLOCKED = "CL_1002"
        const val UNABLE_TO_LOCK_CREDIT_FILE = "CL_1003"
        const val LOCK_CREDIT_FILE_SERVICE_DOWN = "CL_1005"
        /**
         * This is a regular expression rather than a literal code, so it must be checked with a
         * regex match; an equality check against a real code will never succeed.
         */
        const val DIGITAL_VERIFICATION_PATTERN = "^DV_.+"  // matches any code starting with "DV_" followed by one or more characters
        const val SSN_ACCOUNT_BLOCKED = "PR_1008"
        const val Deceased = "CP_1013"
        const val BillingFail = "BILLING_FAIL"
        const val CC_NOINFO = "CC_NOINFO"
        const val PurchaseFail = "PURCHASE_FAIL"
        const val PurchaseCanceled = "PURCHASE_CANCELED"
        const val TokenExpired = "SU_1049"
        const val ACCOUNT_LOCKED = "SU_1043"
        const val KickboxRequiredEmail = "EM_1004"
        const val KickboxInvalidEmail = "EM_1003"
        /**
         * This is an Int while every other code here is a String, so it can only be compared with
         * a numeric code.
         */
        const val MASTERCARD_INCORRECT_MFA_CODE = 185
        const val ERROR_PROCESSING_REQUEST="Error while processing request"
        const val ReplaceFragment = "REPLACE_FRAGMENT"
        const val EmailPendingVerification = "US_1018"
        const val TooManyFailedLoginAttempts = "AU_1020"
        const val EXISTING_USER_FULL_SSN = "SU_1074"
        const val EXISTING_USER_NOT_FULL_SSN = "SU_1073"
        const val SSN_NOT_FOUND = "BU_TU_E_801.24"
        const val IncorrectNeedReAsking = "SU_1022"
        const val PartiallyCorrectNeedReAsking = "SU_1021"
        /**
         * ErrorMessage also has a constant named RR_NO_PHONE_NUMBER, so qualify it with its object
         * name to get the code rather than the message.
         */
        const val RR_NO_PHONE_NUMBER = "SLSR_1003"
        const val EMAIL_ALREADY_EXISTS = "SU_1002"
        const val BureauNoRecord = "SU_1040"
        const val PullFailed = "BU_TU_E_801.7"
        const val TWO_FA_REQUIRED = "TFA_1027"
        const val NoData = "BU_TU_AU_801.18.2"
        const val Duplicate = "BU_TU_AU_801.18.1"
        const val FailVerification = "BU_TU_AU_801.18.3"
        const val BUREAU_NO_RECORD_NUM = "14"
        const val PULL_FAILED_NUM = "11"
        /**
         * The numeric values are not unique: duplicate, fail-verification and no-data all use
         * "15", and pull-failed and schema-validation both use "11". A value seen here cannot tell
         * those cases apart, so branch on the full string code when the distinction matters.
         */
        const val DUPLICATE_NUM = "15"
        const val FAIL_VERIFICATION_NUM = "15"
        const val NO_DATA_NUM = "15"
        const val DECEASED_NUM = "16"
        const val ERROR_PUBLICIP = "Unable to get public IP"
        const val ERROR_TUSESSIONID = "Unable to get TU Session ID"
        const val CASH_ENROLL_MISSING_PHONE = "BK_1014"
        const val GS_ATTRIBUTE_EXISTS = "GS_1005"
        const val GS_ATTRIBUTE_DOESNOT_EXISTS = "GS_1004"
        const val REQUEST_SCHEMA_VALIDATION_FAILED_NUM = "11"
        const val RequestSchemaValidationFailed = "UN_1016"
        const val RetryAddress="SU_1017"
        const val ConnectionError = "NET_001"
        const val SSNInUseSameDOB = "SU_1057"
        const val UNKNOWN="unknown"


}

    object ErrorName {

        const val THINFILE = "ThinFile"

        const val FAILURE = "Failure"
        const val NOHIT = "NoHit"
        const val DECEASED = "Deceased"

    }
    object ErrorPath {
        const val SESSIONS="sessions"
        const val TU_SESSION_ID="tuSessionID"
        const val PUBLIC_IP="getPublicIP"
        const val PURCHASE_RECEIPT = "PurchaseReceipt"
        const val RECURLY_SUBSCRIPTIONS = "RecurlySubscriptions"
        const val APP_SUBSCRIPTIONS = "AppSubscriptions"
        const val RECURLY_HYBRID_SUBSCRIPTIONS = "RecurlyHybridSubscriptions"
        const val RECURLY_PURCHASE_TOKEN = "RecurlyPurchaseToken"
        const val RECURLY_PLAN = "RecurlyPlan"
        const val RECURLY_FORM_DATA = "RecurlyFormData"



    }

    object ErrorType{
        const val LOGOUT = "logout"
        const val SKIP = "skip"

    }
}
