/*
 * Binds a FeedCardDetailsItem and the shared credit manager listener into the feed cards layout.
 * onBind sets nothing else, so the layout's expressions do all display and click work.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.CreditReportFeedCardsBinding as LayoutCreditReportFeedCardsBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import items.FeedCardDetailsItem
import listeners.CreditManagerActions as CreditManagerListener

class FeedCardDetailsViewHolder(parent: ViewGroup, private val listener: CreditManagerListener) : BaseViewHolder<FeedCardDetailsItem>(parent, R.layout.layout_credit_report_feed_cards) {
    /**
     * The binding is created lazily from itemView on the first bind and reused afterwards.
     */
    val binding by lazy { LayoutCreditReportFeedCardsBinding.bind(itemView) }
    override fun onBind(data: FeedCardDetailsItem, position: Int) {
        binding.item = data
        binding.listener = listener
    }
}
