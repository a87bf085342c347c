/*
 * Shows one info line item by handing all four of its fields to the IconnedInfoLineView inside the
 * row layout.
 */
package com.calravex.ui.items.iconnedinfoline

import android.view.ViewGroup

import com.calravex.R
import com.calravex.ui.views.IconnedInfoLineView

import adapter.BaseItemViewHolder

class IconnedInfoLineViewHolder(parent: ViewGroup) : BaseItemViewHolder<IconnedInfoLineItem>(parent, R.layout.item_iconned_info_line) {

    override fun onBind(data: IconnedInfoLineItem, position: Int) {
        // The view is looked up again on each bind rather than kept in a field.
        itemView.findViewById<IconnedInfoLineView>(R.id.iconnedInfoLine).apply {
            setInfo(data.infoIconResId, data.infoTitle, data.infoText, data.iconAccessbility)
        }
    }
}
