/*
 * Lets the user pick a credit utilization value on transactionLimitView and passes the choice to
 * CalneLinUtilizationPresenter. The presenter supplies the fetched value through showUtilization.
 * The next button sends the widget's current value back through onContinue, and the presenter
 * answers with showUtilizationInfo, which opens the payment option screen. When the skip flag is
 * set, the skip button asks the presenter to skip instead, and that path ends in hideLoading
 * closing the activity.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import android.os.Bundle
import messages.ui.MessageView
import app.ui.base.LoadingView
import android.view.View
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CbUtilizationBinding
import com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks.CBAutoBuilderInfoFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.CBBuilderPaymentOptionArgData
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.CBBuilderPaymentOptionFragment
import com.calravex.util.extensions.show

class CBCreditUtilizationFragment : CashMvpFragment<CalneLinUtilizationPresenter, CbUtilizationBinding>(
        CbUtilizationBinding::inflate
), CalneLinUtilizationView {

    /**
     * All three view roles are served by the single messageLoad widget.
     */
    override fun getMessageLoadView(): MessageLoadView = binding.messageLoad

    override fun getLoadingView(): LoadingView = binding.messageLoad

    override fun getMessageView(): MessageView = binding.messageLoad

    private fun setupFaqClick() {
        binding.faqText.setOnClickListener { openFragment(CBAutoBuilderInfoFragment.newInstance()) }
    }

    override fun createPresenter() = activityComponent.provideEnrollmentUtilizationComponent()

    override fun showUtilizationInfo() {
        // The skip flag is passed on so the payment option screen gets the same setting this
        // screen received.
        openFragment(CBBuilderPaymentOptionFragment.newInstance(CBBuilderPaymentOptionArgData(data.shouldShowSkip)))
    }

    override fun hideLoading() {
        // The presenter's skip path calls this after the cash profile fetch, so skipping closes
        // the whole activity.
        requireActivity().finish()
    }

    override fun showUtilization(value: Double) {
        binding.transactionLimitView.bind(value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFaqClick()
        binding.nextButton.setOnClickListener {
            // The value is read when the button is clicked, so any change the user made after
            // showUtilization is what gets stored.
            presenter.onContinue(binding.transactionLimitView.currValue)
        }
        // Only when the skip button is shown: drop the navigation icon and wire up skipping
        binding.skipButton.show { data.shouldShowSkip }.takeIf { it }?.let {
            binding.toolbar.navigationIcon = null
            binding.skipButton.setOnClickListener { presenter.onSkip() }
        }
    }

    companion object {

        fun newInstance(argData: CBCreditUtilizationArgData) = CBCreditUtilizationFragment().apply {
            attachArguments(this, argData)
        }
    }
}
