package com.calravex.ui.profile

import app.creditcards.ActionHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.API.personalizationmodule.getEarliestRefreshDate
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.sdk.model.PlusFeature
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import grades.GradeClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loans.PersonalLoanConfigUseCase
import toolbar.FragmentListener
import providers.LocalUserProvider
import providers.StringProvider
import settings.OverviewSettings
import tracking.AnalyticsTracker

class OverviewRedesignViewModel(
    private val userProvider: LocalUserProvider,
    private val tracker: AnalyticsTracker,
    private val resources: StringProvider,
    private val profileUseCase: ProfileUseCase,
    private val restClient: HTTPRestClient,
    private val overviewDataSource: OverviewDataSource,
    private val featureAdsUseCase: FeatureAdsDataSource,
    private val goalsInteractor: GoalsInteractor,
    private val personalLoanConfigUseCase: PersonalLoanConfigUseCase,
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val bureauScoresUseCase: BureauScoresUseCase
) : ViewModel(), FragmentListener, EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners, InstructionDialogClickListener, CreditReportClickListeners, EditInterestClickListener,
    CreditManagerActions, LinkBannerCallbacks, ProfileListener, ActionHandler, GradeClickListener,
    CreditCardReviewListener, CreditDebtPayOffView, CustomLinkClickListener, BuyNowPayLaterClickListeners, FooterViewClickListeners, MarketingOffersListener {

    private var hasLoadedData = false
    private var lastClickType: String? = null
    private var selectedCreditFactor: CreditFactor? = null
    private var initialized = false
    private var isDataRefreshing = false

    private val screenName: String
    private val mutableState: MutableStateFlow<OverviewState>
    val actionFlow: Flow<ProfileAction?>
    val state: StateFlow<OverviewState>
    private val overviewSettings: OverviewSettings
    private var instructionTitle: String? = null

    private fun handleUpdateClick() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO, so the premium status lookup and repository writes happen
            // off the main thread.
            val action = when (getUserPremiumStatus()) {
                UserPremiumStatus.FREE_USER -> {
                    premiumFeatureRepository.setSelectedPlusFeature(PlusFeature.SCORES_AND_REPORT.value)
                    ProfileAction.ShowPremiumUpsell(null)
                }
                UserPremiumStatus.REACTIVATE -> {
                    val currentUser = userProvider.getCurrentUser()
                    // A null user skips storing the selected feature but still leads to
                    // ShowReactivate.
                    if (currentUser != null && !currentUser.premiumAccount) {
                        premiumFeatureRepository.setSelectedPlusFeature(PlusFeature.SCORES_AND_REPORT.value)
                    }
                    ProfileAction.ShowReactivate
                }
                UserPremiumStatus.PREMIUM -> ProfileAction.RefreshReport
                UserPremiumStatus.SKIP_TRIAL -> {
                    val currentUser = userProvider.getCurrentUser()
                    // A missing user or plan info counts as false.
                    ProfileAction.ShowSkipTrial(currentUser?.premiumPlanInfo?.isPlus1BFreeTrial() == true)
                }
                UserPremiumStatus.PLUS_1B_NOTRIAL -> ProfileAction.ShowPlusUpgrade
            }
            // Passing false leaves this action in sharedActionState instead of resetting it to
            // null afterwards.
            setSharedActionState(action, false)
        }
    }

    private fun handlePersonalLoanUpsellClick(item: IconCardItem) {
        // The casts to PersonalLoanUpsellHighScore below depend on this check.
        if (item.id !is PersonalLoanUpsellHighScore) {
            return
        }
        val clickType = (item.id as PersonalLoanUpsellHighScore).clickType
        val properties = item.offerProperties
        // Positions become one-based, so a module position of 0 is sent as "1". Both offer keys
        // come from offerPosition, and missing values become "".
        val map = mapOf(
            "Module Name" to (properties.moduleName ?: ""),
            "Module Position" to (properties.modulePosition?.let { (it.toInt() + 1).toString() } ?: ""),
            "Offer Module Position" to (properties.offerPosition?.let { (it.toInt() + 1).toString() } ?: ""),
            "Offer Position" to (properties.offerPosition?.let { (it.toInt() + 1).toString() } ?: ""),
            "Nav Location" to "Personal Loan",
            "Card Name" to (properties.cardName ?: "")
        )
        tracker.track(ClickEvent2(clickType, screenName, map, properties.trackingLabel ?: ""))
        val plJaldelinFormData = restClient.getPLJaldelinFormData()
        setActionState(
            ProfileAction.OpenPersonalLoanJaldelin(
                plJaldelinFormData,
                (item.id as PersonalLoanUpsellHighScore).purpose,
                personalLoanConfigUseCase()
            )
        )
    }

    /**
     * This only matches the exact module name "Credit Tools". A null moduleProperties gives false.
     */
    private fun isCreditToolsModule(item: Any?): Boolean =
        item is HorizontalRecyclerViewItem && item.moduleProperties?.moduleName == "Credit Tools"

    private fun setSharedActionState(actionState: ProfileAction, clear: Boolean = true) {
        viewModelScope.launch {
            sharedActionState.emit(actionState)
            // Reset so the same action can be delivered again
            if (clear) {
                sharedActionState.emit(null)
            }
        }
    }

    private fun trackGradeDialSeen(factor: CreditFactor?) {
        // For all bureaus the name is "Grade Dial 3B". Otherwise the bureau's display name is
        // inserted after "Grade Dial ".
        val moduleName = if (state.value.selectedBureau == Constants.Bureau.ALL) {
            "Grade Dial 3B"
        } else {
            String.format("Grade Dial %s", resources.getString(state.value.selectedBureau.factorDisplayName))
        }
        // A null factor, or a missing string, gives an empty title.
        val title = if (factor != null) resources.getString(factor.title) ?: "" else ""
        val map = mapOf(
            "Event" to "Seen Module",
            "Module Name" to moduleName,
            "Module Position" to getModulePosition(factor)
        )
        tracker.track(ClickEvent2(title, screenName, map, "Not Applicable"))
        tracker.trackScreen(ScreenViewEvent(screenName, emptyMap()))
    }

    private fun lookForCurrentTUScore() {
        viewModelScope.launch {
            // If any link in this chain is null, nothing is shown.
            val transUnionScore = currentDataUseCase.getAllBureauScoreDialsModule()
                ?.additionalData
                ?.bureauScores
                ?.transUnion ?: return@launch
            // The score appears one second later. A launchExclusively call during this delay
            // cancels it.
            delay(1000L)
            setActionState(ProfileAction.ShowTransUnionScore(transUnionScore))
        }
    }

    private fun showInstructionPopUp() {
        val title = instructionTitle
        // Without bureau factors, no popup is shown and onInstructionPopUpOpened is not called.
        val factors = state.value.selectedBureauFactors ?: return
        // When no earliest refresh date is found for the selected bureau, the "today" string is
        // used instead.
        val refreshDate = getEarliestRefreshDate(state.value.allBureauScoreDialsModule, state.value.selectedBureau)
            ?: resources.getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
        val transunionScore = getTransunionScore(state.value.allBureauScoreDialsModule)
        val items = InstructionPopUpItems(title, factors, refreshDate, true, true, transunionScore)
        // This is called before the popup action is emitted.
        onInstructionPopUpOpened()
        setActionState(ProfileAction.ShowInstructionPopUp(items))
    }

    // Cancels running jobs of this scope before starting the new one
    private fun launchExclusively(function: suspend CoroutineScope.() -> Unit) {
        // This cancels every coroutine launched in viewModelScope, including pending action
        // emissions and the delayed TransUnion score. The scope itself stays active, so the launch
        // below still runs.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            function()
        }
    }

    /**
     * Once hasLoadedData is true, this does nothing. The flag is not set here.
     */
    private suspend fun loadCreditFactorIfNeeded(factor: CreditFactor) {
        if (hasLoadedData) {
            return
        }
        loadCreditFactor(factor)
    }
}
