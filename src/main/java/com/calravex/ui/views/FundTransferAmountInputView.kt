/*
 * Wraps an amount input from an inflated binding in a tappable frame, forwarding its min, max and
 * current amount, text color, style and selected state. Construction inflates the layout, hands
 * the input a FundTransferAmountWatcher built around this view, prefills the dollar sign string
 * and sets the text appearance. A tap on the container focuses the input and raises the soft
 * keyboard.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import app.binding.AmountInputBinding
import com.calravex.R

class FundTransferAmountInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this frame on first access, which happens in the init block, so
     * every later member works on the same views.
     */
    val binding: AmountInputBinding by lazy {
        AmountInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var onAmountChanged: (() -> Unit)? = null

    init {
        binding.amountInputView.setInputChangeManager(FundTransferAmountWatcher(this))
        binding.amountInputView.setTextUnfiltered(context.getString(R.string.common_dollar_sign))
        TextViewCompat.setTextAppearance(binding.amountInputView.editText, R.style.ScLatoRg32)
        binding.container.setOnClickListener { onContainerClick() }
    }

    val minAmount: Double
        get() = binding.amountInputView.getMinAmount()

    val maxAmount: Double
        get() = binding.amountInputView.getMaxAmount()

    val amount: Double
        get() = binding.amountInputView.getAmount()

    fun setInputTextColor(colorRes: Int) {
        binding.amountInputView.setInputTextColor(colorRes)
    }

    fun setTextStyle(styleRes: Int) {
        binding.amountInputView.setTextStyle(styleRes)
    }

    fun hideKeyboard() {
        val inputMethod = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethod.hideSoftInputFromWindow(binding.amountInputView.editText.windowToken, 0)
    }

    fun showKeyboard() {
        // Focus is requested first because the input method service shows the keyboard only for
        // the view that currently has focus.
        binding.amountInputView.editText.requestFocus()
        val inputMethod = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethod.showSoftInput(binding.amountInputView.editText, 0)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Mirrors the selected state onto the inner input so its state-based styling follows this
        // frame.
        binding.amountInputView.isSelected = selected
    }

    private fun onContainerClick() {
        showKeyboard()
    }

}
