package com.calravex.ui.adapters

import callbacks.TriFunction
import com.calravex.analytics.ClickProperties
import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.cash.recyclerview.ViewTypeBinding
import com.calravex.ui.items.button.FilterButtonItem

/**
 * Lists filter buttons; each click reaches onClick with the button's position, item and click
 * properties (the holders get it through FilterButtonViewHolderFactory).
 */
class TrackedClickFilterButtonAdapter(
    private val onClick: TriFunction<Int, FilterButtonItem, ClickProperties, Unit>
) : ItemAdapter<FilterButtonItem>() {

    init {
        addViewType(ViewTypeBinding(FilterButtonItem::class.java, FilterButtonViewHolderFactory().also { it.outer = this }))
    }

    fun clickTracker(): TriFunction<Int, FilterButtonItem, ClickProperties, Unit> = onClick
}
