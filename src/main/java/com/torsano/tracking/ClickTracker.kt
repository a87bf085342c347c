package com.torsano.tracking

import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import tracking.ClickTrackingView

/**
 * A holder whose tiles report their taps: the click set here goes through the tile, which tracks
 * it under its track name before onClick runs. The same thing as [ClickTrackingView], under the
 * name its dashboard caller uses.
 */
interface ClickTracker : ClickTrackingView {

    fun attachClickTracking(view: TrackFrameLayout, onClick: () -> Unit) {
        bindClickAction(view, onClick)
    }
}
