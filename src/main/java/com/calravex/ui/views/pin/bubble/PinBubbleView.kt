/*
 * Shows a four-digit PIN as a row of bubbles. Each new digit appears briefly in its bubble and is
 * then masked, and the finished PIN is passed to pinBubbleCompletedListener. The pin string is the
 * state behind the bubbles, so addDigit, deleteDigit and clearPin each update both together.
 */
package com.calravex.ui.views.pin.bubble

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import util.callback.TextCallback
import com.calravex.R
import com.calravex.ui.cash.pin.CashPinScreenType
import app.binding.PinBubbleBinding

class PinBubbleView : FrameLayout {
    // Public
    var pinBubbleCompletedListener: TextCallback? = null
    var pinScreenType: CashPinScreenType = CashPinScreenType.SET_PIN

    // Private
    private var pin: String = ""

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    // View Components
    private val binding: PinBubbleBinding by lazy {
        PinBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val bubbleTextViews : Array<TextView> by lazy {
        arrayOf(
            binding.pinBubbleTv1,
            binding.pinBubbleTv2,
            binding.pinBubbleTv3,
            binding.pinBubbleTv4
        )
    }

    // Public Methods

    fun addDigit(digit: Char) {
        // Digits past the fourth are ignored.
        if (pin.length < 4) {
            val filledIndex = pin.length
            pin += digit
            // Masks the previous digit at once; getOrNull skips this when the first digit is
            // added, at index -1.
            fillBubble(bubbleTextViews.getOrNull(filledIndex-1))
            val textViewToFill = bubbleTextViews[filledIndex]
            showDigit(textViewToFill, digit.toString())

            // The fourth digit stays visible unless confirming; the 250 ms mask is skipped if the
            // digit has since been deleted, e.g. '3' added to "12" is masked only while pin is
            // still longer than 2.
            if (pinScreenType == CashPinScreenType.CONFIRM_PIN || filledIndex != 3) {
                Handler().postDelayed({ if (pin.length > filledIndex) fillBubble(textViewToFill) }, 250L)
            }
            if (filledIndex == 3) {
                pinBubbleCompletedListener?.onTextReceived(pin)
            }
        }
    }

    fun clearPin() {
        bubbleTextViews.forEach {
            clearBubble(it)
        }
        pin = ""
    }

    fun deleteDigit() {
        // No-op on an empty PIN; otherwise the bubble at the removed index is emptied.
        pin.lastIndex.takeIf { it >= 0 }?.let { lastIndex ->
            pin = pin.substring(0, lastIndex)
            val bubbleToClear = bubbleTextViews[lastIndex]
            clearBubble(bubbleToClear)
        }
    }

    // Private Methods

    private fun clearBubble(bubble: TextView?) {
        bubble?.text = ""
        bubble?.background = ContextCompat.getDrawable(context, R.drawable.pin_bubble_empty)
    }

    private fun fillBubble(bubble: TextView?) {
        bubble?.text = ""
        bubble?.background = ContextCompat.getDrawable(context, R.drawable.pin_bubble_filled)
    }

    private fun showDigit(bubble: TextView?, digit: String) {
        bubble?.text = digit
        bubble?.background = null
    }
}
