package com.calravex.ui.profile

import app.creditcards.ActionHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jaldelin.BannerCheck
import app.partnership.PartnershipBranding
import com.calravex.analytics.TrackingItem
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.sdk.model.API.personalizationmodule.AllBureauCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.AllBureauScoreDialsModule
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.ProfilePageEventEngagementModule
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.goals.GoalsInteractor
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.goals.ActionItem
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.insuranceoffer.InsuranceTypeTile
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.notificationcard.NotificationCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.extensions.asString
import com.calravex.util.mapOfNotBlank
import core.AppComponent
import core.LocalUserProvider
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import toolbar.FragmentListener
import grading.GradeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsComposer
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent

class OverviewRedesignViewModel(
    private val localUserRepository: LocalUserProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val appComponent: AppComponent,
    private val potentialDataUseCase: PotentialDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val httpRestClient: HTTPRestClient,
    private val contentCardManager: ContentCardManager,
    private val flagPreferences: FlagPreferences,
    private val premiumCreditReportRepository: PremiumCreditReportRepository,
    private val upgradeStatusProvider: UpgradeStatusProvider,
    private val optimizedAdsDataSource: FeatureAdsDataSource,
    private val goalsInteractor: GoalsInteractor,
    private val customBannerCheck: BannerCheck,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase,
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate,
    private val screenName: String,
    private val modifyIncomeState: MutableStateFlow<ModifyIncomeState?>,
    private val overviewState: StateFlow<OverviewState>,
) : ViewModel(), FragmentListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener,
    CreditReportClickListeners,
    EditInterestClickListener,
    CreditManagerActions,
    LinkBannerCallbacks,
    ProfileListener,
    ActionHandler,
    GradeClickListener,
    CreditCardReviewListener,
    CreditDebtPayOffView,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners, FooterViewClickListeners, StringValueCallback {

    // While set, action tooltip taps are ignored
    private var isTooltipLocked = false

    fun onActionTooltipClicked(actionItem: ActionItem) {
        // The check happens before launching, so taps while locked never fetch a tooltip.
        if (isTooltipLocked) return
        launchExclusively {
            val tooltip = goalsInteractor.getActionTooltip(actionItem)
            postAction(ProfileAction.ShowTooltip(tooltip))
        }
    }

    fun onInsuranceTileClicked(item: Any) {
        if (item is InsuranceTypeTile) {
            analyticsComposer.trackClick(
                ClickEvent2(
                    action = "Navigation",
                    label = screenName,
                    properties = mapOf(
                        "Nav Location" to when (item.insuranceType) {
                            // Because this when is used as a value, it must cover every insurance
                            // type. A new type fails to compile until a nav location is added here
                            // and in the mapping below.
                            InsuranceType.AUTO -> "offers-insurance-auto"
                            InsuranceType.HOME -> "offers-insurance-home"
                            InsuranceType.LIFE -> "offers-insurance-life"
                        },
                        "Module Name" to (item.offerProperties.moduleName ?: ""),
                        "Module Position" to item.offerProperties.modulePosition.toString(),
                        "Offer Module Position" to item.offerProperties.offerModulePosition?.plus(1).toString(),
                    ),
                    promoBanner = item.offerProperties.promoBanner.orEmpty()
                )
            )
            // Tracking happens before navigation, so the click is recorded even if opening the
            // offers screen moves away. Items that are not insurance tiles are ignored entirely.
            processAction(
                ProfileAction.OpenExploreOffers(
                    when (item.insuranceType) {
                        InsuranceType.AUTO -> ExploreOfferType.AUTO_INSURANCE
                        InsuranceType.HOME -> ExploreOfferType.HOME_INSURANCE
                        InsuranceType.LIFE -> ExploreOfferType.LIFE_INSURANCE
                    }
                )
            )
        }
    }

    fun trackEvent(eventName: String, pageName: String, map: Map<String, Any>?) {
        analyticsComposer.trackEvent(
            ScreenEvent(
                pageName,
                eventName,
                map ?: emptyMap()
            )
        )
    }

    // The body is ignored, and every refresh rebuilds the whole profile.
    override fun onRefresh(body: String?) {
        configureProfile()
    }

    fun handlePremiumPlanAction() {
        // The == false check means a missing user or plan gives null, not false, so the trial
        // instruction is shown only when the plan is known and is not Plus 1B.
        if (overviewState.value.isTrialEligible() && localUserRepository.getCurrentUser()?.premiumPlanInfo?.isPLus1B() == false) {
            processAction(ProfileAction.ShowFreeTrialInstruction(hasActiveTrial()))
        } else if (localUserRepository.getCurrentUser()?.premiumPlanInfo?.isPlus3BPaid() == true) {
            processPendingActions()
        }
    }

    fun onAddIncomeClicked() {
        analyticsComposer.trackClick(
            ClickEvent2(
                action = "Navigation",
                label = screenName,
                properties = mapOfNotBlank(),
                promoBanner = "Not Applicable"
            )
        )
        // Setting null right after ADD re-arms the flow: the next tap assigns ADD over null, which
        // is a change and is emitted again. Without the reset, a repeated ADD would equal the
        // current value and a StateFlow would not emit it.
        modifyIncomeState.value = ModifyIncomeState.ADD
        modifyIncomeState.value = null
    }

    fun onLexingtonLawClicked(item: LexingtonLawItem) {
        analyticsComposer.trackClick(
            ClickEvent2(
                action = "Lexington Law Check Your Options",
                label = screenName,
                properties = mapOfNotBlank(
                    "Module Name" to item.moduleProperties.moduleName,
                    "Module Position" to item.moduleProperties.modulePosition.asString(),
                    "Offer Name" to item.offerProperties.firstOrNull()?.offerName.orEmpty()
                ),
                promoBanner = item.moduleProperties.promoBanner
            )
        )
        // The click is tracked first with the module's own promo banner, then the item is passed
        // on unchanged.
        processAction(ProfileAction.OpenLexingtonLaw(item))
    }

    fun onTracked(item: TrackingItem) {
        // Tracking runs on the Default dispatcher, off the main thread, and is cancelled with
        // viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {
            analyticsComposer.trackItem(item)
        }
    }

    data class OverviewState(
        val premiumStatus: UserPremiumStatus = UserPremiumStatus.FREE_USER,
        val isPremiumUser: Boolean = false,
        val creditFactor: CreditFactor? = null,
        val recyclerItems: List<Any> = emptyList(),
        val screenState: ScreenState? = null,
        val bureau: Constants.Bureau = Constants.Bureau.TRANS_UNION,
        val potentialAllBureauModule: PotentialAllBureauScoresCreditFactorsModule? = null,
        val allBureauScoreDialsModule: AllBureauScoreDialsModule? = null,
        val selectedBureauFactors: AllBureauCreditFactorsModule.AdditionalData.BureauFactorDetails.SelectedBureauFactors? = null,
        val isFirstTimeUserLogin: Boolean = false,
        val moduleTitle: String? = null,
        val is3bUser: Boolean = false,
        val isExpanded: Boolean = false,
        val hasUpdateScore: Boolean = false,
        val dismissibleBanner: BannerContent.TextBanner? = null,
        val deepLinkBanner: BannerContent.DeepLinkBanner? = null,
        val pulseMode: PulseMode = PulseMode.NONE,
        val engagementEvent: ProfilePageEventEngagementModule.EventInfo? = null,
        var currentScore: Int = 0,
        var notificationCard: NotificationCardItem? = null,
        val additionalInfo: AdditionalInfo? = null,
        var footerState: PartnershipBranding? = null,
        var scoreDialsHeader: String? = null,
        var ctaText: String? = null,
    ) {
        /**
         * Every comparison reports unequal, even to itself, so a StateFlow holding this state
         * emits on every assignment, including a copy with identical fields or the same instance.
         */
        override fun equals(other: Any?): Boolean {
            return false
        }
    }

    enum class ScreenState {
        INITIAL, CURRENT, POTENTIAL_LOADING, POTENTIAL, FREE_TRIAL_CONVERTED;
    }

    enum class PulseMode {
        PULSE,
        TOOLTIP,
        NONE
    }
}
