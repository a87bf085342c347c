/*
 * Shows a tappable text banner only while the app's notifications are off; a tap logs a click
 * event and then opens the notification channel settings. Construction inflates the layout into
 * this view, sets the text's visibility and tracks a module-seen event. refreshVisibility can be
 * called again later to re-check the notification state.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.calravex.util.NotificationsUtils
import com.calravex.util.mapOfNotBlank
import app.binding.BannerTextBinding
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.injection.AppComponent2
import analytics.AnalyticsComposer

class AlertNotificationBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: BannerTextBinding =
        BannerTextBinding.inflate(LayoutInflater.from(context), this, true)
    private val analytics: AnalyticsComposer = AppComponent2.instance.getAnalyticsComposer()

    /**
     * Property initializers and init blocks run in declaration order, so binding and analytics are
     * already set here; moving this block above them would use them before they are assigned.
     */
    init {
        refreshVisibility()
        // Tracked on every construction, even when notifications are on and the text stays hidden.
        analytics.track(
            ModuleSeenEvent(
                "AlertNotificationBanner",
                "Alert - Push reengage",
                emptyMap()
            )
        )
    }

    private fun notificationsEnabled(): Boolean {
        NotificationManagerCompat.from(context).run {
            // Uses the app-level check from NotificationManagerCompat; the if/else passes its
            // result through unchanged.
            return if (areNotificationsEnabled()) true else false
        }
    }

    // Shows the banner; tapping it opens the notification channel settings
    private fun setupBannerClick() {
        binding.bannerText.apply {
            visibility = View.VISIBLE
            // setOnClickListener replaces any earlier listener, so repeated refreshes leave a
            // single handler.
            setOnClickListener { onBannerClicked(this@AlertNotificationBanner, this@apply, it) }
        }
    }

    fun refreshVisibility() {
        if (notificationsEnabled()) {
            binding.bannerText.visibility = View.GONE
        } else {
            setupBannerClick()
        }
    }

    companion object {
        private fun onBannerClicked(
            alertNotificationBanner: AlertNotificationBanner,
            bannerText: TextView,
            view: View
        ) {
            alertNotificationBanner.analytics.track(
                ClickEvent2(
                    "Alert - Push reengage",
                    "AlertNotificationBanner",
                    mapOfNotBlank("Module Name" to "Alert - Push reengage"),
                    "Not Applicable"
                )
            )
            bannerText.context.run { NotificationsUtils.openNotificationChannelSettings(this) }
        }
    }
}
