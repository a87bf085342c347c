/*
 * Shows the custom payment screen: balances, credit usage and an amount field whose every change
 * goes to the presenter for checking. The presenter is built through the activity component and,
 * on first attachment, calls showCustomPaymentDetails and showCustomRange; only those calls wire
 * the confirm, amount-change and done listeners. Results come back as error, reset and new-usage
 * calls that toggle the confirm button's selected state, and a successful payment ends in
 * openCustomConfirmation.
 */
package com.calravex.ui.cash.valnerex.payment.custompayment

import com.calravex.util.hideKeyboard
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ValneRexCustomPaymentBinding
import app.cashback.showKeyboard
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.payment.confirmation.ValneRexPaymentConfirmationFragment
import com.calravex.ui.cash.valnerex.payment.confirmation.PaymentConfirmationArgData
import com.calravex.util.CurrencyUtils
import messages.ui.MessageView
import java.util.Locale

class ValneRexCustomPaymentFragment :
    CashMvpFragment<ValneRexCustomPaymentPresenter, ValneRexCustomPaymentBinding>(ValneRexCustomPaymentBinding::inflate),
    CustomPaymentView {

    override fun createPresenter(): ValneRexCustomPaymentPresenter =
        activityComponent.provideCustomPaymentComponent()

    override fun getLoadingView(): LoadingView = binding.csLoading
    override fun getMessageView(): MessageView = binding.csAlert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar()?.setNavigationOnClickListener {
            hideKeyboard()
            requireActivity().onBackPressed()
        }

        // Posted with a delay on the input view's queue, so the keyboard is requested after
        // onViewCreated returns rather than inside it.
        binding.amountInputView.postDelayed({
            binding.amountInputView.showKeyboard()
        }, 200L)
    }

    /**
     * The bounds are set on the inner input first. After that, each amount change goes to
     * presenter.validateAmount, which answers through the show callbacks below.
     */
    override fun showCustomRange(minLimit: Double, maxLimit: Double) {
        binding.amountInputView.binding.amountInput.apply {
            setMinAmount(minLimit)
            setMaxAmount(maxLimit)
        }
        binding.amountInputView.apply {
            onAmountChanged = {
                presenter.validateAmount(this@ValneRexCustomPaymentFragment.binding.amountInputView.amount)
            }
            setDoneListener {
                presenter.onDoneClicked()
            }
            this.setTitle(getString(R.string.credit_booster_custom_payment_amount_title))
        }
    }

    override fun showCustomPaymentDetails(
        sesameCashCardLastFourDigits: String,
        availableBalance: Double,
        valneRexBalance: Double,
        creditLimit: Double,
        isDelinquent: Boolean
    ) {
        // The description text has placeholders named by amount_key and number_key. They are
        // replaced with the formatted available balance and the card's last four digits.
        binding.cashBalanceView.setTitleAndDescription(
            getString(R.string.credit_booster_funding_available_balance).uppercase(Locale.ROOT),
            getString(R.string.credit_booster_available_balance_description)
                .replace(
                    getString(R.string.amount_key),
                    CurrencyUtils.formatCurrencyUsd(availableBalance, 2, 0)
                )
                .replace(getString(R.string.number_key), sesameCashCardLastFourDigits)
        )

        binding.currentBalanceTextView.text =
            CurrencyUtils.formatCurrencyUsd(valneRexBalance, 2, 2)
        // A delinquent account shows its current balance in the red color resource, any other
        // account in gray.
        if (isDelinquent)
            binding.currentBalanceTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.redd63050_50
                )
            )
        else
            binding.currentBalanceTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray500_text_color
                )
            )
        binding.creditUtilizationView.setUsageAndLimit(valneRexBalance, creditLimit)
        // The click does not read isSelected. Instead the presenter runs validateAmount again and
        // pays only if the amount passes.
        binding.confirmButton.setOnClickListener { presenter.onConfirmAmount(binding.amountInputView.amount) }
    }

    /**
     * The presenter calls this when the amount is above maxLimit and passes that ceiling. Clearing
     * isSelected marks the confirm button as not ready.
     */
    override fun showCustomAmount(amount: Double) {
        binding.amountInputView.showCeilingError(amount)
        binding.confirmButton.isSelected = false
    }

    override fun showCustomValue(amount: Double) {
        binding.amountInputView.showGreaterAmountError(amount)
        binding.confirmButton.isSelected = false
    }

    /**
     * The presenter calls this when the amount exceeds the ValneRex balance.
     */
    override fun showCustomPaymentError() {
        binding.amountInputView.setErrorMessage(resources.getString(R.string.credit_booster_custom_payment_less_than_credit_balance_amount_description))
        binding.confirmButton.isSelected = false
    }

    /**
     * The presenter calls this when the amount exceeds the available cash balance and shows that
     * as an error message.
     */
    override fun showCustomPaymentSuccess() {
        binding.amountInputView.setErrorMessage(resources.getString(R.string.credit_booster_custom_payment_less_than_cash_balance_amount_description))
        binding.confirmButton.isSelected = false
    }

    override fun openCustomConfirmation(paymentConfirmationArgData: PaymentConfirmationArgData) {
        openFragment(ValneRexPaymentConfirmationFragment.newInstance(paymentConfirmationArgData))
    }

    /**
     * Receives the balance left after paying and shows it as new usage. For example, a balance of
     * 500 with 200 entered gives 300.
     */
    override fun showCustomMinimum(minimum: Double) {
        binding.creditUtilizationView.setNewUsage(minimum)
        binding.amountInputView.showDefaultState()
    }

    override fun showCustomMaximum(amount: Double) {
        binding.newAmountTextView.text = CurrencyUtils.formatCurrencyUsd(amount, 2, 2)
        binding.newUsageLayout.visibility = View.VISIBLE
        binding.confirmButton.isSelected = true
    }

    /**
     * Undoes the new-usage display set by showCustomMinimum and showCustomMaximum. Every rejected
     * amount ends here.
     */
    override fun showCustomPaymentProgress() {
        binding.creditUtilizationView.reset()
        binding.newUsageLayout.visibility = View.GONE
    }

    override fun hideKeyboard() {
        hideKeyboard(activity)
    }

    companion object Factory {
        /**
         * The result of attachArguments is cast back to this fragment. The presenter later reads
         * these arguments from view.data.
         */
        fun newInstance(argData: ValneRexCustomPaymentArgData): ValneRexCustomPaymentFragment {
            val fragment = ValneRexCustomPaymentFragment()
            return fragment.attachArguments(fragment, argData) as ValneRexCustomPaymentFragment
        }
    }
}
