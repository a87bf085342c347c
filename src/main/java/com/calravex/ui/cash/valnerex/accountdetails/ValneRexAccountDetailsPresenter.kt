/*
 * Drives the account details view: on every attach it loads dashboard items from the interactor
 * and shows them, or shows an unknown-error text on failure. Payment state is fetched by
 * onPaymentRequested and observePayment, which both dispatch it to the PaymentSubmitter before
 * updating the view. observePayment also shows a network error on failure. The transactions
 * handler shows placeholder rows before loading real ones. The action flags come from the
 * interactor's pending flag, or from a passed toggle, together with a nonzero-balance check.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import analytics.AnalyticsComposer
import app.cashback.ResourceText
import app.cashback.subscribeWithLoadView
import app.cashback.subscribeWithRetry
import app.cashback.subscribeWithRetryFlow
import app.cashback.subscribeWithRetryHandler
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.DashboardItem
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.VaultPaymentStateLoader
import com.calravex.ui.cash.valnerex.transactions.ValneRexTransactionsProvider
import app.payment2.PaymentSubmitter
import app.analytics.events.ScreenEvent
import javax.inject.Inject

class ValneRexAccountDetailsPresenter @Inject constructor(
  private val accountDetailsInteractor: ValneRexAccountDetailsInteractor,
  private val valneRexTransactionsInteractor: ValneRexTransactionsProvider,
  private val valneRexVaultPaymentInteractor: VaultPaymentStateLoader,
  private val paymentStateStore: PaymentSubmitter,
  private val analyticsComposer: AnalyticsComposer
) : BasePresenter<AccountDetailsView>() {

  /**
   * Loads after super.onAttach on each attach, configuration changes included.
   */
  override fun onAttach(view: AccountDetailsView, isNewView: Boolean, isConfigurationChange: Boolean) {
    super.onAttach(view, isNewView, isConfigurationChange)
    loadDashboard()
  }

  fun onDismiss() = executeIf {
    it.showAccountsLoading()
  }

  fun onPaymentSummaryClicked() = executeIf {
    it.showAccountsRetry()
  }

  fun onPaymentRequested() {
    // Dispatches the fetched state before updating the view; unlike observePayment, no failure
    // handler is passed.
    valneRexVaultPaymentInteractor.fetchPaymentState().subscribeWithRetry(this) { data, view ->
      paymentStateStore.dispatch(data)
      view.showAccountsError()
    }
  }

  /**
   * The second flag is whether the credit limit from getBalance is nonzero: 0.0 gives false and
   * 250.0 gives true.
   */
  fun onBalanceChanged() = executeWhen { view ->
    view.setAccountActions(
      accountDetailsInteractor.isFeatureEnabled(),
      accountDetailsInteractor.getBalance() != 0.0
    )
  }

  fun onSaveClicked() = executeIf {
    it.showAccountsEmpty()
  }


  /**
   * Same as onBalanceChanged, except that the first flag is the toggle value instead of the
   * interactor's isPending.
   */
  fun onToggleChanged(enabled: Boolean) = executeWhen { view ->
    view.setAccountActions(
      enabled,
      accountDetailsInteractor.getBalance() != 0.0
    )
  }

  fun onTransactionsTapped() = executeIf {
    // Shimmer rows are shown first and later replaced by the loaded rows through the same
    // showAccountList call.
    it.showAccountList(valneRexTransactionsInteractor.shimmerItems())

    loadTransactions()
  }

  fun trackModuleSeen(moduleType: String, vertical: String) {
    val screenEvent = ScreenEvent(
      screenName = "Booster Details",
      eventName = "Seen Module",
      properties = mapOf("Module Name" to moduleType, "Vertical" to vertical),
    )
    // The screen and event names are fixed; only the module name and the vertical vary.
    analyticsComposer.track(screenEvent)
  }

  private fun loadDashboard() {
    // Every failure shows the same unknown-error text; the error argument is ignored.
    accountDetailsInteractor.loadDashboardData().subscribeWithRetryFlow(
      this,
      subscribeFunc = { dashboardData, view -> showDashboard(view, dashboardData) },
      onFail = { view, _ -> showUnknownError(view) }
    )
  }

  private fun loadTransactions() {
    valneRexTransactionsInteractor.loadTransactions().subscribeWithLoadView(this) { transactions, view ->
      showTransactions(view, transactions)
    }
  }

  fun observePayment() {
    valneRexVaultPaymentInteractor.fetchPaymentState().subscribeWithRetryHandler(this, { data, view ->
      paymentStateStore.dispatch(data)
      view.showAccountsError()
    }, onFail = { view, _ ->
      showNetworkError(view)
    })
  }

  // region {AccountDetail View} UI operations

  private fun showDashboard(view: AccountDetailsView, dashboardData: List<DashboardItem>) {
    view.showAccounts(dashboardData)
  }

  private fun showTransactions(view: AccountDetailsView, transactions: List<Any>) {
    view.showAccountList(transactions)
  }

  private fun showUnknownError(view: AccountDetailsView) {
    view.showAccountDetail(ResourceText(R.string.error_unknown_error))
  }
  private fun showNetworkError(view: AccountDetailsView) {
    view.showAccountDetail(ResourceText(R.string.error_network_unknown))
  }

  // endregion

}
