/*
 * Shows the confirm step of a transfer between the cash account and a linked bank account, and
 * carries out the view side of what FunnelConfirmTransferFundsPresenter decides. On view creation
 * it wires the cancel and transfer controls to the presenter. The presenter then shows the amount
 * and, after its balance fetch, calls showBankName to fill the account rows and today's date.
 * Several PlaidConfirmView overrides do something other than their names say: the get* methods
 * return success-screen texts and screen names, and onConfirmClicked, onCancel, showNote,
 * showLoading and showAccountName show the error dialog or message the presenter picked. The data
 * flag isSesameCashSender decides which row holds the cash account and which holds the linked
 * bank.
 */
package com.calravex.ui.cash.plaidfunnel.confirm

import android.os.Bundle
import messages.ui.MessageView
import android.view.View
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashNewConfirmTransferFundsBinding
import com.calravex.ui.cash.success.CashSuccessArgData
import com.calravex.ui.cash.success.CashSuccessFlowInfo
import com.calravex.ui.cash.transferfunds.confirm.ConfirmTransferFundsArgData
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.toBankNameWithMaskOnlyNumbersString
import app.dialog.CredentialsExpiredDialog
import app.dialog.I2cBlockTransferErrorDialog
import app.dialog.InsufficientFundsDialog
import app.dialog.PlaidInsufficientBalanceDialog
import java.util.Date

class FunnelConfirmTransferFundsFragment
    : CashMvpFragment<FunnelConfirmTransferFundsPresenter, CashNewConfirmTransferFundsBinding>(
        CashNewConfirmTransferFundsBinding::inflate),
    PlaidConfirmView {

    companion object {
        /**
         * Attaches argData to a new fragment; the cast relies on attachArguments returning the
         * fragment it was given.
         */
        fun create(argData: ConfirmTransferFundsArgData): FunnelConfirmTransferFundsFragment =
            FunnelConfirmTransferFundsFragment().run { attachArguments(this, argData) as FunnelConfirmTransferFundsFragment }
    }

    // Both this and getMessageView return messageLoadLayout, so loading state and messages share
    // one view.
    override fun getMessageLoadView(): MessageLoadView = binding.messageLoadLayout

    override fun getMessageView(): MessageView = binding.messageLoadLayout

    override fun createPresenter(): FunnelConfirmTransferFundsPresenter =
        activityComponent.provideFunnelConfirmTransferFundsPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel and goBack both route to trackBackAndClose, so the back click is tracked before
        // the screen closes.
        binding.cancelButton.setOnClickListener {
            presenter.trackBackAndClose()
        }

        // Starts the transfer; the presenter picks withdrawal or funding from
        // data.isSesameCashSender.
        binding.transferMoneyTv.setOnClickListener {
            presenter.onConfirmClicked()
        }

        binding.plaidBusinessDaysInfo.showInfo(requireContext().getString(R.string.plaid_info_businessdays))
    }

    // The presenter calls this on first attach with data.transferAmount.
    override fun showAmount(amount: Double) {
        binding.amountRow.setBody(CurrencyUtils.formatCurrencyUsd(amount))
    }

    override fun goBack() {
        presenter.trackBackAndClose()
    }

    override fun showLoading() {
        // Shows the block-transfer error dialog; the presenter calls this for
        // PlaidTransferAmountLimitExceeded. Dismissing it goes back through getCashActivity().
        I2cBlockTransferErrorDialog(requireContext()) { navigateBackFromDialog() }.showTransferErrorDialog()
    }

    // Closes the screen by sending a back press to the host activity; the presenter reaches it
    // from the back path and from closeWhenDone. When the fragment is detached, activity is null
    // and nothing happens.
    override fun hideLoading() {
        activity?.onBackPressed()
    }

    private fun navigateBackFromDialog() {
        getCashActivity().onBackPressed()
    }

    // Opens the success screen and closes the current activity
    override fun showTransferError(analyticsScreenName: String, description: String) {
        // Title, button text and track name come from fixed resources; only the screen name and
        // message vary, and the button text is upper-cased.
        val successArgData = CashSuccessArgData(
            analyticsScreenName = analyticsScreenName,
            title = getString(R.string.linked_bank_account_transfer_success_title),
            message = description,
            actionButtonText = getString(R.string.common_ok).uppercase(),
            actionButtonTrackName = getString(R.string.okay_click_type),
            successIcon = R.drawable.ic_success_new,
            backgroundColor = R.color.black353_white
        )
        startFlow(CashSuccessFlowInfo(successArgData))
        // Finishing after the flow starts keeps this confirm screen from staying behind the
        // success screen.
        activity?.finish()
    }

    // Used as the success description after fundAccount succeeds: the template's bank_name_key is
    // replaced with the cash-account label and amount_key with the USD-formatted transferAmount.
    // String.replace swaps every occurrence of each key.
    override fun getAccountNumber(): String {
        return getString(R.string.plaid_funnel_linked_bank_account_transfer_from_sesame_to_linked_bank_success_description)
            .replace(
                getString(R.string.bank_name_key),
                getString(R.string.linked_bank_account_sesame_cash_account)
            ).replace(
                getString(R.string.amount_key),
                CurrencyUtils.formatCurrencyUsd(data.transferAmount)
            )
    }

    // Used as the success description after withdrawFromAccount succeeds; same placeholder swap as
    // getAccountNumber, but the bank name is the linked account's bankName.
    override fun getRoutingNumber(): String {
        return getString(R.string.linked_bank_account_transfer_from_sesame_to_linked_bank_success_description)
            .replace(
                getString(R.string.bank_name_key),
                data.linkedBankAccount.bankName
            ).replace(
                getString(R.string.amount_key),
                CurrencyUtils.formatCurrencyUsd(data.transferAmount)
            )
    }

    // Analytics screen name for the success screen after a fundAccount transfer.
    override fun getBankName(): String {
        return getString(R.string.plaid_funnel_b2c_transfer_complete_screen_name)
    }

    // Analytics screen name for the success screen after a withdrawFromAccount transfer.
    override fun getNote(): String {
        return getString(R.string.c2b_transfer_complete_screen_name)
    }

    // The presenter calls this for PlaidBankAccountCredentialsExpired, not for the button.
    // Dismissing the dialog calls presenter.closeWhenDone, which ends in hideLoading and a back
    // press.
    override fun onConfirmClicked() = CredentialsExpiredDialog(requireContext()) { onCredentialsDialogDismissed() }.showCredentialsExpiredDialog()

    private fun onCredentialsDialogDismissed() {
        presenter.closeWhenDone()
    }

    // Shown for PlaidTransferInsufficientFunds; dismissing it sends a back press to the cash
    // activity.
    override fun onCancel() = PlaidInsufficientBalanceDialog(requireContext()) { onInsufficientFundsDismissed() }.showInsufficientBalanceDialog()

    // Shown for BankMinimumBalanceRequired with the server's message; no dismissal callback is
    // passed, so the screen stays open.
    override fun showNote(message: String) = InsufficientFundsDialog(requireContext(), message).showDialog()

    private fun onInsufficientFundsDismissed() = getCashActivity().onBackPressed()

    // Shown for FinicityCredentialsExpired. When the layout has a header view, its text becomes
    // the expired-credentials header and the retry button is turned off; without a header only the
    // message is shown.
    override fun showAccountName(message: String) {
        binding.messageLoadLayout.headerText?.let {
            it.text = getString(R.string.finicity_expired_credentials_error_header)
            binding.messageLoadLayout.setShowRetryButtonOnMessage(false)
        }
        showMessage(message)
    }

    // Called once the balance load returns the card's last four digits; the date row shows the
    // current date at the time of the call.
    override fun showBankName(sesameCashCardLastFourDigits: String) {
        setSesameCashBody(sesameCashCardLastFourDigits)
        setBankNameBody()
        binding.dateRow.setBody(DateUtils.stringFromDate(Date(), DateFormat.MMMM_DD_YYYY))
    }

    private fun setBankNameBody() {
        if (data.isSesameCashSender) {
            binding.receiverAccountRow.setBody(data.linkedBankAccount.toBankNameWithMaskOnlyNumbersString())
        } else {
            binding.senderAccountRow.setBody(data.linkedBankAccount.toBankNameWithMaskOnlyNumbersString())
        }
    }

    private fun setSesameCashBody(sesameCashCardLastFourDigits:String) {
        // With digits "1234" and the sender flag true, the sender row gets the common_sesame_cash
        // text plus " (1234)" and setBankNameBody puts the linked bank in the receiver row; with
        // the flag false the rows swap.
        val cashAccount = getString(R.string.common_sesame_cash) + " ($sesameCashCardLastFourDigits)"

        if (data.isSesameCashSender) {
            binding.senderAccountRow.setBody(cashAccount)
        } else {
            binding.receiverAccountRow.setBody(cashAccount)
        }
    }
}
