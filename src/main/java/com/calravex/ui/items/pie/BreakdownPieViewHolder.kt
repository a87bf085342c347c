/*
 * Renders a pie breakdown row. It gives the ring the item's slices and passes the total as
 * compareCounts, sets the label text, then rebuilds the legend from scratch with one inflated row
 * per PieLabel.
 */
package com.calravex.ui.items.pie

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import adapter.BaseItemViewHolder
import app.binding.LabelPieBinding
import app.binding.PieLabelBinding
import com.calravex.R

class BreakdownPieViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<BreakdownPieItem>(parent, R.layout.item_breakdown_pie) {

    val binding by lazy { LabelPieBinding.bind(itemView) }

    override fun onBind(data: BreakdownPieItem, position: Int) {
        with(binding) {
            ringPie.setSlices(
                compareCounts = data.totalCount,
                slices = data.slices
            )
            // Recycled holders keep old legend rows, so without clearing them first, rows would
            // pile up on each bind.
            labelLayout.removeAllViews()
            pieLabel.text = data.pieLabel
            data.pieLabels.forEach {
                // Passing true adds the row to labelLayout right away, so no addView call follows.
                val labelBinding = PieLabelBinding.inflate(
                    LayoutInflater.from(context),
                    labelLayout,
                    true
                )

                // The else branch also resets a swatch that an earlier bind made visible.
                if (it.colorRes != null) {
                    labelBinding.labelColor.isVisible = true
                    labelBinding.labelColor.backgroundTintList = ColorStateList.valueOf(
                        context.getColor(it.colorRes)
                    )
                } else {
                    labelBinding.labelColor.isVisible = false
                }
                labelBinding.labelText.text = it.label
                labelBinding.valueText.text = it.value
            }
        }
    }

}
