/*
 * Binds a dashboard balance row by passing the item's header state and balance breakdown to a
 * BalanceViewV2, and its recent transactions to a bottom module. The click callbacks supplied to
 * the constructor are registered again on every bind. Apart from the lazily created view binding,
 * the holder keeps no state of its own.
 */
package com.calravex.ui.cash.dashboard.viewholder.registered

import android.view.ViewGroup
import com.calravex.R
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.model.DashboardBalanceV2Item
import com.calravex.sdk.model.TransactionableItem
import com.calravex.ui.cash.dashboard.balance.BalanceUiState
import adapter.BaseItemViewHolder
import com.calravex.ui.cash.recyclerview.ItemAdapter
import com.calravex.ui.views.balance.BalanceViewV2
import app.binding.RowDashboardBalanceV2Binding

/**
 * Each listener is only relayed: the view reports a BalanceUiState, a breakdown or a plain
 * add-money tap, and the holder hands it straight to the matching constructor callback.
 */
class CashDashboardBalanceV2ViewHolder(parentView: ViewGroup,
                                       private val needsFirstLoadCopy: BankingNeedsFirstLoadCopy,
                                       private val transactionAdapter: ItemAdapter<TransactionableItem>,
                                       private val onSesameCashCardOnClickListener: (BalanceUiState) -> Unit,
                                       private val onContinueOnClickListener: (BalanceUiState) -> Unit,
                                       private val onAddMoneyListener: () -> Unit,
                                       private val onInfoClickListener: (BalanceBreakdown) -> Unit) :
        BaseItemViewHolder<DashboardBalanceV2Item>(parentView, R.layout.row_dashboard_balance_v2) {

    /**
     * Bound lazily from itemView on first use, so later binds of this holder reuse the same
     * binding object.
     */
    private val binding: RowDashboardBalanceV2Binding by lazy { RowDashboardBalanceV2Binding.bind(itemView) }

    override fun onBind(data: DashboardBalanceV2Item, adapterPosition: Int) {
        // The shared transaction adapter is attached on every bind, before the bottom module
        // receives its new state.
        binding.bottomModule.setUpRecyclerView(transactionAdapter)

        val headerState = data.balanceHeaderState
        // applyFirstLoadCopy is called on the header state before that state is passed to
        // setBalance.
        headerState.applyFirstLoadCopy(needsFirstLoadCopy)
        binding.balanceView.setBalance(headerState, onInfoClickListener, data.balanceBreakdown)
        binding.balanceView.setHeaderState(data.balanceHeaderState)

        // The result of limit(4) is written back into data, so the bound item keeps the shortened
        // list after this call.
        data.recentTransactions = data.recentTransactions.limit(4)
        binding.bottomModule.setBottomModuleState(data.recentTransactions)

        binding.balanceView.setOnSesameCashCardOnClickListener(object : BalanceViewV2.CardClickListener {
            override fun onClick(state: BalanceUiState) {
                onSesameCashCardOnClickListener.invoke(state)
            }
        })

        binding.balanceView.setOnContinueOnClickListener(object : BalanceViewV2.CardClickListener {
            override fun onClick(state: BalanceUiState) {
                onContinueOnClickListener.invoke(state)
            }
        })

        binding.balanceView.setAddMoneyListener {
            onAddMoneyListener.invoke()
        }
    }

    companion object
}
