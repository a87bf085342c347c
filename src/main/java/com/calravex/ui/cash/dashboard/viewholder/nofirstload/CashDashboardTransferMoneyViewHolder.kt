/*
 * Shows an add-money offer whose section header, title, body and both button labels come from the
 * module given at construction rather than from the bound item, so every bind of one holder shows
 * the same text. The primary button leads to the transfer-money callback and the secondary one to
 * the connect-payroll callback. Each bind then reports a module view.
 */
package com.calravex.ui.cash.dashboard.viewholder.nofirstload

import android.view.ViewGroup
import com.calravex.R
import com.calravex.sdk.model.BankingAddMoneyModule
import com.calravex.sdk.model.DashboardTransferMoneyItem
import adapter.BaseItemViewHolder
import app.binding.RowCashDashboardTransferMoneyBinding

internal class CashDashboardTransferMoneyViewHolder(
    parentView: ViewGroup,
    private val bankingOfferEnrollmentModule: BankingAddMoneyModule,
    private val onClickTransferMoneyButton: () -> Unit,
    private val onClickConnectPayrollButton: () -> Unit,
    private val onViewModule: (String, String) -> Unit,
) :
    BaseItemViewHolder<DashboardTransferMoneyItem>(
        parentView,
        R.layout.row_cash_dashboard_transfer_money
    ) {
    private val binding by lazy {
        RowCashDashboardTransferMoneyBinding.bind(itemView)
    }

    override fun onBind(data: DashboardTransferMoneyItem, position: Int) {
        with(binding){
            sectionHeaderText.text = bankingOfferEnrollmentModule.sectionHeader
            titleText.text = bankingOfferEnrollmentModule.title
            bodyText.text = bankingOfferEnrollmentModule.body
            primaryButton.text = bankingOfferEnrollmentModule.primaryButton
            secondaryButton.text = bankingOfferEnrollmentModule.secondaryButton

            primaryButton.setOnClickListener {
                onClickTransferMoneyButton()
            }

            secondaryButton.setOnClickListener {
                onClickConnectPayrollButton()
            }
        }

        // Reported only after the text and listeners are in place, and reported again on every
        // rebind.
        onViewModule.invoke("Add Money", "Banking")
    }
}
