/*
 * Row that shows a balance amount. The item's isOnDashboard flag picks between summary and details
 * mode. A tap on the balance view calls the caller's callback.
 */
package app.valnerex.balance

import android.view.ViewGroup
import adapter.BaseItemViewHolder
import app.binding.BuilderBalanceBinding
import com.calravex.R
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.util.CurrencyUtils

class SimpleBalanceViewHolder(
    parentView: ViewGroup,
    private val onTempBalanceClicked: () -> Unit,
) : BaseItemViewHolder<Any?>(
    parentView,
    R.layout.row_credit_booster_simple_balance,
) {

    private val binding: BuilderBalanceBinding by lazy { BuilderBalanceBinding.bind(itemView) }

    private fun invokeTempBalanceClick() {
        onTempBalanceClicked.invoke()
    }

    protected fun bindBalance(data: DashboardSimpleValneRexBalance, position: Int) {
        with(binding.builderBalanceView) {
            // The balance is formatted by CurrencyUtils.formatCurrencyUsd with 2 for both number
            // arguments.
            setAmount(CurrencyUtils.formatCurrencyUsd(data.balance, 2, 2))
            // The summary appears on the dashboard, and the details appear anywhere else.
            if (data.isOnDashboard) {
                showSummary()
            } else {
                showDetails()
            }

            // Listeners are set again on each bind and call the callback given to the constructor.
            setListeners { invokeTempBalanceClick() }
        }
    }

    override fun onBind(item: Any?, position: Int) {
        bindBalance(item as DashboardSimpleValneRexBalance, position)
    }
}
