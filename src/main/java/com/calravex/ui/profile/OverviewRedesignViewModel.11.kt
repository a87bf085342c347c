package com.calravex.ui.profile

import actionbar.ActionBarController
import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jaldelin.BannerCheck
import partner.profile.PartnerHeaderProvider
import com.calravex.R
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.creditbase.domain.profile.ProfileRepository
import com.calravex.creditbase.model.Experiment
import com.calravex.ui.creditDebt.CreditDebtPayOffListener
import com.calravex.ui.items.creditusage.CreditUsageCardItem
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.mapOfNotBlank
import core.AppComponent
import core.LocalUserProvider
import eligibility.EligibilityListener
import toolbar.FragmentListener
import interactions.ProgressiveOverviewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import toolbar.ToolbarListener
import tracking.ClickEvent

class OverviewRedesignViewModel : ViewModel(), ToolbarListener, EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners, InstructionDialogClickListener, CreditReportClickListeners,
    EditInterestClickListener, FragmentListener, ProgressiveOverviewListener, ProfileListener,
    EligibilityListener, ActionBarController, CreditCardReviewListener, CreditDebtPayOffListener,
    CustomLinkClickListener, BuyNowPayLaterClickListeners, FooterViewClickListeners, MarketingOffersListener {

    /**
     * While this is true, the potential-error retry and the review-score-factors click return
     * without doing anything.
     */
    private var exclusiveActionRunning = false
    private val userSession: LocalUserProvider
    private val analyticsTracker: AnalyticsComposer
    private val resources: AppComponent
    private val profileUseCase: ProfileUseCase
    private val creditReportUseCase: CreditReportInteractor
    private val featureFlags: FlagPreferences
    private val profileRepository: ProfileRepository
    private val featureAdsUseCase: FeatureAdsDataSource
    private val configRepository: BannerCheck
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate
    private val coBrandUseCase: PartnerHeaderProvider
    private val bureauScoresUseCase: BureauScoresUseCase

    private val screenName: String

    private val mutableUiState: MutableStateFlow<ViewState>
    private val stateFlow: StateFlow<ViewState>

    enum class ScreenState { INITIAL, CURRENT, POTENTIAL_LOADING, POTENTIAL, FREE_TRIAL_CONVERTED }

    override fun onLeaveReviewClicked() {
        // With all bureaus selected the module is "Grade Dial 3B". Otherwise the bureau's display
        // name is appended, giving "Grade Dial " followed by that name.
        val moduleName =
            if (stateFlow.value.selectedBureau == Constants.Bureau.ALL)
                "Grade Dial 3B"
            else
                String.format(
                    "Grade Dial %s",
                    resources.getString(stateFlow.value.selectedBureau.factorDisplayName)
                )

        analyticsTracker.track(
            ClickEvent(
                "Leave a review",
                screenName,
                mapOf(
                    "Page Position" to "Leave a review",
                    "Module Name" to moduleName,
                    "Page Name" to screenName
                ),
                "Not Applicable"
            )
        )
        dispatchAction(ProfileAction.LeaveReview)
    }

    /**
     * Each check must match exactly. A missing user or missing premiumPlanInfo compares null to
     * true or false, which is false, so such a user never counts as paid.
     */
    fun isPaidPremiumUser(): Boolean = userSession.getCurrentUser()?.premiumAccount == true &&
            userSession.getCurrentUser()?.premiumPlanInfo?.freeTrialPeriod == false &&
            userSession.getCurrentUser()?.premiumPlanInfo?.isPLus1B == false

    fun onCreditReportPurchaseSuccess() {
        // Potential data is refetched only while the potential screen is showing. The loading flag
        // is cleared either way.
        if (stateFlow.value.screenState == ScreenState.POTENTIAL) {
            refreshPotentialData()
        }

        launchAction {
            sendAction(ProfileAction.SetLoading(false))
        }
    }

    fun onPotentialErrorRetryClicked() {
        if (exclusiveActionRunning) return
        viewModelScope.launch {
            // Placeholder items are shown in POTENTIAL_LOADING with the header cleared, so the old
            // header does not sit above placeholder rows.
            mutableUiState.value = mutableUiState.value.copy(showList = potentialDataUseCase.getPlaceholderItems(), screenState = ScreenState.POTENTIAL_LOADING, headerText = null)
            // Replaces the placeholders in one copy. Null factors become an empty list rather than
            // leaving the placeholders in place.
            mutableUiState.value = mutableUiState.value.copy(screenState = ScreenState.POTENTIAL, module = potentialDataUseCase.getPotentialAllBureauModule(), showList = potentialDataUseCase.getPotentialFactors() ?: listOf(), headerText = potentialDataUseCase.getPotentialHeaderText()?.text)
        }
    }

    fun onCreditUsageCardClicked(creditUsageCardItem: CreditUsageCardItem) {
        var accountName: String? = null
        // The coroutine runs on IO, so the tracking call below can fire before the action is sent.
        // accountName stays null when the trade line has no creditor.
        viewModelScope.launch(Dispatchers.IO) {
            accountName = creditUsageCardItem.openCreditCardTradeLine.creditor
            sendAction(ProfileAction.CreditUsageDetails(creditUsageCardItem, accountName), false)
        }

        trackUpdateToPremium(
            position = "1",
            pagePosition = creditUsageCardItem.position.toString(),
            page = gradeDialTitle(
                stateFlow.value.selectedBureau, stateFlow.value.selectedFactor?.name ?: "", "Credit Usage"
            ),
            elementName = creditUsageCardItem.openCreditCardTradeLine.creditor ?: ""
        )
    }

    fun onPotentialHeadlineLinkClicked(link: String) {
        // Only the see-all-goals link, compared against its resolved string, navigates. Any other
        // link is ignored.
        when (link) {
            resources.getString(R.string.overview_redesign_potential_headlines_links_see_all_goals_url) -> sendAction(ProfileAction.Navigate)
        }
    }

    fun setUpToolbar() {
        // Runs on Main, so the toolbar action is sent from the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ProfileAction.ToolbarState(getUserPremiumStatus(), alertInteractor.isAlertActive(), isVariationAfterFeatureTest(experimentManager, Experiment.AI_AGENT_POC), profileRepository.getUpgradeState()), false)
        }
    }

    override fun onNotificationBellClicked() {
        analyticsTracker.track(ClickEvent("Global Header Notification Bell", screenName, "Subscription"))
        sendAction(ProfileAction.Notifications(stateFlow.value.isPremiumUser))
    }

    fun onCreditUsageNavigationClicked(creditUsageCardItem: CreditUsageCardItem) {
        analyticsTracker.track(ClickEvent(
            "Navigation",
            screenName, mapOfNotBlank(), "Not Applicable"))
        resetState()
    }

    /* Review Factors CTA when there is no potential score */
    fun onReviewScoreFactorsClicked() {
        if (exclusiveActionRunning) return
        analyticsTracker.track(
            ClickEvent(
                "Review Score Factors And Tips",
                screenName,
                mapOf(
                    "Page Position" to "No Potential Score",
                    "Module Name" to "Potential Factor Dial",
                    "Module Position" to "2",
                ),
                "Not Applicable"
            )
        )
        sendAction(ProfileAction.Navigate)
    }

    fun onPageSelected(position: Int) {
        // This sets a field on the current state object, which does not emit a new StateFlow
        // value. The page change reaches the screen through SelectPage.
        stateFlow.value.selectedPage = position
        sendAction(ProfileAction.SelectPage(position))
    }

    fun lookForPotential() {

        viewModelScope.launch {
            // If either score is missing, the potential score is cleared.
            val currentTU =
                currentDataUseCase.fetchCurrentModule()?.additionalData?.bureauScores?.transUnion
            val potentialScore =
                potentialDataUseCase.getPotentialAllBureauModule()?.additionalData?.scores?.transUnion
            // Only a TransUnion potential score above the current one is shown
            if (currentTU != null && potentialScore != null) {
                // Strictly greater is required. For example, current 650 with potential 700 sends
                // 700, while 650 against 650 sends null.
                if (potentialScore > currentTU) {
                    sendAction(ProfileAction.PotentialScore(potentialScore), false)
                } else
                    sendAction(
                        ProfileAction.PotentialScore(null), false
                    )
            } else
                sendAction(
                    ProfileAction.PotentialScore(null), false
                )
        }
    }

}
