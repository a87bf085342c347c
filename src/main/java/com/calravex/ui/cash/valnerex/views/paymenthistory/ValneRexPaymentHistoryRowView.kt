/*
 * Shows one month of payment history: the month text, a description chosen by
 * ValneRexPaymentStatus and an on-time indicator. bind alone drives the view and may be called
 * repeatedly.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.binding.PaymentHistoryRowBinding
import app.valnerex.history.ValneRexPaymentHistoryItem

import com.calravex.R

class ValneRexPaymentHistoryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    
    private var text = ""

    private val binding: PaymentHistoryRowBinding =
        PaymentHistoryRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(paymentItem: ValneRexPaymentHistoryItem) {
        binding.monthDescriptionView.text = paymentItem.paymentMonth
        // Every branch sets both the description and the indicator's visibility, so rebinding a
        // row from ON_TIME to another status hides the indicator that was left visible before.
        when(paymentItem.status){
            ValneRexPaymentStatus.ON_TIME -> {
                binding.paymentDescriptionView.text = context.getString(R.string.cb_payment_reported)
                // Only ON_TIME shows the on-time layout; NOT_FULL and NO_BALANCE hide it with
                // GONE, so it takes no space.
                binding.onTimeLayout.visibility = View.VISIBLE
            }
            ValneRexPaymentStatus.NOT_FULL -> {
                binding.paymentDescriptionView.text = context.getString(R.string.cb_payment_not_full)
                binding.onTimeLayout.visibility = View.GONE
            }
            ValneRexPaymentStatus.NO_BALANCE -> {
                binding.paymentDescriptionView.text = context.getString(R.string.cb_payment_history_no_statement_balance)
                binding.onTimeLayout.visibility = View.GONE
            }
        }
    }
}
