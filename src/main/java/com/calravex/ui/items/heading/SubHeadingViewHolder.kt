/*
 * Shows a subheading whose text is converted with toHtml before it is set on the root view of
 * item_heading_subheading.
 */
package com.calravex.ui.items.heading

import android.view.ViewGroup
import app.binding.TextViewBinding as SubHeadingTextBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.util.toHtml

class SubHeadingViewHolder(
        parent: ViewGroup
) : BaseItemViewHolder<SubHeadingItem>(parent, R.layout.item_heading_subheading) {

    val binding by lazy {
        SubHeadingTextBinding.bind(itemView)
    }

    override fun onBind(data: SubHeadingItem, position: Int) {
        with(binding) {
            // Unlike the other heading holders, the text set here is the value returned by toHtml,
            // not the raw string.
            root.text = data.text.toHtml()
        }
    }
}
