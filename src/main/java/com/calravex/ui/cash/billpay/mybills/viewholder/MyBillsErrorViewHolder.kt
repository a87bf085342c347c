/*
 * Shows an error row that reloads on tap: each bind resolves the item's error message against the
 * row's context and makes the whole row trigger the reload callback.
 */
package com.calravex.ui.cash.billpay.mybills.viewholder

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.RowCashErrorReloadBinding

class MyBillsErrorViewHolder(parent: ViewGroup, private val onClickReload: () -> Unit) :
    BaseItemViewHolder<BillViewHolderItem>(parent, R.layout.row_cash_error_reload) {
    val binding: RowCashErrorReloadBinding by lazy {
        RowCashErrorReloadBinding.bind(itemView)
    }

    override fun onBind(data: BillViewHolderItem, position: Int) {
        binding.errorText.text = data.errorMessage.resolve(context)

        // The listener is set again on every bind; the clicked view is ignored and only the reload
        // callback passed in at construction runs.
        binding.root.setOnClickListener(::onReloadClicked)
    }

    private fun onReloadClicked(view: View) {
        onClickReload.invoke()
    }
}
