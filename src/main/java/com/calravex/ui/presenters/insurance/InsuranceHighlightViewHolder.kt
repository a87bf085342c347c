/*
 * Recycler row that shows an InsuranceHighlight's title in a SquareTextBinding bound to the
 * item_insurance_highlight layout.
 */
package com.calravex.ui.presenters.insurance

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.SquareTextBinding
import com.calravex.R
import com.calravex.ui.items.autoinsurance.InsuranceHighlight

class InsuranceHighlightViewHolder(parentView: ViewGroup) :
    BaseItemViewHolder<Any>(parentView, R.layout.item_insurance_highlight) {

    private val binding by lazy { SquareTextBinding.bind(itemView) }

    override fun onBind(data: Any, position: Int) {
        // The adapter must pass an InsuranceHighlight here; any other object makes this cast throw
        // ClassCastException.
        bindHighlight((data as InsuranceHighlight), position)
    }

    protected fun bindHighlight(data: InsuranceHighlight, position: Int) {
        binding.textHighlight.setText(data.title)

    }
}
