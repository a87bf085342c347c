/*
 * Puts the item's text into the sorry_name string resource and renders the result as legacy-mode
 * HTML, so markup in the resource or in the text is styled.
 */
package com.calravex.ui.items.pldeclinedheader

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.calravex.R

class PlDeclinedHeaderViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<PlDeclinedHeaderItem>(parent, R.layout.item_pl_declined_header) {

    private val headerText: TextView = itemView.findViewById(R.id.plDeclinedHeaderText)

    override fun onBind(data: PlDeclinedHeaderItem, position: Int) {
        // The item carries the person's first name; the title greets them with it.
        val title = itemView.context.getString(R.string.sorry_name, data.text)
        headerText.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
