/*
 * Payment statuses, each flagged past due or not; only CURRENT and UNKNOWN aren't.
 */
package com.calravex.creditbase.model

@Suppress("UNUSED")
enum class PayHistoryStatus(val pastDue: Boolean) {
    CURRENT(false),
    UNKNOWN(false),
    LATE_30_DAYS(true),
    LATE_60_DAYS(true),
    LATE_90_DAYS(true),
    LATE_120_DAYS(true),
    COLLECTION(true)
}
