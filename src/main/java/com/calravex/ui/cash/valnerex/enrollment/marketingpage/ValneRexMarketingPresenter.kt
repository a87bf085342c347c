/*
 * Presenter for the enrollment marketing page that reports a screen view when a view attaches and
 * a click event for each of its two buttons, then passes the tap on to the view. Every event
 * carries the same screen-name string resource and the fixed product label from productName.
 */
package com.calravex.ui.cash.valnerex.enrollment.marketingpage

import app.analytics.events.ClickEvent2
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import analytics.AnalyticsComposer
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData

class ValneRexMarketingPresenter(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<MarketingPageView>() {
    private val productName: String = "Credit Builder"

    override fun onAttach(view: MarketingPageView, shouldLoad: Boolean, isRestoring: Boolean) {
        super.onAttach(view, shouldLoad, isRestoring)

        // Tracked on every attach, whatever the value of isRestoring, so restoring the view
        // reports another screen view.
        analyticsComposer.track(ScreenViewEvent(stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), mapOf("Vertical" to productName)))
    }

    fun tapOnActionButton() {
        analyticsComposer.track(ClickEvent2("Next", stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), productName))
        // Requires the view's data to be a ValneRexEnrollmentArgData, since this cast fails for
        // any other type; isFromOverview chooses the opt-in value.
        executeIf { view -> view.setMarketingOptIn((view.data as ValneRexEnrollmentArgData).isFromOverview) }
    }

    fun tapOnLearMoreButton() {
        analyticsComposer.track(ClickEvent2("Learn More", stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), productName))
        executeIf { view -> view.showMarketingPage() }
    }
}
