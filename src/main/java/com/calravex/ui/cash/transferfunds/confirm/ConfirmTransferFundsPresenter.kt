/*
 * Drives the confirm-transfer screen. On first attach it shows the amount, starts a balance fetch
 * for the summary and shows the legal footer. On confirm it logs an analytics event, then sends
 * either withdrawFromAccount or fundAccount, chosen by the direction flag in the view's data. A
 * successful request goes to view.showTransferError with a screen name and a description. Known
 * server errors map to view dialogs, and any other error goes to showMessage. The subscribe and
 * execute helpers hand the view to each callback as a parameter.
 */
package com.calravex.ui.cash.transferfunds.confirm

import android.content.Context
import com.calravex.R
import com.calravex.cashbase.data.model.error.CashTransferServerError
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.tracking.BrazeTracker
import com.stack.api.swagger.models.InlineResponse204
import providers.StringProvider
import app.bankdata.AccountBalance
import app.bankdata.CashProfileRepository
import common.exhaustive
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithRetryFlow
import app.wrapper.CashCardError
import network.error.ErrorResponse2 as ApiError
import javax.inject.Inject

class ConfirmTransferFundsPresenter @Inject constructor(
    private val context: Context,
    private val transferFundsInteractor: CashProfileRepository,
    private val brazeTracker: BrazeTracker,
    private val stringProvider: StringProvider
) : BasePresenter<TransferConfirmView>() {

    override fun onAttach(
        view: TransferConfirmView,
        firstAttach: Boolean,
        isRestoring: Boolean
    ) {
        attachView(view, firstAttach, isRestoring)
    }

    fun attachView(view: TransferConfirmView, firstAttach: Boolean, isRestoring: Boolean) {
        // The base attach runs first, so the view is attached before the first-attach work below
        // uses it.
        super.onAttach(view, firstAttach, isRestoring)

        // A re-attach (firstAttach false) skips this, so the balance is not fetched again and the
        // amount and footer are not set again.
        if (firstAttach) {
            view.showAmount(view.data.transferAmount)
            observeTransferData()
            view.showFeeWarning()
        }
    }

    fun retryAfterError() {
        // Reached from the credentials-expired dialog. It ends in view.hideLoading, which finishes
        // the activity.
        executeWhen { closeView(it) }
    }

    /**
     * true gives the cash-to-linked-bank footer; false gives the linked-bank-to-cash footer.
     */
    fun getFooterLegalResId(isCashSender: Boolean): Int =
        if (isCashSender) {
            R.string.confirm_sesame_cash_to_linked_bank_account_transfer_table_footer_legal
        } else {
            R.string.confirm_linked_bank_account_to_sesame_cash_transfer_table_footer_legal
        }

    fun confirmTransfer() {
        // The event is logged before executeIf, so it is logged even when the callback does not
        // run.
        sendAnalyticsEvents()
        executeIf { onConfirmClicked(it) }
    }

    private fun observeTransferData() {
        // The loaded AccountBalance supplies the last four digits and the balance for the transfer
        // summary.
        transferFundsInteractor.fetchAccountBalance().subscribeSingleQueued(this) { data, view ->
            onTransferDataLoaded(data, view)
        }
    }

    private fun sendAnalyticsEvents() {
        brazeTracker.logScreenEvent(
            stringProvider.getString(R.string.confirm_transfer_click_type),
            stringProvider.getString(R.string.transfer_confirm_details_screen_name)
        )
    }

    private fun onConfirmClicked(transferFundsView: TransferConfirmView) {
        // true sends a withdrawFromAccount request, false sends fundAccount. Both use the linked
        // account's id and the transfer amount.
        if (transferFundsView.data.isSesameCashSender) {
            requestTransferToLinked(transferFundsView)
        } else {
            requestTransferToSesame(transferFundsView)
        }
    }

    private fun requestTransferToLinked(view: TransferConfirmView) {
        val request = transferFundsInteractor.withdrawFromAccount(
            view.data.linkedBankAccount.accountId,
            view.data.transferAmount
        )
        // The helper takes a success lambda and a failure lambda, and each receives the view with
        // the result.
        request.subscribeWithRetryFlow(this, { response, resultView ->
            onLinkedTransferSuccess(response, resultView)
        }, { resultView, failResponse ->
            handleLinkedTransferFailure(resultView, failResponse)
        })
    }

    private fun requestTransferToSesame(view: TransferConfirmView) {
        val request = transferFundsInteractor.fundAccount(
            view.data.linkedBankAccount.accountId,
            view.data.transferAmount
        )
        request.subscribeWithRetryFlow(this, { response, resultView ->
            onSesameTransferSuccess(response, resultView)
        }, { resultView, failResponse ->
            handleSesameTransferFailure(resultView, failResponse)
        })
    }

    private fun onLinkedTransferSuccess(response: InlineResponse204, view: TransferConfirmView) {
        // The success screen gets getNote as its analytics screen name and getRecipient as its
        // description.
        view.showTransferError(view.getNote(), view.getRecipient())
    }

    private fun handleLinkedTransferFailure(
        resultView: TransferConfirmView,
        failResponse: CashCardError<*>
    ) = with(resultView) {
        // The failure's error must be an ApiError, because the cast throws for any other type.
        when((failResponse.error as ApiError).serverError) {
            // Insufficient funds shows the low-balance dialog, the amount limit shows the transfer
            // error dialog, and expired credentials show the credentials dialog.
            CashTransferServerError.PlaidTransferInsufficientFunds -> onCancel()

            CashTransferServerError.PlaidTransferAmountLimitExceeded -> showLoading()

            CashTransferServerError.PlaidBankAccountCredentialsExpired -> onConfirmClicked()

            else -> showMessage(failResponse.error.userFriendlyMessage.resolve(context))
        }.exhaustive
    }

    private fun onTransferDataLoaded(data: AccountBalance, view: TransferConfirmView) {
        view.showTransferSummary(
            data.fourDigits,
            data.balance
        )
    }

    private fun onSesameTransferSuccess(response: InlineResponse204, view: TransferConfirmView) {
        // For this direction, the success screen gets getSourceAccount and getDestination instead
        // of getNote and getRecipient.
        view.showTransferError(view.getSourceAccount(), view.getDestination())
    }

    private fun handleSesameTransferFailure(
        resultView: TransferConfirmView,
        failResponse: CashCardError<*>
    ) = with(resultView) {
        when((failResponse.error as ApiError).serverError) {
            CashTransferServerError.PlaidTransferInsufficientFunds -> onCancel()

            CashTransferServerError.PlaidTransferAmountLimitExceeded -> showLoading()

            CashTransferServerError.PlaidBankAccountCredentialsExpired -> onConfirmClicked()

            // Only the fund-to-cash direction handles the minimum-balance error; it shows the
            // insufficient-funds dialog with the server's message. In the other direction this
            // error falls through to showMessage.
            CashTransferServerError.BankMinimumBalanceRequired -> showNote(failResponse.error.userFriendlyMessage.resolve(context))

            else -> showMessage(failResponse.error.userFriendlyMessage.resolve(context))
        }.exhaustive
    }

    private fun closeView(view: TransferConfirmView) {
        // Finishes the activity through the view's hideLoading.
        view.hideLoading()
    }
}
