/*
 * A delinquent-payment notification carrying amount and days-due text, with a fixed header string
 * and icon.
 */
package app.valnerex.balance

import com.calravex.R

data class DelinquentNotification(
    val paymentAmount: String,
    val daysDue: String
) : BuilderNotificationItem(
    header = R.string.cb_notification_not_fond_debit_purchase_holder,
    icon = R.drawable.ic_notification_delinquent,
)
