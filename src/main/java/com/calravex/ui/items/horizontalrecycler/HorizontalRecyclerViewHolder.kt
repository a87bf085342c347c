/*
 * Shows a nested list inside a single row. On each bind it applies the optional configure block to
 * the inner RecyclerView. It then attaches a new TypedRecyclerAdapter, registers every mapping
 * from mappers on it, and hands it the item's list.
 */
package com.calravex.ui.items.horizontalrecycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R

class HorizontalRecyclerViewHolder<D: Any>(
        parent: ViewGroup,
        private val mappers: List<ViewTypeMapping> ,
        private val configure: (RecyclerView.() -> Unit)? = null
) : BaseItemViewHolder<HorizontalRecyclerViewItem>(parent, R.layout.item_horizontal_recycler) {
    private val binding by lazy {
        RecyclerListBinding.bind(itemView)
    }
    override fun onBind(data: HorizontalRecyclerViewItem, position: Int) {
        with(binding.recyclerView) {
            // Runs on every bind and before the adapter is attached, so any settings it changes
            // are applied again each time the holder is reused.
            configure?.invoke(this)
            // A fresh adapter is built for each bind, so no adapter state carries over from the
            // previously bound item.
            adapter = TypedRecyclerAdapter().apply {
                mappers.forEach(::registerViewHolder)
                // A mutable copy of the list is passed, not the item's own list.
                replaceItems(data.items.toMutableList())
            }
        }
    }
}
