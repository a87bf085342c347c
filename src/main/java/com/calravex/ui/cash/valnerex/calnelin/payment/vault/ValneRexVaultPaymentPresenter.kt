/*
 * Turns each PaymentState emitted by the payment submitter into calls on the vault payment view,
 * and handles the pay and tooltip taps. Every emission is kept in pendingState before it is bound,
 * so the next pay tap acts on the state the screen last showed. Each bind method first sets the
 * title and detail card through showVaultPaymentResult. Then, depending on the state, it sets the
 * balance amount, a banner message and the action button text.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault

import android.content.Context
import app.cashback.disposeOnDetach
import app.cashback.subscribeWithRetryHandler
import app.valnerex.balance.PaymentSesameCashDetailCard
import app.valnerex.balance.PaymentProcessedDetailCard
import app.valnerex.balance.PaymentPendingDetailCard
import app.valnerex.balance.PaymentVaultDetailCard
import app.payment2.PaymentState
import app.payment2.PaymentState.FullPaymentFromCash
import app.payment2.PaymentState.FullPaymentFromVault
import app.payment2.PaymentState.NoBalance
import app.payment2.PaymentState.NoFunds
import app.payment2.PaymentState.PartialPaymentFromCash
import app.payment2.PaymentState.PartialPaymentFromVault
import app.payment2.PaymentState.ReviewPayment
import app.payment2.PaymentSubmitter
import app.wrapper.CashCardError
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.Consumable
import com.calravex.util.DateFormat
import com.calravex.util.getDaysBetweenString
import com.calravex.util.toString
import com.stack.api.swagger.models.SecuredCardPaymentResponse
import org.threeten.bp.LocalDate
import providers.StringProvider
import javax.inject.Inject

class ValneRexVaultPaymentPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val paymentStateStore: PaymentSubmitter,
    private val context: Context
) : BasePresenter<VaultPaymentView>() {
    /**
     * Holds the last received state until a pay tap consumes it; a failed submit stores the same
     * state again.
     */
    private var pendingState: Consumable<PaymentState> = Consumable.empty()

    override fun onAttach(view: VaultPaymentView, fragmentIsNew: Boolean, viewIsNew: Boolean) {
        super.onAttach(view, fragmentIsNew, viewIsNew)
        // Subscribes only when fragmentIsNew is true, so an attach with it false starts no new
        // subscription.
        if (fragmentIsNew) {
            subscribeToState()
        }
    }

    fun onPayClicked() {
        // NoFunds and NoBalance are never submitted and go to transfer funds instead. Any other state is
        // submitted as it is. On error the same state is put back, so pay can be tapped again.
        pendingState.consume {
            when (it) {
                is NoFunds, is NoBalance -> executeIf { view -> view.showTransferFunds() }
                else -> paymentStateStore.submitPayment(it).subscribeWithRetryHandler(
                    this,
                    subscribeFunc = { _: SecuredCardPaymentResponse, view -> view.showVaultError() },
                    onFail = { view, errorResponse: CashCardError<*> ->
                        view.showMessage(errorResponse.error.userFriendlyMessage.resolve(context))
                        pendingState = Consumable.from(it)
                    }
                )
            }

            true
        }
    }

    fun onTooltipClicked() {
        executeIf { it.clearViewErrors() }
    }

    private fun VaultPaymentView.clearViewErrors() {
        showVaultLoading()
    }

    /**
     * Every emission of stateSubject goes to onStateChanged, and the subscription is tied to this
     * presenter's detach.
     */
    private fun subscribeToState() =
        paymentStateStore.stateSubject.asFlowable().subscribe(::onStateChanged).disposeOnDetach(this)

    private fun onStateChanged(state: PaymentState) {
        // Stored before binding so that a pay tap after this emission submits or diverts this
        // state, not an older one.
        pendingState = Consumable.from(state)
        when (state) {
            is FullPaymentFromCash -> executeIf { it.bindCashPayment(state) }
            is FullPaymentFromVault -> executeIf { it.bindVaultPayment(state) }
            is NoBalance -> executeIf { it.bindReportedPlaceholder(state) }
            is NoFunds -> executeIf { it.bindDueBalance(state) }
            is PartialPaymentFromCash -> executeIf { it.bindPartialBalance(state) }
            is PartialPaymentFromVault -> executeIf { it.bindVaultPayState(state) }
            is ReviewPayment -> executeIf { it.bindReportedWithDate(state) }
        }
    }

    /**
     * Full cash payment: the card shows amount both as paid and as the total, and the balance card
     * shows cashBalance. No banner is set, so the one hidden by showVaultPaymentResult stays
     * hidden.
     */
    private fun VaultPaymentView.bindCashPayment(state: FullPaymentFromCash) {
        showVaultPaymentResult(
            formatDueLabel(state.paymentDueDate),
            PaymentSesameCashDetailCard(
                amountPaid = state.amount,
                amount = state.amount,
                overdue = state.isDelinquent
            )
        )
        showVaultAmount(state.cashBalance)
        showVaultWarning(
            stringProvider.getFormattedString(
                R.string.cb_vault_payment_cash_pay_button,
                state.amount
            )
        )
    }

    private fun VaultPaymentView.bindReportedPlaceholder(state: NoBalance) {
        // The title is the fixed reported-placeholder string, not the days label built by
        // formatDueLabel.
        showVaultPaymentResult(
            stringProvider.getString(R.string.cb_vault_payment_reported_placeholder),
            PaymentPendingDetailCard(
                amount = state.amount
            )
        )
        // Shows 0.0 and an add-money label, and a tap opens transfer funds because onPayClicked
        // diverts NoBalance.
        showVaultAmount(0.0)
        showVaultMessage(stringProvider.getString(R.string.cb_vault_payment_error_no_balance_placeholder))
        showVaultWarning(stringProvider.getString(R.string.cb_vault_payment_add_money_button))
    }

    /**
     * Only the result card is set here. No balance, banner or button call is made, so the banner
     * stays hidden and the balance card and button keep whatever an earlier state set. The
     * processed date is printed as MM_DD_YYYY.
     */
    private fun VaultPaymentView.bindReportedWithDate(state: ReviewPayment) {
        showVaultPaymentResult(
            stringProvider.getString(R.string.cb_vault_payment_reported_placeholder),
            PaymentProcessedDetailCard(
                dateProcessed = state.paymentProcessedDate.toString(DateFormat.MM_DD_YYYY),
                amountPaid = state.amount,
                amount = state.amount
            )
        )
    }

    /**
     * Full vault payment: the card shows purseAmount as paid against amount, and no balance amount
     * or banner is set.
     */
    private fun VaultPaymentView.bindVaultPayment(state: FullPaymentFromVault) {
        showVaultPaymentResult(
            formatDueLabel(state.paymentDueDate),
            PaymentVaultDetailCard(
                amountPaid = state.purseAmount,
                amount = state.amount,
                overdue = state.isDelinquent
            )
        )
        showVaultWarning(
            stringProvider.getFormattedString(
                R.string.cb_vault_payment_vault_pay_button,
                state.amount
            )
        )
    }

    /**
     * Partial vault payment: amount is shown as paid against amountDue, and the button text uses
     * amount. For amount 40 and amountDue 100, the card shows 40 against 100 and the button
     * formats 40.
     */
    private fun VaultPaymentView.bindVaultPayState(state: PartialPaymentFromVault) {
        showVaultPaymentResult(
            formatDueLabel(state.paymentDueDate),
            PaymentVaultDetailCard(
                amountPaid = state.amount,
                amount = state.amountDue,
                overdue = state.isDelinquent
            )
        )
        showVaultWarning(
            stringProvider.getFormattedString(
                R.string.cb_vault_payment_vault_pay_button,
                state.amount
            )
        )
    }

    private fun VaultPaymentView.bindDueBalance(state: NoFunds) {
        // Unlike NoBalance, NoFunds keeps the due or overdue label built from paymentDueDate.
        showVaultPaymentResult(
            formatDueLabel(state.paymentDueDate),
            PaymentPendingDetailCard(
                amount = state.amount
            )
        )
        // Same layout as NoBalance, and here too a tap opens transfer funds because onPayClicked
        // diverts NoFunds.
        showVaultAmount(0.0)
        showVaultMessage(stringProvider.getString(R.string.cb_vault_payment_error_no_balance_placeholder))
        showVaultWarning(stringProvider.getString(R.string.cb_vault_payment_add_money_button))
    }

    private fun VaultPaymentView.showTransferFunds() {
        showVaultEmpty()
    }

    /**
     * Partial cash payment: the balance card shows state.amount, the same value the card shows as
     * paid against amountDue, and the not-full-balance banner is shown.
     */
    private fun VaultPaymentView.bindPartialBalance(state: PartialPaymentFromCash) {
        showVaultPaymentResult(
            formatDueLabel(state.paymentDueDate),
            PaymentSesameCashDetailCard(
                amountPaid = state.amount,
                amount = state.amountDue,
                overdue = state.isDelinquent
            )
        )
        showVaultAmount(state.amount)
        showVaultMessage(stringProvider.getString(R.string.cb_vault_payment_error_not_full_balance_placeholder))
        showVaultWarning(
            stringProvider.getFormattedString(
                R.string.cb_vault_payment_cash_pay_button,
                state.amount
            )
        )
    }

    /**
     * Picks the label by comparing the due date with today. A due date of today or later gives the
     * due string, and an earlier one gives the overdue string; getDaysBetweenString fills both.
     * With today as the due date, isBefore is false, so it counts as due, not overdue.
     */
    private fun formatDueLabel(dueDate: LocalDate): String =
        if (!dueDate.isBefore(LocalDate.now())) {
            stringProvider.getFormattedString(R.string.cb_vault_payment_due_placeholder, dueDate.getDaysBetweenString(stringProvider))
        } else {
            stringProvider.getFormattedString(
                R.string.cb_vault_payment_overdue_placeholder,
                dueDate.getDaysBetweenString(
                    stringProvider
                )
            )
        }
}
