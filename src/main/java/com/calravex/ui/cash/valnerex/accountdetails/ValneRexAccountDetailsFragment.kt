/*
 * Shows an account dashboard as a vertical list, using a typed adapter that picks a row holder
 * from each item's class. A second typed adapter holds the transaction rows and is handed into the
 * transactions module row rather than attached to a list of its own. The presenter drives the
 * screen through the view callbacks. showAccounts replaces and redraws the dashboard rows,
 * showAccountList swaps the transaction rows, and showAccountDetail puts a message with retry on
 * the shared message layout. Row holders get lambdas that send taps and visibility events back to
 * the presenter or start a flow. Holders must be registered in onViewCreated before any items
 * arrive, and both adapters are emptied on stop.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ValneRexAccountDetailsBinding
import app.cashback.ResourceText
import app.valnerex.balance.ValneRexBalanceViewHolder
import app.valnerex.balance.ValneRexHeaderHolder
import app.valnerex.balance.ValneRexNotificationViewHolder
import app.valnerex.balance.ValneRexTransactionsHolder
import app.valnerex.balance.PaymentStatusCardViewHolder
import app.valnerex.balance.SetupStepsViewHolder
import app.valnerex.balance.SimpleBalanceViewHolder
import adapter.BaseItemViewHolder
import adapter.TransactionDateHeaderViewHolder
import adapter.TransactionFooterViewHolder
import adapter.TransactionRecentReloadViewHolder
import adapter.TransactionShimmeringViewHolder
import adapter.TransactionViewHolder
import adapter.TypedRecyclerAdapter
import adapter.ViewTypeMapping
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.cashbase.mvp.message.MessageLoadView
import app.ui.base.LoadingView
import messages.ui.MessageView
import com.calravex.sdk.model.DashboardValneRexBalance
import com.calravex.sdk.model.DashboardValneRexHeaderItem
import com.calravex.sdk.model.DashboardValneRexNotificationItem
import com.calravex.sdk.model.DashboardValneRexPaymentSummaryItem
import com.calravex.sdk.model.DashboardValneRexSetupStepsItem
import com.calravex.sdk.model.DashboardValneRexTransactionsItem
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.sdk.model.TransactionDateHeaderItem
import com.calravex.sdk.model.TransactionFooterItem
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionRecentReloadItem
import com.calravex.sdk.model.TransactionShimmeringItem
import com.calravex.ui.cash.valnerex.calnelin.enrollment.CBAutoBuilderEnrollmentFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.paymenthistory.ValneRexPaymentHistoryFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.preferences.CBAutoBuilderPreferencesFlowInfo
import com.calravex.ui.cash.valnerex.calnelin.summary.ValneRexActivitySummaryFlowInfo
import com.calravex.ui.cash.valnerex.funding.ValneRexFundingFlowInfo
import com.calravex.ui.cash.valnerex.history.ValneRexHistoryFlowInfo
import com.calravex.ui.cash.valnerex.statements.ValneRexStatementsActivityFlowInfo
import com.calravex.ui.cash.valnerex.views.BalanceBannerAction
import com.calravex.ui.cash.valnerex.views.ValneRexNotificationAction
import com.calravex.ui.cash.valnerex.withdraw.ValneRexWithdrawActivityFlowInfo
import com.calravex.sdk.model.DashboardItem

class ValneRexAccountDetailsFragment : CashMvpFragment<ValneRexAccountDetailsPresenter, ValneRexAccountDetailsBinding>(ValneRexAccountDetailsBinding::inflate), AccountDetailsView {

    /**
     * Top-level dashboard rows; an item whose class is not among the seven registered in
     * setupDashboardAdapter has no holder to draw it.
     */
    private val dashboardAdapter = TypedRecyclerAdapter()
    /**
     * Never attached to a RecyclerView here; each ValneRexTransactionsHolder receives this same
     * instance, and its contents come only from showAccountList.
     */
    private val transactionsAdapter = TypedRecyclerAdapter()

    /**
     * The one messageLoadLayout backs all three views, so a state set through one getter's view is
     * also what the other two show.
     */
    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    override fun getMessageView(): MessageView = binding.messageLoadLayout

    override fun getLoadingView(): LoadingView = binding.messageLoadLayout

    /**
     * The presenter is not built here but taken from the hosting activity's component.
     */
    override fun createPresenter(): ValneRexAccountDetailsPresenter
    {
        return activityComponent.provideAccountDetailsComponent()
    }


    /**
     * Both lists are emptied when the fragment stops, so after a restart they stay empty until the
     * presenter calls showAccounts and showAccountList again.
     */
    public override fun onStop() {
        super.onStop()
        transactionsAdapter.replaceItems(arrayListOf())
        dashboardAdapter.replaceItems(arrayListOf())
    }

    /**
     * Runs after super so that binding is inflated before the adapters are registered and
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDashboardAdapter()
    }

    override fun showAccounts(dashboardItemList: List<DashboardItem>) {
        // toMutableList makes a new list, so later changes to the presenter's list do not reach
        // the adapter; notifyDataSetChanged then redraws every row.
        dashboardAdapter.replaceItems(dashboardItemList.toMutableList())
        dashboardAdapter.notifyDataSetChanged()
    }

    override fun showAccountsLoading() {
        startFlow(CBAutoBuilderEnrollmentFlowInfo())
    }

    override fun showAccountsRetry() {
        startFlow(ValneRexActivitySummaryFlowInfo())
    }

    override fun showAccountsEmpty() {
        startFlow(ValneRexHistoryFlowInfo())
    }

    override fun showAccountsError() {
        startFlow(ValneRexVaultPaymentFlowInfo())
    }

    /**
     * Items may be of any type, but only the five transaction classes registered in
     * setupTransactionAdapter have holders.
     */
    override fun showAccountList(transactions: List<Any>) {
        transactionsAdapter.replaceItems(transactions.toMutableList())
    }

    /**
     * The loading indicator is hidden first and retry is enabled before the message is shown, so
     * the message appears with its retry button.
     */
    override fun showAccountDetail(message: ResourceText) {
        with(binding.messageLoadLayout) {
            setLoadingVisible(false)
            setShowRetryButtonOnMessage(true)
            showMessage(message, true)
        }
    }

    /**
     * The five method references become the dialog's option callbacks, and the two flags go to the
     * dialog as well. It is shown on childFragmentManager under a fixed tag, and each call creates
     * and shows a new dialog.
     */
    override fun setAccountActions(canEnroll: Boolean, canViewVault: Boolean) {
        ValneRexAccountDetailsDialog.newInstance(::openStatementsFromOptions, ::openFundingFromOptions, ::openWithdrawFromOptions, ::openPreferencesFromOptions, ::openPaymentHistoryFromOptions, canEnroll, canViewVault).show(childFragmentManager, "ACCOUNT_DETAILS_OPTIONS_TAG")
    }

    /**
     * The transaction adapter is registered before the dashboard adapter is attached, so a
     * transactions module row built in the first layout gets an adapter that already knows its
     * holders. For example, a DashboardValneRexBalance item is drawn by createBalanceHolder.
     */
    private fun setupDashboardAdapter() {
        binding.dashboardRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        with(dashboardAdapter) {
            registerViewHolder(ViewTypeMapping(DashboardValneRexTransactionsItem::class.java, { group -> createTransactionsModuleHolder(group) }))
            registerViewHolder(ViewTypeMapping(DashboardValneRexPaymentSummaryItem::class.java, { group -> createPaymentSummaryHolder(group) }))
            registerViewHolder(ViewTypeMapping(DashboardValneRexHeaderItem::class.java, { group -> createHeaderHolder(group) }))
            registerViewHolder(ViewTypeMapping(DashboardValneRexNotificationItem::class.java, { group -> createNotificationHolder(group) }))
            registerViewHolder(ViewTypeMapping(DashboardValneRexSetupStepsItem::class.java, { group -> createSetupStepsHolder(group) }))
            registerViewHolder(ViewTypeMapping(DashboardSimpleValneRexBalance::class.java, { group -> createSimpleBalanceHolder(group) }))
            registerViewHolder(ViewTypeMapping(DashboardValneRexBalance::class.java, { group -> createBalanceHolder(group) }))
        }
        setupTransactionAdapter()
        binding.dashboardRecyclerView.adapter = dashboardAdapter
    }

    private fun setupTransactionAdapter() {
        with(this.transactionsAdapter) {
            registerViewHolder(ViewTypeMapping(TransactionDateHeaderItem::class.java, { group -> createDateHeaderHolder(group) }))
            registerViewHolder(ViewTypeMapping(TransactionItem::class.java, { group -> createTransactionHolder(group) }))
            registerViewHolder(ViewTypeMapping(TransactionFooterItem::class.java, { group -> createFooterHolder(group) }))
            registerViewHolder(ViewTypeMapping(TransactionRecentReloadItem::class.java, { group -> createRecentReloadHolder(group) }))
            registerViewHolder(ViewTypeMapping(TransactionShimmeringItem::class.java, { group -> createShimmeringHolder(group) }))
        }
    }

    /**
     * The first lambda reports a balance change. The banner action lambda sends two actions to the
     * presenter, and INCREASE_UTILIZATION opens the preferences flow instead.
     */
    private fun createBalanceHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return ValneRexBalanceViewHolder(parent, { presenter.onBalanceChanged() }, { action ->
            when (action) {
                BalanceBannerAction.VIEW_SUMMARY -> presenter.onDismiss()
                BalanceBannerAction.APPROVE_AND_PAY -> presenter.onPaymentRequested()
                BalanceBannerAction.INCREASE_UTILIZATION -> startFlow(CBAutoBuilderPreferencesFlowInfo())
            }
        })
    }

    /**
     * A tap on the payment status card is forwarded to the presenter.
     */
    private fun createPaymentSummaryHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return PaymentStatusCardViewHolder(parent, { presenter.onPaymentSummaryClicked() })
    }

    private fun createSimpleBalanceHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return SimpleBalanceViewHolder(parent, { presenter.onBalanceChanged() })
    }

    /**
     * presenter::onDismiss is passed as the holder's dismiss callback, and visibility is reported
     * with module type and vertical, as the transactions module row does.
     */
    private fun createSetupStepsHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return SetupStepsViewHolder(parent, presenter::onDismiss, { moduleType, vertical ->
            presenter.trackModuleSeen(moduleType, vertical)
        })
    }

    /**
     * Maps each notification action to a presenter call; this when has only two branches.
     */
    private fun createNotificationHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return ValneRexNotificationViewHolder(parent, { action ->
            when (action) {
                ValneRexNotificationAction.VIEW_SUMMARY -> presenter.onDismiss()
                ValneRexNotificationAction.APPROVE_AND_PAY -> presenter.onPaymentRequested()
            }
        })
    }

    /**
     * Each toggle value from the header is passed unchanged to the presenter.
     */
    private fun createHeaderHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return ValneRexHeaderHolder(parent, { toggle ->
            presenter.onToggleChanged(toggle)
        })
    }

    /**
     * Passes the fragment's single transactionsAdapter, so every transactions module row shows the
     * same transaction list.
     */
    private fun createTransactionsModuleHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return ValneRexTransactionsHolder(parent, transactionsAdapter, { moduleType, vertical ->
            presenter.trackModuleSeen(moduleType, vertical)
        })
    }

    /**
     * Footer taps go to presenter.onSaveClicked.
     */
    private fun createFooterHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionFooterViewHolder(parent, { presenter.onSaveClicked() })
    }

    private fun createTransactionHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionViewHolder(parent, 2)
    }

    /**
     * Shimmering and date header rows take no callbacks and only display their item.
     */
    private fun createShimmeringHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionShimmeringViewHolder(parent)
    }

    /**
     * A tap on the recent reload row is forwarded to presenter.onTransactionsTapped.
     */
    private fun createRecentReloadHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionRecentReloadViewHolder(parent, { presenter.onTransactionsTapped() })
    }

    private fun createDateHeaderHolder(parent: ViewGroup): BaseItemViewHolder<*> {
        return TransactionDateHeaderViewHolder(parent)
    }

    /**
     * The five open methods are handed to the options dialog by reference, and each starts exactly
     * one flow.
     */
    fun openStatementsFromOptions() {
        startFlow(ValneRexStatementsActivityFlowInfo())
    }

    fun openFundingFromOptions() {
        startFlow(ValneRexFundingFlowInfo())
    }

    fun openWithdrawFromOptions() {
        startFlow(ValneRexWithdrawActivityFlowInfo())
    }

    /**
     * Starts the same preferences flow as the INCREASE_UTILIZATION balance banner action.
     */
    fun openPreferencesFromOptions() {
        startFlow(CBAutoBuilderPreferencesFlowInfo())
    }

    fun openPaymentHistoryFromOptions() {
        startFlow(ValneRexPaymentHistoryFlowInfo())
    }

    /**
     * create passes no arguments bundle; all data reaches the fragment through the presenter's
     * view calls.
     */
    companion object {
        fun create() = ValneRexAccountDetailsFragment()
    }
}
