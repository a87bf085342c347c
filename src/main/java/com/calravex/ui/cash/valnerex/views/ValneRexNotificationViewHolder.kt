/*
 * Renders one dashboard notification row. onBind sets the icon, hides the arrow and clears any
 * click listener, then chooses a branch by the runtime type of the wrapped notification item. The
 * info, status and update types only set formatted text. The summary, payment-due and overdue
 * types build a span-styled string and pass it to bindSpannedAction, which shows the arrow and
 * sends row clicks to the constructor callback with a fixed action.
 */
package com.calravex.ui.cash.valnerex.views

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexNotificationItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.util.setCustomSpan
import app.binding.NotificationItemBinding

class ValneRexNotificationViewHolder(
        parentView: ViewGroup,
        private val onNotificationClicked: (ValneRexNotificationAction) -> Unit
): BaseViewHolder<DashboardValneRexNotificationItem>(parentView, R.layout.row_credit_booster_notification) {

    /**
     * The binding is created from itemView on first use and then reused for every later bind of
     * this holder.
     */
    private val binding by lazy {
        NotificationItemBinding.bind(itemView)
    }

    override fun onBind(data: DashboardValneRexNotificationItem, position: Int) {
        binding.notificationIcon.setImageResource(data.notificationItem.iconRes)
        // Holders are recycled, so the arrow and click listener from an earlier action row are
        // reset here, and only the action branches turn them back on.
        binding.actionArrow.visibility = View.GONE
        itemView.setOnClickListener(null)

        val notificationItem = data.notificationItem
        // The branches are tested in order. Only the last three give the row an arrow and a click
        // action.
        when {
            notificationItem is InfoNotificationItem -> {
                binding.notificationText.text = context.getString(notificationItem.notificationText, notificationItem.textArgument)
            }
            notificationItem is StatusNotificationItem -> {
                binding.notificationText.text = context.getString(notificationItem.notificationText, notificationItem.textArgument)
            }
            notificationItem is UpdateNotificationItem -> {
                binding.notificationText.text = context.getString(notificationItem.notificationText, notificationItem.textArgument)
            }
            notificationItem is SummaryNotificationItem -> {
                val text = context.getString(notificationItem.notificationText)
                val spannable = SpannableStringBuilder(text)

                // setCustomSpan receives the whole text, the substring to style and a color
                // resource, so the summary label must appear inside the formatted notification
                // text.
                spannable.setCustomSpan(context, text, context.getString(R.string.common_view_summary), R.color.blue1d6_a5c, false) {}

                bindSpannedAction(this, spannable, ValneRexNotificationAction.VIEW_SUMMARY)
            }
            notificationItem is PaymentDueNotificationItem -> {
                val text = context.getString(notificationItem.notificationText, notificationItem.daysDue)
                val spannable = SpannableStringBuilder(text)

                spannable.setCustomSpan(context, text, context.getString(R.string.credit_booster_pay_now_button), R.color.blue1d6_a5c, false) {}

                bindSpannedAction(this, spannable, ValneRexNotificationAction.APPROVE_AND_PAY)
            }
            notificationItem is PaymentOverdueNotificationItem -> {
                // The overdue day count goes into both strings, so the holder text can match the
                // same substring inside the full text.
                val text = context.getString(notificationItem.notificationText, notificationItem.textArgument, notificationItem.daysDue)
                val overdueHolderText = context.getString(R.string.cb_notification_overdue_holder, notificationItem.daysDue)

                val spannable = SpannableStringBuilder(text)

                spannable.setCustomSpan(context, text, overdueHolderText, R.color.cb_credit_label_high, false) {}

                // The pay-now label is lowercased and then has its first letter capitalized, so
                // "PAY NOW" becomes "Pay now", which must match how it appears in the text.
                spannable.setCustomSpan(context, text, context.getString(R.string.credit_booster_pay_now_button).toLowerCase().capitalize(), R.color.blue1d6_a5c, false) {}

                bindSpannedAction(this, spannable, ValneRexNotificationAction.APPROVE_AND_PAY)
            }
        }
    }

    companion object {
        /**
         * These helpers live in the companion and take the holder as a parameter. They can still
         * reach its private binding and callback.
         */
        private fun bindSpannedAction(holder: ValneRexNotificationViewHolder, spannable: SpannableStringBuilder, valneRexNotificationAction: ValneRexNotificationAction) {
            holder.binding.notificationText.text = spannable
            holder.binding.actionArrow.visibility = View.VISIBLE
            holder.itemView.setOnClickListener { v -> dispatchAction(holder, valneRexNotificationAction, v)}
        }

        /**
         * The clicked view is not used; only the action bound to the row is forwarded.
         */
        private fun dispatchAction(holder: ValneRexNotificationViewHolder, valneRexNotificationAction: ValneRexNotificationAction, v: View?) {
            holder.onNotificationClicked.invoke(valneRexNotificationAction)
        }
    }

}
