/*
 * Shows an InquiryCardItem in the inquiry layout. Only the item goes to the binding, and the
 * holder itself sends card clicks to the CreditCardListener.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.InquiryFallOffBinding as ItemInquiryFallOffBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import items.InquiryCardItem
import listeners.CreditCardListener
import com.calravex.ui.profile.CreditFactor

class InquiryCardViewHolder(parent: ViewGroup, private val listener: CreditCardListener) : BaseViewHolder<InquiryCardItem>(parent, R.layout.item_inquiry_fall_off) {

    private val binding by lazy { ItemInquiryFallOffBinding.bind(itemView) }

    override fun onBind(data: InquiryCardItem, position: Int) {
        binding.item = data
        // The click always reports CreditFactor.CREDIT_INQUIRIES, whatever the bound item
        // contains.
        binding.cardLayout.root.setOnClickListener {
            listener.onCardClicked(CreditFactor.CREDIT_INQUIRIES)
        }
    }
}
