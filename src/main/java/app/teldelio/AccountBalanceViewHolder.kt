/*
 * Shows a funding balance item's title and balance text in the account balance row layout.
 */
package app.teldelio

import android.view.ViewGroup
import app.binding.AccountBalanceBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingBalanceItem as BalanceItem

class AccountBalanceViewHolder(
    parentView: ViewGroup
) : BaseItemViewHolder<BalanceItem>(parentView, R.layout.view_credit_booster_account_balance) {
    /**
     * Bound to itemView on first use and reused by every later onBind.
     */
    private val binding by lazy { AccountBalanceBinding.bind(itemView) }

    override fun onBind(data: BalanceItem, position: Int) {
        binding.apply {
            titleText.text = data.title
            contentText.text = data.balanceText
        }
    }
}
