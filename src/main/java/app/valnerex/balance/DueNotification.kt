/*
 * Due notification holding daysDue; its parent gets the due string and drawable resources.
 */
package app.valnerex.balance

import com.calravex.R

data class DueNotification(val daysDue: String) :
    BuilderNotificationItem(R.string.cb_notification_due_holder, R.drawable.ic_notification_due)
