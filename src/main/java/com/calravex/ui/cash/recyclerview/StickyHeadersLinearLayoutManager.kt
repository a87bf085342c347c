package com.calravex.ui.cash.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout of lists whose adapter marks header rows (T names the adapter type its
 * callers give). Rows, headers included, are laid out in order as a [LinearLayoutManager] does.
 */
open class StickyHeadersLinearLayoutManager<T>(context: Context) :
    LinearLayoutManager(context, VERTICAL, false)
