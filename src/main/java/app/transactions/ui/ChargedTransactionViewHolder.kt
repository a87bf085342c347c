/*
 * Shows one transaction row by inflating the charged-transaction layout and passing each bound
 * item to the row's view.
 */
package app.transactions.ui

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ValneRexChargedTransactionRowBinding
import com.calravex.R
import com.calravex.sdk.model.TransactionItem

class ChargedTransactionViewHolder(private val parent: ViewGroup, private val index: Int) : BaseItemViewHolder<TransactionItem>(parent, R.layout.row_charged_transaction) {

    /**
     * Bound lazily on the first onBind, then reused for every later item this holder shows.
     */
    private val binding by lazy {
        ValneRexChargedTransactionRowBinding.bind(itemView)
    }

    override fun onBind(data: TransactionItem, position: Int) {
        binding.view.bindTransactionItem(data)
    }

}
