package com.calravex.ui.profile

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.API.personalizationmodule.LinkedTradeLine
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.model.Notification
import com.calravex.ui.creditDebt.CreditDebtPayOffView
import com.calravex.ui.items.accountMixGrade.EditIncomeAlertDialogClickListeners
import com.calravex.ui.items.actions.ActionsCardItem
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.instructionpopup.InstructionDialogClickListener
import com.calravex.ui.items.loanoffer.AutoLoanOfferItem
import com.calravex.ui.items.loanoffer.AutoLoanRefinanceItem
import com.calravex.ui.items.loanoffer.LoanOfferItem
import com.calravex.ui.items.notification.NotificationItem
import com.calravex.ui.items.paymenthistory.PaymentHistoryCardItem
import com.calravex.ui.items.paymenthistory.accounthistory.BuyNowPayLaterClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.potentialfactor.PotentialFactorItem
import com.calravex.ui.items.profileinstructions.FreeTrialInstructionDialogListeners
import com.calravex.ui.profile.creditCardReview.CreditCardReviewListener
import com.calravex.ui.views.StringValueCallback
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.cleanLinkForAnalytics
import com.calravex.util.extensions.asString
import com.calravex.util.mapOfNotBlank
import app.creditcards.ActionHandler
import creditmanager.CreditManagerActions
import creditmanager.LinkBannerCallbacks
import events.ClickEvent
import grade.ClickPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import toolbar.FragmentListener
import providers.LocalUserProvider
import providers.ResourceProvider

class OverviewRedesignViewModel(
    private val userSession: LocalUserProvider,
    private val analyticsTracker: AnalyticsComposer,
    private val resources: ResourceProvider,
    private val profileUseCase: ProfileUseCase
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
    ActionHandler, ClickPresenter,
    CreditCardReviewListener,
    CreditDebtPayOffView,
    CustomLinkClickListener,
    BuyNowPayLaterClickListeners,
    FooterViewClickListeners,
    StringValueCallback {

    private var exclusiveActionRunning = false
    private val state = MutableStateFlow(OverviewState())
    /**
     * With no replay, a value emitted while nothing is collecting is lost, and later collectors
     * never see earlier values. Once the single extra buffer slot is full, emit suspends until a
     * slow collector catches up.
     */
    private var _dataFlow = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1)
    private val _uiState = MutableStateFlow(OverviewState())
    private val screenName: String

    var dataFlow: SharedFlow<Any?>
        private set
    val linkFlow: Flow<Any?>
    var dialsState: StateFlow<OverviewState>
        private set

    fun onRetryClicked() { _postState(ProfileAction.Retry, true) }
    fun onLearnMoreClicked() {
        val properties = mapOf("Module Name" to "Builder 2.0 Unenrolled Overview", "Module Position" to "1")
        analyticsTracker.track(ClickEvent("Learn More", screenName, properties, "Subscription"))
        _postState(ProfileAction.LearnMore)
    }
    fun onEmailOrPhoneVerified() {
        viewModelScope.launch {
            verifyEmailPhoneUseCase.updateUser().onSuccess { user ->
                _uiState.value = _uiState.value.copy(notificationCard = notificationCard)
                _postState(ProfileAction.UserVerified(false))
            }
        }
    }

    override fun onAiChatClicked() {
        val properties = mapOfNotBlank("Nav Location" to "AI Chat")
        analyticsTracker.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        _postNavigation(ProfileAction.AiChat)
    }
    override fun onSetupRequested() { _postState(ProfileAction.SetupRequested) }
    fun onDetailsClicked() { _postNavigation(ProfileAction.LoadStatementAction) }
    fun onUrlNavigated(url: String, title: String?) { _postNavigation(ProfileAction.OpenUrl(url, title)) }
    fun onActionCardNavigate(item: ActionsCardItem, url: String) {
        val properties = mapOfNotBlank()
        analyticsTracker.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        // No credit factor applies to action cards, so null is passed where potential-factor links
        // pass their factor.
        handleLinkClick(null, url)
    }

    fun onLoanOfferSelected(offer: LoanOfferItem) {
        val properties = mapOfNotBlank()
        analyticsTracker.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        handleLoanOfferClick(offer)
    }

    fun onLoanOfferNavigate(offer: LoanOfferItem) {
        val properties = mapOfNotBlank()
        analyticsTracker.track(ClickEvent("Navigation", screenName, properties, "Not Applicable"))
        handleLoanOfferClick(offer)
    }

    fun onViewNotificationClicked(paymentHistoryCardItem: PaymentHistoryCardItem) {
        val notification = paymentHistoryCardItem.notification
        // A card without a notification is still tracked, using an empty title.
        val notificationTitle = notification?.title ?: ""
        trackPageView(notificationTitle)

        viewModelScope.launch {
            _dataFlow.emit(paymentHistoryCardItem.notification)
            // Every payload is followed by null, so collectors always receive a trailing null
            // after each value. The payload itself may also be null when the card has no
            // notification.
            _dataFlow.emit(null)
        }
    }

    fun onDialsLinkClicked(notificationItem: NotificationItem) {
        // While an exclusive action is running, the click is ignored entirely, including the
        // page-view tracking below.
        if (exclusiveActionRunning) return
        trackPageView(notificationItem.notificationName)
        when (val notification = notificationItem.notification) {
            is CreditMonitoringAlert -> {
                // The alert is dismissed right away. The fetch is launched afterwards and does not
                // wait for the dismissal.
                onDismissClicked(notificationItem)
                viewModelScope.launch {
                    _dataFlow.emit(currentDataUseCase.fetchCurrentData(notification))
                    _dataFlow.emit(null)
                }
            }
            is Notification -> {
                onDismissClicked(notificationItem, isRead = false)
                // Notifications without a trade line stop here, after being dismissed as unread.
                if (notification.tradeLineIdHash == null) return
                // The index is taken from the current recycler items, so it only matches if the
                // linked trade line is on screen now.
                val index = _uiState.value.recyclerItems.indexOfFirst {
                    it is LinkedTradeLine && it.idHash == notification.tradeLineIdHash
                }
                if (index != -1) {
                    _postState(ProfileAction.ScrollToCreditCardHeader(index))
                } else {
                    // If no matching trade line is on screen, there is nothing to scroll to, so
                    // the notification is dismissed a second time, this time as read.
                    onDismissClicked(notificationItem, isRead = true)
                }
            }
        }
    }
    fun onViewLoanOfferClicked(item: LoanOfferItem) {
        // Only auto loan and mortgage offers post an action. Any other offer type does nothing.
        when (val offer = item.offer) {
            is AutoLoan -> _postState(ProfileAction.OpenAutoLoanOffer(item))
            is Mortgage -> _postState(ProfileAction.OpenMortgageOffer(item))
        }
    }

    fun onViewAutoLoanOfferClicked(offer: AutoLoanOfferItem) {
        // Only the first payload is reported. If offerProperties is empty, the module name falls
        // back to an empty string.
        val payload = offer.offerProperties.firstOrNull()
        val properties = mapOf(
            "Module Name" to (payload?.moduleName ?: ""),
            "Module Position" to payload?.moduleIndex.asString(),
            "Offer Position" to payload?.offerIndex.asString(),
            "Total Car Cost" to offer.offer.loanAmount.toString()
        )
        analyticsTracker.track(ClickEvent("View Offer", screenName, properties, "Auto Loan"))
        trackAutoLoanOfferClick(offer)
    }

    fun onSeeAllAutoLoanOptionsClicked(offer: AutoLoanOfferItem) {
        val payload = offer.offerProperties.firstOrNull()
        val properties = mapOf(
            "Module Name" to (payload?.moduleName ?: ""),
            "Module Position" to payload?.moduleIndex.asString(),
            "Offer Position" to payload?.offerIndex.asString(),
            "Nav Location" to "Offers-Auto Loan",
            "Total Car Cost" to offer.offer.loanAmount.toString()
        )
        analyticsTracker.track(ClickEvent("See all options", screenName, properties, "Auto Loan"))
        _postState(ProfileAction.OpenExploreOffers(ExploreOfferType.AUTO_LOAN))
    }

    fun onRefinanceItemClicked(item: AutoLoanRefinanceItem) {
        _postState(ProfileAction.OpenAutoLoanRefinance(item))
    }

    fun onRefinanceDetailsClicked(item: AutoLoanRefinanceItem) {
        _postState(ProfileAction.OpenAutoLoanRefinance(item))
    }

    fun onRefinanceTooltipClicked(item: AutoLoanRefinanceItem, tooltipText: String) {
        val properties = mapOf(
            "Tooltip" to "How Is This Calculated",
            "Module Name" to (item.moduleProperties?.moduleName ?: ""),
            "Module Position" to item.moduleProperties?.modulePosition.asString()
        )
        analyticsTracker.track(ClickEvent("Tooltip", screenName, properties, "Auto Loan"))
        _postState(ProfileAction.ShowTooltip(tooltipText))
    }

    fun onPotentialFactorLinkClicked(item: PotentialFactorItem, url: String) {
        // This when and the position mapping below are both exhaustive over CreditFactor. Adding a
        // factor means updating both, or the code will not compile.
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
            // Positions do not follow enum order. Inquiries is the last card, so 4 is reported as
            // "5".
            CreditFactor.CREDIT_INQUIRIES -> 4
            CreditFactor.CREDIT_AGE -> 2
            CreditFactor.ACCOUNT_MIX -> 3
        }
        // For example, CREDIT_AGE maps to 2 and is sent as "3".
        val properties = mapOf("Module Name" to moduleName, "Module Position" to (modulePosition + 1).toString())
        // The event name is the cleaned link rather than a fixed label, so each distinct URL
        // produces its own event name.
        analyticsTracker.track(ClickEvent(cleanLinkForAnalytics(url), screenName, properties, "Not Applicable"))
        handleLinkClick(item.creditFactor, url)
    }
}
