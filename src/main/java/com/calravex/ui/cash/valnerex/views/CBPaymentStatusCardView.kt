/*
 * Shows a payment status card for one monthly breakdown. Three currency amounts are always filled.
 * The status decides whether a report banner appears and whether it is a success notice or an
 * error notice. The layout is inflated lazily on the first bind.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PaymentStatusCardBinding
import com.calravex.R
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.monthlybreakdown.MonthlyBreakdownPaymentStatus
import com.calravex.ui.views.SuccessNotification
import com.calravex.ui.views.ErrorNotification
import com.calravex.util.CurrencyUtils

@StabilityInferred(parameters = 0)
class CBPaymentStatusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PaymentStatusCardBinding by lazy { inflateBinding(context) }

    private fun inflateBinding(context: Context): PaymentStatusCardBinding {
        return PaymentStatusCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindStatus(
        status: MonthlyBreakdownPaymentStatus,
        totalStatementBalance: Double,
        balanceNotPaidOnTime: Double,
        paymentReceived: Double
    ) {
        binding.apply {
            // All three amounts are formatted the same way for every status. For example, a total
            // of 120.0, 40.0 not paid on time and 80.0 received are each passed through
            // formatCurrencyUsd.
            totalStatementBalanceValue.text = CurrencyUtils.formatCurrencyUsd(totalStatementBalance)
            paymentReceivedValue.text = CurrencyUtils.formatCurrencyUsd(paymentReceived)
            balanceNotPaidOnTimeValue.text = CurrencyUtils.formatCurrencyUsd(balanceNotPaidOnTime)

            // COMPLETE and INCOMPLETE set the same received label and differ only in banner text
            // and notification type. NONE only hides the banner.
            when (status) {
                MonthlyBreakdownPaymentStatus.COMPLETE -> {
                    paymentStatusReportView.visibility = View.VISIBLE
                    paymentReceivedText.text = context.getText(R.string.cb_payment_received_text)
                    val text = context.getString(R.string.cb_payment_status_report_text)
                    paymentStatusReportView.setBannerInfo(SuccessNotification(text))
                }

                MonthlyBreakdownPaymentStatus.INCOMPLETE -> {
                    paymentStatusReportView.visibility = View.VISIBLE
                    paymentReceivedText.text = context.getText(R.string.cb_payment_received_text)
                    val text = context.getString(R.string.cb_payment_status_alert_text)
                    paymentStatusReportView.setBannerInfo(ErrorNotification(text))
                }

                // The received label keeps whatever text an earlier bind set.
                MonthlyBreakdownPaymentStatus.NONE -> paymentStatusReportView.visibility = View.GONE
            }
        }
    }
}
