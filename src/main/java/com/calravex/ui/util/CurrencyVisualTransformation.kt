package com.calravex.ui.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the entered digits as a dollar amount with thousands separators.
 */
class CurrencyVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text

        if (originalText.isEmpty()) {
            return TransformedText(AnnotatedString("$"), ZeroOffsetMapping())
        }

        // Remove all leading zeros
        val trimmedText = originalText.replace("^0+".toRegex(), "")
        val finalText = if (trimmedText.isEmpty()) "0" else trimmedText

        // Calculate how many characters were removed (leading zeros)
        val leadingZeroCount = originalText.length - finalText.length

        // Insert thousands separators
        val formattedText = formatThousands(finalText)
        val finalCurrencyText = "$" + formattedText

        // Create an offset mapping that accounts for the removed leading zeros
        val offsetMapping = CurrencyOffsetMapping(leadingZeroCount, formattedText, originalText)

        return TransformedText(AnnotatedString(finalCurrencyText), offsetMapping)
    }

    private fun formatThousands(text: String): String {
        return if (text.isEmpty() || text == "0") {
            text
        } else {
            // Group from the right by reversing before and after chunking
            text.reversed().chunked(3).joinToString(",").reversed()
        }
    }

    // Simple offset mapping for when there is no text
    private class ZeroOffsetMapping : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = 1 // After "$"
        override fun transformedToOriginal(offset: Int): Int = 0
    }

    private class CurrencyOffsetMapping(
        private val leadingZeroCount: Int,
        private val formattedText: String,
        private val originalText: String
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            if (offset <= leadingZeroCount) return 1 // Position after "$" when in leading zeros

            val adjustedOffset = offset - leadingZeroCount
            var digitCount = 0
            var transformedPos = 0

            for (i in formattedText.indices) {
                if (digitCount >= adjustedOffset) break
                if (formattedText[i].isDigit()) digitCount++
                transformedPos++
            }

            return transformedPos + 1 // +1 for "$"
        }

        override fun transformedToOriginal(offset: Int): Int {
            if (offset <= 1) return 0 // In or before "$"

            val adjustedOffset = offset - 1 // Remove "$"
            var digitCount = 0

            for (i in formattedText.indices) {
                if (i >= adjustedOffset) break
                if (formattedText[i].isDigit()) digitCount++
            }

            return (leadingZeroCount + digitCount).coerceAtMost(originalText.length)
        }
    }
}
