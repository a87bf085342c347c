/*
 * Reformats an editable after each change. It strips every separator and puts one back so that
 * each group holds divider minus one characters. It writes the text back only when the result
 * differs.
 */
package com.calravex.util

import android.text.Editable
import android.text.TextWatcher

class CreditCardTextFormatter(separator: String = " ", divider: Int = 5): TextWatcher
{
    private var separator: String = " "
    private var divider: Int = 5

    init {
        this.separator = separator
        this.divider = divider
    }

    private fun getNewString(s: String): String
    {
        var mNewString = s.replace(separator, "") // remove previous separators
        var index = 1 * divider

        // Each pass puts the separator before the character at index - 1. With divider 5,
        // "12345678" becomes "1234 5678" and index moves from 5 to 10.
        while(mNewString.length >= index)
        {
            val leftPart = mNewString.substring(0, index - 1)
            val rightPart = mNewString.substring(index - 1)
            mNewString = leftPart.plus(this.separator).plus(rightPart) // important: append right part last
            index += this.divider + this.separator.length - 1 // set next separator index
        }
        return mNewString
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable == null)
            return

        val oldText = editable.toString()
        val newText = getNewString(oldText)

        // Editable.replace fires afterTextChanged again, and that second pass produces the same
        // text, so this check ends the loop.
        if (newText != oldText)
            editable.replace(0, oldText.length, newText)
    }
}
