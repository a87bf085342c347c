package com.calravex.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.calravex.sdk.model.CreditCardType

/**
 * Rebuilds the whole field on every edit. It strips non-digits, regroups the digits by the
 * detected card's block lengths, caps the digit count and restores the cursor.
 */
class CreditCardNumberTextWatcher(private val editText: EditText): TextWatcher
{
    companion object{
        const val SEPARATOR = ' '
    }

    private var beforeString: String? = null
    private var after : Int = 0

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This is the inserted-character count. onTextChanged uses it and the pre-edit text to
        // split the new text into beginning, added and ending parts.
        this.after = after
        beforeString = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val inputString: String = s.toString()
        var beginningText = inputString.substring(0, start)
        val addedText = inputString.substring(start, start + after)
        val endingText = inputString.substring(start + after)

        val beginningAndAddedLength = beginningText.plus(addedText).length

        // a plain deletion of a separator also removes the character in front of it
        if (beforeString!!.isNotEmpty() && (this.after == 0 && count == 0 && beforeString!![start] == SEPARATOR && start > 0)) {
            // the original text contained the separator which was deleted so we will remove the character before it from the in-memory working string
            // make sure there is at least one character which is why start > 0 is necessary
            beginningText = beginningText.dropLast(1)
        }

        val beginningDigits = beginningText.replace("[^\\d]".toRegex(), "")
        val addedDigits = addedText.replace("[^\\d]".toRegex(), "")
        val endingDigits = endingText.replace("[^\\d]".toRegex(), "")
        val digitsBeforeCursor = beginningDigits.plus(addedDigits)
        val digits = beginningDigits.plus(addedDigits).plus(endingDigits)

        val byCard = CreditCardType.detect(digits)

        val numberGroups = byCard?.blockLengths ?: CreditCardType.DEFAULT_BLOCK_LENGTHS
        val minLength = byCard?.minLength
        // With no detected card type, up to 20 digits are kept.
        val maxLength = byCard?.maxLength ?: 20

        // running sums of the block lengths: digit counts after which a separator goes
        val separatorAt = IntArray(numberGroups.size)
        for (i in numberGroups.indices)
            separatorAt[i] = if (i == 0) numberGroups[i]
                                    else numberGroups[i] + separatorAt[i - 1]

        // Cursor position counted in digits only. For "1234 5" with "6" typed at start 6,
        // beginning plus added is "1234 56" (length 7) and has 6 digits, so 7 - 7 + 6 = 6.
        val cursorPosition = (start + after) - beginningAndAddedLength + digitsBeforeCursor.length

        var separatorCount = 0
        val convertedString = StringBuilder()
        // length limiting on the digits only
        val digitCount = digits.length.coerceAtMost(maxLength)
        for (i in 0 until digitCount) {
            val current = digits[i]
            convertedString.append(current)

            // No separator is added after the last digit, so the text never ends in a space.
            if (separatorAt.contains(i + 1) && i < digitCount - 1) {
                convertedString.append(SEPARATOR)
                // Only separators before the cursor move it right.
                if (i < cursorPosition) separatorCount++
            }
        }
        val cursor = cursorPosition + separatorCount

        val finalString = convertedString.toString()

        // Clamped because truncation to maxLength can leave the cursor past the end.
        val index = if(cursor > finalString.length) finalString.length else cursor

        // Detached so that setText does not re-enter this watcher.
        editText.removeTextChangedListener(this)
        editText.setText(finalString)
        editText.addTextChangedListener(this)

        editText.setSelection(index)
    }



    private fun IntArray.contains(search: Int): Boolean
    {
        for (item in this)
            if (item == search)
                return true

        return false
    }
}
