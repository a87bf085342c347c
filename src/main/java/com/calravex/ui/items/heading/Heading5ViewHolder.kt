/*
 * Shows a fifth-level heading by setting the item's text on the root view of item_heading_5.
 */
package com.calravex.ui.items.heading

import android.view.ViewGroup
import app.binding.TextViewBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class Heading5ViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<Heading5Item>(parent, R.layout.item_heading_5) {

    /**
     * Created on first use and then reused for every later bind of this recycled holder.
     */
    val binding by lazy {
        TextViewBinding.bind(itemView)
    }

    override fun onBind(data: Heading5Item, position: Int) {
        with(binding) {
            root.text = data.text
        }
    }
}
