/*
 * Shows how much of a credit limit is used, as a percentage label, a limit label and a
 * colour-banded progress bar, and previews how a new limit or a new usage would change it.
 * setUsageAndLimit stores the usage, the percentage and the rounded limit, and updateLimit and
 * setNewUsage read that state, so it has to be called first. A preview paints the primary bar with
 * the new percentage and the secondary bar with the current one at reduced alpha. It also shows
 * the drop in whole percentage points in a separate row. reset returns the primary bar to the
 * stored percentage and hides the preview.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.binding.CashCreditUtilizationBinding
import math.MathUtils
import com.calravex.R
import com.calravex.util.CurrencyUtils

class CreditUtilizationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val binding = CashCreditUtilizationBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Usage as a percent of the last limit given to setUsageAndLimit; it stays 0.0 when that limit
     * is zero or negative.
     */
    private var usagePercent: Double = 0.0
    /**
     * Only setUsageAndLimit sets this, so after a new limit is previewed, updateLimit still
     * compares against the original limit and setNewUsage still divides by it.
     */
    private var limitRounded: Int = 0
    /**
     * Raw usage from setUsageAndLimit; setNewUsage hides the preview when asked for this same
     * value.
     */
    private var usageAmount: Double = 0.0
    /**
     * Alpha on the 0 to 255 scale that ColorStateList.withAlpha takes, so the current-usage bar
     * shows fainter behind the preview.
     */
    private var secondaryAlpha = 90

    /**
     * Whole-number percentage shown in the labels and used as the base when a preview's drop in
     * points is computed.
     */
    @VisibleForTesting
    internal val currentPercentRound: Int
        get() = MathUtils.roundToInt(usagePercent)

    init {
        View.inflate(context, R.layout.view_cash_credit_utilization, this)
    }

    /**
     * Sets the bar to the rounded percentage and tints it by band. The ranges are closed and
     * checked in order, so a boundary value takes the lower band: 10.0 gets the first colour, 30.0
     * the second and 50.0 the third. Anything above 100 or below 0 falls through to the alert
     * colour.
     */
    private fun setColorByPercentage(usage: Double) {
        binding.usageProgressBar.progress = MathUtils.roundToInt(usage)
        when (usage) {
            in (0.0..10.0) ->
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_success_s075))
            in (10.0..30.0) ->
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_ltgreen_lg100))
            in (30.0..50.0) ->
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_warn_w100))
            in (50.0..100.0) ->
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert))
            else ->
                binding.usageProgressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert))
        }
    }

    /**
     * Same banding as setColorByPercentage, applied to the secondary progress with the faded
     * alpha.
     */
    private fun setSecondaryColorByPercentage(usage: Double) {
        binding.usageProgressBar.secondaryProgress = MathUtils.roundToInt(usage)
        when (usage) {
            in (0.0..10.0) ->
                binding.usageProgressBar.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_success_s075)).withAlpha(secondaryAlpha)
            in (10.0..30.0) ->
                binding.usageProgressBar.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_ltgreen_lg100)).withAlpha(secondaryAlpha)
            in (30.0..50.0) ->
                binding.usageProgressBar.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.system_warn_w100)).withAlpha(secondaryAlpha)
            in (50.0..100.0) ->
                binding.usageProgressBar.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert)).withAlpha(secondaryAlpha)
            else ->
                binding.usageProgressBar.secondaryProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_alert)).withAlpha(secondaryAlpha)
        }
    }

    /**
     * Restores the primary bar and its colour from the stored percentage, then clears the
     * secondary bar and hides the preview row.
     */
    fun reset() {
        setColorByPercentage(usagePercent)
        binding.usageProgressBar.secondaryProgress = 0
        binding.newUsageLayout.visibility = View.GONE
    }

    fun setUsageAndLimit(usage: Double, limit: Double) {
        usageAmount = usage
        // For example, usage 250 with limit 1000 gives 25.0, which is shown as "25" and tinted
        // with the second band.
        usagePercent = if (limit > 0.0) {
            (usage * 100.0) / limit
        } else {
            0.0
        }

        // Both labels are built by replacing a placeholder key string inside the template text
        // rather than by format arguments.
        binding.usagePercentageText.text = context.getString(R.string.credit_booster_usage).replace(context.getString(R.string.number_key), currentPercentRound.toString(), false)
        binding.usageLimitText.text = context.getString(R.string.credit_booster_limit).replace(context.getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(limit, 2, 2), false)
        limitRounded = MathUtils.roundToInt(limit)
        setColorByPercentage(usagePercent)
    }

    fun updateLimit(limit: Double) {
        // A changed limit shows the new usage against the current one
        if (MathUtils.roundToInt(limit) != limitRounded) {
            binding.usageLimitText.text = context.getString(R.string.credit_booster_new_limit).replace(context.getString(R.string.number_key), CurrencyUtils.formatCurrencyUsd(limit, 2, 2), false)
            binding.usageLimitText.setTextColor(ContextCompat.getColor(context, R.color.green_arrow))
            TextViewCompat.setTextAppearance(binding.usageLimitText, R.style.ScLatoBold12)
            // For example, usage 250 with an old limit of 1000 (25 percent) and a new limit of
            // 1250 gives 20.0, so the row shows 5, the drop in points.
            val newPercent = (usageAmount * 100.0) / limit
            binding.newUsageText.text = context.getString(R.string.credit_booster_usage).replace(context.getString(R.string.number_key), (currentPercentRound - MathUtils.roundToInt(newPercent)).toString(), false)
            binding.newUsageLayout.visibility = View.VISIBLE
            // The primary bar shows the percentage under the new limit, while the secondary bar
            // keeps the current percentage behind it.
            setColorByPercentage(newPercent)
            setSecondaryColorByPercentage(usagePercent)
        } else {
            // When the rounded limit is unchanged, the label returns to the normal template,
            // colour and weight, and the preview row is hidden.
            binding.usageLimitText.text = context.getString(R.string.credit_booster_limit).replace(context.getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(limit, 2, 2), false)
            binding.usageLimitText.setTextColor(ContextCompat.getColor(context,R.color.gray_text_label))
            TextViewCompat.setTextAppearance(binding.usageLimitText, R.style.ScLatoRg12)
            binding.newUsageLayout.visibility = View.GONE
        }
    }

    fun setNewUsage(usage: Double) {
        // Negative usage, or the usage already stored, cancels the preview.
        if (usage < 0.0 || usage == usageAmount) {
            binding.newUsageLayout.visibility = View.GONE
            return
        } else {
            // Divides by the rounded limit, not the exact one. With usage 100 against a stored
            // 1000 and a current 25 percent, newPercent is 10.0 and the row shows 15.
            val newPercent = if (limitRounded > 0) (usage * 100.0) / limitRounded else 0.0
            binding.newUsageText.text = context.getString(R.string.credit_booster_usage).replace(context.getString(R.string.number_key), (currentPercentRound - MathUtils.roundToInt(newPercent)).toString(), false)
            binding.newUsageLayout.visibility = View.VISIBLE
            setColorByPercentage(newPercent)
            setSecondaryColorByPercentage(usagePercent)
        }
    }
}
