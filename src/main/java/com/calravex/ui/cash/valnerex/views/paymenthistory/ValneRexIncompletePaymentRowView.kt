/*
 * Renders one pending-payment row: the due amount in USD, a status label and an action button
 * whose click becomes a PaymentAction for the caller's listener. The color and status text read
 * from the inflated layout at construction serve as defaults. bind restores those defaults before
 * applying each item's status, so the view can be bound again for another item. bind must run
 * before a click can produce any action.
 */
package com.calravex.ui.cash.valnerex.views.paymenthistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.binding.PendingPaymentRowBinding
import app.valnerex.history.ValneRexIncompletePaymentItem
import app.payment2.PaymentAction

import com.calravex.R
import com.calravex.util.CurrencyUtils

class ValneRexIncompletePaymentRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    
    private var text = ""

    private val binding: PendingPaymentRowBinding =
            PendingPaymentRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured once, before any bind changes the color, so later binds can undo the overdue red
     * tint.
     */
    private val defaultAmountColors = binding.paymentAmountTextView.textColors

    /**
     * The layout's original label, restored for any status other than PAYMENT_OVERDUE and
     * TOTAL_DUE.
     */
    private val defaultStatusText: CharSequence = binding.paymentStatusTextView.text

    private fun handleRowClick(
        paymentItem: ValneRexIncompletePaymentItem,
        paymentActionListener: ((PaymentAction) -> Unit)?,
        view: View
    ) {
        // UPCOMING_PAYMENT maps to null, so clicking its button sends nothing; a null listener
        // also drops the action.
        val action = when (paymentItem.status) {
            ValneRexPendingPaymentStatus.PAYMENT_OVERDUE -> PaymentAction.PayDelinquentAction(paymentItem.dueAmount)
            ValneRexPendingPaymentStatus.TOTAL_DUE -> PaymentAction.PayStatementBalanceAction(paymentItem.dueAmount)
            else -> null
        }
        action?.let { paymentActionListener?.invoke(it)}
    }

    fun bind(paymentItem: ValneRexIncompletePaymentItem, paymentActionListener: ((PaymentAction) -> Unit)?) {
        binding.paymentAmountTextView.text = CurrencyUtils.formatCurrencyUsd(paymentItem.dueAmount)
        // The listener is replaced on every bind, so a click always carries the current item's
        // status and amount.
        binding.actionButton.setOnClickListener { view -> handleRowClick(paymentItem, paymentActionListener, view) }

        // Only PAYMENT_OVERDUE tints the amount red. UPCOMING_PAYMENT shows the layout's default status text.
        binding.paymentAmountTextView.setTextColor(defaultAmountColors)
        when (paymentItem.status) {
            ValneRexPendingPaymentStatus.PAYMENT_OVERDUE -> {
                binding.paymentStatusTextView.text = context.getString(R.string.common_total_overdue)
                binding.paymentAmountTextView.setTextColor(ContextCompat.getColor(context, R.color.red931c2f_N075))
            }
            ValneRexPendingPaymentStatus.TOTAL_DUE -> {
                binding.paymentStatusTextView.text = context.getString(R.string.common_total_due)
            }
            else -> {
                binding.paymentStatusTextView.text = defaultStatusText
            }
        }

    }
}
