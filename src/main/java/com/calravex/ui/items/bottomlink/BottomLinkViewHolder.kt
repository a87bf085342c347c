/*
 * Binds the bottom link row by wiring its start and end text views to two separate callbacks. Each
 * callback receives the whole item, so the caller picks which field to use.
 */
package com.calravex.ui.items.bottomlink

import android.view.ViewGroup
import android.widget.TextView
import com.calravex.R
import adapter.BaseItemViewHolder

class BottomLinkViewHolder(
    parent: ViewGroup,
    private val onStartLinkClick: (BottomLinkItem) -> Unit,
    private val onEndLinkClick: (BottomLinkItem) -> Unit
) : BaseItemViewHolder<BottomLinkItem>(parent, R.layout.item_bottom_link) {
    override fun onBind(data: BottomLinkItem,position: Int) {
        itemView.findViewById<TextView>(R.id.startTextView).setOnClickListener {
            onStartLinkClick.invoke(data)
        }

        itemView.findViewById<TextView>(R.id.endTextView).setOnClickListener {
            onEndLinkClick.invoke(data)
        }
    }
}
