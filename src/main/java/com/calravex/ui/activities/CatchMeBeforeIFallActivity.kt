/*
 * Shows one fragment for a time-sensitive Notification handed over in the launching intent.
 * createIntent stores the notification under a private extra key, and createFragment reads it back
 * by the same key; requireNotNull makes a launch without that extra throw
 * IllegalArgumentException.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.calravex.sdk.model.Notification
import com.calravex.ui.fragments.CatchMeBeforeIFallFragment

class CatchMeBeforeIFallActivity : BaseSingleFragmentActivity() {

    override fun createFragment(): CatchMeBeforeIFallFragment =
        CatchMeBeforeIFallFragment.newInstance(
            requireNotNull(
                IntentCompat.getParcelableExtra(
                    intent,
                    EXTRA_TIME_SENSITIVE_NOTIFICATION_DATA,
                    Notification::class.java
                )
            )
        )

    companion object {
        private const val EXTRA_TIME_SENSITIVE_NOTIFICATION_DATA = "timeSensitiveNotification"

        // Launch the activity through this, since createFragment depends on the extra it sets.
        fun createIntent(context: Context, notification: Notification): Intent {
            return Intent(context, CatchMeBeforeIFallActivity::class.java).apply {
                putExtra(EXTRA_TIME_SENSITIVE_NOTIFICATION_DATA, notification)
            }
        }
    }
}
