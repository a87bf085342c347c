/*
 * A linear layout that inflates its content lazily and wires a payment-status summary. The title
 * comes from remote config, and the status and action are passed on to the nested summary view.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.ActivitySummaryBinding
import app.valnerex.balance.PaymentStatus
import com.calravex.util.RemoteConfigManager

@StabilityInferred(parameters = 0)
class ActivitySummaryComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The first access inflates this layout and attaches it to the view, so calling either setter
     * is what fills it.
     */
    val binding: ActivitySummaryBinding by lazy { inflateBinding(context) }

    private fun inflateBinding(context: Context): ActivitySummaryBinding {
        return ActivitySummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAction(action: () -> Unit) {
        // The caller's lambda runs whenever the summary view fires its action listener.
        binding.paymentSummaryView.setActionListener { action() }
    }

    fun bindPaymentStatus(valneRexPaymentStatusCard: PaymentStatus) {
        binding.valneRexTitle.text = RemoteConfigManager.creditBoosterdDisplayName
        binding.paymentSummaryView.bindPaymentStatus(valneRexPaymentStatusCard)
    }

}
