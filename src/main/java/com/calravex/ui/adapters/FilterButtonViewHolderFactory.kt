/*
 * Creates a filter button view holder for a parent view group, handing it the click tracker of the
 * adapter held in outer.
 */
package com.calravex.ui.adapters

import android.view.ViewGroup
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.ui.items.button.FilterButtonItem
import com.calravex.ui.items.button.TrackedClickFilterButtonViewHolder

class FilterButtonViewHolderFactory : (ViewGroup) -> BaseViewHolder<FilterButtonItem> {

    /**
     * Must be set before invoke runs, or reading it throws.
     */
    lateinit var outer: TrackedClickFilterButtonAdapter

    override fun invoke(it: ViewGroup): BaseViewHolder<FilterButtonItem> =
        TrackedClickFilterButtonViewHolder(it, outer.clickTracker())
}
