/*
 * Turns the banner step's button taps into analytics clicks and view callbacks, and records a
 * screen view on attach. Next logs "Enroll Accept" and then asks the view for showBannerContent;
 * Not Now logs "Enroll Decline" and then asks for showBannerError. Every event uses the view's
 * containerName as the screen name and Banking as the vertical.
 */
package com.calravex.ui.cash.enrollment.banner

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

/**
 * Presenter for the banner step fragment
 */
class WelvoNexStepBannerPresenter @Inject constructor(private val analyticsComposer: AnalyticsComposer
) : BasePresenter<BannerStepView>() {

    /**
     * This runs on every attach, including after rotation, because the flags are not checked.
     */
    override fun onAttach(view: BannerStepView, isRotation: Boolean, isInitialAttach: Boolean) {
        super.onAttach(view, isRotation, isInitialAttach)
        analyticsComposer.track(
            ScreenViewEvent(
                screenName = view.containerName,
                additionalProperties = mapOf("Vertical" to "Banking")
            )
        )
    }

    fun onNextButtonClicked() {
        trackClick("Enroll Accept")

        // The click is tracked before the view acts on the tap, because the two execute calls are
        // queued in that order.
        execute { view, _ ->
            view.showBannerContent()
        }
    }

    fun onNotNowButtonClicked() {
        trackClick("Enroll Decline")

        execute { view, _ ->
            view.showBannerError()
        }
    }

    private fun trackClick (clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(
                ClickEvent2(
                    clickType = clickType,
                    screenName = view.containerName,
                    vertical = "Banking"
                )
            )
        }
    }


}
