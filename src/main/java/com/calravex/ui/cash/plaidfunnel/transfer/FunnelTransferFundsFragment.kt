/*
 * Runs a transfer screen between a card account and one linked bank account, acting as the view
 * for FunnelTransferFundsPresenter. The presenter calls the view methods here to fill the two
 * balance panels, open the amount input, show dialogs and start the external Connect link flow.
 * Taps on panels, the arrow and the continue button go straight back to the presenter. Each panel
 * is chosen by an isSender flag, so the linked bank always lands in the panel opposite the card
 * account. Account choices come back through an activity result launcher.
 */
package com.calravex.ui.cash.plaidfunnel.transfer

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.dialog.BankBalanceWarningDialog
import app.dialog.ReLoginBankDialog
import app.dialog.TransferNoBalanceDialog
import app.ui.base.LoadingView
import norverex.NorveRexDialog
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.NewTransferFundsBinding
import com.calravex.sdk.model.CompleteLinkedBankInfo
import com.calravex.ui.cash.multiaccount.CashMultiAccountActivity
import com.calravex.ui.cash.plaidfunnel.confirm.FunnelConfirmTransferFundsFragment
import com.calravex.ui.cash.plaidfunnel.transfer.FunnelTransferFundsPresenter.FinicityFunnelErrorType
import com.calravex.ui.cash.transferfunds.confirm.ConfirmTransferFundsArgData
import com.calravex.ui.views.ErrorBannerModel
import com.calravex.util.CurrencyUtils
import com.calravex.util.Constants
import com.calravex.util.toBankNameWithMaskOnlyNumbersString
import com.sylatix.openbanking.connect.Connect
import connectsdk.ConnectCallback
import messages.ui.MessageView
import org.json.JSONObject
import org.threeten.bp.OffsetDateTime

class FunnelTransferFundsFragment : CashMvpFragment<FunnelTransferFundsPresenter, NewTransferFundsBinding>(
        NewTransferFundsBinding::inflate),
    FunnelTransferView {

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; setLoading launches it and onAccountSelected
     * handles the result.
     */
    private val accountPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onAccountSelected(result)
    }

    /**
     * Fills one panel with the linked bank's name, balance, icon and as-of time, then applies
     * loading and error state. A null balance is shown as 0.0. The error type sets the final
     * state: a plain error message, a tappable login error, or the visible balance.
     */
    private fun updateLinkedAccountView(
        isSender: Boolean,
        info: CompleteLinkedBankInfo,
        isLoading: Boolean,
        errorType: FinicityFunnelErrorType
    ) {
        val bankView = if (isSender) binding.senderBalanceView else binding.receiverBalanceView
        // Inverse of isSender here, while showSesameCashAccount stores isSender itself.
        // showFinicityError passes opposite flags to the two, so both panels get the same value:
        // with isSender true, the card sits in the sender panel, the bank in the receiver panel,
        // and both flags are true.
        bankView.isSesameCashSender = !isSender
        bankView.setAccountName(info.toBankNameWithMaskOnlyNumbersString())
        bankView.setBalance(info.balance ?: 0.0)
        bankView.setBankIcon(info.bankImageBase64)
        bankView.setBalanceAsOf(info.balance ?: 0.0, info.lastUpdated)
        bankView.setSettingsListener {
            presenter.onSettingsSelected()
        }
        if (isLoading) {
            bankView.showSpinner()
        } else {
            bankView.hideSpinner()
        }

        // Exhaustive over the three error types; only LOGIN_ERROR also attaches a tap listener.
        when (errorType) {
            FinicityFunnelErrorType.BALANCE_ERROR -> showBalanceError(isSender)
            FinicityFunnelErrorType.LOGIN_ERROR -> {
                showLoginError(isSender)
                bindErrorListener(isSender)
            }
            FinicityFunnelErrorType.NO_ERROR -> bankView.showBalance()
        }
    }

    /**
     * Shows the card account in the panel chosen by isSender, labelled with its last four digits
     * and stamped as of now. Hiding settings leaves the bank panel as the only one with a settings
     * action.
     */
    private fun showSesameCashAccount(isSender: Boolean, cardLastFour: String, balance: Double) {
        val bankView = if (isSender) binding.senderBalanceView else binding.receiverBalanceView
        bankView.isSesameCashSender = isSender
        bankView.setAccountName("${getString(R.string.common_sesame_cash)} ($cardLastFour)")
        bankView.setBalanceAsOf(balance, OffsetDateTime.now())
        bankView.setBankIcon(R.drawable.ic_cs_logo_round)
        bankView.hideSettings()
        bankView.showBalance()
        bankView.hideSpinner()
    }

    private fun onAccountSelected(result: ActivityResult) {
        // A result without data or without this extra stops here, and the presenter is not called.
        val id = result.data?.getStringExtra("SELECTED_ACCOUNT_ID") ?: return
        presenter.selectAccountById(id)
    }

    override fun createPresenter(): FunnelTransferFundsPresenter {
        return activityComponent.provideFunnelTransferFundsPresenter()
    }

    private fun bindErrorListener(isSender: Boolean) {
        val bankView = if (isSender) binding.senderBalanceView else binding.receiverBalanceView
        // Tapping the login error restarts the link flow with the same flag used by the re-login
        // dialog.
        bankView.setErrorListener {
            presenter.startLinkFlow(true)
        }
    }

    private fun showBalanceError(isSender: Boolean) {
        val bankView = if (isSender) binding.senderBalanceView else binding.receiverBalanceView
        val errorMsg = getString(R.string.transfer_balance_error_message)
        bankView.showError(errorMsg)
    }

    private fun showLoginError(isSender: Boolean) {
        val bankView = if (isSender) binding.senderBalanceView else binding.receiverBalanceView
        val errorMsg = getString(R.string.transfer_login_error_message_taphere)
        bankView.showError(errorMsg)
    }

    /**
     * Builds the minimum-amount error text, replacing the amount key placeholder with the input's
     * current minimum formatted as USD.
     */
    override fun getSelectedAccountId(): String = getString(R.string.error_min_amount).replace(
            getString(R.string.amount_key),
            CurrencyUtils.formatCurrencyUsd(binding.amountInputView.minAmount)
        )

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun showTransferSuccess() {
        TransferNoBalanceDialog(requireContext(), requireContext().getString(R.string.funnel_cash_transfer)).showDialog()
    }

    /**
     * Confirming restarts the link flow, and the other action makes the presenter mark this
     * account with a login error.
     */
    override fun showLinkedBank(linkedBankAccount: CompleteLinkedBankInfo) {
        val bankName = linkedBankAccount.name
        ReLoginBankDialog(requireContext(), bankName, {
            presenter.startLinkFlow(true)
        }, {
            presenter.markLoginError(linkedBankAccount)
        }).showReLoginDialog()
    }

    override fun onTransferStart() {
        binding.amountInputView.apply {
            showKeyboard()
            setTextStyle(R.style.ScLatoBold36)
            setInputTextColor(ContextCompat.getColor(requireContext(), R.color.enter_amount_filled_text))
            // Each edit re-checks whether continue may be pressed.
            onAmountChanged = { updateContinueButton() }
            // this.binding is the input view's own layout binding
            binding.amountInputView.setMinAmount(presenter.minimumTransferAmount)
            binding.amountInputView.setMaxAmount(presenter.transferLimit)
            visibility = View.VISIBLE
        }
        binding.apply {
            continueButton.setOnClickListener {
                // isSelected is true only for a nonzero amount, and it is passed along with the
                // amount and both bounds so the presenter can check them.
                presenter.submitTransfer(it.isSelected, binding.amountInputView.amount, binding.amountInputView.minAmount, binding.amountInputView.maxAmount)
            }
            bidirectionalArrowIv.setOnClickListener {
                // Passes the flag stored on the sender panel, which showFinicityError keeps equal
                // to the last isSender it received.
                presenter.loadTransferQuote(binding.senderBalanceView.isSesameCashSender)
            }
            scrollableContent.visibility = View.VISIBLE
            binding.continueButton.visibility = View.VISIBLE
        }
        // Run once so the button matches any amount already in the input.
        updateContinueButton()
    }

    override fun getMessageView(): MessageView = binding.csAlert

    override fun showMessage(message: String) {
        binding.bannerView.setBannerInfo(ErrorBannerModel(
                message
        ))
    }

    /**
     * Same pattern as getSelectedAccountId, using the transfer limit message and the input's
     * maximum.
     */
    override fun getAmountText(): String = getString(R.string.b2c_transfer_limit_message).replace(
            getString(R.string.amount_key),
            CurrencyUtils.formatCurrencyUsd(binding.amountInputView.maxAmount)
        )

    override fun goBack() {
        presenter.onBackClicked()
    }

    /**
     * Starts the external Connect flow for the given url, and each callback hands off to the
     * presenter.
     */
    override fun showTransferDetails(url: String, route: String?) {
        Connect.start(requireContext(), url, object : ConnectCallback {
            override fun onSuccess(data: JSONObject?) {
                Uri.parse(url)
                    .getQueryParameter("customerId")?.let {
                        presenter.loadAccountsForRoute(it, route)
                    } ?: presenter.loadAccounts()
            }

            override fun onError(data: JSONObject?) {
                data?.let {
                    // The code is read from errorCode first, then code; org.json getInt throws if
                    // the value cannot be read as an int.
                    val errorCode = when {
                        it.has("errorCode") -> it.getInt("errorCode")
                        it.has("code") -> it.getInt("code")
                        else -> null
                    }
                    errorCode?.let { code ->
                        if (code == Constants.ErrorCode.MASTERCARD_INCORRECT_MFA_CODE) {
                            // Only the incorrect MFA code triggers a refresh, and other codes are
                            // ignored.
                            presenter.refreshSelectedAccount()
                        }
                    }
                }
            }

            override fun onEvent(data: JSONObject?) {}
            override fun onExit(data: JSONObject?) {
                // Leaving the flow makes the presenter check whether any accounts are linked.
                presenter.checkEmptyAccounts()
            }

            override fun onOpen() {}
            override fun onClose(data: JSONObject?) {}
        })
    }

    override fun showFinicityError(
            isSender: Boolean,
            sesameCashCardLastFourDigits: String,
            senderBalanceAmount: Double,
            linkedBankAccount: CompleteLinkedBankInfo,
            isLoading: Boolean,
            errorType: FinicityFunnelErrorType
    ) {
        binding.amountInputView.apply {
            // Bounds are reset before the panels are redrawn so the input matches the presenter's
            // current limits.
            binding.amountInputView.setMinAmount(presenter.minimumTransferAmount)
            binding.amountInputView.setMaxAmount(presenter.transferLimit)
        }
        // The bank goes in the panel opposite the card account, so the two calls below never fill
        // the same panel.
        updateLinkedAccountView(!isSender, linkedBankAccount, isLoading, errorType)
        showSesameCashAccount(isSender, sesameCashCardLastFourDigits, senderBalanceAmount)
    }

    override fun showTransferAmount(amount: Double, isSender: Boolean, linkedBankAccount: CompleteLinkedBankInfo) {
        // Keyboard is closed before the confirm screen opens with the amount, account and
        // direction.
        binding.amountInputView.hideKeyboard()
        openFragment(FunnelConfirmTransferFundsFragment.create(
                ConfirmTransferFundsArgData(amount, linkedBankAccount, isSender)
        ))
    }

    override fun hideLoading() {
        // Finishes the hosting activity, which closes the whole screen.
        requireActivity().finish()
    }

    override fun showTransferFailure(bankName: String) {
        BankBalanceWarningDialog(requireContext(), bankName).showBankBalanceWarningDialog()
    }

    override fun setTransferEnabled(isSender: Boolean) {
        val bankAccountsDialog = NorveRexDialog.newInstance()
        // Every action the dialog returns is forwarded to the presenter.
        bankAccountsDialog.show(isSender) { action ->
            presenter.onNorveRexDialogAction(action)
        }
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        bankAccountsDialog.show(transaction, "ManageBankAccountsDialog")
    }

    override fun setLoading(isSender: Boolean) {
        // Direction is stored on the presenter before launching the picker so it can be read when
        // the chosen id comes back through onAccountSelected.
        presenter.pendingReload = isSender
        val intent = CashMultiAccountActivity.newIntent(requireContext(), isSender, presenter.linkedBankInfo.accountId)
        accountPickerLauncher.launch(intent)
    }

    /**
     * Selected and enabled together: an amount of 0.0 disables continue, and any other value, such
     * as 25.0, enables it.
     */
    fun updateContinueButton() {
        binding.continueButton.isSelected = binding.amountInputView.amount != 0.0
        binding.continueButton.isEnabled = binding.continueButton.isSelected
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.screenName = getString(R.string.finicity_funnel_begin_transfer)
    }

    companion object {
        /**
         * Takes no arguments; all data arrives later through presenter calls.
         */
        fun newInstance(): FunnelTransferFundsFragment {
            return FunnelTransferFundsFragment()
        }
    }
}
