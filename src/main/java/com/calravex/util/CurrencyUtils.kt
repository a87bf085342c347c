/*
 * Formats doubles as US-dollar text and parses amount strings back to doubles, with blank or
 * unreadable input giving 0.0.
 */
package com.calravex.util

import java.text.NumberFormat
import java.text.ParseException
import java.util.HashMap
import java.util.Locale

object CurrencyUtils {
    private val currencyMap = HashMap<String, String>()

    init {
        currencyMap["036"] = "AUD"
        currencyMap["124"] = "CAD"
        currencyMap["978"] = "EUR"
        currencyMap["826"] = "GBP"
        currencyMap["840"] = "USD"
    }

    @JvmOverloads
    fun formatCurrencyUsd(value: Double, maxDigits: Int = 2, minDigits: Int = 2): String {
        // With the default two-and-two fraction digits, 1234.5 formats as "$1,234.50".
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = maxDigits
            minimumFractionDigits = minDigits
        }

        return numberFormat.format(value)
    }

    fun parse(amount: String?): Double {
        if (amount.isNullOrBlank()) {
            return 0.0
        }

        try {
            return when {
                amount.startsWith("$") -> {
                    NumberFormat.getCurrencyInstance(Locale.US).parse(amount).toDouble()
                }
                else -> amount.toDouble()
            }
        } catch (e: ParseException) {
            return 0.0
        } catch (e: NumberFormatException) {
            return 0.0
        }
    }
}
