package com.calravex.util.scroll

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children

/**
 * Same visibility rules as the NestedScrollView version, but for any View with
 * setOnScrollChangeListener (API 23+).
 */
@StabilityInferred(parameters = 0)
class ViewVisibilityScrollListener(
    scrollView: View,
    val onViewVisible: (viewId: Int) -> Unit
) : View.OnScrollChangeListener {
    private val visibilityMap: HashMap<Int, Boolean> = hashMapOf()

    init {
        scrollView.post { onScrollChange(scrollView, 0, 0, 0, 0) }
    }

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        view?.getHitRect(scrollBounds)
        // A null view, or a first child that is not a ViewGroup, means no children are checked.
        for (it in (((view as? ViewGroup)?.getChildAt(0)) as? ViewGroup)?.children ?: sequenceOf()) {
            // If the child view is visible within the range, trigger callback for visibility
            if (it.getLocalVisibleRect(scrollBounds)) {
                if (visibilityMap[it.id] != true) {
                    onViewVisible(it.id)
                }
                visibilityMap[it.id] = true
            } else {
                // If the view is not visible in the range marked as false
                visibilityMap[it.id] = false
            }
        }
    }
}
