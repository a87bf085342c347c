/*
 * Supplies the success screen with dates taken from the current user's premium plan info, the
 * payment-pending check, and analytics events. On attach it logs a screen view. When the view has
 * been recreated, it also passes the repository's cancel plan to showCancelFlow. A click on the
 * call-to-action logs the click and then asks the view to navigate away.
 */
package com.calravex.ui.credit.pluscancel.success

import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.extensions.isPaymentPending
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import plus.plan.PlusPlanRepository
import providers.LocalUserProvider

class PlusCancelSuccessPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<PlusCancelSuccessView>() {

    /**
     * Returns an empty string when the user, the plan info or the date is null. A new
     * SimpleDateFormat is built on each call because instances of that class are not thread-safe.
     */
    fun getCancelDate(): String {
        return localUserProvider.currentUser?.premiumPlanInfo?.cancelDate?.let { cancelDate ->
            SimpleDateFormat("MM/dd/yy", Locale.US)
                .format(cancelDate)
        }.orEmpty()
    }

    fun getCancelDeleteDate(): String {
        return localUserProvider.currentUser?.premiumPlanInfo?.cancelDeleteDate?.let { cancelDeleteDate ->
            SimpleDateFormat("MM/dd/yy", Locale.US)
                .format(cancelDeleteDate)
        }.orEmpty()
    }

    /**
     * The dunning date is already formatted on the plan info and is returned as it is, or empty
     * when missing.
     */
    fun getDunningDate(): String {
        return localUserProvider.currentUser?.premiumPlanInfo?.formattedDunningDate
            .orEmpty()
    }

    fun isPaymentPending(): Boolean {
        // The qualified name routes the call to the function that takes the user, not to this
        // member.
        return com.calravex.util.extensions.isPaymentPending(localUserProvider.currentUser)
    }

    override fun onAttach(view: PlusCancelSuccessView, isViewRecreated: Boolean, isOrientationChange: Boolean) {
        super.onAttach(view, isViewRecreated, isOrientationChange)
        trackViewPage()
        // The view is filled only on recreation. If getCancelPlan returns null, showCancelFlow is
        // not called and the labels keep their layout text.
        if (isViewRecreated) {
            plusEditPlanPageFeatureDelegate.getCancelPlan()?.let { model ->
                view.showCancelFlow(model)
            }
        }
    }

    fun onReturnToOverviewClick() {
        // The click is logged before showSuccessMessage, which starts a new task.
        execute { view, _ -> with(view) {
            trackClick("Return To Overview")
            showSuccessMessage()
        }}
    }

    /**
     * The event carries the click type, the view's container name, no extra properties and the
     * fixed "Subscription" value.
     */
    fun trackClick(clickType: String) {
        execute { view, _ -> with(view) {
            analyticsComposer.track(
                ClickEvent2(
                    clickType,
                    getContainerName(),
                    emptyMap(),
                    "Subscription"
                )
            )
        }}
    }

    /**
     * The screen view is keyed by the view's container name, with a vertical of "Subscription".
     */
    fun trackViewPage() {
        execute { view, _ -> with(view) {
            analyticsComposer.track(
                ScreenViewEvent(
                    getContainerName(),
                    mapOf("Vertical" to "Subscription")
                )
            )
        }}
    }

}
