/*
 * Renders the vault payment screen for its presenter. Each presenter state calls the show methods
 * below to fill the title, detail card, balance card, error banner and action button, and the
 * button and tooltip send taps back to the presenter. The screen is left either by opening the
 * successful-payment fragment or by starting the transfer funds flow.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault

import android.os.Bundle
import android.view.View
import app.valnerex.balance.PaymentDetailCard
import app.valnerex.balance.ProgressValue
import app.ui.base.LoadingView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.calnelin.payment.succesfulvaultpayment.ValneRexSuccessfulVaultPaymentFragment
import com.calravex.ui.cash.valnerex.funding.BannerItem
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo
import com.calravex.util.RemoteConfigManager
import app.binding.ValneRexPaymentVaultBinding
import messages.ui.MessageView

class ValneRexVaultPaymentFragment :
    CashMvpFragment<ValneRexVaultPaymentPresenter, ValneRexPaymentVaultBinding>(ValneRexPaymentVaultBinding::inflate), VaultPaymentView {

    override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * The presenter comes from the activity component and is not constructed here.
     */
    override fun createPresenter(): ValneRexVaultPaymentPresenter =
        activityComponent.provideVaultComponent()

    /**
     * The presenter calls this after a payment submit succeeds, so it opens the successful-payment
     * fragment.
     */
    override fun showVaultError() {
        openFragment(ValneRexSuccessfulVaultPaymentFragment.newInstance())
    }

    /**
     * Reached when pay is tapped while the pending state is NoFunds or NoBalance.
     */
    override fun showVaultEmpty() {
        startFlow(FunnelTransferFundsFlowInfo())
    }

    override fun showVaultLoading() {
    }

    override fun showVaultPaymentResult(title: String, paymentDetail: PaymentDetailCard) {
        // Every state binds its result first; a state with a message shows the banner again after.
        binding.errorBanner.visibility = View.GONE
        binding.titleTv.text = title
        binding.paymentDetailCard.setPaymentDetail(paymentDetail)
        binding.paymentDetailCard.setTooltipListener { presenter.onTooltipClicked() }
        binding.valneRexTitle.text = RemoteConfigManager.creditBoosterdDisplayName.uppercase()
    }

    /**
     * Nothing in this fragment hides the balance card again, so once it is shown it stays visible
     * for later states that set no amount.
     */
    override fun showVaultAmount(amount: Double) {
        binding.balanceCV.visibility = View.VISIBLE
        binding.balanceCV.bindBalanceCardInfo(ProgressValue(amount))
    }

    override fun showVaultMessage(message: String) {
        binding.errorBanner.visibility = View.VISIBLE
        binding.errorBanner.setErrorBanner(BannerItem(message))
    }

    /**
     * The click listener is set again on every call and always goes to onPayClicked, which decides
     * what to do from the presenter's pending state.
     */
    override fun showVaultWarning(title: String) {
        binding.actionBtn.setOnClickListener { presenter.onPayClicked() }
        binding.actionBtn.visibility = View.VISIBLE
        binding.actionBtn.text = title
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    companion object {
        fun create(): ValneRexVaultPaymentFragment = ValneRexVaultPaymentFragment()
    }
}
