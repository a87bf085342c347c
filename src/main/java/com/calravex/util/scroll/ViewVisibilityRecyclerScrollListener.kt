package com.calravex.util.scroll

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewVisibilityRecyclerScrollListener class is a custom implementation of the
 * RecyclerView.OnScrollListener class that is used to listen to scroll events on a
 * RecyclerView and trigger a callback when the user scrolls in order to track
 * a known RecyclerView view or resource id for a metric / Trigger a function.
 *
 * @property onItemPositionVisible - Function type parameter that will be called
 * and trigger a function given the itemPosition.
 */
@StabilityInferred(parameters = 0)
class ViewVisibilityRecyclerScrollListener(
    val onItemPositionVisible: (viewId: Int) -> Unit
) : RecyclerView.OnScrollListener() {
    private val visibilityMap: HashMap<Int, Boolean> = hashMapOf()

    /**
     * Call this after the list contents change so every visible position is reported again.
     */
    fun clear() {
        // Reset the tracked visibility state
        visibilityMap.clear()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only LinearLayoutManager and its subclasses are tracked. With any other layout manager,
        // events are ignored.
        val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val visibleRange = linearLayoutManager.findFirstVisibleItemPosition() to
            linearLayoutManager.findLastVisibleItemPosition()

        // NO_POSITION means no item is visible. Clearing here makes every item report again once
        // items reappear.
        if (visibleRange.first == RecyclerView.NO_POSITION || visibleRange.second == RecyclerView.NO_POSITION) {
            // Reset visibility state if RecyclerView is detached or empty
            clear()
        } else {
            // Every position is rewritten on each scroll event, so the cost grows with itemCount.
            for (position in 0..(recyclerView.adapter?.itemCount ?: 0)) {
                // If the child view is visible within the range, trigger callback for visibility
                if (position in visibleRange.first..visibleRange.second) {
                    // Keys are adapter positions, not item identities, so an insert or removal
                    // shifts which item each entry refers to.
                    if (visibilityMap[position] != true) {
                        onItemPositionVisible(position)
                    }
                    visibilityMap[position] = true
                } else {
                    // If the view is not visible in the range marked as false
                    visibilityMap[position] = false
                }
            }
        }
    }
}
