package app.valnerex.balance

import com.calravex.R

/**
 * The notice that the statement's payment was reported early; its text links to the utilization
 * summary.
 */
object UtilizationCurrency : BuilderNotificationItem(R.string.cb_notification_utilization_holder, R.drawable.ic_notification_bell)
