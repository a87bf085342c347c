/*
 * Row holder for the error row with a reload action; each bind makes a tap anywhere on the row
 * call onClickReload, and the item is only cast, its fields unused.
 */
package adapter

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.TransactionPendingReloadItem

class TransactionPendingReloadViewHolder(
    private val parentView: ViewGroup,
    private val onClickReload: () -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_error_reload) {

    protected fun bindPendingReload(data: TransactionPendingReloadItem, position: Int) {
        itemView.setOnClickListener {
            onClickReload()
        }
    }

    override fun onBind(data: Any, position: Int) {
        bindPendingReload(data as TransactionPendingReloadItem, position)
    }
}
