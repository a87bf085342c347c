/*
 * Renders a derogatory account item as one text row: the account kind picks which string resource
 * is used, and the item's amount fills that string's format argument.
 */
package com.calravex.ui.items.paymenthistory

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.LabelTextBinding
import com.calravex.R

class DerogatoryAccountTypeViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<DerogatoryAccountTypeItem>(parent, R.layout.item_derogatory_account_type) {

    /**
     * Bound once from the inflated item view on first use, then reused on every later bind.
     */
    private val binding by lazy { LabelTextBinding.bind(itemView) }

    override fun onBind(data: DerogatoryAccountTypeItem, position: Int) {
        when(data.derogatoryAccountType) {
            DerogatoryAccountType.FORECLOSURE ->
                binding.labelTextView.text = context.getString(R.string.foreclosure_amount, data.amount)
            DerogatoryAccountType.BANKRUPTCY ->
                binding.labelTextView.text = context.getString(R.string.bankruptcy_amount, data.amount)
        }
    }
}
