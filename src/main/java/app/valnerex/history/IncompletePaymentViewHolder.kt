/*
 * Binds an incomplete-payment row. The row binding is created lazily from the inflated layout on
 * first use, and each bind passes the item and the optional payment-action listener to the row's
 * custom view.
 */
package app.valnerex.history

import adapter.BaseItemViewHolder
import app.payment2.PaymentAction
import android.view.ViewGroup
import app.binding.ValneRexIncompletePaymentRowViewBinding
import com.calravex.R

class IncompletePaymentViewHolder(
    private val parentView: ViewGroup,
    private val listener: ((PaymentAction) -> Unit)?
) : BaseItemViewHolder<ValneRexIncompletePaymentItem>(
    parentView,
    R.layout.row_cb_incomplete_payment
) {
    private val binding by lazy { ValneRexIncompletePaymentRowViewBinding.bind(itemView) }

    override fun onBind(data: ValneRexIncompletePaymentItem, position: Int) {
        binding.rowView.bind(data, listener)
    }

}
