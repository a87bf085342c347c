/*
 * Binds an included card's row with its title, APR and dollar balance. Tapping the APR text calls
 * onClickAverage and tapping the balance calls onClickBalance, each with the bound card. All
 * listeners, visibilities and colours are set again on every bind, so a recycled row is reset to
 * these values.
 */
package com.calravex.ui.items.debtpayoff

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.AccountBalanceCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.util.extensions.toDecimalPlaces
import com.calravex.util.extensions.toDollarFormat

class CreditDebtPayOffItemViewHolder(parentView: ViewGroup,
                                     val onClickAverage: (CreditDebitPayOffCard) -> Unit,
                                     val onClickBalance: (CreditDebitPayOffCard) -> Unit)
    : BaseItemViewHolder<CreditDebtPayOffContentItem>(parentView, R.layout.list_item_card_credit_pay_off) {

    private val binding by lazy { AccountBalanceCardBinding.bind(itemView) }

    override fun onBind(data: CreditDebtPayOffContentItem, position: Int) {
        val creditDebitPayOffCard = data.creditDebitPayOffCard
        binding.cardNameText.text = creditDebitPayOffCard.title
        // The APR is rounded to two decimal places before it is inserted into the string resource.
        binding.percentageText.text = context.getString(R.string.percentage_amount_asterisk_next, creditDebitPayOffCard.apr.toDecimalPlaces(2))
        binding.balanceText.text = creditDebitPayOffCard.balance.toDollarFormat()
        binding.percentageText.setOnClickListener { onClickAverage(creditDebitPayOffCard) }
        binding.balanceText.setOnClickListener { onClickBalance(creditDebitPayOffCard) }
        // The arrow also calls onClickAverage, but the arrow is set GONE below, so it cannot be
        // tapped after this bind.
        binding.rightArrowImage.setOnClickListener { onClickAverage(creditDebitPayOffCard) }

        // The line views next to the balance and percentage are shown, and both values get the
        // link colour to match the click listeners set above.
        binding.lineBalanceText.visibility = View.VISIBLE
        binding.linePercentageText.visibility = View.VISIBLE
        binding.rightArrowImage.visibility = View.GONE
        binding.percentageText.setTextColor(ContextCompat.getColor(context, R.color.text_link_default))
        binding.balanceText.setTextColor(ContextCompat.getColor(context, R.color.text_link_default))
    }
}
