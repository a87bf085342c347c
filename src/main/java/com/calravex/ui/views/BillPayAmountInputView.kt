/*
 * Wraps an amount input widget for bill payment: init wires a BillPayAmountWatcher to the input,
 * sets the hint and text style, and makes taps on the content area open the keyboard. amount,
 * minAmount and maxAmount read straight through to the inner widget on every access, and selection
 * state is mirrored onto it. onAmountChanged is a callback slot that nothing in this class
 * invokes.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.core.widget.TextViewCompat
import com.calravex.R
import app.binding.AmountInputBinding

class BillPayAmountInputView : RelativeLayout {

    var onAmountChanged: (() -> Unit)? = null

    val binding: AmountInputBinding by lazy {
        AmountInputBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Touching binding here forces the lazy inflation during construction, so the inner widget
     * exists before any caller uses it.
     */
    init {
        binding.amountInputView.setInputChangeManager(BillPayAmountWatcher(this))
        binding.amountInputView.editText.hint = context.getString(R.string.bill_payment_amount_hint)
        TextViewCompat.setTextAppearance(
            binding.amountInputView.editText,
            R.style.ScLatoRg14
        )

        binding.contentLayout.setOnClickListener { showKeyboard() }
    }

    /**
     * Forwards selection to the inner input so its selected-state styling follows this container.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.amountInputView.isSelected = selected
    }

    val amount: Double
        get() = binding.amountInputView.getAmount()

    val minAmount: Double
        get() = binding.amountInputView.getMinAmount()

    val maxAmount: Double
        get() = binding.amountInputView.getMaxAmount()

    fun hideKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags of 0 put no restriction on hiding, so the keyboard closes however it was opened.
        imm.hideSoftInputFromWindow(
            binding.amountInputView.editText.windowToken,
            0
        )
    }

    fun showKeyboard() {
        // Focus is requested first because showSoftInput targets the view that should receive
        // input; without focus the keyboard may not appear.
        binding.amountInputView.editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.amountInputView.editText, 0)
    }
}
