/*
 * Binds an ActionDetailCreditUsageItem and its click listeners to the data-bound credit usage
 * layout, then calls executePendingBindings so a recycled row shows the new values at once, not a
 * frame later.
 */
package com.calravex.ui.items.actiondetail

import adapter.BaseItemViewHolder
import android.view.ViewGroup
import app.binding.ActionCreditUsageItemBinding
import com.calravex.R

class ActionDetailCreditUsageViewHolder(
    parent: ViewGroup,
    private val listeners: OnActionDetailCreditUsageClickListeners,
) : BaseItemViewHolder<ActionDetailCreditUsageItem>(parent, R.layout.item_action_credit_usage) {

    private val binding by lazy { ActionCreditUsageItemBinding.bind(itemView) }

    override fun onBind(data: ActionDetailCreditUsageItem, position: Int) {
        binding.setItem(data)
        binding.setClickListeners(listeners)
        binding.executePendingBindings()
    }
}
