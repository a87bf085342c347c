/*
 * Shows one credit card's usage: the balance, a sentence on how far it is under or over 30% of the
 * card's total, a usage bar, and the card image unless the card confirms transactions. bindCard
 * fills everything from a CreditUtilizationCard. setAmountColor only recolours the balance, so it
 * has to be called after bindCard, which restores the layout's colours.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.CreditUtilizationBinding
import app.valnerex.balance.CreditUtilizationCard
import com.calravex.R
import com.calravex.util.CurrencyUtils
import com.calravex.util.extensions.toDollarDecimalFormat

class ValneRexUtilizationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CreditUtilizationBinding =
        CreditUtilizationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * The share of the total treated as the recommended maximum. Nothing reassigns it.
     */
    private var utilizationPercent = 30

    /**
     * The amount's colours from the layout, restored on every bind; a delinquent card sets its own
     * after binding.
     */
    private val defaultAmountColors = binding.balanceText.textColors

    fun setAmountColor(color: Int) {
        binding.balanceText.setTextColor(color)
    }

    fun bindCard(valneRexCard: CreditUtilizationCard) {
        binding.balanceText.text = valneRexCard.usageAmount.toDollarDecimalFormat()
        binding.balanceText.setTextColor(defaultAmountColors)

        // Example: a total of 1000 gives a maximum of 300. Usage of 200 takes the first branch
        // with 100 left; usage of 300 or more takes the second, with 0 over at exactly 300.
        val maxRecommendedAmount = (valneRexCard.totalAmount * utilizationPercent) / 100
        if (valneRexCard.usageAmount < maxRecommendedAmount) {
            val result = maxRecommendedAmount - valneRexCard.usageAmount
            // The amount and the percentage are inserted by plain text replacement of the
            // placeholder strings held in amount_key and number_key.
            binding.informationText.text = context.getString(R.string.credit_booster_information_left)
                .replace(context.getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(result, 2, 0))
                .replace(context.getString(R.string.number_key), utilizationPercent.toString())
        } else {
            val result = valneRexCard.usageAmount - maxRecommendedAmount
            binding.informationText.text = context.getString(R.string.credit_booster_information_over)
                .replace(context.getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(result, 2, 0))
                .replace(context.getString(R.string.number_key), utilizationPercent.toString())
        }
        binding.utilizationView.setUsageAndLimit(
            valneRexCard.usageAmount,
            valneRexCard.totalAmount
        )

        if (valneRexCard.type == CreditUtilizationType.CONFIRM_TRANSACTIONS) {
            binding.cardImage.visibility = GONE
            binding.infoLayout.gravity = Gravity.CENTER
        } else {
            binding.cardImage.visibility = VISIBLE
            binding.infoLayout.gravity = Gravity.END
            // With no image, the view keeps whatever drawable it already showed.
            valneRexCard.image?.let {
                binding.cardImage.setImageDrawable(ContextCompat.getDrawable(context, it))
            }
        }
    }
}
