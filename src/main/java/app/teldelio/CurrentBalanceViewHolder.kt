/*
 * Shows the current balance row: title, amount, an optional new-usage line with its icon, and an
 * amount colour that marks delinquency.
 */
package app.teldelio

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.UsageItemBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingCurrentBalanceItem as CurrentBalanceItem

class CurrentBalanceViewHolder(
    parent: ViewGroup
) : BaseItemViewHolder<CurrentBalanceItem>(parent, R.layout.view_credit_booster_current_balance) {

    private val binding by lazy { UsageItemBinding.bind(itemView) }

    override fun onBind(data: CurrentBalanceItem, position: Int) {

        binding.titleTextView.text = data.title
        binding.amountTextView.text = data.balanceText
        binding.usageTextView.text = data.newUsageText

        // Icon and usage text show only for non-blank usage text; both branches set visibility so
        // one bind never keeps the state left by an earlier one.
        if (data.newUsageText.isNotBlank()) {
            binding.iconImage.visibility = View.VISIBLE
            binding.usageTextView.visibility = View.VISIBLE
        } else {
            binding.iconImage.visibility = View.GONE
            binding.usageTextView.visibility = View.GONE
        }

        // Delinquent balances get the red colour and others the gray text colour; setting it every
        // time also clears a red left from an earlier bind.
        if (data.isDelinquent) {
            binding.amountTextView.setTextColor(ContextCompat.getColor(context, R.color.redd63050_50))
        } else {
            binding.amountTextView.setTextColor(ContextCompat.getColor(context, R.color.gray500_text_color))
        }
    }
}
