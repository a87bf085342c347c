/*
 * Screen where the user sets a maximum utilization amount. The presenter pushes a range into
 * transactionLimitView, and values reported by that view toggle a warning banner. The next button
 * submits the view's current value, after which the presenter opens the payment preferences
 * screen. The info text opens CBAutoBuilderInfoFragment on its own.
 */
package com.calravex.ui.cash.valnerex.calnelin.preferences.utilization

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageLoadView
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CbUtilizationBinding
import com.calravex.ui.cash.valnerex.calnelin.enrollment.howitworks.CBAutoBuilderInfoFragment
import com.calravex.ui.cash.valnerex.calnelin.preferences.payment.CBAutoBuilderPreferencesPaymentFragment
import com.calravex.ui.views.WarningNotification

/**
 * Utilization fragment.
 */
@StabilityInferred(parameters = 0)
class CBAutoBuilderPreferencesFragment
    : CashMvpFragment<CBAutoBuilderPreferencesPresenter, CbUtilizationBinding>(CbUtilizationBinding::inflate),
    PreferencesUtilizationView {

    override fun createPresenter() = activityComponent.provideUtilizationPreferencesComponent()

    // messageLoad serves as both the message view and the loading view, so both states share one
    // widget.
    override fun getMessageLoadView(): MessageLoadView = binding.messageLoad

    override fun getLoadingView(): LoadingView = binding.messageLoad

    override fun showUtilizationOptions() {
        openFragment(CBAutoBuilderPreferencesPaymentFragment.newInstance())
    }

    override fun showUtilizationRange(min: Double, max: Double) = with(binding.transactionLimitView) {
        // The arguments go to bind with max first and min second; the lambda sends each value bind
        // passes to it into updateBannerVisibility.
        bind(max, min) { updateBannerVisibility(it) }
    }

    private fun setupInfoButton() {
        binding.faqText.setOnClickListener {
            openFragment(CBAutoBuilderInfoFragment.newInstance())
        }
    }

    private fun updateBannerVisibility(value: Double) {
        // Only a strictly positive value hides the banner: 0.0 or any negative value keeps it
        // shown, while 25.0 hides it.
        binding.warningBanner.visibility = if (value > 0.0) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInfoButton()
        binding.nextButton.setOnClickListener {
            // currValue is read at click time, so the value held by the limit view at that moment
            // is what gets submitted.
            presenter.submitUtilization(binding.transactionLimitView.currValue)
        }

        // The banner starts visible with the disabled-limit text, so it stays shown until a
        // positive value reaches updateBannerVisibility.
        binding.warningBanner.apply {
            setBannerInfo(WarningNotification(getString(R.string.cb_ab_preferences_utilization_limit_disabled_banner)))
            visibility = View.VISIBLE
        }
    }

    companion object {
        fun create() = CBAutoBuilderPreferencesFragment()
    }
}
