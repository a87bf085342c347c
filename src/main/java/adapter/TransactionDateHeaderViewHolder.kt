/*
 * Row holder for a date header; its view binding is created from the row on first use, and each
 * bind sets the title text to the item's date string.
 */
package adapter

import android.view.ViewGroup
import app.binding.DateTitleBinding
import com.calravex.R
import com.calravex.sdk.model.TransactionDateHeaderItem

class TransactionDateHeaderViewHolder(
    private val parentView: ViewGroup
) : BaseItemViewHolder<Any>(parentView, R.layout.row_cash_transaction_date_header) {

    private val binding by lazy { DateTitleBinding.bind(itemView) }

    protected fun bindDateHeader(data: TransactionDateHeaderItem, position: Int) {
        binding.dateTitle.text = data.dateString

    }

    override fun onBind(data: Any, position: Int) {
        bindDateHeader(data as TransactionDateHeaderItem, position)
    }
}
