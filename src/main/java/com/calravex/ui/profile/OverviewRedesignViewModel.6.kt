package com.calravex.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jaldelin.BannerCheck
import partner.profile.PartnerHeaderProvider
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import com.calravex.creditbase.domain.profile.UpgradeStatusProvider
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.creditDebt.CreditDebtPayOffListener
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.accountMixGrade.ModifyIncomeState
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.button.OverviewLinkAction
import com.calravex.ui.items.creditcards.AvailableForYouItem
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneUseCase
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.GlobalHeaderListener
import com.calravex.util.Constants
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.checkTrackViewOffer
import com.calravex.util.extensions.asString
import com.calravex.util.mapOfNotBlank
import core.ResourceProvider
import core.UserProvider
import dashboard.DashboardActionListener
import dashboard.DashboardRefreshListener
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ViewPopUpEvent
import items.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.c1_2
import kotlinx.coroutines.flow.h1_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.u1_2
import messages.InAppMessageListener
import premium.PremiumBannerListener
import tracking.AnalyticsTracker

/**
 * This view model handles the overview screen's list items and dialogs through the listener
 * interfaces above. Clicks are tracked and turned into ProfileAction values via sendAction. Screen
 * data lives in mutableUiState as copies of UiState.
 */
class OverviewRedesignViewModel :
    ViewModel(),
    PremiumBannerListener,
    EditIncomeAlertDialogClickListeners,
    FreeTrialInstructionDialogListeners,
    InstructionDialogClickListener,
    CreditReportClickListeners,
    EditInterestClickListener,
    DashboardActionListener,
    DashboardRefreshListener,
    FeaturedAdClickListener,
    ItemClickListener,
    InAppMessageListener,
    CreditCardReviewListener,
    CreditDebtPayOffListener,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners,
    GlobalHeaderListener {
    private val userSession: UserProvider
    private val analyticsTracker: AnalyticsTracker
    private val resources: ResourceProvider
    private val profileUseCase: ProfileUseCase
    private val creditBaseRepository: ProfileSettings
    private val creditReportUseCase: CreditReportInteractor
    private val featureFlags: FlagPreferences
    private val creditReportRepository: PremiumCreditReportRepository
    private val profileRepository: UpgradeStatusProvider
    private val featureAdsUseCase: FeatureAdsDataSource
    private val configRepository: BannerCheck
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase
    private val savedOfferFeatureDelegate: SavedOfferFeatureDelegate
    private val coBrandUseCase: PartnerHeaderProvider
    private val bureauScoresUseCase: BureauScoresUseCase
    private val screenName: String
    private var exclusiveActionRunning = false
    private var categoryJob: u1_2? = null
    private var animationEvents: c1_2
    private var accountDetailsActionFlow: c1_2
    private val mutableUiState: MutableStateFlow<UiState>

    private val incomeStateFlow: MutableStateFlow<ModifyIncomeState?>
    private val stateFlow: StateFlow<UiState>
    private var isCoBrandOfferShown = false
    private var mutableFlow: h1_2
    private val dismissedOfferIds: MutableSet<String>

    /**
     * The order here is fixed: reload the state, run the post-signup popups, set the pulse mode,
     * publish the banners, and request notification permission last.
     */
    fun onAnimationComplete() {
        viewModelScope.launch {
            reloadState()
            checkForInstructionPagePopUp()
            updatePulseMode()

            // Every banner is tracked, but each one overwrites its field in the state. With
            // several banners of one kind, only the last one stays.
            creditReportUseCase.getMessages().forEach {
                when (it) {
                    is BannerContent.TextBanner -> {
                        analyticsTracker.trackEvent(
                            ModuleSeenEvent(
                                pageName = getPageName(),
                                moduleName = it.text.orEmpty(),
                                customVariables = mapOfNotBlank("Module Heading" to "Profile Top"),
                            ),
                        )

                        mutableUiState.value = mutableUiState.value.copy(inAppMessage = it)
                    }

                    is BannerContent.DeepLinkBanner -> {
                        analyticsTracker.trackEvent(
                            ModuleSeenEvent(
                                pageName = getPageName(),
                                moduleName = "Text Only",
                                customVariables = mapOfNotBlank("Module Heading" to "Profile Below"),
                            ),
                        )

                        mutableUiState.value = mutableUiState.value.copy(deepLinkBanner = it)
                    }
                }
            }

            verifyAndRequestNotificationPermission()
        }
    }

    private fun verifyAndRequestNotificationPermission() {
        launchExclusively {
            sendAction(action = ProfileAction.RequestNotificationPermission)
        }
    }

    private fun checkForInstructionPagePopUp() {
        // Pending OTPs open only for a post-signup user who is Plus.
        if (creditBaseRepository.isPostSignUp() && isCurrentUserPlus()) {
            // This is false when there is no current user or no plan info.
            val isPlus1B = userSession.getCurrentUser()?.premiumPlanInfo?.isPLus1B() == true
            sendAction(
                action = ProfileAction.OpenPendingOtps(isPlus1B),
            )
        }

        // The popup is offered when no upgrade state is recorded yet or the user has just signed
        // up. It carries true, false or null depending on the premium status.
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
            // Unlike the other actions in this method, this one is sent from a separate coroutine
            // on Dispatchers.Main. It can therefore arrive after the actions sent directly here.
            viewModelScope.launch(Dispatchers.Main) {
                sendAction(action = ProfileAction.InstructionPagePopUp(isUpgraded))
            }
        }

        if (creditBaseRepository.isFlagged()) {
            sendAction(action = ProfileAction.PostSignUpPaidDemoEnabled)
        }

        if (creditBaseRepository.isEnabled()) {
            resetIncomeState()
        }

        // These writes run after every check above, so those checks always see the values from
        // before this call.
        creditBaseRepository.markShown(true)
        creditBaseRepository.clearPending(false)
        creditBaseRepository.setPromo(false)
        creditBaseRepository.setSeen(false)
    }

    private fun updatePulseMode() {
        // The first matching check wins. Pulse disabled gives TOOLTIP, enabled but not active
        // gives PULSE, and enabled and active gives NONE.
        val pulseMode =
            when {
                featureFlags.pulseEnabled().not() -> PulseMode.TOOLTIP
                featureFlags.pulseActive().not() -> PulseMode.PULSE
                else -> PulseMode.NONE
            }
        mutableUiState.value = mutableUiState.value.copy(pulseMode = pulseMode)
    }

    private fun onTrialDemoClicked() {
        analyticsTracker.trackEvent(
            event =
            ViewPopUpEvent(
                moduleName = screenName,
                ctaButtonName = "Trial Demo",
                vertical = "Subscription",
            ),
        )
        // isUpgraded reflects the user's Plus status at the moment of the click.
        sendAction(action = ProfileAction.TrialDemoStatus(isUpgraded = isCurrentUserPlus()))
    }

    private fun trackDemoStatus() {
        // The paid flag picks both labels: "Paid Demo" with "Subscription", or "Free Demo" with
        // "Not Applicable".
        val trackIsPaidDemoType = mutableUiState.value.isPaidDemo()
        analyticsTracker.trackEvent(
            event =
            ViewPopUpEvent(
                moduleName = screenName,
                ctaButtonName = if (trackIsPaidDemoType) "Paid Demo" else "Free Demo",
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
        // Only the first offer's name is tracked, and an empty list gives an empty name.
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
                eventName = "Lexington Law Check Your Options",
                page = screenName,
                customVariables = customMap,
                vertical = item.moduleProperties.vertical,
            ),
        )

        sendAction(action = ProfileAction.LexingtonLaw(item))
    }

    /**
     * Loads the clicked trade line's details in the background and tracks the click.
     *
     * @param paymentHistoryCardItem The [PaymentHistoryCardItem] representing the clicked trade line item.
     */
    fun onTradeLineClicked(paymentHistoryCardItem: PaymentHistoryCardItem) {
        // The details load on the IO dispatcher and the Tradeline action is sent from there once
        // they return. The click tracking below runs right away and does not wait for the load.
        var tradeLineDetails: String? = null
        viewModelScope.launch(Dispatchers.IO) {
            tradeLineDetails = profileUseCase.getTradeLineDetails(paymentHistoryCardItem)
            sendAction(action = ProfileAction.Tradeline(tradeLineDetails))
        }

        val position = paymentHistoryCardItem.position.toString()

        val state = stateFlow.value

        val creditFactorName = state.creditFactor?.name.orEmpty()

        val label =
            getBureauLabel(
                state.bureau,
                creditFactorName,
                "Payment History",
            )

        triggerTradeLineClicked("0", position, label, paymentHistoryCardItem.tradeLineName)
    }

    override fun onTryPremiumClicked() {
        analyticsTracker.track(
            event =
            ClickEvent2(
                eventName = resources.getString(R.string.click_type_global_header_try_premium),
                page = screenName,
                vertical = "Subscription",
            ),
        )
        // This header entry passes no monthly plan info.
        sendAction(action = ProfileAction.UpdateToPremium(monthlyPremiumPlanInfo = null))
    }

    fun onPremiumStatusChanged(isPremium: Boolean) {
        sendAction(action = ProfileAction.PremiumStatus(isPremium))
    }

    fun onProfileLinkClicked(linkType: String) {
        when (linkType) {
            // linkType is compared with the resource text itself, so it must match exactly. Any
            // other value is ignored.
            resources.getString(R.string.profile_and_settings_link) -> sendAction(
                action = ProfileAction.ProfileAndSettings,
            )
        }
    }

    fun onLexingtonLawTextClicked(
        item: LexingtonLawItem,
        text: String,
        url: String?,
    ) {
        sendAction(
            action = ProfileAction.TooltipText(text, url),
        )
    }

    fun setOnScreen(isOnScreen: Boolean) {
        // The on-screen flag is stored directly in exclusiveActionRunning.
        exclusiveActionRunning = isOnScreen
    }

    fun getMutableFlow(): h1_2 = mutableFlow

    fun isCoBrandOfferShown(): Boolean = isCoBrandOfferShown

    fun trackViewOffer(item: AnalyticsItem) {
        checkTrackViewOffer(analyticsTracker, screenName, item)
    }

    fun onSettingsClicked() {
        sendAction(action = ProfileAction.OpenSettings)
    }

    fun onBureauScoreDialClicked(bureau: Constants.Bureau) {
        // Only Experian and Equifax dials respond. Any other bureau returns before tracking or a
        // score update.
        if (bureau != Constants.Bureau.EXPERIAN && bureau != Constants.Bureau.EQUIFAX) return

        // Past the guard above, any bureau that is not Equifax is Experian.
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
                eventName = eventName,
                page = screenName,
                customVariables = mapOfNotBlank("Module Name" to "Credit Score Dial"),
                vertical = "Subscription",
            ),
        )

        requestScoreUpdate()
    }

    fun onLinkButtonClicked(buttonItem: LinkButtonItem) {
        // GO_TO_GOALS sends its action without tracking. The other three listed ids track after
        // sending, and unlisted ids do nothing.
        when (buttonItem.id) {
            OverviewLinkAction.GO_TO_GOALS -> sendAction(action = ProfileAction.GoToGoals)
            OverviewLinkAction.GO_TO_CREDIT_TAB -> {
                sendAction(action = ProfileAction.GoToCreditTab)
                trackUpdateToPremiumClick(buttonItem)
            }

            OverviewLinkAction.CONVERT_FREE_TRIAL -> {
                sendAction(action = ProfileAction.ConvertFreeTrial())
                trackUpdateToPremiumClick(buttonItem)
            }

            OverviewLinkAction.GO_TO_PREMIUM_UPSELL -> {
                sendAction(action = ProfileAction.UpdateToPremium(null))
                trackUpdateToPremiumClick(buttonItem)
            }

            else -> {}
        }
    }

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
                eventName = "Auto Loans",
                page = screenName,
                customVariables = customMap,
                vertical = "Credit Card",
            ),
        )

        sendAction(action = ProfileAction.ExploreOffer(ExploreOfferType.AUTO_LOAN_REFINANCE))
    }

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

        // Plain mapOf keeps entries whose value is an empty string.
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
                eventName = clickType,
                page = screenName,
                customVariables = customMap,
                vertical = "Credit Card",
            ),
        )

        // Only this exact click type opens rates and fees. Every other click type opens the card
        // URL.
        if (clickType == "See Rates And Fees") {
            sendAction(action = ProfileAction.RatesAndFees(url = url, reportMethod = reportMethod))
        } else {
            sendAction(action = ProfileAction.CreditCard(url = url, reportMethod = reportMethod))
        }
    }

    fun onAutoLoanOfferClicked(offer: AutoLoanOfferItem) {
        // Only the first offer's properties are tracked. With an empty list every property here
        // comes from null.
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
                eventName = "Show Details",
                page = screenName,
                customVariables = customMap,
                vertical = "Auto Loan",
            ),
        )

        trackAutoLoanOfferClick(offer)
    }

    fun onModifyIncomeClicked() {
        analyticsTracker.track(
            event =
            ClickEvent2(
                eventName = "Navigation",
                page = screenName,
                customVariables = mapOfNotBlank(),
                vertical = "Not Applicable",
            ),
        )
        // The reset to null lets a later click emit UPDATE again, because a StateFlow ignores an
        // assignment equal to its current value.
        incomeStateFlow.value = ModifyIncomeState.UPDATE
        incomeStateFlow.value = null // Reset state
    }

    fun onDialTooltipClicked() {
        sendAction(
            action =
            ProfileAction.TooltipText(
                text = resources.getString(R.string.overview_redesign_dial_tooltip_zero_state),
            ),
        )
    }

    /**
     * Determines which screen should show pulse onboarding.
     */
    enum class PulseMode {
        PULSE,
        TOOLTIP,
        NONE,
    }
}
