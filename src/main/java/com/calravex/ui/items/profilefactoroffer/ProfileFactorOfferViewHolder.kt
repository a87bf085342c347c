/*
 * Shows a ProfileFactorOfferItem's title and description in an item_factor_offer_profile list row.
 */
package com.calravex.ui.items.profilefactoroffer

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.ItemFactorOfferProfileBinding
import com.calravex.R

class ProfileFactorOfferViewHolder(parent: ViewGroup) : BaseItemViewHolder<ProfileFactorOfferItem>(parent, R.layout.item_factor_offer_profile) {
    /**
     * Created lazily once per holder, so repeated onBind calls reuse one binding of itemView.
     */
    val binding by lazy { ItemFactorOfferProfileBinding.bind(itemView) }

    override fun onBind(data: ProfileFactorOfferItem, pos: Int) {
        binding.apply {
            titleView.text = data.title
            descriptionView.text = data.description
        }
    }
}
