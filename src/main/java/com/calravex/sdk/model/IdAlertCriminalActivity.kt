/*
 * Holds one criminal-activity record as nullable strings. Every field defaults to an empty string
 * except bookingDate, which defaults to null. It is Serializable so the record can be written with
 * Java serialization.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class IdAlertCriminalActivity(
    val firstName: String? = "",
    val middleName: String? = "",
    val lastName: String? = "",
    val yearOfBirth: String? = "",
    val gender: String? = "",
    val recordType: String? = "",
    val bookingDate: String? = null,
    val code: String? = "",
    val description: String? = "",
    val released: String? = "",
    val reportingAgency: String? = "",
    val agencyAddress1: String? = "",
    val agencyAddress2: String? = "",
    val agencyCity: String? = "",
    val agencyState: String? = "",
    val agencyZipCode: String? = "",
    val agencyPhoneNumber: String? = ""
) : Serializable {
    companion object {
        /**
         * Pinned so serialized data stays readable as long as this value is unchanged.
         */
        private const val serialVersionUID = 5200803656811458579L
    }
}
