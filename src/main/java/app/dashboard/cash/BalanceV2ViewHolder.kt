/*
 * Renders the dashboard balance row. The item's header state, given the constructor's first-load
 * copy, goes to the balance view, and recent transactions are trimmed to four and shown below it.
 * The view's actions are routed back out through the constructor lambdas.
 */
package app.dashboard.cash

import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import android.view.ViewGroup
import app.binding.BalanceModuleBinding
import com.calravex.R
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy
import com.calravex.sdk.model.DashboardBalanceV2Item
import com.calravex.ui.cash.dashboard.balance.BalanceUiState
import com.calravex.ui.views.balance.BalanceViewV2

class BalanceV2ViewHolder(
        parentView: ViewGroup,
        private val needsFirstLoadCopy: BankingNeedsFirstLoadCopy,
        private val transactionAdapter: TypedRecyclerAdapter,
        private val onSesameCashCardOnClickListener: (state: BalanceUiState) -> Unit,
        private val onContinueOnClickListener: (state: BalanceUiState) -> Unit,
        private val onAddMoneyListener: () -> Unit,
        private val onInfoClickListener: (breakdown: BalanceBreakdown) -> Unit
) : BaseItemViewHolder<Any>(parentView, R.layout.row_dashboard_balance_v2) {

    private val binding by lazy { BalanceModuleBinding.bind(itemView) }

    companion object {
        const val SPACING = 8
    }

    override fun onBind(data: Any, position: Int) = bindBalanceItem(data as DashboardBalanceV2Item, position)

    protected fun bindBalanceItem(data: DashboardBalanceV2Item, position: Int) {
        binding.recentTransactionsModuleView.setUpRecyclerView(transactionAdapter)
        binding.balanceView.apply {
            data.balanceHeaderState.apply {
                // Set on the header state before bindHeader receives it, so the header sees the
                // copy.
                firstLoadCopy = needsFirstLoadCopy
                bindHeader(this, onInfoClickListener, data.balanceBreakdown)
            }
            bindState(data.balanceHeaderState)
        }
        // Writes the trimmed list back into the item, so a later bind of the same item starts from
        // at most four transactions; trimming it again leaves it unchanged.
        data.recentTransactions = data.recentTransactions.limitTransactions(4)
        binding.recentTransactionsModuleView.setBottomModuleState(data.recentTransactions)
        binding.balanceView.apply {
            // Listeners are reassigned on every bind, replacing those set for the previous item;
            // the anonymous objects adapt the holder's lambdas to BalanceActionListener.
            setOnSesameCashCardOnClickListener(object : BalanceViewV2.BalanceActionListener {
                override fun onAction(balanceState: BalanceUiState) {
                    this@BalanceV2ViewHolder.onSesameCashCardOnClickListener(balanceState)
                }
            })
            setOnContinueOnClickListener(object : BalanceViewV2.BalanceActionListener {
                override fun onAction(balanceState: BalanceUiState) {
                    this@BalanceV2ViewHolder.onContinueOnClickListener(balanceState)
                }
            })
            setAddMoneyListener { onAddMoneyListener.invoke() }
        }
    }
}
