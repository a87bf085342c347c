/*
 * Binds an IconnedInfoSectionItem to a list row by passing its title and three icon-text pairs to
 * the row's IconnedInfoSectionView.
 */
package com.calravex.ui.items.iconnedinfosection

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.views.IconnedInfoSectionView

class IconnedInfoSectionViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<IconnedInfoSectionItem>(parent, R.layout.item_iconned_info_section) {
    override fun onBind(data: IconnedInfoSectionItem, position: Int) {

        // The view is looked up again on every bind, and the arguments go in declaration order, so
        // reordering them moves text between slots.
        itemView.findViewById<IconnedInfoSectionView>(R.id.iconnedInfoSection).setContent(
            data.title,
            data.infoOneIconResId,
            data.infoOneText,
            data.infoTwoIconResId,
            data.infoTwoText,
            data.infoThreeIconResId,
            data.infoThreeText
        )
    }
}
