/*
 * Shows an auto-purchase card where the user types a car cost, which is checked against a 2500 to
 * 100000 range and reported to a host through Callback. bind must run first: it stores item and
 * callback, attaches the formatting text watcher and wires the buttons. Each value from the
 * watcher goes to dollarSignCallback, which updates the error styling, stores a clamped
 * item.carCost and schedules a debounced onValueSaved. The IME done action sets a one-shot flag
 * that makes the next value callback be ignored.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.tracking.AnalyticsTracker
import com.calravex.util.Constants
import com.calravex.util.DollarSignUSTextWatcher
import com.calravex.util.Util
import app.binding.AutoPurchaseAooPViewBinding
import com.torsano.autopurchase.AutoPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoPurchaseAooPView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access; init never touches it, so the layout is built when bind first
     * runs.
     */
    private val binding by lazy { AutoPurchaseAooPViewBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Both are assigned only by bind; calling submitAutoPurchase or updateLoan before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback
    lateinit var item: AutoPurchase

    private var valueJob: Job? = null

    // Set when the IME "done" action fires, so the next value callback is skipped
    private var suppressValueChange = false

    private val minAmount = 2500
    private val maxAmount = 100000
    private val maxDigits = 6
    private val debounceDelayMs = 1500L
    /**
     * Last accepted car cost, starting at 20000; a value equal to it is neither stored nor
     * reported again.
     */
    private var currentValue = 20000

    init {
        setBackground(
            ContextCompat.getDrawable(
                context, R.color.aoop_bg_action,
            ),
        )
        setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelSize(R.dimen.margin_large),
        )
    }

    fun bind(autoPurchase: AutoPurchase, rank: Int, callback: Callback) {
        item = autoPurchase
        this.callback = callback

        // The watcher is attached before the setText below, so the loan amount written there
        // passes through it; item and callback are assigned first because the watcher's callback
        // reads item.
        binding.loanAmountInput.addTextChangedListener(loanAmountTextWatcher)
        binding.headerText.text = context.getString(R.string.aoop_header_action, rank)
        binding.minCostText.text =
            context.getString(R.string.auto_purchase_aoop_min_cost, Util.toThousandSeparators(minAmount))

        autoPurchase.loan?.let {
            binding.estimatedSavingsText.text = context.getString(
                R.string.estimated_savings_refinance_aoop,
                (it.monthlyPayment?.toInt()).toString(),
            )
            binding.loanAmountInput.setText(Util.toThousandSeparators(it.loanAmount))
        }

        updateAccessibility(false)

        binding.loanAmountInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        binding.submitButton.setOnClickListener {
            callback.onSubmit(item)
        }
        binding.cancelButton.setOnClickListener {
            callback.onCancel()
        }
        binding.selectLoanButton.setOnClickListener {
            item.loan?.let {
                callback.onLoanSelected(it, rank)
            }
        }
    }

    /**
     * On IME done it sets suppressValueChange before clearing focus, so the next value callback is
     * skipped; it returns false for every action, so the editor's default handling still runs.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            suppressValueChange = true
            v.clearFocus()
        }
        return false
    }

    private val dollarSignCallback by lazy {
        object : DollarSignUSTextWatcher.CallBack {
            override fun onGetCurrentValue(value: Int) {
                // The flag is cleared here, so only the one callback after an IME done is ignored.
                if (suppressValueChange) {
                    suppressValueChange = false
                    return
                }

                valueJob?.cancel()

                // && binds tighter than ||, so this reads (value <= 0 && loan amount != 0) ||
                // value < 2500; a value such as 1800 shows the error group, turns the input red
                // and disables the select-loan button.
                val isError = value <= 0 && item.loan?.loanAmount != 0 || (value < minAmount)
                binding.errorGroup.visibility = if (isError) VISIBLE else GONE

                binding.loanAmountInput.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isError) R.color.red100_red50 else R.color.default_blue_text,
                    ),
                )

                binding.selectLoanButton.isEnabled = !isError
                val isUpdate = currentValue != value

                // Only a valid value that differs from currentValue is stored; for example 150000
                // is clamped, so carCost and currentValue become 100000.
                if (!isError && isUpdate) {
                    item.carCost = when {
                        value > maxAmount -> maxAmount
                        value < minAmount -> minAmount
                        else -> value
                    }

                    currentValue = item.carCost

                    // Debounced: only the last value within the delay is reported
                    valueJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                        delay(debounceDelayMs)
                        callback.onValueSaved(value)
                    }
                }
                updateAccessibility(isError)
            }
        }
    }

    /**
     * The minimum-amount description is always set; the payment and car cost descriptions change
     * only when item has a loan, and on error the error text is put in front of the car cost text.
     */
    private fun updateAccessibility(hasError: Boolean) {
        binding.minAmountText.contentDescription = context.getString(
            R.string.auto_purchase_aoop_accessibility_minimum_input_amount,
            minAmount.toString(),
        )

        item.loan?.let {
            binding.estimatedPaymentsText.contentDescription = context.getString(
                R.string.auto_purchase_aoop_accessibility_estimated_payments,
                it.monthlyPayment.toString(),
            )

            if (hasError) {
                binding.carCostText.contentDescription =
                    context.getString(R.string.auto_purchase_aoop_accessibility_car_cost_error) +
                            context.getString(
                                R.string.auto_purchase_aoop_accessibility_car_cost,
                                item.carCost.toString(),
                            )
            } else {
                binding.carCostText.contentDescription = context.getString(
                    R.string.auto_purchase_aoop_accessibility_car_cost,
                    item.carCost.toString(),
                )
            }
        }
    }

    /**
     * Passes maxDigits (6) to the watcher and routes its values to dollarSignCallback; it is built
     * on the first bind.
     */
    private val loanAmountTextWatcher by lazy {
        DollarSignUSTextWatcher(dollarSignCallback, maxDigits)
    }

    /** Reports the module as seen. */
    fun trackSeen() {
        AnalyticsTracker.trackModuleEvent(context, null, "Seen Module", mapOf("Module Name" to Constants.AutoLoanFlow.MODULE_AUTO_PURCHASE))
    }

    fun submitAutoPurchase() {
        callback.onAmountChanged(item.amount)
    }

    fun updateLoan(autoPurchase: AutoLoan) {
        item.loan = autoPurchase
        //Update the auto loan estimated savings
        item.loan?.let {
            // This needs monthlyPayment to be non-null, because a null value throws
            // NullPointerException at the !!.
            binding.estimatedSavingsText.text = context.getString(
                R.string.estimated_savings_refinance_aoop,
                it.monthlyPayment!!.toInt().toString(),
            )
        }
        // The error state is read back from errorGroup, so the refreshed descriptions keep or drop
        // the error prefix to match what is shown.
        updateAccessibility(binding.errorGroup.visibility == VISIBLE)
    }

    interface Callback {
        fun onSubmit(autoPurchase: AutoPurchase)
        fun onCancel()
        fun onLoanSelected(loan: AutoLoan, rank: Int)
        fun onAmountChanged(amount: Int)
        fun onValueSaved(value: Int)
    }

    companion object {
        /**
         * Builds the view in code with default attributes and binds it at once.
         */
        fun create(
            context: Context, autoPurchase: AutoPurchase, rank: Int, callback: Callback,
        ) = AutoPurchaseAooPView(context).apply {
            bind(autoPurchase, rank, callback)
        }
    }
}
