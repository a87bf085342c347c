/*
 * Shows the not-funded marketing screen and sends its continue button through the presenter back
 * to the view. A click on actionButton calls onContinueClicked, which calls the presenter's
 * onContinue. The presenter then calls showNotFundedMessage on this view, which starts the funnel
 * transfer-funds flow. The presenter comes from the activity component.
 */
package com.calravex.ui.cash.valnerex.enrollment.notfunded

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.ValneRexNotFundedBinding
import com.calravex.ui.cash.plaidfunnel.FunnelTransferFundsFlowInfo

@StabilityInferred(parameters = 0)
class ValneRexNotFundedMarketingFragment :
    CashMvpFragment<ValneRexNotFundedPresenter, ValneRexNotFundedBinding>(ValneRexNotFundedBinding::inflate),
    NotFundedView {

    override fun showNotFundedMessage() {
        startFlow(FunnelTransferFundsFlowInfo())
    }

    override fun createPresenter(): ValneRexNotFundedPresenter {
        return activityComponent.provideNotFundedComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.actionButton.setOnClickListener { onContinueClicked(this, it) }
    }

    companion object Factory {

        fun create(): ValneRexNotFundedMarketingFragment {
            return ValneRexNotFundedMarketingFragment()
        }
    }
}

private fun onContinueClicked(fragment: ValneRexNotFundedMarketingFragment, view: View) {
    fragment.presenter.onContinue()
}
