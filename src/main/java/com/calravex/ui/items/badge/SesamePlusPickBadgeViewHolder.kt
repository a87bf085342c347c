package com.calravex.ui.items.badge

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R

/**
 * The SesamePlusPickBadgeViewHolder is a [BaseItemViewHolder] that shows the static
 * item_sesame_plus_pick_badge layout; binding does nothing
 */
class SesamePlusPickBadgeViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<SesamePlusPickBadgeItem>(parent, R.layout.item_sesame_plus_pick_badge) {

    /**
     * SesamePlusPickBadgeItem is a stateless object, so there is nothing to vary by data or
     * position.
     */
    override fun onBind(data: SesamePlusPickBadgeItem, position: Int) {
    }
}
