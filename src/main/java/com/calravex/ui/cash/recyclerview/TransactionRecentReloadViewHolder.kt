/*
 * Shows the reload card row in the cash transaction list and forwards taps on its reload button to
 * the callback given by whoever builds the holder.
 */
package com.calravex.ui.cash.recyclerview

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionRecentReloadItem
import app.binding.ReloadCardBinding as RecentTransactionReloadBinding

class TransactionRecentReloadViewHolder(
    private val parentView: ViewGroup,
    private val onClickReload : () -> Unit
): BaseItemViewHolder<TransactionRecentReloadItem>(parentView, R.layout.row_cash_recent_transaction_reload) {

    private val binding by lazy { RecentTransactionReloadBinding.bind(itemView) }

    override fun onBind(data: TransactionRecentReloadItem, position: Int) {
        // The item's data is never read; each bind reinstalls the listener, replacing any earlier
        // one.
        binding.reloadBtn.setOnClickListener(::onReloadClicked)
    }

    private fun onReloadClicked(view: View) {
        onClickReload()
    }
}
