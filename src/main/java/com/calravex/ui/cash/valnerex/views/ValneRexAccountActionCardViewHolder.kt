/*
 * Binds a dashboard account action card item to a recycler row. On each bind it makes the extra
 * info section visible and puts the card's current balance in the subtitle.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.View
import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardValneRexAccountActionCardItem
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.PaymentDetailsBinding

class ValneRexAccountActionCardViewHolder(
    parentView: ViewGroup,
    private val onErrorClicked: () -> Unit,
    private val onPayNowClicked: () -> Unit
) : BaseViewHolder<DashboardValneRexAccountActionCardItem>(parentView, R.layout.row_credit_booster_account_action_card) {

    // --- ViewHolder Variables -------------------------------------

    private val binding by lazy { PaymentDetailsBinding.bind(itemView) }

    /**
     * The binding is created lazily the first time it is used and is then reused for every later
     * bind of this holder.
     */
    override fun onBind(data: DashboardValneRexAccountActionCardItem, position: Int) {
        val statementCardItem = data.cardItem

        binding.extraInfoLayout.visibility = View.VISIBLE
        binding.subTitle.text = statementCardItem.currentBalance
    }
}
