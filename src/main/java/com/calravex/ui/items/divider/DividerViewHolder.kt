/*
 * Inflates the divider layout for DividerItem rows; onBind does nothing, since the item holds no
 * fields.
 */
package com.calravex.ui.items.divider

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R

class DividerViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<DividerItem>(parent, R.layout.item_divider) {
    override fun onBind(data: DividerItem, position: Int) {

    }
}
