/*
 * Shows details for one notification. start puts the parcelable under a private key, and
 * createFragment reads it back and requires it to be present.
 */
package com.calravex.ui.activities

import android.content.Context
import android.content.Intent
import com.calravex.sdk.model.NotificationDetails
import com.calravex.ui.fragments.NotificationFragment

class NotificationActivity : BaseSingleFragmentActivity() {

    override fun createFragment(): NotificationFragment {
        val notification = intent.getParcelableExtra<NotificationDetails>(NOTIFICATION)
        // Launching without this extra, for example by not going through start, fails here with
        // IllegalArgumentException.
        requireNotNull(notification) { "Required value was null." }
        return NotificationFragment.create(notification)
    }

    companion object {
        private const val NOTIFICATION = "notification"

        fun start(context: Context, notificationDetails: NotificationDetails) {
            val intent = Intent(context, NotificationActivity::class.java)
                    .putExtra(NOTIFICATION, notificationDetails)
            context.startActivity(intent)
        }
    }
}
