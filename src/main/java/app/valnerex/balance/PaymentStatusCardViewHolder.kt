/*
 * Row view holder for the payment status card. onBind casts the item to
 * DashboardValneRexPaymentSummaryItem. bindPaymentStatus then passes its paymentStatusCardItem to
 * the summary view.
 */
package app.valnerex.balance

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.CBPaymentSummaryBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexPaymentSummaryItem

class PaymentStatusCardViewHolder(parentView: ViewGroup, private val onActionClicked: () -> Unit):
    BaseItemViewHolder<Any>(parentView, R.layout.row_credit_booster_payment_status_card) {

    private val binding: CBPaymentSummaryBinding by lazy { CBPaymentSummaryBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        bindPaymentStatus(data as DashboardValneRexPaymentSummaryItem, position)
    }

    protected open fun bindPaymentStatus(data: DashboardValneRexPaymentSummaryItem, position: Int) {
        binding.paymentSummaryView.bindPaymentStatus(data.paymentStatusCardItem)
        // Only non-pending statuses get an action listener, and that listener forwards the summary
        // view's action to onActionClicked.
        if (data.paymentStatusCardItem !is PendingPaymentStatus){
            binding.paymentSummaryView.setActionListener{onActionClicked()}
        }
    }

}
