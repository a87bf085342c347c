/*
 * Row holder for the recent-reload card; the view binding is built on first use, and each bind
 * wires only the card's reload button to onClickReload, so the row's own click stays as the
 * adapter set it.
 */
package adapter

import android.view.ViewGroup
import app.binding.ReloadCardBinding
import com.calravex.R
import com.calravex.sdk.model.TransactionRecentReloadItem

class TransactionRecentReloadViewHolder(
    private val parentView: ViewGroup,
    private val onClickReload: () -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_recent_transaction_reload) {

    private val binding by lazy { ReloadCardBinding.bind(itemView) }

    protected fun bindRecentReload(data: TransactionRecentReloadItem, position: Int) {
        binding.reloadBtn.setOnClickListener {
            onClickReload()
        }
    }

    override fun onBind(data: Any, position: Int) {
        bindRecentReload(data as TransactionRecentReloadItem, position)
    }
}
