package com.calravex.ui.profile

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppComponent
import app.LocalUserProvider
import callbacks.LinkBannerCallbacks
import com.calravex.ui.profile.ProfileListener
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.sdk.model.API.personalizationmodule.has3bData
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.cardTile.CardTileItem
import com.calravex.ui.items.cardTile.CreditToolsSelfServiceTileType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.notificationcard.NotificationCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.MarketingOffersListener
import com.calravex.util.CSPreferences
import com.calravex.util.CustomLinkClickListener
import events.ClickEvent
import app.analytics.events.ScreenEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import listitems.ListItemListener
import com.calravex.ui.profile.InAppMessageListener
import partner.profile.PartnerHeaderProvider
import toolbar.FragmentListener

class OverviewRedesignViewModel(
    private val currentDataUseCase: CurrentDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val stabilityParams: AppComponent,
    private val userSession: LocalUserProvider,
    private val premiumStatusProvider: PremiumStatusProvider,
    private val creditReportUseCase: CreditReportInteractor,
    private val experimentManager: ExperimentsManager,
    private val restClient: HTTPRestClient,
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase,
    private val analyticsTracker: AnalyticsComposer,
    private val partnerHeaderProvider: PartnerHeaderProvider
) : ViewModel(),
    FragmentListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener,
    CreditReportClickListeners,
    EditInterestClickListener,
    LinkBannerCallbacks,
    ProfileListener,
    ActionHandler,
    ListItemListener,
    InAppMessageListener,
    CreditCardReviewListener,
    CreditDebtPayOffView,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners,
    MarketingOffersListener {
    /**
     * Set to true only after the first reload completes on the main thread.
     */
    private var initialized = false

    private val screenName = "AA Overview"

    /**
     * creditSource is read once at construction and refreshed on every reload.
     */
    private val _uiState = MutableStateFlow(
        OverviewUiState(
            creditSource = premiumStatusProvider.getPremiumStatus()
        )
    )
    val uiState: StateFlow<OverviewUiState> = _uiState

    private val creditFactorsFlow = profileUseCase.creditFactorsFlow

    private var allBureauScoreDialsJob: Deferred<AllBureauScoreDialsModule?>? = null
    private var allBureauCreditFactorsJob: Deferred<AllBureauCreditFactorsModule?>? = null

    enum class ScreenState {
        INITIAL,
        CURRENT,
        POTENTIAL_LOADING,
        POTENTIAL,
        FREE_TRIAL_CONVERTED
    }

    fun reloadAllData(factorToNavigate: CreditFactor?, onComplete: (suspend () -> Unit)?) {
        // Loading is posted before the data is reset and refetched, so the UI shows progress for
        // the whole reload.
        postActionState(
            ProfileAction.SetLoading(isLoading = true)
        )
        currentDataUseCase.resetData()
        refreshData()
        viewModelScope.launch {
            reloadState()
            // onComplete runs before initialized is set, and navigation to a factor happens only
            // after the reload and only while the screen is in POTENTIAL.
            withContext(Dispatchers.Main) {
                onComplete?.invoke()
                initialized = true
                if (factorToNavigate != null && _uiState.value.screenState == OverviewRedesignViewModel.ScreenState.POTENTIAL) {
                    processCreditFactor(factorToNavigate)
                }
            }
        }
    }

    fun onCardClicked(item: PotentialFactorItem) {
        val cardName = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> "Potential - Payment History"
            CreditFactor.CREDIT_USAGE -> "Potential - Credit Usage"
            CreditFactor.CREDIT_INQUIRIES -> "Potential - Credit Inquiries"
            CreditFactor.CREDIT_AGE -> "Potential - Credit Age"
            CreditFactor.ACCOUNT_MIX -> "Potential - Account Mix"
        }
        // Positions are fixed analytics slots and do not follow the enum or name order;
        // CREDIT_INQUIRIES reports as 5. Both whens are expressions, so adding a CreditFactor will
        // not compile until both are updated.
        val cardPosition = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> 1
            CreditFactor.CREDIT_USAGE -> 2
            CreditFactor.CREDIT_AGE -> 3
            CreditFactor.ACCOUNT_MIX -> 4
            CreditFactor.CREDIT_INQUIRIES -> 5
        }
        analyticsTracker.track(
            ClickEvent(
                "Navigation",
                screenName,
                mapOf("Module Name" to cardName, "Module Position" to cardPosition.toString()),
                "Not Applicable"
            )
        )
        launchExclusively {
            processCreditFactor(item.creditFactor)
        }
    }

    fun onNotificationCardClicked(notificationCardItem: NotificationCardItem) {
        // With no verification items the click does nothing.
        val items = verifyEmailPhoneUseCase.getVerificationItems() ?: return
        postActionState(ProfileAction.ShowNotifications(items))
    }

    fun onCardTileClicked(item: CardTileItem) {
        val currentUser = userSession.getCurrentUser()
        // A missing user is treated as non-premium.
        val isPremium = currentUser?.premiumAccount ?: false
        val type = item.creditToolsTileType
        // Only credit-tool tiles are tracked, but every tile navigates to its URL.
        if (type != null) {
            val cardName = when (type) {
                CreditToolsSelfServiceTileType.CREDIT_FREEZE -> if (isPremium) "Plus - Credit Freeze" else "Free - Credit Freeze"
                CreditToolsSelfServiceTileType.CREDIT_DISPUTE -> if (isPremium) "Plus - Credit Dispute" else "Free - Credit Dispute"
                CreditToolsSelfServiceTileType.ALL_SERVICE_CENTER_OPTIONS -> if (isPremium) "Plus - All Service Center Options" else "Free - All Service Center Options"
            }
            analyticsTracker.trackScreenEvent(
                ScreenEvent(
                    screenName,
                    "Click",
                    mapOf("Click Type" to cardName, "Module Name" to "Credit Tools")
                )
            )
        }
        postActionState(
            ProfileAction.NavigateToUrl(
                item.url,
                item.urlWithToken,
                item.isAccessTokenRequired
            )
        )
    }

    fun showTooltip(tooltipText: String) {
        postActionState(
            ProfileAction.ShowTooltip(
                message = tooltipText,
                linkTitle = stabilityParams.getString(R.string.advertiser_disclosure),
                clearPreviousDialog = true
            )
        )
    }

    suspend fun reloadState() {
        // Both jobs must be assigned before this runs, or the !! throws. Awaiting one after the
        // other still lets them run concurrently if both were already started.
        val dials = allBureauScoreDialsJob!!.await()
        val factors = allBureauCreditFactorsJob!!.await()

        val transUnionPotentialFactors = factors?.additionalData?.bureauFactorDetails?.transUnion
        val eventInfo = profileUseCase.getEngagementEvent()

        // Without score dials or TransUnion factors the session is ended
        if (dials == null || transUnionPotentialFactors == null) {
            restClient.logOut()
            withContext(Dispatchers.Main) {
                postActionState(ProfileAction.LogOut, false)
            }
            // The state is left untouched on this path, so the screen keeps whatever it showed
            // before.
            return
        }

        val existingState = _uiState.value
        // Premium only when a user exists and the flag is true.
        val userIsPremium = userSession.getCurrentUser()?.premiumAccount == true
        val creditSource = premiumStatusProvider.getPremiumStatus()
        // A reload always lands on CURRENT, whatever screen state was showing before.
        val screenState = ScreenState.CURRENT
        val viewModels = profileUseCase.getViewModels()
        val bureau = currentDataUseCase.getSelectedBureau()
        val hasDialsData = dials.additionalData.has3bData()
        val hasFreeTrialPeriod = profileUseCase.hasFreeTrialPeriod()
        // A missing TransUnion score becomes 0 rather than null.
        val oldScore = (dials.getTransunionScore()) ?: 0
        val notificationCard = buildVerifyBanner()
        fetchProfileData()
        // copy() keeps every field not listed from the previous state. errorMessage is cleared so
        // a failed earlier load does not linger after a successful one.
        _uiState.value = existingState.copy(
            creditSource = creditSource,
            userIsPremium = userIsPremium,
            viewModels = viewModels,
            screenState = screenState,
            bureau = bureau,
            scoreDialsGetResponse = dials,
            transunionPotentialFactors = transUnionPotentialFactors,
            hasDialsData = hasDialsData,
            hasFreeTrialPeriod = hasFreeTrialPeriod,
            profileEngagementEventInfo = eventInfo,
            oldScore = oldScore,
            notificationCard = notificationCard,
            errorMessage = null,
            partnerHeader = partnerHeaderProvider.getPartnerHeader(),
            lastUpdateDateString = stabilityParams.getString(R.string.overview_redesign_score_dials_heading),
            addScoreButtonText = stabilityParams.getString(R.string.overview_redesign_score_dials_add_score),
        )

        // Only the experiment variation reads the stored signup flag. Every other case reports the
        // signup as just finished.
        if (ExperimentUtils.isVariationAfterFeatureTest(
                experimentManager,
                Experiment.OVERVIEW_COLLAPSED_RING
            )
        ) {
            postActionState(
                ProfileAction.SetJustFinishedSignup(
                    justFinishedSignup = CSPreferences.getHasJustFinishedSignup() ?: false
                ),
                false
            )
        } else {
            postActionState(
                ProfileAction.SetJustFinishedSignup(justFinishedSignup = true),
                false
            )
        }
        // The flag is cleared after it is read, so the stored value affects one reload only.
        CSPreferences.setHasJustFinishedSignup(false)
    }
}
