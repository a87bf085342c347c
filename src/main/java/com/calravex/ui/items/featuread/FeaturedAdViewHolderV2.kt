/*
 * Binds a FeaturedAdItem through data binding and hands the profile listener to the layout as its
 * click handler.
 */
package com.calravex.ui.items.featuread

import android.view.ViewGroup
import app.binding.ItemFeatureAdV2Binding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.profile.ProfileListener
import com.calravex.ui.profile.FeaturedAdItem

class FeaturedAdViewHolderV2(
        parent: ViewGroup,
        private val featuredAdCallbacks: ProfileListener
) : BaseItemViewHolder<FeaturedAdItem>(parent, R.layout.item_feature_ad_v2) {

    private val binding by lazy { ItemFeatureAdV2Binding.bind(itemView) }

    /**
     * Both the item and the handler are set again on every bind, replacing whatever a recycled row
     * held.
     */
    override fun onBind(data: FeaturedAdItem, position: Int) = with(binding) {
        setItem(data)
        setClickHandler(featuredAdCallbacks)
    }
}
