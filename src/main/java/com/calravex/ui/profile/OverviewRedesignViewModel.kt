package com.calravex.ui.profile

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.loanoffer.LoanType
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.extensions.asString
import app.creditcards.ActionHandler
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import app.analytics.events.ClickEvent2
import toolbar.FragmentListener
import grade.GradeListener
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import partner.profile.PartnerHeaderProvider
import jaldelin.BannerCheck
import providers.LocalUserProvider
import providers.StringProvider
import app.analytics.TellaRioAnalytics

class OverviewRedesignViewModel(
    private val localUserProvider: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val currentDataUseCase: CurrentDataUseCase,
    private val potentialDataUseCase: PotentialDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val tellaRioInteractor: TellaRioStore,
    private val experimentManager: ExperimentsManager,
    private val clickApplyDelegate: ClickApplyDelegate,
    private val httpRestClient: HTTPRestClient,
    private val alertInteractor: AlertInteractor,
    private val sharedPrefDelegate: ProfileSettings,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val interactor: AprUpdateUseCase,
    private val inAppMessageProvider: ContentCardManager,
    private val profilePieChartRepository: FlagPreferences,
    private val premiumCreditReportInteractor: PremiumCreditReportRepository,
    private val getPlusToolbarModelUseCase: UpgradeStatusProvider,
    private val featureAdsInteractor: FeatureAdsDataSource,
    private val goalsInteractor: GoalsInteractor,
    private val shouldShowPersonalLoanJaldelinPrompt: BannerCheck,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val coBrandUseCase: PartnerHeaderProvider,
    private val bureauScoresUseCase: BureauScoresUseCase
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
    GradeListener,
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
        FREE_TRIAL_CONVERTED
    }

    private var initialized: Boolean = false

    private var creditCardFilter: CreditCardFilter? = null

    private var exclusiveActionRunning = false

    private var lastClickType: String? = null

    private var selectedCreditFactor: CreditFactor? = null

    private var hasLoadedData: Boolean = false

    private var isRefreshing: Boolean = false

    private var categoryJob: Job? = null

    private val screenName: String = "Overview"

    private var actionState = MutableStateFlow<Any?>(null)
    private var dataFlow = MutableSharedFlow<Any>()
    private var sharedDataFlow: SharedFlow<Any> = dataFlow.asSharedFlow()
    private var potentialCreditFactorsSharedFlow = MutableSharedFlow<Any>()

    // isPremiumUser is true only for PREMIUM. Both fields read getPremiumStatus() at construction
    // and are not refreshed here.
    val mutableUiState = MutableStateFlow(
        OverviewState(
            isPremiumUser = getUserPremiumStatusUseCase.getPremiumStatus() == UserPremiumStatus.PREMIUM,
            premiumStatus = getUserPremiumStatusUseCase.getPremiumStatus()
        )
    )
    // With no replay or buffer, emit() waits for collectors, and values sent while nobody collects
    // are lost. A screen that subscribes late never sees earlier one-off events.
    private val mutableEvents = MutableSharedFlow<Any>()
    private val events: SharedFlow<Any> = mutableEvents.asSharedFlow()
    private val incomeStateFlow = MutableStateFlow<Any?>(null)
    // filterNotNull hides the starting null, so collectors get nothing until incomeStateFlow gets
    // a real value. As a StateFlow it also skips a value equal to the current one, so setting the
    // same income twice emits once.
    private val incomeSharedFlow: Flow<Any> = incomeStateFlow.filterNotNull()
    private val stateFlow = mutableUiState.asStateFlow()

    // This is a read-only view of actionState and holds null until an action state is set.
    private var hasLoaded: StateFlow<Any?> = actionState.asStateFlow()
    private var potentialCreditFactorsFlow: SharedFlow<Any> = potentialCreditFactorsSharedFlow.asSharedFlow()

    // Both bureau modules start loading in the background as soon as the view model is created
    private var allBureauScoreDialsJob: Deferred<AllBureauScoreDialsModule?> =
        viewModelScope.async(Dispatchers.IO) {
            // An exception thrown here stays inside the Deferred and is rethrown only where
            // await() is called. Because viewModelScope is built on a SupervisorJob, one failed
            // module load does not cancel the other.
            currentDataUseCase.getAllBureauScoreDialsModule()
        }
    private var allBureauCreditFactorsJob: Deferred<AllBureauCreditFactorsModule?> =
        viewModelScope.async(Dispatchers.IO) {
            currentDataUseCase.getAllBureauCreditFactorsModule()
        }

    // The analytics helper gets the same injected collaborators as the view model, so both see the
    // same user, experiments and rent reporting data.
    private val tellaRioAnalytics =
        TellaRioAnalytics(analyticsComposer, tellaRioInteractor, experimentManager, localUserProvider)

    // This is null when there is no current user, and it captures the first name once at
    // construction.
    private var groupName: String? = localUserProvider.currentUser?.firstName
    private var mutableActions = MutableSharedFlow<Any>()
    private val actions: SharedFlow<Any> = mutableActions.asSharedFlow()
    // As a set, this ignores a repeated offer id. It lives only in memory and starts empty for
    // each new view model.
    private val dismissedOfferIds = mutableSetOf<String>()

    init {
        // Shows the initial screen once the score dials are available
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(
                screenState = ScreenState.INITIAL,
                allBureauScoreDialsModule = allBureauScoreDialsJob.await()
            )
        }
        // The launch above runs on the main dispatcher and pauses at await(). So loadData(false)
        // usually starts before the INITIAL state is published, and both then run at the same
        // time.
        loadData(false)
    }

    // Several event types share a destination. PAYMENT_HISTORY and LOW_UTILIZATION both open
    // payment history, and BAD_MARKS and SCORE_UPDATE both open time-sensitive alerts. Types not
    // listed are ignored.
    private fun handleEngagementEvent(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        when (eventInfo.eventType) {
            ProfilePageEventEngagementModule.EventType.GOALS -> {
                handleDeeplink("exampleapp://creditmanager/goals")
            }
            ProfilePageEventEngagementModule.EventType.CREDIT_FACTOR -> {
                navigateToCreditFactor(eventInfo.creditFactor)
            }
            ProfilePageEventEngagementModule.EventType.PAYMENT_HISTORY -> {
                handleDeeplink("exampleapp://mycredit/paymenthistory")
            }
            ProfilePageEventEngagementModule.EventType.AGE_OF_ACCOUNTS -> {
                handleDeeplink("exampleapp://mycredit/accountmix")
            }
            ProfilePageEventEngagementModule.EventType.BAD_MARKS -> {
                handleDeeplink("exampleapp://alerts/timesensitive")
            }
            ProfilePageEventEngagementModule.EventType.SCORE_UPDATE -> {
                handleDeeplink("exampleapp://alerts/timesensitive")
            }
            ProfilePageEventEngagementModule.EventType.LOW_UTILIZATION -> {
                handleDeeplink("exampleapp://mycredit/paymenthistory")
            }
            ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE -> {
                handleDeeplink("exampleapp://home/potential")
            }
            ProfilePageEventEngagementModule.EventType.NO_LOAN -> {
                // positive is a nullable Boolean. true goes to mycredit, false goes to goals, and
                // null opens nothing.
                val isCreditGoal = eventInfo.positive
                if (isCreditGoal == true) {
                    handleDeeplink("exampleapp://mycredit")
                } else if (isCreditGoal == false) {
                    handleDeeplink("exampleapp://creditmanager/goals")
                }
            }
            else -> {}
        }
    }

    private fun trackAutoLoanOfferClick(alo: AutoLoanOfferItem) {
        // Only the first offer property feeds the analytics. With none, the module name is sent as
        // an empty string.
        val offerProperties = alo.offerProperties.firstOrNull()
        // The click is tracked before the action is handled, so the analytics event is sent even
        // if handling the action fails.
        analyticsComposer.track(
            ClickEvent2(
                "Show Details",
                screenName,
                mapOf(
                    "Module Name" to (offerProperties?.moduleName ?: ""),
                    "Module Position" to offerProperties?.moduleIndex.asString(),
                    "Offer Position" to offerProperties?.offerIndex.asString(),
                    "Total Car Cost" to alo.offer.loanAmount.toString()
                ),
                "Auto Loan"
            )
        )

        handleOfferAction(ProfileAction.AutoLoanOffer(alo))
    }

    private suspend fun fetchProfileData() = profileUseCase.getDisabledModule()

    private fun getEngagementText(eventInfo: ProfilePageEventEngagementModule.EventInfo?): String {
        // A missing event, missing data or missing score difference counts as not negative. Zero
        // counts as negative. For example, a difference of 0 on a POTENTIAL_SCORE event gives
        // "Engagement - No Potential Improve", while a difference of 5 gives the event's ctaText,
        // or "" if that is null.
        val isNegativeScoreChange = eventInfo?.eventData?.scoreDifference?.let { it.toInt() <= 0 } ?: false

        return if (isNegativeScoreChange && eventInfo?.eventType == ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE) {
            "Engagement - No Potential Improve"
        } else {
            eventInfo?.ctaText.orEmpty()
        }
    }

    // This is an expression body with no else branch, so the when must cover every LoanType.
    // Adding a new type stops this from compiling until a branch is written for it.
    private fun handleLoanOfferClick(offer: LoanOfferItem) =
        when (offer.loanType) {
            LoanType.AUTO -> {
                handleLoanOfferAction(ProfileAction.LoanOffer(offer))
            }
            LoanType.HOME -> {
                TODO()
            }
            LoanType.PERSONAL -> {
            }
        }
}
