/*
 * Renders an EmptyItem as a full-width blank row, turning its resource ids into a color and a
 * pixel height on each bind.
 */
package com.calravex.ui.items.emptyitem

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleViewBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class EmptyViewHolder(parent: ViewGroup) : BaseItemViewHolder<EmptyItem>(parent, R.layout.item_empty) {

    private val binding by lazy { SingleViewBinding.bind(itemView) }

    override fun onBind(data: EmptyItem, position: Int) = with(binding.contentView) {
        setBackgroundColor(ContextCompat.getColor(context, data.backgroundColor))
        // New layout params are set on every bind, so a recycled row takes the height of its
        // current item rather than the last one.
        layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(data.height)
        )
    }
}
