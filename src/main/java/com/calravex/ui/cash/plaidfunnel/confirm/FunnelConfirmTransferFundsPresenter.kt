/*
 * Drives the confirm-transfer screen: it tracks views and clicks, loads the cash account balance
 * for the card's last four digits, and submits the transfer in the direction set by the view's
 * data. On first attach it shows the amount and starts the balance fetch, whose result goes to
 * view.showBankName. A confirm click calls withdrawFromAccount when the cash account is sender,
 * otherwise fundAccount. Success opens the success flow through the view, and each failure's
 * server error code picks a dialog or message. Results reach the view through the subscribe
 * helpers' callbacks, which pass the target view in.
 */
package com.calravex.ui.cash.plaidfunnel.confirm

import android.content.Context
import analytics.AnalyticsComposer
import app.analytics.events.BrazeEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.bankdata.AccountBalance
import app.bankdata.CashProfileRepository
import app.cashback.ResourceText
import common.exhaustive
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithRetryFlow
import app.mvp.view.PresenterHolder
import providers.StringProvider
import app.wrapper.CashCardError
import com.braze.models.outgoing.BrazeProperties
import com.calravex.R
import com.calravex.cashbase.data.model.error.CashTransferServerError
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import network.error.ErrorResponse2 as ApiError
import javax.inject.Inject

class FunnelConfirmTransferFundsPresenter @Inject constructor(
    private val context: Context,
    private val transferFundsInteractor: CashProfileRepository,
    private val stringProvider: StringProvider,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<PlaidConfirmView>() {

    /**
     * Delegates to attachView, where super.onAttach runs before anything touches the view.
     */
    override fun onAttach(
        view: PlaidConfirmView,
        isFirstAttach: Boolean,
        isRecreate: Boolean
    ) = attachView(view as PlaidConfirmView, isFirstAttach, isRecreate)

    fun attachView(
        view: PlaidConfirmView,
        isFirstAttach: Boolean,
        isRecreate: Boolean
    ) {
        super.onAttach(view, isFirstAttach, isRecreate)
        // The screen view is tracked on every attach, including recreation; the amount and balance
        // load run only on the first attach.
        analyticsComposer.track(ScreenViewEvent(ResourceText(R.string.transfer_confirm_details_screen_name)))
        if (isFirstAttach) {
            view.showAmount(view.data.transferAmount)
            loadTransferData()
        }
    }

    /**
     * Only the balance's fourDigits is used; subscribeSingleQueued hands onTransferDataLoaded the
     * result together with the view.
     */
    private fun loadTransferData() = transferFundsInteractor.fetchAccountBalance()
        .subscribeSingleQueued(this, ::onTransferDataLoaded)

    /**
     * Tracks the back click with a fixed "Back" label and "Banking" category, then closes through
     * hideLoading.
     */
    fun trackBackAndClose() {
        analyticsComposer.track(
            ClickEvent2("Back", stringProvider.getString(R.string.transfer_confirm_details_screen_name), "Banking"),
        )

        executeIf(::closeViewAfterBack)
    }

    /**
     * Reached after the credentials-expired dialog is dismissed; it closes the screen through
     * hideLoading.
     */
    fun closeWhenDone() = executeWhen(::closeViewAfterConfirm)

    /**
     * The Braze event, carrying a "Page Name" property, is sent before the submission is
     * attempted.
     */
    fun onConfirmClicked() {
        analyticsComposer.track(
            BrazeEvent(stringProvider.getString(R.string.confirm_transfer_click_type), BrazeProperties().addProperty("Page Name", stringProvider.getString(R.string.cash_transfer_confirm_details_screen_name))),
        )

        executeIf(::submitTransfer)
    }

    private fun submitTransfer(view: PlaidConfirmView) {
        // Both directions use the linked account's accountId and data.transferAmount; the flag
        // only chooses which repository call moves the money.
        if (view.data.isSesameCashSender) transferViaPlaid(view)
        else transferViaBank(view)
    }

    private fun transferViaPlaid(view: PlaidConfirmView) = transferFundsInteractor.withdrawFromAccount(
        view.data.linkedBankAccount.accountId,
        view.data.transferAmount
    ).subscribeWithRetryFlow(
        this,
        { _, target -> onPlaidTransferSuccess(target,) },
        { target, failResponse -> onPlaidTransferError(target, failResponse) }
    )

    /**
     * The success callback ignores the result value and uses only the target view.
     */
    private fun transferViaBank(view: PlaidConfirmView) = transferFundsInteractor.fundAccount(
        accountId = view.data.linkedBankAccount.accountId,
        amount = view.data.transferAmount
    ).subscribeWithRetryFlow(
        this,
        { _, target -> onBankTransferSuccess(target) },
        { target, failResponse -> onBankTransferError(target, failResponse) }
    )

    private fun onTransferDataLoaded(accountBalance: AccountBalance, view: PlaidConfirmView) {
        view.showBankName(accountBalance.fourDigits)
    }

    private fun closeViewAfterBack(view: PlaidConfirmView) {
        view.hideLoading()
    }

    private fun closeViewAfterConfirm(view: PlaidConfirmView) {
        view.hideLoading()
    }

    private fun onBankTransferSuccess(view: PlaidConfirmView) {
        // Only this success path sets isRefreshing; onPlaidTransferSuccess leaves it unchanged.
        transferFundsInteractor.isRefreshing = true
        // Opens the success screen with getBankName as the analytics screen name and
        // getAccountNumber as the description.
        view.showTransferError(view.getBankName(), view.getAccountNumber())
    }

    private fun onBankTransferError(view: PlaidConfirmView, failResponse: CashCardError<*>) {
        // Maps the server error code to a reaction: insufficient funds to onCancel's dialog,
        // expired Plaid credentials to onConfirmClicked's dialog, the amount limit to
        // showLoading's block dialog, the minimum balance to showNote, and Finicity expiry to
        // showAccountName. Any other code shows the resolved message in the message layout.
        when ((failResponse.error as ApiError).serverError) {
            CashTransferServerError.PlaidTransferInsufficientFunds -> view.onCancel()
            CashTransferServerError.PlaidBankAccountCredentialsExpired -> view.onConfirmClicked()
            CashTransferServerError.PlaidTransferAmountLimitExceeded -> view.showLoading()
            CashTransferServerError.BankMinimumBalanceRequired -> view.showNote((failResponse.error as ApiError).userFriendlyMessage.resolve(context))
            CashTransferServerError.FinicityCredentialsExpired -> view.showAccountName((failResponse.error as ApiError).userFriendlyMessage.resolve(context))
            else -> view.showMessage((failResponse.error as ApiError).userFriendlyMessage.resolve(context))
        }.exhaustive
    }

    private fun onPlaidTransferSuccess(view: PlaidConfirmView) {
        // getNote supplies the screen name and getRoutingNumber the description naming the linked
        // bank.
        view.showTransferError(view.getNote(), view.getRoutingNumber())
    }

    private fun onPlaidTransferError(view: PlaidConfirmView, failResponse: CashCardError<*>) {
        // Uses the same code-to-reaction mapping as onBankTransferError; keep the two in step when
        // a code is added.
        when ((failResponse.error as ApiError).serverError) {
            CashTransferServerError.PlaidTransferInsufficientFunds -> view.onCancel()
            CashTransferServerError.PlaidBankAccountCredentialsExpired -> view.onConfirmClicked()
            CashTransferServerError.PlaidTransferAmountLimitExceeded -> view.showLoading()
            CashTransferServerError.BankMinimumBalanceRequired -> view.showNote((failResponse.error as ApiError).userFriendlyMessage.resolve(context))
            CashTransferServerError.FinicityCredentialsExpired -> view.showAccountName((failResponse.error as ApiError).userFriendlyMessage.resolve(context))
            else -> view.showMessage((failResponse.error as ApiError).userFriendlyMessage.resolve(context))
        }.exhaustive
    }
}
