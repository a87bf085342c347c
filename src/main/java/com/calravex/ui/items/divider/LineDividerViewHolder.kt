/*
 * Inflates the line divider layout for LineDividerItem rows; onBind reads nothing from the item
 * and leaves the view unchanged.
 */
package com.calravex.ui.items.divider

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R

class LineDividerViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<LineDividerItem>(parent, R.layout.item_divider_line) {
    override fun onBind(data: LineDividerItem, position: Int) {

    }
}
