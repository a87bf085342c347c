/*
 * Shows the confirm-transfer screen: the amount, a sender row and a receiver row for the cash
 * account and the linked bank, today's date and a direction-specific legal footer. It also carries
 * out the outcomes the presenter picks. After attach, the presenter fills the screen through the
 * TransferConfirmView callbacks. The transfer button calls presenter.confirmTransfer, and the
 * result comes back as showTransferError or as a dialog callback. showTransferError opens the
 * success flow, broadcasts and finishes the activity. As coded, showLoading opens a transfer error
 * dialog, hideLoading finishes the activity, onConfirmClicked shows a credentials-expired dialog
 * and onCancel a low-balance dialog.
 */
package com.calravex.ui.cash.transferfunds.confirm

import android.content.Intent
import messages.ui.MessageView
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.success.CashSuccessArgData
import com.calravex.ui.cash.success.CashSuccessFlowInfo
import com.calravex.util.CurrencyUtils
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.toBankNameWithMaskString
import app.binding.CashConfirmTransferFundsBinding
import java.util.Date
import app.dialog.CredentialsExpiredDialog
import app.dialog.I2cBlockTransferErrorDialog
import app.dialog.InsufficientFundsDialog
import app.dialog.LowBalanceDialog

@StabilityInferred(parameters = 0)
class ConfirmTransferFundsFragment : CashMvpFragment<ConfirmTransferFundsPresenter, CashConfirmTransferFundsBinding>(
        CashConfirmTransferFundsBinding::inflate
), TransferConfirmView {

    override fun createPresenter(): ConfirmTransferFundsPresenter {
        return activityComponent.provideConfirmTransferFundsPresenter()
    }

    override fun getMessageLoadView(): MessageLoadView {
        return binding.messageLoadLayout
    }

    /**
     * Both getters return the same messageLoadLayout, so one layout serves as both the load view
     * and the message view.
     */
    override fun getMessageView(): MessageView = binding.messageLoadLayout

    /**
     * Lazy, so the presenter and the data argument are first read when showFeeWarning runs, after
     * attach. The string resource is chosen by getFooterLegalResId from the transfer direction.
     */
    val footerLegalText: String by lazy {
        getString(
            presenter.getFooterLegalResId(data.isSesameCashSender)
        )
    }

    override fun showAmount(amount: Double) {
        binding.transferAmountTv.text = CurrencyUtils.formatCurrencyUsd(amount)
    }

    override fun showFeeWarning() {
        binding.legalFooterTv.text = footerLegalText
    }

    override fun showTransferSummary(sesameCashCardLastFourDigits: String, balance: Double) {
        bindSesameCashAccount(sesameCashCardLastFourDigits, balance)
        bindLinkedBankAccount()
        // The body is "Today (" plus the current date formatted by DateUtils with the MMMM_DD_YYYY
        // pattern, then ")".
        binding.dateRowView.setBody(
            buildString {
                append("Today (")
                append(DateUtils.stringFromDate(Date(), DateFormat.MMMM_DD_YYYY))
                append(")")
            }
        )
    }

    /**
     * The presenter calls this after a successful transfer. It builds the success screen's
     * arguments from the given screen name and description, with a fixed title, an OK button label
     * and a click type, then starts that flow.
     */
    override fun showTransferError(analyticsScreenName: String, description: String) {
        val argData = CashSuccessArgData(
            analyticsScreenName,
            getString(R.string.linked_bank_account_transfer_success_title),
            description,
            getString(R.string.common_ok),
            getString(R.string.continue_click_type)
        )
        startFlow(CashSuccessFlowInfo(argData))
        // sendBroadcastSync runs the registered ENROLL_CASH receivers before returning, so they
        // finish before the activity is finished.
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcastSync(Intent("ENROLL_CASH"))
        activity?.finish()
    }

    override fun showNote(message: String) {
        // The presenter calls this only for the minimum-balance error, passing the server's
        // user-friendly message.
        InsufficientFundsDialog(requireContext(), message).showDialog()
    }

    override fun showLoading() {
        // Dismissing this dialog goes back through the cash activity's back handling.
        I2cBlockTransferErrorDialog(requireContext()) {
            backPressedFromDialog()
        }.showTransferErrorDialog()
    }

    override fun hideLoading() {
        // Finishes the hosting activity. The presenter reaches this through retryAfterError and
        // closeView.
        activity?.finish()
    }

    override fun onConfirmClicked() {
        // The dialog's action calls presenter.retryAfterError, which comes back to hideLoading and
        // finishes the activity.
        CredentialsExpiredDialog(requireContext()) {
            retryFromDialog()
        }.showCredentialsExpiredDialog()
    }

    override fun onCancel() {
        LowBalanceDialog(requireContext()) {
            backPressedFromErrorDialog()
        }.showDialog()
    }

    /**
     * Used as the analytics screen name for the success flow after a transfer from the linked bank
     * into cash.
     */
    override fun getSourceAccount() = getString(R.string.b2c_transfer_complete_screen_name)

    /**
     * Used as the analytics screen name for the success flow after a transfer from cash to the
     * linked bank.
     */
    override fun getNote(): String = getString(R.string.c2b_transfer_complete_screen_name)

    /**
     * Fills the success template by replacing the placeholder text held in bank_name_key and
     * amount_key with the bank name and the USD-formatted amount. Example: an amount of 25.0 is
     * inserted as CurrencyUtils.formatCurrencyUsd(25.0).
     */
    override fun getRecipient() =
        getString(R.string.linked_bank_account_transfer_from_sesame_to_linked_bank_success_description)
            .replace(getString(R.string.bank_name_key), data.linkedBankAccount.bankName)
            .replace(getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(data.transferAmount))

    /**
     * This template takes only the amount placeholder, since no bank name is shown for this
     * direction.
     */
    override fun getDestination() =
        getString(R.string.linked_bank_account_transfer_from_linked_bank_to_sesame_success_description)
            .replace(getString(R.string.amount_key), CurrencyUtils.formatCurrencyUsd(data.transferAmount))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transferMoneyTv.setOnClickListener {
            presenter.confirmTransfer()
        }
    }

    private fun bindSesameCashAccount(lastFour: String, sesameCashBalance: Double) {
        // When the cash account sends, it takes the sender row; otherwise it takes the receiver
        // row. bindLinkedBankAccount fills whichever row is left.
        if (data.isSesameCashSender) {
            binding.senderAccountRow.setAccountName(
                    getString(R.string.common_sesame_cash) + " (**" + lastFour + ")"
                )
            binding.senderAccountRow.setBalance(sesameCashBalance)

        } else {
            binding.receiverAccountRow.setAccountName(
                getString(R.string.common_sesame_cash) + " (**" + lastFour + ")"
            )
            binding.receiverAccountRow.setBalance(sesameCashBalance)
        }
    }

    // The linked bank account takes the row opposite to the Sesame Cash account.
    private fun bindLinkedBankAccount() {
        val accountRow =
            if (data.isSesameCashSender) binding.receiverAccountRow else binding.senderAccountRow
        accountRow.setAccountName(data.linkedBankAccount.toBankNameWithMaskString())
        // A null bank balance is shown as 0.0.
        accountRow.setBalance(data.linkedBankAccount.balance ?: 0.0)
    }

    private fun backPressedFromDialog() {
        getCashActivity().onBackPressed()
    }

    private fun retryFromDialog() {
        presenter.retryAfterError()
    }

    private fun backPressedFromErrorDialog() {
        getCashActivity().onBackPressed()
    }

    companion object {
        fun newInstance(argData: ConfirmTransferFundsArgData): ConfirmTransferFundsFragment {
            val fragment = ConfirmTransferFundsFragment()
            // attachArguments returns a wider type, so the result is cast back to this fragment.
            return fragment.attachArguments(fragment, argData) as ConfirmTransferFundsFragment
        }
    }
}
