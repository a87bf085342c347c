/*
 * Shows a CashEnrollStepBannerPresenter as a grade change card. The binding gets the item and the
 * CreditCardListener, and a click on the nested card layout's root reports the item's cardId to
 * that same listener.
 */
package com.calravex.ui.credit.creditmanager.viewholder

import android.view.ViewGroup
import com.calravex.R
import app.binding.GradeChangeCardBinding as ItemGradeChangeCardBinding
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import listeners.CreditCardListener
import items.CashEnrollStepBannerPresenter

class GradeChangeCardViewHolder(parent: ViewGroup, private val listener: CreditCardListener) : BaseViewHolder<CashEnrollStepBannerPresenter>(parent, R.layout.item_grade_change_card) {

    private val binding by lazy { ItemGradeChangeCardBinding.bind(itemView) }

    override fun onBind(data: CashEnrollStepBannerPresenter, position: Int) {
        binding.item = data
        binding.listener = listener
        // The handler is set on each bind, so the click reports the current item's cardId rather
        // than one from an earlier bind.
        binding.cardLayout.root.setOnClickListener {
            listener.onCardClicked(data.cardId)
        }
    }
}
