/*
 * View holder for the header placeholder row. It inflates its fixed layout, and binding does
 * nothing with the item.
 */
package com.calravex.ui.items.potentialplaceholder

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R

class PotentialHeaderPlaceholderViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<PotentialHeaderPlaceholderItem>(
    parent, R.layout.item_potential_header_placeholder
) {
    override fun onBind(data: PotentialHeaderPlaceholderItem, position: Int) {
    }
}
