/*
 * Turns the funded account state into a single payment status card for the summary view. When that
 * card's action fires, it loads vault payment state, hands it to the payment submitter and sends
 * the view on to the vault flow. observeAccountState runs only when onAttach receives loadData,
 * while startPayment runs whenever the fragment calls it. Both go through subscribeWithRetry,
 * whose callback receives the loaded data together with the view to update.
 */
package com.calravex.ui.cash.valnerex.calnelin.summary

import app.valnerex.balance.CompletedPaymentStatus
import app.valnerex.balance.DelinquentPaymentStatus
import app.valnerex.balance.DuePaymentStatus
import app.valnerex.balance.NoBalanceStatus
import app.valnerex.balance.PendingAutomaticPaymentStatus
import app.valnerex.balance.PendingPaymentStatus
import app.cashback.subscribeWithRetry
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.valnerex.calnelin.AutoBuilderGlobalState
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.VaultPaymentStateLoader
import app.valnerex.model.AutoBuilderState
import app.valnerex.model.ValneRexAccountStateInteractor
import garvoro.GarvoRoPrefInteractor
import app.payment2.PaymentSubmitter
import javax.inject.Inject

/**
 * accountStateInteractor feeds the summary card, while VaultPaymentStateLoader and
 * PaymentSubmitter serve startPayment.
 */
class ValneRexActivitySummaryPresenter @Inject constructor(
    private val accountStateInteractor: ValneRexAccountStateInteractor,
    private val valneRexVaultPaymentInteractor: VaultPaymentStateLoader,
    private val paymentStateStore: PaymentSubmitter,
    private val preferencesInteractor: GarvoRoPrefInteractor
) : BasePresenter<BuilderSummaryView>() {

    /**
     * Emissions that are not FundedState are ignored, so the view keeps whatever it last showed.
     * Every qualifying emission calls showSummary again. For example, a limit of 1000 with
     * ActiveState amountDue 200 gives a PendingAutomaticPaymentStatus with usage 200, total 1000
     * and balance 200. With ExpiredState, an account balance of 300 and a lastStatement of 250
     * give usage 300 and accountBalance 250.
     */
    private fun observeAccountState() {
        // The subscription is tied to this presenter through subscribeWithRetry, and each emission
        // is mapped afresh.
        accountStateInteractor.fetchConfigState().subscribeWithRetry(this) { accountState, view ->

            if (accountState is AutoBuilderState.FundedState) {
                // Nothing shows unless steps is non-null. Each global state maps to one card type:
                // Active to PendingAutomaticPaymentStatus, Pending to CompletedPaymentStatus,
                // Declined to DuePaymentStatus, Expired to PendingPaymentStatus, Closed to
                // DelinquentPaymentStatus, Error to NoBalanceStatus; any other state yields null
                // and no summary. The total always comes from the account's limit. Expired alone
                // takes the usage from the account balance and the balance from its last
                // statement; the rest use the state's amount (Pending: the payment reported) for
                // both. Declined also passes its payment due text, Closed its forgiveness label.
                // The ErrorState steps were already checked non-null above on the same object.
                accountState.autoBuilderGlobalState.stepsContainer?.let { steps ->

                    when (val globalState = accountState.autoBuilderGlobalState) {
                        is AutoBuilderGlobalState.ActiveState -> PendingAutomaticPaymentStatus(
                            stepsContainerItem = steps,
                            usageAmount = globalState.amountDue,
                            totalAmount = accountState.limit,
                            accountBalance = globalState.amountDue,
                            statement = globalState.statement,
                            utilizationMethod = globalState.utilizationMethod
                        )

                        is AutoBuilderGlobalState.PendingState -> CompletedPaymentStatus(
                            stepsContainerItem = globalState.stepsContainer,
                            usageAmount = globalState.paymentReported,
                            totalAmount = accountState.limit,
                            accountBalance = globalState.paymentReported,
                            statement = globalState.statement,
                            utilizationMethod = globalState.utilizationMethod
                        )

                        is AutoBuilderGlobalState.DeclinedState -> DuePaymentStatus(
                            stepsContainerItem = globalState.stepsContainer,
                            usageAmount = globalState.amountDue,
                            totalAmount = accountState.limit,
                            accountBalance = globalState.amountDue,
                            statement = globalState.statement,
                            utilizationMethod = globalState.utilizationMethod,
                            dueDays = globalState.paymentDue
                        )

                        is AutoBuilderGlobalState.ExpiredState -> PendingPaymentStatus(
                            stepsContainerItem = globalState.stepsContainer,
                            usageAmount = accountState.balance,
                            totalAmount = accountState.limit,
                            accountBalance = globalState.lastStatement,
                            statement = globalState.statement,
                            utilizationMethod = globalState.utilizationMethod
                        )

                        is AutoBuilderGlobalState.ClosedState -> DelinquentPaymentStatus(
                            stepsContainerItem = globalState.stepsContainer,
                            usageAmount = globalState.amountDue,
                            totalAmount = accountState.limit,
                            accountBalance = globalState.amountDue,
                            statement = globalState.statement,
                            utilizationMethod = globalState.utilizationMethod,
                            overdueDays = globalState.forgivenessLabel
                        )

                        is AutoBuilderGlobalState.ErrorState -> NoBalanceStatus(
                            stepsContainerItem = globalState.stepsContainer!!,
                            usageAmount = globalState.amountDue,
                            totalAmount = accountState.limit,
                            accountBalance = globalState.amountDue,
                            statement = globalState.statement,
                            utilizationMethod = globalState.utilizationMethod
                        )

                        else -> null
                    }?.also { paymentType ->
                        view.showSummary(paymentType)
                    }
                }
            }
        }
    }

    /**
     * super.onAttach runs first so the view is attached before any subscription can deliver to it.
     * configChanged is only passed on to super.
     */
    override fun onAttach(viewActivity: BuilderSummaryView, loadData: Boolean, configChanged: Boolean) {
        super.onAttach(viewActivity, loadData, configChanged)

        if (loadData) observeAccountState()
    }

    /**
     * Each call opens a new subscription. The data is dispatched before hideSummary, so the
     * submitter already holds the payment state when the vault flow starts.
     */
    fun startPayment() {
        valneRexVaultPaymentInteractor.fetchPaymentState().subscribeWithRetry(this) { data, view ->
            paymentStateStore.dispatch(data)
            view.hideSummary()
        }
    }
}
