package com.calravex.ui.profile

import app.creditcards.ActionHandler
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jaldelin.BannerCheck
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.isControl
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.accountmix.AccountMixCardItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.CSPreferences
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.mapOfNotBlank
import com.calravex.util.sendClickEventCreditCards
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import grades.GradeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import toolbar.FragmentListener
import providers.AppComponent
import providers.LocalUserProvider

/**
 * ViewModel for the Profile Overview redesign.
 */
class OverviewRedesignViewModel : ViewModel(), FragmentListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners, InstructionDialogClickListener,
    CreditReportClickListeners, EditInterestClickListener, CreditManagerActions,
    LinkBannerCallbacks,
    ProfileListener, ActionHandler, GradeListener,
    CreditCardReviewListener, CreditDebtPayOffView, CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners, StringValueCallback {

    private lateinit var userSession: LocalUserProvider
    private lateinit var analyticsTracker: AnalyticsComposer
    private lateinit var resources: AppComponent
    private lateinit var profileUseCase: ProfileUseCase
    private lateinit var experimentManager: ExperimentsManager
    private lateinit var creditBaseRepository: ProfileSettings
    private lateinit var creditReportUseCase: CreditReportInteractor
    private lateinit var featureFlags: FlagPreferences
    private lateinit var profileRepository: UpgradeStatusProvider
    private lateinit var featureAdsUseCase: FeatureAdsDataSource
    private lateinit var configRepository: BannerCheck
    private lateinit var screenName: String
    private lateinit var mutableUiState: MutableStateFlow<OverviewState>
    private lateinit var stateFlow: StateFlow<OverviewState>
    private lateinit var allBureauScoreDialsJob: Job

    /**
     * When true, onAddScoreClicked and onScoreDialClicked return early.
     */
    private var exclusiveActionRunning = false
    /**
     * Null means See More never routes to the suggested-cards list.
     */
    private var creditCardFilter: CreditCardFilter? = null

    override fun onMonthlyPaymentTooltipClicked() {
        analyticsTracker.track(
            ClickEvent2(
                "Buy Now Pay Later Tooltip",
                screenName,
                "Not Applicable"
            )
        )
        // The "#bnplLink" placeholder in the disclaimer text is replaced with the link string
        // before the tooltip is shown.
        val content = resources.getString(R.string.buy_now_pay_later_disclaimers_details_page_text)
            .replace("#bnplLink", resources.getString(R.string.buy_now_pay_later_links_bnpl_link))
        processAction(
            ProfileAction.BnplTooltip(
                content,
                resources.getString(R.string.buy_now_pay_later_disclaimers_details_page_title)
            )
        )
    }

    override fun onSaveClicked(
        value: String,
        idHash2: String,
        type: EditInterestRateType
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = tradelineEditPresenter.updateApr(
                null,
                value.toDouble(),
                idHash2
            )) {
                is HTTPRestClient.Result.Success -> {
                    // On success the event carries a null error message. The error branch below
                    // passes the server's message instead.
                    processEvent(
                        ProfileEvent.OnEditInterestSaveClicked(
                            value,
                            null,
                            type
                        )
                    )
                }

                is HTTPRestClient.Result.Error -> {
                    processEvent(
                        ProfileEvent.OnEditInterestSaveClicked(
                            value,
                            result.serverError.errorMessage,
                            type
                        )
                    )
                }
            }
        }
    }

    override fun onSkipFreeTrialInstructionClicked() {
        // Order matters: skip is processed first, then the free-trial dialog is shown.
        processAction(ProfileAction.SkipFreeTrial)
        processAction(ProfileAction.ShowFreeTrialDialog())
    }

    override fun onToolTipClicked(clickType: FooterClickType, toolTipId: Int) {
        trackFooterClick(clickType)
        processAction(ProfileAction.ShowTooltip(toolTipId))
    }

    override fun onUpdateReportClicked(account: AccountDetailsItem?) {
        processEvent(ProfileEvent.ShowUpdateReport(account))
    }

    override fun onTopInAppMessageClicked(inAppMessage: BannerContent) {
        // The ref code is stored and set as an analytics attribute before the click event is
        // tracked. A null ref code leaves both unchanged.
        inAppMessage.refCode?.let {
            CSPreferences.setRefCode(it)
            analyticsTracker.setAttribute("Ref Code", it)
        }
        analyticsTracker.track(
            ClickEvent2(
                inAppMessage.title ?: "",
                screenName,
                mapOf(
                    "Module Heading" to "Profile Top"
                ),
                "Not Applicable"
            )
        )
        // The deep link comes from the top message held in the current UI state, not from the
        // clicked argument. If that message or its link is null, the click is tracked but nothing
        // opens.
        mutableUiState.value.topInAppMessage?.deepLink?.let {
            processAction(ProfileAction.OpenDeepLink(it))
        }
    }

    fun onEventEngagementClicked(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        dispatchAction(ProfileAction.TrackEventEngagement(eventInfo))
    }

    fun onIconCardClicked(item: IconCardItem) {
        // Ids of any other type are ignored.
        when (item.getId()) {
            is ExploreOfferType -> trackNavigationClick(item)
            is PersonalLoanPurpose -> trackPersonalLoanClick(item)
            is PersonalLoanUpsellHighScore -> onPersonalLoanUpsellClicked(item)
        }
    }

    fun onSaveOfferClicked(card: CreditCardDataItem?) {
        // A null item or a null credit card does nothing: no analytics event and no request.
        card?.let {
            val creditCard = card.getCreditCard()
            if (creditCard != null) {
                viewModelScope.launch {
                    analyticsTracker.sendClickEventCreditCards(
                        if (creditCard.getSavedCard()) "Unsave Card" else "Save Card",
                        getPageName(),
                        card.getOfferProperties()
                    )
                    // The call is chosen by the current saved flag, the same flag that picked the
                    // analytics label above. A saved card is deleted and an unsaved card is saved.
                    if (!creditCard.getSavedCard()) {
                        val result = savedOfferFeatureDelegate.saveOffer(
                            creditCard.getProductKey() ?: "",
                            "CREDIT_CARD",
                            creditCard.getObservedApprovalOdds() ?: ""
                        )
                        // A successful save passes true. A failed save passes false, so the card
                        // stays unsaved.
                        updateSavedCardState(card, creditCard, result.isSuccess)
                    } else {
                        val result = savedOfferFeatureDelegate.deleteSavedOffer(
                            creditCard.getProductKey() ?: "",
                            "CREDIT_CARD"
                        )
                        // The third argument is the card's saved state after the call. A
                        // successful delete passes false. A failed delete passes true, so the card
                        // still shows as saved.
                        updateSavedCardState(card, creditCard, !result.isSuccess)
                    }
                }
            }
        }
    }

    override fun showPayOffDetails(
        asOfNow: String,
        cards: List<CreditCard>?,
        creditCardDebtPayOffData: CreditCardDebtPayOffData
    ) {
        analyticsTracker.track(
            ClickEvent2(
                "Launch Card Debt Calculator",
                screenName,
                emptyMap(),
                "Not Applicable"
            )
        )
        // The click is tracked before the pay-off action is processed.
        processAction(ProfileAction.ShowPayOff(asOfNow, cards, creditCardDebtPayOffData))
    }

    fun onAddScoreClicked(creditBureau: Constants.Bureau) {
        // While an exclusive action runs, the click is dropped before tracking and before
        // handleDialsClick.
        if (exclusiveActionRunning) return
        // Every bureau other than Equifax and Experian, including ALL, is labelled as TransUnion.
        val friendlyName = when (creditBureau) {
            Constants.Bureau.EQUIFAX -> "Equifax Add Score"
            Constants.Bureau.EXPERIAN -> "Experian Add Score"
            else -> "Transunion Add Score"
        }
        analyticsTracker.track(
            ClickEvent2(
                friendlyName,
                "Profile",
                mapOf(
                    "Page Position" to "Premium",
                    "Product Offer" to "Premium",
                    "Module Name" to "Potential Credit Score Dial",
                    "Module Position" to "1"
                ),
                "Subscription"
            )
        )
        handleDialsClick()
    }

    override fun onBelowInAppMessageClicked(inAppMessage: BannerContent) {
        inAppMessage.refCode?.let {
            CSPreferences.setRefCode(it)
            analyticsTracker.setAttribute("Ref Code", it)
        }
        analyticsTracker.track(
            ClickEvent2(
                "Text Only",
                screenName,
                mapOf(
                    "Module Heading" to "Profile Below"
                ),
                "Not Applicable"
            )
        )
        // The deep link comes from the below message in the current UI state. If it is missing,
        // only the click is tracked.
        mutableUiState.value.belowInAppMessage?.deepLink?.let { action ->
            processAction(ProfileAction.OpenDeepLink(action))
        }
    }

    fun onRetryClicked() {
        creditBaseRepository.setLoadFailed(false)
        // Both repository flags are set before onAnimationComplete runs, so whatever it triggers
        // sees a cleared failure and a forced refresh.
        creditBaseRepository.setForceRefresh(true)//Force refresh call.
        onAnimationComplete()
    }

    fun onScoreDialClicked(bureau: Constants.Bureau) {
        // Clicks are ignored while an exclusive action is running, so no selection change and no
        // tracking happen.
        if (exclusiveActionRunning) return
        launchExclusively {
            // The second flag is true only for Equifax and Experian.
            updateBureauSelection(
                bureau,
                bureau == Constants.Bureau.EQUIFAX || bureau == Constants.Bureau.EXPERIAN
            )
        }
        when (bureau) {
            Constants.Bureau.EQUIFAX -> "Equifax Score - Premium Dial Upsell 3B Gating"
            Constants.Bureau.EXPERIAN -> "Experian Score - Premium Dial Upsell 3B Gating"
            // ALL and TransUnion map to null, so the let below tracks nothing for them.
            Constants.Bureau.ALL, Constants.Bureau.TRANS_UNION -> null
        }?.let {
            analyticsTracker.track(
                ClickEvent2(
                    it,
                    screenName,
                    mapOfNotBlank(
                        "Module Name" to "Credit Score Dial"
                    ),
                    "Subscription"
                )
            )
        }
    }

    fun onAccountMixCardClicked(accountMixCardItem: AccountMixCardItem) {

        var account: AccountDetailsItem? = null

        viewModelScope.launch(Dispatchers.IO) {
        }

        val position = accountMixCardItem.getPosition().toString()
        val bureau = stateFlow.value.selectedBureau
        val factor = stateFlow.value.selectedCreditFactor
        val title = gradeDialTitle(
            bureau,
            factor?.name ?: "",
            "Account Mix"
        )
        trackUpdateToPremium("3", position, title, account?.getName() ?: "")
    }
    fun onSeeMoreClicked(item: HeaderSeeMoreItem) {
        item.getId().let {
            if (it is ExploreOfferType) {
                // Only PERSONAL_LOAN is tracked as "See All". Every other offer type is tracked as
                // "Navigation".
                val friendlyName =
                    if (item.getId() == ExploreOfferType.PERSONAL_LOAN)
                        "See All"
                    else "Navigation"
                analyticsTracker.track(
                    ClickEvent2(
                        friendlyName,
                        screenName,
                        mapOf(
                            "Nav Location" to item.getModuleProperties().navLocation,
                            "Module Name" to item.getModuleProperties().moduleName,
                            "Module Position" to item.getModuleProperties().modulePosition.toString()
                        ),
                        item.getModuleProperties().navLocation
                    )
                )
                // "Suggested Cards" opens the filtered list only when a filter is held. With no
                // filter, every module falls back to onExploreOfferSelected.
                if (creditCardFilter != null) {
                    if (item.getModuleProperties().moduleName == "Suggested Cards")
                        processAction(
                            ProfileAction.SuggestedCards(
                                creditCardFilter!!
                            )
                        )
                    else
                        onExploreOfferSelected(item.getId() as ExploreOfferType)
                } else {
                    onExploreOfferSelected(item.getId() as ExploreOfferType)
                }
            }
        }
    }

    fun onScoreSimulationClicked() {
        // Plus users open the score simulation. Everyone else gets the upsell with a null argument
        // and a different click event.
        if (isCurrentUserPlus()) {
            analyticsTracker.track(
                ClickEvent2(
                    "Plus - Score Simulation",
                    screenName,
                    mapOf(
                        "Module Name" to "Potential - Score Simulation"
                    ),
                    "Subscription"
                )
            )
            processAction(ProfileAction.ScoreSimulation)
        } else {
            analyticsTracker.track(
                ClickEvent2(
                    "Score Simulation Banner CTA",
                    screenName,
                    emptyMap(),
                    "Not Applicable"
                )
            )
            processAction(ProfileAction.ScoreSimulationUpsell(null))
        }
    }

    /**
     * True only when the user is in the control group of the collapsed-ring experiment and
     * isHideRing is also true.
     */
    fun isCollapsedRingEnabled(isHideRing: Boolean): Boolean =
        experimentManager.isControl(Experiment.OVERVIEW_COLLAPSED_RING) && isHideRing

    fun onAccountMixCardNavigated(accountMixCardItem: AccountMixCardItem) {
        // Details open before the navigation click is tracked.
        openAccountMixDetails()
        analyticsTracker.track(
            ClickEvent2(
                "Navigation",
                screenName,
                mapOfNotBlank(),
                "Not Applicable"
            )
        )
    }

}
