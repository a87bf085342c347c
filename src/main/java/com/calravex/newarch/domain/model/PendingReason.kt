/*
 * Pairs each constant with a fixed lowercase string key, exposed as value.
 */
package com.calravex.newarch.domain.model

enum class PendingReason(val value: String) {
    NO_PROFILE("profile"),
    NO_ADDRESS("address"),
    SSN_NOT_VERIFIED("ssn"),
    NO_VALIDATION_DATA("validation"),
    GET_QUESTIONS("questions"),
    SSN_MATCH_QUESTIONS("ssn_match_questions"),
    ;
}
