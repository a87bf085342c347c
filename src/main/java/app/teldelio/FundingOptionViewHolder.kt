/*
 * Fills the options container of a payment options row and forwards option taps to the callback
 * supplied at construction.
 */
package app.teldelio

import android.view.ViewGroup
import app.binding.FundingOptionsBinding
import adapter.BaseItemViewHolder
import com.calravex.R
import com.calravex.ui.cash.valnerex.funding.ValneRexPaymentOptionsItem
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingOptionItem

class FundingOptionViewHolder(
    parentView: ViewGroup,
    private val onItemSelected: (ValneRexFundingOptionItem, Int) -> Unit
) : BaseItemViewHolder<ValneRexPaymentOptionsItem>(parentView, R.layout.row_credit_booster_funding_option_container) {

    private val binding by lazy { FundingOptionsBinding.bind(itemView) }

    override fun onBind(data: ValneRexPaymentOptionsItem, position: Int) {
        binding.optionsContainerView.apply {
            setOptionItems(data.options)
            // The container calls this with the tapped option item and an Int, and the same
            // callback is reassigned on every bind.
            onOptionSelected = onItemSelected
        }
    }
}
