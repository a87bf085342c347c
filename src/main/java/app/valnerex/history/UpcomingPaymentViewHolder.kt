/*
 * Binds an upcoming-payment row. It lazily binds the row layout, then passes the item and the
 * optional payment-action listener to the row's custom view.
 */
package app.valnerex.history

import adapter.BaseItemViewHolder
import app.payment2.PaymentAction
import android.view.ViewGroup
import app.binding.ValneRexPaymentRowBinding
import com.calravex.R

class UpcomingPaymentViewHolder(
    private val parentView: ViewGroup,
    private val listener: ((PaymentAction) -> Unit)?
) : BaseItemViewHolder<ValneRexUpcomingPaymentItem>(
    parentView,
    R.layout.row_cb_upcoming_payment
) {

    private val binding by lazy { ValneRexPaymentRowBinding.bind(itemView) }

    override fun onBind(data: ValneRexUpcomingPaymentItem, position: Int) {
        binding.rowView.bind(data, listener)
    }

}
