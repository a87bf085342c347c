package com.calravex.ui.cash.valnerex.enrollment.marketingpage

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import j1.AnalyticsEvent
import j1.ScreenViewEvent
import providers.StringProvider

class ValneRexMarketingPresenter(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<ValneRexMarketingView>() {
    /**
     * The same product name is sent as the "Vertical" screen property and as the third field of
     * both tap events.
     */
    private val productName: String = "Credit Builder"

    override fun onAttach(view: ValneRexMarketingView, shouldLoad: Boolean, isRestoring: Boolean) {
        super.onAttach(view, shouldLoad, isRestoring)

        // This line does not check shouldLoad or isRestoring, so a screen view is tracked on every
        // attach.
        analyticsComposer.trackScreenView(ScreenViewEvent(stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), mapOf("Vertical" to productName)))
    }

    fun tapOnActionButton() {
        // Tracked before the view block, whether or not executeIf runs it.
        analyticsComposer.trackEvent(AnalyticsEvent("Next", stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), productName))
        executeIf { view -> view.openNextScreen(view.data.args) }
    }

    fun tapOnLearMoreButton() {
        analyticsComposer.trackEvent(AnalyticsEvent("Learn More", stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), productName))
        executeIf { view -> view.openLearnMore() }
    }
}
