package com.calravex.util.scroll

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

/**
 * ScrolledStatusListener is a custom implementation of RecyclerView.OnScrollListener
 * that listens for scrolling activities within a RecyclerView.
 * It provides callbacks for when the RecyclerView is first scrolled and when it is scrolled to the bottom.
 *
 * @property onFirstScroll A callback that is invoked when the RecyclerView is first scrolled.
 * @property onScrolledToBottom A callback that is invoked when the RecyclerView is scrolled to the bottom.
 */
@StabilityInferred(parameters = 0)
class ScrolledStatusListener(
    val onFirstScroll: () -> Unit,
    val onScrolledToBottom: () -> Unit
) : RecyclerView.OnScrollListener() {

    // A flag to track whether the RecyclerView has been scrolled for the first time.
    private var hasScrolled = false

    /**
     * onScrolled is called when the scroll view has been scrolled.
     * It checks for the first scroll event and when the view has been scrolled to the bottom.
     *
     * @param recyclerView The RecyclerView that has been scrolled.
     * @param dx The horizontal distance by which the recyclerView has been scrolled.
     * @param dy The vertical distance by which the recyclerView has been scrolled.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // hasScrolled is never reset, so onFirstScroll runs at most once per listener instance.
        // RecyclerView also calls onScrolled with dy = 0 after a layout pass; that call counts as
        // the first scroll, but the bottom check below skips it.
        if (!hasScrolled) {
            // Invoke the onFirstScroll callback for the first scroll event.
            onFirstScroll()
            // Set after the callback, so if onFirstScroll throws, the flag stays false and the
            // next event calls it again.
            hasScrolled = true
        }
        // Check if the view cannot scroll further down (i.e., reached the bottom).
        if (dy != 0 && !recyclerView.canScrollVertically(1)) {
            // Invoke the onScrolledToBottom callback when the RecyclerView is scrolled to the bottom.
            onScrolledToBottom()
        }
    }
}
