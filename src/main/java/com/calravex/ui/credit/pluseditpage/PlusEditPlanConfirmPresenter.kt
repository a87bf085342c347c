/*
 * Presenter for the plan change confirmation screen. On attach it can load the pending plan from
 * PlusPlanRepository, keep its product id and direction, hand the plan to the view, and track a
 * screen view. confirmPlanChange asks ManagePlusSubscriptionDelegate to downgrade or upgrade. On
 * success it hides loading and calls showConfirmation; on failure it hides loading and shows an
 * error message. productId and upgrade are shared state, read by click tracking and by the view's
 * screen name.
 */
package com.calravex.ui.credit.pluseditpage

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.sdk.model.PlusUpgradeDowngradeModel
import com.calravex.util.getSlapiErrorMessage
import app.analytics.events.ClickEvent2
import app.analytics.events.MapEvent
import app.analytics.events.ScreenViewEvent
import plus.plan.PlusPlanRepository
import providers.StringProvider
import app.cashback.ResourceText
import javax.inject.Inject

class PlusEditPlanConfirmPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate,
    private val stringProvider: StringProvider
) : BasePresenter<PlusEditPlanConfirmView>() {

    private var upgrade = false

    private var productId = ""

    fun getProductId() = productId

    fun isUpgrade() = upgrade

    override fun onAttach(
        view: PlusEditPlanConfirmView,
        orientationChanged: Boolean,
        isPreLollipop: Boolean
    ) {
        super.onAttach(view, orientationChanged, isPreLollipop)
        // The plan is loaded and shown only when orientationChanged is true. If the repository
        // returns null, nothing is shown and upgrade stays false.
        if (orientationChanged) {
            plusEditPlanPageFeatureDelegate.getUpgradeDowngradePlan()?.let {
                productId = it.slapiProductID
                upgrade = it.isUpgrade
                view.showPlanChange(it)
            }
        }
        // This runs after the plan load, so getContainerName already sees the updated upgrade
        // flag.
        analyticsComposer.track(
            ScreenViewEvent(
                view.getContainerName(),
                mapOf("Vertical" to "Subscription")
            )
        )
    }

    fun trackClick(clickType: String) = execute { view, _ ->
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                view.getContainerName(),
                mapOf("Plan Type" to productId),
                "Subscription"
            )
        )
    }

    /**
     * The event name comes from the stored flag; for example, upgrade true gives "Plus Leave
     * Upgrade Confirmation".
     */
    fun trackLeaveClick() = trackClick(if (upgrade) "Plus Leave Upgrade Confirmation" else "Plus Leave Downgrade Confirmation")

    fun confirmPlanChange(model: PlusUpgradeDowngradeModel) =
        execute { view, _ ->
            trackClick(if (isUpgrade()) "Confirm Upgrade" else "Confirm Downgrade")
            view.getLoadingView()?.setLoadingVisible(true)
            // The branch follows the stored upgrade flag. That flag was copied from the same plan
            // object the view passes back as model.
            if (!upgrade) {
                managePlusSubscriptionDelegate.downgradeSubscription(model.slapiProductID)
                    .onSuccess {
                        analyticsComposer.track(
                            MapEvent(
                                "Plus 1B downgrade from 3B",
                                emptyMap<String, Any>()
                            )
                        )
                        onUpdatePlanSuccess()
                    }.onFailure { exception ->
                        onUpdatePlanFail(exception)
                    }
            } else {
                // The upgrade call passes "TERM_END" along with the product id; the downgrade call
                // passes only the product id.
                managePlusSubscriptionDelegate.upgradeSubscription("TERM_END", model.slapiProductID)
                    .onSuccess {
                        analyticsComposer.track(
                            MapEvent(
                                "Plus 3B upgrade from 1B",
                                emptyMap<String, Any>()
                            )
                        )
                        onUpdatePlanSuccess()
                    }.onFailure { exception ->
                        onUpdatePlanFail(exception)
                    }
            }
        }

    /**
     * Loading is hidden before the message appears, so back presses work again. The message text
     * comes from getSlapiErrorMessage on the throwable.
     */
    private fun onUpdatePlanFail(throwable: Throwable) = execute { view, _ ->
        view.getLoadingView()?.setLoadingVisible(false)
        view.getMessageView()?.showMessage(ResourceText(throwable.getSlapiErrorMessage(stringProvider)))
    }

    /**
     * Loading is hidden first because the fragment's back callback ignores presses while loading
     * is visible. showConfirmation then finishes the activity.
     */
    private fun onUpdatePlanSuccess() = execute { view, _ ->
        view.getLoadingView()?.setLoadingVisible(false)
        view.showConfirmation()
    }
}
