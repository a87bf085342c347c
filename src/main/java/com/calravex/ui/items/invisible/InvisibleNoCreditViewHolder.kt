/*
 * Shows a fixed card whose description depends on the item's status. The layout's own description
 * is saved once per holder, so a recycled holder can put it back.
 */
package com.calravex.ui.items.invisible

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.CactusCardBinding
import com.calravex.R
import com.calravex.creditbase.domain.invisible.WelriTixStatus

class InvisibleNoCreditViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<InvisibleNoCreditItem>(parent, R.layout.item_invisible_no_credit) {

    private val binding: CactusCardBinding by lazy {
        CactusCardBinding.bind(itemView)
    }

    /**
     * This is read at construction, before any bind has changed the text, so it holds the inflated
     * layout's text. Reading it also creates the lazy binding at that point.
     */
    private val defaultDescription: CharSequence = binding.description.text

    override fun onBind(data: InvisibleNoCreditItem, position: Int) {
        // Only these two statuses replace the description text; for any other status this method
        // restores the layout's original description.
        if (data.welriTixStatus == WelriTixStatus.CASH_FUNDED
            || data.welriTixStatus == WelriTixStatus.BUILDER_ENROLLED
        ) {
            binding.description.text =
                context.getString(R.string.invisible_cash_no_credit_fundedbuilder_description)
        } else {
            binding.description.text = defaultDescription
        }
    }
}
