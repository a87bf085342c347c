/*
 * Loads the vault state for the withdraw screen and turns user input into view updates, payment
 * actions and withdrawal requests. Loading starts on attach when viewAction is true and runs again
 * after each withdrawal result, so the screen refreshes from the repository.
 */
package com.calravex.ui.cash.valnerex.calnelin.withdrawvault

import app.cashback.subscribeWithRetry
import app.valnerex.balance.PaymentWithdrawWarningDetailCard
import app.payment2.PaymentAction
import app.payment2.PaymentSubmitter
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class ValneRexWithdrawVaultPresenter @Inject constructor(
    private val vaultRepo: WithdrawVaultRepository,
    private val paymentStateStore: PaymentSubmitter
) : BasePresenter<WithdrawVaultView>() {

    fun loadVault() {
        vaultRepo.loadVaultState().subscribeWithRetry(this) { state, view -> view.renderVaultState(state) }
    }

    /**
     * showVaultBalance runs before the branch, so the card and its listeners are in place
     * whichever description the view then shows.
     */
    private fun WithdrawVaultView.renderVaultState(vaultBalance: VaultBalanceState) {
        showVaultBalance(
            PaymentWithdrawWarningDetailCard(vaultBalance.remainingStatementBalanceDue, vaultBalance.amount),
        )
        // Picks the view content by whether the vault holds a balance.
        when (vaultBalance) {
            is VaultBalanceState.VaultBalance -> showWithdrawForm()
            is VaultBalanceState.NoVaultBalance -> navigateBack()
        }
    }

    private fun WithdrawVaultView.onWithdrawSuccess(result: Boolean) {
        loadVault()
    }

    private fun WithdrawVaultView.navigateToPayment() {
        showRetry()
    }

    private fun WithdrawVaultView.applySubmitEnabled(enabled: Boolean) {
        setLoading(enabled)
    }

    override fun onAttach(view: WithdrawVaultView, viewAction: Boolean, showBackArrow: Boolean) {
        super.onAttach(view, viewAction, showBackArrow)
        if (viewAction) {
            loadVault()
        }
    }

    fun withdraw(amount: Double) {
        vaultRepo.withdraw(amount).subscribeWithRetry(this) { result, view -> view.onWithdrawSuccess(result) }
    }

    fun onAmountChanged(amount: Double) {
        // Dispatches the amount to the payment store before opening the payment flow through
        // showRetry.
        paymentStateStore.dispatch(PaymentAction.PayStatementBalanceAction(amount))
        executeIf {
            it.navigateToPayment()
        }
    }

    fun onAutoPayChanged(isChecked: Boolean) {
        // Passes the checkbox state straight to setLoading, which the fragment uses as the action
        // button's enabled flag.
        executeIf { it.applySubmitEnabled(isChecked) }
    }
}
