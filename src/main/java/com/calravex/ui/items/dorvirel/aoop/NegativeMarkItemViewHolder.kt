/*
 * Fills one negative-mark row view from an item. The label string resource becomes the label text,
 * the count becomes the grade and the item's colour is applied. The row's margin is then set from
 * its position.
 */
package com.calravex.ui.items.dorvirel.aoop

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import com.calravex.R
import com.calravex.ui.views.DorviRelRedesignNegativeMarkRowView
import com.calravex.util.updateMargin

class NegativeMarkItemViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<NegativeMarkItem>(parent, R.layout.item_negative_mark) {
    override fun onBind(data: NegativeMarkItem, position: Int) {
        (itemView as DorviRelRedesignNegativeMarkRowView).apply {
            markLabel = context.getString(data.label)
            markGrade = data.count
            gradeColor = data.currentColor
            // Every row after the first gets spacing above it
            if (position > 0) {
                updateMargin(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_m)
                )
            } else {
                // The explicit zero matters because holders are recycled, so a holder that last
                // showed a later row would otherwise keep that spacing when reused for the first
                // row.
                updateMargin(0)
            }
        }
    }

}
