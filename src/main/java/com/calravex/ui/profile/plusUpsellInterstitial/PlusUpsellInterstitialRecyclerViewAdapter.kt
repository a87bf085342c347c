/*
 * Binds one upsell slide as a pager page: the base class inflates the page layout, and each onBind
 * hands the slide to that layout's binding.
 */
package com.calravex.ui.profile.plusUpsellInterstitial

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.PlusUpSellInterstitialPagerLayoutBinding

class PlusUpsellInterstitialRecyclerViewAdapter(parent: ViewGroup) : BaseItemViewHolder<PlusUpsellInterstitialData>(parent, R.layout.plus_up_sell_interstitial_pager_layout) {

    /**
     * Bound from itemView on first use and reused for every later bind of this holder.
     */
    private val binding: PlusUpSellInterstitialPagerLayoutBinding by lazy { PlusUpSellInterstitialPagerLayoutBinding.bind(itemView) }

    override fun onBind(data: PlusUpsellInterstitialData, position: Int) {
        binding.setData(data)
    }
}
