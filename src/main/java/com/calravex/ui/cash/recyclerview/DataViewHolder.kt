package com.calravex.ui.cash.recyclerview

import adapter.BaseItemViewHolder

/** A row holder of any item type, as holder factories return it. */
typealias DataViewHolder = BaseItemViewHolder<*>
