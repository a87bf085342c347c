/*
 * Feeds a credit utilization item into the utilization view: current usage and total first, then
 * the optional new usage and new limit.
 */
package app.teldelio

import android.view.ViewGroup
import app.binding.CreditUtilizationBinding3
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexCreditUtilizationItem as CreditUtilizationItem

class UtilizationViewHolder(
    parentView: ViewGroup
) : BaseItemViewHolder<CreditUtilizationItem>(parentView, R.layout.row_credit_booster_utilization) {
    private val binding: CreditUtilizationBinding3 by lazy { CreditUtilizationBinding3.bind(itemView) }

    override fun onBind(data: CreditUtilizationItem, position: Int) {
        binding.utilizationView.apply {
            setUsageAndLimit(
                data.usageAmount,
                data.totalAmount
            )
            data.newUsageAmount?.let { setNewUsage(it.toDouble()) } ?: reset()
            data.newCreditLimit?.let { updateLimit(it.toDouble()) }
        }
    }
}
