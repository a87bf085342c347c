/*
 * Holds a user's banking enrollment state as plain strings plus an optional first-funded date, and
 * defines the status strings to compare them against.
 */
package com.calravex.sdk.model

import java.util.Date

/**
 * Both status fields default to empty strings, which match none of the constants below;
 * firstFundedDate stays null until a value is supplied.
 */
data class BankingInfo(
    var enrollStatus: String = "",
    var empyrEnrollStatus: String = "",
    val firstFundedDate: Date? = null)

/**
 * Each _CAMELCASE constant holds exactly the same string as its plain counterpart, so comparing
 * against either gives the same result.
 */
const val ENROLLSTATUS_REGISTERED = "REGISTERED"
const val ENROLLSTATUS_REGISTERED_CAMELCASE = "REGISTERED"
const val ENROLLSTATUS_FAILED_KYC = "FAILED_KYC"
const val ENROLLSTATUS_FAILED_KYC_CAMELCASE = "FAILED_KYC"
const val ENROLLSTATUS_FAILED = "FAILED"
const val ENROLLSTATUS_FAILED_KYC_HARD = "FAILED_KYC_HARD"
const val ENROLLSTATUS_FRAUDBLOCK = "FRAUD_BLOCK"
const val ENROLLSTATUS_FRAUDBLOCK_CAMELCASE = "FRAUD_BLOCK"
const val ENROLLSTATUS_FAILED_KYC_HARD_CAMELCASE = "FAILED_KYC_HARD"
const val ENROLLSTATUS_DELETED = "DELETED"
const val ENROLLSTATUS_DELETED_CAMELCASE = "DELETED"
const val ENROLLSTATUS_NONE = "NONE"
const val ENROLLSTATUS_ENROLLLATER = "ENROLL_LATER"
const val ENROLLSTATUS_OPTIN = "OPT_IN"
const val EMPYR_ENROLLSTATUS_OPT_IN = "OPT_IN"
