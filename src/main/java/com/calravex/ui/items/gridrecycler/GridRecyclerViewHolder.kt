/*
 * Binds a GridRecyclerViewItem by giving the nested RecyclerView a new TypedRecyclerAdapter on
 * every bind. Each view type mapping passed to the constructor is registered before the item's
 * list is loaded.
 */
package com.calravex.ui.items.gridrecycler

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import app.binding.RecyclerListBinding
import com.calravex.R

class GridRecyclerViewHolder<D : Any>(
        parent: ViewGroup,
        private val mappers: List<ViewTypeMapping>
) : BaseItemViewHolder<GridRecyclerViewItem>(parent, R.layout.item_gridview_recycler) {

    private val binding by lazy {
        RecyclerListBinding.bind(itemView)
    }

    override fun onBind(data: GridRecyclerViewItem, position: Int) {
        val recycler = binding.recyclerView
        // Nothing from an earlier bound item carries over, because each bind builds its own
        // adapter.
        recycler.adapter = TypedRecyclerAdapter().apply {
            mappers.forEach {
                registerViewHolder(it)
            }
            // The cast to List<D> is unchecked. The elements go through as they are, in a mutable
            // copy of the list.
            @Suppress("UNCHECKED_CAST")
            replaceItems((data.items as List<D>).toMutableList())
        }
    }
}
