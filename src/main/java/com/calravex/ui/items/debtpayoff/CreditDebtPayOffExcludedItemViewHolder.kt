/*
 * Fills one excluded card's row with its title, APR and dollar balance. When the plus icon is
 * tapped, the row passes that card to onClickPlus, which the adapter supplies when it creates the
 * holder.
 */
package com.calravex.ui.items.debtpayoff

import android.view.ViewGroup
import app.binding.BalanceCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.util.extensions.toDecimalPlaces
import com.calravex.util.extensions.toDollarFormat

class CreditDebtPayOffExcludedItemViewHolder(parentView: ViewGroup,
                                             val onClickPlus: (CreditDebitPayOffCard) -> Unit)
    : BaseItemViewHolder<CreditDebtPayOffExcludedContentItem>(parentView, R.layout.list_item_card_credit_pay_off_excluded) {

    /**
     * Lazy, so the binding is created on the first onBind and reused each time a recycled holder
     * is bound again.
     */
    private val binding by lazy { BalanceCardBinding.bind(itemView) }

    override fun onBind(data: CreditDebtPayOffExcludedContentItem, position: Int) {
        binding.cardNameText.text = data.creditDebitPayOffCard.title
        binding.percentageText.text = context.getString(R.string.percentage_amount, data.creditDebitPayOffCard.apr.toDecimalPlaces(2))
        binding.balanceText.text = data.creditDebitPayOffCard.balance.toDollarFormat()
        // Each bind replaces this listener, so a recycled row always reports the card it currently
        // shows.
        binding.plusImage.setOnClickListener { onClickPlus(data.creditDebitPayOffCard) }
    }
}
