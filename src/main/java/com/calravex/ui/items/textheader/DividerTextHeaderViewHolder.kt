/*
 * Shows a DividerTextHeaderItem's text in the header view of a divider layout; nothing else
 * changes on bind.
 */
package com.calravex.ui.items.textheader

import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R

class DividerTextHeaderViewHolder(parentView: ViewGroup) :
    BaseItemViewHolder<DividerTextHeaderItem>(parentView, R.layout.layout_divider_header) {

    /**
     * Looked up once per holder and reused on every bind.
     */
    private val text: TextView = itemView.findViewById(R.id.header)

    override fun onBind(data: DividerTextHeaderItem, index: Int) {
        text.text = data.text
    }
}
