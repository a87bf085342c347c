/*
 * Binds one open credit-card trade line to a list card showing creditor, balance, limit, usage
 * percent, report source, per-bureau balance labels and an update button. onBind fills the text
 * fields in order, then calls setUtilization for the progress bar and over-utilization panel, then
 * sets the bureau labels and click listeners. The root contentDescription is built last from the
 * texts already set. The creditor name is colored from balance divided by limit (getColor with
 * getUsage), while the percent text and progress bar use the annotation's utilizationPercentage,
 * so the two can differ.
 */
package com.calravex.ui.items.creditusage

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.CreditOverUtilizationBinding
import app.binding.TradeLineCardBinding
import math.MathUtils
import com.calravex.R
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.creditbase.model.isOverUtilized
import com.calravex.util.Constants
import com.calravex.util.CurrencyUtils
import com.calravex.util.toHtml
import com.calravex.util.extensions.toDollarFormat

class CreditUsageCardViewHolder(
    parent: ViewGroup,
    private val onUpdateClick: (CreditUsageCardItem) -> Unit,
    private val onCardClicked: (CreditUsageCardItem) -> Unit,
) : BaseItemViewHolder<CreditUsageCardItem>(parent, R.layout.item_credit_usage_card) {

    /**
     * Bound once per holder on first access and reused by every later onBind on the same itemView.
     */
    private val binding: TradeLineCardBinding by lazy {
        TradeLineCardBinding.bind(itemView)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBind(data: CreditUsageCardItem, position: Int) {

        // utilization stays null when the trade line has no annotation or credit usage, and the
        // percent text is then left empty.
        val creditUsage = with(data.openCreditCardTradeLine) {
            annotation?.creditUsage
        }
        val utilization: Double? = creditUsage?.utilizationPercentage

        binding.tradeLineNameText.text = data.openCreditCardTradeLine.creditor
        // Example: balance 450 and limit 1000 give 45, which is above 40 and below 66, so the name
        // takes y300_y075.
        binding.tradeLineNameText.setTextColor(
            ContextCompat.getColor(
                context,
                getColor(getUsage(data.openCreditCardTradeLine)),
            )
        )
        // A missing balance is shown as zero rather than hiding the text.
        val balance = data.openCreditCardTradeLine.currentBalance ?: 0.0
        binding.tradeLineBalanceText.text = context.getString(
            R.string.overview_redesign_credit_factors_credit_usage_balance,
            CurrencyUtils.formatCurrencyUsd(balance, 0, 0),
        )
        // Every branch sets both text and visibility, so a recycled card never keeps the previous
        // item's report line.
        data.formattedReportDate?.let {
            binding.basedOnTitleText.text = itemView.resources.getString(
                R.string.based_on_bureau_report_date,
                itemView.resources.getString(data.bureau.factorDisplayName),
                it,
            )
            binding.basedOnTitleText.isVisible = true
        } ?: run {
            binding.basedOnTitleText.text = ""
            binding.basedOnTitleText.isVisible = false
        }

        // With a null or zero limit the percent text is cleared and the limit line shows a fixed
        // string; otherwise the percent is rounded through MathUtils and the limit formatted with
        // no decimals.
        val tradeLineUsagePercent = when {
            data.isCreditLimitInvalid() -> {
                binding.tradeLineUsageText.text = ""
                context.getString(R.string.limit_not_available)
            }

            else -> {
                binding.tradeLineUsageText.text = utilization?.let {
                    context.getString(R.string.percentage_amount, MathUtils.roundToInt(it).toString())
                }.orEmpty()
                context.getString(
                    R.string.overview_redesign_credit_factors_credit_usage_limit,
                    CurrencyUtils.formatCurrencyUsd(
                        data.openCreditCardTradeLine.creditLimit?.toDouble() ?: 0.0,
                        0,
                        0
                    )
                )
            }
        }

        // Despite its name, this value holds the limit text, not a percentage.
        binding.tradeLineLimitText.text = tradeLineUsagePercent
        // Called before the bureau labels but after the limit text; its return value is not used
        // here.
        setUtilization(data)
        // Every branch sets all three labels' visibility, so a recycled card does not keep stale
        // visibility.
        when (data.bureau) {
            Constants.Bureau.ALL -> {
                binding.transunionLabelText.isVisible = true
                binding.equifaxLabelText.isVisible = true
                binding.experianLabelText.isVisible = true

                // Each per-bureau balance is truncated by toInt, and a missing value shows as 0.
                data.openCreditCardTradeLine.bureauBalance.let { bureauData ->
                    binding.transunionLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_transunion_balance,
                        bureauData?.transUnion?.toInt() ?: 0
                    )
                    binding.equifaxLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_equifax_balance,
                        bureauData?.equifax?.toInt() ?: 0
                    )
                    binding.experianLabelText.text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_experian_balance,
                        bureauData?.experian?.toInt() ?: 0
                    )
                }
            }

            // A single-bureau card takes the trade line's currentBalance, not bureauBalance, for
            // its one visible label.
            Constants.Bureau.EQUIFAX -> {
                binding.transunionLabelText.isVisible = false
                binding.equifaxLabelText.isVisible = true
                binding.experianLabelText.isVisible = false
                binding.equifaxLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_equifax_balance,
                    data.openCreditCardTradeLine.currentBalance?.toInt() ?: 0
                )
            }

            Constants.Bureau.EXPERIAN -> {
                binding.transunionLabelText.isVisible = false
                binding.equifaxLabelText.isVisible = false
                binding.experianLabelText.isVisible = true
                binding.experianLabelText.text = context.getString(
                    R.string.overview_redesign_credit_factors_bureau_experian_balance,
                    data.openCreditCardTradeLine.currentBalance?.toInt() ?: 0
                )
            }

            // TransUnion shows its balance, and the other two labels show only their names,
            // visible only when the update button is.
            Constants.Bureau.TRANS_UNION -> {
                binding.transunionLabelText.run {
                    isVisible = true
                    text = context.getString(
                        R.string.overview_redesign_credit_factors_bureau_transunion_balance,
                        data.openCreditCardTradeLine.currentBalance?.toInt() ?: 0
                    )
                }
                binding.equifaxLabelText.run {
                    isVisible = data.hasUpdateButton
                    text = context.getString(R.string.logos_equifax)
                }
                binding.experianLabelText.run {
                    isVisible = data.hasUpdateButton
                    text = context.getString(R.string.logos_experian)
                }
            }
        }

        // Paid 3B users get a refresh icon with update text, and others get a plus icon with
        // add-data text.
        val (updateIconRes, updateTextRes) = if (data.is3BPaidUser) {
            R.drawable.ic_refresh to R.string.overview_redesign_credit_factors_update_cta
        } else {
            R.drawable.ic_plus_blue to R.string.overview_redesign_credit_factors_add_data_cta
        }
        binding.updateText.run {
            isVisible = data.hasUpdateButton
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(context, updateIconRes),
                null,
                null
            )
            text = context.getString(updateTextRes)
        }
        // Listeners are replaced on each bind, so they always capture the current item.
        binding.updateText.setOnClickListener {
            onUpdateClick.invoke(data)
        }
        binding.root.setOnClickListener {
            onCardClicked.invoke(data)
        }
        // Uses the texts already on the views, so it must stay after every field above is set.
        binding.root.contentDescription =
            "${binding.tradeLineNameText.text}, ${binding.tradeLineUsageText.text}, ${binding.tradeLineBalanceText.text}, ${binding.tradeLineLimitText.text}, ${binding.basedOnTitleText.text}, ${binding.transunionLabelText.text}, ${binding.equifaxLabelText.text}, ${binding.experianLabelText.text}"
    }

    /**
     * Maps a percent to a color resource using strict comparisons: 86 and up, 66 to 85, 41 to 65,
     * and 0 to 40 or null or negative fall back to text_primary.
     */
    @ColorRes
    private fun getColor(percent: Int?): Int {
        if(percent == null || percent < UTILIZATION_ZERO) return R.color.text_primary
        return when {
            percent > UTILIZATION_HIGH -> R.color.new_r400_r050
            percent > UTILIZATION_MEDIUM -> R.color.system_orange_o400
            percent > UTILIZATION_LOW -> R.color.y300_y075
            else -> R.color.text_primary
        }
    }

    /**
     * Returns balance divided by limit as a truncated whole percent, or null for a missing or
     * non-positive limit; e.g. 999 over 1000 gives 99.
     */
    private fun getUsage(details: TradeLineDetails): Int? {
        val amount = details.creditLimit
        if (amount == null || amount <= 0) return null
        return (((details.currentBalance ?: 0.0) / amount) * 100).toInt()
    }

    /**
     * A null or zero limit counts as invalid; a negative limit does not.
     */
    private fun CreditUsageCardItem.isCreditLimitInvalid() =
        openCreditCardTradeLine.creditLimit == null
                || openCreditCardTradeLine.creditLimit == 0

    /**
     * Draws usage against the 30 percent suggestion and fills the over-utilization panel,
     * returning that panel's binding.
     */
    private fun setUtilization(data: CreditUsageCardItem): CreditOverUtilizationBinding {
        val utilization = with(data.openCreditCardTradeLine) {
            annotation?.creditUsage
        }?.utilizationPercentage?.toInt() ?: UTILIZATION_ZERO
        // The primary range never passes 30. Example: utilization 72 draws 30 in lb075, and
        // anything up to 30 draws itself in lg100.
        binding.progressBar.setPrimaryRange(
            Integer.min(MAX_SUGGESTED_USAGE, utilization),
            if (utilization > MAX_SUGGESTED_USAGE) R.color.system_ltblue_lb075 else R.color.system_ltgreen_lg100,
        )
        @ColorRes val leftUsageText: Int
        // Below 65 uses warn colors, 65 to 84 orange, and 85 or more error colors. leftUsageText
        // is reused below for the secondary range and the over-suggested swatch.
        when {
            utilization < SUGGESTED_USAGE_BLUE -> {
                binding.descriptionLayout.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.system_ltblue_lb025))
                leftUsageText = R.color.system_warn_w100
            }

            utilization < SUGGESTED_USAGE_ORANGE -> {
                binding.descriptionLayout.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.system_ltblue_lb025))
                leftUsageText = R.color.system_orange_o100
            }

            else -> {
                binding.descriptionLayout.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(R.color.system_error_e025))
                leftUsageText = R.color.system_error_e075
            }
        }
        // Only above 30 is a secondary range drawn, capped at 100; e.g. 120 draws 100 in the error
        // color.
        if (utilization > MAX_SUGGESTED_USAGE) {
            binding.progressBar.setSecondaryRange(
                Integer.min(SUGGESTED_USAGE_RED, utilization),
                leftUsageText
            )
        }

        // Inside this block unqualified names refer to the over-utilization layout, while binding
        // still refers to the card.
        val overUtilizationBinding = with(binding.creditOverUtilizationLayout) {
            val overUtilized =
                data.openCreditCardTradeLine.annotation?.creditUsage?.isOverUtilized == true
            root.isVisible = overUtilized

            // The description shows only when the panel is shown and the limit is valid.
            binding.descriptionLayout.isVisible = !data.isCreditLimitInvalid() && root.isVisible
            if (root.isVisible) {
                // The over-suggested amount is truncated to whole dollars for the title but
                // formatted from the full value further down.
                val suggestedAmount = data.openCreditCardTradeLine.annotation?.creditUsage
                    ?.currentUsageOverSuggested?.toInt() ?: 0
                val title = context.getString(
                    R.string.credit_usage_inline_notification_title,
                    suggestedAmount.toDollarFormat(),
                    "$MAX_SUGGESTED_USAGE%"
                )
                binding.descriptionText.text = title.toHtml()
                with(suggestedMaxUsageColor) {
                    isVisible = true
                }
                suggestedMaxUsage.text = CurrencyUtils.formatCurrencyUsd(
                    data.openCreditCardTradeLine.annotation?.creditUsage?.suggestedMaxAmount ?: 0.0,
                    0,
                    0
                )

                suggestedMaxUsage.setTextColor(context.getColor(R.color.system_ltblue_lb075))

                // The swatch and the amount text share the same usage color chosen above.
                with(overSuggestedUsageColor) {
                    isVisible = true
                    backgroundTintList =
                        ColorStateList.valueOf(this@CreditUsageCardViewHolder.context.getColor(leftUsageText))
                }

                overSuggestedUsage.setTextColor(context.getColor(leftUsageText))

                overSuggestedUsage.text = CurrencyUtils.formatCurrencyUsd(
                    data.openCreditCardTradeLine.annotation?.creditUsage?.currentUsageOverSuggested
                        ?: 0.0,
                    0,
                    0
                )
            }
            // Returns the over-utilization layout binding as the block's value.
            this
        }

        return overUtilizationBinding
    }
}

/**
 * Thresholds for the creditor name color in getColor.
 */
private const val UTILIZATION_ZERO = 0

private const val UTILIZATION_LOW = 40

private const val UTILIZATION_MEDIUM = 65

private const val UTILIZATION_HIGH = 85

/**
 * Suggested usage ceiling in percent, used for the primary bar and the title text.
 */
private const val MAX_SUGGESTED_USAGE = 30

/**
 * Thresholds for setUtilization's color bands and the secondary bar cap.
 */
private const val SUGGESTED_USAGE_BLUE = 65

private const val SUGGESTED_USAGE_ORANGE = 85

private const val SUGGESTED_USAGE_RED = 100
