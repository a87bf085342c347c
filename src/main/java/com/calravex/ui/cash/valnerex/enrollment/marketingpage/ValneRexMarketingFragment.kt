/*
 * Hosts the marketing page. Its button listeners call into MarketingPresenter, which calls back
 * into this view. Learn More opens a web page in a custom tab. Next starts the first-time funding
 * flow and then finishes the host activity.
 */
package com.calravex.ui.cash.valnerex.enrollment.marketingpage

import android.os.Bundle
import android.view.View
import com.calravex.R
import app.binding.ValneRexMarketingBinding
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.funding.ValneRexFirstTimeFundingFlowInfo
import com.calravex.util.CustomTabsManager

class ValneRexMarketingFragment : CashMvpFragment<MarketingPresenter, ValneRexMarketingBinding>(ValneRexMarketingBinding::inflate), MarketingPageView {

    /**
     * The presenter comes from the activity component and is not built here.
     */
    override fun createPresenter() = activityComponent.provideMarketingPagePresenter()

    companion object Factory {
        fun newInstance() = ValneRexMarketingFragment()
    }

    override fun showMarketingPage() {
        // The same title string is passed for both of the last two arguments.
        CustomTabsManager.openWebActivity(
                activity,
                getString(R.string.credit_booster_enrollment_marketing_learn_more_url),
                getString(R.string.credit_booster_enrollment_marketing_learn_more_tittle),
                getString(R.string.credit_booster_enrollment_marketing_learn_more_tittle)
        )
    }

    override fun setMarketingOptIn(isFromOverview:Boolean){
        // isFromOverview travels into the funding flow inside a new ValneRexEnrollmentArgData, the
        // type FundingPresenter casts view.data to.
        startFlow(ValneRexFirstTimeFundingFlowInfo(ValneRexEnrollmentArgData(isFromOverview)))
        // Finishing the activity after starting the flow removes this screen from the back stack.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // Listeners are set once the binding's views exist, and they only forward to the
        // presenter.
        binding.actionButton.setOnClickListener {
            presenter.onNextClicked()
        }
        binding.learnMoreButton.setOnClickListener {
            presenter.onLearnMoreClicked()
        }
    }
}
