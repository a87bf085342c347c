/*
 * Binds a FundingBalanceItem into the current-balance row: title, value and subtitle text. The
 * subtitle label and view are hidden when the subtitle is blank, and the value is drawn in a
 * highlight color when the item is flagged. The binding is made lazily from itemView on the first
 * bind.
 */
package com.calravex.ui.cash.valnerex.funding.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import items.FundingBalanceItem
import com.calravex.R
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import app.binding.CreditBoosterCurrentBalanceBinding

class ValneRexFundingCurrentBalanceViewHolder(
    parent: ViewGroup
) : BaseViewHolder<FundingBalanceItem>(
    parentView = parent,
    layoutResId = R.layout.view_credit_booster_current_balance
) {

    override fun onBind(data: FundingBalanceItem, position: Int) {
        binding.apply {
            titleView.text = data.title
            valueView.text = data.value
            subtitleView.text = data.subtitle
            // Both branches set visibility and both set a color, because a recycled holder keeps
            // whatever the previous item left. A subtitle made only of spaces counts as blank.
            if(data.subtitle.isBlank()) {
                subtitleLabel.visibility = View.GONE
                subtitleView.visibility = View.GONE
            } else {
                subtitleLabel.visibility = View.VISIBLE
                subtitleView.visibility = View.VISIBLE
            }
            if(data.isHighlighted) {
                valueView.setTextColor(ContextCompat.getColor(context, R.color.redd63050_50))
            } else {
                valueView.setTextColor(ContextCompat.getColor(context, R.color.gray500_text_color))
            }
        }
    }

    private val binding: CreditBoosterCurrentBalanceBinding by lazy {
        CreditBoosterCurrentBalanceBinding.bind(itemView)
    }
}
