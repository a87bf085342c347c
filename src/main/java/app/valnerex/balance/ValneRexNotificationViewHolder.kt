/*
 * Binds one dashboard notification item into a notification row, choosing the text and click
 * behavior by the item's concrete notification type. onBind first sets the icon, hides the
 * trailing image and clears the click listener, and then the when fills in the text. The two
 * purchase branches only format a string. The three span branches go through bindSpannedText,
 * which shows the image again and wires the row's click to the callback with a fixed action.
 */
package app.valnerex.balance

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.NotificationItemBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexNotificationItem
import com.calravex.ui.cash.valnerex.views.ValneRexNotificationAction
import com.calravex.util.setCustomSpan


class ValneRexNotificationViewHolder(
    parentView: ViewGroup,
    private val onNotificationClicked: (action: ValneRexNotificationAction) -> Unit
) : BaseItemViewHolder<DashboardValneRexNotificationItem>(parentView, R.layout.row_credit_booster_notification) {

    /**
     * Created from itemView on first access and then kept, so each later onBind reuses the same
     * binding.
     */
    private val binding by lazy { NotificationItemBinding.bind(itemView) }

    override fun onBind(data: DashboardValneRexNotificationItem, position: Int) {
        binding.iconView.setImageResource(data.notificationItem.icon)
        binding.imageView.visibility = View.GONE
        // Resets from any earlier bind, so a row that last showed a clickable item does not keep
        // its image or listener.
        itemView.setOnClickListener(null)
        // An item matching none of these branches keeps whatever text the row already had, but
        // still gets the reset icon, image and listener.
        when (val notificationItem = data.notificationItem) {
            is NotDebitPurchaseNotification -> {
                with(notificationItem) {
                    // Formats the header with the purchase limit; no span, image or click is added
                    // for this type.
                    binding.notificationText.text = context.getString(header, purchaseLimit)
                }
            }

            is LookingDebitPurchaseNotification -> {
                with(notificationItem) {
                    binding.notificationText.text = context.getString(header, purchaseLimit)
                }
            }

            is DelinquentNotification -> {
                with(notificationItem) {
                    // Arguments go in the order paymentAmount, then daysDue, which must match the
                    // placeholder order in header. Both span targets are searched for inside
                    // this formatted message.
                    val spannedText = context.getString(header, paymentAmount, daysDue).run {
                        // Inside apply the receiver is the builder that gets the spans, while
                        // this@run still names the formatted String handed to setCustomSpan.
                        SpannableStringBuilder(this).apply {
                            // Formats the overdue phrase from the same daysDue, so its text
                            // matches the part inside the message.
                            val overdueText = context.getString(
                                R.string.cb_notification_overdue_holder,
                                this@with.daysDue
                            )
                            // Highlights the overdue part, then the "pay now" call to action
                            setCustomSpan(
                                context, this@run, overdueText,
                                showUnderline = false, spanColor = R.color.cb_credit_label_high
                            ) {

                            }

                            // The pay-now label is lowercased, then capitalized, before it
                            // becomes the span target inside the message.
                            setCustomSpan(
                                context, this@run,
                                context.getString(R.string.credit_booster_pay_now_button).lowercase().replaceFirstChar { it.titlecase() },
                                showUnderline = false, spanColor = R.color.blue1d6_a5c
                            ) {

                            }
                        }
                    }
                    // The listener is set on itemView, so a tap anywhere on the row sends
                    // APPROVE_AND_PAY, not only a tap on the span.
                    bindSpannedText(spannedText, ValneRexNotificationAction.APPROVE_AND_PAY)
                }
            }

            is DueNotification -> {
                with(notificationItem) {
                    val spannedText = context.getString(header, daysDue).run {
                        SpannableStringBuilder(this).apply {
                            // Unlike the delinquent branch, the pay-now label is used as-is here,
                            // without lowercasing and capitalizing.
                            setCustomSpan(
                                context, this@run,
                                context.getString(R.string.credit_booster_pay_now_button),
                                showUnderline = false, spanColor = R.color.blue1d6_a5c
                            ) {

                            }
                        }
                    }
                    bindSpannedText(spannedText, ValneRexNotificationAction.APPROVE_AND_PAY)
                }
            }

            is UtilizationCurrency -> {
                with(notificationItem) {
                    // This header takes no format arguments, and the view-summary label is the
                    // only span.
                    val spannedText = context.getString(header).run {
                        SpannableStringBuilder(this).apply {
                            setCustomSpan(
                                context, this@run, context.getString(R.string.common_view_summary),
                                showUnderline = false, spanColor = R.color.blue1d6_a5c
                            ) {

                            }
                        }
                    }
                    // Rows of this type send VIEW_SUMMARY instead of APPROVE_AND_PAY.
                    bindSpannedText(spannedText, ValneRexNotificationAction.VIEW_SUMMARY)
                }
            }
        }
    }

    /**
     * Shared by the three span branches. It undoes the hiding and listener clearing done at the
     * start of onBind.
     */
    private fun bindSpannedText(
        spannedText: SpannableStringBuilder,
        action: ValneRexNotificationAction
    ) {
        binding.notificationText.text = spannedText
        binding.imageView.visibility = View.VISIBLE
        // The action is captured when the item is bound, so each click reports the action of the
        // item last bound to this row.
        itemView.setOnClickListener {
            onNotificationClicked.invoke(action)
        }
    }
}
