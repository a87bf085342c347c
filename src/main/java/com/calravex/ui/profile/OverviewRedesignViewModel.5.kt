package com.calravex.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jaldelin.BannerCheck
import com.calravex.analytics.AnalyticsItem
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.iconcard.IconCardItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.mapOfNotBlank
import com.calravex.util.trackFooterClickEvent
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import app.creditcards.ActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.s0_2
import kotlinx.coroutines.u1_2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.y0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.c1_2
import kotlinx.coroutines.flow.h1_2
import toolbar.FragmentListener
import grade.ClickPresenter
import providers.LocalUserProvider
import providers.StringProvider
import tracking.AnalyticsComposer
import app.analytics.events.ClickEvent2

class OverviewRedesignViewModel(
    private val userSession: LocalUserProvider,
    private val analyticsTracker: AnalyticsComposer,
    private val resources: StringProvider,
    private val currentDataUseCase: CurrentDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val creditReportUseCase: ContentCardManager,
    private val featureFlags: FlagPreferences,
    private val featureAdsUseCase: FeatureAdsDataSource,
    private val configRepository: BannerCheck,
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

    enum class ScreenState {
        INITIAL,
        CURRENT,
        POTENTIAL_LOADING,
        POTENTIAL,
        FREE_TRIAL_CONVERTED,
    }

    enum class PulseMode {
        PULSE, TOOLTIP, NONE
    }

    private var stateFlag = false
    private var coroutineTask: u1_2? = null
    private var mutableState: h1_2<*>? = null

    private val mutableUiState: MutableStateFlow<OverviewState>
    val stateFlow: StateFlow<OverviewState>
    private var allBureauScoreDialsJob: s0_2? = null
    private var allBureauCreditFactorsJob: s0_2? = null
    private var groupName: String? = null
    private var creditCardActionFlow: c1_2<*>? = null
    private val pendingActions: h1_2<*>

    /**
     * Selecting a factor writes state twice: first a quick list (placeholders for the overview,
     * default items for a factor), then the loaded list. StateFlow keeps only the latest value, so
     * a slow collector may skip the first write.
     */
    private suspend fun navigateToCurrentFactor(factor: CreditFactor?) {
        mutableUiState.value =
            mutableUiState
                .value
                .copy(
                    selectedFactor = factor,
                    recyclerItems =
                        when (factor) {
                            null -> profileUseCase.getPlaceholderItems()
                            else -> currentDataUseCase.getDefaultItems()
                        },
                    state = ScreenState.CURRENT,
                )

        // The selected factor and CURRENT state are repeated so this write stands alone; pulseMode
        // is cleared once the real items are in place.
        mutableUiState.value =
            mutableUiState
                .value
                .copy(
                    selectedFactor = factor,
                    state = ScreenState.CURRENT,
                    recyclerItems =
                        when (factor) {
                            // A null factor means the overview, so its view models replace the
                            // placeholders.
                            null -> profileUseCase.getViewModels()

                            else ->
                                currentDataUseCase.getCreditFactors(
                                    bureau = mutableUiState.value.selectedBureau,
                                    factor = factor
                                ).orEmpty()
                        },
                    hasUpdateScore = currentDataUseCase.isUpdateScoreAvailable(stateFlow.value.selectedBureau),
                    pulseMode = PulseMode.NONE,
                )
        // The refresh runs in viewModelScope, so this function returns after the state writes
        // without waiting, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when {
                factor != null -> {
                    sendEvent(ProfileEvent.OnDataReceived)
                }

                else -> {
                    sendAction(ProfileAction.ShowLoading)
                    // withContext does not return until both launched children finish;
                    // savePromptLandingType runs alongside them on the same IO context.
                    withContext(Dispatchers.IO) {
                        launch {
                            // Success and error both hide the loader shown above and scroll to
                            // top, so it never stays on screen after either callback.
                            profileUseCase.onRequestRefreshScore(
                                onSuccess = { _, _ ->
                                    sendAction(ProfileAction.HideLoading)
                                    sendAction(ProfileAction.ScrollToTop)
                                },
                                onError = { failureReason ->
                                    sendAction(ProfileAction.HideLoading)
                                    sendAction(ProfileAction.ScrollToTop)
                                },
                            )
                            // Sent only after onRequestRefreshScore returns, in the same child
                            // coroutine.
                            sendAction(ProfileAction.ScheduleRefreshWork)
                        }

                        launch {
                            // Runs in parallel with the refresh request, not after it.
                            profileUseCase.scheduleBackgroundRefresh(refresh = false)
                        }

                        savePromptLandingType()
                    }
                }
            }
        }
    }

    private fun trackFooterClick(type: FooterClickType) {
        analyticsTracker.trackFooterClickEvent(type, screenName)
    }

    private fun onExploreOfferSelected(type: ExploreOfferType) {
        sendAction(ProfileAction.OpenExploreOffers(type = type))
    }

    private fun trackUpdateToPremiumClick(item: LinkButtonItem) {
        // Module Name and Page Position use the same grade title; Page Position adds " Account
        // Details". Module Position is always "0".
        analyticsTracker.track(
            ClickEvent2(
                clickType = "Update To Premium View Pop Up",
                pageName = screenName,
                properties =
                    mapOfNotBlank(
                        "Page Form Factor" to "MOBILE_APP",
                        "Module Name" to
                                gradeDialTitle(
                                    stateFlow.value.selectedBureau,
                                    stateFlow.value.selectedFactor?.name.orEmpty(),
                                    "Payment History",
                                ),
                        "Module Position" to 0.toString(),
                        "Click Type" to "Update To Premium View Pop Up",
                        "Pop Up Name" to "",
                        "Offer Module Position" to item.position.toString(),
                        "Page Position" to
                                gradeDialTitle(
                                    stateFlow.value.selectedBureau,
                                    stateFlow.value.selectedFactor?.name.orEmpty(),
                                    "Payment History",
                                ) +
                                " Account Details",
                    ),
                path = "Not Applicable",
            )
        )
    }

    private fun onTextClicked(isPremiumUser: Boolean) {
        sendEvent(ProfileEvent.OnDisputeClicked(isPremiumUsr = isPremiumUser))
    }

    private fun dismissDialog() {
        sendAction(action = ProfileAction.DismissDialog)
    }

    /**
     * Only CreditCardDataItem is updated. The item, its offer properties and the card all get the
     * same flag so the list and the model agree before the update is sent.
     */
    private fun onSaveOfferAPISuccess(itemToUpdate: AnalyticsItem, card: CreditCard, isSaved: Boolean) {
        when (itemToUpdate) {
            is CreditCardDataItem -> {
                itemToUpdate.creditCard.savedCard = isSaved
                itemToUpdate.offerProperties.isSaved = isSaved
                card.savedCard = isSaved
                viewModelScope.launch(y0_2.c()) {
                    sendAction(action = ProfileAction.UpdateSavedOffer(item = itemToUpdate))
                }
            }

            else -> return
        }
    }

    private suspend fun updateSelectedBureau(bureau: Constants.Bureau, force: Boolean = false) {
        // Null here means the requested bureau equals the current one.
        val newBureau = bureau.takeIf { it != mutableUiState.value.selectedBureau }
        // With force, asking for the current bureau does nothing. Without force, the same request
        // falls back to the default bureau and rebuilds the list.
        if (newBureau == null && force) {
            return
        }
        val resolvedBureau = newBureau ?: currentDataUseCase.getDefaultBureau()

        // Bureau, its factors and default items are published first so the screen changes at once.
        mutableUiState.value =
            mutableUiState.value.copy(
                selectedBureau = resolvedBureau,
                selectedBureauFactors = getSelectedBureauFactors(resolvedBureau),
                recyclerItems = currentDataUseCase.getDefaultItems(),
            )
        // A null or empty factor list for the bureau falls back to the overview view models.
        mutableUiState.value =
            mutableUiState.value.copy(
                recyclerItems =
                    currentDataUseCase
                        .getCreditFactors(
                            bureau = resolvedBureau,
                            factor = mutableUiState.value.selectedFactor,
                        )
                        ?.takeIf { it.isNotEmpty() }
                        ?: profileUseCase.getViewModels(),
                hasUpdateScore = currentDataUseCase.isUpdateScoreAvailable(resolvedBureau),
            )
    }

    private fun showErrorMessage(message: String? = null) {
        sendAction(ProfileAction.ShowErrorMessage(message = message))
    }

    private fun trackNavigationClick(item: IconCardItem) {
        // Items whose id is not an ExploreOfferType are neither tracked nor navigated.
        val exploreType = item.id as? ExploreOfferType ?: return

        // Positions are sent one-based: offerPosition 0 becomes "1", and a null position becomes
        // "". Card name "Loans" is sent as "Loans Vertical Card"; a null name gives " Vertical
        // Card".
        analyticsTracker.track(
            event =
                ClickEvent2(
                    clickType = "Navigation",
                    pageName = screenName,
                    properties =
                        mapOf(
                            "Module Name" to (item.offerProperties.moduleName().orEmpty()),
                            "Module Position" to (item.offerProperties.modulePosition()?.plus(1)?.toString() ?: ""),
                            "Offer Module Position" to (item.offerProperties.offerPosition()?.plus(1)?.toString() ?: ""),
                            "Offer Position" to (item.offerProperties.offerPosition()?.plus(1)?.toString() ?: ""),
                            "Nav Location" to exploreType.navLocation,
                            "Card Name" to String.format("%s Vertical Card", item.offerProperties.cardName().orEmpty()),
                        ),
                    path = item.offerProperties.cardName().orEmpty(),
                )
        )
        // The click is tracked before the explore-offers action is sent.
        onExploreOfferSelected(type = exploreType)
    }
}
