/*
 * Forwards each click to a wrapped listener after subscribing to a Single of ClickEvent2 whose
 * emitted event goes to the analytics composer.
 */
package app.analytics.events

import android.view.View
import analytics.AnalyticsComposer
import app.cashback.ignore
import io.reactivex.Single

class ClickTrackingListener(
    private val analyticsComposer: AnalyticsComposer,
    private val trackEvent: Single<ClickEvent2>,
    private val onClickListener: View.OnClickListener
) : View.OnClickListener {

    private fun trackClick(it: ClickEvent2) {
        analyticsComposer.track(it)
    }

    override fun onClick(view: View) {
        trackEvent.subscribe(::trackClick).ignore()
        onClickListener.onClick(view)
    }
}
