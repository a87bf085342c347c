package com.calravex.ui.profile

import app.creditcards.ActionHandler
import grade.ClickPresenter
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardclick.CreditCardClickListeners
import cobrand.GetCoBrandUseCase
import com.calravex.R
import com.calravex.analytics.OfferProperties
import com.calravex.creditbase.domain.ProfileRepository
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.tellario.TellaRioManager
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PlusFeature
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditCardDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.ProfileAction.ConvertFreeTrial
import com.calravex.ui.profile.ProfileAction.CreditCardClicked
import com.calravex.ui.profile.ProfileAction.Deeplink
import com.calravex.ui.profile.ProfileAction.Loading
import com.calravex.ui.profile.ProfileAction.OpenAccount
import com.calravex.ui.profile.ProfileAction.OpenGoals
import com.calravex.ui.profile.ProfileAction.OpenPreQualification
import com.calravex.ui.profile.ProfileAction.PayOffDetails
import com.calravex.ui.profile.ProfileAction.PremiumUpsell
import com.calravex.ui.profile.ProfileAction.TellaRio
import com.calravex.ui.profile.ProfileAction.TellaRioPremium
import com.calravex.ui.profile.ProfileAction.ThreeBureauReport
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.PremiumFeaturesProfileAction
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.AnalyticsScreenNameConstants
import com.calravex.util.CustomLinkClickListener
import config.IRemoteConfigRepository
import core.Resources
import core.UserSession
import creditmanager.CreditManagerActions
import app.analytics.events.ClickEvent2
import toolbar.FragmentListener
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.h1_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.s0_2
import kotlinx.coroutines.y0_2
import settings.OverviewConfig

/**
 * Screen model for the overview page; it implements the click listener interfaces itself and turns
 * each click into analytics plus a one-shot ProfileAction.
 */
class OverviewRedesignViewModel(
	private val resources: Resources,
    private val restClient: HTTPRestClient,
    private val analyticsTracker: AnalyticsTracker,
    private val profileUseCase: ProfileUseCase,
    private val configRepository: IRemoteConfigRepository,
    private val creditBaseRepository: ProfileRepository,
    private val coBrandUseCase: GetCoBrandUseCase,
    private val userSession: UserSession,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val tellaRioManager: TellaRioManager,
    private val creditReportUseCase: CreditReportUseCase,
    private val overviewConfig: OverviewConfig
) : ViewModel(),
    FragmentListener,
    InstructionDialogClickListener,
    EditIncomeAlertDialogClickListeners,
    EditInterestClickListener,
    FooterViewClickListeners,
    CreditReportClickListeners,
    ActionHandler,
    ClickPresenter,
    LinkBannerCallbacks,
    FreeTrialInstructionDialogListeners,
    CreditCardClickListeners,
    CreditCardDebtPayOffView,
    BuyNowPayLaterClickListeners,
    CreditCardReviewListener,
    StringValueCallback,
    CreditManagerActions,
    CustomLinkClickListener {

    private var hasLoaded: Boolean = false
    private var hasLoadedData = false

    private val screenName = AnalyticsScreenNameConstants.OVERVIEW
    /**
     * Holds at most one pending navigation action; null means nothing to handle.
     */
    private var actionState: MutableStateFlow<ProfileAction?> = MutableStateFlow(null)
    private var accountDetailsActionFlow: MutableSharedFlow<ProfileEvent?> = MutableSharedFlow()
    private val mutableUiState: MutableStateFlow<LifecycleState?> = MutableStateFlow(LifecycleState.GONE())
    private val bureauFlow: e<OverviewBureauScoreItem> = SharedFlowWrapper()
    private var stateFlow: h1_2<*>? = null
    private var loadJob: s0_2? = null
    private var refreshJob: s0_2? = null
    private var pendingText: String? = null
    private var mutableFlow: MutableSharedFlow<CreditOverviewEvent> = MutableSharedFlow()
    private val trackedItems: MutableSet<String> = mutableSetOf()

	/**
	 * A missing positive flag is reported as positive when naming the pop up.
	 */
	private fun trackPopUpClick(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
		val analyticsTracker = analyticsTracker

		analyticsTracker.track(
			ClickEvent2(
				getEngagementText(eventInfo),
				screenName,
				mapOf(
					"Pop Up Name" to describeEvent(
						eventInfo.eventType,
						eventInfo.creditFactor,
						eventInfo.positive ?: true
					)
				),
				"Not Applicable",
			)
		)
	}

	/**
	 * Emitting null right after the event resets the flow, so the next identical event is still a
	 * distinct emission.
	 */
	private fun setAccountDetailsBottomSheetActionState(actionState: ProfileEvent, clear: Boolean = true) {
		viewModelScope.launch {
			accountDetailsActionFlow.emit(actionState)
			if (clear) accountDetailsActionFlow.emit(null)
		}
	}

	private fun trackCreditCardClick(
		card: CreditCard,
		item: CreditCardItem,
		properties: OfferProperties,
		clickType: String,
		isStaticSlot: Boolean
	) {
		val analyticsTracker = analyticsTracker
		val navLikeEvent = item.generateAnalyticsProperties()
		
		// Added to the generated properties with Map plus, so these two keys override any
		// same-named keys from the item.
		val extra = mapOf(
			"Module Name" to (properties.moduleName ?: ""),
			"Module Heading" to properties.moduleHeading
		)
		
		analyticsTracker.track(
			ClickEvent2(
				clickType,
				screenName,
				navLikeEvent + extra,
				"Credit Card",
			)
		)

		val action = CreditCardClicked(card, isStaticSlot)
		postActionState(action)
	}

	/**
	 * A null or unlisted credit factor opens nothing.
	 */
	private fun navigateToCreditFactor(creditFactor: ProfilePageEventEngagementModule.CreditFactor?) {
		when (creditFactor) {
			ProfilePageEventEngagementModule.CreditFactor.CREDIT_AGE -> handleDeeplink("calravex://mycredit/creditage")
			ProfilePageEventEngagementModule.CreditFactor.ACCOUNT_MIX -> handleDeeplink("calravex://mycredit/accountmix")
			ProfilePageEventEngagementModule.CreditFactor.CREDIT_INQUIRIES -> handleDeeplink("calravex://mycredit/creditinquiries")
			ProfilePageEventEngagementModule.CreditFactor.CREDIT_USAGE -> handleDeeplink("calravex://mycredit/creditusage")
			ProfilePageEventEngagementModule.CreditFactor.PAYMENT_HISTORY -> handleDeeplink("calravex://mycredit/paymenthistory")
			else -> {}
		}
	}

	/**
	 * Branches are checked in order and the first match wins; a special name whose guard fails,
	 * such as "skiptrial" without a free trial, falls through to the generic Deeplink action.
	 */
	private fun handleDeeplink(deeplink: String) {
		when {
			deeplink == "skiptrial" && profileUseCase.hasFreeTrialPeriod() -> postActionState(
				ConvertFreeTrial(
					PremiumFeaturesProfileAction.CONVERT_FREE_TRIAL
				)
			)
			// Compares with false, so a missing current user skips this branch rather than showing
			// the error.
			deeplink == "subscriptionspurchase" &&
				userSession.getCurrentUser()?.premiumAccount == false -> showErrorMessage()
			deeplink.contains("IS_SUBSCRIPTION") &&
				userSession.getCurrentUser()?.premiumAccount == false -> {
				// drops the 15 characters of "IS_SUBSCRIPTION"
				showErrorMessage(deeplink.drop(15))
			}
			deeplink == "plusupgrade" -> onInfoClicked()
			deeplink == "debtcalculator" -> launchExclusively {
				postActionState(
					PayOffDetails(
						creditCardDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time),
						creditCardDebtPayOffUseCase.getCreditDebtPayOffCreditCardList(),
						creditCardDebtPayOffUseCase.getCreditDebtPayOffData()
					)
				)
			}
			// A missing user is handled like a premium one and goes on to the rent reporting
			// checks below.
			deeplink == "tellario" -> {
				val user = userSession.getCurrentUser()
				if (user != null && !user.premiumAccount) {
					creditBaseRepository.recordPlusFeatureRequest(
						PlusFeature.RENT_REPORTING.value
					)
					showErrorMessage()
				} else {
					// Enabled reporting wins over an existing account, which wins over plan
					// inclusion; if none hold, the link does nothing.
					when {
						tellaRioManager.isTellaRioEnabled() -> {
							postActionState(TellaRio)
						}
						tellaRioManager.hasTellaRioAccount() -> {
							fetchTellaRioUrl(false)
						}
						userSession.getCurrentUser()?.premiumPlanInfo?.tellaRioIncluded == true -> {
							postActionState(TellaRioPremium)
						}
					}
				}
			}
			else -> postActionState(Deeplink(deeplink))
		}
	}

	/**
	 * With clear, the value drops back to null at once, so a collector that subscribes later never
	 * receives the action again; pass false to keep it pending.
	 */
	fun postActionState(action: ProfileAction, clear: Boolean = true) {
        actionState.value = action
        if (clear) actionState.value = null
    }


	private fun handleDialsClick() {
		userSession.getCurrentUser()?.premiumPlanInfo?.let {
			// Plus 1B free-trial users get a persistent loading state and skip the dials reset.
			if (it.isPlus1BFreeTrial()) {
				viewModelScope.launch(y0_2.b()) { postActionState(Loading(true), false) }
				return
			}
		}
		resetDialsState()
	}

	private fun handleLinkClick(factor: CreditFactor?, link: String) {
		// Links are matched against string resources in order; a link matching none, or the law
		// firm link, does nothing.
		when (link) {
			resources.getString(R.string.overview_redesign_credit_factors_goal_actions_links_see_all_goals_url) ->
				postActionState(OpenGoals)
			// Without a factor the exclusive job still runs but updates nothing.
			resources.getString(R.string.overview_redesign_potential_credit_age_links_see_details_url) -> launchExclusively {
				factor?.let { updateBureauScoreDials(it) }
			}
			resources.getString(R.string.overview_redesign_potential_payment_history_links_lexington_law_url) -> {}
			resources.getString(R.string.overview_redesign_potential_payment_history_links_three_bureau_report_url) ->
				postActionState(ThreeBureauReport)
			resources.getString(R.string.overview_redesign_potential_account_mix_links_open_an_account_url),
			resources.getString(R.string.overview_redesign_potential_credit_usage_links_open_card_url) ->
				postActionState(OpenAccount)
			resources.getString(R.string.overview_redesign_potential_payment_history_links_premium_upsell_url) ->
				postActionState(PremiumUpsell(null))
		}
	}

	private fun trackPersonalLoanClick(item: IconCardItem) {
		// Only personal loan icons are tracked and opened; other icon ids return with no event.
		if (item.id !is PersonalLoanPurpose) return
		val clickType = (item.id as PersonalLoanPurpose).clickType
		// Indexes are zero-based and reported one-based, for example offerIndex 0 becomes "1"; a
		// null index becomes an empty string. Both offer positions come from offerIndex.
		val properties = mapOf(
			"Module Name" to (item.offerProperties.moduleName ?: ""),
			"Module Position" to (item.offerProperties.moduleIndex?.inc()?.toString() ?: ""),
			"Offer Module Position" to (
				item.offerProperties.offerIndex?.inc()
					?.toString() ?: ""
				),
			"Offer Position" to (item.offerProperties.offerIndex?.inc()?.toString() ?: ""),
			"Nav Location" to "Personal Loan",
			"Card Name" to (item.offerProperties.cardName ?: ""),
		)

		// The click is tracked before the prequalification form is opened.
		analyticsTracker.track(
			ClickEvent2(
				clickType,
				screenName,
				properties,
				item.offerProperties.vertical ?: "",
			)
		)
		// The form data is read at click time and handed to the action.
		val summary = restClient.getPLJaldelinFormData()
		val action = OpenPreQualification(
			summary, (item.id as PersonalLoanPurpose).purpose,
			configRepository()
		)
		postActionState(action)
	}
}
