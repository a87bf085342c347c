package com.calravex.ui.cash.recyclerview

import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping

/**
 * A typed adapter of T rows: each item is shown by the first view type registered for its class.
 */
open class ItemAdapter<T : Any> : TypedRecyclerAdapter() {

    fun addViewType(binding: ViewTypeBinding) {
        registerViewHolder(ViewTypeMapping(binding.viewType, binding.provideViewHolder))
    }

    fun setItems(items: MutableList<T>) {
        replaceItems(items)
    }

    // Rows come from dataList, so a list handed in from outside replaces its items.
    override fun submitList(list: List<Any>?) {
        if (list === dataList) super.submitList(list) else replaceItems(list.orEmpty())
    }
}
