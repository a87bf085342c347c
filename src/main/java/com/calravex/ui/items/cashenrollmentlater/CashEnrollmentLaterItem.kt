/*
 * Holds the four pieces of text shown by the enroll-later item.
 */
package com.calravex.ui.items.cashenrollmentlater

data class CashEnrollmentLaterItem(
    val headerText: CharSequence,
    val enrollButtonText: CharSequence,
    val footerText: CharSequence,
    val bodyText: CharSequence
)
