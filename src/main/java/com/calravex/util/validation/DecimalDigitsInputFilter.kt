/*
 * Rejects an edit to a text field when the text it would produce fails a pattern limiting digits
 * before and after the decimal point, with an optional leading dollar sign.
 */
package com.calravex.util.validation

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int, hasCurrency: Boolean) : InputFilter {

    /**
     * A lone trailing point also matches, so a user can type "5." before the decimals.
     */
    private val pattern: Pattern = Pattern.compile(
        String.format(
            Locale.US, "%s[0-9]{0,%d}((\\.[0-9]{0,%d})|(\\.))?",
            if (hasCurrency) "[$]?" else "", // allow only one "$" sign
            digitsBeforeZero,
            digitsAfterZero
        )
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val replacement = source.subSequence(start, end).toString()
        val updatedInput = StringBuilder(dest)
            .replace(dstart, dend, replacement)
            .toString()
        val matcher = pattern.matcher(updatedInput)
        // An empty string drops the typed change and null keeps it; with 2 decimals allowed,
        // typing "4" after "1.23" gives "1.234", which is dropped.
        return if (!matcher.matches()) "" else null
    }
}
