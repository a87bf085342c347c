/*
 * View holder for the factor placeholder row. It only inflates its fixed layout, and binding
 * leaves the view unchanged.
 */
package com.calravex.ui.items.potentialplaceholder

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R

class PotentialFactorPlaceholderViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<PotentialFactorPlaceholderItem>(
    parent, R.layout.item_potential_factor_placeholder
) {
    override fun onBind(data: PotentialFactorPlaceholderItem, position: Int) {
    }
}
