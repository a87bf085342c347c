/*
 * Fills a home loans tip row by looking up its title and subtitle views on each bind, then makes
 * the row non-clickable.
 */
package com.calravex.ui.items.tips.homeloans

import android.view.ViewGroup
import android.widget.TextView
import adapter.BaseItemViewHolder
import com.calravex.R

internal class HomeLoansTipViewHolder(parent: ViewGroup) : BaseItemViewHolder<HomeLoansTipItem>(
    parent,
    R.layout.item_home_loans_tip
) {

    override fun onBind(data: HomeLoansTipItem, position: Int) {
        itemView.findViewById<TextView>(R.id.title).text = data.title
        itemView.findViewById<TextView>(R.id.subtitle).text = data.subtitle
        itemView.isClickable = false
        // Screen readers announce both lines as one label, with a newline between them.
        itemView.contentDescription = "${data.title}\n${data.subtitle}"
    }
}
