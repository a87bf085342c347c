package com.calravex.ui.cash.recyclerview

/** The typed row adapter under the name its callers use: an [ItemAdapter]. */
typealias OneRecyclerViewAdapter<T> = ItemAdapter<T>
