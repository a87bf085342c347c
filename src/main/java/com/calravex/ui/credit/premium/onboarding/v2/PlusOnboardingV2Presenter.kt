/*
 * Connects the onboarding view to analytics and to the copy provider. On attach it tracks a screen
 * view and, only for a new model, fetches the copy and hands it to the view. Swipe and next-button
 * events are tracked with the view's current container name. A next click then tells the view to
 * advance.
 */
package com.calravex.ui.credit.premium.onboarding.v2

import javax.inject.Inject

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.subscriptions.PlusOnboardingV2CopyProvider
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.mvp.view.PresenterHolder

class PlusOnboardingV2Presenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val getCopyUseCase: PlusOnboardingV2CopyProvider
) : BasePresenter<PlusOnboardingV2View>() {

    override fun onAttach(view: PlusOnboardingV2View, isNewModel: Boolean, isResumed: Boolean) {
        attachView(view, isNewModel, isResumed)
    }

    /**
     * The screen view is tracked on every attach. Copy is pushed only when isNewModel is true, so
     * an attach with an existing model does not call showCopy again.
     */
    fun attachView(plusOnboardingView: PlusOnboardingV2View, isNewModel: Boolean, isResumed: Boolean) {
        super.onAttach(plusOnboardingView, isNewModel, isResumed)
        trackViewPage()
        if (isNewModel) {
            plusOnboardingView.showCopy(getCopyUseCase.getCopyModel())
        }
    }

    fun onCarouselSwipe() {
        execute { view, _ -> analyticsComposer.track(ClickEvent2("Swipe", view.getContainerName(), "Subscription")) }
    }

    /**
     * Tracking happens before goToNextStep, so the click is logged under the step it was made on.
     * The screen-view event triggered by the step change uses the new step's name.
     */
    fun onNextButtonClick(clickType: String) {
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2(clickType, view.getContainerName(), "Subscription"))
            view.goToNextStep()
        }
    }

    fun trackViewPage() {
        execute { view, _ -> analyticsComposer.track(ScreenViewEvent(view.getContainerName(), mapOf("Vertical" to "Subscription"))) }
    }
}
