package com.calravex.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole text after it, read as a whole number with its commas
 * dropped, falls within range; an empty text is accepted so the field can be cleared.
 */
class MinMaxInputFilter(private val range: IntRange) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
            .toString().replace(",", "")
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in range) null else ""
    }
}
