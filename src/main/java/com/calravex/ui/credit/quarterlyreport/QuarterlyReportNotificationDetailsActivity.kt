/*
 * Hosts the quarterly-report notification details screen: createIntent stores a Notification in
 * the launch intent, and createFragment reads it back and passes it to the fragment.
 */
package com.calravex.ui.credit.quarterlyreport

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.calravex.sdk.model.Notification
import com.calravex.ui.activities.BaseSingleFragmentActivity

class QuarterlyReportNotificationDetailsActivity : BaseSingleFragmentActivity() {

    /**
     * requireNotNull throws IllegalArgumentException when the extra is absent, so the activity
     * must be started with createIntent or with an intent that carries the same key.
     */
    override fun createFragment() = QuarterlyReportNotificationDetailsFragment.newInstance(
        requireNotNull(
            IntentCompat.getParcelableExtra(
                intent,
                INTENT_EXTRA_TIME_SENSITIVE_NOTIFICATION,
                Notification::class.java
            )
        )
    )

    companion object IntentFactory {
        private const val INTENT_EXTRA_TIME_SENSITIVE_NOTIFICATION = "timeSensitiveNotification"

        fun createIntent(context: Context, notification: Notification) =
            Intent(context, QuarterlyReportNotificationDetailsActivity::class.java).apply {
                putExtra(INTENT_EXTRA_TIME_SENSITIVE_NOTIFICATION, notification)
            }
    }
}
