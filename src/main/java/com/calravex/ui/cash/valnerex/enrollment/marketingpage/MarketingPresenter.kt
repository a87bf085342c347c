/*
 * Sends analytics for the Credit Builder marketing page and forwards its two buttons to the view.
 * The screen view is tracked on every attach with no first-attach check, so a re-attach after a
 * configuration change sends it again. Next passes the enrollment argument's isFromOverview flag
 * on to setMarketingOptIn.
 */
package com.calravex.ui.cash.valnerex.enrollment.marketingpage

import com.calravex.R
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import providers.StringProvider
import com.calravex.ui.cash.valnerex.enrollment.ValneRexEnrollmentArgData
import javax.inject.Inject

class MarketingPresenter @Inject constructor(
private val analyticsComposer: AnalyticsComposer,
private val stringProvider: StringProvider
) : BasePresenter<MarketingPageView>() {

    private val value = "Credit Builder"

    override fun onAttach(view: MarketingPageView, firstAttach: Boolean, configChanged: Boolean) {
        super.onAttach(view, firstAttach, configChanged)
        analyticsComposer.track(
            ScreenViewEvent(
                stringProvider.getString(
                    R.string.credit_booster_enrollment_marketing_screen_name
                ), mapOf("Vertical" to value)
            )
        )
    }

    fun onNextClicked() {
        // The click labels "Next" and "Learn More" are literal strings, while the screen name
        // comes from resources through StringProvider.
        analyticsComposer.track(ClickEvent2("Next", stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), value))
        // view.data must be a ValneRexEnrollmentArgData, or the cast throws.
        executeIf { it.setMarketingOptIn((it.data as ValneRexEnrollmentArgData).isFromOverview) }
    }

    fun onLearnMoreClicked() {
        analyticsComposer.track(ClickEvent2("Learn More", stringProvider.getString(R.string.credit_booster_enrollment_marketing_screen_name), value))
        // Opening the page is left entirely to the view.
        executeIf { it.showMarketingPage() }
    }
}
