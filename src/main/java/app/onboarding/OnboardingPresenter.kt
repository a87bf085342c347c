/*
 * Sends analytics for the free user onboarding screen. A screen view is sent each time a view
 * attaches, and trackGetStarted sends a Get Started click event that carries the same screen name.
 */
package app.onboarding

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
) : BasePresenter<OnboardingView>() {

    override fun onAttach(view: OnboardingView, something: Boolean, somethingElse: Boolean) {
        super.onAttach(view, something, somethingElse)
        analyticsComposer.track(
            ScreenViewEvent("Free User Onboarding")
        )
    }

    fun trackGetStarted() {
        analyticsComposer.track(
            ClickEvent2(
                "Get Started",
                "Free User Onboarding",
                "Subscription",
            )
        )
    }
}
