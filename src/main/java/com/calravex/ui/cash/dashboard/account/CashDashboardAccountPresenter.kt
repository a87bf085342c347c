/*
 * Presenter for the cash dashboard account screen. It loads the dashboard list and handles taps on
 * its modules: it tracks an analytics click, then asks the attached DashboardAccountView to show
 * or hide something. It also routes pending deep links. onAttach starts the main path by calling
 * loadDashboard, whose success callback renders the items, reports the first page load, dispatches
 * any link stored by the set...DeepLink methods through consumeDeepLink, then requests a scroll to
 * the funded ValneRex balance item. Some handlers fetch the cash profile before choosing a view
 * call, while others read the cached profile from the user state.
 */
package com.calravex.ui.cash.dashboard.account

import app.bankdata.CashProfileNetworkInteractor
import app.bankdata.toRecentTransactionsItem
import com.calravex.R
import com.calravex.cashbase.data.interactor.DashboardInteractor
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.domain.model.BalanceBreakdown
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.BalanceInfo
import com.calravex.sdk.model.CashReactivationModuleType
import com.calravex.sdk.model.DashboardBalanceItem
import com.calravex.ui.cash.valnerex.accountdetails.ValneRexAccountDetailsInteractor
import com.calravex.ui.cash.valnerex.calnelin.payment.vault.VaultPaymentStateLoader
import com.calravex.ui.cash.dashboard.balance.BalanceStateMapper
import com.calravex.ui.cash.dashboard.balance.BalanceUiState
import com.calravex.ui.cash.dashboard.balance.CashBalancePresenter
import com.calravex.ui.cash.dashboard.redesign.viewholder.CashBalanceModuleAction
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo
import com.calravex.util.Consumable
import com.calravex.util.RemoteConfigManager
import com.calravex.util.getCashATMLocatorURL
import com.stack.api.swagger.models.UserProfile
import app.cashback.ResourceText
import common.exhaustive
import app.cashback.subscribeSingleQueued
import app.cashback.subscribeWithRetryFlow
import app.cashback.subscribeWithRetry
import app.valnerex.model.ValneRexStateHolder
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import app.analytics.events.ScreenViewEvent
import app.payment2.PaymentSubmitter
import state.UserState
import providers.StringProvider
import analytics.AnalyticsComposer
import javax.inject.Inject

/**
 * Implements CashBalancePresenter alongside BasePresenter, so it must supply profileState and
 * showBalance. View work goes through the base helpers execute, executeIf and executeWhen, and
 * network results through subscribe extensions bound to this presenter.
 */
class CashDashboardAccountPresenter @Inject constructor(
    private val dashboardInteractor: DashboardInteractor,
    private val balanceInteractor: BalanceStateMapper,
    private val valneRexAccountManager: ValneRexStateHolder,
    private val valneRexVaultPaymentInteractor: VaultPaymentStateLoader,
    private val paymentStateStore: PaymentSubmitter,
    internal val analytics: AnalyticsComposer,
    private val sessionManager: UserState,
    private val cashNetworkInteractor: CashProfileNetworkInteractor,
    private val sharedPrefDelegate: ProfileSettings,
    private val accountDetailsInteractor: ValneRexAccountDetailsInteractor,
    private val stringProvider: StringProvider,
    private val credentialsDataStore: UserPreferences,
    private val experimentManager: ExperimentsManager,
) : BasePresenter<DashboardAccountView>(), CashBalancePresenter<DashboardAccountView> {

    /**
     * Exposes the injected BalanceStateMapper as the CashBalancePresenter profile state, so both
     * names refer to the same instance.
     */
    override val profileState: BalanceStateMapper get() = balanceInteractor
    /**
     * Starts empty. Each set...DeepLink method replaces it with a new Consumable, so a link set
     * earlier but not yet dispatched is dropped when another is set before the next dashboard
     * emission.
     */
    private var pendingDeepLink = Consumable.empty<CashDeepLinks>()

    /**
     * Called from loadDashboard's success callback right after the items are shown, so a
     * deep-linked screen opens on top of a rendered dashboard rather than before data arrives.
     */
    private fun consumeDeepLink() {
        // The lambda returns true after handing the link to its matching open... method.
        pendingDeepLink.consume { deepLink ->
            when (deepLink) {
                CashDeepLinks.CREDIT_BOOSTER -> openValneRex()
                CashDeepLinks.CREDIT_BOOSTER_STATEMENTS -> openValneRexStatements()
                CashDeepLinks.CREDIT_BOOSTER_ENROLLMENT -> openValneRexEnrollment()
                CashDeepLinks.CREDIT_BOOSTER_SCORE_PROGRESS -> openCreditScoreProgress()
                CashDeepLinks.CASH_DIRECT_DEPOSIT -> openCashDirectDeposit()
                CashDeepLinks.CASHBACK_OFFERS -> openCashbackOffers()
                CashDeepLinks.PLAID_TRANSFER -> openPlaidTransfer()
                CashDeepLinks.BILL_PAY -> openBillPay()
                CashDeepLinks.DEVICE_PROTECTION -> openDeviceProtection()
                CashDeepLinks.PRICE_PROTECTION -> openPriceProtection()
                CashDeepLinks.CASH_MANAGE_CARD -> openManageCard()
                CashDeepLinks.CASH_ATM_LOCATOR -> openAtmLocator()
                CashDeepLinks.CASH_INSTANT_TRANSFERS -> openInstantTransfers()
                CashDeepLinks.CASH_CHECK_DEPOSIT -> openCheckDeposit()
                CashDeepLinks.CASH_SETTINGS -> openBrateVo()
                CashDeepLinks.CASH_DEPOSIT -> openCashDeposit()
                CashDeepLinks.MANUAL_PAYMENT -> openManualPayment()
                CashDeepLinks.BUILDER_ONLY_ENROLLMENT -> openBuilderOnlyEnrollment()
            }.exhaustive
            true
        }
    }

    /**
     * Only three states react. CardEmpty and LastUpdated both show the account warning,
     * NoFirstLoad shows banking needs with its own first-load copy, and any other state does
     * nothing.
     */
    fun onContinueClicked(balanceState: BalanceUiState) {
        if (balanceState is BalanceUiState.CardEmpty) {
            executeIf(DashboardAccountView::showAccountWarning)
        } else if (balanceState is BalanceUiState.LastUpdated) {
            executeIf(DashboardAccountView::showAccountWarning)
        } else if (balanceState is BalanceUiState.NoFirstLoad) {
            executeIf { it.showBankingNeeds(balanceState.firstLoadCopy) }
        }
    }

    /**
     * The click is tracked for every state before the branch. The branch then chooses between
     * fetching the profile for its limits, showing the balance error, or showing banking needs.
     */
    fun onCashCardClicked(balanceState: BalanceUiState) {
        analytics.track(
            ClickEvent2(
                ResourceText(R.string.manage_card_click_type),
                ResourceText(R.string.cash_dashboard_screen_name),
                "Banking",
                mapOf(
                    "Module Name" to ResourceText(R.string.sesame_cash_balance_view_module_type).toString(),
                ),
            ),
        )
        // Checked top to bottom. TotalBalance, CardBlurred and LastUpdated fetch the profile,
        // CardEmpty and NoFirstLoad get their own view calls, and any other state falls to the
        // else branch, which fetches the profile the same way.
        when {
            BalanceUiState.TotalBalance::class.isInstance(balanceState) ||
                    BalanceUiState.CardBlurred::class.isInstance(balanceState) ||
                    BalanceUiState.LastUpdated::class.isInstance(balanceState) -> {
                cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
                    view.showProfileLimits(profile)
                }
            }

            BalanceUiState.CardEmpty::class.isInstance(balanceState) -> {
                executeIf(DashboardAccountView::showBalanceError)
            }

            BalanceUiState.NoFirstLoad::class.isInstance(balanceState) -> {
                executeIf { it.showBankingNeeds(balanceState.firstLoadCopy) }
            }

            else -> {
                cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
                    view.showProfileLimits(profile)
                }
            }
        }

    }

    /**
     * The raw id is wrapped in CashbackTransactionIdInfo before it reaches the view.
     */
    fun onCashbackTransactionClicked(transactionId: String) {
        trackScreenEvent("Transaction Details")
        execute { view, _ -> view.openCashbackTransaction(CashbackTransactionIdInfo(transactionId)) }
    }

    /**
     * The breakdown is passed straight to the view and is not stored in the presenter.
     */
    fun onBalanceBreakdownChanged(balanceBreakdown: BalanceBreakdown) {
        executeIf { view ->
            view.showBalanceBreakdown(balanceBreakdown)
        }
    }

    /**
     * Hides the divider first, then tracks the click under the credit builder labels.
     */
    fun onContinueBuildingCreditClick() {
        executeIf(DashboardAccountView::hideAccountDivider)
        analytics.track(
            ClickEvent2(
                R.string.credit_builder_continue_building_credit,
                R.string.credit_booster_building, "Credit Builder"
            )
        )
    }

    fun onClickAccountInfo() {
        executeIf(DashboardAccountView::showAccountError)

    }

    fun onClickCardOnTheWayDialog() {
        executeIf(DashboardAccountView::showAccountPrompt)
    }

    fun onClickConnectPayrollButton() {
        executeIf(DashboardAccountView::showAccountDivider)
    }

    fun onClickDismiss() {
        executeIf(DashboardAccountView::dismissScreen)
    }

    /**
     * The fetched payment state is dispatched to the PaymentSubmitter before the spinner is
     * hidden, so the store already holds the new state when the view stops loading. This path
     * subscribes with retry, unlike loadProfileForCards.
     */
    fun onClickDataRefresh() {
        valneRexVaultPaymentInteractor.fetchPaymentState().subscribeWithRetry(this) { data, view ->
            paymentStateStore.dispatch(data)
            view.hideAccountSpinner()
        }
    }

    fun onClickDisclaimersButton() {
        executeIf(DashboardAccountView::hideAccountTip)
    }

    fun onClickNotifications() {
        executeIf(DashboardAccountView::showNotifications)
    }

    fun onClickCashBackOffers() {
        analytics.track(
            ClickEvent2(
                ResourceText(R.string.cash_back_offers_click_type),
                ResourceText(R.string.cash_dashboard_screen_name),
                "Banking")
        )
        // Read once, before execute. With no cached profile the click is still tracked, but
        // nothing is shown.
        val profileInfo = sessionManager.cashProfileInfo

        if (profileInfo != null) {
            execute { view, _ -> view.showProfileStatus(profileInfo) }
        }
    }

    /**
     * Like the other set...DeepLink methods, this only stores the link. It opens after the next
     * dashboard emission reaches consumeDeepLink.
     */
    fun setAtmLocatorDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_ATM_LOCATOR)
    }

    fun onClickLoadFunButton() {
        analytics.track(
            ClickEvent2(
                ResourceText(R.string.add_money_click_type),
                ResourceText(R.string.cash_dashboard_screen_name),
                "Banking",
                mapOf(
                    "Module Name" to "Add Money"
                )
            )
        )

        executeIf(DashboardAccountView::showBalanceError)
    }

    fun setBillPayDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.BILL_PAY)
    }

    /**
     * clickType comes from the caller and becomes the tracked click label.
     */
    fun onClickActiveOfferTile(offer: ButtonOnlineOfferInfo, clickType: String) {
        analytics.track(
            ClickEvent2(
                clickType,
                "Sesame Cash Overview",
                "Banking"
            ),
        )
        // The cached profile is read inside the execute block, so the value current when the block
        // runs is used. A null profile shows no offer.
        execute { view, _ ->
            sessionManager.cashProfileInfo?.let { profile ->
                view.showOfferButton(
                    offer,
                    profile
                )
            }
        }
    }

    /**
     * Worked cases: an empty builderVersion shows the retry view. A non-empty version with a
     * secured card whose optedIn is false also shows it. A non-empty version with no secured card,
     * or with an opted-in one, shows nothing.
     */
    fun onClickBillPayLoad() {
        cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
            // Enrollment is offered without a builder version, or when the secured card is not opted in
            if (profile.builderVersion.isNotEmpty()) {
                val securedCard = profile.securedCard
                if (securedCard != null && !securedCard.optedIn) {
                    view.showAccountRetry()
                }
            } else {
                view.showAccountRetry()
            }
        }
    }

    /**
     * The resource id is tracked as the click label, then loadProfileForBillPay fetches the
     * profile and makes the bill-pay decision.
     */
    fun onClickStringTrack(clickTypeRes: Int) {
        analytics.track(
            ClickEvent2(
                ResourceText(clickTypeRes),
                ResourceText(R.string.cash_dashboard_screen_name), "Banking"
            )
        )
        loadProfileForBillPay()
    }

    fun onClickSetCardPinButton() {
        executeIf(DashboardAccountView::showAccountWarning)
    }

    fun setCashbackOffersDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASHBACK_OFFERS)
    }

    fun onClickTransferMoneyButton() {
        executeIf(DashboardAccountView::hideAccountWarning)
    }

    fun setCashDepositDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_DEPOSIT)
    }

    /**
     * Tracked under the "Add Money" module name with the disclaimers label, before the account
     * settings are shown.
     */
    fun onClickUnfundedDisclaimer() {
        analytics.track(
            ClickEvent2(
                ResourceText(R.string.disclaimers),
                ResourceText(R.string.cash_dashboard_screen_name),
                "Banking",
                mapOf(
                    "Module Name" to "Add Money"
                )
            )
        )

        executeIf(DashboardAccountView::showAccountSettings)
    }

    fun setCheckDepositDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_CHECK_DEPOSIT)
    }

    fun setInstantTransfersDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_INSTANT_TRANSFERS)
    }

    /**
     * Shares its analytics payload with onClickLoadFunButton but ends by hiding the account
     * warning instead.
     */
    fun onClickUnfundedTransfer() {
        analytics.track(
            ClickEvent2(
                ResourceText(R.string.add_money_click_type),
                ResourceText(R.string.cash_dashboard_screen_name),
                "Banking",
                mapOf(
                    "Module Name" to "Add Money"
                )
            )
        )

        executeIf(DashboardAccountView::hideAccountWarning)
    }

    fun setValneRexDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CREDIT_BOOSTER)
    }

    fun onClickViewAllTransactions() {
        trackScreenEvent("View All Transactions")
        executeIf(DashboardAccountView::showAccountRefresh)
    }

    fun setPriceProtectionDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.PRICE_PROTECTION)
    }

    fun setDeviceProtectionDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.DEVICE_PROTECTION)
    }

    fun setManageCardDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_MANAGE_CARD)
    }

    fun setCashDirectDepositDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_DIRECT_DEPOSIT)
    }

    fun setManualPaymentDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.MANUAL_PAYMENT)
    }

    fun setBuilderOnlyEnrollDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.BUILDER_ONLY_ENROLLMENT)
    }

    /** The builder-only enrollment, as the builder enroll modules open it. */
    private fun openBuilderOnlyEnrollment() {
        executeWhen { it.showAccountRetry() }
    }

    /**
     * Tracking and saving the payment-history state both sit inside the execute block, so neither
     * happens unless that block runs. isOpen picks the show or hide label.
     */
    fun onOpenCloseBuilderModule(isOpen: Boolean) {
        execute { _, _ ->
            trackScreenEvent(if (isOpen) "Show Payment History" else "Hide Payment History")
            sharedPrefDelegate.setPaymentHistoryOpen(isOpen)
        }
    }

    fun setValneRexEnrollmentDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CREDIT_BOOSTER_ENROLLMENT)
    }

    fun setPlaidTransferDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.PLAID_TRANSFER)
    }

    /**
     * Shows the interactor's current recent transactions at once, then starts a reload and shows
     * the fresh list when it arrives, replacing the first one.
     */
    fun onClickPaymentTransactions() {
        executeIf {
            it.showTransactions(dashboardInteractor.getRecentTransactions())
            dashboardInteractor.loadRecentTransactions().subscribeSingleQueued(this) { data, view ->
                view.showTransactions(data)
            }
        }
    }

    override fun onAttach(
        viewController: DashboardAccountView,
        isInitialLoad: Boolean,
        isViewRecreated: Boolean
    ) {
        // The base onAttach runs first, so the view is attached before any loading starts.
        super.onAttach(viewController, isInitialLoad, isViewRecreated)
        // Onboarding state is refreshed only on the first attach. The dashboard load and the
        // screen-view event run on every attach, including after view recreation.
        if (isInitialLoad) {
            dashboardInteractor.refreshOnboardingState()
        }

        loadDashboard(isInitialLoad)

        analytics.track(
            ScreenViewEvent(
                R.string.cash_dashboard_account_screen_name,
                mapOf(
                    "Vertical" to "Banking"
                )
            )
        )
    }

    /**
     * The fetched profile is ignored; the view is only told that a refresh finished.
     */
    fun loadBalanceInfo() {
        cashNetworkInteractor.fetchCashProfile(false).subscribeSingleQueued(this) { _, view ->
            view.onProfileRefreshed()
        }
    }

    fun onClickReload() {
        trackScreenEvent("Reload")
        // Dashboard sources are converted with toRecentTransactionsItem before they reach the
        // view.
        dashboardInteractor.dashboardSources.subscribeSingleQueued(this) { data, view ->
            view.showRecentTransaction(data.toRecentTransactionsItem())
        }
    }

    /**
     * Same steps as onClickDataRefresh, but subscribed through subscribeSingleQueued instead of
     * the retry variant.
     */
    fun loadProfileForCards() {
        valneRexVaultPaymentInteractor.fetchPaymentState().subscribeSingleQueued(this) { data, view ->
            paymentStateStore.dispatch(data)
            view.hideAccountSpinner()
        }
    }

    fun setCreditScoreProgressDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CREDIT_BOOSTER_SCORE_PROGRESS)
    }

    /**
     * The second flag is a strict comparison with 0.0. A balance of 0.0 gives false, while 0.01 or
     * -5.0 give true.
     */
    fun onBuilder1OptionsClicked() {
        execute { view, _ ->
            view.setAccountFlags(accountDetailsInteractor.isFeatureEnabled(), accountDetailsInteractor.getBalance() != 0.0)
        }
    }

    fun setBrateVoDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CASH_SETTINGS)
    }

    /**
     * The click is tracked either way. shouldBlockPaymentMethodChange then picks between the
     * empty-account view and the balance card.
     */
    fun onBuilder2ModuleChangePaymentMethodClick(clickType: String, shouldBlockPaymentMethodChange: Boolean) {
        execute { view, _ ->
            trackScreenEvent(clickType)
            if (shouldBlockPaymentMethodChange) {
                view.showAccountEmpty()
            } else {
                view.showBalanceCard()
            }
        }
    }

    fun setValneRexStatementsDeepLink() {
        pendingDeepLink = Consumable.from(CashDeepLinks.CREDIT_BOOSTER_STATEMENTS)
    }

    fun onBuilder2ModuleMakeManualPaymentClick() {
        execute { view, _ ->
            trackScreenEvent("Make Manual Payment")
            view.showAccountSpinner()
        }
    }

    fun onBuilder2ModuleTooltipClick() {
        execute { view, _ ->
            trackScreenEvent("Builder Tooltip")
            view.hideAccountPrompt()
        }
    }

    /** Reports that the dashboard's first page load was attempted (once per initial load). */
    private fun reportPageLoadAttempt() {
        analytics.track(
            ScreenEvent(
                "Sesame Cash Overview",
                "Page Load Attempt",
                mapOf("Vertical" to "Banking")
            )
        )
    }

    /**
     * Either argument may be null and is put into the event map unchanged.
     */
    fun trackSeenModule(moduleName: String?, vertical: String?) {
        analytics.track(
            ScreenEvent(
                "Sesame Cash Overview",
                "Seen Module",
                mapOf(
                    "Module Name" to moduleName,
                    "Vertical" to vertical,
                )
            )
        )
    }

    fun onBuilder2ModuleViewStatementClick() {
        execute { view, _ ->
            trackScreenEvent("View Statements")
            view.showOfferEmpty()
        }
    }

    /**
     * Shared click tracker for many handlers. Only the label varies; the screen name and the
     * "Banking" vertical are fixed.
     */
    private fun trackScreenEvent(clickType: String) {
        analytics.track(ClickEvent2(
            clickType,
            "Sesame Cash Overview", "Banking"))
    }

    /**
     * Satisfies the CashBalancePresenter contract with no effect.
     */
    override fun showBalance(balanceInfo: BalanceInfo, isCashBlockVisible: Boolean) = Unit

    /**
     * Each action tracks its own label first. MANAGE_CARD, CASH_BACK_OFFERS and PAY_A_BILL then
     * wait for a fresh profile, DRAWER only tracks, and the remaining actions call the view
     * directly.
     */
    fun onCashBalanceModuleAction(action: CashBalanceModuleAction) {
        when (action) {
            CashBalanceModuleAction.MANAGE_CARD -> {
                trackScreenEvent("Manage Card")
                cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
                    view.showProfileLimits(profile)
                }
            }
            CashBalanceModuleAction.ACCOUNT_NUMBER -> {
                trackScreenEvent("Account Number")
                execute { view, _ -> view.showAccountNumber() }
            }
            CashBalanceModuleAction.ADD_MONEY -> {
                trackScreenEvent("Add Money")
                execute { view, _ -> view.showBalanceError() }
            }
            CashBalanceModuleAction.CASH_BACK_OFFERS -> {
                trackScreenEvent("Cash Back Offers")
                // Card status picks the view. An INACTIVE card shows profile details; any other
                // status shows the profile balance.
                cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
                    if (profile.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
                        view.showProfileDetails(profile)
                    } else {
                        view.showProfileBalance(profile)
                    }
                }
            }
            CashBalanceModuleAction.FEE_FREE_ATM -> {
                trackScreenEvent("ATM Locations")
                // When no locator URL can be built, the tap is tracked but nothing opens.
                execute { view, _ ->
                    getCashATMLocatorURL(stringProvider, credentialsDataStore)?.let(
                        view::showAccountTitle
                    )
                }
            }
            CashBalanceModuleAction.DEPOSIT_CASH -> {
                trackScreenEvent("Cash Transfers")
                execute { view, _ -> view.showProfileEmpty() }
            }
            CashBalanceModuleAction.PAY_A_BILL -> {
                trackScreenEvent("Pay a Bill")
                cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
                    view.showCashProfileInfo(profile)
                }
            }
            CashBalanceModuleAction.BANK_TRANSFER -> {
                trackScreenEvent("Load Via ACH")
                execute { view, _ -> view.hideAccountWarning() }
            }
            CashBalanceModuleAction.DRAWER -> {
                trackScreenEvent("Account Info Drawer")
            }
            CashBalanceModuleAction.DEPOSIT_A_CHECK -> {
                trackScreenEvent("Check Deposit")
                execute { view, _ -> view.showAccountTip() }
            }
            CashBalanceModuleAction.MOBILE_DEVICE_PROTECTION -> {
                trackScreenEvent("Mobile Device Protection")
                execute { view, _ -> view.showAccountBanner() }
            }
            CashBalanceModuleAction.DIRECT_DEPOSIT -> {
                trackScreenEvent("Direct Deposit")
                execute { view, _ -> view.hideAccountBanner() }
            }
            CashBalanceModuleAction.PRICE_PROTECTION -> {
                trackScreenEvent("Price Protection")
                execute { view, _ -> view.showTransferAction() }
            }
        }
    }

    fun onBuilderEnrollSeeMoreClick() {
        execute { view, _ ->
            trackScreenEvent("Learn More")
            view.showAccountRetry()
        }
    }

    fun onCardActivateCtaClick(type: CashReactivationModuleType, moduleName: String) {
        // trackCardActivateCta builds the card-activation tracking from the reactivation type,
        // this presenter and the module name, and its result is handed to execute.
        execute(trackCardActivateCta(type, this, moduleName))
    }

    /**
     * Order inside the block: the dismissal is tracked, the hidden flag is saved, then the module
     * is hidden in the view.
     */
    fun onCardActivateModuleClose(moduleName: String) {
        execute { view, _ ->
            analytics.track(
                ClickEvent2(
                    "Dismiss Module",
                    "Sesame Cash Overview",
                    mapOf(
                        "Module Name" to moduleName
                    ),
                    "Banking"
                )
            )
            sharedPrefDelegate.setModuleHidden(true)
            view.hideProfileEmpty()
        }
    }

    /** The automated (auto-builder) enrollment opens from the cash-back setup step. */
    fun onClickCBAutomatedEnrollment() {
        executeIf(DashboardAccountView::showAccountLoading)
    }

    /**
     * Unlike onCardActivateModuleClose, this saves the hidden flag without touching the view and
     * outside any execute block.
     */
    fun onHideModuleClick() {
        trackScreenEvent("Hide Module")
        sharedPrefDelegate.setModuleHidden(true)
    }

    /**
     * isInitialLoad only controls the page-load report. Deep-link dispatch and the ValneRex scroll
     * run on every emission.
     */
    fun loadDashboard(isInitialLoad: Boolean) {
        // Captured by the callback, so if the flow emits several times during one call, the page
        // load is reported once. A new call starts again with false.
        var pageLoadReported = false
        dashboardInteractor.loadDashboard().subscribeWithRetryFlow(
            this, { data, view ->
                val dashboardData = data as List<*>
                view.showAccountItems(dashboardData)
                if (isInitialLoad && !pageLoadReported) {
                    pageLoadReported = true
                    reportPageLoadAttempt()
                }
                consumeDeepLink()
                //View dashboard received, now optionally scrolling to ValneRex module
                val positionToScroll = dashboardData.indexOfFirst {
                    it is DashboardBalanceItem && it.balanceInfo.valneRexCard?.valneRexFunded == true
                }
                scrollToValneRex(positionToScroll)
            }
        )
    }

    /**
     * Card status decides the view. INACTIVE shows the profile title; any other status hides the
     * refresh view.
     */
    private fun loadProfileForBillPay() {
        cashNetworkInteractor.fetchCashProfile(false).subscribeSingleQueued(this) { profile, view ->
            if (profile.cardStatus == UserProfile.CardStatusEnum.INACTIVE) {
                view.showProfileTitle(profile)
            } else {
                view.hideAccountRefresh()
            }
        }
    }

    /**
     * The scroll request is issued from inside the ValneRex state holder's consumable, so whether
     * it runs depends on that consumable. A position of -1 is passed on unchanged.
     */
    private fun scrollToValneRex(positionToScroll: Int) {
        valneRexAccountManager.consumable.consume {
            executeWhen { it.showAccountCount(positionToScroll) }
            true
        }
    }

    /**
     * The open... methods below are reached only from consumeDeepLink. Most go through
     * executeWhen, but openManageCard fetches the profile and openManualPayment uses execute.
     */
    private fun openCashDirectDeposit() {
        executeWhen(DashboardAccountView::hideAccountBanner)
    }

    /**
     * Two gates: the remote bill-pay flag must be on and a cached profile must exist. If either
     * fails, the link does nothing.
     */
    private fun openBillPay() {
        executeWhen { viewController ->
            if (RemoteConfigManager.isBillPayEnabled) {
                sessionManager.cashProfileInfo?.let { viewController.showCashProfileInfo(it) }
            }
        }
    }

    private fun openValneRex() {
        executeWhen(DashboardAccountView::showAccountFooter)
    }

    private fun openDeviceProtection() {
        executeWhen(DashboardAccountView::showAccountBanner)
    }

    private fun openPriceProtection() {
        executeWhen(DashboardAccountView::showTransferAction)
    }

    /**
     * With no cached profile, the link does nothing.
     */
    private fun openCashbackOffers() {
        executeWhen { vc ->
            sessionManager.cashProfileInfo?.let { vc.showProfileSummary(it) }
        }
    }

    /**
     * Statements open only for a user enrolled with a card; openCreditScoreProgress uses the same
     * check.
     */
    private fun openValneRexStatements() {
        executeWhen {
            if (valneRexAccountManager.isEnrolledWithCard) {
                it.showOfferEmpty()
            }
        }
    }

    /**
     * Eligibility for either first-time enrollment or re-enrollment is enough.
     */
    private fun openValneRexEnrollment() {
        executeWhen {
            if (valneRexAccountManager.canEnroll() || valneRexAccountManager.canReenroll()) {
                it.showAccountMenu()
            }
        }
    }

    private fun openCheckDeposit() {
        executeWhen(DashboardAccountView::showAccountTip)
    }

    private fun openCreditScoreProgress() {
        executeWhen {
            if (valneRexAccountManager.isEnrolledWithCard) {
                it.hideRecentTransactions()
            }
        }
    }

    private fun openManageCard() {
        cashNetworkInteractor.fetchCashProfile().subscribeSingleQueued(this) { profile, view ->
            view.showProfileLimits(profile)
        }
    }

    private fun openManualPayment() {
        execute { view, _ ->
            view.showAccountSpinner()
        }
    }

    private fun openPlaidTransfer() {
        executeWhen { it.hideAccountWarning() }
    }

    private fun openCashDeposit() {
        executeWhen(DashboardAccountView::showProfileEmpty)
    }

    private fun openBrateVo() {
        executeWhen(DashboardAccountView::hideAccountEmpty)
    }

    private fun openInstantTransfers() {
        executeWhen(DashboardAccountView::hideAccountLoading)
    }

    /**
     * Same URL lookup as the FEE_FREE_ATM action; a null URL opens nothing.
     */
    private fun openAtmLocator() {
        executeWhen { view ->
            val cashATMLocatorURL = getCashATMLocatorURL(stringProvider, credentialsDataStore)
            if (cashATMLocatorURL != null) {
                view.showAccountTitle(cashATMLocatorURL)
            }
        }
    }

}
