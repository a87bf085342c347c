/*
 * Turns an IDAlert's criminal-activity record into ordered label/value pairs for display, with
 * labels read through the StringProvider. Each field adds a row only when it is non-null, in a
 * fixed order. Empty strings still produce rows, since only null is checked. The name row and the
 * agency address row each merge several fields into one value. The JvmName fixes the Java-facing
 * class name of this top-level function.
 */
@file:JvmName("IdAlertCriminalActivityKt")

package com.calravex.sdk.model

import com.calravex.R
import com.calravex.util.formatPhoneNumber
import com.calravex.util.toCamelCase
import providers.StringProvider

/**
 * Reads idAlertCriminalActivity from the receiver and returns a new list on each call; row order
 * follows the let blocks below.
 */
fun IDAlert.getCriminalActivityPropertiesList(stringProvider: StringProvider): List<Pair<String, String>> {
    val propertiesList: MutableList<Pair<String, String>> = mutableListOf()
    idAlertCriminalActivity.apply {
        // Needs only firstName to be non-null; a missing middle or last name becomes empty, so "A"
        // with both null gives "A" plus two trailing spaces, and null middle with last "C" gives
        // "A  C".
        firstName?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.name),
                    it + " " + (middleName ?: "") + " " + (lastName ?: "")
                )
            )
        }
        yearOfBirth?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.year_of_birth),
                    it
                )
            )
        }
        // The value goes through toCamelCase, while every other row except the phone number is
        // passed through unchanged.
        gender?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.gender),
                    it.toCamelCase()
                )
            )
        }
        recordType?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.type),
                    it
                )
            )
        }
        bookingDate?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.booking_date),
                    it
                )
            )
        }
        code?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.charge_code),
                    it
                )
            )
        }
        description?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.charge_description),
                    it
                )
            )
        }
        released?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.released),
                    it
                )
            )
        }
        reportingAgency?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.reporting_agency),
                    it
                )
            )
        }
        // The row hinges on agencyAddress1 alone; city, state and zip fall back to empty, giving
        // "A\nB,C D" for address A, city B, state C, zip D, with no space after the comma.
        agencyAddress1?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.reporting_agency_address),
                    (it + "\n" + (agencyCity ?: "") + "," + (agencyState ?: "") + " " + (agencyZipCode ?: ""))
                )
            )
        }
        // The raw number is shown through formatPhoneNumber rather than as stored.
        agencyPhoneNumber?.let {
            propertiesList.add(
                Pair(
                    stringProvider.getString(R.string.agency_phone_number),
                    it.formatPhoneNumber()
                )
            )
        }
    }
    // Returned as the read-only List type, though the instance is the mutable list built above.
    return propertiesList
}
