/*
 * Binds an InfoItem's title and value into the account balance row layout. The view binding is
 * created lazily from itemView on the first bind and reused for later binds of this holder.
 */
package com.calravex.ui.cash.valnerex.funding.viewholder

import android.view.ViewGroup
import items.InfoItem
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.AccountBalanceBinding

class ValneRexFundingBalanceViewHolder(
    parentView: ViewGroup
): BaseViewHolder<InfoItem>(
    parentView = parentView,
    layoutResId = R.layout.view_credit_booster_account_balance
) {

    override fun onBind(data: InfoItem, position: Int) {
        binding.apply {
            titleView.text = data.title
            valueView.text = data.value
        }
    }

    private val binding: AccountBalanceBinding by lazy {
        AccountBalanceBinding.bind(itemView)
    }

}
