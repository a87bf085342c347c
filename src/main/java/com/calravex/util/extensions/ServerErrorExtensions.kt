/*
 * Classifies server error codes for tracking and maps them to analytics properties and user-facing
 * messages. The should and is predicates each compare a code against a fixed set and return false
 * for null. shouldTrackQuestionsError joins the summary and trackable sets.
 * getSignupServerErrorTrackingProperties turns the same codes into error code, name and message
 * entries. getSmartyStreetSuggestedAddress picks a suggested address from the error's primary
 * addresses.
 */
package com.calravex.util.extensions

import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import java.util.HashMap

fun ServerError.shouldTrackPutAddressesError(): Boolean {
    return code != null && code == "UN_1016"
}

fun ServerError.shouldTrackAnswerError(): Boolean {
    return if (this.code != null) {
        val code = this.code
        code == "CP_1013" || code == "SU_1040"
    } else false
}

fun ServerError.getSmartyStreetSuggestedAddress(): Address? {
    // Returns the first address whose formatSource is SMARTY_STREETS, or null when none matches or
    // the list is empty.
    primaryAddress.forEach {
        if (it.formatSource == "SMARTY_STREETS") {
            return it
        }
    }
    return null
}

/**
 * Only SLSR_1003 gets the fixed phone-number text; every other code, including null, falls back to
 * errorMessage.
 */
fun ServerError.getTellaRioErrorMessage() = if (code == "SLSR_1003") "No phone number found, please add it on your profile." else errorMessage

/**
 * UN_1016 counts here and also in shouldTrackPutAddressesError, so one code can satisfy both
 * checks.
 */
fun shouldTrackQuestionsError(errorCode: String?) = isQuestionsSummaryError(errorCode) || isQuestionsTrackableError(errorCode)

fun isQuestionsSummaryError(errorCode: String?): Boolean {
    return errorCode != null && (errorCode == "BU_TU_AU_801.18.1" ||
            errorCode == "BU_TU_AU_801.18.3" ||
            errorCode == "BU_TU_AU_801.18.2")
}

fun isQuestionsTrackableError(errorCode: String?): Boolean {
    return errorCode != null && (errorCode == "UN_1016" ||
            errorCode == "BU_TU_E_801.7")
}

/**
 * Returns a mutable map, so callers can add further properties to it.
 */
fun getSignupServerErrorTrackingProperties(errorCode: String?): MutableMap<String, String> {
    val trackingProperties = HashMap<String, String>()
    trackingProperties.apply {
        // Unknown or null codes leave the map empty, and each known code writes exactly three
        // entries; for example BU_TU_AU_801.18.2 gives Error Code 15, ThinFile and the No Data
        // message.
        when (errorCode) {
            "BU_TU_AU_801.18.1" -> {
                put("Error Code", "15")
                put("Error Name", "ThinFile")
                put("Error Message", "Action Code [D] Target Group [Duplicate]")
            }
            "BU_TU_AU_801.18.2" -> {
                put("Error Code", "15")
                put("Error Name", "ThinFile")
                put("Error Message", "Action Code [D] Target Group [No Data]")
            }
            "BU_TU_AU_801.18.3" -> {
                put("Error Code", "15")
                put("Error Name", "ThinFile")
                put("Error Message", "Action Code [D] Target Group [Fail Verification]")
            }
            "BU_TU_E_801.7" -> {
                put("Error Code", "11")
                put("Error Name", "Failure")
                put("Error Message", "Action Code [D] Target Group [No Data]")
            }
            "CP_1013" -> {
                put("Error Code", "16")
                put("Error Name", "Deceased")
                put("Error Message", "Action Code [D] Target Group [No Data]")
            }
            "UN_1016" -> {
                put("Error Code", "11")
                put("Error Name", "Failure")
                put("Error Message", "Action Code [D] Target Group [No Data]")
            }
            "SU_1040" -> {
                put("Error Code", "14")
                put("Error Name", "NoHit")
                put("Error Message", "Action Code [D] Target Group [No Data]")
            }
        }
    }
    return trackingProperties
}
