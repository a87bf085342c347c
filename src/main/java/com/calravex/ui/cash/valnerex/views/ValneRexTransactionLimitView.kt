/*
 * A slider for choosing a transaction limit up to a credit limit, with an amount label, a
 * percentage of the limit, a LOW/MEDIUM/HIGH status label and a track tint that follow the chosen
 * value. bind must come first: it inflates the layout through the lazy binding, registers
 * listeners, sets creditLimit and minValue and configures the slider's range and step. After that,
 * every slider change runs onSliderChanged, which enforces the floor, refreshes labels and tint,
 * and passes the value on to the callback.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import app.binding.ValneRexTransactionLimitBinding
import app.dialog.ValneRexUtilizationTooltip
import com.calravex.R
import com.calravex.util.CurrencyUtils
import com.google.android.material.slider.Slider
import kotlin.properties.Delegates

class ValneRexTransactionLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bind. Reading it before bind throws IllegalStateException.
     */
    var creditLimit: Double by Delegates.notNull()
        private set
    /**
     * The lowest value the slider keeps: 2 for limits under 50, 5 otherwise, or 0 once bind has
     * received a starting value. It stays unset until bind.
     */
    private var minValue: Float by Delegates.notNull()

    @Volatile
    var currValue: Double = 0.0
        private set

    private var onValueChange: ((Double) -> Unit)? = null

    /** Lazily inflated binding, exposed for tests */
    @VisibleForTesting
    internal val binding: ValneRexTransactionLimitBinding by lazy {
        ValneRexTransactionLimitBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ this,
            /* attachToParent = */ true
        )
    }

    // ----- Enums -----
    internal enum class CreditStatus { LOW, MEDIUM, HIGH }

    // ----- Internals -----
    private fun setupListeners(listener: ((Double) -> Unit)?) {
        onValueChange = listener
        // Clearing first means a repeated bind leaves one change listener instead of stacking
        // them.
        binding.sTransactionLimit.clearOnChangeListeners()
        binding.sTransactionLimit.addOnChangeListener { slider, value, fromUser ->
            onSliderChanged(slider, value, fromUser)
        }
        binding.ivTooltip.setOnClickListener { onInfoClicked(it) }
    }

    /**
     * fromUser is ignored, so programmatic changes, including the value set in bind, also reach
     * onValueChange.
     */
    private fun onSliderChanged(_slider: Slider, value: Float, _fromUser: Boolean) {
        // A value under the floor is pushed back to minValue. That assignment fires the listener
        // again with minValue, which takes the normal path, so the callback does not receive the
        // rejected value.
        if (value < minValue) {
            _slider.value = minValue
            return
        }
        updateLabels(value)
        updateTrackColor(value)

        onValueChange?.invoke(value.toDouble())
    }

    private fun updateLabels(value: Float) {
        val currValue = value.toDouble()
        // valueTo is rounded up to a whole step, so the slider can pass the limit. With limit 123
        // and step 5 the top is 125, shown here as 123 and 100%.
        this.currValue = if (currValue >= creditLimit) creditLimit else currValue
        binding.tvTransactionAmount.text = resources.getString(
            R.string.credit_booster_transaction_limit_up_to,
            CurrencyUtils.formatCurrencyUsd(this.currValue, 0, 0)
        )
        binding.tvTransactionPercentage.text = resources.getString(
            R.string.credit_booster_transaction_limit_usage,
            "${((this.currValue / creditLimit) * 100).toInt()}%",
        )
        updateTrackColor(value)
    }

    private fun updateTrackColor(value: Float) {
        // This uses the raw slider value rather than the capped currValue, so the top of a
        // rounded-up range (125 of 123, about 101.6%) falls to the else branch.
        val valuePercentage = value / creditLimit * 100
        // Branches are tried in order, so exact boundaries go to the lower band: 10% is LOW, 30%
        // is MEDIUM, and 50% is HIGH with the warning tint.
        when (valuePercentage) {
            in 0.0..10.0 -> {
                updateStatusLabel(CreditStatus.LOW)
                binding.sTransactionLimit.trackActiveTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_success_s075))
            }

            in 10.0..30.0 -> {
                updateStatusLabel(CreditStatus.MEDIUM)
                binding.sTransactionLimit.trackActiveTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_ltgreen_lg100))
            }

            in 30.0..50.0 -> {
                updateStatusLabel(CreditStatus.HIGH)
                binding.sTransactionLimit.trackActiveTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_warn_w100))
            }

            in 50.0..100.0 -> {
                updateStatusLabel(CreditStatus.HIGH)
                binding.sTransactionLimit.trackActiveTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert))
            }

            else -> {
                binding.sTransactionLimit.trackActiveTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert))
            }
        }
    }

    private fun updateStatusLabel(status: CreditStatus) {
        when (status) {
            CreditStatus.LOW -> {
                binding.tvTransactionLabel.text = context.getString(R.string.cb_transaction_limit_low)
                binding.tvTransactionLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.cb_credit_label_low)
                )
            }

            CreditStatus.MEDIUM -> {
                binding.tvTransactionLabel.text = context.getString(R.string.cb_transaction_limit_medium)
                binding.tvTransactionLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.cb_credit_label_medium)
                )
            }

            CreditStatus.HIGH -> {
                binding.tvTransactionLabel.text = context.getString(R.string.cb_transaction_limit_high)
                binding.tvTransactionLabel.setTextColor(
                    ContextCompat.getColor(context, R.color.cb_credit_label_high)
                )
            }
        }
    }

    private fun onInfoClicked(_view: View) {
        ValneRexUtilizationTooltip(context).showValneRexUtilizationTooltip()
    }

    fun bind(
        creditLimit: Double,
        value: Double? = null,
        onValueChange: ((Double) -> Unit)? = null
    ) {
        setupListeners(onValueChange)

        this.creditLimit = creditLimit

        binding.tvTransactionRange.text = resources.getString(
            R.string.credit_booster_transaction_limit_amount_range,
            CurrencyUtils.formatCurrencyUsd(this.creditLimit, 0, 0)
        )
        binding.sTransactionLimit.valueFrom = 0f

        // Limits under 50 use one-dollar steps with a floor of 2, and larger limits use
        // five-dollar steps with a floor of 5. The Material Slider needs the range to be a whole
        // number of steps, hence roundUpTo for valueTo.
        if (this.creditLimit < 50.0) {
            minValue = 2f
            binding.sTransactionLimit.stepSize = 1f
            binding.sTransactionLimit.valueTo = roundUpTo(this.creditLimit.toInt(), 1).toFloat()
        }else {
            minValue = 5f
            binding.sTransactionLimit.stepSize = 5f
            binding.sTransactionLimit.valueTo = roundUpTo(this.creditLimit.toInt(), 5).toFloat()
        }

        // A supplied value is cut down to a whole step, and minValue drops to 0 so that value is not
        // snapped up to the floor. Without a value, the slider starts at minValue.
        binding.sTransactionLimit.value = if (value != null) value.toInt().let { it - it % binding.sTransactionLimit.stepSize.toInt() }.toFloat().also { minValue = 0f } else minValue

        // Example: a supplied 37.9 with step 5 becomes 37 and then 35. minValue then stays 0 for
        // later drags until bind runs again.
        updateLabels(binding.sTransactionLimit.value)
        updateTrackColor(binding.sTransactionLimit.value)
        binding.tvMaxTransactionLimit.text = CurrencyUtils.formatCurrencyUsd(this.creditLimit, 0, 0)
    }

    /**
     * Rounds up to the next multiple: 123 with 5 gives 125, while 47 with 1 and 120 with 5 stay as
     * they are.
     */
    private fun roundUpTo(x: Int, multipleOf: Int) =
        if (x % multipleOf == 0) x
        else (x / multipleOf + 1) * multipleOf
}
