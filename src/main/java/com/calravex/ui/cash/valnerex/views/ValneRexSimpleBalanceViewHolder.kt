/*
 * Shows a balance card. It formats the balance as USD, switches between a summary and a details
 * layout depending on where the card is shown, and sends taps to the constructor callback.
 */
package com.calravex.ui.cash.valnerex.views

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.ui.cash.recyclerview.BaseViewHolder
import com.calravex.util.CurrencyUtils
import app.binding.BuilderBalanceBinding

class ValneRexSimpleBalanceViewHolder(
        parentView: ViewGroup,
        private val onTempBalanceClicked: () -> Unit
): BaseViewHolder<DashboardSimpleValneRexBalance>(parentView, R.layout.row_credit_booster_simple_balance) {

    private val binding by lazy {
        BuilderBalanceBinding.bind(itemView)
    }

    override fun onBind(data: DashboardSimpleValneRexBalance, position: Int) {
        with(binding.builderBalanceView) {
            // The formatting arguments are passed to CurrencyUtils as they stand.
            setAmount(CurrencyUtils.formatCurrencyUsd(data.balance, 2, 2))

            // When the item is on the dashboard, the short summary layout is used. Everywhere
            // else, the details layout is used.
            if (data.isOnDashboard) {
                showSummary()
            } else {
                showDetails()
            }

            // The listener is set again on each bind. It forwards taps with no arguments.
            setListeners {
                onTempBalanceClicked.invoke()
            }
        }
    }
}
