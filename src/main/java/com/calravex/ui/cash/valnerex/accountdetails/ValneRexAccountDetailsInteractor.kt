/*
 * Turns the loaded account state into the ordered list of dashboard items for the account details
 * screen. loadDashboardData loads the default state and maps it through toDashboardItems into
 * buildDashboardItems. That method yields items only for FundedState and picks the basic or full
 * set by the state holder's isPending flag. The full set holds the account item and a payment
 * summary chosen from the global state, plus setup steps and a transactions item unless compact is
 * set. getBalance and isFeatureEnabled read the same state holder for the presenter.
 */
package com.calravex.ui.cash.valnerex.accountdetails

import app.cashback.mapResponse
import app.valnerex.balance.CompletedPaymentStatus
import app.valnerex.balance.DelinquentPaymentStatus
import app.valnerex.balance.DuePaymentStatus
import app.valnerex.balance.NoBalanceStatus
import app.valnerex.balance.PendingAutomaticPaymentStatus
import app.valnerex.balance.PendingPaymentStatus
import app.valnerex.model.AutoBuilderState
import app.valnerex.model.ValneRexAccountStateInteractor
import app.valnerex.model.ValneRexStateHolder
import calnelin.factories.StepsState
import com.calravex.sdk.model.DashboardValneRexPaymentSummaryItem
import com.calravex.sdk.model.DashboardValneRexSetupStepsItem
import com.calravex.sdk.model.DashboardValneRexTransactionsItem
import com.calravex.sdk.model.DashboardItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.sdk.model.DashboardSimpleValneRexBalance
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import com.calravex.ui.cash.valnerex.transactions.ValneRexTransactionsProvider
import events.BoosterStep
import events.PublishEventBus
import app.wrapper.CashCardState
import io.reactivex.Single
import network.error.ErrorDetails
import javax.inject.Inject

/**
 * Builds the dashboard items of the Credit Booster account details from the account state
 * loaded by [ValneRexAccountStateInteractor].
 */
class ValneRexAccountDetailsInteractor @Inject constructor(
  private val accountStateInteractor: ValneRexAccountStateInteractor,
  private val valneRexTransactionsInteractor: ValneRexTransactionsProvider,
  private val valnerexAccountManageer: ValneRexStateHolder,
) {

  /**
   * Used by buildSummaryItem to log when the global state is Unavailable.
   */
  private val stateHolder = BoosterStep()
  private val stateStore: PublishEventBus = stateHolder

  /**
   * toDashboardItems uses the default compact = false, so the loaded dashboard includes the
   * secondary items.
   */
  fun loadDashboardData(): Single<CashCardState<List<DashboardItem>, ErrorDetails>> = accountStateInteractor.loadDefaultState().mapResponse(::toDashboardItems)

  /**
   * Returns the state holder's creditLimit; the presenter compares it with 0.0 to set its second
   * action flag.
   */
  fun getBalance(): Double = valnerexAccountManageer.creditLimit

  /**
   * Mirrors valnerexAccountManageer.isPending, which also picks full or basic items in
   * buildDashboardItems.
   */
  fun isFeatureEnabled(): Boolean = valnerexAccountManageer.isPending

  private fun toDashboardItems(accountStatus: AutoBuilderState): List<DashboardItem> = buildDashboardItems(accountStatus)

  /**
   * Returns an empty list for any state other than FundedState. Example: FundedState with
   * isPending true, steps present and compact false gives four items (account, summary, steps,
   * transactions), and compact true stops at two. With isPending false it gives the balance item,
   * plus the steps item if present.
   */
  fun buildDashboardItems(accountStatus: AutoBuilderState, compact: Boolean = false): List<DashboardItem> {
    return mutableListOf<DashboardItem>().also {
      if (accountStatus is AutoBuilderState.FundedState) {
        if (!valnerexAccountManageer.isPending) {
          it.addAll(buildBasicItems(accountStatus))
        } else {
          it.addAll(buildFullItems(accountStatus, compact))
        }
      }
    }
  }

  /**
   * Order is fixed: the account item from accountStateInteractor first, the summary second, then
   * the secondary items.
   */
  private fun buildFullItems(accountStatus: AutoBuilderState.FundedState, compact: Boolean) = mutableListOf<DashboardItem>().also {
    it += accountStateInteractor.toDashboardItem(accountStatus, false)
    it += buildSummaryItem(accountStatus)

    if (!compact) {
      it.addAll(buildSecondaryItems(accountStatus, accountStatus.transactionItems))
    }
  }

  private fun buildBasicItems(accountStatus: AutoBuilderState.FundedState): List<DashboardItem> {
    return mutableListOf<DashboardItem>().also {
      // Same item and false flag that buildSummaryItem falls back to for an Unavailable global
      // state.
      it += DashboardSimpleValneRexBalance(accountStatus.limit, false)

      // Unlike buildSecondaryItems, there is no StepsState.Unspecified check here: any non-null
      // stepsContainer adds the steps item.
      accountStatus.autoBuilderEnrollState.stepsContainer?.let { steps ->
        it += DashboardValneRexSetupStepsItem(steps)
      }
    }
  }

  private fun buildSecondaryItems(accountStatus: AutoBuilderState.FundedState, transactions: List<DashboardItem>) = mutableListOf<DashboardItem>().also { items ->
    accountStatus.autoBuilderEnrollState.let { enrollState ->
      if (enrollState !is StepsState.Unspecified) {
        enrollState.stepsContainer?.let { steps ->
          items += DashboardValneRexSetupStepsItem(steps)
        }
      }
    }

    // filterIsInstance drops rows of other types, so three rows of which one is not a
    // TransactionableItem give a transactions item with two.
    if (valnerexAccountManageer.isPending) {
      // The loaded rows are transaction rows held under the dashboard list type (see loadAccountStatus).
      items += DashboardValneRexTransactionsItem(transactions.filterIsInstance<TransactionableItem>())
    }
  }


  /**
   * Returns DashboardItem rather than the summary type because the Unavailable branch yields a
   * simple balance item in the summary's place.
   */
  private fun buildSummaryItem(accountStatus: AutoBuilderState.FundedState): DashboardItem {
    // This when is an expression with no else branch, so every AutoBuilderGlobalState subtype
    // needs a branch or the build fails. Most branches pass the amount due twice (Pending: the
    // payment reported). ExpiredState passes accountStatus.balance and its last statement instead.
    // ErrorState requires a non-null stepsContainer: null throws NullPointerException.
    val item = when(val autoBuilderState = accountStatus.autoBuilderGlobalState) {
      is AutoBuilderGlobalState.ActiveState -> DashboardValneRexPaymentSummaryItem(
        PendingAutomaticPaymentStatus(
          autoBuilderState.stepsContainer,
          autoBuilderState.amountDue,
          accountStatus.limit,
          autoBuilderState.amountDue,
          autoBuilderState.statement,
          autoBuilderState.utilizationMethod)
      )
      is AutoBuilderGlobalState.ClosedState -> DashboardValneRexPaymentSummaryItem(
        DelinquentPaymentStatus(
          autoBuilderState.stepsContainer,
          autoBuilderState.amountDue,
          accountStatus.limit,
          autoBuilderState.amountDue,
          autoBuilderState.statement,
          autoBuilderState.utilizationMethod,
          autoBuilderState.forgivenessLabel)
      )
      is AutoBuilderGlobalState.ErrorState -> DashboardValneRexPaymentSummaryItem(
        NoBalanceStatus(autoBuilderState.stepsContainer!!,
          autoBuilderState.amountDue,
          accountStatus.limit,
          autoBuilderState.amountDue,
          autoBuilderState.statement,
          autoBuilderState.utilizationMethod)
      )
      is AutoBuilderGlobalState.ExpiredState -> DashboardValneRexPaymentSummaryItem(
        PendingPaymentStatus(autoBuilderState.stepsContainer,
          accountStatus.balance,
          accountStatus.limit,
          autoBuilderState.lastStatement,
          autoBuilderState.statement,
          autoBuilderState.utilizationMethod)
      )
      is AutoBuilderGlobalState.DeclinedState -> DashboardValneRexPaymentSummaryItem(
        DuePaymentStatus(autoBuilderState.stepsContainer,
          autoBuilderState.amountDue,
          accountStatus.limit,
          autoBuilderState.amountDue,
          autoBuilderState.statement,
          autoBuilderState.utilizationMethod,
          autoBuilderState.paymentDue)
      )
      is AutoBuilderGlobalState.PendingState -> DashboardValneRexPaymentSummaryItem(
        CompletedPaymentStatus(
          autoBuilderState.stepsContainer,
          autoBuilderState.paymentReported,
          accountStatus.limit,
          autoBuilderState.paymentReported,
          autoBuilderState.statement,
          autoBuilderState.utilizationMethod)
      )
      is AutoBuilderGlobalState.Unavailable -> {
        // Logs through stateHolder with a fixed tag and still returns an item, so the full list
        // keeps its length.
        stateHolder.logError(tag = "ValneRexAccountDetailsInteractor", description = "Global State Error")

        DashboardSimpleValneRexBalance(accountStatus.limit, false)
      }
    }

    return item
  }

  companion object
}
