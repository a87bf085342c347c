/*
 * Row holder for a single transaction; each bind passes the item and both optional click callbacks
 * to the row view, then sets the title line limit when a style was given.
 */
package adapter

import android.view.ViewGroup
import app.binding.TransactionRowBinding
import com.calravex.R
import com.calravex.sdk.model.TransactionItem

class TransactionViewHolder(
    private val parentView: ViewGroup,
    private val style: Int? = null,
    private val onClick: (() -> Unit)? = null,
    private val onItemClick: ((TransactionItem) -> Unit)? = null
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_transaction) {

    /**
     * Built on first bind from the view that the base constructor has already inflated.
     */
    private val binding by lazy { TransactionRowBinding.bind(itemView) }

    protected fun bindTransaction(data: TransactionItem, position: Int) {
        binding.rowView.bind(
            data,
            onClick,
            onItemClick
        )
        // The style is the row's title line count; without it the row keeps its own.
        style?.let {
            binding.rowView.setMaxTitleLines(it)
        }
    }

    override fun onBind(data: Any, position: Int) {
        bindTransaction(data as TransactionItem, position)
    }
}
