/*
 * Binds the see-more button in the credit card carousel, taking its click callback, top icon, text
 * color and label from the item on each bind.
 */
package com.calravex.ui.items.creditcards

import android.view.ViewGroup
import app.binding.ViewMoreCardBinding
import adapter.BaseItemViewHolder
import com.calravex.R

class CreditCardSeeMoreViewHolder(parent: ViewGroup, val onClick: (data: CreditCardSeeMoreItem) -> Unit) :
    BaseItemViewHolder<CreditCardSeeMoreItem>(parent, R.layout.layout_viewmore_horizontal) {

    /**
     * Bound lazily on the first onBind, then reused when this holder is bound again.
     */
    private val binding by lazy { ViewMoreCardBinding.bind(itemView) }

    override fun onBind(data: CreditCardSeeMoreItem, position: Int) {
        with(binding.viewMoreButton) {
            setOnClickListener { onClick(data) }
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, data.icon, 0, 0)
            setTextColor(resources.getColor(data.textColor, null))
            text = data.text
        }
    }
}
