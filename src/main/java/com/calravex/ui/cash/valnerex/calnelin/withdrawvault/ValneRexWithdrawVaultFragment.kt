/*
 * Renders the vault withdrawal screen driven by the presenter and forwards user input back to it.
 * The presenter first calls showVaultBalance, which fills the payment detail card and binds the
 * amount callback, submit button and confirmation checkbox. It then calls either showWithdrawForm
 * or navigateBack to set the description for a funded or empty vault. Amount edits, submit clicks
 * and checkbox changes each become one presenter call.
 */
package com.calravex.ui.cash.valnerex.calnelin.withdrawvault

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CompoundButton
import app.binding.ValneRexVaultWithdrawBinding
import app.valnerex.balance.PaymentDetailCard
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.ValneRexVaultPaymentFlowInfo
import com.calravex.util.RemoteConfigManager
import com.calravex.util.setCustomSpan
import messages.ui.MessageView

class ValneRexWithdrawVaultFragment : CashMvpFragment<ValneRexWithdrawVaultPresenter, ValneRexVaultWithdrawBinding>(ValneRexVaultWithdrawBinding::inflate), WithdrawVaultView {

    companion object {
        fun newInstance(): ValneRexWithdrawVaultFragment {
            return ValneRexWithdrawVaultFragment()
        }
    }

    override fun getLoadingView(): LoadingView {
        return binding.csLoading
    }

    override fun showWithdrawForm() {
        val info = getString(R.string.cb_vault_withdraw_info_placeholder)
        val builder = SpannableStringBuilder(info)
        builder.setCustomSpan(
            requireContext(),
            info,
            getString(R.string.cb_vault_withdraw_warning_placeholder),
            R.color.black353_graye1e1,
            false,
        ) { onWarningSpanClick() }
        binding.descriptionText.text = builder
    }

    private fun onWarningSpanClick() {
        // The highlighted span has no click action.
    }

    override fun createPresenter(): ValneRexWithdrawVaultPresenter {
        return activityComponent.provideWithdrawVaultComponent()
    }

    override fun setLoading(isLoading: Boolean) {
        // Reached from the checkbox through the presenter's applySubmitEnabled, so the action
        // button is enabled exactly while the confirmation box is checked.
        binding.actionButton.isEnabled = isLoading
    }

    override fun getMessageView(): MessageView {
        return binding.csAlert
    }

    override fun navigateBack() {
        val nothingText = getString(R.string.cb_vault_withdraw_make_sure_placeholder)
        val builder = SpannableStringBuilder(nothingText)
        builder.setCustomSpan(
            requireContext(),
            nothingText,
            getString(R.string.cb_vault_withdraw_make_sure_bold_placeholder),
            R.color.black353_graye1e1,
            false,
        ) { onMakeSureSpanClick() }
        binding.descriptionText.text = builder
        binding.titleText.text = getString(R.string.cb_vault_withdraw_nothing_placeholder)
        // Hides the additional layout for the empty-vault state; showWithdrawForm does not set
        // this visibility back, so a later reload that finds a balance leaves it hidden.
        binding.additionalLayout.visibility = View.GONE
    }

    private fun onMakeSureSpanClick() {
        // The highlighted span has no click action.
    }

    override fun showRetry() {
        // Invoked through the presenter each time the card reports a new amount, launching the
        // vault payment flow.
        startFlow(ValneRexVaultPaymentFlowInfo())
    }

    override fun showVaultBalance(paymentDetail: PaymentDetailCard) {
        // The card calls onAmountEntered with each entered amount, which the presenter dispatches
        // as a pay-statement-balance action.
        binding.paymentDetailCard.setPaymentDetail(paymentDetail, ::onAmountEntered)
        binding.valneRexTitle.text = RemoteConfigManager.creditBoosterdDisplayName.uppercase()

        binding.actionButton.setOnClickListener(::onSubmitClick)

        binding.confirmationCheckbox.setOnCheckedChangeListener(::onAutoPayChecked)
    }

    private fun onAmountEntered(amount: Double) {
        presenter.onAmountChanged(amount)
    }

    private fun onSubmitClick(view: View) {
        // Reads the amount from the card at click time rather than from the last value passed to
        // onAmountEntered.
        presenter.withdraw(binding.paymentDetailCard.amount)
    }

    private fun onAutoPayChecked(button: CompoundButton, checked: Boolean) {
        presenter.onAutoPayChanged(checked)
    }
}
