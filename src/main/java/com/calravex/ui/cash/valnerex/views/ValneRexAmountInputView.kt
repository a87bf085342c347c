/*
 * Wraps a currency amount input with a title, an error row, a recommendation row and a tooltip.
 * amount, maxAmount and minAmount keep no state of their own; they read and write the inner amount
 * input directly. The show methods switch between an error state, a default state and a
 * minimum-deposit hint by toggling which rows are visible and recoloring the entered text.
 * setErrorMessage and both amount errors all go through showError.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.binding.ValneRexAmountInputBinding
import app.valnerex.balance.AmountTextWatcher
import com.calravex.R
import com.calravex.util.CurrencyUtils

class ValneRexAmountInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Lazy, but the init block touches it at once, so the layout is inflated and attached during
     * construction.
     */
    val binding by lazy {
        ValneRexAmountInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val amount: Double get() = binding.amountInput.getAmount()

    var maxAmount: Double
        get() = binding.amountInput.getMaxAmount()
        set(value) = binding.amountInput.setMaxAmount(value)
    var minAmount: Double
        get() = binding.amountInput.getMinAmount()
        set(value) = binding.amountInput.setMinAmount(value)

    /**
     * Gives the input a text watcher that holds this view, plus the hint, the bold text style and
     * a leading dollar sign, and makes taps anywhere on the layout focus the field.
     */
    init {
        binding.amountInput.setInputChangeManager(AmountTextWatcher(this))
        binding.amountInput.editText.hint =
            context.getString(R.string.credit_booster_custom_deposit_hint)
        TextViewCompat.setTextAppearance(binding.amountInput.editText, R.style.ScLatoBold32)
        binding.layout.setOnClickListener {
            focusInput()
        }
        binding.amountInput.setTextUnfiltered("$")
    }

    fun showError(errorMessage: String) {
        binding.amountInput.editText.setTextColor(ContextCompat.getColor(context, R.color.red100_red50))
        binding.errorText.text = errorMessage
        binding.errorLayout.isVisible = true
        binding.recommendLayout.isVisible = false
        binding.defaultText.isVisible = false
    }

    fun showDefaultState() {
        binding.amountInput.editText.setTextColor(ContextCompat.getColor(context, R.color.blue_text))
        binding.recommendLayout.isVisible = true
        binding.errorLayout.isVisible = false
        binding.defaultText.isVisible = false
        binding.recommendText.isVisible = false
    }

    fun focusInput() {
        // Focus comes first because the soft keyboard is only shown for the view that holds focus.
        binding.amountInput.editText.requestFocus()
        val inputMethodManager =
            context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputMethodManager.showSoftInput(binding.amountInput.editText, 0)
    }

    fun setTooltipListener(onClickTooltip: () -> Unit) {
        binding.valneRexTooltip.setOnClickListener {
            onClickTooltip.invoke()
        }
    }

    /**
     * Unlike showDefaultState, this also hides the tooltip and leaves the color of the entered
     * text unchanged.
     */
    fun showMinimumDeposit(minimumDeposit: Double) {
        binding.recommendText.text = context.getString(
            R.string.credit_booster_deposit_amount_minimum_deposit,
            CurrencyUtils.formatCurrencyUsd(minimumDeposit, minDigits = 0)
        )
        binding.valneRexTooltip.isVisible = false
        binding.recommendLayout.isVisible = true
        binding.errorLayout.isVisible = false
        binding.defaultText.isVisible = false
    }

    /**
     * Every occurrence of the amount_key placeholder text in the message is replaced by the
     * formatted amount before it is shown as an error.
     */
    fun showGreaterAmountError(amount: Double) {
        showError(
            context.getString(R.string.credit_booster_custom_deposit_greater_amount_description)
                .replace(context.getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(amount, 2, 0))
        )
    }

    fun showCeilingError(amount: Double) {
        showError(
            context.getString(R.string.credit_booster_custom_deposit_ceiling_amount_error_description)
                .replace(context.getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(amount, 2, 0))
        )
    }

    fun setDoneListener(onClickDoneButton: () -> Unit) {
        binding.amountInput.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Both the "done" and the "next" IME actions trigger the listener
        binding.amountInput.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClickDoneButton.invoke()
            }
            if (actionId == 5) {
                onClickDoneButton.invoke()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the listener.
            false
        }
    }

    var onAmountChanged: (() -> Unit)? = null

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Forwards the selected state to the inner amount input so its look follows this view.
        binding.amountInput.isSelected = selected
    }

    fun setText(amount: Double) {
        binding.amountInput.setText(amount)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun setErrorMessage(errorMessage: String) {
        showError(errorMessage)
    }
}
