package com.calravex.ui.profile

import app.binding.OverviewRedesignBinding
import com.calravex.analytics.AnalyticsItem
import com.calravex.util.isVisibleOnScreen

/**
 * Scans the adapter's current item list and tracks newly visible items with the ViewModel.
 *
 * An item is considered "visible" when the view laid out for its position is on screen. For each
 * newly visible item that implements [AnalyticsItem] and hasn't been tracked before,
 * the item is added to the fragment's tracked list and forwarded to
 * [OverviewRedesignViewModel.trackItem].
 */
internal fun trackVisibleItems(
    fragment: OverviewRedesignFragment,
    binding: OverviewRedesignBinding) {

    fragment.recyclerViewAdapter.dataList.forEachIndexed { index, item ->
        if (binding.creditFactorRecyclerView.layoutManager?.findViewByPosition(index)?.let { isVisibleOnScreen(it) } == true &&
            !fragment.trackedItems.contains(item) &&
            item is AnalyticsItem
        ) {
            // Added before the view model call, so an item is reported at most once for as long as
            // it stays in trackedItems.
            fragment.trackedItems.add(item)
            fragment.viewModel.trackItem(item)
        }
    }
}
