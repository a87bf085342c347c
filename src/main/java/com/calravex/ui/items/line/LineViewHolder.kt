/*
 * Shows a static row inflated from its layout; binding does nothing because LineItem carries no
 * data.
 */
package com.calravex.ui.items.line

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R

class LineViewHolder(parent: ViewGroup) : BaseItemViewHolder<LineItem>(parent, R.layout.item_line) {
    override fun onBind(data: LineItem, position: Int) {
    }
}
