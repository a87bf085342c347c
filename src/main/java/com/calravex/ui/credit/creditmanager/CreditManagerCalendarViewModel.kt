/*
 * Drives the calendar screen of the credit manager: it builds the feed list, picks which upsell or
 * navigation to show, and reports clicks and module impressions to analytics. Screen content
 * reaches the view as State copies through stateFlow. One-off navigation goes through a replaying
 * action flow, and bottom-sheet events go through a separate flow that does not replay. Many click
 * handlers run through launchExclusively, which cancels the previous exclusive block so only the
 * latest of them keeps running. Most actions are followed by a null emission, but the premium
 * upsell, free trial, goals and update-click outcomes are left in place.
 */
package com.calravex.ui.credit.creditmanager

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.analytics.AnalyticsItem
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.sdk.model.PlusFeature
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.creditmanager.items.AnalyticsDataCreditManager
import com.calravex.ui.credit.creditmanager.items.CreditManagerFooterButtonClicked
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.AccountDetailsItem
import com.calravex.ui.items.paymenthistory.accounthistory.CreditReportClickListeners
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestClickListener
import com.calravex.ui.items.paymenthistory.accounthistory.EditInterestRateType
import com.calravex.ui.presenters.tradelineeditapr.AprUpdateUseCase
import com.calravex.ui.profile.CreditFactor
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.ProfileEvent
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.CustomLinkClickListener
import com.calravex.util.SpannableTextListeners
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.trackFooterClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent as ModuleImpressionEvent
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import listeners.CreditManagerActions
import listeners.CreditManagerPresenter
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class CreditManagerCalendarViewModel @Inject constructor(
    internal val stringProvider: StringProvider,
    internal val localUserProvider: LocalUserProvider,
    internal val analyticsComposer: AnalyticsComposer,
    private val sharedPrefDelegate: ProfileSettings,
    internal val tellaRioInteractor: TellaRioStore,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val creditManagerUseCase: CreditManagerUseCase,
    private val premiumCreditReportInteractor: PremiumCreditReportRepository,
    private val interactor: AprUpdateUseCase
) : ViewModel(), CreditManagerActions, CreditManagerPresenter, SpannableTextListeners,
    FooterViewClickListeners, EditInterestClickListener, CreditReportClickListeners, CustomLinkClickListener {

    /**
     * The premium status is read once, when the view model is built. The copy calls in this class
     * only replace recyclerViewItems, so State.userPremiumStatus keeps that first value, while
     * premiumStatus and getCurrentPremiumStatus query the provider again on every call.
     */
    private val mutableStateFlow = MutableStateFlow(
        State(userPremiumStatus = getUserPremiumStatusUseCase.getPremiumStatus())
    )
    internal val stateFlow: StateFlow<State> = mutableStateFlow.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes late receives the last emitted value. An action
     * emitted with clear left true is already replaced by null, while an action emitted with clear
     * = false is replayed until the next emission.
     */
    private val actionState = MutableSharedFlow<ViewAction?>(replay = 1)
    private val actionStateFlow = actionState.asSharedFlow()

    /**
     * This flow has no replay or buffer, so an emission made while nobody is collecting is
     * dropped. An emission made while someone is collecting suspends until every collector has
     * received it.
     */
    private var accountDetailsActionState = MutableSharedFlow<ProfileEvent?>()
    private var accountDetailsActionStateFlow = accountDetailsActionState.asSharedFlow()

    val premiumStatus: UserPremiumStatus
        get() = getUserPremiumStatusUseCase.getPremiumStatus()

    fun getActionEventFlow(): SharedFlow<ProfileEvent?> = accountDetailsActionStateFlow

    companion object

    /**
     * Holds the module events already reported for the lifetime of this view model. Entries are
     * matched by the items' own equals.
     */
    private val trackedAnalyticsItems = mutableListOf<AnalyticsItem>()

    fun getStateFlow(): StateFlow<State> = stateFlow

    fun getCurrentPremiumStatus(): UserPremiumStatus =
        getUserPremiumStatusUseCase.getPremiumStatus()

    /**
     * observeCreditReports takes a plain callback, so each result starts its own IO coroutine to
     * call the suspending setActionState. Every callback invocation therefore emits a
     * NavigateToDispute, and each one is cleared to null afterwards.
     */
    fun checkIfUserCanPurchasePelriRo() {
        viewModelScope.launch(Dispatchers.IO) {
            premiumCreditReportInteractor.observeCreditReports { isPurchasedIndividuallyAvailable ->
                viewModelScope.launch(Dispatchers.IO) {
                    setActionState(ViewAction.NavigateToDispute(isPremium = isPurchasedIndividuallyAvailable))
                }
            }
        }
    }

    /**
     * Tracking runs first on the IO coroutine. runHandleUpdateClick then starts a second
     * coroutine, so the chosen action is emitted after this one finishes, not inside it.
     */
    fun handleUpdateReportClick(item: AccountDetailsItem?) {
        viewModelScope.launch(Dispatchers.IO) {
            trackViewAccountDetails(item)
            runHandleUpdateClick()
        }
    }

    /**
     * A missing current user counts as not eligible. For example, a user whose trialPeriodUsed is
     * false gives true, and a null user gives false.
     */
    private fun isTrialAvailable(): Boolean {
        val localUser = localUserProvider.getCurrentUser()
        return localUser != null && !localUser.trialPeriodUsed
    }

    /**
     * Because this runs through launchExclusively, a later exclusive click cancels it partway
     * through. If that happens after the placeholders are set, the feed cards may never replace
     * them.
     */
    fun loadItems() = launchExclusively {
        val user = localUserProvider.getCurrentUser()
        // Plus or premium users get the plus upsell at most once, because the seen flag is stored
        // before the action is emitted. Every other user gets the premium upsell on each load, and
        // it is not cleared.
        if (user.isPlus() || user.isPremiumAccount) {
            if(!sharedPrefDelegate.hasSeenPlusUpsell()) {
                sharedPrefDelegate.markPlusUpsellSeen(true)
                setActionState(ViewAction.ShowPlusUpsell)
            }
        } else {
            setActionState(ViewAction.ShowPremiumUpsell(isEligibleForTrial = isTrialAvailable()), false)

            analyticsComposer.track(
                ModuleSeenEvent("Calendar", "Credit Manager Upsell", "Not Applicable")
            )
        }
        // Placeholder items are shown first so the list is filled while runGetFeedCards waits for
        // the real cards.
        mutableStateFlow.value = mutableStateFlow.value.copy(
            recyclerViewItems = creditManagerUseCase.getPlaceholderItems().toMutableList()
        )

        runGetFeedCards()

        // The screen view is tracked twice, once with the navigation location property and once
        // with an empty property map.
        analyticsComposer.track(
            ScreenViewEvent("Calendar", mapOf("Nav Location" to "Calendar"))
        )
        analyticsComposer.track(
            ScreenViewEvent("Calendar", mapOf())
        )
    }

    /**
     * Replaces the whole list with the feed cards. Because State.equals is always false, the
     * assignment reaches collectors even when the list is unchanged.
     */
    private suspend fun runGetFeedCards() {
        mutableStateFlow.value = mutableStateFlow.value.copy(
            recyclerViewItems = creditManagerUseCase.getFeedCardsDetails()
        )
    }

    private fun getTellaRioURL(isEnrolled: Boolean) {
        // This runs on the main dispatcher; fetchTellaRioUrl emits the navigate or error action.
        // A user not yet enrolled gets the enroll URL, an enrolled one the status URL.
        viewModelScope.launch {
            fetchTellaRioUrl(isEnroll = !isEnrolled)
        }
    }

    /**
     * Passes false, so getTellaRioURL calls fetchTellaRioUrl with isEnroll = true, which requests
     * the enroll URL.
     */
    private fun openTellaRio() {
        getTellaRioURL(false)
    }

    // Entry points of the header and footer click handlers (HandleHeaderStatusClick,
    // CreditManagerCalendarViewModelOnViewAccountDetailsClicked) into the private steps below.
    internal fun runRefreshTellaRioUrl() = openTellaRio()

    internal fun runTrackActivateTellaRio() = trackActivateTellaRio()

    internal suspend fun runEnrollInGarvoRo() = enrollInGarvoRo()

    internal fun runTrackActivateGarvoRo() = trackActivateGarvoRo()

    /**
     * Tracks the click only; opening the URL is done separately through runRefreshTellaRioUrl.
     */
    private fun trackActivateTellaRio() {
        analyticsComposer.track(ClickEvent2("Activate Rent Reporting", "Calendar", "Not Applicable"))
    }

    private fun trackActivateGarvoRo() {
        analyticsComposer.track(ClickEvent2("Activate Credit Builder", "Calendar", "Not Applicable"))
    }

    /**
     * The click is tracked at once on the calling thread. The FreeTrial action is emitted later in
     * the exclusive coroutine and stays replayed because clear is false.
     */
    fun onFreeTrialClick(clickType: String) {
        launchExclusively {
            setActionState(ViewAction.FreeTrial, false)
        }
        analyticsComposer.track(ClickEvent2(clickType, "Calendar", "Not Applicable"))
    }

    fun trackPastClick() {
        analyticsComposer.track(ClickEvent2("Past", "Calendar", "Not Applicable"))
    }

    /**
     * The when covers every CreditFactor value, so a new enum entry needs a branch here before
     * this compiles. For example, CREDIT_AGE tracks "View Credit Age" and then emits
     * NavigateToCreditFactor(CREDIT_AGE), which is then cleared.
     */
    override fun onCreditFactorClicked(creditFactor: CreditFactor) = launchExclusively {
        val clickType = when (creditFactor) {
            CreditFactor.ACCOUNT_MIX -> "View Account Mix"
            CreditFactor.CREDIT_AGE -> "View Credit Age"
            CreditFactor.CREDIT_USAGE -> "View Credit Usage"
            CreditFactor.CREDIT_INQUIRIES -> "View Credit Inquiries"
            CreditFactor.PAYMENT_HISTORY -> "View Payment History"
        }
        analyticsComposer.track(ClickEvent2(clickType, "Calendar", "Not Applicable"))
        setActionState(ViewAction.NavigateToCreditFactor(creditFactor))
    }

    /**
     * Items that are not ModuleTrackingEvent are ignored. The list is checked and appended on the
     * calling thread with no locking.
     */
    fun trackAnalyticsItem(item: AnalyticsItem) {
        // Each module is reported only once
        if (item is ModuleTrackingEvent && !trackedAnalyticsItems.contains(item)) {
            trackedAnalyticsItems += item
            analyticsComposer.track(
                ModuleImpressionEvent("Calendar", item.moduleProperties)
            )
        }
    }

    fun onViewGoalsClick() {
        launchExclusively {
            setActionState(ViewAction.ViewGoals, false)
        }
        analyticsComposer.track(ClickEvent2("View My Goals", "Calendar", "Not Applicable"))
    }

    fun getActionFlow(): SharedFlow<ViewAction?> = actionStateFlow

    /**
     * These are the one-off commands delivered through getActionFlow. A null emitted after an
     * action means there is nothing pending.
     */
    sealed class ViewAction {

        data class DeepLink(val link: String) : ViewAction()
        object UpdateReport : ViewAction()
        data class NavigateToAccountSettings(val accountDetailsItem: AccountDetailsItem?) :
            ViewAction()

        object Dismiss : ViewAction()
        object EditInterestRate : ViewAction()
        data class NavigateToCreditFactor(val creditFactor: CreditFactor) : ViewAction()
        data class NavigateToCreditReport(val userPremiumStatus: UserPremiumStatus) : ViewAction()
        object ConsolidateDebt : ViewAction()
        data class NavigateToDispute(val isPremium: Boolean) : ViewAction()
        object ViewGoals : ViewAction()
        data class NavigateToTellaRioWebScreen(val url: String) : ViewAction()
        object FreeTrial : ViewAction()
        data class OpenConvertFreeTrialDialog(val isConvertUpgrade: Boolean = false) : ViewAction()
        data class OpenDisclaimerType(val disclaimerType: Int) : ViewAction()
        object PlusNoTrial : ViewAction()

        data class OpenUrl(val url: String, val pageName: String? = null) : ViewAction()
        data class OpenUrlWithTransition(
            val url: String? = null,
            val urlWithToken: Int? = null,
            val isUrlWithToken: Boolean = false,
            val pageName: String? = null
        ) : ViewAction()

        object Reactivate : ViewAction()
        data class ShowErrorMessage(val message: String?) : ViewAction()
        data class ShowPremiumUpsell(val isEligibleForTrial: Boolean) : ViewAction()
        object ShowPlusUpsell : ViewAction()
        data class Tooltip(val message: String, val title: String? = null) : ViewAction()
    }

    /**
     * Each of these bottom-sheet events goes through setAccountDetailsBottomSheetActionState with
     * clear left true, so null follows every event.
     */
    override fun onAddDataClicked() {
        setAccountDetailsBottomSheetActionState(ProfileEvent.ShowUpdateReport(null))
    }

    override fun onArrowDownClicked() {
        setAccountDetailsBottomSheetActionState(ProfileEvent.DefaultEvent)
    }

    override fun onCancelClicked() {
        setAccountDetailsBottomSheetActionState(ProfileEvent.OnEditInterestCancelled)
    }

    /**
     * The label is resolved here so the event carries ready-to-show text, together with the value
     * that was clicked.
     */
    override fun onEditClicked(value: String) {
        setAccountDetailsBottomSheetActionState(
            ProfileEvent.OnEditAprClicked(
                value,
                stringProvider.getString(R.string.purchase_interest_rate)
            )
        )
    }

    override fun onEditInterestClicked() {
        setAccountDetailsBottomSheetActionState(
            ProfileEvent.OnEditInterestClicked(
                stringProvider.getString(R.string.interest_rate_camelcase)
            )
        )
    }

    /**
     * The footer click is tracked synchronously before the IO coroutine emits OpenUrl, so tracking
     * happens even if the emission is delayed.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        trackFooterClick(clickType)
        viewModelScope.launch(Dispatchers.IO) {
            setActionState(ViewAction.OpenUrl(webUrl))
        }
    }

    override fun onLinkClicked(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            trackLinkClicked(text)
        }
    }

    /**
     * updateApr receives null as its first argument. Both outcomes emit OnEditInterestSaveClicked:
     * success passes a null error message, and failure passes the server's error message so the
     * sheet can show it.
     */
    override fun onSaveClicked(value: String, idHash2: String, type: EditInterestRateType) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = interactor.updateApr(null, value.toDouble(), idHash2)
            when (result) {
                is HTTPRestClient.Result.Success -> setAccountDetailsBottomSheetActionState(
                    ProfileEvent.OnEditInterestSaveClicked(value, null, type)
                )

                is HTTPRestClient.Result.Error -> setAccountDetailsBottomSheetActionState(
                    ProfileEvent.OnEditInterestSaveClicked(
                        value, result.serverError.errorMessage, type
                    )
                )
            }
        }
    }

    override fun onTextClicked(isPremium: Boolean) {
        launchExclusively {
            setActionState(ViewAction.NavigateToDispute(isPremium))
        }
    }

    override fun onUpdateReportClicked(item: AccountDetailsItem?) {
        launchExclusively {
            setActionState(ViewAction.UpdateReport)
        }
    }

    /**
     * Only marks the credit events as shown; the clicked argument is not read.
     */
    override fun onHeaderStatusClicked(clicked: CreditManagerFooterButtonClicked?) {
        launchExclusively {
            creditManagerUseCase.markCreditEventsShown()
        }
    }

    /**
     * Only the account-details analytics runs here, inside the exclusive coroutine.
     */
    override fun onViewAccountDetailsClicked(
        item: AccountDetailsItem?,
        clickType: CreditManagerFooterButtonClicked,
        accountDetails: AnalyticsDataCreditManager?,
        purchaseInterestGroup: Any?
    ) {
        launchExclusively {
            trackViewAccountDetails(item)
        }
    }

    override fun onToolTipClicked(message: String) {
        launchExclusively {
            setActionState(ViewAction.Tooltip(message))
        }
    }

    override fun onConsolidateYourDebtClicked() {
        launchExclusively {
            setActionState(ViewAction.ConsolidateDebt)
        }
    }

    override fun onOpenANewCreditCardClicked() {
        launchExclusively {
            setActionState(ViewAction.EditInterestRate)
        }
    }

    /**
     * The feed is reloaded right after clearTellaRio, so the list reflects the cleared state. Both
     * steps are cancelled together if another exclusive call starts first.
     */
    override fun onIDontRentClicked() {
        launchExclusively {
            creditManagerUseCase.clearTellaRio()
            mutableStateFlow.value = mutableStateFlow.value.copy(
                recyclerViewItems = creditManagerUseCase.getFeedCardsDetails()
            )
        }
    }

    /**
     * Holds the job of the most recent launchExclusively block. It is replaced on every call and
     * never reset to null.
     */
    private var exclusiveJob: Job? = null

    // Cancels the block started by the previous call before starting the new block
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // Only the earlier block started here is cancelled; the IO coroutines launched directly
        // by other methods and pending bottom-sheet emissions keep running.
        exclusiveJob?.cancel()
        // The new block starts on viewModelScope's default dispatcher, not on IO.
        exclusiveJob = viewModelScope.launch { block() }
    }

    /**
     * A null item tracks nothing. A null moduleName or modulePosition is sent as an empty string,
     * so the property map always has all five keys.
     */
    private fun trackViewAccountDetails(item: AccountDetailsItem?) {
        if (item != null) {
            val props = mapOf(
                "Pop Up Name" to "View Account",
                "Page Form Factor" to "Mobile App",
                "Account Name" to item.name,
                "Module Name" to item.moduleName.orEmpty(),
                "Module Position" to item.modulePosition.orEmpty()
            )

            analyticsComposer.track(
                ClickEvent2(
                    "Update To Premium View Pop Up",
                    "Tradeline Account Details",
                    props,
                    "Subscription"
                )
            )
        }
    }

    /**
     * Maps the current premium status to one action and emits it with clear = false, so it stays
     * replayed. For example, a FREE_USER whose trial is unused marks the scores-and-report feature
     * as seen and gets ShowPremiumUpsell(isEligibleForTrial = true).
     */
    private fun runHandleUpdateClick() {
        viewModelScope.launch(Dispatchers.IO) {
            val action: ViewAction = when (getCurrentPremiumStatus()) {
                UserPremiumStatus.FREE_USER -> {
                    sharedPrefDelegate.setPlusFeatureSeen(PlusFeature.SCORES_AND_REPORT.value)

                    ViewAction.ShowPremiumUpsell(
                        isEligibleForTrial = isTrialAvailable()
                    )
                }

                UserPremiumStatus.SKIP_TRIAL -> ViewAction.OpenConvertFreeTrialDialog()

                UserPremiumStatus.PLUS_1B_NOTRIAL -> ViewAction.PlusNoTrial
                // The feature is marked seen only when a current user exists and is not premium.
                // Reactivate is emitted in every case.
                UserPremiumStatus.REACTIVATE -> {
                    val localUser = localUserProvider.getCurrentUser()
                    if (localUser != null && !localUser.premiumAccount) {
                        sharedPrefDelegate.setPlusFeatureSeen(PlusFeature.SCORES_AND_REPORT.value)
                    }

                    ViewAction.Reactivate
                }

                UserPremiumStatus.PREMIUM -> ViewAction.UpdateReport

            }
            setActionState(action, false)
        }
    }

    /**
     * The enrollment deep link is emitted and then cleared like any other action.
     */
    private suspend fun enrollInGarvoRo() {
        val enrollmentDeepLink = "calravex://cash/builder2enrollment"
        setActionState(ViewAction.DeepLink(enrollmentDeepLink))
    }

    private fun setAccountDetailsBottomSheetActionState(
        action: ProfileEvent,
        clear: Boolean = true
    ) {
        // Launched on viewModelScope, so it runs independently of launchExclusively.
        viewModelScope.launch {
            accountDetailsActionState.emit(action)
            if (clear) accountDetailsActionState.emit(null)
        }
    }

    // Emits the action; with clear set, null follows so the action is not handled twice
    suspend fun setActionState(action: ViewAction, clear: Boolean = true) {
        actionState.emit(action)
        if (clear) actionState.emit(null)
    }

    private fun trackLinkClicked(text: String) {
        analyticsComposer.track(ClickEvent2(text, "Calendar", "Not Applicable"))
    }

    /**
     * This overload handles footer disclaimers. The message overload above handles tooltip text
     * through launchExclusively instead.
     */
    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        trackFooterClick(clickType)
        viewModelScope.launch(Dispatchers.IO) {
            setActionState(
                ViewAction.OpenDisclaimerType(
                    disclaimerType = disclaimerType
                )
            )
        }
    }

    /**
     * All footer clicks in this class are tracked under the "Calendar" screen name.
     */
    private fun trackFooterClick(clickType: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(clickType, "Calendar")
    }

    override fun onDeepLinkFromUnused() {
        TODO("Not Required as of Now")
    }


    /**
     * recyclerViewItems is a mutable list, and copy passes the same list reference on to the new
     * State.
     */
    data class State(
        val userPremiumStatus: UserPremiumStatus,
        val recyclerViewItems: MutableList<Any> = mutableListOf()
    ) {
        // Never equal, so every new value is emitted by the state flow
        override fun equals(other: Any?): Boolean = false
    }

}
