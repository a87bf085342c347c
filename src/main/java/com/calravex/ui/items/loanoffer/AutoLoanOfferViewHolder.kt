/*
 * Binds an auto loan offer card. It wires the card, the button and the see-all text to caller
 * callbacks that each receive the bound item, and shows the amounts as dollars or a not-applicable
 * label.
 */
package com.calravex.ui.items.loanoffer

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.util.extensions.toDollarFormat
import app.binding.PaymentSummaryBinding

class AutoLoanOfferViewHolder(
    parent: ViewGroup,
    private val onCardClick: (AutoLoanOfferItem) -> Unit,
    private val onViewDetailsClick: (AutoLoanOfferItem) -> Unit,
    private val onSeeAllClick: (AutoLoanOfferItem) -> Unit
) : BaseItemViewHolder<AutoLoanOfferItem>(parent, R.layout.item_auto_loan_offer) {

    override fun onBind(data: AutoLoanOfferItem, position: Int) {
        // The binding is rebuilt from itemView on every bind, and the listeners are replaced each
        // time, so a recycled card reports its current item.
        val binding = PaymentSummaryBinding.bind(itemView)
        binding.root.setOnClickListener { onCardClick(data) }
        binding.ctaButton.setOnClickListener { onViewDetailsClick(data) }
        binding.seeAllOptionsText.setOnClickListener { onSeeAllClick(data) }

        // Zero or negative values, including the 0.0 used for a missing payment, show not
        // applicable; for example, 350.5 is formatted into the estimated-payment string.
        binding.paymentText.text = if (data.paymentAmount > 0.0) {
            context.getString(
                R.string.overview_redesign_offers_auto_loan_new_details_estimated_payment_value,
                data.paymentAmount.toDollarFormat()
            )
        } else {
            context.getString(R.string.not_applicable)
        }

        binding.totalCostText.text = if (data.loanAmount > 0) {
            // loanAmount is an Int, so it is widened to Double for the dollar formatter.
            data.loanAmount.toDouble().toDollarFormat()
        } else {
            context.getString(R.string.not_applicable)
        }
    }
}
