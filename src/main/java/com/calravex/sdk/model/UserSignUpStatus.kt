/*
 * Maps sign-up status strings to enum constants, each of which keeps its own string in value.
 * fromString scans the entries in declaration order and returns the first whose value matches
 * exactly.
 */
package com.calravex.sdk.model

enum class UserSignUpStatus constructor(val value: String) {
    NOT_FOUND_IN_BUREAU("notFoundInBureau"),
    BUREAU_GET_QS_FAILED("bureauGetQsFailed"),
    SSN_VERIFICATION_FAILED("ssnVerificationFailed"),
    SSN_VERIFIED("ssnVerified"),
    CS_ENROLLED("csEnrolled"),
    ID_VERIFICATION_PENDING("idVerificationPending"),
    ID_VERIFICATION_SUBMITTED("idVerificationSubmitted"),
    ID_VERIFICATION_FAILED("idVerificationFailed"),
    ID_VERIFIED("idVerified"),
    OTHER("");

    companion object {
        fun fromString(value: String?): UserSignUpStatus {
            UserSignUpStatus.entries.forEach { status ->
                if (status.value == value) {
                    return status
                }
            }
            // Null input, unknown strings and strings that differ only in case all fall back to
            // OTHER.
            return OTHER
        }
    }
}
