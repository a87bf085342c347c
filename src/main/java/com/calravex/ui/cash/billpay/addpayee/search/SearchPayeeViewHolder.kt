/*
 * Shows one bill payee search result row with the payee's name, and passes the row's item to
 * onClickPayee when the row is tapped.
 */
package com.calravex.ui.cash.billpay.addpayee.search

import android.view.ViewGroup
import com.calravex.R
import app.cashback.capitalizeWords
import adapter.BaseItemViewHolder
import com.stack.api.swagger.models.BillPayeeSearchItem
import app.binding.RowBillPayeeSearchBinding
import tracking.ClickTrackingView
import java.util.Locale

class SearchPayeeViewHolder(parentView: ViewGroup, val onClickPayee: (BillPayeeSearchItem) -> Unit) : BaseItemViewHolder<BillPayeeSearchItem>(
        parentView, R.layout.row_bill_payee_search), ClickTrackingView {

    /**
     * Bound to itemView on first access, then reused for every later onBind of this holder.
     */
    private val binding: RowBillPayeeSearchBinding by lazy { RowBillPayeeSearchBinding.bind(itemView) }

    override fun onBind(data: BillPayeeSearchItem, position: Int) {
        binding.payeeNameText.text = data.name.toLowerCase(Locale.getDefault()).capitalizeWords()
        // The lambda captures the item passed to this bind.
        binding.payeeRow.setClickAction { onClickPayee(data) }
    }
}
