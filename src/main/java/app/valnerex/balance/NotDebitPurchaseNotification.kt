/*
 * Notification item that carries a purchase limit string and shows the not-found debit purchase
 * text with the empty-notification icon.
 */
package app.valnerex.balance

import com.calravex.R

class NotDebitPurchaseNotification(val purchaseLimit: String): BuilderNotificationItem(
        R.string.cb_notification_not_found_debit_purchase_holder,
        R.drawable.ic_notification_none) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotDebitPurchaseNotification) return false

        // Only purchaseLimit is compared, so two instances with the same limit are equal whatever
        // the superclass holds.
        if (purchaseLimit != other.purchaseLimit) return false

        return true
    }

    /**
     * Hashes only purchaseLimit, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return purchaseLimit.hashCode()
    }

    override fun toString(): String {
        return "NotDebitPurchaseNotification(purchaseLimit=$purchaseLimit)"
    }
}
