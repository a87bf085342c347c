package com.calravex.ui.profile

import grade.ClickPresenter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.creditcards.ActionHandler
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.credit.offers.creditcards.CategoryTag
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.creditage.CreditAgeCardItem
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.mapOfNotBlank
import com.calravex.util.extensions.asString
import k7.CreditManagerActions
import k7.LinkBannerCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import jaldelin.BannerCheck
import o5.LocalUserProvider
import o5.StringProvider
import toolbar.FragmentListener
import s1.AnalyticsComposer
import app.analytics.events.ClickEvent2

/**
 * A single view model serves as the click handler for every overview card and dialog, which is why
 * it implements many listener interfaces. State goes out through dialsState and one-off actions
 * through postActionState.
 */
class OverviewRedesignViewModel(
    private val userSession: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val resources: StringProvider,
    private val profileUseCase: ProfileUseCase,
    private val restClient: HTTPRestClient,
    private val premiumStatusProvider: PremiumStatusProvider,
    private val overviewRedesignGradeTab: OverviewRedesignGradeTab,
    private val featureAdsUseCase: FeatureAdsDataSource,
    private val goalsInteractor: GoalsInteractor,
    private val configRepository: BannerCheck,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val screenName: String,
) : ViewModel(),
    FragmentListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener,
    CreditReportClickListeners,
    EditInterestClickListener,
    CreditManagerActions,
    LinkBannerCallbacks,
    ProfileListener,
    ActionHandler,
    ClickPresenter,
    CreditCardReviewListener,
    CreditDebtPayOffView,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners,
    StringValueCallback {

    /** Active spending category chip (null when no chip has been tapped). */
    private var creditCardFilter: CreditCardFilter? = null

    private var lastClickType: String? = null

    /**
     * Coroutine Job tracking the latest in-flight category-listing fetch.
     * Cancelled and replaced when the user taps a different chip.
     */
    private var categoryJob: Job? = null

    private var actionFlow = MutableSharedFlow<ProfileAction>()

    private val mutableState = MutableStateFlow(OverviewState())

    /** Provides observable profile data to the UI as a [StateFlow]. */
    val dialsState: StateFlow<OverviewState> = mutableState

    var groupName: String = ""

    val pendingActions = MutableSharedFlow<ProfileAction>()

    fun onCreditCardCategoryTagClicked(item: CreditCardDataItem,
                                       category: CategoryTag,
                                       text: String) {
        // The header position is looked up in the current list, before the category fetch replaces
        // its items.
        scrollToCreditCardHeader()
        onCreditCardCategorySelected(category.creditCardFilter)
    }

    fun onPremiumUpgradeClicked(
        paymentHistoryCardItem: PaymentHistoryCardItem,
        creditBureauIndex: Int,
    ) {
        resetPendingState()
        analyticsComposer.track(
            ClickEvent2(
                "Navigation",
                screenName,
                mapOfNotBlank(
                    "Page Form Factor" to "MOBILE_APP",
                    "Module Position" to "0",
                    "Offer Module Position" to creditBureauIndex.toString(),
                    "Module Name" to "Grade Dial 3B-Payment History",
                    "Click Type" to "Update To Premium View Pop Up",
                    "Pop Up Name" to "Premium Purchase Confirmation App",
                    "Page Position" to "Grade Dial 3B-Payment History Account Details",
                ),
                "Subscription",
            ),
        )
    }

    fun scrollToCreditCardHeader() {
        // indexOfFirst returns -1 when no credit card header is in the list; coerceAtLeast(0)
        // turns that into a scroll to the top instead of an invalid position.
        val position = mutableState.value.recyclerItems
            .indexOfFirst {
                it is HeaderSeeMoreItem &&
                        it.id == ExploreOfferType.CREDIT_CARD
            }
            .coerceAtLeast(0)
        postActionState(ProfileAction.ScrollToCreditCardHeader(position), false)
    }

    fun onClickApply(data: CreditCardDataItem,
                     clickType: String?) {
        viewModelScope.launch {
            // Each tracking value prefers offerProperties, then falls back to the item's
            // viewModel, and finally to "" or 0. The offer position has no final default.
            clickApplyDelegate.onClickApply(onClickApplyCallback = { postActionState(it) }, data.creditCard,
                    pageName = getPageName(),
                    moduleName = data.offerProperties.moduleName ?: data.viewModel.moduleName
                    ?: "",
                    modulePosition = data.offerProperties.modulePosition ?: data.viewModel.moduleIndex
                    ?: 0,
                    offerPositionInModule = data.offerProperties.offerPosition ?: data.viewModel.offerIndex,
                    moduleParentName = data.viewModel.moduleHeading,
                    clickType = clickType)
        }
    }

    fun onPersonalLoanOfferClicked(offer: PersonalLoanOfferItem) {
        analyticsComposer.track(
            ClickEvent2(
                "Navigation",
                screenName,
                mapOf("Module Name" to offer.offerProperties.moduleName),
                "Not Applicable",
            ),
        )
        handleOfferAction(ProfileAction.OpenOfferDetails(offer))
    }

    /**
     * The screen name given at construction doubles as the page name for apply tracking.
     */
    fun getPageName(): String = screenName

    fun onAvailableForYouPersonalLoanClicked(availableForYouItem: AvailableForYouItem) {
        // Positions are zero-based here but reported one-based, so position 0 is sent as "1".
        analyticsComposer.track(
            ClickEvent2(
                "Personal Loans",
                screenName,
                mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to (availableForYouItem.moduleProperties.position + 1).toString(),
                ),
                "Personal Loan",
            ),
        )
        postActionState(ProfileAction.OpenExploreOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    fun getTellaRioURL(isTermsUrlClicked: Boolean) {
        // Loading is posted synchronously, before the coroutine starts, so the UI shows it right
        // away.
        postActionState(ProfileAction.SetLoading(true))
        viewModelScope.launch {
            loadTellaRioUrl(isTermsUrlClicked)
        }
    }

    fun onCloseButtonClicked() {
        launchExclusively { handleInAppMessageAction(null) }
    }

    fun onPersonalLoanOfferExperimentClicked(offer: PersonalLoanOfferExperimentItem) {
        analyticsComposer.track(ClickEvent2("Navigation", screenName,
                mapOf("Module Name" to offer.offerProperties.moduleName), "Not Applicable"))
        // The experiment item opens the same details screen as the plain offer, using the offer
        // item it wraps.
        handleOfferAction(ProfileAction.OpenOfferDetails(offer.personalLoanOfferItem))
    }

    fun onPaymentHistoryCardClicked(paymentHistoryCardItem: PaymentHistoryCardItem) {
        postActionState(ProfileAction.ResetScrollPosition)
        // One-based for analytics: a card at position 4 is reported as "5".
        val modulePos = (paymentHistoryCardItem.position + 1).toString()
        val selectedBureau = dialsState.value.selectedBureau
        // With no factor selected, an empty name is passed on to build the module name.
        val factorName = dialsState.value.selectedFactor?.name ?: ""
        trackCollectionsGuideAccess(modulePos, moduleName(selectedBureau, factorName, "Payment History"),
                factorIdentifier(dialsState.value.selectedFactor))
    }

    /**
     * Tracks the same event and opens the same screen as the other high-debt handlers.
     */
    fun onHighDebtPreQualifyTapped(item: PersonalLoanHighDebtItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.position.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.category))
        openPersonalLoanHighDebt(item, false)
    }

    override fun onActionClicked() {
        postActionState(ProfileAction.ActionClicked)
    }

    fun onCreditAgeCardClicked(creditAgeCardItem: CreditAgeCardItem) {
        var creditAgeDetails: Any? = null
        viewModelScope.launch(Dispatchers.IO) {
            creditAgeDetails = loadCreditAgeDetails(creditAgeCardItem)
        }
        // Unlike the payment history card, this position is reported without adding one.
        val modulePosition = creditAgeCardItem.position.toString()
        val selectedBureau = dialsState.value.selectedBureau
        val factorName = dialsState.value.selectedFactor?.name ?: ""
        val moduleParentName = moduleName(selectedBureau, factorName, "Credit Age")
        val creditor = creditAgeCardItem.ageTradeLine.creditor
        // A missing creditor is tracked as an empty string rather than null.
        trackUpdateToPremium("2", modulePosition, moduleParentName, creditor ?: "")
    }

    fun onHighDebtPreQualifyClicked(item: PersonalLoanHighDebtItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.position.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.category))
        openPersonalLoanHighDebt(item, false)
    }

    fun onCreditAgeCardInfoClicked(creditAgeCardItem: CreditAgeCardItem) {
        analyticsComposer.track(
            ClickEvent2(
                "Navigation",
                screenName,
                mapOfNotBlank(),
                "Not Applicable",
            ),
        )
        resetPendingState()
    }

    fun onHighDebtPreQualifyPressed(item: PersonalLoanHighDebtItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.position.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.category))
        openPersonalLoanHighDebt(item, false)
    }

    fun onCreditCardBackgroundClicked(data: CreditCardDataItem) {
        onCreditCardDataClicked(data, "Background")
    }

    fun onLowScorePersonalLoanClicked(item: PersonalLoanLowScoreItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.position.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.category))
        postActionState(ProfileAction.OpenExploreOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    fun onCreditCardCategorySelected(category: CreditCardFilter) {
        analyticsComposer.track(
            ClickEvent2(
                resources.getString(category.displayStringResId),
                screenName,
                mapOf("Module Name" to "Suggested Cards"),
                "Credit Card",
            ),
        )
        // Set before the job launches, so the filter always reflects the last tapped chip even
        // when its fetch is later cancelled.
        creditCardFilter = category
        // The list is captured before the job starts, so the use case filters the items as they
        // were at tap time, not any later state.
        val recyclerItems = mutableState.value.recyclerItems
        categoryJob?.cancel()
        // Cancelling the previous fetch before starting a new one stops a slower, earlier chip
        // request from overwriting the list of the chip tapped last. Only the latest job is kept.
        categoryJob = viewModelScope.launch {
            profileUseCase.onCreditCardCategorySelected(category, recyclerItems) {
                // Reading mutableState.value inside the callback keeps any other state fields
                // changed during the fetch; only recyclerItems is replaced.
                mutableState.value = mutableState.value.copy(recyclerItems = it)
            }
        }
    }

    fun onLowScorePersonalLoanPressed(item: PersonalLoanLowScoreItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.position.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.category))
        postActionState(ProfileAction.OpenExploreOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    fun getUserPremiumStatus(): UserPremiumStatus = premiumStatusProvider.getPremiumStatus()

    fun onAvailableForYouCreditCardClicked(availableForYouItem: AvailableForYouItem) {
        // Same one-based conversion as the personal loan tile: position 2 is sent as "3".
        analyticsComposer.track(
            ClickEvent2(
                "Credit Cards",
                screenName,
                mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to (availableForYouItem.moduleProperties.position + 1).toString(),
                ),
                "Credit Card",
            ),
        )
        postActionState(ProfileAction.OpenExploreOffers(ExploreOfferType.CREDIT_CARD))
    }

    fun onLowScoreExperimentPersonalLoanClicked(
        item: PersonalLoanLowScoreExperimentItem,
    ) {
        analyticsComposer.track(ClickEvent2("See If I'm Pre-Qualified", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.position.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.category))
        // This call runs on the calling thread before the action is posted; the form data and the
        // banner check result travel together in one action.
        val plJaldelinFormData = restClient.getPLJaldelinFormData()
        postActionState(ProfileAction.OpenPreQualification(plJaldelinFormData, null,
                configRepository.invoke()))
    }

}
