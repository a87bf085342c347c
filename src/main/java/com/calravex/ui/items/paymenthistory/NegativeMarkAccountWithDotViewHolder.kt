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
            // Visibility is set on both paths of every bind, because recycled rows keep their
            // earlier visibility.
            data.subtitle?.let { subTitleText.apply { text = it; isVisible = true } } ?: run { subTitleText.isGone = true }
            data.amountText?.let { amountText.apply { text = it; isVisible = true } } ?: run { amountText.isGone = true }
            // Delinquent rows use the warning tint and derogatory rows the error tint. Both pass
            // state into their status string.
            when (data.negativeMarkType) {
                NegativeMarkType.DELINQUENT -> {
                    statusText.text = context.getString(R.string.action_details_reduce_negative_marks_action_plan_delinquent, data.state)
                    statusText.setDrawableTint(context.getColor(R.color.system_warn_w100))
                }
                NegativeMarkType.DEROGATORY -> {
                    statusText.text = context.getString(R.string.action_details_reduce_negative_marks_action_plan_derogatory, data.state)
                    statusText.setDrawableTint(context.getColor(R.color.system_error_e100))
                }
            }
        }
    }
}
