/*
 * Binds a DelinquentItem to its layout through data binding. It passes the shared credit manager
 * listener, a separate SpannableTextListeners handler for dispute clicks, and a fixed footer
 * button value. All click routing is left to the layout's expressions.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.CreditManagerDelinquentBinding as LayoutCreditManagerDelinquentBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import app.credit.items.DelinquentItem
import listeners.CreditManagerActions as CreditManagerListener
import com.calravex.util.SpannableTextListeners

class DelinquentViewHolder(
    parent: ViewGroup,
    private val listener: CreditManagerListener,
    private val onDisputeClicked: SpannableTextListeners
) : BaseViewHolder<DelinquentItem>(parent, R.layout.layout_credit_manager_delinquent) {

    val binding by lazy { LayoutCreditManagerDelinquentBinding.bind(itemView) }

    override fun onBind(data: DelinquentItem, position: Int) {
        binding.item = data
        binding.listener = listener
        binding.onDisputeClicked = onDisputeClicked
        // This is set to ACCOUNT_SETTINGS on every bind, independent of the item.
        binding.buttonClicked = CreditManagerFooterButtonClicked.ACCOUNT_SETTINGS
    }
}
