/*
 * Shows a card whose nested RecyclerView lists the item's items. Each bind runs the optional
 * configure step, builds a fresh TypedRecyclerAdapter registered with every mapper, and then
 * attaches it.
 */
package com.calravex.ui.items.verticalRecycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import app.binding.RecyclerCardBinding
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping

class VerticalRecyclerViewCardViewHolder<D>(
    parent: ViewGroup,
    private val mappers: List<ViewTypeMapping>,
    private val configure: ((RecyclerView) -> Unit)? = null
) :
    BaseItemViewHolder<VerticalRecyclerViewCardItem>(parent, R.layout.item_recycler_card) {

    //Bound lazily on first use rather than in the constructor
    private val binding by lazy {
        RecyclerCardBinding.bind(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBind(data: VerticalRecyclerViewCardItem, position: Int) = with(binding) {
        // Runs on every bind, before the new adapter is attached.
        configure?.invoke(recyclerView)
        val adapter = TypedRecyclerAdapter()
        mappers.forEach { adapter.registerViewHolder(it) }
        // toMutableList gives the adapter its own list, separate from data.items.
        adapter.replaceItems((data.items as List<Any>).toMutableList())
        recyclerView.adapter = adapter
    }
}
