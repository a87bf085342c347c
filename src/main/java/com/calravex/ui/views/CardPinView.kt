/*
 * Displays a card PIN either masked by a placeholder string or in clear, spaced out, and offers
 * click callbacks for a change-PIN and a view-PIN button. The view-PIN button's state serves as
 * the record of what is shown: STATE1 means masked and STATE2 means shown, and isPinHidden reads
 * it back. The view starts masked, since init calls showHiddenPin.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.CashCardPinBinding
import com.calravex.R
import com.calravex.cashbase.view.customview.button.StatefulTrackButton

class CardPinView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding by lazy { inflateBinding(context, this) }

    init {
        showHiddenPin()
    }

    private fun inflateBinding(context: Context, rootView: CardPinView): CashCardPinBinding {
        return CashCardPinBinding.inflate(
            LayoutInflater.from(context),
            rootView,
            true,
        )
    }

    private fun invokeChangeListener(changeListener: (View) -> Unit, it: View) {
        changeListener.invoke(it)
    }

    private fun invokeViewPinListener(viewPinListener: (View) -> Unit, it: View) {
        viewPinListener.invoke(it)
    }

    // Separates the pin characters with two spaces each
    private fun setPinText(pin: String) {
        // For "1234" this builds "1  2  3  4". The pin must be non-empty, since first() throws on
        // an empty string.
        var outputString = pin.first().toString()
        for (pinIndex: Int in 1..pin.lastIndex) {
            outputString += "  ${pin[pinIndex]}"
        }

        binding.cardPinText.text = outputString
    }

    fun showHiddenPin() {
        // The masked value is a string resource, spaced out the same way as a real pin.
        val hiddenPin = resources.getString(R.string.card_pin_hidden_value)
        this.setPinText(hiddenPin)
        binding.viewPinButton.currentState = StatefulTrackButton.ButtonState.STATE1
    }

    fun isPinHidden(): Boolean {
        return binding.viewPinButton.currentState == StatefulTrackButton.ButtonState.STATE1
    }

    fun showPin(pin: String) {
        this.setPinText(pin)
        binding.viewPinButton.currentState = StatefulTrackButton.ButtonState.STATE2
    }

    fun setChangePinButtonListener(l: (View) -> Unit) {
        // Each call replaces the previous click listener on the button.
        binding.changePinButton.setOnClickListener {
            invokeChangeListener(l, it)
        }
    }

    fun setViewPinButtonListener(l: (View) -> Unit) {
        binding.viewPinButton.setOnClickListener {
            invokeViewPinListener(l, it)
        }
    }
}
