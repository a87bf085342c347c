/*
 * Holds one payment's raw fields and derives display values from them: a date string, a status
 * label and a status icon drawable.
 */
package com.calravex.sdk.model

import com.calravex.R
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import java.util.Date

data class TellaRioPayment(
    val name: String,
    val amount: Float,
    val status: String,
    val accountNumber: String?,
    val date: Date
 ) {
    /**
     * Delegates to DateUtils.stringFromDate and catches every Exception, so callers get a string
     * even when formatting throws.
     */
    fun getFormattedDate(dateFormat: DateFormat): String {
        return try {
            DateUtils.stringFromDate(date, dateFormat)
        } catch (e: Exception) {
            // If formatting fails, return an empty string
            ""
        }
    }

    /**
     * Recomputed on every read by passing the raw status through RentPaymentStatus.fromString.
     */
    val formattedStatus: String
        get() = RentPaymentStatus.fromString(status).formattedValue

    /**
     * Matches the raw string against enum values, so any status other than MISSING or SUBMITTED
     * shows the green checkmark.
     */
    val statusIconResource: Int
        get() = when (status) {
            RentPaymentStatus.MISSING.value -> R.drawable.ic_warning
            RentPaymentStatus.SUBMITTED.value -> R.drawable.ic_wait_icon
            else -> R.drawable.ic_checkmark_green
        }
}
