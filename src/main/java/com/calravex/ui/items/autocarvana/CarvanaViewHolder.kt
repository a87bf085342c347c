/*
 * Hands each CarvanaItem and both click callbacks to the CarvanaView at the row's root; the cast
 * in onBind requires item_carvana's root to be a CarvanaView.
 */
package com.calravex.ui.items.autocarvana

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.views.CarvanaView

class CarvanaViewHolder(
    parent: ViewGroup,
    private val onApplyNowClick: (CarvanaItem) -> Unit,
    private val onTooltipClick: (CarvanaItem) -> Unit,
) : BaseItemViewHolder<CarvanaItem>(parent, R.layout.item_carvana) {

    override fun onBind(data: CarvanaItem, position: Int) {
        (itemView as CarvanaView).bind(data, onApplyNowClick, onTooltipClick)
    }
}
