package com.calravex.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.analyticsActionName
import com.calravex.sdk.model.getAnalyticsActionName
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.textbutton.TextButtonItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.InfoClickListener
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.extensions.asString
import com.calravex.util.mapOfNotBlank
import jaldelin.BannerCheck
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.y0_2
import providers.LocalUserProvider
import providers.StringProvider
import tracking.AnalyticsComposer

class OverviewRedesignViewModel(
    private val userSession: LocalUserProvider,
    private val analyticsTracker: AnalyticsComposer,
    private val resources: StringProvider,
    private val profileUseCase: ProfileUseCase,
    private val creditBaseRepository: ProfileSettings,
    private val creditReportUseCase: ContentCardManager,
    private val profileRepository: UpgradeStatusProvider,
    private val featureAdsUseCase: FeatureAdsDataSource,
    private val configRepository: BannerCheck,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate
) : ViewModel(), inappmessage.InAppMessageListener, EditIncomeAlertDialogClickListeners, FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener, CreditReportClickListeners, EditInterestClickListener, overviewcards.CardClickListener,
    overviewcards.CardActionListener, FeaturedAdClickListener,
    overviewitems.ItemClickListener, overviewdialogs.DialogClickListener, CreditCardReviewListener,
    com.calravex.ui.creditDebt.CreditDebtPayOffListener, CustomLinkClickListener, BuyNowPayLaterClickListeners,
    FooterViewClickListeners, InfoClickListener {

    // Clicks are ignored while this is set.
    private var exclusiveActionRunning = false

    private var isLoaded = false

    private val screenName: String

    private val mutableUiState: MutableStateFlow<UiState>

    private val flow: Flow<UiState>

    private val stateFlow: StateFlow<UiState>

    private lateinit var secondaryStateFlow: StateFlow<*>

    enum class ScreenState {
        INITIAL,
        CURRENT,
        POTENTIAL_LOADING,
        POTENTIAL,
        FREE_TRIAL_CONVERTED
    }

    fun showTooltip(
        item: HeaderSeeMoreItem,
        tooltipText: String
    ) {
        dispatch(ProfileAction.ShowTooltip(tooltipText = tooltipText))
    }

    fun onAutoLoanRefinanceClicked(item: AutoLoanRefinanceItem) {
        // Total Savings is sent as a monthly amount, e.g. savings of 42 becomes "$42/mo".
        analyticsTracker.track(
            ClickEvent2(
                clickName = "See all options",
                screenName = screenName,
                properties = mapOf(
                    "Module Name" to (item.moduleProperties?.moduleName ?: ""),
                    "Module Position" to item.moduleProperties?.moduleIndex.asString(),
                    "Nav Location" to "Offers - Auto Loan Refinance",
                    "Total Savings" to "${'$'}${item.savings}/mo",
                ),
                module = "Auto Loan",
            )
        )
        // Navigation follows the tracking call, so the click is recorded before the screen
        // changes.
        dispatch(ProfileAction.OpenExploreOffers(ExploreOfferType.AUTO_LOAN_REFINANCE))
    }

    override fun removeListener(featuredAdItem: FeaturedAdItem) {
        // Taps are dropped while an exclusive action runs. Nothing opens when the item has no
        // rates-and-fees URL.
        if (exclusiveActionRunning) return

        featuredAdItem.ratesAndFeesTooltip?.let {
            dispatch(ProfileAction.OpenUrl(it))
        }
    }

    fun onActionsCardActionClicked(item: ActionsCardItem, actionItem: SmallActionItem) {
        // Taps are dropped while an exclusive action runs, before any tracking is sent.
        if (exclusiveActionRunning) return

        val offerProperties = item.getOfferProperties(actionItem)
        if (actionItem.name == "COLLECTIONS_GUIDE") {
            // Module positions are reported 1-based, so an index of 0 is sent as "1".
            val moduleIndex = offerProperties.moduleIndex?.plus(1).toString()
            val selectedBureau = stateFlow.value.selectedBureau
            val factor = stateFlow.value.selectedFactor
            trackCollectionsGuideAccess(moduleIndex, selectedBureau.toModuleName(factor?.name.orEmpty(), "Payment History"), stateFlow.value.selectedFactor.toModulePosition())

            // The collections guide is handled here alone: it sends its own tracking, resets the
            // scroll position and returns without the navigation event or opening the action.
            dispatch(ProfileAction.ResetScrollPosition)
            return
        }

        analyticsTracker.track(
            ClickEvent2(
                clickName = "Navigation",
                screenName = screenName,
                properties = mapOfNotBlank(
                    "Profile Form Factor" to "Mobile App",
                    "Module Name" to item.moduleName,
                    "Module Position" to stateFlow.value.selectedFactor.toModulePosition(),
                    "Offer Module Position" to offerProperties.offerIndex?.plus(1).toString(),
                    "Vertical" to "creditrepair",
                    "Action Name" to actionItem.action.analyticsActionName(),
                    "Partner" to "Harborline Legal",
                    "History score increase partner" to "Harborline Legal",
                    "Product Key" to offerProperties.productKey.orEmpty()
                ),
                module = actionItem.action.vertical,
            )
        )

        // The action opens only after its navigation event has been tracked.
        dispatch(ProfileAction.OpenAction(actionItem.action))
    }

    fun onHomeLoanComponentClicked(availableForYouItem: AvailableForYouItem, isRefinance: Boolean) {
        analyticsTracker.track(
            ClickEvent2(
                clickName = "Home Loans",
                screenName = screenName,
                properties = mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to availableForYouItem.moduleProperties.moduleIndex.plus(1).toString(),
                ),
                module = "Credit Card",
            )
        )

        launchExclusively {
            // The refinance flow opens only when a mortgage exists on the bureau currently
            // selected in the UI state; otherwise the plain home-loan flow opens.
            if (currentDataUseCase
                    .hasMortgage(getUiState().value.selectedBureau)
            ) {
                dispatchExclusive(ProfileAction.OpenExploreOffers(ExploreOfferType.HOME_LOAN_REFINANCE))
            } else {
                dispatchExclusive(ProfileAction.OpenExploreOffers(ExploreOfferType.HOME_LOAN))
            }
        }
    }

    fun onSeeMoreClicked(seeMoreItem: SeeMoreItem) {
        analyticsTracker.track(
            ClickEvent2(
                clickName = "Show More",
                screenName = screenName,
                properties = mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to seeMoreItem.moduleIndex.plus(1).toString(),
                ),
                module = "Credit Card",
            )
        )

        showMoreAvailableForYou()
    }

    fun onPotentialFactorActionClicked(item: PotentialFactorItem, actionItem: SmallActionItem) {
        // Taps are dropped while an exclusive action runs, so no tracking or navigation happens.
        if (exclusiveActionRunning) return

        val offerProperties = item.getOfferProperties(actionItem)

        analyticsTracker.track(
            ClickEvent2(
                clickName = "Navigation",
                screenName = screenName,
                properties = mapOfNotBlank(
                    "Module Name" to offerProperties.moduleName.orEmpty(),
                    "Module Position" to offerProperties.moduleIndex?.plus(1)?.toString().orEmpty(),
                    "Action Name" to actionItem.action.name
                ),
                module = actionItem.action.vertical,
            )
        )

        dispatch(ProfileAction.OpenAction(actionItem.action))
    }

    fun onDebtToIncomeTooltipClicked() {
        dispatch(
            ProfileAction.ShowTooltip(
                tooltipText = resources.getString(R.string.your_debt_to_income_ration_is_your_debt_compared_to_your_income),
            ),
        )
    }

    fun onSubscribeToPremium(downgrade: Boolean, activate: Boolean) {
        // Potential mode is left before the refresh is requested, so the refreshed screen is not
        // built on the potential state.
        if (stateFlow.value.screenState == ScreenState.POTENTIAL) {
            exitPotentialMode()
        }

        refreshScreen(block = subscribeToPremiumFlow(downgrade, activate, this))
        // The pending-upgrade flag is cleared only after the refresh has been requested.
        creditBaseRepository.setUpgradePending(false)
    }

    override fun onInfoClicked() {
        dispatch(ProfileAction.OpenInfo)
    }

    fun onSaveCardClicked(item: CreditCardDataItem) {
        // The saved flag is recomputed from the current set of saved product keys rather than
        // toggled, so repeated clicks give the same result.
        item.creditCard.savedCard = savedOfferFeatureDelegate.getSavedProductKeys().contains(item.creditCard.productKey)
    }

    fun onActionItemClicked(actionItem: ActionItem) {
        // Taps are dropped while an exclusive action runs, before tracking or any loading starts.
        if (exclusiveActionRunning) return

        analyticsTracker.track(ClickEvent2(
            clickName = actionItem.action.clickType,
            module = actionItem.action.vertical,
            properties = mapOf(
                "Action Name" to actionItem.action.name.getAnalyticsActionName(),
                "Click Title" to actionItem.action.clickTitle,
                "Module Name" to actionItem.action.moduleName,
            ),
            screenName = screenName))

        // An action that carries no offers has its details fetched before it opens. The loading
        // indicator stays up until that fetch returns.
        if (actionItem.action.offers.isNullOrEmpty()) {
            dispatch(ProfileAction.SetLoading(true))

            launchExclusively {
                val actionDetails: Action? = goalsInteractor.getActionDetails(actionItem.action)
                dispatch(ProfileAction.SetLoading(false))

                // A result without a name is not opened; the content is reloaded instead.
                if (actionDetails?.name != null) {
                    dispatch(ProfileAction.OpenAction(actionDetails))
                } else {
                    dispatch(ProfileAction.ReloadContent, false)
                }
            }
        } else
            dispatch(ProfileAction.OpenAction(actionItem.action))
    }

    fun onDialTooltipClicked() {
        // The tooltip is not shown while an exclusive action runs.
        if (exclusiveActionRunning) return

        // Only CURRENT gets the all-user text. Every other state, including INITIAL and
        // POTENTIAL_LOADING, shows the potential text.
        val text = if (mutableUiState.value.screenState == ScreenState.CURRENT)
            R.string.overview_redesign_dial_tooltip_all_user
        else R.string.overview_redesign_dial_tooltip_potential
        dispatch(ProfileAction.ShowTooltip(tooltipText = resources.getString(text)))
    }

    fun onFinishWhatYouStartedClicked(item: TextButtonItem) {
        // Only the "Finish What You Started" module reacts. Other text-button items are ignored,
        // with no tracking and no navigation.
        if (item.moduleProperties.moduleName == "Finish What You Started") {
            analyticsTracker.track(ClickEvent2(
                clickName = "See more",
                module = "Credit Card",
                properties = mapOf(
                    "Module Name" to item.moduleProperties.moduleName,
                    "Module Position" to item.moduleProperties.moduleIndex.asString(),
                    "Nav Location" to "CC Marketplace",
                ),
                screenName = screenName
            ))

            dispatch(ProfileAction.OpenCreditCardMarketplace(true))
        }
    }

    fun checkIfUserCanPurchasePelriRo() {
        // Loading is shown before the check starts and is cleared inside the callback, before
        // either outcome is dispatched.
        dispatch(ProfileAction.SetLoading(true))
        viewModelScope.launch(y0_2.b()) {
            creditReportPurchaseUseCase.checkCanPurchasePelriRo { response ->
                dispatch(ProfileAction.SetLoading(false))
                // A true response opens the credit report. False shows the 24-hour error message
                // instead.
                if (response) {
                    dispatch(ProfileAction.ShowCreditReport)
                } else {
                    dispatch(ProfileAction.ShowError(resources.getString(R.string.credit_report_24_hours_error_message)))
                }
            }
        }
    }

}
