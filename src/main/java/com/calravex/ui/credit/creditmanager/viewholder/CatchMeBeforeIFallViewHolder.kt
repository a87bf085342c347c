/*
 * Binds a CatchMeBeforeIFallItem into its layout through data binding. It hands the binding the
 * shared credit manager listener and a fixed footer button value for the layout to use. The holder
 * sets no click handlers of its own.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.LayoutCreditManagerCatchMeBeforeIFallBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.credit.items.CatchMeBeforeIFallItem
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import listeners.CreditManagerActions as CreditManagerListener

class CatchMeBeforeIFallViewHolder(
    parent: ViewGroup,
    private val listener: CreditManagerListener
) : BaseViewHolder<CatchMeBeforeIFallItem>(parent, R.layout.layout_credit_manager_catch_me_before_i_fall) {

    val binding by lazy { LayoutCreditManagerCatchMeBeforeIFallBinding.bind(itemView) }

    override fun onBind(data: CatchMeBeforeIFallItem, position: Int) {
        binding.item = data
        binding.listener = listener
        // This is always ACCOUNT_SETTINGS on every bind, whatever the item holds.
        binding.buttonClicked = CreditManagerFooterButtonClicked.ACCOUNT_SETTINGS
    }
}
