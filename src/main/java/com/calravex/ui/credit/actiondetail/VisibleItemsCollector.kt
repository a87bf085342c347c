/*
 * Walks the adapter's data by index; for each row that is laid out and visible, it records any new
 * analytics item and tracks it as viewed.
 */
package com.calravex.ui.credit.actiondetail

import app.binding.ActionDetailsBinding
import com.calravex.analytics.AnalyticsItem
import com.calravex.util.isVisibleOnScreen

// Reports each analytics item whose row is on screen, once per item.
internal fun collectVisibleItems(fragment: ActionDetailFragment, binding: ActionDetailsBinding) {
    val recyclerViewAdapter =
        fragment.recyclerViewAdapter
    // A missing layout manager, or a position with no laid-out view, gives null and counts as not
    // visible.
    recyclerViewAdapter.dataList.forEachIndexed { index, item ->
        if (
            binding.recyclerView.layoutManager?.findViewByPosition(index)?.let { isVisibleOnScreen(it) } == true
            && item !in fragment.items
            && item is AnalyticsItem
        ) {
            // Recording the item here is what keeps later passes from reporting it again.
            fragment.items.add(item)
            fragment.viewModel.trackModuleViewed(item)
        }
    }
}
