package com.calravex.ui.cash.recyclerview

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import adapter.BaseItemViewHolder

/**
 * A holder whose row is inflated from layoutId into parentView; subclasses bind in bind (or
 * override onBind directly).
 */
abstract class RecyclerViewHolder<T>(parentView: ViewGroup?, @LayoutRes layoutId: Int) :
    BaseItemViewHolder<T>(requireNotNull(parentView) { "a row needs its parent view" }, layoutId) {

    open fun bind(data: T, position: Int) = Unit

    override fun onBind(data: T, position: Int) = bind(data, position)
}
