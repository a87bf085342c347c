/*
 * Displays the paginated transaction history list and passes user actions to
 * TransactionHistoryPresenter, which it obtains from the activity component. The presenter drives
 * the screen through the TransactionHistoryView methods: it fills the shared TypedRecyclerAdapter,
 * toggles the empty state, shows the cashback balance and asks for the details flow to open. Going
 * the other way, taps on a transaction row and on the pending-reload row call back into the
 * presenter. The recycler view is configured on each view creation, once the binding exists.
 */
package com.calravex.ui.cash.transaction.transactionhistory

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionHistoryBinding
import adapter.BaseItemViewHolder
import adapter.TransactionDateHeaderViewHolder
import adapter.TransactionPendingReloadViewHolder
import adapter.TransactionViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionPendingReloadItem
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionDetailsFlowInfo
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo
import com.calravex.util.CurrencyUtils
import messages.ui.MessageView

@StabilityInferred(parameters = 0)
class TransactionHistoryFragment : CashMvpFragment<TransactionHistoryPresenter, TransactionHistoryBinding>(
        TransactionHistoryBinding::inflate
), TransactionHistoryView {

    /**
     * Held by the fragment rather than by the binding, so the same adapter and its items outlive a
     * view teardown, and setupRecyclerView attaches it to each new recycler view.
     */
    override val adapter = TypedRecyclerAdapter()

    override val recyclerView: RecyclerView
        get() = binding.transactionHistoryRv

    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun createPresenter(): TransactionHistoryPresenter = activityComponent.provideTransactionHistoryPresenter()

    /**
     * Both message views resolve to messageLoadLayout in the binding, so they can be used only
     * while the fragment's view exists.
     */
    override val paginationMessageView: MessageView
        get() = getMessageLoadView()

    /**
     * The first-page and pagination message views both resolve to the same message load
     * layout.
     */
    override val firstPageMessageView: MessageView
        get() = paginationMessageView

    /**
     * setupRecyclerView reads the binding through recyclerView, so it runs after
     * super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter chooses a holder by the item's class, so these three mappings set which
        // model types the list can render: date headers, transactions and the pending-reload row.
        adapter.registerViewHolder(ViewTypeMapping(TransactionDateHeaderItem::class.java) { createDateHeaderHolder(it) })
        adapter.registerViewHolder(ViewTypeMapping(TransactionItem::class.java) { createTransactionHolder(it) })
        adapter.registerViewHolder(ViewTypeMapping(TransactionPendingReloadItem::class.java) { createPendingReloadHolder(it) })
        recyclerView.adapter = adapter
    }

    private fun createDateHeaderHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionDateHeaderViewHolder(parent)
    }

    private fun createTransactionHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        // A row tap passes only the transaction's id on to the presenter, which tracks the click
        // and then opens the details flow.
        return TransactionViewHolder(parent, onItemClick = { transaction -> onTransactionClicked(transaction) })
    }

    private fun onTransactionClicked(transaction: TransactionItem) {
        presenter.onTransactionClick(transaction.transactionId)
    }

    private fun createPendingReloadHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        // Tapping the pending-reload row asks the presenter to reload the list.
        return TransactionPendingReloadViewHolder(parent, onClickReload = { onPendingReloadClicked() })
    }

    private fun onPendingReloadClicked() {
        presenter.reload()
    }

    // When false, clears the list and shows the empty-history container
    private fun setLoadingState(isLoading: Boolean) {
        // False means the history is empty: items are cleared first so stale rows do not show
        // beside the empty container, while true only hides the container and leaves the list as
        // it is.
        if (!isLoading) {
            adapter.clearItems()
            binding.noTransactionHistoryContainer.visibility = View.VISIBLE
        } else {
            binding.noTransactionHistoryContainer.visibility = View.GONE
        }
    }

    override fun hideEmptyState() {
        setLoadingState(true)
    }

    override fun showEmptyState() {
        setLoadingState(false)
    }

    /**
     * The id wrapper is handed to a new cashback transaction details flow that this fragment
     * starts.
     */
    override fun openTransactionDetails(transactionInfo: CashbackTransactionIdInfo) {
        startFlow(CashbackTransactionDetailsFlowInfo(transactionInfo))
    }

    /**
     * The balance arrives as a Double and is formatted as a US dollar amount, and the text size is
     * set in code each time this runs, in sp, the unit the textSize setter uses.
     */
    override fun showTotalCashback(totalCashback: Double) {
        binding.balanceTextView.text = CurrencyUtils.formatCurrencyUsd(totalCashback)
        binding.balanceTextView.textSize = 20F
    }

    companion object {
        fun create(): TransactionHistoryFragment {
            return TransactionHistoryFragment()
        }
    }
}
