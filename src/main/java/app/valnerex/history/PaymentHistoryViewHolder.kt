/*
 * Binds a past-payment row by giving the item to the row view. Tapping anywhere on the row sends
 * the item's statement ID to onClickAction. The listener is replaced on every bind, so a recycled
 * row reports its current item.
 */
package app.valnerex.history

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.RowCbPaymentHistoryBinding
import com.calravex.R

class PaymentHistoryViewHolder(
    private val parentView: ViewGroup,
    private val onClickAction: (String) -> Unit
) : BaseItemViewHolder<ValneRexPaymentHistoryItem>(
    parentView,
    R.layout.row_cb_payment_history
) {
    private val binding by lazy { RowCbPaymentHistoryBinding.bind(itemView) }

    override fun onBind(data: ValneRexPaymentHistoryItem, position: Int) {
        binding.rowView.bind(data)
        itemView.setOnClickListener {
            onClickAction.invoke(data.statementId)
        }
    }

}
