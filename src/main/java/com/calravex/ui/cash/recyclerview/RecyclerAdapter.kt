package com.calravex.ui.cash.recyclerview

import adapter.ViewTypeMapping

/**
 * An [ItemAdapter] whose rows are registered as [RecyclerItemBinding]s.
 */
open class RecyclerAdapter<T : Any> : ItemAdapter<T>() {

    fun registerBinding(binding: RecyclerItemBinding) {
        registerViewHolder(ViewTypeMapping(binding.clazz, binding.creator))
    }

    fun addBinding(binding: RecyclerItemBinding) = registerBinding(binding)
}
