/*
 * Combines a PIN bubble row and a keypad: key presses become digits or deletions on the bubbles,
 * and a completed PIN is forwarded to onPinCompletedListener. Setting pinScreenType resets the
 * bubbles, passes the type on to them and switches the header text.
 */
package com.calravex.ui.views.pin.numberpad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import util.callback.TextCallback
import com.calravex.R
import com.calravex.ui.cash.pin.CashPinScreenType
import com.calravex.ui.views.PinKeyboard
import app.binding.CashNumberPadBinding

class NumberPadView : FrameLayout, TextCallback, PinKeyboard.OnKeyClickListener {
    var pinScreenType: CashPinScreenType = CashPinScreenType.SET_PIN
        set(value) {
            field = value
            // Set and change share one header; every branch clears the entered digits first.
            when (value) {
                CashPinScreenType.SET_PIN, CashPinScreenType.CHANGE_PIN -> {
                    binding.pinBubbleView.clearPin()
                    binding.pinBubbleView.pinScreenType = field
                    setHeader(R.string.set_card_pin_click_type)
                }
                CashPinScreenType.CONFIRM_PIN -> {
                    binding.pinBubbleView.clearPin()
                    binding.pinBubbleView.pinScreenType = field
                    setHeader(R.string.common_confirm_card_pin)
                }
            }
        }
    var onPinCompletedListener: TextCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding.pinBubbleView.pinBubbleCompletedListener = this
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberPadView)
        // Assigning through the setter applies the header and bubble state for the styled type,
        // read from attribute index 0 and defaulting to the current type's intValue.
        pinScreenType = CashPinScreenType.fromIntValue(a.getInt(0, pinScreenType.intValue))
        a.recycle()
        binding.pinBubbleView.clearPin()
        binding.pinKeyboard.setCallback(this)
    }

    /**
     * Inflated on first access, which happens inside the constructor.
     */
    private val binding: CashNumberPadBinding by lazy {
        CashNumberPadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setHeader(@StringRes stringRes: Int) {
        binding.headerTextView.setText(stringRes)
    }

    /**
     * Relays the four-digit PIN from the bubble view.
     */
    override fun onTextReceived(pin: String) {
        onPinCompletedListener?.onTextReceived(pin)
    }

    fun showMessage(message: String) {
        binding.errorMsgTextView.text = message
    }

    override fun onKeyClick(keyValue: Int) {
        if (keyValue == PinKeyboard.deleteKeyValue) {
            binding.pinBubbleView.deleteDigit()
        } else {
            // Adding 48, the character code of '0', turns a key value from 0 to 9 into its digit
            // character, e.g. 7 becomes 55, which is '7'.
            val numericValue = keyValue + 48
            val digit = numericValue.toChar()
            binding.pinBubbleView.addDigit(digit)
        }
    }
}
