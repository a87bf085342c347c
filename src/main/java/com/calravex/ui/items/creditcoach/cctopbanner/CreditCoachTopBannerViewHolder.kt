/*
 * Shows the banner row only when showBanner is true and a banner exists, and sets it to GONE
 * otherwise. The banner's content is not bound here.
 */
package com.calravex.ui.items.creditcoach.cctopbanner

import adapter.BaseItemViewHolder
import android.view.View
import android.view.ViewGroup
import com.calravex.R

class CreditCoachTopBannerViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<CreditCoachTopBannerItem>(parent, R.layout.item_creditcoach_topbanner) {

    override fun onBind(data: CreditCoachTopBannerItem, position: Int) {
        itemView.visibility = if (data.showBanner && data.banner != null) View.VISIBLE else View.GONE
    }
}
