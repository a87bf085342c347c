package com.calravex.ui.cash.recyclerview

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import adapter.BaseItemViewHolder

/**
 * A row holder inflated from layoutRes into parent; subclasses bind in onBind.
 */
abstract class BaseViewHolder<T>(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    BaseItemViewHolder<T>(parent, layoutRes)
