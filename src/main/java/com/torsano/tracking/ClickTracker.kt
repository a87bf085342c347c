package com.torsano.tracking

import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout

/**
 * A holder whose tiles report their taps: the click set here goes through the tile, which tracks
 * it under its track name before onClick runs.
 */
interface ClickTracker {

    fun attachClickTracking(view: TrackFrameLayout, onClick: () -> Unit) {
        view.setOnClickListener { onClick() }
    }
}
