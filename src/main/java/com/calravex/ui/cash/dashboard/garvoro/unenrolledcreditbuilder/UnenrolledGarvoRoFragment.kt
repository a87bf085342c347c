/*
 * Hosts a screen with two buttons, an activate button and an FAQ button, each of which opens a
 * different destination. The fragment only forwards the taps to UnenrolledGarvoRoPresenter, and
 * the presenter answers by calling back through the UnenrolledGarvoRoView methods. The activate
 * tap leads to openFirstTimeFunding, which starts the first-time funding flow. The FAQ tap leads
 * to openLearnMore, which opens the marketing learn-more page in a web activity.
 */
package com.calravex.ui.cash.dashboard.garvoro.unenrolledcreditbuilder

import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseFragment
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import com.calravex.ui.cash.valnerex.enrollment.funding.ValneRexFirstTimeFundingFlowInfo
import com.calravex.util.CustomTabsManager
import app.binding.UnenrolledGarvoRoBinding

class UnenrolledGarvoRoFragment :
    BaseFragment<UnenrolledGarvoRoPresenter, UnenrolledGarvoRoBinding>(
        UnenrolledGarvoRoBinding::inflate
    ),
    UnenrolledGarvoRoView {

    companion object {
        fun newInstance(): UnenrolledGarvoRoFragment {
            return UnenrolledGarvoRoFragment()
        }
    }

    /**
     * The presenter is taken from activityComponent, not constructed here, so that component
     * supplies it.
     */
    override fun createPresenter(): UnenrolledGarvoRoPresenter {
        return activityComponent.provideUnenrolledGarvoRoPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are set after super.onViewCreated, and each tap goes to the presenter,
        // which chooses the view method to run.
        binding.activateCBButton.setOnClickListener(this::onActivateClick)
        binding.faqButton.setOnClickListener(this::onFaqClick)
    }

    private fun onActivateClick(view: View) {
        presenter.tapOnActivateCBButton()
    }

    private fun onFaqClick(view: View) {
        presenter.tapOnFaqButton()
    }

    override fun openLearnMore() {
        CustomTabsManager.openWebActivity(
            activity,
            getString(R.string.credit_booster_enrollment_marketing_learn_more_url),
            getString(R.string.credit_booster_enrollment_marketing_learn_more_tittle),
            getString(R.string.credit_booster_enrollment_marketing_learn_more_tittle)
        )
    }

    override fun openFirstTimeFunding() {
        // The funding flow gets enrollment arguments that carry one false flag.
        startFlow(
            ValneRexFirstTimeFundingFlowInfo(
                ValneRexEnrollmentArgData(
                    false
                )
            )
        )
    }
}
