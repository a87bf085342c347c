/*
 * Binds a paid-bill row: name, amount, a status label, and a tap that hands the item's payment to
 * the caller. The item's status picks the label text, its style and its colour, and it also
 * decides whether the amount is greyed out.
 */
package com.calravex.ui.cash.billpay.mybills.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.calravex.R
import adapter.BaseItemViewHolder
import com.stack.api.swagger.models.PastPayment
import app.binding.RowCashMybillsContentBinding

class MyBillsPastItemHolder(parent: ViewGroup, private val onClickPastBillRow: (PastPayment) -> Unit) :
    BaseItemViewHolder<PastBillItem>(parent, R.layout.row_cash_mybills_content) {
    val binding: RowCashMybillsContentBinding by lazy {
        RowCashMybillsContentBinding.bind(itemView)
    }
    /**
     * Reading this field during construction forces the binding to be created at that point. It
     * stores the layout's own amount colours before any bind changes them, so a recycled row that
     * was greyed can be restored.
     */
    private val defaultAmountColors = binding.amountText.textColors

    override fun onBind(data: PastBillItem, position: Int) {
        binding.nameText.text = data.name
        binding.amountText.text = data.amount

        // Only error and cancelled payments grey out the amount; other statuses restore the
        // layout's amount colour.
        if (data.status == MyBillsPastItemStatus.ERROR || data.status == MyBillsPastItemStatus.CANCELLED) {
            binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        } else {
            binding.amountText.setTextColor(defaultAmountColors)
        }

        binding.detailText.text = context.getString(data.status.titleId)
        TextViewCompat.setTextAppearance(binding.detailText, data.status.styleId)
        // The colour is applied after the text appearance, so the status colour overrides any
        // colour that the style sets.
        binding.detailText.setTextColor(ContextCompat.getColor(context, data.status.textColorId))

        binding.trackLayout.setTrackName(context.getString(R.string.bill_pay_bills_click_type))

        // A new listener replaces the old one on every bind, so a recycled row reports the payment
        // of the item it currently shows.
        binding.root.setOnClickListener { onPastRowClicked(data, it) }
    }

    private fun onPastRowClicked(data: PastBillItem, view: View) {
        onClickPastBillRow(data.payment)
    }
}
