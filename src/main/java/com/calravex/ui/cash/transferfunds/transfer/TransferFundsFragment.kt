/*
 * Drives the transfer-funds amount screen: two account cards, one for the linked bank and one for
 * the cash card, plus an amount input and a continue button, with the presenter deciding direction
 * and limits. onViewCreated wires the input and buttons to the presenter. The presenter calls back
 * showTransferPreview to place each account as sender or receiver and reset the limits, and
 * showTransferFee to open the confirm screen. The fragment's data must be a TransferFundsArgData,
 * since both the preview and the confirm step cast it to read the linked bank account.
 */
package com.calravex.ui.cash.transferfunds.transfer

import messages.ui.MessageView
import android.os.Bundle
import android.view.View
import app.binding.CashTransferFundsBinding
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.transferfunds.confirm.ConfirmTransferFundsArgData
import com.calravex.ui.cash.transferfunds.confirm.ConfirmTransferFundsFragment
import com.calravex.util.CurrencyUtils
import com.calravex.util.toBankNameWithMaskString

class TransferFundsFragment : CashMvpFragment<TransferFundsPresenter, CashTransferFundsBinding>(CashTransferFundsBinding::inflate), 
    FundsTransferView {

    override fun createPresenter(): TransferFundsPresenter {
        return activityComponent.provideTransferFundsPresenter()
    }

    /** The screen has no alert view of its own; messages show as toasts. */
    override fun getMessageView(): MessageView? = getDialogHelper()
    /**
     * Returns the below-minimum error text, with the amount placeholder replaced by the input's
     * minimum formatted as USD; the presenter shows it when an amount is under the minimum.
     */
    override fun getSourceAccountId(): String {
        return getString(R.string.error_min_amount).replace(
            getString(R.string.amount_key),
            CurrencyUtils.formatCurrencyUsd(binding.amountInputView.minAmount)
        )
    }
    /**
     * Returns the over-limit message with the input's maximum substituted; the presenter shows it
     * when an amount exceeds the maximum.
     */
    override fun getAmountText(): String {
        return getString(R.string.b2c_transfer_limit_message).replace(
            getString(R.string.amount_key),
            CurrencyUtils.formatCurrencyUsd(binding.amountInputView.maxAmount)
        )
    }


    override fun onTransferClicked() {
        binding.run {
            // Selected means a nonzero amount; the continue click passes this flag on, and the
            // presenter ignores the tap when it is false, e.g. for an amount of 0.0.
            continueButton.isSelected = amountInputView.amount != 0.0
        }
    }

    override fun showTransferPreview(isSesameCash: Boolean, sesameCashCardLastFourDigits: String, balance: Double) {
        binding.run {
            // Limits are set again here because the maximum depends on the direction flag the
            // presenter has just flipped.
            amountInputView.binding.amountInputView.setMinAmount(presenter.minTransferAmount)
            amountInputView.binding.amountInputView.setMaxAmount(presenter.getMaxTransferLimit())
            // The bank card and the cash card always take opposite slots: when isSesameCash is
            // true the card is sender and the bank is receiver, otherwise the reverse.
            updateBankAccountViews(isSesameCash.not())
            updateSesameCashCard(isSesameCash, sesameCashCardLastFourDigits, balance)
        }
    }

    override fun showTransferFee(amount: Double, isSesameCash: Boolean) {
        binding.amountInputView.hideKeyboard()
        // Opens the confirm screen with the entered amount, the linked bank account from this
        // screen's data, and the direction flag.
        openFragment(
            ConfirmTransferFundsFragment.newInstance(
                ConfirmTransferFundsArgData(
                    amount,
                    (data as TransferFundsArgData).linkedBankAccount,
                    isSesameCash
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Every amount edit recomputes the continue button's selected state.
            amountInputView.onAmountChanged = { onTransferClicked() }
            // Initial limits; showTransferPreview sets them again after each direction change.
            amountInputView.binding.amountInputView.setMinAmount(presenter.minTransferAmount)
            amountInputView.binding.amountInputView.setMaxAmount(presenter.getMaxTransferLimit())
            continueButton.setOnClickListener {
                presenter.onContinueClicked(
                    it.isSelected,
                    amountInputView.amount,
                    amountInputView.minAmount,
                    amountInputView.maxAmount
                )
            }
            bidirectionalArrowIv.setOnClickListener {
                presenter.onSwapClicked()
            }
        }
    }

    private fun updateBankAccountViews(isSender: Boolean) {
        val bank = (data as TransferFundsArgData).linkedBankAccount
        // A missing bank balance is shown as 0.0.
        val balance = bank.balance ?: 0.0
        val balanceView = if (isSender) binding.senderBalanceView else binding.receiverBalanceView
        balanceView.setAccountName(bank.toBankNameWithMaskString())
        balanceView.setBalance(balance)
        balanceView.setBankIcon(bank.bankImageBase64)
    }

    private fun updateSesameCashCard(isSesameCash: Boolean, pan: String, balance: Double) {
        val cardBalanceView = if (isSesameCash) binding.senderBalanceView else binding.receiverBalanceView
        // For pan "1234" the name reads as the common_sesame_cash string followed by " (**1234)".
        val maskedPan = getString(R.string.common_sesame_cash) + " (**$pan)"
        cardBalanceView.setAccountName(maskedPan)

        cardBalanceView.setBalance(balance)
        cardBalanceView.setBankIcon(R.drawable.sesame_cash_ic)
    }

    companion object FACTORY {
        fun create(): TransferFundsFragment = TransferFundsFragment()
    }
}
