/*
 * Shows a CreditManagerHeader by handing it to the layout's data binding, with no listener and no
 * click handling.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.ItemCreditManagerHeaderBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.credit.items.CreditManagerHeader

class CreditManagerHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<CreditManagerHeader>(parent, R.layout.item_credit_manager_header) {

    /**
     * The binding is created from itemView on first access and reused on later binds.
     */
    val binding by lazy { ItemCreditManagerHeaderBinding.bind(itemView) }

    override fun onBind(data: CreditManagerHeader, position: Int) {
        binding.setItem(data)
    }
}
