package com.calravex.ui.profile

import app.creditcards.ActionHandler
import actions.ActionItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardLiteItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.isPlus
import jaldelin.BannerCheck
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import app.analytics.events.ClickEvent2
import toolbar.FragmentListener
import grade.GradeListener
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.s0_2
import kotlinx.coroutines.y0_2
import providers.AppComponent
import providers.LocalUserProvider
import tracking.AnalyticsComposer

/**
 * Screen callbacks end in analytics events, ProfileAction dispatches, or copies of mutableUiState.
 * Every lateinit field must be assigned before any callback runs, or access throws
 * UninitializedPropertyAccessException.
 */
class OverviewRedesignViewModel : ViewModel(), FragmentListener, 
	EditIncomeAlertDialogClickListeners, FreeTrialInstructionDialogListeners, 
	InstructionDialogClickListener, CreditReportClickListeners, EditInterestClickListener, 
	CreditManagerActions, LinkBannerCallbacks, ProfileListener, ActionHandler, GradeListener, 
	CreditCardReviewListener, CreditDebtPayOffView, CustomLinkClickListener, 
	BuyNowPayLaterClickListeners, FooterViewClickListeners, MarketingOffersListener {

	private lateinit var analyticsTracker: AnalyticsComposer

	private lateinit var resources: AppComponent

	private lateinit var screenName: String

	private lateinit var userSession: LocalUserProvider

	private lateinit var creditReportUseCase: CreditReportInteractor

	private lateinit var profileUseCase: ProfileUseCase

	private lateinit var creditBaseRepository: ProfileSettings

	private lateinit var featureFlags: FlagPreferences

	private var lastClickType: String? = null

	private var creditCardFilter: CreditCardFilter? = null

	private lateinit var configRepository: BannerCheck

	private lateinit var mutableUiState: MutableStateFlow<OverviewState>

	private var selectedCreditFactor: CreditFactor? = null

	private var hasLoadedData = false

	private var initialized = false

	private var exclusiveActionRunning = false

	private var allBureauCreditFactorsJob: s0_2? = null

	/**
	 * Opening a credit factor breakdown forces NONE.
	 */
	public enum class PulseMode {
		PULSE, TOOLTIP, NONE
	}

	public fun onUpdateReportClickAccountDetails(item: AccountDetailsItem?) {
		// Refresh runs only after the update call returns, because both run in order inside one
		// coroutine.
		viewModelScope.launch(y0_2.b()) {
			updateReportFromAccountDetails(item)
			refreshAfterUpdate()
		}
	}

	public fun onPersonalLoanNavigationClicked(offer: PersonalLoanOfferExperimentItem) {
		// The event is tracked before routing to the same path as the generic personal loan
		// explore offer.
		analyticsTracker.track(ClickEvent2("Navigation", screenName, mapOf("Nav Location" to "Personal Loan", "Module Name" to offer.offerProperties.moduleName), "Not Applicable"))
		onExploreOfferSelected(ExploreOfferType.PERSONAL_LOAN)
	}

	public fun onPersonalLoanDetailsNavigated(offer: PersonalLoanOfferItem) {
		analyticsTracker.track(ClickEvent2("Navigation", screenName, "Not Applicable"))
		dispatchDetailAction(ProfileAction.OpenPersonalLoanDetails(offer))
	}

	public fun onCreditCardLiteClicked(item: CreditCardLiteItem) {
		// Only APPLIED and VIEWED get their own event names; every other activity type is reported
		// as "Card Details".
		val clickType: String = when (item.creditCard.cardActivityEventType) {
			EventType.APPLIED -> "Applied Card"
			EventType.VIEWED -> "Viewed Card"
			else -> "Card Details"
		}
		val moduleName: String? = item.offerProperties.moduleName
		val moduleDetailText: String? = item.offerProperties.moduleDetailText
		// A null module name or detail text is sent as an empty string. On duplicate keys the
		// module entries override the generated properties, because the right-hand map wins in a
		// plus.
		val properties = generateAnalyticsProperties(item.creditCardItem) + mapOf(
			"Module Name" to (moduleName ?: ""),
			"Module Heading" to item.offerProperties.moduleHeading,
			"Module Detail Text" to (moduleDetailText ?: "")
		)
		analyticsTracker.track(
			ClickEvent2(
				eventName = clickType,
				screenName = screenName,
				properties = properties,
				category = "Credit Card"
			)
		)
		dispatchAction(
			ProfileAction.OpenCreditCard
				(
				creditCard = item.creditCard,
				isRefreshRequired = true
			)
		)
	}

	public fun onFilterChanged(filter: CreditCardFilter) {
		val innerStorage: ProfileSettings = creditBaseRepository
		val filterName: String = filter.toString()
		// The filter is stored by its toString form. Whatever reads it back must parse that same
		// text.
		innerStorage.saveCreditCardFilter(filterName)
	}

	public fun onPlusBannerCtaClicked(plusFeature: String) {
		val settings: ProfileSettings = creditBaseRepository
		settings.savePlusFeature(plusFeature)
		val analytics: AnalyticsComposer = analyticsTracker
		analytics.track(
			ClickEvent2(
				eventName = "Plus Banner Offer CTA",
				screenName = screenName,
				properties = emptyMap<String, String>(),
				category = "Subscription"
			)
		)
		openPlusPage()
	}

	public fun isCreditScoreAvailable(): Boolean {
		return creditBaseRepository.isCreditScoreAvailable()
	}

	public fun isCreditReportAvailable(): Boolean {
		return creditBaseRepository.isCreditReportAvailable()
	}

	public fun refreshCreditScore() {
		val settings: ProfileSettings = creditBaseRepository
		settings.setFreeCreditApi(true)
	}

	public fun isCurrentUserPlus(): Boolean {
		// With no current user the result is false, never an exception.
		val currentUser = userSession.getCurrentUser()
		return currentUser != null && currentUser.isPlus()
	}

	public fun openPersonalLoanExperiment(item: PersonalLoanOfferExperimentItem) {
		dispatchAction(
			ProfileAction.OpenPersonalLoanOffer(
				offer = item.personalLoanOfferItem
			)
		)
	}

	override fun onDialTooltipClicked() {
		// The tooltip is suppressed while an exclusive action is running, like the factor clicks.
		if (exclusiveActionRunning) {
			return
		}

		dispatchAction(
			ProfileAction.ShowTooltip(
				text = resources.getString(R.string.overview_redesign_dial_tooltip_all_user),
			)
		)
	}

	override fun onActionClicked(item: ActionItem) {
		if (item.actionType is ExploreOfferType) {
			analyticsTracker.track(
				ClickEvent2(
					eventName = "See all Cards",
					screenName = screenName,
					properties = mapOf(
						"Nav Location" to item.moduleProperties.navLocation,
						"Module Name" to item.moduleProperties.moduleName,
						"Module Position" to item.moduleProperties.modulePosition.toString()
					),
					category = item.moduleProperties.navLocation
				)
			)
			// The stored filter only applies to the suggested cards module
			val filter = creditCardFilter?.takeIf { item.moduleProperties.moduleName == "Suggested Cards" }
			// A stored filter wins only for the "Suggested Cards" module. The early return skips
			// the unfiltered explore navigation.
			if (filter != null) {
				dispatchAction(ProfileAction.ShowFilteredCards(filter))
				return
			}
			// The is-check above guarantees this cast succeeds.
			onExploreOfferSelected(item.actionType as ExploreOfferType)
		}
	}

	public fun onCreditInquiriesCardOpened(creditInquiriesCardItem: CreditInquiriesCardItem) {
		resetCreditFactorSelection()
	}

	public fun onCreditInquiriesCardClicked(creditInquiriesCardItem: CreditInquiriesCardItem) {
	}

	public fun onTooltipOpened(
		item: CreditCardDataItem,
		tooltipType: String,
		text: String,
		highlightTargetId: String?,
	) {
		val analytics: AnalyticsComposer = analyticsTracker

		val pair2 = analytics
		val screenN = screenName
		val pair3 = "Tooltip" to tooltipType
		val sModuleName: String? =
			item.offerProperties.moduleName
		val pair4 = "Module Name" to (sModuleName ?: "")
		val pair5 = "Module Position" to item.offerProperties.moduleIndex.toString()
		val offerIndex: Int? =
			item.offerProperties.offerIndex
		val pair6 = "Offer Position" to offerIndex.asString()
		val partnerCode: String? =
			item.creditCard.partnerCode
		val pair7 = "Partner" to (partnerCode ?: "")
		val productKey: String? =
			item.viewModel.productKey
		pair2.track(
			ClickEvent2(
				eventName = "Open tooltip",
				screenName = screenN,
				properties = mapOf(
					pair3,
					pair4,
					pair5,
					pair6,
					pair7,
					"Product Key" to (productKey ?: "")
				),
				category = "Credit Card"
			)
		)

		dispatchAction(
			ProfileAction.ShowTooltip(
				text = text,
				highlightTargetId = highlightTargetId,
			)
		)
	}

	public fun onCreditCardImageClicked(data: CreditCardDataItem) {
		onClickApply(data, "Card Image")
	}

	public fun onCreditCardNameClicked(data: CreditCardDataItem) {
		onClickApply(data, "Card Name")
	}

	public fun onCreditCardDataClicked(item: CreditCardDataItem, clickType: String) {
		trackCreditCardClick(
			item.creditCard,
			item.viewModel,
			item.offerProperties,
			clickType,
			false
		)
	}

	public fun onPersonalLoanOfferSelected(item: PersonalLoanOfferItem) {
		dispatchAction(
			ProfileAction.OpenPersonalLoanOffer(
				offer = item
			)
		)
	}

	public fun onPersonalLoanRateDisclosureClicked(offer: PersonalLoanOfferExperimentItem) {
		analyticsTracker.track(
			ClickEvent2(
				eventName = "Details and Rate Disclosure",
				screenName = screenName,
				properties = mapOf("Module Name" to offer.offerProperties.moduleName),
				category = "Not Applicable"
			)
		)
		dispatchDetailAction(
			ProfileAction.OpenPersonalLoanDetails(
				model = offer.personalLoanOfferItem
			)
		)
	}

	public fun onPersonalLoanHighDebtClicked(
		item: PersonalLoanHighDebtItem,
		trackAnalytics: Boolean,
	) {
		// Tracking is optional here; the prequalification request is built and dispatched whether
		// or not it runs.
		if (trackAnalytics) {
			val analytics: AnalyticsComposer = analyticsTracker
			val s: String = screenName
			val pair1 = "Module Name" to item.moduleProperties.moduleName
			val pair2 = "Module Position" to item.moduleProperties.modulePosition.asString()
			val pair3 = "Nav Location" to "Personal Loan"
			val navLocation: String? = item.moduleProperties.navLocation
			analytics.track(
				ClickEvent2(
					eventName = "Pre-Qualify Now",
					screenName = s,
					properties = mapOf(pair1, pair2, pair3),
					category = navLocation
				)
			)
		}

		// Round the balance up to the next 500, capped at 50,000
		val debtAmount: Int = min((ceil(item.balance.toDouble() / 500.0) * 500).toInt(), 50000)
		// Worked numbers for the rounding above: a balance of 1,201 becomes 1,500 and 500 stays
		// 500. A balance of 60,000 rounds to 60,000 and is then capped at 50,000, so the cap
		// applies after rounding. A balance of 0 stays 0.
		val model: PLJaldelinRequestModel = PLJaldelinRequestModel(
			debtAmount = debtAmount,
			purpose = "DEBT_CONSOLIDATION"
		)
		// The title setting is read at click time, so each click sees the current value.
		val isJaldelinTitleEnabled: Boolean = configRepository.invoke()
		dispatchAction(
			ProfileAction.OpenPreQualification
				(
				model = model,
				trackingId = null,
				isJaldelinTitleEnabled = isJaldelinTitleEnabled
			)
		)
	}

	public fun onCreditFactorBreakdownClicked(factor: CreditFactor?) {
		// While exclusiveActionRunning is set, taps are dropped, not queued.
		if (exclusiveActionRunning) {
			return
		}

		// Only a non-null factor sets both flags and stops the pulse. The pulse is cleared
		// synchronously, before the exclusive job starts.
		if (factor != null) {
			featureFlags.setFlag(true)
			featureFlags.setStoredFlag(true)
			mutableUiState.value = mutableUiState.value.copy(pulseMode = PulseMode.NONE)
			launchExclusively {
				getDismissedOfferIds().clear()
				dispatchDetailAction(ProfileAction.ClearCreditFactors)
			}
		}

		// Tapping the factor that is already selected clears the selection (null); any other tap
		// selects it. This is read before either launch below runs. applyCreditFactorSelection
		// still gets the tapped factor, not the toggled one.
		val factorToSelect: CreditFactor? = if (factor == mutableUiState.value.selectedFactor) null else factor
		launchExclusively {
			updateSelectedFactor(factorToSelect)
		}
		applyCreditFactorSelection(factor)
	}

	override fun onInAppMessageDismissed(inAppMessage: BannerContent) {
		val inAppCallback = mutableUiState.value.inAppMessageType
		// The use case is told only when a message type is known. The banner is removed from state
		// either way.
		if (inAppCallback != null) {
			creditReportUseCase.dismissInAppMessage(inAppCallback)
		}

		mutableUiState.value = mutableUiState.value.copy(inAppMessage = null)
	}

	public fun onPotentialFactorClicked(selectedFactor: CreditFactor) {
		// A tap here is ignored entirely while an exclusive action runs, including its analytics
		// event.
		if (exclusiveActionRunning) {
			return
		}

		analyticsTracker.track(
			ClickEvent2(
				eventName = resources.getString(selectedFactor.title),
				screenName = screenName,
				properties = mapOf(
					"Module Name" to "Potential Factor Dial",
					"Module Position" to "2"
				),
				category = "Not Applicable"
			)
		)

		// indexOfFirst yields -1 when no PotentialFactorItem carries this factor. That -1 is
		// passed on as the scroll target unchanged.
		val index = mutableUiState.value.let { currentModel ->
			currentModel.recyclerItems.indexOfFirst {
				it is PotentialFactorItem && it.creditFactor == selectedFactor
			}
		}
		dispatchAction(
			ProfileAction.ScrollToCreditCardHeader(
				adapterTargetPosition = index,
			)
		)
	}

	public fun setMigratedPlusUser(isMigrated: Boolean) {
		if (isMigrated) {
			// Nothing is dispatched when isMigrated is false.
			viewModelScope.launch(y0_2.c()) {
				dispatchAction(ProfileAction.MigratedPlusUser)
			}
		}
	}

	public fun setLoanFlowActive(active: Boolean) {
		initialized = active
	}

	public fun setSelectedCreditFactor(factor: CreditFactor?) {
		selectedCreditFactor = factor
	}

	public fun setLoanExperimentEnabled(enabled: Boolean) {
		hasLoadedData = enabled
	}

	public fun setLastClickType(clickType: String?) {
		lastClickType = clickType
	}

	override fun onCloseClicked() {
		dispatchAction(ProfileAction.CloseOverview)
	}
}
