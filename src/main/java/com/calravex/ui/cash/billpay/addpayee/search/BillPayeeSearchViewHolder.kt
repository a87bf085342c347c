/*
 * Renders one bill payee search result as a row. onBind casts the generic item to
 * BillPayeeSearchItem, shows its name lowercased and then word-capitalized, and binds a click on
 * the row layout to the onClickPayee callback passed in by the owner.
 */
package com.calravex.ui.cash.billpay.addpayee.search

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import app.cashback.capitalizeWords
import com.calravex.R
import app.binding.PayeeRowBinding
import com.stack.api.swagger.models.BillPayeeSearchItem
import java.util.Locale
import viewlisteners2.ViewClickBinder

class BillPayeeSearchViewHolder(
        parentView: ViewGroup, private val onClickPayee: (BillPayeeSearchItem) -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_bill_payee_search), ViewClickBinder {

    private val binding by lazy { PayeeRowBinding.bind(itemView) }

    private fun onPayeeClicked(item: BillPayeeSearchItem, view: View) {
        onClickPayee(item)
    }

    protected fun bindPayee(data: BillPayeeSearchItem, position: Int) {
        binding.payeeName.setText(data.name.lowercase(Locale.getDefault()).capitalizeWords())
        bindClickCallback(binding.layout) { onPayeeClicked(data, it) }
    }

    override fun onBind(item: Any, position: Int) {
        // The cast throws if the adapter binds any item type other than BillPayeeSearchItem to
        // this holder.
        bindPayee(item as BillPayeeSearchItem, position)
    }
}
