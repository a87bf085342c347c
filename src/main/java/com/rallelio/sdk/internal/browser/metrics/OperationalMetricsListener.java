package com.rallelio.sdk.internal.browser.metrics;

import androidx.annotation.IntRange;

public interface OperationalMetricsListener {

    /**
     * Called to indicate a single new touch was tracked.
     */
    void onSingleTouch();

    /**
     * Called when new touches are loaded
     *
     * @param newTouches The number of new touches loaded
     */
    void onNewTouches(@IntRange(from = 1) int newTouches);

}
