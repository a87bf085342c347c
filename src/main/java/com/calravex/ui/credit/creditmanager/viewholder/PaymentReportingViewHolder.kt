/*
 * Binds a PaymentReportingItem and the listener to the payment reporting layout. It then sets the
 * score gauge's progress and score, with colours picked in code from the item's two numbers.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.PaymentReportingBinding as LayoutPaymentReportingBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.credit.items.PaymentReportingItem
import listeners.CreditManagerActions as CreditManagerListener

class PaymentReportingViewHolder(parent: ViewGroup, private val listener: CreditManagerListener) : BaseViewHolder<PaymentReportingItem>(parent, R.layout.layout_payment_reporting) {
    val binding by lazy { LayoutPaymentReportingBinding.bind(itemView) }
    override fun onBind(data: PaymentReportingItem, position: Int) {
        binding.item = data
        binding.listener = listener
        // Gauge colours follow fixed thresholds of the item's values
        binding.scoreGauge.gauge.apply {
            // Progress above 30 uses light blue. Progress of 30 or less, including 30 itself, uses
            // light green.
            setProgressColor(data.progress, if (data.progress > 30) R.color.new_light_blue_lb_075 else R.color.new_light_green_lg_100_primary)
            // Bands are checked in order: score 64 gets yellow, 65 through 84 orange, and 85 or
            // more red. So 65 is the first orange value and 85 the first red.
            setScoreColor(
                    data.score,
                    when {
                        data.score < 65 -> R.color.yellow_y_100_primary
                        data.score < 85 -> R.color.new_orange_o_100_primary
                        else -> R.color.new_red_r_200
                    }
            )
        }
    }
}
