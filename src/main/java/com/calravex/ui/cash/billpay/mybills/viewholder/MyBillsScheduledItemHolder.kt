/*
 * Binds an upcoming-bill row: name, amount, and a detail line built from a template holding the
 * payment date. The track name is set for the row, and a tap passes the item's future payment to
 * the caller.
 */
package com.calravex.ui.cash.billpay.mybills.viewholder

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import com.stack.api.swagger.models.FuturePayment
import app.binding.RowCashMybillsContentBinding

class MyBillsScheduledItemHolder(
    parent: ViewGroup,
    private val onClickFutureBillRow: (FuturePayment) -> Unit
) : BaseItemViewHolder<ScheduledBillItem>(parent, R.layout.row_cash_mybills_content) {
    val binding: RowCashMybillsContentBinding by lazy {
        RowCashMybillsContentBinding.bind(itemView)
    }

    /**
     * In the detail text, Kotlin's replace swaps every copy of the key text for the date; a
     * template that lacks the key is shown unchanged.
     */
    override fun onBind(data: ScheduledBillItem, position: Int) {
        binding.nameText.text = data.name
        binding.amountText.text = data.amount

        // Puts the payment date in place of the date key in the template text
        binding.detailText.text = context.getText(R.string.bill_upcoming_date).toString().replace(
            context.getText(R.string.bill_payment_date_key).toString(),
            data.date
        )

        binding.trackLayout.setTrackName(context.getString(R.string.bill_pay_bills_click_type))

        // Each bind sets a new listener, so the tap always reports the payment of the item shown
        // now.
        binding.root.setOnClickListener { onFutureRowClicked(data, it) }
    }

    private fun onFutureRowClicked(data: ScheduledBillItem, view: View) {
        onClickFutureBillRow(data.payment)
    }
}
