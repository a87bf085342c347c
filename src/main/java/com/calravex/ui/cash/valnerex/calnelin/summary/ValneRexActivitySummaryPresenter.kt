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

class ValneRexActivitySummaryPresenter(
    private val accountStateInteractor: ValneRexAccountStateInteractor,
    private val valneRexVaultPaymentInteractor: VaultPaymentStateLoader,
    private val paymentStateStore: PaymentSubmitter,
    private val preferencesInteractor: GarvoRoPrefInteractor
) : BasePresenter<BuilderSummaryView>() {

    private fun observeAccountState() {
        // Only FundedState shows anything; other account states leave the view unchanged.
        subscribeWithRetry(accountStateInteractor.loadAccountState(), this) { accountState, view ->

            if (accountState is AutoBuilderState.FundedState) {
                // Nothing shows unless steps is non-null. Each global state maps to one card type:
                // Active to PendingAutomaticPaymentStatus, Pending to CompletedPaymentStatus,
                // Declined to DuePaymentStatus, Expired to PendingPaymentStatus, Closed to
                // DelinquentPaymentStatus, Error to NoBalanceStatus; any other state yields null
                // and no summary. Credit limit always comes from the account state. Expired alone
                // takes current balance from the account and available balance from its own field;
                // the rest use the global balance for both. Declined and Closed also pass a
                // payment statement date. The ErrorState steps were already checked non-null above
                // on the same object.
                accountState.autoBuilderGlobalState.stepsContainer?.let { steps ->

                    when (val globalState = accountState.autoBuilderGlobalState) {
                        is AutoBuilderGlobalState.ActiveState -> PendingAutomaticPaymentStatus(
                            steps = steps,
                            currentBalance = globalState.balance,
                            creditLimit = accountState.limit,
                            availableBalance = globalState.balance,
                            utilizationMethod = globalState.utilizationMethod,
                            paymentDay = globalState.paymentDay
                        )

                        is AutoBuilderGlobalState.PendingState -> CompletedPaymentStatus(
                            steps = globalState.stepsContainer,
                            currentBalance = globalState.balance,
                            creditLimit = accountState.limit,
                            availableBalance = globalState.balance,
                            utilizationMethod = globalState.utilizationMethod,
                            paymentDay = globalState.paymentDay
                        )

                        is AutoBuilderGlobalState.DeclinedState -> DuePaymentStatus(
                            steps = globalState.stepsContainer,
                            currentBalance = globalState.balance,
                            creditLimit = accountState.limit,
                            availableBalance = globalState.balance,
                            paymentStatementDate = globalState.paymentStatementDate,
                            utilizationMethod = globalState.utilizationMethod,
                            paymentDay = globalState.paymentDay
                        )

                        is AutoBuilderGlobalState.ExpiredState -> PendingPaymentStatus(
                            steps = globalState.stepsContainer,
                            currentBalance = accountState.balance,
                            creditLimit = accountState.limit,
                            availableBalance = globalState.availableBalance,
                            utilizationMethod = globalState.utilizationMethod,
                            paymentDay = globalState.paymentDay
                        )

                        is AutoBuilderGlobalState.ClosedState -> DelinquentPaymentStatus(
                            steps = globalState.stepsContainer,
                            currentBalance = globalState.balance,
                            creditLimit = accountState.limit,
                            availableBalance = globalState.balance,
                            paymentDay = globalState.paymentDay,
                            utilizationMethod = globalState.utilizationMethod,
                            paymentStatementDate = globalState.paymentStatementDate
                        )

                        is AutoBuilderGlobalState.ErrorState -> NoBalanceStatus(
                            steps = globalState.stepsContainer!!,
                            currentBalance = globalState.balance,
                            creditLimit = accountState.limit,
                            availableBalance = globalState.balance,
                            utilizationMethod = globalState.utilizationMethod,
                            paymentDay = globalState.paymentDay
                        )

                        else -> null
                    }?.also { paymentType ->
                        view.showSummary(paymentDetail = paymentType)
                    }
                }
            }
        }
    }

    override fun onAttach(viewActivity: BuilderSummaryView, loadData: Boolean, configChanged: Boolean) {
        super.onAttach(viewActivity, loadData, configChanged)

        // Subscribes only when loadData is true.
        if (loadData) observeAccountState()
    }

    fun startPayment() {
        // Each tap starts a new subscription; the fetched state is dispatched before hideSummary
        // opens the vault payment flow.
        subscribeWithRetry(valneRexVaultPaymentInteractor.fetchPaymentState(), this) { data, view ->
            paymentStateStore.dispatch(data)
            view.hideSummary()
        }
    }
}
