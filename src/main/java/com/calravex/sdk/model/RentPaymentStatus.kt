/*
 * Maps status strings to fixed statuses, each pairing a lowercase value with a display label.
 */
package com.calravex.sdk.model

import java.util.Locale

enum class RentPaymentStatus(val value: String, val formattedValue: String) {
    SUBMITTED("submitted", "Submitted"),
    REPORTED("reported", "Reported"),
    MISSING("missing", "Missing"),
    UNKNOWN("unknown", "Unknown");

    companion object {
        fun fromString(value: String): RentPaymentStatus {
            return try {
                // Locale.ROOT upper-casing ignores input case, so "Reported" matches REPORTED.
                RentPaymentStatus.valueOf(value.uppercase(Locale.ROOT))
            } catch (e: Throwable) {
                // Any unrecognized string yields UNKNOWN instead of throwing.
                UNKNOWN
            }
        }
    }
}
