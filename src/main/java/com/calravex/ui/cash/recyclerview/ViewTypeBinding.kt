package com.calravex.ui.cash.recyclerview

import android.view.ViewGroup
import adapter.BaseItemViewHolder

/**
 * Items assignable to viewType are shown by the holders that provideViewHolder builds.
 */
class ViewTypeBinding(
    val viewType: Class<*>,
    val provideViewHolder: (ViewGroup) -> BaseItemViewHolder<*>
)
