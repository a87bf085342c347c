/*
 * Decides which onboarding content the view shows and reports screen views and clicks to
 * analytics. Plus status comes from the locally stored current user, while the copy providers
 * supply welcome screens, a single-page copy and feature copy. On first attach the view receives
 * the welcome pages; on every attach, a Plus user with a non-empty container name triggers a
 * screen-view event. checkForPlusOnboardingExperiment has the view show the single-page copy, the
 * feature copy or a loading state.
 */
package com.calravex.ui.credit.premium.onboarding

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.subscriptions.PlusOnboardingCopyProvider
import com.calravex.creditbase.domain.subscriptions.PremiumWelcomeScreenProvider
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.extensions.isPlus
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

/**
 * Presenter that manages attachment to the Premium Onboarding view. Also tracks page views
 * for analytics.
 */
class PremiumOnboardingPresenter @Inject constructor(
    val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val getPremiumOnboardingCopyUseCase: PremiumWelcomeScreenProvider,
    private val localUserProvider: LocalUserProvider,
    private val getPlusOnboardingCopyUseCase: PlusOnboardingCopyProvider,
) : BasePresenter<PremiumOnboardingView>() {

    /**
     * False when no current user is stored, which makes every Plus-gated flag below false too.
     */
    val isUserPlus: Boolean
        get() = localUserProvider.getCurrentUser()?.isPlus() ?: false

    val hasSinglePageCopy: Boolean
        get() = isUserPlus && getPlusOnboardingCopyUseCase.getSinglePageCopy() != null

    val hasFeatureCopy: Boolean
        get() = isUserPlus && getPlusOnboardingCopyUseCase.getOnboardingCopy() != null

    /**
     * A null copy and a null flag both yield false through the == true comparison.
     */
    val isPlusOnboardingV2: Boolean
        get() = isUserPlus && getPlusOnboardingCopyUseCase.getOnboardingCopy()?.isPlusOnboardingV2 == true

    override fun onAttach(view: PremiumOnboardingView, viewFirstAttach: Boolean, isRestored: Boolean) {
        super.onAttach(view, viewFirstAttach, isRestored)
        // Runs on every attach, including restores, so one screen can be tracked more than once.
        if (isUserPlus && view.containerName.isNotNullOrEmpty()) {
            onTrackViewPage()
        }
    }

    override fun onAttachFirst(view: PremiumOnboardingView) {
        super.onAttachFirst(view)
        // Only on first attach, so a restored view is not handed the pages again; the user's Plus
        // status is passed along with them.
        view.showPages(getPremiumOnboardingCopyUseCase.getWelcomeScreens(), isUserPlus)
    }

    fun checkForPlusOnboardingExperiment() {
        // Single-page copy wins; feature copy is used only when it is null, and loading only when
        // both are null. Unlike the has* flags, this path does not check Plus status.
        execute { view, _ -> with(view) {
            (getPlusOnboardingCopyUseCase.getSinglePageCopy())?.let {
                showSinglePage(it)
            } ?: getPlusOnboardingCopyUseCase.getOnboardingCopy()?.let {
                showCopyFeature(it)
            } ?: showLoading()
        }}
    }

    fun trackClick(pageName: String, clickType: String, properties: Map<String, Any>?, vertical: String) {
        // A null properties map is sent as empty; ClickEvent2 takes clickType before pageName, the
        // reverse of this method's parameters.
        analyticsComposer.track(ClickEvent2(
            clickType,
            pageName,
            properties.orEmpty(),
            vertical))
    }

    fun onTrackViewPage() {
        execute { view, _ -> with(view) {
            // The event carries the view's container name, and its Vertical property is always
            // Subscription.
            analyticsComposer.track(
                ScreenViewEvent(containerName, mapOf("Vertical" to "Subscription"))
            )
        }}
    }
}
