/*
 * Shows a second-level heading by putting the item's text into the layout's root text view.
 */
package com.calravex.ui.items.heading

import android.view.ViewGroup
import app.binding.PlainTextBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class Heading2ViewHolder(
        parent: ViewGroup
) : BaseItemViewHolder<Heading2Item>(parent, R.layout.item_heading_2) {
    override fun onBind(data: Heading2Item, position: Int) {
        // The binding is created again on every call instead of being cached in a field.
        with(PlainTextBinding.bind(itemView)) {
            root.text = data.text
        }
    }
}
