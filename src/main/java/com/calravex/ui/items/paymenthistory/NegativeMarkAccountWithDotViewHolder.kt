/*
 * Binds a summary row with the issuer name, an optional subtitle and amount, and a status line
 * chosen by negative mark type. Delinquent marks get a warning tint on the status drawable and
 * derogatory marks an error tint. Each type has its own string, and the item's state fills that
 * string's format argument.
 */
package com.calravex.ui.items.paymenthistory

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.SummaryRowBinding
import com.calravex.R
import com.calravex.util.setDrawableTint

class NegativeMarkAccountWithDotViewHolder(parent: ViewGroup) :
    BaseItemViewHolder<NegativeMarkAccountWithDotItem>(parent, R.layout.item_negativemark_account_with_dot) {

    private val binding by lazy { SummaryRowBinding.bind(itemView) }

    override fun onBind(data: NegativeMarkAccountWithDotItem, position: Int) {
        binding.run {
            issuerName.text = data.issuerName
            // Each optional view is either shown or set gone on every bind, so recycled rows don't
            // keep stale text.
            data.subtitle?.let { subTitle.apply { text = it; isVisible = true } } ?: run { subTitle.isGone = true }
            data.amountText?.let { amount.apply { text = it; isVisible = true } } ?: run { amount.isGone = true }
            when (data.negativeMarkType) {
                NegativeMarkType.DELINQUENT -> {
                    status.text = context.getString(R.string.action_details_reduce_negative_marks_action_plan_delinquent, data.state)
                    status.setDrawableTint(context.getColor(R.color.system_warn_w100))
                }
                NegativeMarkType.DEROGATORY -> {
                    status.text = context.getString(R.string.action_details_reduce_negative_marks_action_plan_derogatory, data.state)
                    status.setDrawableTint(context.getColor(R.color.system_error_e100))
                }
            }
        }
    }
}
