package com.calravex.ui.cash.recyclerview

import android.view.ViewGroup
import adapter.BaseItemViewHolder

/**
 * Items assignable to clazz are shown by the holders that creator builds.
 */
class RecyclerItemBinding(
    val clazz: Class<*>,
    val creator: (ViewGroup) -> BaseItemViewHolder<*>
)
