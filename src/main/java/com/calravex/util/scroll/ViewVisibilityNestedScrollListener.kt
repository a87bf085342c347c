package com.calravex.util.scroll

import android.graphics.Rect
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

/**
 * ViewVisibilityNestedScrollListener is a custom implementation of the OnScrollChangeListener
 * specifically designed for NestedScrollView. It monitors the visibility of child views
 * within the NestedScrollView and provides callbacks for when these views become visible.
 *
 * This class maintains a map of view IDs and their visibility states, enabling efficient tracking
 * of view visibility changes during scrolling within a NestedScrollView.
 *
 * @param nestedScrollView The NestedScrollView to which this listener is attached.
 * @property onViewVisible A callback that is invoked when a child view within the NestedScrollView
 * becomes visible during scrolling, identified by its ID.
 */
@StabilityInferred(parameters = 0)
class ViewVisibilityNestedScrollListener(
    nestedScrollView: NestedScrollView,
    val onViewVisible: (viewId: Int) -> Unit
) : NestedScrollView.OnScrollChangeListener {

    // A HashMap to keep track of the visibility states of views.
    private val visibilityMap: HashMap<Int, Boolean> = hashMapOf()

    /**
     * Posted so the first check runs after pending layout work. Children already on screen are
     * reported without waiting for a user scroll.
     */
    init {
        // Initialize the listener and post an initial scroll change event after setup.
        nestedScrollView.post { onScrollChange(nestedScrollView, 0, 0, 0, 0) }
    }

    /**
     * onScrollChange is called when the scroll view has been scrolled.
     * It checks each child view within the NestedScrollView to determine if it is visible.
     * If a view is found to be visible, it triggers the onViewVisible callback.
     *
     * @param v The NestedScrollView that has been scrolled.
     * @param scrollX The current horizontal scroll origin.
     * @param scrollY The current vertical scroll origin.
     * @param oldScrollX The previous horizontal scroll origin.
     * @param oldScrollY The previous vertical scroll origin.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // getLocalVisibleRect overwrites this rect for every child, so only its Boolean result is
        // used.
        val scrollBounds = Rect()
        v.getHitRect(scrollBounds)
        // Only direct children of the scroll view's single child are checked. If that child is
        // missing or is not a ViewGroup, nothing is reported.
        for (it in (v.getChildAt(0) as? ViewGroup)?.children ?: sequenceOf()) {
            // If the child view is visible within the range, trigger callback for visibility
            if (it.getLocalVisibleRect(scrollBounds)) {
                // The callback fires only when a view changes from unseen or hidden to visible. A
                // view scrolled out and back in is reported again. Children with the same id,
                // including View.NO_ID, share one entry.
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
