/*
 * Shows confirmation results as a vertical list. The top-level adapter renders a card, a success
 * group and a failure group, each through its own view holder. The success and failure group
 * holders receive nested adapters that render single transactions, so all registrations must
 * happen before items arrive. The presenter pushes items through showConfirmationItems and toggles
 * the retry area through setConfirmationEnabled. The retry button pops the back stack, and the
 * close menu item finishes the activity.
 */
package com.calravex.ui.cash.valnerex.transactions.confirmation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ValneRexConfirmBinding
import app.valnerex.balance.ValneRexCardViewHolder
import app.valnerex.balance.FailureTransactionsViewHolder
import app.valnerex.balance.SuccessTransactionsViewHolder
import adapter.BaseItemViewHolder
import adapter.TransactionViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.sdk.model.DashboardValneRexCardItem
import com.calravex.sdk.model.DashboardValneRexFailureTransactionsItem
import com.calravex.sdk.model.DashboardValneRexSuccessTransactionsItem
import com.calravex.sdk.model.DashboardItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.util.setVisibilityVisibleGone

@StabilityInferred(parameters = 0)
class ValneRexConfirmTransactionsFragment :
    CashMvpFragment<ConfirmTransactionsPresenter, ValneRexConfirmBinding>(ValneRexConfirmBinding::inflate), TransactionConfirmationView {

    /**
     * Top-level adapter attached to the RecyclerView; it maps each DashboardItem subclass to a
     * holder factory.
     */
    private val summaryAdapter = TypedRecyclerAdapter()
    /**
     * Nested adapter handed to the success group holder, registered here for TransactionItem.
     */
    private val successAdapter = TypedRecyclerAdapter()
    private val failureAdapter = TypedRecyclerAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Without this the fragment's onCreateOptionsMenu is not called, so the close action would
        // not be added.
        setHasOptionsMenu(true)
    }

    private fun setupRecyclerView() {
        with(summaryAdapter) {
            registerViewHolder(
                ViewTypeMapping(DashboardValneRexCardItem::class.java, ::createCardViewHolder)
            )
            registerViewHolder(
                ViewTypeMapping(
                    DashboardValneRexSuccessTransactionsItem::class.java,
                    ::createSuccessSummaryViewHolder
                )
            )
            registerViewHolder(
                ViewTypeMapping(
                    DashboardValneRexFailureTransactionsItem::class.java,
                    ::createFailureSummaryViewHolder
                )
            )
        }

        // Prepares the nested adapters that the group holders created later will receive.
        registerTransactionViewHolders()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Only summaryAdapter is attached here; the transaction adapters are shown by the
            // group holders that receive them.
            adapter = summaryAdapter
        }
    }

    private fun registerTransactionViewHolders() {
        successAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionItem::class.java,
                ::createSuccessTransactionViewHolder
            )
        )

        // Uses the same item class as the success adapter but a separate adapter instance, so each
        // group's transactions live in their own adapter.
        failureAdapter.registerViewHolder(
            ViewTypeMapping(
                TransactionItem::class.java,
                ::createFailureTransactionViewHolder
            )
        )
    }

    private fun createCardViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return ValneRexCardViewHolder(parent)
    }

    private fun createSuccessSummaryViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return SuccessTransactionsViewHolder(parent, successAdapter)
    }

    private fun createFailureSummaryViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return FailureTransactionsViewHolder(parent, failureAdapter)
    }

    /**
     * Success and failure transactions use the same holder class; the two factories exist so that
     * each adapter has its own registration.
     */
    private fun createSuccessTransactionViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionViewHolder(parent)
    }

    private fun createFailureTransactionViewHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionViewHolder(parent)
    }

    override fun showConfirmationItems(items: List<DashboardItem>) {
        // Copies the list into a mutable one for replaceItems; the order card, success, failure
        // comes from the interactor.
        summaryAdapter.replaceItems(items.toMutableList())
    }

    override fun setConfirmationEnabled(enabled: Boolean) {
        // The listener is reassigned on every call. It returns to the previous back stack entry
        // rather than retrying on this screen.
        binding.retryButton.setOnClickListener { view ->
            navigateBack()
        }

        // enabled decides, via setVisibilityVisibleGone, whether the retry container is shown.
        binding.retryContainer.apply { setVisibilityVisibleGone(enabled) }
    }

    private fun navigateBack() {
        // If the fragment has no activity, nothing is popped.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun createPresenter(): ConfirmTransactionsPresenter {
        // The presenter comes from the activity's dependency component rather than being
        // constructed here.
        return activityComponent.provideTransactionConfirmationComponent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close_menu, menu)
    }

    override fun isTrackedMenuItem(menuItemId: Int): Boolean {
        if (menuItemId == R.id.ic_close) {
            // Close ends the whole activity, not just this fragment, and reports the item as
            // handled.
            requireActivity().finish()
            return true
        }
        // Other menu ids go to the base class.
        return super.isTrackedMenuItem(menuItemId)
    }
}
