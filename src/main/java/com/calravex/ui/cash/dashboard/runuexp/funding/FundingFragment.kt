/*
 * Shows the funding screen with three buttons and hands each tap to FundingPresenter, which logs
 * analytics and then calls back into one of the three show methods here. Every callback closes the
 * host activity. After that, showFundingProgress starts the direct deposit flow, showFundingError
 * starts the transfer funds flow, and showFundingOptions starts nothing, so skipping leaves the
 * user on whatever screen lies beneath.
 */
package com.calravex.ui.cash.dashboard.runuexp.funding

import android.os.Bundle
import android.view.View
import app.binding.CashEnrollmentFundingBinding
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo

class FundingFragment : CashMvpFragment<FundingPresenter, CashEnrollmentFundingBinding>(
        CashEnrollmentFundingBinding::inflate
), RunUpFundingView {
    companion object {
        fun create() = FundingFragment()
    }

    override fun createPresenter(): FundingPresenter {
        return activityComponent.provideFundingTestComponent()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.cashEnrollmentDirectDeposit.setOnClickListener(::onDirectDepositClick)
        binding.cashEnrollmentTransferFromOtherBank.setOnClickListener(::onLoadFundsClick)
        binding.notNowButton.setOnClickListener(::onSkipClick)
    }

    private fun onDirectDepositClick(view: View){
        presenter.onDirectDepositClicked()
    }

    private fun onLoadFundsClick(view: View){
        presenter.onLoadFundsClicked()
    }

    private fun onSkipClick(view: View){
        presenter.onSkipClicked()
    }

    override fun showFundingProgress() {
        // startFlow can still be called after finish, because finish only schedules the activity
        // to close and does not tear the fragment down at once.
        requireActivity().finish()
        startFlow(CashDirectDepositFlowInfo())
    }

    override fun showFundingOptions() {
        requireActivity().finish()
    }

    override fun showFundingError() {
        requireActivity().finish()
        startFlow(FunnelTransferFundsFlowInfo())
    }
}
