/*
 * Shows category tabs in a horizontally scrolling strip. Its single LinearLayout child holds
 * CategoryTabViews, and each of them is wired for clicks when that child is added. A click posts
 * the tab's selection and then calls the shared listener straight away, so the listener runs
 * before the selection does. The posted selection deselects every tab in the row, selects the
 * clicked one and smooth-scrolls so that the tab's centre sits under the screen's centre.
 */
package com.calravex.ui.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Its tabs are CategoryTabViews (the tabs OfferCategory.generateTab makes).
 * The click listener lives in the companion object, so it is shared by every instance and the last
 * setGlobalClickListener call wins.
 */
@StabilityInferred(parameters = 0)
class CategoryTabLayout : HorizontalScrollView {

    interface OnTabClickListener {
        fun onClick(view: View)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * The context must be an Activity, or the cast throws a ClassCastException; the width is the
     * display's full width in pixels, not this view's width.
     */
    private val screenWidth: Int
        get() = (context as Activity)
            .windowManager
            .defaultDisplay
            .width

    companion object {
        private var onClickListener: OnTabClickListener? = null

        fun setGlobalClickListener(listener: OnTabClickListener) {
            onClickListener = listener
        }

        private fun onTabViewClicked(layout: CategoryTabLayout, view: View) {
            val categoryTabView = view as CategoryTabView
            layout.selectCategoryTab(categoryTabView)
            // The listener is called at once, while the selection only runs later from the post,
            // so listeners see the old selection state; if no listener is set, nothing is called.
            layout.notifyClick(view)
        }

        // Skips tabs that are already selected; otherwise selects the tab and centres it on screen.
        private fun scrollToTab(layout: CategoryTabLayout, tab: CategoryTabView) {
            // A duplicated tab id returns the first match, so the selected check may test a
            // different tab than the one that is then selected.
            val categoryTabItem = layout.findViewById<CategoryTabView>(tab.id)
            if (categoryTabItem.isItemSelected()) return

            layout.setAllButtonsToUnselectedState()
            layout.setSelectedButtonToSelectedState(tab)
            // For example, left 500, width 200 and a screen width of 1080 give 500 - 540 + 100 =
            // 60, so the tab's centre (600) lands at scroll position 60 + 540.
            layout.smoothScrollTo(
                tab.left - layout.screenWidth / 2 + tab.width / 2,
                0
            )
        }

    }

    private fun notifyClick(view: View) {
        onClickListener?.onClick(view)
    }

    private fun setAllButtonsToUnselectedState() {
        // This assumes the first child is the LinearLayout of tabs; any other kind of child fails
        // the cast, and children that are not tabs are skipped.
        val child = getChildAt(0) as LinearLayout
        for (i in 0 until child.childCount) {
            val view = child.getChildAt(i)
            if (view is CategoryTabView) {
                setButtonToUnselectedState(view)
            }
        }
    }

    private fun setButtonToUnselectedState(tab: CategoryTabView) {
        tab.deselect()
    }

    private fun setSelectedButtonToSelectedState(tab: CategoryTabView) {
        tab.select()
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Only tabs already inside the LinearLayout when it is added get a click handler; tabs
        // added to it later get none.
        for (i in 0 until (child as LinearLayout).childCount) {
            val categoryTabView = child.getChildAt(i)
            if (categoryTabView is CategoryTabView) {
                val tabView = categoryTabView
                val layout: CategoryTabLayout = this
                tabView.setOnClickListener { onTabViewClicked(layout, it) }
                tabView.isFocusable = true
            }
        }
        super.addView(child, index, params)
    }

    fun selectCategoryTab(categoryTabItem: CategoryTabView) {
        // The post defers the selection and scroll until the queued message runs, after the
        // current layout work.
        this.post {
            val layout: CategoryTabLayout = this
            scrollToTab(layout, categoryTabItem)
        }
    }
}
