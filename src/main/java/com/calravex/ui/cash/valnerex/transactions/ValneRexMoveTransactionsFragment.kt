/*
 * Shows pending transactions in a typed RecyclerView, with one view holder factory per item class,
 * plus a sticky continue button that the presenter drives. Each list the presenter pushes through
 * showTransactions replaces the adapter data and is handed back to the presenter. The presenter
 * then sets the button's visibility, text, enabled state and click target through
 * updateContinueButtonState. Ticking a row sends the whole adapter list to the presenter for
 * filtering. Tapping the enabled button confirms the captured selection, and success opens the
 * confirmation fragment.
 */
package com.calravex.ui.cash.valnerex.transactions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValneRexMoveTransactionsBinding
import app.valnerex.balance.CreditUtilizationCard
import app.ui.base.LoadingView
import adapter.BaseItemViewHolder
import adapter.TransactionDateHeaderViewHolder
import adapter.TransactionRecentReloadViewHolder
import adapter.TransactionShimmeringViewHolder
import adapter.TransactionViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.ui.cash.valnerex.transactions.confirmation.ValneRexConfirmTransactionsFragment
import messages.ui.MessageView

internal class ValneRexMoveTransactionsFragment : CashMvpFragment<ValneRexMoveTransactionsPresenter, ValneRexMoveTransactionsBinding>(
        ValneRexMoveTransactionsBinding::inflate), TransactionsView {

    internal companion object Factory {
        internal fun create(): ValneRexMoveTransactionsFragment =
            ValneRexMoveTransactionsFragment()
    }

    /**
     * One adapter for the fragment's life; its dataList is what a row tick sends to the presenter,
     * so the presenter sees the list last shown.
     */
    private val adapter = TypedRecyclerAdapter()

    // CashMvpFragment :: BEGIN

    override fun createPresenter(): ValneRexMoveTransactionsPresenter {
        // Taken from the activity's component, so this fragment never builds its presenter itself.
        return activityComponent.provideTransactionsComponent()
    }

    /**
     * messageSink and getMessageView both resolve to binding.alertView, so either path shows
     * messages in the same view.
     */
    override val messageSink: MessageView
        get() = binding.alertView

    override fun getMessageView(): MessageView = messageSink

    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    /**
     * Same pairing for loading: both members return binding.loadingView.
     */
    override val loadingLayout: LoadingView
        get() = binding.loadingView

    override fun getLoadingView(): LoadingView = loadingLayout

    // CashMvpFragment :: END

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, once the view has been created.
        setUpRecyclerView()
    }

    // TransactionsView :: BEGIN

    override fun showTransactions(transactionItemList: List<Any>) {
        // Replaces the adapter data with a mutable copy, then hands the same list back so the
        // presenter can set the sticky button for it; an empty list hides the button.
        binding.transactionsRecyclerView.updateRecyclerViewList(transactionItemList.toMutableList())
        presenter.refreshStickyVisibility(transactionItemList)
    }

    override fun showTransactionsEmpty() {
        // In the presenter its only caller is onPaysheetLoaded, after confirmSelected succeeds; it
        // opens the confirmation fragment rather than showing an empty state.
        openFragment(ValneRexConfirmTransactionsFragment())
    }

    override fun showTransactionDetail(creditUtilizationCard: CreditUtilizationCard) {
        binding.utilizationLayout.bindCard(creditUtilizationCard)
    }

    // TransactionsView :: END

    private fun setUpRecyclerView() {
        // Four mappings, one per item class the adapter renders here: date headers, transactions,
        // the reload row and shimmer placeholders.
        adapter.registerViewHolder(ViewTypeMapping(TransactionDateHeaderItem::class.java, ::createHeaderViewHolder))
        adapter.registerViewHolder(ViewTypeMapping(TransactionItem::class.java, ::createTransactionViewHolder))
        adapter.registerViewHolder(ViewTypeMapping(TransactionRecentReloadItem::class.java, ::createReloadViewHolder))
        adapter.registerViewHolder(ViewTypeMapping(TransactionShimmeringItem::class.java, ::createShimmerViewHolder))

        // Vertical, non-reversed linear layout.
        binding.transactionsRecyclerView.configureRecyclerView(
                LinearLayoutManager(context, RecyclerView.VERTICAL, false),
                adapter
        )
    }

    private fun createHeaderViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> {
        return TransactionDateHeaderViewHolder(viewGroup)
    }

    private fun createTransactionViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> {
        // Each row reports ticks through onTransactionClicked, passing the fragment itself.
        return TransactionViewHolder(
            viewGroup,
            style = 2,
            // The row calls this one when its check box is ticked or cleared.
            onClick = {
                onTransactionClicked(this)
            }
        )
    }

    private fun onTransactionClicked(
            fragment: ValneRexMoveTransactionsFragment
    ) {
        // Sends the whole adapter list, not just ticked rows; the presenter keeps the selected
        // TransactionableItem entries and recomputes the total and the button.
        fragment.presenter.updateSelectedTransactions(adapter.dataList)
    }

    private fun createReloadViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> {
        // The reload row asks the presenter to load the list again with the default showLoading of
        // false.
        return TransactionRecentReloadViewHolder(viewGroup) {
            onReloadClicked(this)
        }
    }

    private fun onReloadClicked(fragment: ValneRexMoveTransactionsFragment) {
        fragment.presenter.refreshTransactions()
    }

    private fun createShimmerViewHolder(viewGroup: ViewGroup): BaseItemViewHolder<*> {
        return TransactionShimmeringViewHolder(viewGroup)
    }

    /**
     * Applies one state per call: ENABLED and DISABLED touch enablement, text and listener, while
     * SHOW and HIDE only change visibility, so a hidden button keeps its enabled state.
     */
    override fun updateContinueButtonState(
            state: StickyButtonState,
            text: String?,
            selectedTransactions: List<TransactionItem>?
    ) {
        binding.continueButton.apply {
            when (state) {
                StickyButtonState.ENABLED -> {
                    isEnabled = true
                    text?.let { this.text = it }
                    // A null list leaves the listener as it was, whether set or cleared.
                    selectedTransactions?.let {
                        setOnClickListener { view ->
                            onSelectionConfirmed(it, view)
                        }
                    }
                }
                StickyButtonState.DISABLED -> {
                    isEnabled = false
                    // A null text keeps the current label; the listener is cleared regardless of
                    // text.
                    text?.let { this.text = it }
                    setOnClickListener(null)
                }
                StickyButtonState.SHOW -> visibility = View.VISIBLE
                // GONE rather than INVISIBLE, so the button gives up its layout space.
                StickyButtonState.HIDE -> visibility = View.GONE
            }
        }
    }

    private fun onSelectionConfirmed(selectedTransactions: List<TransactionItem>, view: View) {
        // Confirms the list captured when the listener was last set in the ENABLED branch.
        presenter.confirmSelectedTransactions(selectedTransactions)
    }
}
