package com.calravex.util.extensions

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import android.view.ViewGroup
import kotlin.reflect.KClass

/**
 * Map a RecyclerView item class to a view holder, created by the given lambda.
 */
fun <D : Any> TypedRecyclerAdapter.addMapper(clazz: KClass<D>, createViewHolder: (ViewGroup) -> BaseItemViewHolder<*>) =
    addMapper(clazz.java, createViewHolder)

/**
 * Items of clazz get view holders built by createViewHolder. The KClass overload delegates here.
 */
fun <D : Any> TypedRecyclerAdapter.addMapper(clazz: Class<D>, createViewHolder: (ViewGroup) -> BaseItemViewHolder<*>) {
    registerViewHolder(
        ViewTypeMapping(
            clazz,
            createViewHolder
        )
    )
}
