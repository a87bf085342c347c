package com.calravex.util.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This date written in the given SimpleDateFormat pattern.
 */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(this)

fun Calendar.format(pattern: String): String = time.format(pattern)

/**
 * Makes this format write its am/pm markers in lower case.
 */
fun SimpleDateFormat.toLowerCaseAmPm() {
    dateFormatSymbols = dateFormatSymbols.apply { amPmStrings = amPmStrings.map { it.lowercase() }.toTypedArray() }
}
