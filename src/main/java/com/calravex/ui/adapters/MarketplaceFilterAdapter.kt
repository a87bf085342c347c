/*
 * Assembles a TypedRecyclerAdapter that maps each item class to a holder factory. Divider headers
 * get a plain constructor, and check-text items get a factory that captures the listeners passed
 * in.
 */
package com.calravex.ui.adapters

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import android.view.ViewGroup
import com.calravex.ui.items.text.CheckTextItem
import com.calravex.ui.items.text.CheckTextViewHolder
import com.calravex.ui.items.textheader.DividerTextHeaderItem
import com.calravex.ui.items.textheader.DividerTextHeaderViewHolder
import com.calravex.util.extensions.addMapper

/**
 * Every check-text holder made by this adapter shares the same onCheckChanged and onItemClick;
 * onItemClick is null unless given.
 */
fun getMarketplaceFilterAdapter(
    onCheckChanged: OnCheckChanged,
    onItemClick: OnDebouncedClickListener? = null
): TypedRecyclerAdapter = TypedRecyclerAdapter().apply {
    addMapper(DividerTextHeaderItem::class.java, ::DividerTextHeaderViewHolder)
    addMapper(CheckTextItem::class.java) { parent: ViewGroup ->
        createCheckTextViewHolder(onCheckChanged, onItemClick, parent)
    }
}

/**
 * Called once per holder creation with the parent supplied by the adapter; the listeners are the
 * ones captured in getMarketplaceFilterAdapter.
 */
private fun createCheckTextViewHolder(
    onCheckChanged: OnCheckChanged,
    onItemClick: OnDebouncedClickListener?,
    parent: ViewGroup,
): BaseItemViewHolder<*> = CheckTextViewHolder(parent, onCheckChanged, onItemClick)
