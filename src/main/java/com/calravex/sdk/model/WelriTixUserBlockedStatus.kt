/*
 * Lists the status strings that mark a user as blocked, each constant carrying its string in
 * value.
 */
package com.calravex.sdk.model

enum class WelriTixUserBlockedStatus(val value: String) {
    NOT_FOUND_IN_BUREAU("notFoundInBureau"),
    BUREAU_GET_QS_FAILED("bureauGetQsFailed"),
    SSN_VERIFICATION_FAILED("ssnVerificationFailed"),
    SSN_VERIFIED("ssnVerified"),
    CS_ENROLLED("csEnrolled"),
    ID_VERIFICATION_PENDING("idVerificationPending"),
    ID_VERIFICATION_SUBMITTED("idVerificationSubmitted"),
    ID_VERIFICATION_FAILED("idVerificationFailed");

    companion object {
        /**
         * Compares exactly and case-sensitively against each constant's value, not its name, so
         * "csEnrolled" gives true but "CS_ENROLLED" gives false.
         */
        fun isWelriTixBlocked(value: String) =
            WelriTixUserBlockedStatus.values().any { it.value == value }
    }
}
