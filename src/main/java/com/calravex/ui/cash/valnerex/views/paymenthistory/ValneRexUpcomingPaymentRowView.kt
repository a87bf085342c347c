/*
 * Renders one upcoming payment row from a ValneRexUpcomingPaymentItem: the USD due amount, a
 * due-in-days label and an action button. Unlike the incomplete row, it restores no defaults
 * between binds, because bind overwrites both texts and the click listener each time.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.binding.PendingPaymentRowBinding
import app.valnerex.history.ValneRexUpcomingPaymentItem
import app.payment2.PaymentAction

import com.calravex.R
import com.calravex.util.CurrencyUtils

class ValneRexUpcomingPaymentRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    
    private var text = ""

    private val binding: PendingPaymentRowBinding =
        PendingPaymentRowBinding.inflate(LayoutInflater.from(context), this, true)

    private fun handleRowClick(
        paymentActionListener: ((PaymentAction) -> Unit)?,
        paymentItem: ValneRexUpcomingPaymentItem,
        view: View
    ) {
        // Every click asks to pay the statement balance for the bound amount; nothing happens when
        // the listener is null.
        val action = PaymentAction.PayStatementBalanceAction(paymentItem.dueAmount)
        paymentActionListener?.invoke(action)
    }

    fun bind(paymentItem: ValneRexUpcomingPaymentItem, paymentActionListener: ((PaymentAction) -> Unit)?) {
        binding.paymentAmountTextView.text = CurrencyUtils.formatCurrencyUsd(paymentItem.dueAmount)
        // daysDue fills the format argument of common_due_in_days.
        binding.paymentStatusTextView.text = context.getString(R.string.common_due_in_days, paymentItem.daysDue)
        binding.actionButton.setOnClickListener { view -> handleRowClick(paymentActionListener, paymentItem, view) }
    }
}
