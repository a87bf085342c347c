/*
 * Applies a bottom-margin correction to the child of a CoordinatorLayout that encloses a given
 * view, but only while shown is true. attachTo must run first to find the coordinator and that
 * child. setShown turns the correction on or off, and adjustBottomMargin recomputes it, doing
 * nothing until both views are found and shown is true. The anchor's last seen screen top is
 * cached, so repeated calls skip the work while the anchor stays in place.
 */
package layout.behavior

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

public class BottomOffsetAdjuster {

    private var shown = false
    private var lastScreenY: Int? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var anchorView: View? = null

    private fun resetBottomMargin() {
        anchorView?.apply {
            val lp: CoordinatorLayout.LayoutParams =
                (layoutParams as CoordinatorLayout.LayoutParams)
            lp.bottomMargin = 0
            layoutParams = lp
        }
    }

    // Shifts the anchor's bottom margin so its bottom edge lines up with the coordinator's bottom edge.
    fun adjustBottomMargin() {
        val anchorView = anchorView
        val coordinatorLayout = coordinatorLayout

        if (anchorView != null && coordinatorLayout != null && shown) {
            val anchorScreenLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorScreenLocation)

            // Example: an anchor top of 1500 and height of 200 give a bottom of 1700; a
            // coordinator top of 0 and height of 1600 give a bottom of 1600, so the margin grows
            // by 100.
            if (lastScreenY == null || anchorScreenLocation[1] != lastScreenY) {
                val anchorY = anchorScreenLocation[1] + anchorView.height
                lastScreenY = anchorScreenLocation[1]

                val coordinatorScreenLocation = IntArray(2)
                coordinatorLayout.getLocationOnScreen(coordinatorScreenLocation)
                val coordinatorY = coordinatorScreenLocation[1] + coordinatorLayout.height

                val bottomMargin = anchorY - coordinatorY
                if (bottomMargin != 0) {
                    val lp: CoordinatorLayout.LayoutParams =
                        (anchorView.layoutParams as CoordinatorLayout.LayoutParams)
                    lp.bottomMargin += bottomMargin
                    anchorView.layoutParams = lp
                }
            }
        }
    }

    // Finds the nearest CoordinatorLayout ancestor and its direct child that contains the view.
    fun attachTo(view: View) {
        lastScreenY = null
        anchorView = null
        coordinatorLayout = null
        var parent = view
        // Stops at the first CoordinatorLayout ancestor, or when a parent is no longer a View; in
        // that second case both fields stay null.
        while (parent.parent != null && parent.parent is View && null == coordinatorLayout) {
            val tempParent = parent.parent
            if (tempParent is CoordinatorLayout) {
                coordinatorLayout = tempParent
                anchorView = parent
            } else {
                parent = (tempParent as View)
            }
        }
    }

    fun setShown(shown: Boolean) {
        // Hiding clears the cache and zeroes the margin, so the next show measures from a fresh
        // layout.
        if (this.shown && !shown) {
            lastScreenY = null
            resetBottomMargin()
        }
        this.shown = shown
        adjustBottomMargin()
    }
}
