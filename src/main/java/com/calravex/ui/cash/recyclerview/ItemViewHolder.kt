package com.calravex.ui.cash.recyclerview

import adapter.BaseItemViewHolder

/** The item rows' holder under the name its callers use: an [adapter.BaseItemViewHolder]. */
typealias ItemViewHolder<T> = BaseItemViewHolder<T>
