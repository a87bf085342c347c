/*
 * Binds a card item with title, body, CTA and FAQ views, filling the texts from the item's model
 * and routing both clicks to the constructor callbacks.
 */
package com.calravex.ui.cash.dashboard.unenrolled.items

import app.cash.unenrolled.JustSesameCashItem
import android.view.ViewGroup
import com.calravex.R
import app.binding.FaqCardBinding as ItemCashUnenrolledJustCashBinding
import adapter.BaseItemViewHolder

/**
 * Enroll in cash view holder
 */
class CashUnenrolledJustSesameCashViewHolder(
    parentView: ViewGroup,
    // Callbacks for managing button click events
    private val onCtaClick: () -> Unit,
    private val onFAQClick: () -> Unit
) : BaseItemViewHolder<JustSesameCashItem>(parentView, R.layout.item_cash_unenrolled_just_cash) {
    // ViewBinding
    private val binding by lazy {
        // FaqCardBinding is imported under this alias and bound lazily to the inflated item
        // layout.
        ItemCashUnenrolledJustCashBinding.bind(itemView)
    }

    override fun onBind(data: JustSesameCashItem, position: Int) {
        // With a null model the three texts are left unchanged, but the click listeners below are
        // still set.
        data.model?.run {
            // Configure view based on available data
            binding.title.text = this.title
            binding.body.text = this.body
            binding.cta.text = this.cta
        }

        // Set onClickListeners
        binding.apply {
            cta.setOnClickListener {
                onCtaClick()
            }

            faq.setOnClickListener {
                onFAQClick()
            }
        }
    }
}
