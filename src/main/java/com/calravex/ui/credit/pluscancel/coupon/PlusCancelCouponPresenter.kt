/*
 * Runs a subscription-cancel screen that offers a coupon before the user cancels. On first attach
 * it reads the cancel-plan model and fetches coupons. A matching active coupon, or a failed fetch,
 * sends the view straight into the cancel flow; otherwise the offer is shown with the next billing
 * date. freeTrialActive is captured then and later decides what a successful redemption does.
 */
package com.calravex.ui.credit.pluscancel.coupon

import providers.LocalUserProvider
import plus.plan.PlusPlanRepository
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.coupon.CouponInteractor
import com.calravex.creditbase.domain.creditreports.GetCreditReportAfterConvertSuccessUseCase
import com.calravex.creditbase.domain.subscriptions.ManagePlusSubscriptionDelegate
import com.calravex.sdk.model.PlusCancelFlowModel
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.util.hasActiveCoupon
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import javax.inject.Inject

class PlusCancelCouponPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val plusEditPlanPageFeatureDelegate: PlusPlanRepository,
    private val localUserProvider: LocalUserProvider,
    private val couponInteractor: CouponInteractor,
    private val currentDataUseCase: CurrentDataUseCase,
    private val getCreditReportAfterConvertSuccessUseCase: GetCreditReportAfterConvertSuccessUseCase,
    private val managePlusSubscriptionDelegate: ManagePlusSubscriptionDelegate,
) : BasePresenter<PlusCancelCouponView>() {


	/**
	 * Written only on first attach, and stays false when the user or plan info is null.
	 */
	private var freeTrialActive = false

	override fun onAttach(view: PlusCancelCouponView, firstOnAttach: Boolean, comebackFromBackstack: Boolean) {
		super.onAttach(view, firstOnAttach, comebackFromBackstack)
		// The screen view is tracked on every attach, including back-stack returns, while the
		// coupon check runs only on the first.
		trackViewPage()

		if (firstOnAttach) {
			freeTrialActive = localUserProvider.currentUser?.premiumPlanInfo?.freeTrialPeriod == true
			plusEditPlanPageFeatureDelegate.getCancelPlan()?.let {
				checkIfUserHasActiveCoupon(it)
			}
		}
	}

	private fun checkIfUserHasActiveCoupon(model: PlusCancelFlowModel) {
		execute { view, _ ->
			view.loadingView.setLoadingVisible(true)

			val result = couponInteractor.fetchCoupons()

			// Hidden before branching, so both the success and failure paths leave the spinner
			// off.
			view.loadingView.setLoadingVisible(false)

			result.onSuccess { coupons ->
				if (coupons.hasActiveCoupon(couponCode = model.couponCode)) {
					view.navigateToCancelFlow(true)
				} else {
					// With no next billing date the block returns from execute, so nothing is
					// shown or navigated.
					val nextBillingDate = localUserProvider.currentUser?.premiumPlanInfo?.nextBillingDate
						?: return@execute
					view.showCancelAction(model, nextBillingDate)
				}
			}

			// A failed fetch is handled like an existing coupon: the offer is skipped and the
			// cancel flow opens with true.
			result.onFailure {
				view.navigateToCancelFlow(true)
			}
		}
	}

	// region User actions

	fun changePlan(newPlan: String) {
		execute { view, _ ->
			trackClick("Claim Offer")
			view.loadingView.setLoadingVisible(true)

			val result = managePlusSubscriptionDelegate.changeSubscription(newPlan)

			result.onSuccess {
				view.showCouponClaimed()
			}

			result.onFailure {
				view.showError(it)
			}
		}
	}

	fun isFreeTrialActive(): Boolean {
		return freeTrialActive
	}

	fun onCancelPlanClick() {
		execute { view, _ ->
			trackClick("Cancel Plan")
			view.navigateToCancelFlow(false)
		}
	}

	fun onClaimOfferClick(couponCode: String) {
		execute { view, _ ->
			trackClick("Claim Offer")
			view.loadingView.setLoadingVisible(true)

			val result = couponInteractor.redeemCoupon(couponCode)

			result.onSuccess {
				// Only free-trial users get the report fetch, the data refresh and the welcome
				// dialog; the claimed state is shown in both cases.
				if (freeTrialActive) {
					getCreditReportAfterConvertSuccessUseCase()
					currentDataUseCase.refreshAll()

					val isPlus1B = localUserProvider.currentUser?.premiumPlanInfo?.isPLus1B() == true

					view.showWelcomeDialog(isPlus1B)
				}

				view.showCouponClaimed()
			}

			result.onFailure {
				view.showError(it)
			}
		}
	}

	fun onReturnToOverviewClick() {
		execute { view, _ ->
			trackClick("Return To Overview")
			view.returnToMainActivity()
		}
	}

	// region Analytics

	fun trackClick(clickType: String) {
		// The screen name comes from the attached view, so the event is only sent while a view is
		// available to execute.
		execute { view, _ ->
			analyticsComposer.track(
				ClickEvent2(
					clickType = clickType,
					screenName = view.getContainerName(),
					additionalProperties = emptyMap(),
					vertical = "Subscription",
				)
			)
		}
	}

	fun trackViewPage() {
		execute { view, _ ->
			analyticsComposer.track(
				ScreenViewEvent(
					screenName = view.getContainerName(),
					additionalProperties = mapOf("Vertical" to "Subscription")
				)
			)
		}
	}

	/**
	 * Example: trial over, no pending change, serviceId "A", newPlan "B" gives true; newPlan "A"
	 * gives false. Missing plan info also gives false.
	 */
	fun canChangePlan(newPlan: String): Boolean {
		localUserProvider.currentUser?.premiumPlanInfo?.let { plan ->
			val isFreeTrialExpired = !plan.freeTrialPeriod
			val hasPendingChange = plan.subscriptionChangePending != null
			val isTryingToChangeToSamePlan = (plan.serviceId == newPlan)
			return isFreeTrialExpired && hasPendingChange.not() && isTryingToChangeToSamePlan.not()
		}
		return false
	}

}
