/*
 * Binds the header item to a view inflated from the plus-features title layout.
 */
package com.calravex.ui.items.plusfeaturesheader

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.TitleDescriptionBinding as DescriptionTitleBinding
import com.calravex.R

class AlleBexHeaderViewHolder(parent: ViewGroup) : BaseItemViewHolder<AlleBexHeaderItem>(parent, R.layout.item_plus_features_title) {

    /**
     * Uses neither the item nor its position, so every header binds the same way.
     */
    override fun onBind(data: AlleBexHeaderItem, position: Int) {
        DescriptionTitleBinding.bind(itemView)
    }
}
