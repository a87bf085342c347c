/*
 * Gives BaseViewHolder the parent and R.layout.item_tip_header for TipHeaderItem rows.
 */
package com.calravex.ui.items.tips.tipheader

import android.view.ViewGroup

import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder

class TipHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<TipHeaderItem>(parent, R.layout.item_tip_header) {
    /**
     * Leaves the view unchanged on bind, since TipHeaderItem carries no fields.
     */
    override fun onBind(data: TipHeaderItem, position: Int) {

    }
}
