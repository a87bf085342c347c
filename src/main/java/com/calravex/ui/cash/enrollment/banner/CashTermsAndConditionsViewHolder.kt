/*
 * Recycler list row that shows a terms-and-conditions item's text in the description view of the
 * list_item_description layout.
 */
package com.calravex.ui.cash.enrollment.banner

import android.view.ViewGroup
import com.calravex.R
import adapter.BaseItemViewHolder
import app.binding.ListItemDescriptionBinding

class CashTermsAndConditionsViewHolder(
    private val parent: ViewGroup
) : BaseItemViewHolder<WelvoNexItem.TermsAndConditions>(parent, R.layout.list_item_description) {

    /**
     * Created on first access, then reused for every later bind of this row view.
     */
    private val binding: ListItemDescriptionBinding by lazy {
        ListItemDescriptionBinding.bind(itemView)
    }

    override fun onBind(data: WelvoNexItem.TermsAndConditions, position: Int) {
        binding.descriptionTextView.text = data.termsAndConditions
    }
}
