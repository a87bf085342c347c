/*
 * Notification holding purchaseLimit; its parent gets the looking-debit-purchase string and debit
 * drawable.
 */
package app.valnerex.balance

import com.calravex.R

data class LookingDebitPurchaseNotification(val purchaseLimit: String) :
    BuilderNotificationItem(
        R.string.cb_notification_looking_debit_purchase_holder,
        R.drawable.ic_notification_debit
    )
