/*
 * Binds a banner item to its layout through a generated binding and sends learn-link taps to the
 * callback given at construction.
 */
package com.calravex.ui.items.sesamepluspicks.banner

import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.cash.recyclerview.ItemViewHolder
import app.binding.ItemSesamePlusPicksBannerBinding

class SesamePlusPicksBannerViewHolder(parent: ViewGroup, val onLearnLinkClick: () -> Unit) : ItemViewHolder<SesamePlusPicksBannerItem>(parent, R.layout.item_sesame_plus_picks_banner) {

    val binding: ItemSesamePlusPicksBannerBinding = ItemSesamePlusPicksBannerBinding.bind(itemView)

    override fun onBind(data: SesamePlusPicksBannerItem, position: Int) {
        binding.setData(data)
        // The listener is set again on each bind, and the callback gets no item.
        binding.learnLink.setOnClickListener {
            onLearnLinkClick()
        }
    }
}
