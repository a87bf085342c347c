/*
 * Builds a view holder for a static layout whose bind step ignores the item.
 */
package com.calravex.ui.items

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.annotation.LayoutRes

inline fun <T : Any> getBasicViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) =
    object : BaseItemViewHolder<T>(parent, layoutRes) {
        override fun onBind(data: T, position: Int) = Unit
    }
