/*
 * Drives the profile overview screen. Two deferred jobs load the score-dial and credit-factor
 * modules for all bureaus, and reloadState folds them, together with profile and premium data,
 * into one OverviewState held in mutableUiState. Most tap handlers follow the same path: build an
 * analytics property map, track an event, then post one ProfileAction through postActionState into
 * the single actionState slot that the screen collects as actionFlow. Screen content changes by
 * copying OverviewState, often twice in a row so placeholder rows show before the real rows. Moves
 * between the overview, a credit factor, a bureau and the potential tab go through
 * launchExclusively, which cancels the previous such job first, and many handlers return at once
 * while exclusiveActionRunning is set. reloadState awaits whatever deferreds are stored when it
 * runs, so refreshData has to come first whenever fresh data is wanted.
 */
package com.calravex.ui.profile

import com.calravex.ui.views.RRAOOPCtaType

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
import listeners.CreditManagerActions
import app.analytics.events.ClickEvent2
import toolbar.FragmentListener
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
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import partner.profile.PartnerHeaderProvider
import jaldelin.BannerCheck
import providers.LocalUserProvider
import providers.StringProvider
import app.analytics.TellaRioAnalytics
import callbacks.LinkBannerCallbacks
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.ui.items.horizontalrecycler.HorizontalRecyclerViewItem
import com.calravex.ui.items.notificationcard.NotificationCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import app.creditcards.SeeAllCreditCardsItem
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneFlow
import com.calravex.util.Constants
import com.calravex.util.extensions.getTellaRioErrorMessage
import com.calravex.util.mapOfNotBlank
import app.analytics.events.ClickEvent2 as ClickEvent
import app.analytics.events.ViewPopUpEvent
import grade.ClickPresenter
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.PlusFeature
import com.calravex.ui.items.creditcards.CreditCardItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.iconcard.IconCardItem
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
import com.calravex.ui.views.PremiumFeaturesProfileAction
import java.util.Calendar
import com.calravex.sdk.model.API.personalizationmodule.getEarliestRefreshDate
import com.calravex.sdk.model.API.personalizationmodule.getTransunionScore
import com.calravex.ui.items.instructionpopup.InstructionPopUpItems
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.calravex.analytics.AnalyticsItem
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.util.trackFooterClickEvent
import kotlinx.coroutines.withContext
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.button.OverviewLinkAction
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.util.checkTrackViewOffer
import app.analytics.events.ModuleSeenEvent
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.API.personalizationmodule.LinkedTradeLine
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notification
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.notification.NotificationItem
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.util.cleanLinkForAnalytics
import com.calravex.ui.profile.ProfileListener
import listener.ProfileItemListener
import com.calravex.creditbase.domain.ExperimentUtils
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.API.personalizationmodule.has3bData
import com.calravex.ui.items.cardTile.CardTileItem
import com.calravex.ui.items.cardTile.CreditToolsSelfServiceTileType
import com.calravex.util.CSPreferences
import app.analytics.events.ScreenEvent
import com.calravex.ui.profile.InAppMessageListener
import com.calravex.ui.credit.offers.creditcards.CategoryTag
import com.calravex.ui.items.creditage.CreditAgeCardItem
import com.calravex.ui.items.headerseemore.HeaderSeeMoreItem
import com.calravex.ui.items.loanoffer.PersonalLoanHighDebtItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanLowScoreItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.PersonalLoanOfferItem
import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.PLJaldelinRequestModel
import com.calravex.ui.items.creditcards.CreditCardLiteItem
import com.calravex.ui.items.creditinquiries.CreditInquiriesCardItem
import com.calravex.util.extensions.isPlus
import kotlin.math.ceil
import kotlin.math.min
import com.calravex.creditbase.domain.isVariationAfterFeatureTest
import com.calravex.ui.items.creditusage.CreditUsageCardItem
import toolbar.ToolbarListener
import com.calravex.ui.views.getFeatureLabel
import kotlinx.coroutines.flow.update
import com.calravex.creditbase.model.isVariation
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.model.TellaRioPurpose
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.util.extensions.toTitleCase
import app.analytics.events.ApplyClickEvent
import com.calravex.ui.credit.offers.personalloanprequalprompt.PersonalLoanJaldelinPromptFragment
import com.calravex.ui.fragments.PersonalLoanCoordinatorFragment
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialog
import com.calravex.ui.items.premiumfeatures.PremiumFeaturesProfileItem
import com.calravex.creditbase.domain.isControl
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData
import com.calravex.ui.items.accountmix.AccountMixCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType
import com.calravex.util.sendClickEventCreditCards
import com.calravex.sdk.model.Action
import com.calravex.sdk.model.analyticsActionName
import com.calravex.sdk.model.getAnalyticsActionName
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.potentialfactor.SmallActionItem
import com.calravex.ui.items.seemore.SeeMoreItem
import com.calravex.ui.items.textbutton.TextButtonItem
import app.partnership.PartnershipBranding
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.ui.items.insuranceoffer.InsuranceTypeTile
import com.calravex.ui.util.HtmlText
import javax.inject.Inject

class OverviewRedesignViewModel @Inject constructor(
    internal val localUserProvider: LocalUserProvider,
    internal val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    internal val currentDataUseCase: CurrentDataUseCase,
    private val potentialDataUseCase: PotentialDataUseCase,
    private val profileUseCase: ProfileUseCase,
    internal val tellaRioInteractor: TellaRioStore,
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
    ClickPresenter,
    CreditCardReviewListener,
    CreditDebtPayOffView,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners,
    StringValueCallback,
    ProfileItemListener {
    // Which content the screen body shows. init sets INITIAL once the dials arrive. reloadState,
    // navigateToCurrentFactor and onFreeTrialConvertedTransitionFinished set CURRENT.
    // onPotentialTabSelected and onPotentialErrorRetryClicked move through POTENTIAL_LOADING to
    // POTENTIAL. onSubscribeToPremium and onCreditReportPurchaseSuccess compare against POTENTIAL
    // to decide whether to leave the tab or reload its data.
    enum class ScreenState {
        INITIAL,
        CURRENT,
        POTENTIAL_LOADING,
        POTENTIAL,
        FREE_TRIAL_CONVERTED
    }

    // One-shot flag. loadData and reloadAllData set it once reloadState has returned, and
    // setLoanFlowActive writes it directly. onResume reloads premium items only while it is true
    // and clears it at the end. onPotentialTabSelected skips its "Potential On" event and clears
    // the flag when it is true.
    private var initialized = false

    // Last chip chosen in onCreditCardCategorySelected, the only place that assigns it.
    // onActionClicked and onSeeMoreClicked reuse it only for the module named "Suggested Cards",
    // posting a filtered list instead of the plain offer page. Nothing sets it back to null, so a
    // chosen filter stays for the view model's life.
    private var creditCardFilter: CreditCardFilter? = null

    // Gate at the top of many tap handlers (dial tooltip, tabs, factor taps, dismissals, action
    // cards, rates link). While it is true they return without tracking or posting. Only
    // setOnScreen writes it; launchExclusively does not touch it, and scaleCreditFactors also
    // reads it.
    private var exclusiveActionRunning = false

    // A deep link or keyword saved through setLastClickType. The next onResume passes it to
    // handleDeeplink and then clears it, so it runs at most once.
    private var lastClickType: String? = null

    // Factor tapped last in onCreditFactorBreakdownClicked. It is kept even when that tap toggled
    // the factor off. onResume hands it to loadCreditFactorIfNeeded, and
    // resetCreditFactorSelection clears it.
    private var selectedCreditFactor: CreditFactor? = null

    // Written only by setLoanExperimentEnabled. When it is true, loadCreditFactorIfNeeded skips
    // its navigation and onResume reloads the whole state through reloadState.
    internal var hasLoadedData: Boolean = false

    private var isRefreshing: Boolean = false

    /**
     * Coroutine Job tracking the latest in-flight category-listing fetch.
     * Cancelled and replaced when the user taps a different chip.
     */
    private var categoryJob: Job? = null

    // Screen name attached to nearly every analytics event and returned by getPageName;
    // onAddScoreClicked passes a different literal instead.
    private val screenName: String = "Overview"

    // Single slot for one-off screen commands, exposed as actionFlow and hasLoaded.
    // postActionState writes it and by default sets it back to null at once; resetPendingState
    // drops whatever is still pending.
    private var actionState: MutableStateFlow<ProfileAction?> = MutableStateFlow(null)

    var dataFlow = MutableSharedFlow<Any>()
        private set

    private var sharedDataFlow: SharedFlow<Any> = dataFlow.asSharedFlow()

    private var potentialCreditFactorsSharedFlow = MutableSharedFlow<Any>()

    // One extra buffer slot means an emit does not suspend while a collector is still busy with
    // the previous value.
    private val plusUpsellActionFlow = MutableSharedFlow<PlusUpsellActionState>(extraBufferCapacity = 1)

    /** What the plus upsell interstitial does next (close, open a web page, follow a deep link). */
    val plusUpsellActionState: SharedFlow<PlusUpsellActionState> = plusUpsellActionFlow.asSharedFlow()

    // Single source of screen state: uiState, state, factorsState, dialsState and several private
    // aliases all point at this same flow. The starting value already carries the premium status,
    // so the header has it before reloadState runs. The status is asked for twice, once for the
    // flag and once for the stored value.
    val mutableUiState = MutableStateFlow(
        OverviewState(
            isPremiumUser = getUserPremiumStatusUseCase.getPremiumStatus() == UserPremiumStatus.PREMIUM,
            premiumStatus = getUserPremiumStatusUseCase.getPremiumStatus()
        )
    )

    private val mutableEvents = MutableSharedFlow<Any>()

    private val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    // Income dialog state, set and then reset to null right after each value. filterNotNull on the
    // derived flow hides those resets. linkFlow merges the raw flow with modifyIncomeStateFlow, so
    // it carries the nulls as well.
    private val incomeStateFlow = MutableStateFlow<Any?>(null)

    private val incomeSharedFlow: Flow<Any> = incomeStateFlow.filterNotNull()

    private val stateFlow = mutableUiState.asStateFlow()

    private var hasLoaded: StateFlow<Any?> = actionState.asStateFlow()

    private var potentialCreditFactorsFlow: SharedFlow<Any> = potentialCreditFactorsSharedFlow.asSharedFlow()

    // Both bureau modules start loading in the background as soon as the view model is created
    private var allBureauScoreDialsJob: Deferred<AllBureauScoreDialsModule?> =
        viewModelScope.async(Dispatchers.IO) {
            // A null module here makes reloadState log the user out, so this call's result decides
            // whether the screen can load at all.
            currentDataUseCase.getAllBureauScoreDialsModule()
        }

    private var allBureauCreditFactorsJob: Deferred<AllBureauCreditFactorsModule?> =
        viewModelScope.async(Dispatchers.IO) {
            currentDataUseCase.getAllBureauCreditFactorsModule()
        }

    // Banner analytics helper built once from the same composer, rent-reporting store, experiments
    // and user provider; bannerTracker refers to this same instance.
    private val tellaRioAnalytics =
        TellaRioAnalytics(analyticsComposer, tellaRioInteractor, experimentManager, localUserProvider)

    // Read once at construction; a later change to the current user's first name does not update
    // it.
    internal var groupName: String? = localUserProvider.currentUser?.firstName

    private var mutableActions = MutableSharedFlow<Any>()

    private val actions: SharedFlow<Any> = mutableActions.asSharedFlow()

    // Cleared inside the exclusive job that onCreditFactorBreakdownClicked starts whenever a
    // non-null factor is tapped.
    internal val dismissedOfferIds = mutableSetOf<String>()

    // Several event types share a destination. PAYMENT_HISTORY and LOW_UTILIZATION both open
    // payment history, and BAD_MARKS and SCORE_CHANGE both open time-sensitive alerts. Types not
    // listed are ignored.
    private fun handleEngagementEvent(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        when (eventInfo.eventType) {
            ProfilePageEventEngagementModule.EventType.GOALS -> {
                // None of the engagement deep links equals a keyword that handleDeeplink checks,
                // so each one reaches its else branch and is posted as a Deeplink action.
                handleDeeplink("exampleapp://creditmanager/goals")
            }
            ProfilePageEventEngagementModule.EventType.GRADE_CHANGE -> {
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
            ProfilePageEventEngagementModule.EventType.SCORE_CHANGE -> {
                handleDeeplink("exampleapp://alerts/timesensitive")
            }
            ProfilePageEventEngagementModule.EventType.LOW_UTILIZATION -> {
                handleDeeplink("exampleapp://mycredit/paymenthistory")
            }
            ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE -> {
                handleDeeplink("exampleapp://home/potential")
            }
            ProfilePageEventEngagementModule.EventType.NO_LOAN -> {
                // positive is nullable: true opens the credit page, false opens goals, and null
                // opens nothing.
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

    // Records a "Show Details" click with the first offer's module name and positions, then opens
    // the offer. onViewAutoLoanOfferClicked calls it after tracking its own "View Offer" event, so
    // one tap there records both events. With no offer properties the module name is empty and the
    // positions are asString of null.
    private fun trackAutoLoanOfferClick(alo: AutoLoanOfferItem) {
        val offerProperties = alo.offerProperties.firstOrNull()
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

    private fun getEngagementText(eventInfo: ProfilePageEventEngagementModule.EventInfo?): String {
        // A difference of zero or below counts as negative: -5 and 0 count, 3 does not. A null
        // event, event data or difference counts as not negative.
        val isNegativeScoreChange = eventInfo?.eventData?.scoreDifference?.let { it.toInt() <= 0 } ?: false

        // Only a POTENTIAL_SCORE event with no gain gets the fixed label. Any other event,
        // including a SCORE_CHANGE with a drop, uses its own CTA text, and a null event gives an
        // empty string.
        return if (isNegativeScoreChange && eventInfo?.eventType == ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE) {
            "Engagement - No Potential Improve"
        } else {
            eventInfo?.ctaText.orEmpty()
        }
    }

    // Auto offers post LoanOffer and home offers post HandleMortgageApply, both through
    // handleLoanOfferAction, which only posts the action.
    private fun handleLoanOfferClick(offer: LoanOfferItem) =
        when (offer.loanType) {
            LoanType.AUTO -> {
                handleLoanOfferAction(ProfileAction.LoanOffer(offer))
            }
            LoanType.HOME -> {
                handleLoanOfferAction(ProfileAction.HandleMortgageApply(offer))
            }
            LoanType.PERSONAL -> {
            }
        }

    private var isLoaded = false

    // userSession, analyticsTracker, tradelineEditAprInteractor, creditReportUseCase,
    // upgradeStatusProvider and featureAdsDataSource are second names for constructor parameters
    // and refer to the same objects.
    private val userSession: LocalUserProvider = localUserProvider

    private val analyticsTracker: AnalyticsComposer = analyticsComposer

    private val tradelineEditAprInteractor: AprUpdateUseCase = interactor

    private val creditReportUseCase: PremiumCreditReportRepository = premiumCreditReportInteractor

    private val upgradeStatusProvider: UpgradeStatusProvider = getPlusToolbarModelUseCase

    private val featureAdsDataSource: FeatureAdsDataSource = featureAdsInteractor

    // The same flow as mutableUiState, exposed as mutable under a public name.
    val uiState: MutableStateFlow<OverviewState> = mutableUiState

    private val mutableFlow: MutableSharedFlow<ProfileAction> = MutableSharedFlow()

    private val mutableStateFlow: MutableStateFlow<*> = mutableUiState

    private val flow: Flow<*> = mutableFlow

    private lateinit var currentStateFlow: StateFlow<*>

    private lateinit var sharedFlow: SharedFlow<*>

    // Pop-up name for engagement analytics. Only GRADE_CHANGE depends on the factor and direction;
    // unlisted types and a null type give an empty string.
    private fun describeEvent(
        type: ProfilePageEventEngagementModule.EventType?,
        creditFactor: ProfilePageEventEngagementModule.CreditFactor?,
        increase: Boolean
    ) = when (type) {
        ProfilePageEventEngagementModule.EventType.SCORE_CHANGE -> "Score Change"
        ProfilePageEventEngagementModule.EventType.GRADE_CHANGE -> factorChangeLabel(creditFactor, increase)
        ProfilePageEventEngagementModule.EventType.MISSED_PAYMENT_TRADE_LINE -> "Missed Payment"
        ProfilePageEventEngagementModule.EventType.PAYMENT_STREAK_TRADE_LINES -> "Payment Streak"
        ProfilePageEventEngagementModule.EventType.PAST_DUE_TRADE_LINE -> "Amount Past Due"
        ProfilePageEventEngagementModule.EventType.NEW_TRADE_LINES -> "New Tradeline"
        ProfilePageEventEngagementModule.EventType.DECLINED_TRADE_LINES -> "Declined Tradeline"
        ProfilePageEventEngagementModule.EventType.POTENTIAL_SCORE -> "Potential Score"
        ProfilePageEventEngagementModule.EventType.PAST_DUE_TO_CURRENT -> "Congratulations"
        else -> ""
    }

    private fun factorChangeLabel(
        creditFactor: ProfilePageEventEngagementModule.CreditFactor?,
        increase: Boolean
    ): String {
        val factorLabel = when (creditFactor) {
            ProfilePageEventEngagementModule.CreditFactor.ACCOUNT_MIX -> "Account Mix"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_AGE -> "Credit Age"
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_USAGE -> "Credit Usage"
            // CREDIT_INQUIRIES is reported under the "Inquiries" label.
            ProfilePageEventEngagementModule.CreditFactor.CREDIT_INQUIRIES -> "Inquiries"
            ProfilePageEventEngagementModule.CreditFactor.PAYMENT_HISTORY -> "Payment History"
            else -> ""
        }
        // Example: CREDIT_USAGE with increase false gives "Credit Usage - Negative Change". A null
        // or unlisted factor still gets the suffix, as " - Positive Change".
        return factorLabel + " - " + (if (increase) "Positive Change" else "Negative Change")
    }

    // Asks the rent-reporting store to update the status for the given purpose and opens the
    // redirect URL it returns. The blocking loader is posted before the request; this method does
    // not post a hide. A success without a URL posts the error action with a null message. A
    // failure posts the parsed server message only for a CalraVexException with a server error,
    // and null otherwise.
    private fun openPurposeURL(purpose: String) {
        postActionState(ProfileAction.ShowBlockingLoading(true))
        viewModelScope.launch {
            tellaRioInteractor.updateStatus(purpose)
                .onSuccess { response ->
                    val url = response.redirectUrl
                    if (url != null) {
                        postActionState(ProfileAction.OpenUrl(url))
                    } else {
                        postActionState(ProfileAction.ShowErrorMessage(null))
                    }
                }
                .onFailure { e ->
                    val parsedThrowable = if (e is CalraVexException) {
                        e.serverError?.getTellaRioErrorMessage()
                    } else {
                        null
                    }
                    postActionState(ProfileAction.ShowErrorMessage(parsedThrowable))
                }
        }
    }

    // Starts fresh deferreds for both modules and stores them in place of the old ones without
    // cancelling those. reloadState, getSelectedBureauFactors and onDismissClicked read whichever
    // deferreds are stored when they run. Callers that want fresh data therefore call this first,
    // as reloadAllData and loadData(true) do. The replacements are launched without
    // Dispatchers.IO, unlike the ones created at construction.
    internal fun refreshData() {
        allBureauScoreDialsJob = viewModelScope.async {
            currentDataUseCase.getAllBureauScoreDialsModule()
        }
        allBureauCreditFactorsJob = viewModelScope.async {
            currentDataUseCase.getAllBureauCreditFactorsModule()
        }
    }

    // Module name for analytics. For a single bureau the score text follows "Grade Dial": EQUIFAX
    // with "CREDIT_AGE" and "Credit Age" gives "Grade Dial CREDIT_AGE Credit Age". For ALL the
    // score text is dropped, giving "Grade Dial 3B Credit Age". Callers pass the selected factor's
    // enum name, or an empty string, as the score.
    internal fun gradeDialTitle(bureau: Constants.Bureau, score: String, range: String): String {
        return when (bureau) {
            Constants.Bureau.EQUIFAX,
            Constants.Bureau.EXPERIAN,
            Constants.Bureau.TRANS_UNION -> String.format("Grade Dial %s", score) + " " + range
            Constants.Bureau.ALL -> "Grade Dial 3B $range"
        }
    }

    // Position text sent by onPaymentHistoryCardClicked; a null factor gives an empty string.
    // onActionsCardActionClicked uses toModulePosition instead, which gives "Not Applicable" when
    // there is no factor.
    private fun factorIdentifier(factor: CreditFactor?): String =
        when (factor) {
            CreditFactor.PAYMENT_HISTORY -> "1"
            CreditFactor.ACCOUNT_MIX -> "2"
            CreditFactor.CREDIT_AGE -> "3"
            CreditFactor.CREDIT_INQUIRIES -> "4"
            CreditFactor.CREDIT_USAGE -> "5"
            else -> ""
        }

    // Builds the verify-contact card from the pending one-time-code flows. EMAIL and PHONE both
    // pending gives the combined text, one of them gives its own text, and null, an empty set or
    // only other flows give no card. reloadState calls it, and onEmailOrPhoneVerified calls it
    // again after a successful update, so the card disappears once nothing is pending.
    private fun buildVerifyBanner(): NotificationCardItem? {
        val pendingFlows = verifyEmailPhoneUseCase.getPendingOtps()
        if (pendingFlows.isNullOrEmpty()) return null
        var bothFlows = pendingFlows.containsAll(listOf(VerifyEmailPhoneFlow.EMAIL, VerifyEmailPhoneFlow.PHONE))
        return if (bothFlows) {
            NotificationCardItem(stringProvider.getString(R.string.overview_redesign_verify_email_phone_overview_banner_email_phone), R.drawable.ic_warning_circle)
        } else if (pendingFlows.contains(VerifyEmailPhoneFlow.EMAIL)) {
            NotificationCardItem(stringProvider.getString(R.string.overview_redesign_verify_email_phone_overview_banner_email), R.drawable.ic_warning_circle)
        } else if (pendingFlows.contains(VerifyEmailPhoneFlow.PHONE)) {
            NotificationCardItem(stringProvider.getString(R.string.overview_redesign_verify_email_phone_overview_banner_phone), R.drawable.ic_warning_circle)
        } else {
            null
        }
    }

    /**
     * Scrolls to the last horizontal carousel in the list.
     */
    private fun scrollToLastHorizontalItem() {
        val recyclerItems = uiState.value.recyclerItems
        // indexOfLast gives -1 when the list holds no carousel, and that -1 is posted as the
        // position. The action is left in actionState rather than reset.
        val lastAdIndex = recyclerItems.indexOfLast { it is HorizontalRecyclerViewItem }
        postActionState(ProfileAction.ScrollToPosition(lastAdIndex), false)
    }

    // A null item records nothing. A null module name or position is sent as an empty string.
    private fun trackAccountDetailsView(itemData: AccountDetailsItem?) {
        itemData?.let {
            val metaData = mapOf(
                "Pop Up Name" to "View Account",
                "Page Form Factor" to "Mobile App",
                "Account Name" to it.name,
                "Module Name" to (it.moduleName ?: ""),
                "Module Position" to (it.modulePosition ?: "")
            )
            analyticsTracker.track(
                ClickEvent(
                    "Update To Premium View Pop Up",
                    "Tradeline Account Details",
                    metaData,
                    "Subscription"
                )
            )
        }
    }

    /**
     * Sends the click event for the collections guide banner.
     */
    private fun trackCollectionsGuideAccess(
        offerModulePosition: String,
        moduleName: String,
        modulePosition: String
    ) {
        analyticsTracker.track(
            ClickEvent(
                "Access Collections Guide",
                screenName,
                mapOf(
                    "Module Name" to moduleName,
                    "Page Form Factor" to "Mobile App",
                    "Module Position" to modulePosition,
                    "Offer Name" to "Collections Guide Banner",
                    "Offer Module Position" to offerModulePosition,
                ),
                "Not Applicable"
            )
        )
    }

    /**
     * Fetches the factor details for the given bureau, the selected one by default.
     */
    private suspend fun getSelectedBureauFactors(
        bureau: Constants.Bureau = uiState.value.bureau
    ): AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors? {
        // Suspends until the credit-factors deferred finishes. After refreshData has replaced the
        // deferred, the new one is awaited.
        val module = allBureauCreditFactorsJob.await() ?: return null
        val bureauFactors = module.additionalData?.bureauFactorDetails ?: return null
        return when (bureau) {
            Constants.Bureau.EQUIFAX -> bureauFactors.equifax
            Constants.Bureau.EXPERIAN -> bureauFactors.experian
            Constants.Bureau.TRANS_UNION -> bureauFactors.transUnion
            // Falls back to TransUnion when no combined factors are present.
            Constants.Bureau.ALL -> bureauFactors.all ?: bureauFactors.transUnion
        }
    }

    // Sends two events for one tap: the "Update To Premium" click and the account pop-up view.
    // Example: account "Card A" at offer position 3 gives the pop-up name "View Account Card A"
    // and the offer module position "3 View Pop Up".
    private fun trackUpdateToPremium(
        pagePosition: String, offerModulePosition: String, moduleName: String, accountName: String
    ) {
        analyticsTracker.track(
            ClickEvent(
                "Update To Premium",
                screenName = screenName,
                mapOfNotBlank(
                    "Page Form Factor" to "MOBILE_APP",
                    "Pop Up Name" to "View Account " + accountName,
                    "Account Name" to accountName,
                    "Module Name" to moduleName,
                    "Offer Module Position" to "$offerModulePosition View Pop Up",
                ),
                "Not Applicable"
            )
        )
        analyticsTracker.track(
            ViewPopUpEvent(
                screenName = screenName,
                popupName = "View Account " + accountName,
                vertical = "Subscription",
                properties = mapOfNotBlank(
                    "Account Name" to accountName,
                    "Module Name" to moduleName,
                    "Page Position" to "Account Details"
                )
            )
        )
    }

    // Used when a credit alert or notification is opened. The component is its title or name, and
    // both the click type and the "Event" property are "View Page".
    private fun trackPageView(eventComponent: String) {
        analyticsTracker.track(
            ClickEvent(
                "View Page",
                screenName = screenName,
                additionalProperties = mapOfNotBlank("Credit Alerts Details" to eventComponent, "Event" to "View Page"),
                vertical = "Not Applicable"
            )
        )
    }

    // Account-details sheet events. With no replay and no buffer, an emit waits until every
    // current subscriber has taken the value, and a value emitted with no subscriber is lost. The
    // nulls emitted by setAccountDetailsBottomSheetActionState act as resets.
    private var accountDetailsActionFlow: MutableSharedFlow<ProfileEvent?> = MutableSharedFlow()

    // Carries the null resets too, unlike offerEvents.
    val sharedEvents: SharedFlow<ProfileEvent?> = accountDetailsActionFlow.asSharedFlow()

    // The same account details events, as the details bottom sheet reads them.
    val offerEvents: Flow<ProfileEvent> = accountDetailsActionFlow.filterNotNull()

    // Each call emits from its own coroutine, so this method returns before the emit has
    // completed.
    fun sendEvent(event: ProfileEvent) {
        viewModelScope.launch { accountDetailsActionFlow.emit(event) }
    }

    // Only shows the blocking loader; hiding it is left to whatever action follows.
    fun onCheckoutStarted() = postActionState(ProfileAction.ShowBlockingLoading(true))

    // Finishing rent reporting setup reloads the overview data.
    fun onTellaRioDone(refresh: Boolean) {
        if (refresh) refreshData()
    }

    fun onShowHelpClicked() = postActionState(ProfileAction.ShowFactorHelp)

    // Goes through showTooltip, so the tooltip carries the advertiser-disclosure link title and
    // clears any earlier dialog.
    fun showZeroStateTooltip() = showTooltip(resources.getString(R.string.limited_credit_history))

    private var loadJob: Job? = null

    private var refreshJob: Job? = null

    private var pendingText: String? = null

    private val trackedItems: MutableSet<String> = mutableSetOf()

    // The click type comes from getEngagementText and the pop-up name from describeEvent. A null
    // positive flag is treated as an increase.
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

    // Emits the event and then, unless clear is false, a null from the same coroutine, so on
    // sharedEvents the null comes after the event.
    private fun setAccountDetailsBottomSheetActionState(actionState: ProfileEvent, clear: Boolean = true) {
        viewModelScope.launch {
            accountDetailsActionFlow.emit(actionState)
            if (clear) accountDetailsActionFlow.emit(null)
        }
    }

    // The item's own analytics properties are merged with the module name and heading. With the
    // map + operator the right-hand map wins, so these two keys override any entries of the same
    // name from the item. The card then opens through CreditCardClicked with the static-slot flag.
    private fun trackCreditCardClick(
        card: CreditCard,
        item: CreditCardItem,
        properties: OfferProperties,
        clickType: String,
        isStaticSlot: Boolean
    ) {
        val analyticsTracker = analyticsTracker
        val navLikeEvent = item.generateAnalyticsProperties()
        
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

    // Only the five listed factors open a page; a null or other factor does nothing. The links
    // match none of handleDeeplink's keywords, so they end up as Deeplink actions.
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

    // Branches are tried top to bottom and the first match wins, so the keyword checks come before
    // the catch-all Deeplink. A keyword whose condition fails falls through: "skiptrial" without a
    // free trial period, or "subscriptionspurchase" for a premium or null user, is posted as a
    // plain Deeplink with that text.
    private fun handleDeeplink(deeplink: String) {
        when {
            deeplink == "skiptrial" && profileUseCase.hasFreeTrialPeriod() -> postActionState(
                ConvertFreeTrial(
                    PremiumFeaturesProfileAction.CONVERT_FREE_TRIAL
                )
            )
            deeplink == "subscriptionspurchase" &&
                userSession.getCurrentUser()?.premiumAccount == false -> showErrorMessage()
            // Matches the text anywhere in the link, but only for a signed-in non-premium user;
            // with a null user, later branches are tried.
            deeplink.contains("IS_SUBSCRIPTION") &&
                userSession.getCurrentUser()?.premiumAccount == false -> {
                // drops the 15 characters of "IS_SUBSCRIPTION"
                showErrorMessage(deeplink.drop(15))
            }
            deeplink == "plusupgrade" -> onInfoClicked()
            // Runs exclusively, so a later exclusive launch cancels it if the pay-off data is
            // still loading.
            deeplink == "debtcalculator" -> launchExclusively {
                postActionState(
                    PayOffDetails(
                        creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time),
                        creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList(),
                        creditDebtPayOffUseCase.getCreditDebtPayOffData()
                    )
                )
            }
            // A signed-in non-premium user gets the rent-reporting feature recorded and the error
            // action. Otherwise the first true check wins: an enabled feature opens TellaRio, an
            // existing account fetches the URL, and a plan that includes the feature opens the
            // premium variant. If none holds, nothing is posted. A null user takes this second
            // path.
            deeplink == "tellario" -> {
                val user = userSession.getCurrentUser()
                if (user != null && !user.premiumAccount) {
                    creditBaseRepository.recordPlusFeatureRequest(
                        PlusFeature.RENT_REPORTING.value
                    )
                    showErrorMessage()
                } else {
                    when {
                        tellaRioInteractor.isTellaRioEnabled() -> {
                            postActionState(TellaRio)
                        }
                        tellaRioInteractor.hasTellaRioAccount() -> {
                            getTellaRioURL(false)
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

    // Every command to the screen goes through here. With clear true, the value is set and
    // replaced by null at once. With clear false, it stays as actionFlow's current value until the
    // next write, so a collector that subscribes later still receives it. A MutableStateFlow skips
    // a value equal to its current one, and the reset to null means a repeated action is set again
    // rather than skipped.
    fun postActionState(action: ProfileAction, clear: Boolean = true) {
        actionState.value = action
        if (clear) actionState.value = null
    }

    // A plan on the plus 1B free trial gets a Loading(true) that stays in actionState, posted from
    // an IO coroutine, and the dials keep their state. Every other case, including a null user or
    // plan, resets the dials.
    private fun handleDialsClick() {
        userSession.getCurrentUser()?.premiumPlanInfo?.let {
            if (it.isPlus1BFreeTrial()) {
                viewModelScope.launch(Dispatchers.IO) { postActionState(Loading(true), false) }
                return
            }
        }
        resetDialsState()
    }

    // Back to the resting dials: the default bureau, no factor selected.
    private fun resetDialsState() {
        mutableUiState.value = mutableUiState.value.copy(
            bureau = currentDataUseCase.getDefaultBureau(),
            creditFactor = null
        )
    }

    // Compares the link with localized URL strings in order, reading each resource until one
    // matches; an unmatched link does nothing. The see-details link needs a factor: with null, as
    // from onActionCardNavigate, it starts an exclusive job that does nothing.
    private fun handleLinkClick(factor: CreditFactor?, link: String) {
        when (link) {
            resources.getString(R.string.overview_redesign_credit_factors_goal_actions_links_see_all_goals_url) ->
                postActionState(OpenGoals)
            resources.getString(R.string.overview_redesign_potential_credit_age_links_see_details_url) -> launchExclusively {
                factor?.let { navigateToCurrentFactor(it) }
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

    // Only items whose id is a PersonalLoanPurpose are handled. Positions are sent one-based: an
    // offer index of 0 is reported as "1", and the same value fills both offer position keys. A
    // null index becomes an empty string.
    private fun trackPersonalLoanClick(item: IconCardItem) {
        if (item.id !is PersonalLoanPurpose) return
        val clickType = (item.id as PersonalLoanPurpose).clickType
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

        analyticsTracker.track(
            ClickEvent2(
                clickType,
                screenName,
                properties,
                item.offerProperties.vertical ?: "",
            )
        )
        // After tracking, the pre-qualification form opens with the stored form data, the item's
        // purpose and the result of invoking the BannerCheck.
        val summary = httpRestClient.getPLJaldelinFormData()
        val action = OpenPreQualification(
            summary, (item.id as PersonalLoanPurpose).purpose,
            configRepository()
        )
        postActionState(action)
    }

    private var isDataRefreshing = false

    private val mutableState: MutableStateFlow<OverviewState> = mutableUiState

    val actionFlow: Flow<ProfileAction?> = actionState

    val state: StateFlow<OverviewState> = stateFlow

    private var instructionTitle: String? = null

    // Chooses the action from the premium status on an IO coroutine and posts it without reset, so
    // it stays in actionState. FREE_USER, and REACTIVATE for a signed-in non-premium user, first
    // store the scores-and-report feature key. PREMIUM refreshes the report, and SKIP_TRIAL tells
    // the dialog whether the plan is the plus 1B free trial.
    private fun handleUpdateClick() {
        viewModelScope.launch(Dispatchers.IO) {
            val action = when (getUserPremiumStatus()) {
                UserPremiumStatus.FREE_USER -> {
                    sharedPrefDelegate.belteVelPageFeature = PlusFeature.SCORES_AND_REPORT.value
                    ProfileAction.ShowPremiumUpsell(null)
                }
                UserPremiumStatus.REACTIVATE -> {
                    val currentUser = localUserProvider.getCurrentUser()
                    if (currentUser != null && !currentUser.premiumAccount) {
                        sharedPrefDelegate.belteVelPageFeature = PlusFeature.SCORES_AND_REPORT.value
                    }
                    ProfileAction.ShowReactivate
                }
                UserPremiumStatus.PREMIUM -> ProfileAction.RefreshReport
                UserPremiumStatus.SKIP_TRIAL -> {
                    val currentUser = localUserProvider.getCurrentUser()
                    ProfileAction.ShowSkipTrial(currentUser?.premiumPlanInfo?.isPlus1BFreeTrial() == true)
                }
                UserPremiumStatus.PLUS_1B_NOTRIAL -> ProfileAction.ShowPlusUpgrade
            }
            setSharedActionState(action, false)
        }
    }

    // Same shape as trackPersonalLoanClick but for upsell ids. Indices are shifted by one through
    // toInt, and the form opens through OpenPersonalLoanJaldelin with the BannerCheck result.
    private fun handlePersonalLoanUpsellClick(item: IconCardItem) {
        if (item.id !is PersonalLoanUpsellHighScore) {
            return
        }
        val clickType = (item.id as PersonalLoanUpsellHighScore).clickType
        val properties = item.offerProperties
        val map = mapOf(
            "Module Name" to (properties.moduleName ?: ""),
            "Module Position" to (properties.moduleIndex?.let { (it.toInt() + 1).toString() } ?: ""),
            "Offer Module Position" to (properties.offerIndex?.let { (it.toInt() + 1).toString() } ?: ""),
            "Offer Position" to (properties.offerIndex?.let { (it.toInt() + 1).toString() } ?: ""),
            "Nav Location" to "Personal Loan",
            "Card Name" to (properties.cardName ?: "")
        )
        analyticsTracker.track(ClickEvent2(clickType, screenName, map, properties.vertical ?: ""))
        val plJaldelinFormData = httpRestClient.getPLJaldelinFormData()
        postActionState(
            ProfileAction.OpenPersonalLoanJaldelin(
                plJaldelinFormData,
                (item.id as PersonalLoanUpsellHighScore).purpose,
                shouldShowPersonalLoanJaldelinPrompt.invoke()
            )
        )
    }

    private fun isCreditToolsModule(item: Any?): Boolean =
        item is HorizontalRecyclerViewItem && item.moduleProperties?.moduleName == "Credit Tools"

    private fun setSharedActionState(actionState: ProfileAction, clear: Boolean = true) {
        viewModelScope.launch {
            // Reset so the same action can be delivered again
            postActionState(actionState, clear)
        }
    }

    // The module name is "Grade Dial 3B" for ALL and is otherwise built from the bureau's display
    // name. A null factor sends an empty click type. A screen view event follows the module event.
    private fun trackGradeDialSeen(factor: CreditFactor?) {
        val moduleName = if (state.value.bureau == Constants.Bureau.ALL) {
            "Grade Dial 3B"
        } else {
            String.format("Grade Dial %s", stringProvider.getString(state.value.bureau.factorDisplayName))
        }
        val title = if (factor != null) stringProvider.getString(factor.title) ?: "" else ""
        val map = mapOf(
            "Event" to "Seen Module",
            "Module Name" to moduleName,
            "Module Position" to getModulePosition(factor)
        )
        analyticsTracker.track(ClickEvent2(title, screenName, map, "Not Applicable"))
        analyticsTracker.track(ScreenViewEvent(screenName, emptyMap()))
    }

    // Fetches the dials module again through the use case instead of awaiting the stored deferred.
    // With no TRANS_UNION score in it, nothing is posted.
    private fun lookForCurrentTUScore() {
        viewModelScope.launch {
            val transUnionScore = currentDataUseCase.getAllBureauScoreDialsModule()
                ?.additionalData
                ?.bureauScores
                ?.transUnion ?: return@launch
            // The score appears one second later. A launchExclusively call during this delay
            // does not cancel it.
            delay(1000L)
            postActionState(ProfileAction.ShowTransUnionScore(transUnionScore))
        }
    }

    // Needs factors for the selected bureau in state; without them it returns, and no pop-up or
    // event is sent. The refresh date falls back to the localized "today" text, and the pop-up
    // view is tracked before the action is posted.
    internal fun showInstructionPopUp() {
        val title = instructionTitle
        val factors = state.value.selectedBureauFactors ?: return
        val refreshDate = state.value.scoreDialsModule.getEarliestRefreshDate(state.value.bureau)
            ?: stringProvider.getString(R.string.overview_redesign_credit_factors_bureau_transunion_today)
        val transunionScore = state.value.scoreDialsModule.getTransunionScore()
        val items = InstructionPopUpItems(title, factors, refreshDate, true, true, transunionScore)
        onInstructionPopUpOpened()
        postActionState(ProfileAction.ShowInstructionPopUp(items))
    }

    // Cancels the previous exclusive job before starting the new one
    private fun launchExclusively(function: suspend CoroutineScope.() -> Unit) {
        // Only the job started by the previous call is cancelled; other coroutines in
        // viewModelScope, such as the bureau fetches, keep running.
        exclusiveJob?.cancel()
        exclusiveJob = viewModelScope.launch {
            function()
        }
    }

    // Navigates only while hasLoadedData is false; once setLoanExperimentEnabled(true) has been
    // called, it returns at once.
    private suspend fun loadCreditFactorIfNeeded(factor: CreditFactor) {
        if (hasLoadedData) {
            return
        }
        navigateToCurrentFactor(factor)
    }

    /**
     * Determines which screen should show pulse onboarding.
     */
    enum class PulseMode {
        PULSE,
        TOOLTIP,
        NONE,
    }

    private var stateFlag = false

    private var coroutineTask: Job? = null

    internal val creditCardActionFlow = MutableSharedFlow<Any?>()

    internal val pendingActions: SharedFlow<*> = creditCardActionFlow.asSharedFlow()

    // Shows the overview (null) or one factor. The first copy puts placeholder rows on screen, and
    // the second replaces them with the real rows, marks whether the last report is fresh for the
    // bureau and turns the pulse onboarding off. For a factor, a null item list becomes an empty
    // one. The bureau used for the factor items is read from state after the first copy.
    private suspend fun navigateToCurrentFactor(factor: CreditFactor?) {
        mutableUiState.value =
            mutableUiState
                .value
                .copy(
                    creditFactor = factor,
                    recyclerItems =
                        when (factor) {
                            null -> profileUseCase.getPotentialHeaderPlaceholderItems()
                            else -> currentDataUseCase.getPotentialPlaceholders()
                        },
                    screenState = ScreenState.CURRENT,
                )

        mutableUiState.value =
            mutableUiState
                .value
                .copy(
                    creditFactor = factor,
                    screenState = ScreenState.CURRENT,
                    recyclerItems =
                        when (factor) {
                            null -> profileUseCase.getViewModels()

                            else ->
                                currentDataUseCase.getFactorItems(
                                    bureau = mutableUiState.value.bureau,
                                    factor = factor
                                ).orEmpty()
                        },
                    hasUpdateScore = currentDataUseCase.isLastReportFresh(stateFlow.value.bureau),
                    pulseMode = PulseMode.NONE,
                )
        // For a factor, the account-details sheet is told that data arrived. For the overview, a
        // score refresh is requested on IO, and either outcome hides the loader and scrolls to the
        // top. ScheduleRefreshWork is posted once onRequestRefreshScore returns.
        viewModelScope.launch {
            when {
                factor != null -> {
                    sendEvent(ProfileEvent.OnDataReceived)
                }

                else -> {
                    postActionState(ProfileAction.ShowLoading)
                    // withContext does not return until the launched child finishes.
                    withContext(Dispatchers.IO) {
                        launch {
                            profileUseCase.onRequestRefreshScore(
                                onSuccess = { _ ->
                                    postActionState(ProfileAction.HideLoading)
                                    postActionState(ProfileAction.ScrollToTop(animate = true))
                                },
                                onError = { failureReason ->
                                    postActionState(ProfileAction.HideLoading)
                                    postActionState(ProfileAction.ScrollToTop(animate = true))
                                },
                            )
                            postActionState(ProfileAction.ScheduleRefreshWork)
                        }

                    }
                }
            }
        }
    }

    // Uses the shared footer tracking helper with this screen's name.
    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(type, screenName)
    }

    private fun onExploreOfferSelected(type: ExploreOfferType) {
        postActionState(ProfileAction.NavigateToOffers(offerType = type))
    }

    // The module name and the page position both come from gradeDialTitle with the factor's enum
    // name and "Payment History"; the page position adds " Account Details". The button's position
    // becomes the offer module position.
    private fun trackUpdateToPremiumClick(item: LinkButtonItem) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Update To Premium View Pop Up",
                screenName = screenName,
                additionalProperties =
                    mapOfNotBlank(
                        "Page Form Factor" to "MOBILE_APP",
                        "Module Name" to
                                gradeDialTitle(
                                    stateFlow.value.bureau,
                                    stateFlow.value.creditFactor?.name.orEmpty(),
                                    "Payment History",
                                ),
                        "Module Position" to 0.toString(),
                        "Click Type" to "Update To Premium View Pop Up",
                        "Pop Up Name" to "",
                        "Offer Module Position" to item.position.toString(),
                        "Page Position" to
                                gradeDialTitle(
                                    stateFlow.value.bureau,
                                    stateFlow.value.creditFactor?.name.orEmpty(),
                                    "Payment History",
                                ) +
                                " Account Details",
                    ),
                vertical = "Not Applicable",
            )
        )
    }

    // Sent to the account-details sheet with the given premium flag; onLinkClicked calls it for
    // the dispute text.
    override fun onTextClicked(isPremium: Boolean) {
        sendEvent(ProfileEvent.OnDisputeClicked(isPremiumUser = isPremium))
    }

    private fun dismissDialog() {
        postActionState(action = ProfileAction.DismissDialog)
    }

    // Only a CreditCardDataItem is updated. The item's card, its offer properties and the card
    // passed in are all changed in place, so list rows that share those objects see the new flag.
    // The UpdateSavedOffer action is posted on Main.
    private fun onSaveOfferAPISuccess(itemToUpdate: AnalyticsItem, card: CreditCard, isSaved: Boolean) {
        when (itemToUpdate) {
            is CreditCardDataItem -> {
                itemToUpdate.creditCard.savedCard = isSaved
                itemToUpdate.offerProperties.saved = isSaved
                card.savedCard = isSaved
                viewModelScope.launch(Dispatchers.Main) {
                    postActionState(action = ProfileAction.UpdateSavedOffer(item = itemToUpdate))
                }
            }

            else -> return
        }
    }

    // Picks the bureau to show. Tapping a bureau other than the selected one loads it. Tapping the
    // selected one again returns at once when force is true (EQUIFAX or EXPERIAN from
    // onScoreDialClicked); otherwise it resets to the default bureau, so a second tap on ALL or
    // TRANS_UNION goes back to the default.
    private suspend fun updateSelectedBureau(bureau: Constants.Bureau, force: Boolean = false) {
        val newBureau = bureau.takeIf { it != mutableUiState.value.bureau }
        if (newBureau == null && force) {
            return
        }
        val resolvedBureau = newBureau ?: currentDataUseCase.getDefaultBureau()

        // Placeholders and the bureau's factors go in first. The factor items follow in a second
        // copy and fall back to the profile view models when the list is null or empty.
        mutableUiState.value =
            mutableUiState.value.copy(
                bureau = resolvedBureau,
                selectedBureauFactors = getSelectedBureauFactors(resolvedBureau),
                recyclerItems = currentDataUseCase.getPotentialPlaceholders(),
            )
        mutableUiState.value =
            mutableUiState.value.copy(
                recyclerItems =
                    currentDataUseCase
                        .getFactorItems(
                            bureau = resolvedBureau,
                            factor = mutableUiState.value.creditFactor,
                        )
                        ?.takeIf { it.isNotEmpty() }
                        ?: profileUseCase.getViewModels(),
                hasUpdateScore = currentDataUseCase.isLastReportFresh(resolvedBureau),
            )
    }

    // handleDeeplink calls it with no message; its IS_SUBSCRIPTION branch passes the rest of the
    // link as the message.
    private fun showErrorMessage(message: String? = null) {
        postActionState(ProfileAction.ShowErrorMessage(message = message))
    }

    // Items whose id is not an ExploreOfferType are skipped. Positions are one-based, and the card
    // name gets " Vertical Card" appended: a card name "Auto" is sent as "Auto Vertical Card" and
    // a null one as " Vertical Card".
    private fun trackNavigationClick(item: IconCardItem) {
        val exploreType = item.id as? ExploreOfferType ?: return

        analyticsComposer.track(
            event =
                ClickEvent2(
                    clickType = "Navigation",
                    screenName = screenName,
                    additionalProperties =
                        mapOf(
                            "Module Name" to (item.offerProperties.moduleName.orEmpty()),
                            "Module Position" to (item.offerProperties.moduleIndex?.plus(1)?.toString() ?: ""),
                            "Offer Module Position" to (item.offerProperties.offerIndex?.plus(1)?.toString() ?: ""),
                            "Offer Position" to (item.offerProperties.offerIndex?.plus(1)?.toString() ?: ""),
                            "Nav Location" to exploreType.navLocation,
                            "Card Name" to String.format("%s Vertical Card", item.offerProperties.cardName.orEmpty()),
                        ),
                    vertical = item.offerProperties.cardName.orEmpty(),
                )
        )
        onExploreOfferSelected(type = exploreType)
    }

    // resources, creditBaseRepository, featureFlags, creditReportRepository, profileRepository,
    // featureAdsUseCase and configRepository are second names for constructor dependencies and
    // hold the same objects.
    private val resources: StringProvider = stringProvider

    internal val creditBaseRepository: ProfileSettings = sharedPrefDelegate

    private val featureFlags: FlagPreferences = profilePieChartRepository

    private val creditReportRepository: PremiumCreditReportRepository = premiumCreditReportInteractor

    private val profileRepository: UpgradeStatusProvider = getPlusToolbarModelUseCase

    private val featureAdsUseCase: FeatureAdsDataSource = featureAdsInteractor

    // Invoking this BannerCheck gives the flag passed when a personal loan pre-qualification form
    // opens.
    private val configRepository: BannerCheck = shouldShowPersonalLoanJaldelinPrompt

    private var animationEvents = MutableSharedFlow<Any?>()

    private var isCoBrandOfferShown = false

    // Runs the post-animation sequence in one coroutine. reloadState suspends until both bureau
    // modules are in; then the sign-up pop-ups, pulse mode, in-app banners and the
    // notification-permission request follow in that order. If reloadState logged the user out,
    // the later steps still run.
    fun onAnimationComplete() {
        viewModelScope.launch {
            reloadState()
            checkForInstructionPagePopUp()
            updatePulseMode()

            // For each message, a text banner overwrites dismissibleBanner and a deep-link banner
            // overwrites deepLinkBanner, so with several of one kind the last one stays. Each is
            // tracked as seen with its own heading.
            inAppMessageProvider.getMessages().forEach {
                when (it) {
                    is BannerContent.TextBanner -> {
                        analyticsTracker.track(
                            ModuleSeenEvent(
                                screenName = getPageName(),
                                moduleName = it.text.orEmpty(),
                                properties = mapOfNotBlank("Module Heading" to "Profile Top"),
                            ),
                        )

                        mutableUiState.value = mutableUiState.value.copy(dismissibleBanner = it)
                    }

                    is BannerContent.DeepLinkBanner -> {
                        analyticsTracker.track(
                            ModuleSeenEvent(
                                screenName = getPageName(),
                                moduleName = "Text Only",
                                properties = mapOfNotBlank("Module Heading" to "Profile Below"),
                            ),
                        )

                        mutableUiState.value = mutableUiState.value.copy(deepLinkBanner = it)
                    }
                }
            }

            verifyAndRequestNotificationPermission()
        }
    }

    // Posted through launchExclusively, so it cancels any exclusive job still running, such as a
    // factor navigation.
    private fun verifyAndRequestNotificationPermission() {
        launchExclusively {
            postActionState(action = ProfileAction.RequestNotificationPermission)
        }
    }

    // Each check is independent, so one call can post several pop-up actions. The instruction
    // pop-up reads the premium status from state: true for PREMIUM and PLUS_1B_NOTRIAL, false for
    // FREE_USER and REACTIVATE, and null for SKIP_TRIAL. The four settings writes at the end run
    // on every call, whatever was posted.
    private fun checkForInstructionPagePopUp() {
        if (creditBaseRepository.isPostSignUp() && isCurrentUserPlus()) {
            val isPlus1B = userSession.getCurrentUser()?.premiumPlanInfo?.isPLus1B() == true
            postActionState(
                action = ProfileAction.OpenPendingOtps(isPlus1B),
            )
        }

        if (creditBaseRepository.hasUpgradeState().not() || creditBaseRepository.isPostSignUp()) {
            // null when the user skipped the trial
            val isUpgraded =
                when (stateFlow.value.premiumStatus) {
                    UserPremiumStatus.FREE_USER,
                    UserPremiumStatus.REACTIVATE,
                    -> false

                    UserPremiumStatus.PREMIUM,
                    UserPremiumStatus.PLUS_1B_NOTRIAL,
                    -> true

                    UserPremiumStatus.SKIP_TRIAL -> null
                }
            viewModelScope.launch(Dispatchers.Main) {
                postActionState(action = ProfileAction.InstructionPagePopUp(isUpgraded))
            }
        }

        if (creditBaseRepository.isFlagged()) {
            postActionState(action = ProfileAction.PostSignUpPaidDemoEnabled)
        }

        if (creditBaseRepository.isEnabled()) {
            resetIncomeState()
        }

        creditBaseRepository.markShown(true)
        creditBaseRepository.clearPending(false)
        creditBaseRepository.setPromo(false)
        creditBaseRepository.setSeen(false)
    }

    // storedFlag false gives the tooltip; storedFlag true with flag false gives the pulse; both
    // true give none. onCreditFactorBreakdownClicked sets both to true, so after a factor tap
    // later calls give NONE.
    private fun updatePulseMode() {
        val pulseMode =
            when {
                featureFlags.storedFlag.not() -> PulseMode.TOOLTIP
                featureFlags.flag.not() -> PulseMode.PULSE
                else -> PulseMode.NONE
            }
        mutableUiState.value = mutableUiState.value.copy(pulseMode = pulseMode)
    }

    // The demo status takes isCurrentUserPlus, which is false when there is no signed-in user.
    private fun onTrialDemoClicked() {
        analyticsTracker.track(
            event =
            ViewPopUpEvent(
                screenName = screenName,
                popupName = "Trial Demo",
                vertical = "Subscription",
            ),
        )
        postActionState(action = ProfileAction.TrialDemoStatus(isUpgraded = isCurrentUserPlus()))
    }

    // isPaidDemo returns isPremiumUser, so premium users get the paid-demo name and the
    // subscription vertical.
    private fun trackDemoStatus() {
        val trackIsPaidDemoType = mutableUiState.value.isPaidDemo()
        analyticsTracker.track(
            event =
            ViewPopUpEvent(
                screenName = screenName,
                popupName = if (trackIsPaidDemoType) "Paid Demo" else "Free Demo",
                vertical = if (trackIsPaidDemoType) "Subscription" else "Not Applicable",
            ),
        )
    }

    /**
     * Tracks the Lexington Law click and opens the Lexington Law flow.
     *
     * @param item Lexington law item details.
     */
    fun onLexingtonLawClicked(item: LexingtonLawItem) {
        val offerName = item.offerProperties.firstOrNull()?.offerName.orEmpty()
        val customMap =
            mapOfNotBlank(
                "Module Name" to item.moduleProperties.moduleName,
                "Module Position" to item.moduleProperties.moduleIndex.asString(),
                "Offer Name" to offerName,
            )
        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = "Lexington Law Check Your Options",
                screenName = screenName,
                additionalProperties = customMap,
                vertical = item.moduleProperties.vertical,
            ),
        )

        postActionState(action = ProfileAction.LexingtonLaw(item))
    }

    /**
     * Loads the clicked trade line's details in the background and tracks the click.
     *
     * @param paymentHistoryCardItem The [PaymentHistoryCardItem] representing the clicked trade line item.
     */
    fun onTradeLineClicked(paymentHistoryCardItem: PaymentHistoryCardItem) {
        // The details load on the IO dispatcher and go to the account details sheet once they
        // return. The click tracking below runs right away and does not wait for the load.
        viewModelScope.launch(Dispatchers.IO) {
            loadTradeLineAccountDetails(paymentHistoryCardItem)
        }

        val position = paymentHistoryCardItem.position.toString()

        val state = stateFlow.value

        val creditFactorName = state.creditFactor?.name.orEmpty()

        val label =
            gradeDialTitle(
                state.bureau,
                creditFactorName,
                "Payment History",
            )

        trackUpdateToPremium("0", position, label, paymentHistoryCardItem.tradeLineName)
    }

    override fun onFooterTextClicked() {
        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = resources.getString(R.string.click_type_global_header_try_premium),
                screenName = screenName,
                vertical = "Subscription",
            ),
        )
        postActionState(action = ProfileAction.UpdateToPremium(monthlyPremiumPlanInfo = null))
    }

    fun onPremiumStatusChanged(isPremium: Boolean) {
        postActionState(action = ProfileAction.PremiumStatus(isPremium))
    }

    // Only the profile-and-settings link text is handled; any other text does nothing.
    fun onProfileLinkClicked(linkType: String) {
        when (linkType) {
            resources.getString(R.string.profile_and_settings_link) -> postActionState(
                action = ProfileAction.ProfileAndSettings,
            )
        }
    }

    fun onLexingtonLawTextClicked(
        item: LexingtonLawItem,
        text: String,
        url: String?,
    ) {
        postActionState(
            action = ProfileAction.TooltipText(text, url),
        )
    }

    /**
     * Whether a dial tap may expand or collapse the factor breakdown: only when the screen asks
     * for a toggle and no exclusive action is running, like the other dial taps.
     */
    fun scaleCreditFactors(isPotentialL3: Boolean): Boolean = isPotentialL3 && !exclusiveActionRunning

    // The converted free trial's transition has run: the screen is back on the current tab.
    fun onFreeTrialConvertedTransitionFinished() {
        mutableUiState.value = mutableUiState.value.copy(screenState = ScreenState.CURRENT)
    }

    // Writes exclusiveActionRunning directly; true makes the gated handlers return at once.
    fun setOnScreen(isOnScreen: Boolean) {
        exclusiveActionRunning = isOnScreen
    }

    fun getMutableFlow(): SharedFlow<ProfileAction> = mutableFlow

    fun isCoBrandOfferShown(): Boolean = isCoBrandOfferShown

    fun trackViewOffer(item: AnalyticsItem) {
        checkTrackViewOffer(analyticsTracker, screenName, item)
    }

    fun onSettingsClicked() {
        postActionState(action = ProfileAction.OpenSettings)
    }

    // Only EQUIFAX and EXPERIAN dials are tracked and routed to handleUpdateClick; other bureaus
    // return at once.
    fun onBureauScoreDialClicked(bureau: Constants.Bureau) {
        if (bureau != Constants.Bureau.EXPERIAN && bureau != Constants.Bureau.EQUIFAX) return

        val eventName =
            if (bureau ==
                Constants.Bureau.EQUIFAX
            ) {
                "Equifax Update Score"
            } else {
                "Experian Update Score"
            }
        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = eventName,
                screenName = screenName,
                additionalProperties = mapOfNotBlank("Module Name" to "Credit Score Dial"),
                vertical = "Subscription",
            ),
        )

        handleUpdateClick()
    }

    // GO_TO_GOALS posts without tracking. The other three post first and then track the "Update To
    // Premium View Pop Up" click. Unlisted ids do nothing.
    fun onLinkButtonClicked(buttonItem: LinkButtonItem) {
        when (buttonItem.id) {
            OverviewLinkAction.GO_TO_GOALS -> postActionState(action = ProfileAction.GoToGoals)
            OverviewLinkAction.GO_TO_CREDIT_TAB -> {
                postActionState(action = ProfileAction.GoToCreditTab)
                trackUpdateToPremiumClick(buttonItem)
            }

            OverviewLinkAction.CONVERT_FREE_TRIAL -> {
                postActionState(action = ProfileAction.ConvertFreeTrial())
                trackUpdateToPremiumClick(buttonItem)
            }

            OverviewLinkAction.GO_TO_PREMIUM_UPSELL -> {
                postActionState(action = ProfileAction.UpdateToPremium(null))
                trackUpdateToPremiumClick(buttonItem)
            }

            else -> {}
        }
    }

    // The module index is reported one-based: index 0 is sent as "1".
    fun onAvailableForYouClicked(availableForYouItem: AvailableForYouItem) {
        // Track CTA click
        val customMap =
            mapOf(
                "Module Name" to "Available for You",
                "Module Position" to (availableForYouItem.moduleProperties.moduleIndex + 1).toString(),
            )
        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = "Auto Loans",
                screenName = screenName,
                additionalProperties = customMap,
                vertical = "Credit Card",
            ),
        )

        postActionState(action = ProfileAction.ExploreOffer(ExploreOfferType.AUTO_LOAN_REFINANCE))
    }

    // The tracking map is built before the target is chosen. The exact click type "See Rates And
    // Fees" opens the rates page and any other opens the card page, both with the given URL and
    // report method. The module position is sent as it is, not shifted.
    fun onCreditCardClicked(
        item: CreditCardDataItem,
        url: String,
        reportMethod: String?,
        clickType: String,
    ) {
        val moduleName = item.offerProperties.moduleName.orEmpty()
        val partnerCode =
            item.creditCard.partnerCode
                .orEmpty()
        val productKey = item.viewModel.productKey.orEmpty()

        val customMap =
            mapOf(
                "Module Name" to moduleName,
                "Module Position" to item.offerProperties.moduleIndex.toString(),
                "Offer Position" to item.offerProperties.offerIndex.asString(),
                "Partner" to partnerCode,
                "Product Key" to productKey,
            )

        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = clickType,
                screenName = screenName,
                additionalProperties = customMap,
                vertical = "Credit Card",
            ),
        )

        if (clickType == "See Rates And Fees") {
            postActionState(action = ProfileAction.RatesAndFees(url = url, reportMethod = reportMethod))
        } else {
            postActionState(action = ProfileAction.CreditCard(url = url, reportMethod = reportMethod))
        }
    }

    fun onAutoLoanOfferClicked(offer: AutoLoanOfferItem) {
        val offerProperties = offer.offerProperties.firstOrNull()
        val customMap =
            mapOf(
                "Module Name" to (offerProperties?.moduleName.orEmpty()),
                "Module Position" to offerProperties?.moduleIndex.asString(),
                "Offer Position" to offerProperties?.offerIndex.asString(),
                "Total Car Cost" to offer.offer.loanAmount.toString(),
            )
        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = "Show Details",
                screenName = screenName,
                additionalProperties = customMap,
                vertical = "Auto Loan",
            ),
        )

        handleOfferAction(ProfileAction.AutoLoanOffer(offer))
    }

    // UPDATE is set on the income flow and reset to null at once. An active collector of linkFlow
    // sees UPDATE, and the reset means a later UPDATE is not skipped as equal.
    fun onModifyIncomeClicked() {
        analyticsTracker.track(
            event =
            ClickEvent2(
                clickType = "Navigation",
                screenName = screenName,
                additionalProperties = mapOfNotBlank(),
                vertical = "Not Applicable",
            ),
        )
        incomeStateFlow.value = ModifyIncomeState.UPDATE
        incomeStateFlow.value = null // Reset state
    }

    fun onDialTooltipClicked() {
        if (exclusiveActionRunning) {
            return
        }

        postActionState(
            ProfileAction.ShowTooltip(
                text = resources.getString(R.string.overview_redesign_dial_tooltip_all_user),
            )
        )
    }

    private var _dataFlow = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1)

    /**
     * The premium status is refreshed on every reload.
     */
    private val _uiState: MutableStateFlow<OverviewState> = mutableUiState

    // The income dialog's states: UPDATE from the account mix card, ADD and DISMISS_ALERT_DIALOG
    // from the add-income click and the dialog's buttons (each set, then reset to null).
    val linkFlow: Flow<Any?>
        get() = merge(incomeStateFlow, modifyIncomeStateFlow)

    val factorsState: StateFlow<OverviewState> = stateFlow

    var dialsState: StateFlow<OverviewState> = stateFlow
        private set

    // Clears the failure flag and requests a forced refresh in settings, then runs the same
    // sequence as the end of the entry animation.
    fun onRetryClicked() {
        creditBaseRepository.setLoadFailed(false)
        creditBaseRepository.setForceRefresh(true)//Force refresh call.
        onAnimationComplete()
    }

    fun onLearnMoreClicked() {
        val properties = mapOf("Module Name" to "Builder 2.0 Unenrolled Overview", "Module Position" to "1")
        analyticsComposer.track(ClickEvent("Learn More", screenName, properties, "Subscription"))
        postActionState(ProfileAction.LearnMore)
    }

    // On success the banner is rebuilt from the pending flows as they are now, so it vanishes when
    // none remain; a failure changes nothing.
    fun onEmailOrPhoneVerified() {
        viewModelScope.launch {
            verifyEmailPhoneUseCase.updateUser().onSuccess { user ->
                _uiState.value = _uiState.value.copy(notificationCard = buildVerifyBanner())
                postActionState(ProfileAction.UserVerified(false))
            }
        }
    }

    fun onAiChatClicked() {
        val properties = mapOfNotBlank("Nav Location" to "AI Chat")
        analyticsComposer.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        postActionState(ProfileAction.AiChat)
    }

    fun onSetupRequested() { postActionState(ProfileAction.SetupRequested) }

    fun onDetailsClicked() { postActionState(ProfileAction.LoadStatementAction) }

    fun onUrlNavigated(url: String, title: String?) { postActionState(ProfileAction.OpenUrl(url, title)) }

    // The action card's link goes through handleLinkClick with no factor.
    fun onActionCardNavigate(item: ActionsCardItem, url: String) {
        val properties = mapOfNotBlank<String>()
        analyticsComposer.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        handleLinkClick(null, url)
    }

    fun onLoanOfferSelected(offer: LoanOfferItem) {
        val properties = mapOfNotBlank<String>()
        analyticsComposer.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        handleLoanOfferClick(offer)
    }

    fun onLoanOfferNavigate(offer: LoanOfferItem) {
        val properties = mapOfNotBlank<String>()
        analyticsComposer.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        handleLoanOfferClick(offer)
    }

    // Emits the card's notification, which may be null, and then a null.
    fun onViewNotificationClicked(paymentHistoryCardItem: PaymentHistoryCardItem) {
        val notification = paymentHistoryCardItem.notification
        val notificationTitle = notification?.title ?: ""
        trackPageView(notificationTitle)

        viewModelScope.launch {
            _dataFlow.emit(paymentHistoryCardItem.notification)
            _dataFlow.emit(null)
        }
    }

    // A monitoring alert is dismissed, which marks it read, and its details go out on _dataFlow
    // followed by a null. A plain notification is removed unread; if it names a trade line, the
    // list scrolls to the matching LinkedTradeLine. When no row matches, it is dismissed again
    // with isRead true, which starts the factor refresh. Without a trade-line hash it is only
    // removed.
    fun onDialsLinkClicked(notificationItem: NotificationItem) {
        if (exclusiveActionRunning) return
        trackPageView(notificationItem.notificationName)
        when (val notification = notificationItem.notification) {
            is CreditMonitoringAlert -> {
                onDismissClicked(notificationItem)
                viewModelScope.launch {
                    _dataFlow.emit(currentDataUseCase.getCreditMonitoringAlert(notification))
                    _dataFlow.emit(null)
                }
            }
            is Notification -> {
                onDismissClicked(notificationItem, isRead = false)
                if (notification.tradeLineIdHash == null) return
                val index = _uiState.value.recyclerItems.indexOfFirst {
                    it is LinkedTradeLine && it.idHash == notification.tradeLineIdHash
                }
                if (index != -1) {
                    postActionState(ProfileAction.ScrollToPosition(index))
                } else {
                    onDismissClicked(notificationItem, isRead = true)
                }
            }
        }
    }

    // Auto loans and mortgages open their own offer screens; other offer types do nothing.
    fun onViewLoanOfferClicked(item: LoanOfferItem) {
        when (val offer = item.offer) {
            is AutoLoan -> postActionState(ProfileAction.OpenAutoLoanOffer(item))
            is Mortgage -> postActionState(ProfileAction.OpenMortgageOffer(item))
        }
    }

    fun onViewAutoLoanOfferClicked(offer: AutoLoanOfferItem) {
        val payload = offer.offerProperties.firstOrNull()
        val properties = mapOf(
            "Module Name" to (payload?.moduleName ?: ""),
            "Module Position" to payload?.moduleIndex.asString(),
            "Offer Position" to payload?.offerIndex.asString(),
            "Total Car Cost" to offer.offer.loanAmount.toString()
        )
        analyticsComposer.track(ClickEvent("View Offer", screenName, properties, "Auto Loan"))
        trackAutoLoanOfferClick(offer)
    }

    // Tracks with the first offer's properties and the auto loan nav location, then opens the auto
    // loan offers list.
    fun onSeeAllAutoLoanOptionsClicked(offer: AutoLoanOfferItem) {
        val payload = offer.offerProperties.firstOrNull()
        val properties = mapOf(
            "Module Name" to (payload?.moduleName ?: ""),
            "Module Position" to payload?.moduleIndex.asString(),
            "Offer Position" to payload?.offerIndex.asString(),
            "Nav Location" to "Offers-Auto Loan",
            "Total Car Cost" to offer.offer.loanAmount.toString()
        )
        analyticsComposer.track(ClickEvent("See all options", screenName, properties, "Auto Loan"))
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.AUTO_LOAN))
    }

    fun onRefinanceItemClicked(item: AutoLoanRefinanceItem) {
        postActionState(ProfileAction.OpenAutoLoanRefinance(item))
    }

    fun onRefinanceDetailsClicked(item: AutoLoanRefinanceItem) {
        postActionState(ProfileAction.OpenAutoLoanRefinance(item))
    }

    // The tooltip text comes from the card. The item's module properties may be null, giving an
    // empty name and asString of null for the position.
    fun onRefinanceTooltipClicked(item: AutoLoanRefinanceItem, tooltipText: String) {
        val properties = mapOf(
            "Tooltip" to "How Is This Calculated",
            "Module Name" to (item.moduleProperties?.moduleName ?: ""),
            "Module Position" to item.moduleProperties?.moduleIndex.asString()
        )
        analyticsComposer.track(ClickEvent("Tooltip", screenName, properties, "Auto Loan"))
        postActionState(ProfileAction.ShowTooltip(tooltipText))
    }

    // Example: CREDIT_INQUIRIES has zero-based card position 4 and is sent as "5". The cleaned URL
    // is used as the click type, while handleLinkClick matches the original URL.
    fun onPotentialFactorLinkClicked(item: PotentialFactorItem, url: String) {
        val moduleName = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> "Potential - Payment History"
            CreditFactor.CREDIT_USAGE -> "Potential - Credit Usage"
            CreditFactor.CREDIT_INQUIRIES -> "Potential - Credit Inquiries"
            CreditFactor.CREDIT_AGE -> "Potential - Credit Age"
            CreditFactor.ACCOUNT_MIX -> "Potential - Account Mix"
        }
        // Zero-based position of the factor's card; reported one-based
        val modulePosition = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> 0
            CreditFactor.CREDIT_USAGE -> 1
            CreditFactor.CREDIT_INQUIRIES -> 4
            CreditFactor.CREDIT_AGE -> 2
            CreditFactor.ACCOUNT_MIX -> 3
        }
        val properties = mapOf("Module Name" to moduleName, "Module Position" to (modulePosition + 1).toString())
        analyticsComposer.track(ClickEvent(url.cleanLinkForAnalytics(), screenName, properties, "Not Applicable"))
        handleLinkClick(item.creditFactor, url)
    }

    // Full reload. The blocking loader is posted, cached entries are dropped and both deferreds
    // are restarted before reloadState runs, so reloadState awaits the fresh data. onComplete then
    // runs on Main before initialized is set. The factor navigation happens only if the state read
    // after reloadState shows the potential screen.
    fun reloadAllData(factorToNavigate: CreditFactor?, onComplete: (suspend () -> Unit)?) {
        postActionState(
            ProfileAction.ShowBlockingLoading(show = true)
        )
        currentDataUseCase.invalidateCachedEntries()
        refreshData()
        viewModelScope.launch {
            reloadState()
            withContext(Dispatchers.Main) {
                onComplete?.invoke()
                initialized = true
                if (factorToNavigate != null && _uiState.value.screenState == OverviewRedesignViewModel.ScreenState.POTENTIAL) {
                    navigateToCurrentFactor(factorToNavigate)
                }
            }
        }
    }

    // The positions match onPotentialFactorLinkClicked after its +1: payment history 1, credit
    // usage 2, credit age 3, account mix 4 and credit inquiries 5.
    fun onCardClicked(item: PotentialFactorItem) {
        val cardName = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> "Potential - Payment History"
            CreditFactor.CREDIT_USAGE -> "Potential - Credit Usage"
            CreditFactor.CREDIT_INQUIRIES -> "Potential - Credit Inquiries"
            CreditFactor.CREDIT_AGE -> "Potential - Credit Age"
            CreditFactor.ACCOUNT_MIX -> "Potential - Account Mix"
        }
        val cardPosition = when (item.creditFactor) {
            CreditFactor.PAYMENT_HISTORY -> 1
            CreditFactor.CREDIT_USAGE -> 2
            CreditFactor.CREDIT_AGE -> 3
            CreditFactor.ACCOUNT_MIX -> 4
            CreditFactor.CREDIT_INQUIRIES -> 5
        }
        analyticsComposer.track(
            ClickEvent(
                "Navigation",
                screenName,
                mapOf("Module Name" to cardName, "Module Position" to cardPosition.toString()),
                "Not Applicable"
            )
        )
        launchExclusively {
            navigateToCurrentFactor(item.creditFactor)
        }
    }

    // Null pending flows return without acting. The flow names are passed as a list of strings,
    // and an empty set still posts an empty list.
    fun onNotificationCardClicked(notificationCardItem: NotificationCardItem) {
        val items = verifyEmailPhoneUseCase.getPendingOtps() ?: return
        postActionState(ProfileAction.LaunchVerifyEmailPhone(items.mapTo(ArrayList()) { it.name }))
    }

    // Only tiles with a credit-tools type are tracked, labelled Plus or Free from the user's
    // premium flag (false when there is no user). The URL navigation is posted for every tile.
    fun onCardTileClicked(item: CardTileItem) {
        val currentUser = localUserProvider.getCurrentUser()
        val isPremium = currentUser?.premiumAccount ?: false
        val type = item.creditToolsTileType
        if (type != null) {
            val cardName = when (type) {
                CreditToolsSelfServiceTileType.CREDIT_FREEZE -> if (isPremium) "Plus - Credit Freeze" else "Free - Credit Freeze"
                CreditToolsSelfServiceTileType.CREDIT_DISPUTE -> if (isPremium) "Plus - Credit Dispute" else "Free - Credit Dispute"
                CreditToolsSelfServiceTileType.ALL_SERVICE_CENTER_OPTIONS -> if (isPremium) "Plus - All Service Center Options" else "Free - All Service Center Options"
            }
            analyticsComposer.track(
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

    // Tooltips posted here carry the advertiser-disclosure link title and ask the screen to clear
    // any earlier dialog.
    fun showTooltip(tooltipText: String) {
        postActionState(
            ProfileAction.ShowTooltip(
                message = tooltipText,
                linkTitle = resources.getString(R.string.advertiser_disclosure),
                clearPreviousDialog = true
            )
        )
    }

    // Both stored deferreds are awaited, so this suspends until the current fetches finish. If the
    // dials or the TRANS_UNION factors are null, the user is logged out, LogOut is posted without
    // reset, and the state is left unchanged. Otherwise the state is rebuilt on the default bureau
    // with the profile's view models, the TRANS_UNION factors and a fresh verify banner.
    suspend fun reloadState() {
        val dials = allBureauScoreDialsJob!!.await()
        val factors = allBureauCreditFactorsJob!!.await()

        val transUnionPotentialFactors = factors?.additionalData?.bureauFactorDetails?.transUnion
        val eventInfo = profileUseCase.getEngagementEvent()

        // Without score dials or TransUnion factors the session is ended
        if (dials == null || transUnionPotentialFactors == null) {
            httpRestClient.logOut()
            withContext(Dispatchers.Main) {
                postActionState(ProfileAction.LogOut, false)
            }
            return
        }

        val existingState = _uiState.value
        val userIsPremium = localUserProvider.getCurrentUser()?.premiumAccount == true
        val creditSource = getUserPremiumStatusUseCase.getPremiumStatus()
        val screenState = ScreenState.CURRENT
        val viewModels = profileUseCase.getViewModels()
        val bureau = currentDataUseCase.getDefaultBureau()
        val hasDialsData = dials.additionalData.has3bData()
        val hasFreeTrialPeriod = profileUseCase.hasFreeTrialPeriod()
        // The current score is the TRANS_UNION dial score, or 0 when there is none.
        val oldScore = (dials.getTransunionScore()) ?: 0
        val notificationCard = buildVerifyBanner()
        // copy() keeps every field not listed from the previous state.
        _uiState.value = existingState.copy(
            premiumStatus = creditSource,
            isPremiumUser = userIsPremium,
            recyclerItems = viewModels,
            screenState = screenState,
            bureau = bureau,
            scoreDialsModule = dials,
            selectedBureauFactors = transUnionPotentialFactors,
            is3bUser = hasDialsData,
            isInTrial = hasFreeTrialPeriod,
            engagementEvent = eventInfo,
            currentScore = oldScore,
            notificationCard = notificationCard,
            footerState = coBrandUseCase.getPartnerProfile(),
            scoreDialsHeader = resources.getString(R.string.overview_redesign_score_dials_heading),
            ctaText = resources.getString(R.string.overview_redesign_score_dials_add_score),
        )

        // In the experiment's variation, the stored just-finished-signup flag is passed on, as
        // false when absent; in the other case true is sent. The stored flag is cleared
        // afterwards, so its value is read once.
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
        CSPreferences.setHasJustFinishedSignup(false)
    }

    // Scrolls to the credit card header first and then applies the tag's filter; the item and the
    // text are not read.
    fun onCreditCardCategoryTagClicked(item: CreditCardDataItem,
                                       category: CategoryTag,
                                       text: String) {
        scrollToCreditCardHeader()
        onCreditCardCategorySelected(category.creditCardFilter)
    }

    // resetPendingState drops any action still held in actionState before the click is tracked.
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

    // coerceAtLeast(0) turns an absent header (-1) into 0, so the list scrolls to the top instead.
    // The scroll action is left in actionState.
    fun scrollToCreditCardHeader() {
        val position = mutableState.value.recyclerItems
            .indexOfFirst {
                it is HeaderSeeMoreItem &&
                        it.id == ExploreOfferType.CREDIT_CARD
            }
            .coerceAtLeast(0)
        postActionState(ProfileAction.ScrollToPosition(position), false)
    }

    // Each tracking field falls back from the offer properties to the card's view model. When both
    // are null, the module name becomes "" and the module index 0, while the offer index may stay
    // null. ClickApplyCallback wraps this view model so the delegate can call back into it.
    fun onClickApply(data: CreditCardDataItem,
                     clickType: String? = null) {
        viewModelScope.launch {
            clickApplyDelegate.onClickApply(clickApplyView = ClickApplyCallback(this@OverviewRedesignViewModel), card = data.creditCard,
                    pageName = getPageName(),
                    trackingCategory = data.offerProperties.moduleName ?: data.viewModel.moduleName
                    ?: "",
                    moduleIndex = data.offerProperties.moduleIndex ?: data.viewModel.moduleIndex
                    ?: 0,
                    offerIndex = data.offerProperties.offerIndex ?: data.viewModel.offerIndex,
                    trackingSubCategory = data.viewModel.moduleHeading,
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

    fun getPageName(): String = screenName

    // handleOfferAction and handleLoanOfferAction only post the given action.
    private fun handleOfferAction(action: ProfileAction) = postActionState(action)

    private fun handleLoanOfferAction(action: ProfileAction) = postActionState(action)

    fun onPersonalLoanOfferApplyClicked(offer: PersonalLoanOfferItem) {
        handleOfferAction(ProfileAction.NavigateToJaldelinPersonalLoanClickApply(offer))
    }

    fun onPersonalLoanOfferDetailsClicked(offer: PersonalLoanOfferItem) {
        handleOfferAction(ProfileAction.NavigateToPersonLoanViewDetailOffer(offer))
    }

    fun onPersonalLoanOfferExperimentApplyClicked(offer: PersonalLoanOfferExperimentItem) =
        onPersonalLoanOfferApplyClicked(offer.personalLoanOfferItem)

    fun onPersonalLoanOfferExperimentDetailsClicked(offer: PersonalLoanOfferExperimentItem) =
        onPersonalLoanOfferDetailsClicked(offer.personalLoanOfferItem)

    fun onPersonalLoanOfferExperimentSeeMoreClicked(offer: PersonalLoanOfferExperimentItem) {
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    fun onAdvertiserDisclosureClicked() {
        showTooltip(resources.getString(R.string.credit_advertiser_disclosure_message))
    }

    fun onPaymentHistoryUpdateClicked(paymentHistoryCardItem: PaymentHistoryCardItem, position: Int) {
        // The payment history card reports its position one-based.
        val factorName = dialsState.value.creditFactor?.name ?: ""
        trackUpdateToPremium(
            position.toString(),
            (paymentHistoryCardItem.position + 1).toString(),
            gradeDialTitle(dialsState.value.bureau, factorName, "Payment History"),
            paymentHistoryCardItem.tradeLineName
        )
    }

    fun onAvailableForYouPersonalLoanClicked(availableForYouItem: AvailableForYouItem) {
        analyticsComposer.track(
            ClickEvent2(
                "Personal Loans",
                screenName,
                mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to (availableForYouItem.moduleProperties.moduleIndex + 1).toString(),
                ),
                "Personal Loan",
            ),
        )
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    // Posts the blocking loader and loads the URL in a coroutine. handleDeeplink calls it with
    // false when the user already has an account.
    fun getTellaRioURL(isTermsUrlClicked: Boolean) {
        postActionState(ProfileAction.ShowBlockingLoading(true))
        viewModelScope.launch {
            loadTellaRioUrl(isTermsUrlClicked)
        }
    }

    // Runs exclusively and, since no message is passed, closes the dismissible banner at the top.
    fun onCloseButtonClicked() {
        launchExclusively { handleInAppMessageAction(null) }
    }

    fun onPersonalLoanOfferExperimentClicked(offer: PersonalLoanOfferExperimentItem) {
        analyticsComposer.track(ClickEvent2("Navigation", screenName,
                mapOf("Module Name" to offer.offerProperties.moduleName), "Not Applicable"))
        handleOfferAction(ProfileAction.OpenOfferDetails(offer.personalLoanOfferItem))
    }

    // Resets the scroll action, then tracks the collections guide with a one-based card position:
    // position 2 is sent as "3".
    fun onPaymentHistoryCardClicked(paymentHistoryCardItem: PaymentHistoryCardItem) {
        postActionState(ProfileAction.ResetScrollPosition)
        val modulePos = (paymentHistoryCardItem.position + 1).toString()
        val selectedBureau = dialsState.value.bureau
        val factorName = dialsState.value.creditFactor?.name ?: ""
        trackCollectionsGuideAccess(modulePos, gradeDialTitle(selectedBureau, factorName, "Payment History"),
                factorIdentifier(dialsState.value.creditFactor))
    }

    // onHighDebtPreQualifyTapped, onHighDebtPreQualifyClicked and onHighDebtPreQualifyPressed
    // track the same event and open the form the same way, with the form flow off.
    fun onHighDebtPreQualifyTapped(item: PersonalLoanHighDebtItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.moduleIndex.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.vertical))
        openPersonalLoanHighDebt(item, false)
    }

    override fun onActionClicked() {
        postActionState(ProfileAction.ActionClicked)
    }

    fun onCreditAgeCardClicked(creditAgeCardItem: CreditAgeCardItem) {
        var creditAgeDetails: Any? = null
        viewModelScope.launch(Dispatchers.IO) {
            creditAgeDetails = loadCreditAgeAccountDetails(creditAgeCardItem)
        }
        val modulePosition = creditAgeCardItem.position.toString()
        val selectedBureau = dialsState.value.bureau
        val factorName = dialsState.value.creditFactor?.name ?: ""
        val moduleParentName = gradeDialTitle(selectedBureau, factorName, "Credit Age")
        val creditor = creditAgeCardItem.ageTradeLine.creditor
        trackUpdateToPremium("2", modulePosition, moduleParentName, creditor ?: "")
    }

    // All high-debt handlers open the personal loan form with the stored form data.
    private fun openPersonalLoanHighDebt(item: PersonalLoanHighDebtItem, shouldShowFormFlow: Boolean) {
        postActionState(
            ProfileAction.NavigateToPersonalLoanForm(httpRestClient.getPLJaldelinFormData(), null, shouldShowFormFlow)
        )
    }

    fun onHighDebtPreQualifyClicked(item: PersonalLoanHighDebtItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.moduleIndex.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.vertical))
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
                        "Module Position" to item.moduleProperties.moduleIndex.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.vertical))
        openPersonalLoanHighDebt(item, false)
    }

    fun onCreditCardBackgroundClicked(data: CreditCardDataItem) {
        onCreditCardDataClicked(data, "Background")
    }

    // onLowScorePersonalLoanClicked and onLowScorePersonalLoanPressed track the same event and
    // open the personal loan offers list.
    fun onLowScorePersonalLoanClicked(item: PersonalLoanLowScoreItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.moduleIndex.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.vertical))
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    // Tracks the localized category name, stores the filter for later "see all" taps and rebuilds
    // the list. The list is captured before the coroutine starts, and the use case hands back the
    // new list through the callback. A tap while an earlier fetch is running cancels that job
    // before the next one starts.
    fun onCreditCardCategorySelected(category: CreditCardFilter) {
        analyticsComposer.track(
            ClickEvent2(
                stringProvider.getString(category.displayStringResId),
                screenName,
                mapOf("Module Name" to "Suggested Cards"),
                "Credit Card",
            ),
        )
        creditCardFilter = category
        val recyclerItems = mutableState.value.recyclerItems
        categoryJob?.cancel()
        categoryJob = viewModelScope.launch {
            profileUseCase.onCreditCardCategorySelected(category, recyclerItems) {
                mutableState.value = mutableState.value.copy(recyclerItems = it)
            }
        }
    }

    fun onLowScorePersonalLoanPressed(item: PersonalLoanLowScoreItem) {
        analyticsComposer.track(ClickEvent2("Check Pre-Qualification", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.moduleIndex.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.vertical))
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.PERSONAL_LOAN))
    }

    fun getUserPremiumStatus(): UserPremiumStatus = getUserPremiumStatusUseCase.getPremiumStatus()

    fun onAvailableForYouCreditCardClicked(availableForYouItem: AvailableForYouItem) {
        analyticsComposer.track(
            ClickEvent2(
                "Credit Cards",
                screenName,
                mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to (availableForYouItem.moduleProperties.moduleIndex + 1).toString(),
                ),
                "Credit Card",
            ),
        )
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.CREDIT_CARD))
    }

    // Opens pre-qualification with no reason and with the BannerCheck result.
    fun onLowScoreExperimentPersonalLoanClicked(
        item: PersonalLoanLowScoreExperimentItem,
    ) {
        analyticsComposer.track(ClickEvent2("See If I'm Pre-Qualified", screenName,
                mapOf("Module Name" to item.moduleProperties.moduleName,
                        "Module Position" to item.moduleProperties.moduleIndex.asString(),
                        "Nav Location" to "Personal Loan"),
                item.moduleProperties.vertical))
        val plJaldelinFormData = httpRestClient.getPLJaldelinFormData()
        postActionState(ProfileAction.OpenPreQualification(plJaldelinFormData, null,
                shouldShowPersonalLoanJaldelinPrompt.invoke()))
    }

    // Tracks the pop-up and restarts both bureau deferreds from an IO coroutine; the screen state
    // is not reloaded here.
    public fun onUpdateReportClickAccountDetails(item: AccountDetailsItem?) {
        viewModelScope.launch(Dispatchers.IO) {
            trackAccountDetailsView(item)
            refreshData()
        }
    }

    public fun onPersonalLoanNavigationClicked(offer: PersonalLoanOfferExperimentItem) {
        analyticsTracker.track(ClickEvent2("Navigation", screenName, mapOf("Nav Location" to "Personal Loan", "Module Name" to offer.offerProperties.moduleName), "Not Applicable"))
        onExploreOfferSelected(ExploreOfferType.PERSONAL_LOAN)
    }

    public fun onPersonalLoanDetailsNavigated(offer: PersonalLoanOfferItem) {
        analyticsTracker.track(ClickEvent2("Navigation", screenName, "Not Applicable"))
        postActionState(ProfileAction.OpenPersonalLoanDetails(offer))
    }

    public fun onCreditCardLiteClicked(item: CreditCardLiteItem) {
        // Only CLICK_APPLY and VIEW_DETAILS get their own event names; every other activity type is reported
        // as "Card Details".
        val clickType: String = when (item.creditCard.cardActivityEventType) {
            EventType.CLICK_APPLY -> "Applied Card"
            EventType.VIEW_DETAILS -> "Viewed Card"
            else -> "Card Details"
        }
        val moduleName: String? = item.offerProperties.moduleName
        val moduleDetailText: String? = item.offerProperties.moduleDetailText
        // The item's properties come first; the module name, heading and detail text are added
        // after them and override keys of the same name. The card then opens with its refresh flag
        // set.
        val properties = item.creditCardItem.generateAnalyticsProperties() + mapOf(
            "Module Name" to (moduleName ?: ""),
            "Module Heading" to item.offerProperties.moduleHeading,
            "Module Detail Text" to (moduleDetailText ?: "")
        )
        analyticsTracker.track(
            ClickEvent2(
                clickType = clickType,
                screenName = screenName,
                additionalProperties = properties,
                vertical = "Credit Card"
            )
        )
        postActionState(
            ProfileAction.OpenCreditCard
                (
                creditCard = item.creditCard,
                isRefreshRequired = true
            )
        )
    }

    // Stored under the filter's toString text.
    public fun onFilterChanged(filter: CreditCardFilter) {
        val innerStorage: ProfileSettings = creditBaseRepository
        val filterName: String = filter.toString()
        innerStorage.saveCreditCardFilter(filterName)
    }

    // The feature key is written to settings before the upsell action is posted.
    public fun onPlusBannerCtaClicked(plusFeature: String) {
        val settings: ProfileSettings = creditBaseRepository
        settings.belteVelPageFeature = plusFeature
        val analytics: AnalyticsComposer = analyticsTracker
        analytics.track(
            ClickEvent2(
                clickType = "Plus Banner Offer CTA",
                screenName = screenName,
                additionalProperties = emptyMap<String, String>(),
                vertical = "Subscription"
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

    // Only sets the free-credit API flag in settings; no request is made here.
    public fun refreshCreditScore() {
        val settings: ProfileSettings = creditBaseRepository
        settings.setFreeCreditApi(true)
    }

    // False when there is no signed-in user.
    public fun isCurrentUserPlus(): Boolean {
        val currentUser = userSession.getCurrentUser()
        return currentUser != null && currentUser.isPlus()
    }

    public fun openPersonalLoanExperiment(item: PersonalLoanOfferExperimentItem) {
        postActionState(
            ProfileAction.OpenPersonalLoanOffer(
                offer = item.personalLoanOfferItem
            )
        )
    }

    // Only action types that are an ExploreOfferType are handled; others do nothing. A stored
    // filter redirects only the "Suggested Cards" module; other modules, or no filter, open the
    // offer page for the type.
    fun onActionClicked(item: ActionItem) {
        if (item.actionType is ExploreOfferType) {
            analyticsTracker.track(
                ClickEvent2(
                    clickType = "See all Cards",
                    screenName = screenName,
                    additionalProperties = mapOf(
                        "Nav Location" to item.offerProperties.vertical,
                        "Module Name" to item.offerProperties.moduleName,
                        "Module Position" to item.offerProperties.moduleIndex.toString()
                    ),
                    vertical = item.offerProperties.vertical.orEmpty()
                )
            )
            // The stored filter only applies to the suggested cards module
            val filter = creditCardFilter?.takeIf { item.offerProperties.moduleName == "Suggested Cards" }
            if (filter != null) {
                postActionState(ProfileAction.ShowFilteredCards(filter))
                return
            }
            onExploreOfferSelected(item.actionType as ExploreOfferType)
        }
    }

    public fun onCreditInquiriesCardOpened(creditInquiriesCardItem: CreditInquiriesCardItem) {
        resetCreditFactorSelection()
    }

    public fun onCreditInquiriesCardClicked(creditInquiriesCardItem: CreditInquiriesCardItem) {
    }

    // Tracks the tooltip with module, offer, partner and product details, using empty strings for
    // null values, then shows the text with an optional highlight target.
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
                clickType = "Open tooltip",
                screenName = screenN,
                additionalProperties = mapOf(
                    pair3,
                    pair4,
                    pair5,
                    pair6,
                    pair7,
                    "Product Key" to (productKey ?: "")
                ),
                vertical = "Credit Card"
            )
        )

        postActionState(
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

    // Passes false as the static-slot flag.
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
        postActionState(
            ProfileAction.OpenPersonalLoanOffer(
                offer = item
            )
        )
    }

    public fun onPersonalLoanRateDisclosureClicked(offer: PersonalLoanOfferExperimentItem) {
        analyticsTracker.track(
            ClickEvent2(
                clickType = "Details and Rate Disclosure",
                screenName = screenName,
                additionalProperties = mapOf("Module Name" to offer.offerProperties.moduleName),
                vertical = "Not Applicable"
            )
        )
        postActionState(
            ProfileAction.OpenPersonalLoanDetails(
                model = offer.personalLoanOfferItem
            )
        )
    }

    // Tracking is optional. The form opens either way, with the rounded debt amount and a fixed
    // debt-consolidation purpose.
    public fun onPersonalLoanHighDebtClicked(
        item: PersonalLoanHighDebtItem,
        trackAnalytics: Boolean,
    ) {
        if (trackAnalytics) {
            val analytics: AnalyticsComposer = analyticsTracker
            val s: String = screenName
            val pair1 = "Module Name" to item.moduleProperties.moduleName
            val pair2 = "Module Position" to item.moduleProperties.moduleIndex.asString()
            val pair3 = "Nav Location" to "Personal Loan"
            val navLocation: String = item.moduleProperties.vertical
            analytics.track(
                ClickEvent2(
                    clickType = "Pre-Qualify Now",
                    screenName = s,
                    additionalProperties = mapOf(pair1, pair2, pair3),
                    vertical = navLocation
                )
            )
        }

        // Round the balance up to the next 500, capped at 50,000
        val debtAmount: Int = min((ceil(item.balance.toDouble() / 500.0) * 500).toInt(), 50000)
        // Worked values: a balance of 1,234 gives 2.468, rounded up to 3 and so 1,500; a balance
        // of 1,500 stays 1,500; 60,000 is capped to 50,000.
        val model: PLJaldelinRequestModel = PLJaldelinRequestModel(
            amount = debtAmount,
            purpose = "DEBT_CONSOLIDATION"
        )
        // The BannerCheck result is passed as resumeFromTellaRioPlp.
        val isJaldelinTitleEnabled: Boolean = configRepository.invoke()
        postActionState(
            ProfileAction.OpenPreQualification
                (
                jaldelinRequest = model,
                reason = null,
                resumeFromTellaRioPlp = isJaldelinTitleEnabled
            )
        )
    }

    // A non-null factor marks the onboarding as seen (both flags true, pulse off) and, in an
    // exclusive job, clears the dismissed offer ids and the factor list. Tapping the factor
    // already shown selects null and returns to the overview. Example: with CREDIT_AGE shown,
    // tapping CREDIT_AGE goes back to the overview and tapping CREDIT_USAGE opens credit usage.
    // The second launchExclusively cancels the first job if it is still running.
    public fun onCreditFactorBreakdownClicked(factor: CreditFactor?) {
        if (exclusiveActionRunning) {
            return
        }

        if (factor != null) {
            featureFlags.flag = true
            featureFlags.storedFlag = true
            mutableUiState.value = mutableUiState.value.copy(pulseMode = PulseMode.NONE)
            launchExclusively {
                dismissedOfferIds.clear()
                postActionState(ProfileAction.ClearCreditFactors)
            }
        }

        val factorToSelect: CreditFactor? = if (factor == mutableUiState.value.creditFactor) null else factor
        launchExclusively {
            navigateToCurrentFactor(factorToSelect)
        }
        // The tapped factor is stored even when this tap toggled it off.
        setSelectedCreditFactor(factor)
    }

    fun onInAppMessageDismissed(inAppMessage: BannerContent) {
        // The content-card store drops the message, then the banner is removed from state.
        inAppMessageProvider.removeMessage(inAppMessage)

        mutableUiState.value = mutableUiState.value.copy(dismissibleBanner = null)
    }

    // Scrolls to the potential card for the factor. With no such card, indexOfFirst gives -1 and
    // that value is posted as the position.
    public fun onPotentialFactorClicked(selectedFactor: CreditFactor) {
        if (exclusiveActionRunning) {
            return
        }

        analyticsTracker.track(
            ClickEvent2(
                clickType = resources.getString(selectedFactor.title),
                screenName = screenName,
                additionalProperties = mapOf(
                    "Module Name" to "Potential Factor Dial",
                    "Module Position" to "2"
                ),
                vertical = "Not Applicable"
            )
        )

        val index = mutableUiState.value.let { currentModel ->
            currentModel.recyclerItems.indexOfFirst {
                it is PotentialFactorItem && it.creditFactor == selectedFactor
            }
        }
        postActionState(
            ProfileAction.ScrollToPosition(
                position = index,
            )
        )
    }

    public fun setMigratedPlusUser(isMigrated: Boolean) {
        if (isMigrated) {
            viewModelScope.launch(Dispatchers.Main) {
                postActionState(ProfileAction.MigratedPlusUser)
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

    override fun onClose() {
        postActionState(ProfileAction.CloseOverview)
    }

    fun onLeaveReviewClicked() {
        val moduleName =
            if (stateFlow.value.bureau == Constants.Bureau.ALL)
                "Grade Dial 3B"
            else
                String.format(
                    "Grade Dial %s",
                    resources.getString(stateFlow.value.bureau.factorDisplayName)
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
        postActionState(ProfileAction.LeaveReview)
    }

    // True only for a signed-in premium account whose plan is neither in a free trial nor plus 1B;
    // a null user or plan gives false.
    fun isPaidPremiumUser(): Boolean = userSession.getCurrentUser()?.premiumAccount == true &&
            userSession.getCurrentUser()?.premiumPlanInfo?.freeTrialPeriod == false &&
            userSession.getCurrentUser()?.premiumPlanInfo?.isPLus1B() == false

    // On the potential screen the potential data is reloaded first; the loader is then hidden from
    // a coroutine.
    fun onCreditReportPurchaseSuccess() {
        if (stateFlow.value.screenState == ScreenState.POTENTIAL) {
            onPotentialErrorRetryClicked()
        }

        viewModelScope.launch {
            postActionState(ProfileAction.ShowBlockingLoading(false))
        }
    }

    // Two copies: placeholders with the loading state first, then the potential module, the
    // factors (empty when null) and the header text as HTML.
    fun onPotentialErrorRetryClicked() {
        if (exclusiveActionRunning) return
        viewModelScope.launch {
            mutableUiState.value = mutableUiState.value.copy(recyclerItems = potentialDataUseCase.getPlaceholderItems(), screenState = ScreenState.POTENTIAL_LOADING, potentialDisclaimerText = null)
            mutableUiState.value = mutableUiState.value.copy(screenState = ScreenState.POTENTIAL, potentialScoresAndFactorsModule = potentialDataUseCase.getPotentialAllBureauModule(), recyclerItems = potentialDataUseCase.getPotentialFactors() ?: listOf(), potentialDisclaimerText = potentialDataUseCase.getPotentialHeaderText()?.html)
        }
    }

    // The detail action is posted from an IO coroutine without reset. The premium tracking runs
    // right away, without waiting for that coroutine.
    fun onCreditUsageCardClicked(creditUsageCardItem: CreditUsageCardItem) {
        var accountName: String? = null
        viewModelScope.launch(Dispatchers.IO) {
            accountName = creditUsageCardItem.openCreditCardTradeLine.creditor
            postActionState(ProfileAction.CreditUsageDetails(creditUsageCardItem, accountName), false)
        }

        trackUpdateToPremium(
            pagePosition = "1",
            offerModulePosition = creditUsageCardItem.position.toString(),
            moduleName = gradeDialTitle(
                stateFlow.value.bureau, stateFlow.value.creditFactor?.name ?: "", "Credit Usage"
            ),
            accountName = creditUsageCardItem.openCreditCardTradeLine.creditor ?: ""
        )
    }

    fun onPotentialHeadlineLinkClicked(link: String) {
        when (link) {
            resources.getString(R.string.overview_redesign_potential_headlines_links_see_all_goals_url) -> postActionState(ProfileAction.Navigate)
        }
    }

    // Posts the toolbar state, built from the premium status, whether the alert bell shows, the AI
    // agent experiment and the upgrade state, without reset, so it stays current for late
    // collectors.
    fun setUpToolbar() {
        viewModelScope.launch(Dispatchers.Main) {
            postActionState(ProfileAction.ToolbarState(getUserPremiumStatus(), alertInteractor.shouldShowAlertBell(), isVariationAfterFeatureTest(experimentManager, Experiment.AI_AGENT_POC), profileRepository.getUpgradeState()), false)
        }
    }

    fun onNotificationBellClicked() {
        analyticsTracker.track(ClickEvent("Global Header Notification Bell", screenName, "Subscription"))
        postActionState(ProfileAction.Notifications(stateFlow.value.isPremiumUser))
    }

    fun onCreditUsageNavigationClicked(creditUsageCardItem: CreditUsageCardItem) {
        analyticsTracker.track(ClickEvent(
            "Navigation",
            screenName, mapOfNotBlank(), "Not Applicable"))
        resetPendingState()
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
        postActionState(ProfileAction.Navigate)
    }

    // selectedPage is a body property of OverviewState and is set here on the current instance.
    // This emits no new state, and since copy() only carries constructor properties, the next copy
    // starts again at 0.
    fun onPageSelected(position: Int) {
        stateFlow.value.selectedPage = position
        postActionState(ProfileAction.SelectPage(position))
    }

    // Example: a current score of 700 and a potential of 720 post 720. Equal scores of 720, or
    // either score null, post null.
    fun lookForPotential() {

        viewModelScope.launch {
            val currentTU =
                currentDataUseCase.getAllBureauScoreDialsModule()?.additionalData?.bureauScores?.transUnion
            val potentialScore =
                potentialDataUseCase.getPotentialAllBureauModule()?.additionalData?.scores?.transUnion
            // Only a TransUnion potential score above the current one is shown
            if (currentTU != null && potentialScore != null) {
                if (potentialScore > currentTU) {
                    postActionState(ProfileAction.PotentialScore(potentialScore), false)
                } else
                    postActionState(
                        ProfileAction.PotentialScore(null), false
                    )
            } else
                postActionState(
                    ProfileAction.PotentialScore(null), false
                )
        }
    }

    // Tracks the tab change and returns to the overview in an exclusive job.
    fun onCurrentTabSelected() {
        if (exclusiveActionRunning) return
        analyticsComposer.track(ClickEvent2("Potential Off", screenName, "Not Applicable"))
        launchExclusively { navigateToCurrentFactor(null) }
    }

    fun onPotentialTabSelected() {
        if (exclusiveActionRunning) return
        // When initialized is true, the event is skipped and the flag is cleared.
        if (!initialized) {
            analyticsComposer.track(ClickEvent2("Potential On", screenName, "Not Applicable"))
        } else {
            initialized = false
        }
        // Placeholder rows and the loading state are shown at once, so the tab has
        // content while the real data is fetched.
        mutableUiState.value = mutableUiState.value.copy(
            recyclerItems = potentialDataUseCase.getPlaceholderItems(),
            screenState = ScreenState.POTENTIAL_LOADING,
            potentialDisclaimerText = null
        )
        launchExclusively {
            val notifications = potentialDataUseCase.getPotentialFactors()
            // A null result becomes an empty list, which keeps the items non-null in the state.
            mutableUiState.value = mutableUiState.value.copy(
                recyclerItems = notifications
                    ?: emptyList(),
                screenState = ScreenState.POTENTIAL,
                potentialScoresAndFactorsModule = potentialDataUseCase.getPotentialAllBureauModule(),
                potentialDisclaimerText = potentialDataUseCase.getPotentialHeaderText()?.html
            )
        }
    }

    // The card is removed by equality even when isRead is false. For a read card, the factor is
    // refreshed on IO only if a factor is selected; the bureau's factors are then read again from
    // the stored deferred, using an atomic update.
    fun onDismissClicked(notificationItem: NotificationItem, isRead: Boolean = true) {
        if (exclusiveActionRunning) return
        mutableUiState.value = mutableUiState.value.copy(
            notifications = mutableUiState.value.notifications.filterNot { it == notificationItem }
        )
        if (isRead) {
            viewModelScope.launch(Dispatchers.IO) {
                currentDataUseCase.refreshCreditFactor(
                    notificationItem.notification,
                    mutableUiState.value.creditFactor
                        ?: return@launch,
                    mutableUiState.value.bureau
                )
                mutableUiState.update { it.copy(selectedBureauFactors = getSelectedBureauFactors()) }
            }
        }
    }

    // The credit calendar opens for everyone; other features open only for premium users. For
    // other users, monitoring alerts and ID restoration store their feature key first, and every
    // other feature opens the upsell without one.
    fun onPremiumFeatureClicked(action: PremiumFeaturesProfileAction) {
        val isPremium = localUserProvider.getCurrentUser()?.premiumAccount == true
        analyticsComposer.track(
            ScreenEvent(
                screenName, "Click", mapOf(
                    "Click Type" to action.getFeatureLabel(stringProvider, isPremium),
                    "Module Name" to "Credit Tools"
                )
            )
        )
        if (isPremium || action == PremiumFeaturesProfileAction.CREDIT_CALENDAR) {
            postActionState(ProfileAction.OpenPremiumFeature(action))
        } else {
            if (action == PremiumFeaturesProfileAction.CREDIT_MONITORING_ALERTS) {
                sharedPrefDelegate.belteVelPageFeature = PlusFeature.CREDIT_MONITORING.value
            } else if (action == PremiumFeaturesProfileAction.ID_RESTORATION_SERVICES) {
                sharedPrefDelegate.belteVelPageFeature = PlusFeature.THEFT_INSURANCE.value
            }
            openPlusPage()
        }
    }

    // EQUIFAX and EXPERIAN get their own labels, while ALL and TRANS_UNION share the third. The
    // click type is the label plus " Open" or " Close".
    fun onBureauScoreToggled(isOpen: Boolean, bureau: Constants.Bureau) {
        val tabName = when (bureau) {
            Constants.Bureau.EQUIFAX -> "Equifax Score"
            Constants.Bureau.EXPERIAN -> "Experian Score"
            else -> "TransUnion Score"
        }
        val click = if (isOpen) "Open" else "Close"
        analyticsComposer.track(ClickEvent2("$tabName $click", screenName, "Not Applicable"))
    }

    //region Member Variables

    // Set when the user is sent into a rent reporting flow from a banner
    private var openedTellaRioFlow = false

    private val eventFlow: SharedFlow<ProfileAction> = mutableFlow.asSharedFlow()

    // The job that launchExclusively started last; the next call cancels it before replacing it.
    private var exclusiveJob: Job? = null

    private val bannerTracker: TellaRioAnalytics = tellaRioAnalytics

    //endregion

    override fun addListener(featuredAdItem: FeaturedAdItem) {
        // Featured ad tap: the loader goes on, the impression is recorded to get the partner link,
        // the apply click is tracked and the link opens. An IllegalStateException shows the
        // generic error, and the finally block turns the loader off in every case.
        launchExclusively {
            try {
                postActionState(ProfileAction.Loading(true))
                val ad: FeatureAd = featuredAdItem.featureAd
                val apply: PartnerApply = featureAdsDataSource.recordImpression(ad)
                analyticsTracker.track(
                    ApplyClickEvent(
                        featuredAdItem.featureAd.vertical?.toTitleCase() ?: "",
                        getPageName(),
                        featuredAdItem.moduleProperties,
                        featuredAdItem.offerProperties.firstOrNull() as OfferProperties?,
                        featuredAdItem.clickProperties()
                    )
                )
                postActionState(ProfileAction.OpenUrl(apply.partnerUrl))
            } catch (e: IllegalStateException) {
                postActionState(ProfileAction.ShowErrorMessage(resources.getString(R.string.something_didnt_work)))
            } finally {
                postActionState(ProfileAction.Loading(false))
            }
        }
    }

    // Banner CTA routing. Because && binds tighter than ||, pre-qualification opens for a
    // GET_STARTED tap in the experiment variation or for any tap on a PRE_QUALIFICATION banner. A
    // GET_STARTED tap outside that, or any tap on a PROMO_CARD banner, opens sign-up. Other taps
    // route by banner: bank disconnected and waiting for information open purpose URLs, unable to
    // verify and rejected open help, null or NO_BANNER opens onboarding, and other banners fetch
    // the URL.
    fun onTellaRioBannerCtaClicked(bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType?) {
        bannerTracker.trackBannerCta(bannerType, ctaType, screenName, true, isCurrentUserPlus())
        val getStarted = RRAOOPCtaType.GET_STARTED
        if (ctaType == getStarted && experimentManager.getVariation(Experiment.PREMIUMRENTREPORTINGPREQUAL_AND).isVariation
            || bannerType == RRAOOPBannerType.PRE_QUALIFICATION
        ) {
            postActionState(ProfileAction.OpenTellaRioPrequalification)
        } else if (ctaType != getStarted && bannerType != RRAOOPBannerType.PROMO_CARD) {
            if (bannerType != null && bannerType != RRAOOPBannerType.NO_BANNER) {
                when (bannerType) {
                    RRAOOPBannerType.BANK_DISCONNECTED -> {
                        // The flag is set only on the purpose URL and onboarding paths; the help
                        // and fetchTellaRioUrl paths leave it unchanged.
                        openedTellaRioFlow = true
                        openPurposeURL(TellaRioPurpose.ACCOUNTS.toString())
                    }
                    RRAOOPBannerType.WAITING_FOR_INFORMATION -> {
                        openedTellaRioFlow = true
                        openPurposeURL(TellaRioPurpose.DOCUMENTS.toString())
                    }
                    RRAOOPBannerType.UNABLE_TO_VERIFY,
                    RRAOOPBannerType.VOR_REJECTED -> postActionState(ProfileAction.OpenTellaRioHelp)
                    else -> getTellaRioURL(false)
                }
            } else {
                openedTellaRioFlow = true
                postActionState(ProfileAction.OpenTellaRioOnboarding)
            }
        } else {
            postActionState(ProfileAction.OpenTellaRioSignUp)
        }
    }

    override fun onLogoImageClicked() {
        postActionState(ProfileAction.Dismiss())
    }

    // Tracks the engagement click before routing it.
    fun onEngagementEventClicked(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        trackPopUpClick(eventInfo)
        handleEngagementEvent(eventInfo)
    }

    private val _state: MutableStateFlow<OverviewState> = mutableUiState

    private val modifyIncomeStateFlow = MutableStateFlow<ModifyIncomeState?>(null)

    // Resume sequence. When a load has finished since the last resume, premium items are reloaded
    // and copied into the rows already on screen: for plus users the first carousel's items, for
    // others the CTA model of the first premium features row, taken from the first loaded item.
    // Each launchExclusively below cancels the one before it, so when several apply, an earlier
    // one may be cut short. initialized is cleared at the end, after the check at the top.
    fun onResume(isVisible: Boolean, resetPersonalLoanPrompt: Boolean, refreshBureauScores: Boolean) {
        if (initialized) {
            postActionState(ProfileAction.ShowBlockingLoading(true))
            viewModelScope.launch {
                val items = profileUseCase.loadPremiumItems(true)
                postActionState(ProfileAction.ShowBlockingLoading(false))
                if (items.isNotEmpty()) {
                    val currentItems = _state.value.recyclerItems
                    // Copy the freshly loaded premium content into the items already on screen
                    if (isCurrentUserPlus()) {
                        val loadedItem = items.firstOrNull { it is HorizontalRecyclerViewItem }
                        if (loadedItem != null) {
                            val shownItem = currentItems.firstOrNull { it is HorizontalRecyclerViewItem }
                            if (shownItem != null) {
                                (shownItem as HorizontalRecyclerViewItem).items = (loadedItem as HorizontalRecyclerViewItem).items
                            }
                        }
                    } else {
                        val premiumCTAModel = (items[0] as PremiumFeaturesProfileItem).premiumCTAModel
                        val shownItem = currentItems.firstOrNull { it is PremiumFeaturesProfileItem }
                        if (shownItem != null) {
                            (shownItem as PremiumFeaturesProfileItem).premiumCTAModel = premiumCTAModel
                        }
                    }
                    // The rows were changed in place, so the copy reuses the same list in a new
                    // state.
                    _state.value = _state.value.copy(recyclerItems = currentItems)
                }
            }
        }
        // The saved click type is run once as a deep link and then cleared.
        lastClickType?.let {
            handleDeeplink(it)
            lastClickType = null
        }
        selectedCreditFactor?.let {
            launchExclusively { loadCreditFactorIfNeeded(it) }
        }
        if (hasLoadedData) {
            launchExclusively { reloadState() }
        }
        _state.value.creditFactor?.let {
            launchExclusively { loadCreditFactorIfNeeded(it) }
        }
        analyticsTracker.track(ScreenViewEvent(screenName))
        initialized = false
        refreshScreen()
        // Resets the personal loan prompt flags held by the two fragment classes and then queues a
        // prompt check.
        if (resetPersonalLoanPrompt) {
            PersonalLoanJaldelinPromptFragment.setPromptDisplayed(false)
            // The coordinator shows the prompt again once forced offers are off.
            PersonalLoanCoordinatorFragment.setSearchWithoutJaldelin(false)
            launchExclusively { postActionState(ProfileAction.CheckPersonalLoanPrompt) }
        }
        // Updated scores are posted without reset; a null result posts nothing.
        if (refreshBureauScores) {
            viewModelScope.launch {
                val scores = bureauScoresUseCase.getUpdatedBureaus()
                if (scores != null) {
                    postActionState(ProfileAction.UpdateBureauScores(scores), false)
                }
            }
        }
    }

    override fun onAddDataClicked() {
        sendEvent(ProfileEvent.AddDataClicked(null))
    }

    override fun onArrowDownClicked() {
        sendEvent(ProfileEvent.DefaultEvent)
    }

    override fun onBuyNowPayLaterTooltipClicked() {
        analyticsTracker.track(ClickEvent2("Buy Now Pay Later Tooltip", screenName, "Not Applicable"))
        val disclaimer = resources.getString(R.string.buy_now_pay_later_disclaimers_tradeline_card_text).replace(
            "#bnplLink", resources.getString(R.string.buy_now_pay_later_links_bnpl_link)
        )

        postActionState(ProfileAction.ShowTooltip(disclaimer))
    }

    /**
     * User clicked cancel on the interest rate dialog
     */
    override fun onCancelClicked() {
        sendEvent(ProfileEvent.OnEditInterestCancelled)
    }

    override fun onContinueFreeTrialInstructionClicked() {
        postActionState(ProfileAction.ContinueFreeTrial)
    }

    // Sends the APR edit with its localized label to the account-details sheet.
    override fun onEditClicked(value: String) {
        sendEvent(ProfileEvent.OnEditAprClicked(value, resources.getString(R.string.purchase_interest_rate)))
    }

    override fun onEditIncomeCancelClick(dialog: EditIncomeAlertDialog) {
        analyticsTracker.track(ClickEvent2("Navigation", screenName, mapOfNotBlank(), "Not Applicable"))
        // The dismiss state is set and reset to null, so a later dismiss counts as a new value.
        modifyIncomeStateFlow.value = ModifyIncomeState.DISMISS_ALERT_DIALOG
        modifyIncomeStateFlow.value = null
        dialog.dismiss()
    }

    // Closes the dialog state, shows the loader, saves the income and then shows the account mix
    // factor; the navigation is not exclusive.
    override fun onEditIncomeSubmitClick(modifyIncomeState : ModifyIncomeState, income: Int, dialog: EditIncomeAlertDialog) {
        analyticsTracker.track(ClickEvent2("Navigation", screenName, mapOfNotBlank(), "Not Applicable"))
        modifyIncomeStateFlow.value = ModifyIncomeState.DISMISS_ALERT_DIALOG
        modifyIncomeStateFlow.value = null
        postActionState(ProfileAction.ShowBlockingLoading(true))

        viewModelScope.launch {
            currentDataUseCase.updateIncome(modifyIncomeState, income)
            navigateToCurrentFactor(CreditFactor.ACCOUNT_MIX)
        }
        dialog.dismiss()
    }

    override fun onEditInterestClicked() {
        sendEvent(ProfileEvent.OnEditInterestClicked(resources.getString(R.string.interest_rate_camelcase)))
    }

    override fun onInstructionDialogContinueClick() {
        postActionState(ProfileAction.ContinueInstructions)
    }

    override fun onLinkClick(
        clickType: FooterClickType,
        webUrl: String
    ) {
        trackFooterClick(clickType)
        postActionState(ProfileAction.OpenUrl(webUrl))
    }

    // The dispute text goes to the sheet with the premium flag. The service-center and DSS texts
    // open the all-options page by resource id. Any other text is opened as a URL.
    override fun onLinkClicked(text: String) {
        if (text == resources.getString(R.string.overview_redesign_account_details_interstitial_notification_description_dispute)){
            onTextClicked(_state.value.isPremiumUser)
        // Service center and DSS links open the DSS tiles page
        } else if (text == resources.getString(R.string.overview_redesign_account_details_interstitial_notification_description_service_center) ||
            text == resources.getString(R.string.common_url_dss)) {

            postActionState(
                ProfileAction.OpenWebPage(
                    "",
                    R.string.profile_today_credit_tools_dsstiles_all_options_url,
                    true
                )
            )
        } else {
            postActionState(ProfileAction.OpenUrl(text))
        }
    }

    override fun onMonthlyPaymentTooltipClicked() {
        analyticsTracker.track(
            ClickEvent2(
                "Buy Now Pay Later Tooltip",
                screenName,
                "Not Applicable"
            )
        )
        val content = resources.getString(R.string.buy_now_pay_later_disclaimers_details_page_text)
            .replace("#bnplLink", resources.getString(R.string.buy_now_pay_later_links_bnpl_link))
        postActionState(
            ProfileAction.BnplTooltip(
                content,
                resources.getString(R.string.buy_now_pay_later_disclaimers_details_page_title)
            )
        )
    }

    // Saves the new APR on IO. Success sends the value with no error, and an Error sends the
    // server message alongside it; other result types send nothing.
    override fun onSaveClicked(
        value: String,
        idHash2: String,
        type: EditInterestRateType
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = tradelineEditAprInteractor.updateApr(
                null,
                value.toDouble(),
                idHash2
            )) {
                is HTTPRestClient.Result.Success<*> -> {
                    sendEvent(
                        ProfileEvent.OnEditInterestSaveClicked(
                            value,
                            null,
                            type
                        )
                    )
                }

                is HTTPRestClient.Result.Error -> {
                    sendEvent(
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

    // Two actions in order: skip the trial, then show the trial dialog.
    override fun onSkipFreeTrialInstructionClicked() {
        postActionState(ProfileAction.SkipFreeTrial)
        postActionState(ProfileAction.ShowFreeTrialDialog())
    }

    override fun onToolTipClicked(clickType: FooterClickType, toolTipId: Int) {
        trackFooterClick(clickType)
        postActionState(ProfileAction.ShowInstructionPopup(toolTipId))
    }

    override fun onUpdateReportClicked(account: AccountDetailsItem?) {
        sendEvent(ProfileEvent.ShowUpdateReport(account))
    }

    // The dismissable top banner: the row opens the message, its icon dismisses it.
    override fun onItemClick(banner: BannerContent?) {
        banner?.let { onTopInAppMessageClicked(it) }
    }

    override fun onIconClick(banner: BannerContent?) {
        banner?.let { onInAppMessageDismissed(it) }
    }

    // A subtitle, when present, is saved as the ref code and set as a user property before
    // tracking. The deep link opened comes from the state's dismissibleBanner, not from the
    // argument; without a banner or link, nothing opens.
    fun onTopInAppMessageClicked(inAppMessage: BannerContent) {
        inAppMessage.subtitle?.let {
            CSPreferences.setRefCode(it)
            analyticsTracker.setUserProperty("Ref Code", it)
        }
        analyticsTracker.track(
            ClickEvent2(
                inAppMessage.text,
                screenName,
                mapOf(
                    "Module Heading" to "Profile Top"
                ),
                "Not Applicable"
            )
        )
        mutableUiState.value.dismissibleBanner?.deepLink?.let {
            postActionState(ProfileAction.OpenDeepLink(it))
        }
    }

    fun onEventEngagementClicked(eventInfo: ProfilePageEventEngagementModule.EventInfo) {
        postActionState(ProfileAction.TrackEventEngagement(eventInfo))
    }

    // Routes by id type; ids of other types do nothing.
    fun onIconCardClicked(item: IconCardItem) {
        when (item.id) {
            is ExploreOfferType -> trackNavigationClick(item)
            is PersonalLoanPurpose -> trackPersonalLoanClick(item)
            is PersonalLoanUpsellHighScore -> handlePersonalLoanUpsellClick(item)
        }
    }

    // Toggles the saved state. Saving passes the success flag as the new state, and deleting
    // passes its negation, so the card becomes unsaved only when the delete succeeded. Example: a
    // failed delete gives !false, which is true, and the card stays saved.
    fun onSaveOfferClicked(card: CreditCardDataItem?) {
        card?.let {
            val creditCard = card.creditCard
            if (creditCard != null) {
                viewModelScope.launch {
                    analyticsTracker.sendClickEventCreditCards(
                        if (creditCard.savedCard) "Unsave Card" else "Save Card",
                        getPageName(),
                        card.offerProperties
                    )
                    if (!creditCard.savedCard) {
                        val result = savedOfferFeatureDelegate.saveOffer(
                            creditCard.productKey ?: "",
                            "CREDIT_CARD",
                            creditCard.observedApprovalOdds ?: ""
                        )
                        onSaveOfferAPISuccess(card, creditCard, result.isSuccess)
                    } else {
                        val result = savedOfferFeatureDelegate.deleteSavedOffer(
                            creditCard.productKey ?: "",
                            "CREDIT_CARD"
                        )
                        onSaveOfferAPISuccess(card, creditCard, !result.isSuccess)
                    }
                }
            }
        }
    }

    override fun showPayOffDetails(
        asOfNow: String,
        cards: List<*>?,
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
        postActionState(ProfileAction.ShowPayOff(asOfNow, cards, creditCardDebtPayOffData))
    }

    // The event uses the page name "Profile" instead of screenName; handleDialsClick runs
    // afterwards.
    fun onAddScoreClicked(creditBureau: Constants.Bureau) {
        if (exclusiveActionRunning) return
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

    fun onBelowInAppMessageClicked(inAppMessage: BannerContent) {
        inAppMessage.subtitle?.let {
            CSPreferences.setRefCode(it)
            analyticsTracker.setUserProperty("Ref Code", it)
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
        mutableUiState.value.deepLinkBanner?.deepLink?.let { action ->
            postActionState(ProfileAction.OpenDeepLink(action))
        }
    }

    // The bureau change runs exclusively, with force on for EQUIFAX and EXPERIAN, so a second tap
    // on those two keeps the dial. Only those two are tracked, as gated upsell taps.
    fun onScoreDialClicked(bureau: Constants.Bureau) {
        if (exclusiveActionRunning) return
        launchExclusively {
            updateSelectedBureau(
                bureau,
                bureau == Constants.Bureau.EQUIFAX || bureau == Constants.Bureau.EXPERIAN
            )
        }
        when (bureau) {
            Constants.Bureau.EQUIFAX -> "Equifax Score - Premium Dial Upsell 3B Gating"
            Constants.Bureau.EXPERIAN -> "Experian Score - Premium Dial Upsell 3B Gating"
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

        val position = accountMixCardItem.position.toString()
        val bureau = stateFlow.value.bureau
        val factor = stateFlow.value.creditFactor
        val title = gradeDialTitle(
            bureau,
            factor?.name ?: "",
            "Account Mix"
        )
        trackUpdateToPremium("3", position, title, account?.name ?: "")
    }

    // Personal loan headers are tracked as "See All" and others as "Navigation". A stored filter
    // redirects only "Suggested Cards"; headers whose id is not an ExploreOfferType do nothing.
    fun onSeeMoreClicked(item: HeaderSeeMoreItem) {
        item.id.let {
            if (it is ExploreOfferType) {
                val friendlyName =
                    if (item.id == ExploreOfferType.PERSONAL_LOAN)
                        "See All"
                    else "Navigation"
                analyticsTracker.track(
                    ClickEvent2(
                        friendlyName,
                        screenName,
                        mapOf(
                            "Nav Location" to item.moduleProperties.vertical,
                            "Module Name" to item.moduleProperties.moduleName,
                            "Module Position" to item.moduleProperties.moduleIndex.toString()
                        ),
                        item.moduleProperties.vertical
                    )
                )
                if (creditCardFilter != null) {
                    if (item.moduleProperties.moduleName == "Suggested Cards")
                        postActionState(
                            ProfileAction.SuggestedCards(
                                creditCardFilter!!
                            )
                        )
                    else
                        onExploreOfferSelected(item.id as ExploreOfferType)
                } else {
                    onExploreOfferSelected(item.id as ExploreOfferType)
                }
            }
        }
    }

    // Plus users open the simulation; others get the upsell, tracked with a different event.
    fun onScoreSimulationClicked() {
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
            postActionState(ProfileAction.ScoreSimulation)
        } else {
            analyticsTracker.track(
                ClickEvent2(
                    "Score Simulation Banner CTA",
                    screenName,
                    emptyMap(),
                    "Not Applicable"
                )
            )
            postActionState(ProfileAction.ScoreSimulationUpsell(null))
        }
    }

    // True only in the control group of the collapsed-ring experiment and when the caller asks to
    // hide the ring.
    fun isCollapsedRingEnabled(isHideRing: Boolean): Boolean =
        experimentManager.isControl(Experiment.OVERVIEW_COLLAPSED_RING) && isHideRing

    // The navigation is posted before the click is tracked.
    fun onAccountMixCardNavigated(accountMixCardItem: AccountMixCardItem) {
        navigateToCreditFactor(ProfilePageEventEngagementModule.CreditFactor.ACCOUNT_MIX)
        analyticsTracker.track(
            ClickEvent2(
                "Navigation",
                screenName,
                mapOfNotBlank(),
                "Not Applicable"
            )
        )
    }

    private lateinit var secondaryStateFlow: StateFlow<*>

    fun showTooltip(
        item: HeaderSeeMoreItem,
        tooltipText: String?
    ) {
        postActionState(ProfileAction.ShowTooltip(tooltipText = tooltipText))
    }

    // Savings are shown per month with a dollar sign: 45 becomes "$45/mo".
    fun onAutoLoanRefinanceClicked(item: AutoLoanRefinanceItem) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "See all options",
                screenName = screenName,
                additionalProperties = mapOf(
                    "Module Name" to (item.moduleProperties?.moduleName ?: ""),
                    "Module Position" to item.moduleProperties?.moduleIndex.asString(),
                    "Nav Location" to "Offers - Auto Loan Refinance",
                    "Total Savings" to "${'$'}${item.savings}/mo",
                ),
                vertical = "Auto Loan",
            )
        )
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.AUTO_LOAN_REFINANCE))
    }

    override fun onShareIconClicked() = postActionState(ProfileAction.OpenAccount)

    override fun onEditIconClicked() = postActionState(ProfileAction.Edit)

    override fun onSubtitleTextClicked() = postActionState(ProfileAction.Retry)

    override fun onActionTextClicked() = postActionState(ProfileAction.ShowPlusUpgrade)

    override fun onBodyTextClicked() = postActionState(ProfileAction.SkipFreeTrial)

    override fun onHeaderStatusClicked(clicked: CreditManagerFooterButtonClicked?) = postActionState(ProfileAction.ShowCreditReport)

    override fun onViewAccountDetailsClicked(
        item: AccountDetailsItem?,
        clickType: CreditManagerFooterButtonClicked,
        accountDetails: AnalyticsDataCreditManager?,
        purchaseInterestGroup: Any?
    ) = onUpdateReportClicked(item)

    override fun onToolTipClicked(message: String) = showTooltip(message)

    override fun onConsolidateYourDebtClicked() =
        postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.PERSONAL_LOAN))

    override fun onOpenANewCreditCardClicked() = postActionState(ProfileAction.NavigateToCreditCardOffers)

    override fun onIDontRentClicked() = postActionState(ProfileAction.DismissDialog)

    override fun onDeepLinkFromUnused() = postActionState(ProfileAction.OpenDeepLinkAction)

    override fun onDeepLinkBannerClicked(banner: BannerContent.DeepLinkBanner) = onTopInAppMessageClicked(banner)

    override fun onSeeAllClicked(item: SeeAllCreditCardsItem) = postActionState(ProfileAction.NavigateToCreditCardOffers)

    fun onBrowseCreditCardsClick() = postActionState(ProfileAction.NavigateToCreditCardOffers)

    fun onLinkLongClick(url: String, title: String?) = postActionState(ProfileAction.CopyUrlToClipboard(url, title))

    // Any selection opens the advertiser disclosure.
    override fun onStringSelected(value: String?) = onAdvertiserDisclosureClicked()

    // Opens the rates-and-fees link when the item has one; gated by exclusiveActionRunning.
    override fun removeListener(featuredAdItem: FeaturedAdItem) {
        if (exclusiveActionRunning) return

        featuredAdItem.ratesAndFeesTooltip?.let {
            postActionState(ProfileAction.OpenUrl(it))
        }
    }

    // A COLLECTIONS_GUIDE action only tracks the guide access and resets the scroll; it opens
    // nothing. Its offer module position is the index plus one as text, so 2 gives "3" and a null
    // index gives "null". Other actions track the navigation with the factor position and then
    // open the action.
    fun onActionsCardActionClicked(item: ActionsCardItem, actionItem: SmallActionItem) {
        if (exclusiveActionRunning) return

        val offerProperties = item.getOfferProperties(actionItem)
        if (actionItem.name == "COLLECTIONS_GUIDE") {
            val moduleIndex = offerProperties.moduleIndex?.plus(1).toString()
            val selectedBureau = stateFlow.value.bureau
            val factor = stateFlow.value.creditFactor
            trackCollectionsGuideAccess(moduleIndex, gradeDialTitle(selectedBureau, factor?.name.orEmpty(), "Payment History"), stateFlow.value.creditFactor.toModulePosition())

            postActionState(ProfileAction.ResetScrollPosition)
            return
        }

        analyticsComposer.track(
            ClickEvent2(
                clickType = "Navigation",
                screenName = screenName,
                additionalProperties = mapOfNotBlank(
                    "Profile Form Factor" to "Mobile App",
                    "Module Name" to item.moduleName,
                    "Module Position" to stateFlow.value.creditFactor.toModulePosition(),
                    "Offer Module Position" to offerProperties.offerIndex?.plus(1).toString(),
                    "Vertical" to "creditrepair",
                    "Action Name" to actionItem.action.analyticsActionName(),
                    "Partner" to "Harborline Legal",
                    "History score increase partner" to "Harborline Legal",
                    "Product Key" to offerProperties.productKey.orEmpty()
                ),
                vertical = actionItem.action.vertical,
            )
        )

        postActionState(ProfileAction.OpenAction(actionItem.action))
    }

    // The choice of offer page waits, in an exclusive job, on the rental-accounts check for the
    // selected bureau.
    fun onHomeLoanComponentClicked(availableForYouItem: AvailableForYouItem, isRefinance: Boolean) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Home Loans",
                screenName = screenName,
                additionalProperties = mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to availableForYouItem.moduleProperties.moduleIndex.plus(1).toString(),
                ),
                vertical = "Credit Card",
            )
        )

        launchExclusively {
            if (currentDataUseCase
                    .hasOpenRentalAccounts(uiState.value.bureau)
            ) {
                postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.HOME_LOAN_REFINANCE))
            } else {
                postActionState(ProfileAction.NavigateToOffers(ExploreOfferType.HOME_LOAN))
            }
        }
    }

    fun onSeeMoreClicked(seeMoreItem: SeeMoreItem) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Show More",
                screenName = screenName,
                additionalProperties = mapOf(
                    "Module Name" to "Available for You",
                    "Module Position" to seeMoreItem.moduleIndex.plus(1).toString(),
                ),
                vertical = "Credit Card",
            )
        )

        postActionState(ProfileAction.NavigateToCreditCardOffers)
    }

    // The module position is one-based, and a null index gives an empty string.
    fun onPotentialFactorActionClicked(item: PotentialFactorItem, actionItem: SmallActionItem) {
        if (exclusiveActionRunning) return

        val offerProperties = item.getOfferProperties(actionItem)

        analyticsComposer.track(
            ClickEvent2(
                clickType = "Navigation",
                screenName = screenName,
                additionalProperties = mapOfNotBlank(
                    "Module Name" to offerProperties.moduleName.orEmpty(),
                    "Module Position" to offerProperties.moduleIndex?.plus(1)?.toString().orEmpty(),
                    "Action Name" to actionItem.action.name
                ),
                vertical = actionItem.action.vertical,
            )
        )

        postActionState(ProfileAction.OpenAction(actionItem.action))
    }

    fun onDebtToIncomeTooltipClicked() {
        postActionState(
            ProfileAction.ShowTooltip(
                tooltipText = stringProvider.getString(R.string.your_debt_to_income_ration_is_your_debt_compared_to_your_income),
            ),
        )
    }

    // Leaves the potential tab first if it is showing, then runs the subscribe flow, refreshes the
    // screen and clears the pending upgrade flag.
    fun onSubscribeToPremium(downgrade: Boolean, activate: Boolean) {
        if (stateFlow.value.screenState == ScreenState.POTENTIAL) {
            onCurrentTabSelected()
        }

        subscribeToPremiumFlow(downgrade, activate)
        refreshScreen()
        sharedPrefDelegate.setUpgradePending(false)
    }

    fun onInfoClicked() {
        postActionState(ProfileAction.OpenInfo)
    }

    // Recomputes the saved flag in place on the card, by looking its product key up in the
    // delegate's saved offers.
    fun onSaveCardClicked(item: CreditCardDataItem) {
        item.creditCard.savedCard = savedOfferFeatureDelegate.getSavedOffers().contains(item.creditCard.productKey)
    }

    // Actions without offers are fetched first under the blocking loader: a result with a name
    // opens, and anything else posts ReloadContent without reset. Actions that already carry
    // offers open at once.
    fun onActionItemClicked(actionItem: ActionItem) {
        if (exclusiveActionRunning) return

        analyticsComposer.track(ClickEvent2(
            clickType = actionItem.action.clickType,
            vertical = actionItem.action.vertical,
            additionalProperties = mapOf(
                "Action Name" to getAnalyticsActionName(actionItem.action.name),
                "Click Title" to actionItem.action.clickTitle,
                "Module Name" to actionItem.action.moduleName,
            ),
            screenName = screenName))

        if (actionItem.action.offers.isNullOrEmpty()) {
            postActionState(ProfileAction.ShowBlockingLoading(true))

            launchExclusively {
                val actionDetails: Action? = goalsInteractor.getActionDetails(actionItem.action)
                postActionState(ProfileAction.ShowBlockingLoading(false))

                if (actionDetails?.name != null) {
                    postActionState(ProfileAction.OpenAction(actionDetails))
                } else {
                    postActionState(ProfileAction.ReloadContent, false)
                }
            }
        } else
            postActionState(ProfileAction.OpenAction(actionItem.action))
    }

    // Only items from the "Finish What You Started" module react.
    fun onFinishWhatYouStartedClicked(item: TextButtonItem) {
        if (item.moduleProperties.moduleName == "Finish What You Started") {
            analyticsComposer.track(ClickEvent2(
                clickType = "See more",
                vertical = "Credit Card",
                additionalProperties = mapOf(
                    "Module Name" to item.moduleProperties.moduleName,
                    "Module Position" to item.moduleProperties.moduleIndex.asString(),
                    "Nav Location" to "CC Marketplace",
                ),
                screenName = screenName
            ))

            postActionState(ProfileAction.OpenCreditCardMarketplace(true))
        }
    }

    // Shows the loader and asks the repository on IO. The callback hides the loader, then opens
    // the report when the answer is true or shows the credit report error text.
    fun checkIfUserCanPurchasePelriRo() {
        postActionState(ProfileAction.ShowBlockingLoading(true))
        viewModelScope.launch(Dispatchers.IO) {
            creditReportUseCase.observeCreditReports { response ->
                postActionState(ProfileAction.ShowBlockingLoading(false))
                if (response) {
                    postActionState(ProfileAction.ShowCreditReport)
                } else {
                    postActionState(ProfileAction.ShowErrorMessage(stringProvider.getString(R.string.credit_report_24_hours_error_message)))
                }
            }
        }
    }

    // While set, action tooltip taps are ignored
    private var isTooltipLocked = false

    // The tooltip text is loaded in an exclusive job, so a newer exclusive launch cancels a
    // pending lookup.
    fun onActionTooltipClicked(actionItem: ActionItem) {
        if (isTooltipLocked) return
        launchExclusively {
            val tooltip = goalsInteractor.getActionTooltip(actionItem)
            postActionState(ProfileAction.ShowTooltip(tooltip))
        }
    }

    // Items that are not insurance tiles are ignored. Each insurance type maps to its nav location
    // and offer type, and the offer module position is the index plus one as text, or "null" when
    // the index is null.
    fun onInsuranceTileClicked(item: Any) {
        if (item is InsuranceTypeTile) {
            analyticsComposer.track(
                ClickEvent2(
                    clickType = "Navigation",
                    screenName = screenName,
                    additionalProperties = mapOf(
                        "Nav Location" to when (item.insuranceType) {
                            InsuranceType.AUTO_INSURANCE -> "offers-insurance-auto"
                            InsuranceType.HOME_INSURANCE -> "offers-insurance-home"
                            InsuranceType.LIFE_INSURANCE -> "offers-insurance-life"
                        },
                        "Module Name" to (item.offerProperties.moduleName ?: ""),
                        "Module Position" to item.offerProperties.moduleIndex.toString(),
                        "Offer Module Position" to item.offerProperties.offerIndex?.plus(1).toString(),
                    ),
                    vertical = item.offerProperties.vertical.orEmpty()
                )
            )
            postActionState(
                ProfileAction.NavigateToOffers(
                    when (item.insuranceType) {
                        InsuranceType.AUTO_INSURANCE -> ExploreOfferType.AUTO_INSURANCE
                        InsuranceType.HOME_INSURANCE -> ExploreOfferType.HOME_INSURANCE
                        InsuranceType.LIFE_INSURANCE -> ExploreOfferType.LIFE_INSURANCE
                    }
                )
            )
        }
    }

    // A null map is sent as an empty one.
    fun trackEvent(eventName: String, pageName: String, map: Map<String, Any>?) {
        analyticsComposer.track(
            ScreenEvent(
                pageName,
                eventName,
                map ?: emptyMap<String, Any>()
            )
        )
    }

    // The body is not read; a refresh runs a full reload with no factor to reopen and no
    // completion callback.
    fun onRefresh(body: String?) {
        reloadAllData(null, null)
    }

    // ADD is set and reset to null at once, like the other income states.
    fun onAddIncomeClicked() {
        analyticsComposer.track(
            ClickEvent2(
                clickType = "Navigation",
                screenName = screenName,
                additionalProperties = mapOfNotBlank(),
                vertical = "Not Applicable"
            )
        )
        modifyIncomeStateFlow.value = ModifyIncomeState.ADD
        modifyIncomeStateFlow.value = null
    }

    /**
     * Reloads the screen state from the two bureau jobs; a forced load drops the cached entries and
     * starts both jobs again first.
     */
    private fun loadData(forceRefresh: Boolean) {
        if (forceRefresh) {
            currentDataUseCase.invalidateCachedEntries()
            refreshData()
        }
        // initialized is set once reloadState returns, including after a logout.
        viewModelScope.launch {
            reloadState()
            initialized = true
        }
    }

    // Module positions are reported 1-based in the order of the factors; the overview (no factor)
    // has none.
    private fun CreditFactor?.toModulePosition(): String = this?.let { (it.ordinal + 1).toString() } ?: "Not Applicable"

    private fun getModulePosition(factor: CreditFactor?): String = factor.toModulePosition()

    private fun onInstructionPopUpOpened() {
        analyticsTracker.track(
            ViewPopUpEvent(
                screenName = screenName,
                popupName = "Instruction Pop Up",
                vertical = "Not Applicable",
            )
        )
    }

    private fun resetIncomeState() {
        incomeStateFlow.value = null
        modifyIncomeStateFlow.value = null
    }

    // Drops the pending navigation action, if any.
    private fun resetPendingState() {
        actionState.value = null
    }

    private fun resetCreditFactorSelection() {
        selectedCreditFactor = null
    }

    private fun openPlusPage() = postActionState(ProfileAction.ShowPremiumUpsell(null))

    fun refreshScreen() = postActionState(ProfileAction.RefreshScreen)

    // Without a message, the dismissible banner shown at the top is the one closed.
    private fun handleInAppMessageAction(inAppMessage: BannerContent?) {
        (inAppMessage ?: mutableUiState.value.dismissibleBanner)?.let { onInAppMessageDismissed(it) }
    }

    // Runs on the default dispatcher, off the main thread.
    fun onTracked(item: AnalyticsItem) {
        viewModelScope.launch(Dispatchers.Default) {
            trackItem(item)
        }
    }

    // Everything the overview draws. Most fields are immutable and change through copy; the var
    // fields can also be changed in place, which emits nothing. The defaults describe a free user
    // on TRANS_UNION with no rows.
    data class OverviewState(
        val premiumStatus: UserPremiumStatus = UserPremiumStatus.FREE_USER,
        val isPremiumUser: Boolean = false,
        val creditFactor: CreditFactor? = null,
        val recyclerItems: List<Any> = emptyList(),
        val screenState: ScreenState? = null,
        val bureau: Constants.Bureau = Constants.Bureau.TRANS_UNION,
        val potentialScoresAndFactorsModule: PotentialAllBureauScoresCreditFactorsModule? = null,
        val scoreDialsModule: AllBureauScoreDialsModule? = null,
        val selectedBureauFactors: AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors? = null,
        val isFirstTimeUserLogin: Boolean = false,
        val moduleTitle: String? = null,
        val is3bUser: Boolean = false,
        val isInTrial: Boolean = false,
        val isExpanded: Boolean = false,
        val hasUpdateScore: Boolean = false,
        val dismissibleBanner: BannerContent.TextBanner? = null,
        val deepLinkBanner: BannerContent.DeepLinkBanner? = null,
        val pulseMode: PulseMode = PulseMode.NONE,
        val engagementEvent: ProfilePageEventEngagementModule.EventInfo? = null,
        var currentScore: Int = 0,
        var notificationCard: NotificationCardItem? = null,
        var footerState: PartnershipBranding? = null,
        var scoreDialsHeader: String? = null,
        var ctaText: String? = null,
        val potentialDisclaimerText: String? = null,
        val notifications: List<NotificationItem> = emptyList(),
    ) {
        // Not a constructor property, so copy() does not carry it over and the generated
        // data-class members ignore it.
        var selectedPage: Int = 0

        // A paid demo is the premium flag itself.
        fun isPaidDemo(): Boolean = isPremiumUser

        override fun equals(other: Any?): Boolean {
            return false
        }
    }

    // Holds the same screen data as OverviewState under other names, with potentialHeaderText as
    // HtmlText and extra alert-card and partnership fields; most fields have no default.
    data class State(
        val userPremiumStatus: UserPremiumStatus,
        val isPremiumUser: Boolean,
        val selectedFactor: CreditFactor?,
        val recyclerItems: List<Any>,
        val screenState: ScreenState?,
        val selectedBureau: Constants.Bureau,
        val potentialAllBureauModule: PotentialAllBureauScoresCreditFactorsModule?,
        val allBureauScoreDialsModule: AllBureauScoreDialsModule?,
        val selectedBureauFactors: AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors?,
        val isFirstTimeUserLogin: Boolean,
        val potentialHeaderText: HtmlText?,
        val is3bUser: Boolean,
        val isInTrial: Boolean,
        val hasUpdateScore: Boolean,
        val dismissibleBanner: BannerContent.TextBanner?,
        val deepLinkBanner: BannerContent.DeepLinkBanner?,
        val pulseMode: PulseMode,
        val engagementEvent: ProfilePageEventEngagementModule.EventInfo?,
        var currentScore: Int = 0,
        var notificationCard: NotificationCardItem? = null,
        var alertCard: ProfileBase? = null,
        var partnershipBranding: PartnershipBranding? = null,
        var scoreDialsHeader: String? = null,
        var scoreDialsAddButton: String? = null,
    )

    // Last in the class: the first load reaches a reload before it suspends when both bureau jobs
    // have already finished, and the reload reads the properties above.
    init {
        // Shows the initial screen once the score dials are available
        viewModelScope.launch {
            // Shows INITIAL together with the dials once the dials deferred completes.
            // reloadState, started next through loadData, waits on the same deferred and then on
            // the factors before it sets CURRENT.
            mutableUiState.value = mutableUiState.value.copy(
                screenState = ScreenState.INITIAL,
                scoreDialsModule = allBureauScoreDialsJob.await()
            )
        }
        /**
         * Loads with the deferreds started at construction, without dropping cached entries.
         */
        loadData(false)
    }
}
