/*
 * Row holder for the view-all-transactions footer; each bind sets a listener on the whole row that
 * runs the callback given at construction, and the item's fields are not read.
 */
package adapter

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionFooterItem

class TransactionFooterViewHolder(
    private val parentView: ViewGroup,
    private val onClickViewAllTransactions: () -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_view_all_transactions) {

    protected fun bindFooterItem(data: TransactionFooterItem, position: Int) {
        // onBind runs after the adapter has set or cleared the row listener, so this listener
        // replaces it.
        itemView.setOnClickListener {
            onClickViewAllTransactions()
        }
    }

    override fun onBind(data: Any, position: Int) {
        bindFooterItem(data as TransactionFooterItem, position)
    }
}
