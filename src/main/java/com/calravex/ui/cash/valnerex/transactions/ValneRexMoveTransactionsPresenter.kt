/*
 * Drives the move-transactions screen: it loads pending transactions and the credit card summary
 * through PendingTransactionsLoader and turns the user's selection into a total, a card usage
 * figure and a continue-button state. Attaching a retained view loads the card summary and the
 * list. Each list shown comes back through refreshStickyVisibility, which shows or hides the
 * button and recomputes the selection. Each selection change fetches the card again, adding the
 * selected total as pending, so the utilization card reflects what would be moved. Confirming
 * disables the button, then either has the view open confirmation or posts an error and re-enables
 * it.
 */
package com.calravex.ui.cash.valnerex.transactions

import android.content.Context
import app.cashback.ResourceText
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithFallback
import app.cashback.subscribeWithRetryFlow
import app.valnerex.balance.CreditUtilizationCard
import app.valnerex.model.absoluteBalance
import app.valnerex.model.toCreditCard
import app.mvp.view.PresenterHolder
import app.wrapper.CashCardError
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.TransactionItem
import com.calravex.sdk.model.TransactionableItem
import com.calravex.sdk.model.calculateTotalAmount
import com.calravex.sdk.model.filterSelectedTransactionItems
import com.calravex.ui.cash.valnerex.views.CreditUtilizationType
import com.calravex.util.CurrencyUtils
import com.stack.api.swagger.models.ManageCardsResponse
import kotlin.math.absoluteValue
import javax.inject.Inject

/**
 * Context resolves strings; the loader supplies card data, lists, the coverage check and
 * confirmation.
 */
class ValneRexMoveTransactionsPresenter @Inject constructor(
        private val context: Context,
        private val moveTransactionsInteractor: PendingTransactionsLoader
) : BasePresenter<TransactionsView>() {

    /**
     * Beyond attaching, work happens only for a retained view: the card loads with no pending
     * amount and the list reloads, with showLoading true only on a re-attach. E.g. retained=true,
     * firstAttach=true gives updateTotal(0.0) and refreshTransactions(false).
     */
    internal fun attachView(view: TransactionsView, retained: Boolean, firstAttach: Boolean) {
        super.onAttach(view, retained, firstAttach)
        if (retained) {
            updateTotal()
            refreshTransactions(!firstAttach)
        }
    }

    internal fun updateSelectedTransactions(selectedTransactions: List<Any>) {
        // The work runs inside executeWhen, which supplies the view as it.
        executeWhen { updateSelection(selectedTransactions, this, it) }
    }

    private fun updateSelection(
            selectedTransactions: List<Any>,
            presenter: ValneRexMoveTransactionsPresenter,
            transactionsView: TransactionsView
    ) {
        // Entries that are not TransactionableItem are discarded before the selected-item filter
        // runs.
        val toTransfer = selectedTransactions.filterIsInstance<TransactionableItem>().filterSelectedTransactionItems()

        val totalAmount = toTransfer.calculateTotalAmount()

        // The selected total becomes the pending amount for a new card fetch, so every selection
        // change fetches the card again.
        presenter.updateTotal(totalAmount)

        // With nothing selected, the button is disabled with the default label and no list, so its
        // listener is cleared.
        if (toTransfer.isEmpty()) {
            transactionsView.updateContinueButtonState(
                    StickyButtonState.DISABLED,
                    presenter.context.getString(R.string.credit_booster_move_transaction_button_default)
            )
            return
        }

        // Otherwise the coverage check picks the state and the label shows the formatted total;
        // the selected list is passed so the button can confirm exactly these items.
        transactionsView.updateContinueButtonState(
                presenter.resolveButtonState(transactionsView),
                presenter.context.getString(
                        R.string.credit_booster_move_transaction_button_variable,
                        CurrencyUtils.formatCurrencyUsd(totalAmount)
                ),
                toTransfer
        )
    }

    private fun resolveButtonState(transactionsView: TransactionsView): StickyButtonState {
        // When isFullyCovered returns true, this posts the credit limit message built from the
        // absolute remaining balance and the loader's total, then returns DISABLED; otherwise it
        // returns ENABLED.
        return if (moveTransactionsInteractor.isFullyCovered()) {
            val notCovered = moveTransactionsInteractor.getRemainingBalance().absoluteValue

            transactionsView.postMessage(
                ResourceText(
                    context.getString(
                        R.string.credit_booster_move_transaction_credit_limit_error,
                        CurrencyUtils.formatCurrencyUsd(notCovered),
                        CurrencyUtils.formatCurrencyUsd(moveTransactionsInteractor.getTotalAmount(), 0, 0)
                    )
                )
            )

            StickyButtonState.DISABLED
        } else {
            StickyButtonState.ENABLED
        }
    }

    /**
     * pending defaults to 0.0, as on attach, while selection changes pass their total; fetch
     * errors show the error's user-friendly message through the view.
     */
    internal fun updateTotal(pending: Double = 0.0) {
        executeWhen {
            moveTransactionsInteractor.fetchTransactionTransfers().subscribeWithRetryFlow(this,
                    {
                        result: ManageCardsResponse,
                        view: TransactionsView ->
                        onResponse(pending, this, result, view)
                    },
                    { view: TransactionsView, error ->
                        view.showMessage(error.error.userFriendlyMessage.resolve(context))
                    })
        }
    }

    private fun onResponse(
            pending: Double,
            presenter: ValneRexMoveTransactionsPresenter,
            result: ManageCardsResponse,
            transactionsView: TransactionsView
    ) {
        // No card in the response means no summary update and nothing shown.
        val creditCard = result.toCreditCard() ?: return

        // Usage adds the pending amount to the card's absolute balance, e.g. absoluteBalance 120.0
        // and pending 30.0 give usageAmount 150.0 against creditLimit.
        val spent = creditCard.absoluteBalance + pending
        val cash = creditCard.creditLimit

        val card = CreditUtilizationCard(
                usageAmount = spent,
                totalAmount = cash,
                image = R.drawable.ic_logo_cb,
                paymentDateMessage = "",
                type = CreditUtilizationType.MOVE_TRANSACTIONS
        )

        // The card is stored in the loader first, then shown in the view.
        presenter.moveTransactionsInteractor.updateSummary(card)
        transactionsView.showTransactionDetail(card)
    }

    internal fun refreshTransactions(showLoading: Boolean = false) {
        executeWhen {
            // Show the interim list right away, then replace it once loading finishes
            it.showTransactions(moveTransactionsInteractor.shimmerItems())
            // The placeholder list shown just above also passes through showTransactions, so
            // button visibility and selection are recomputed for it before this result arrives.
            moveTransactionsInteractor.loadPendingTransactions(showLoading)
                .subscribeSingleQueued(this, this::onTransactionsAvailable)
        }
    }

    private fun onTransactionsAvailable(
            transactions: List<Any>,
            transactionsView: TransactionsView
    ) {
        // Takes the same path as the placeholders, replacing them and recomputing the button.
        transactionsView.showTransactions(transactions)
    }

    internal fun refreshStickyVisibility(transactionItems: List<Any>) {
        executeWhen { updateStickyVisibility(transactionItems, this, it) }
    }

    private fun updateStickyVisibility(
            transactionItems: List<Any>,
            presenter: ValneRexMoveTransactionsPresenter,
            transactionsView: TransactionsView
    ) {
        // An empty list hides the button and skips selection; otherwise the button is shown and
        // the selection is recomputed from the full list.
        if (transactionItems.isEmpty()) {
            transactionsView.updateContinueButtonState(StickyButtonState.HIDE)
        } else {
            transactionsView.updateContinueButtonState(StickyButtonState.SHOW)
            presenter.updateSelectedTransactions(transactionItems)
        }
    }

    internal fun confirmSelectedTransactions(selectedTransactions: List<TransactionItem>) {
        executeIf { confirmSelection(selectedTransactions, this, it) }
    }

    private fun confirmSelection(
            selectedTransactions: List<TransactionItem>,
            presenter: ValneRexMoveTransactionsPresenter,
            transactionsView: TransactionsView
    ) {
        // Disabled first, with the text kept and the listener cleared, so a second tap cannot
        // confirm again while the request runs.
        transactionsView.updateContinueButtonState(StickyButtonState.DISABLED)

        presenter.moveTransactionsInteractor.confirmSelected(selectedTransactions)
                .subscribeWithFallback(
                        queuePresenter = this,
                        subscribeFunc = this::onPaysheetLoaded,
                        onFail = this::onPaysheetFailed
                )
    }

    private fun onPaysheetLoaded(success: Boolean, target: TransactionsView) {
        // On every callback here, the view opens the confirmation fragment.
        target.showTransactionsEmpty()
    }

    private fun onPaysheetFailed(transactionsView: TransactionsView, unwrapped: CashCardError<*>) {
        // ENABLED here passes no text or list, so the label and listener stay as the fragment last
        // set them.
        transactionsView.postMessage(ResourceText(R.string.error_network_unknown))
        transactionsView.updateContinueButtonState(StickyButtonState.ENABLED)
    }

    /**
     * The view's attach hook routes through attachView, which calls super.onAttach and then loads
     * data for retained views.
     */
    override fun onAttach(viewBlock: TransactionsView, retained: Boolean, firstAttach: Boolean) {
        attachView(viewBlock as TransactionsView, retained, firstAttach)
    }
}
