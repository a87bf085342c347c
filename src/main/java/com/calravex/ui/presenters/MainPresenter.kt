/*
 * Drives the main screen by reading the current user from the local user provider and asking the
 * experiment, subscription, reactivation, credit-lock and rent-reporting collaborators for state,
 * then turning the answers into calls on a MainScreenView through BasePresenter's execute and
 * executeWhen. onAttach builds the credit-score refresh delegate that refreshState later relies
 * on. On a first attach it loads the user if needed and fetches the credit factors module and
 * profile view models in parallel, logging out when the factors module is absent. A deeplink
 * stored with setPendingDeeplink is opened and cleared at the end of that attach work. Several
 * deeplink handlers force an experiment variation before asking the view for a purchase or landing
 * screen, and most of them do nothing for premium accounts.
 */
package com.calravex.ui.presenters

import javax.inject.Inject

import analytics.AnalyticsComposer
import android.net.Uri
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.data.SubscriptionHoldProvider
import com.calravex.creditbase.data.creditlock.CreditLockFeatureDelegate
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.MembershipBenefitsProvider
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.isControlAfterFeatureTest
import com.calravex.creditbase.domain.tellario.TellaRioStore
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.PlusFeature
import com.calravex.sdk.model.fromDeeplinkToPlusFeature
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.actiondetail.ActionDetailUseCase
import com.calravex.ui.credit.actiondetail.ActionName
import com.calravex.ui.credit.creditmanager.CreditManagerUseCase
import com.calravex.ui.credit.premium.reactivate.PremiumReactivateService
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase
import com.calravex.ui.profile.CurrentDataUseCase
import com.calravex.ui.profile.EvdeDexGetJwtUseCase
import com.calravex.ui.profile.PremiumStatusProvider
import com.calravex.ui.profile.ProfileUseCase
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.util.RemoteConfigManager
import com.calravex.util.enrolledOrInProgress
import com.calravex.util.extensions.getTellaRioErrorMessage
import com.calravex.util.extensions.isPaymentPending
import com.calravex.util.extensions.isUserRegisteredCash
import com.calravex.util.extensions.isPlus
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.creditbase.presentation.DefaultRefreshCreditScoreDelegate
import app.deeplink.DeeplinkResolver
import providers.LocalUserProvider
import providers.StringProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenEvent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Besides the injected collaborators, it holds two pieces of mutable state: the refresh helper and
 * a pending deeplink.
 */
class MainPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    private val creditScoreDataSource: ScoreRefreshController,
    private val accountHoldInteractor: SubscriptionHoldProvider,
    private val sharedPrefDelegate: ProfileSettings,
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider,
    private val tellaRioInteractor: TellaRioStore,
    private val analyticsComposer: AnalyticsComposer,
    private val httpRestClient: HTTPRestClient,
    private val deeplinkParserDelegate: DeeplinkResolver,
    private val premiumReactivateFeatureDelegate: PremiumReactivateService,
    private val mainInteractor: OneTimeFlag,
    private val currentDataUseCase: CurrentDataUseCase,
    private val profileUseCase: ProfileUseCase,
    private val actionDetailUseCase: ActionDetailUseCase,
    private val creditManagerUseCase: CreditManagerUseCase,
    private val getUserPremiumStatusUseCase: PremiumStatusProvider,
    private val membershipBenefitsFeatureDelegate: MembershipBenefitsProvider,
    private val creditLockFeatureDelegate: CreditLockFeatureDelegate,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val evdeDexGetJwtUseCase: EvdeDexGetJwtUseCase,
    private val personalLoanPQFunnelUseCase: PersonalLoansExperimentUseCase
) : BasePresenter<MainScreenView>() {

    /**
     * Null until the first onAttach, then replaced on every attach so it is bound to the newest
     * view; refreshState does nothing while it is null.
     */
    private var helper: RefreshCreditScoreDelegate? = null

    /**
     * Held until the execute block in onAttach reads it, opens it with openUrl and resets it to
     * null, so a stored link is opened once.
     */
    private var pendingDeeplink: Uri? = null

    fun isCashEnrolled(): Boolean {
        return httpRestClient.isUserEnrolledCash()
    }

    fun isCreditLockEnabled(): Boolean {
        return creditLockFeatureDelegate.isCreditLockExperimentEnabled()
    }

    /**
     * Tracking happens at once, while the view call goes through execute.
     */
    fun onSelfLoanClicked(isFromGoalsPage: Boolean) {
        analyticsComposer.track(
            ClickEvent2(
                "Self Loan",
                "",
                mapOf(
                    "Page Position" to "[Click Type]"
                ),
                "Not Applicable"
            )
        )
        execute { screenView, _ ->
            screenView.showSelfLoan(isFromGoalsPage)
        }
    }

    fun isMembershipBenefitsEnabled() = membershipBenefitsFeatureDelegate.hasActivePlus()

    /**
     * A null metadata map is sent as an empty map, so ScreenEvent always receives a non-null map.
     */
    fun trackEvent(eventName: String, pageName: String, metadata: Map<String, Any>?) {
        analyticsComposer.track(ScreenEvent(pageName, eventName, metadata.orEmpty()))
    }

    /**
     * True only when the user's plan includes the feature; then an unknown status counts as
     * enabled, otherwise enrolledOrInProgress decides and its null result is read as false.
     * Example: plan includes it and status is null gives true; no user or no plan info gives
     * false.
     */
    fun hasTellaRioEnabled(): Boolean {
        val hasFeaturePremiumPlanInfo =
            localUserProvider.getCurrentUser()?.premiumPlanInfo?.tellaRioIncluded == true
        return if (hasFeaturePremiumPlanInfo) {
            if (tellaRioInteractor.getUserTellaRioStatus() == null) {
                true
            } else {
                enrolledOrInProgress(tellaRioInteractor.getUserTellaRioStatus())
                    ?: false
            }
        } else {
            false
        }
    }

    override fun onAttach(view: MainScreenView, isFirstAttach: Boolean, isLaunchRun: Boolean) {
        super.onAttach(view, isFirstAttach, isLaunchRun)

        // A new delegate per attach; the attached view fills three of its constructor parameters,
        // so every callback it makes goes to the current view.
        helper = DefaultRefreshCreditScoreDelegate(
            stringProvider,
            creditScoreDataSource,
            sharedPrefDelegate,
            view,
            view,
            view,
            experimentManager,
            localUserProvider
        )
        // The refresh indicator is set from the Plus flag before any of the asynchronous work
        // below runs.
        view.setRefreshing(isPlus())
        view.configureDrawer(true)
        execute { screenView, scope ->
            if (isFirstAttach) {
                // fetchUser passes an empty callback, so the reads below see whatever the provider
                // holds once the call returns; a null user makes both toggle flags false.
                if (localUserProvider.getCurrentUser() == null) {
                    fetchUser()
                }

                val hasSubscription = localUserProvider.getCurrentUser()?.premiumAccount == true
                screenView.showToggleState(
                    hasSubscription,
                    localUserProvider.getCurrentUser()?.isPlus() == true
                )

                // The first deferred is kept so its value can be read after awaitAll; awaitAll
                // waits for both IO loads and rethrows if either fails.
                val creditFactorModuleDeferred = scope.async(Dispatchers.IO) {
                    currentDataUseCase.getAllBureauCreditFactorsModule()
                }
                listOf(
                    creditFactorModuleDeferred,
                    scope.async(Dispatchers.IO) {
                        profileUseCase.getViewModels()
                    }
                ).awaitAll()

                // Without the credit factors module the session is signed out.
                if (creditFactorModuleDeferred.await() == null) {
                    httpRestClient.logOut()
                    screenView.showSignInPrompt()
                    return@execute
                }

                // The 1500 ms delay after the upgrade screen postpones the privacy notice and
                // deeplink handling, on a first attach only.
                screenView.showUpgradeScreen()

                delay(1500L)
            }

            // Runs on every attach; on a first attach it is reached only when the credit factors
            // module was found, since the early return skips it.
            screenView.showPrivacyNotice()
            if (isFirstAttach) {
                // consume is called only on a first attach, and its result sets the button's
                // enabled state.
                screenView.setButtonEnabled(mainInteractor.consume())
            }

            getPendingDeeplink()?.let {
                screenView.openUrl(it)
                setPendingDeeplink(null)
            }
        }

        // hasPlusAccess is true for any premium status other than PREMIUM, or for a Plus user, and
        // only then are offers, banner and drawer state pushed.
        if (hasPlusAccess()) {
            executeWhen {
                it.showEmptyOffers()
                it.showPremiumBanner()
                it.setDrawerOpen(creditManagerUseCase.isFeedSeen())
            }
        }

        // The boolean result is ignored here; the call is made for its effect on the profile menu
        // entry.
        checkPremiumReactivateFlow()
    }

    override fun onAttachFirst(view: MainScreenView) {
        // The hold dialog appears only when a subscription SKU is present, with copy read from the
        // same provider.
        accountHoldInteractor.getSubscriptionSku()?.let {
            view.showHoldDialog(it, accountHoldInteractor.getHoldDialogCopy())
        }
    }

    fun onBuilderGoalClick() {
        // Users enrolled in cash get the progress view; everyone else is sent to the cash deeplink
        // URI.
        execute { screenView, _ ->
            if (httpRestClient.isUserEnrolledCash()) {
                screenView.showProgress()
            } else {
                screenView.openUrl(Uri.parse("calravex://cash"))
            }
        }
    }

    fun onCustomerSupportClick() {
        execute { screenView, _ ->
            trackEvent(
                "Click", "", mapOf(
                    "Click Type" to "Customer Support",
                    "Vertical" to "Subscription"
                )
            )
            // Non-premium users are shown the support address from remote config; premium users
            // only have the drawer closed.
            val paidCariUser = localUserProvider.getCurrentUser()?.premiumAccount == true
            if (!paidCariUser) {
                screenView.showEmail(RemoteConfigManager.customerSupportUrl)
            } else {
                screenView.hideDrawer()
            }
        }
    }

    fun onDebtPayOffClicked() {
        analyticsComposer.track(
            ClickEvent2(
                "Launch Card Debt Calculator",
                "",
                mapOf(
                    "Page Position" to "[Click Type]"
                ),
                "Not Applicable"
            )
        )

        // The as-of date comes from the current device time, formatted by the use case, and is
        // shown with the card list and payoff input.
        execute { screenView, _ ->
            val formattedDate =
                creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)
            val creditCardList = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList()
            val debtPayOffInput = creditDebtPayOffUseCase.getCreditDebtPayOffData()

            screenView.showDebtPayOff(formattedDate, creditCardList, debtPayOffInput)
        }
    }

    fun onMembershipBenefitsClick() {
        execute { screenView, _ ->
            trackEvent("Click", "", mapOf("Click Type" to "Membership Benefits"))
            screenView.refreshData()
        }
    }

    fun onOpenLiveChat() {
        // On success the token from the result goes to showTitleText; on failure showTitle
        // receives null.
        execute { screenView, _ ->
            val result = evdeDexGetJwtUseCase.invoke()
            result.onSuccess {
                screenView.showTitleText(it.jwt)
            }
            result.onFailure {
                screenView.showTitle(null)
            }
        }
    }

    fun onPotentialGradeIncreaseClicked() {
        analyticsComposer.track(
            ClickEvent2(
                "Navigation",
                "",
                mapOf(
                    "Nav Location" to "Potential"
                ),
                "Not Applicable"
            )
        )

        execute { screenView, _ ->
            screenView.clearFilters()
        }
    }

    fun onPremiumReactivateClick() {
        // Both branches build the same map; "Vertical" is appended before tracking.
        val analyticsMap = if (localUserProvider.getCurrentUser().isPremiumAccount == true) {
            mapOf(
                "Click Type" to "Navigation",
                "Nav Location" to "Reactivate"
            )
        } else {
            mapOf(
                "Click Type" to "Navigation",
                "Nav Location" to "Reactivate"
            )
        }
        analyticsComposer.track(
            ScreenEvent(
                "Overview",
                "Click",
                analyticsMap + ("Vertical" to "Subscription")
            )
        )

        // Only premium accounts go through reactivation; any other user, including a null user, is
        // sent back.
        if (localUserProvider.getCurrentUser().isPremiumAccount == true) {
            execute { screenView, _ ->
                screenView.showLoading()
                val model = premiumReactivateFeatureDelegate.getPendingModel()
                // A pending model with a screen model short-circuits: the pending screen is shown
                // and reactivateSubscription is not called.
                model?.screenModel?.let {
                    screenView.showReactivatePendingScreen(it)
                    return@execute
                }

                val result = premiumReactivateFeatureDelegate.reactivateSubscription()
                result.onSuccess {
                    screenView.hideLoading()
                    // model may be null or lack a screen model here, since that is the only way
                    // this line is reached.
                    screenView.showPendingReactivation(model)
                }
                result.onFailure {
                    // A message is present only for a CalraVexException carrying a server
                    // error; otherwise null is passed.
                    val errorMessage = (it as? CalraVexException)?.serverError?.errorMessage
                    screenView.showTitle(errorMessage)
                }
            }
        } else {
            execute { view, _ -> view.navigateBack() }
        }
    }

    fun onReactivateMenuItemClick() {
        execute { screenView, _ -> screenView.showLoginScreen() }
    }

    /**
     * Counts whole days from the start of today to the start of the trial end date in the default
     * time zone. Example: an end date two days ahead gives 2, a past date gives a negative count,
     * and a missing user, plan or date gives 0.
     */
    fun getTrialDaysRemaining(): Int {
        return localUserProvider.getCurrentUser()?.premiumPlanInfo?.trialEndDate?.let { date ->
            Days.daysBetween(
                LocalDate().toDateTimeAtStartOfDay(),
                LocalDate.fromDateFields(date).toDateTimeAtStartOfDay()
            ).days
        } ?: 0
    }

    /**
     * Perform any operations that relate to refreshing state of the [MainScreenView].
     */
    fun refreshState(forceRefresh: Boolean, showRefreshLoader: Boolean) {
        // Safe to call before attach only in the sense that the null helper makes it a no-op.
        helper?.refreshCreditScore(forceRefresh, showRefreshLoader)
    }

    fun checkBelteVelPageDeeplink(variation: String?) {
        // Premium accounts skip everything; otherwise a non-null variation forces the landing page
        // experiment, and the trial flag picks the message: "plusreactivate" if the trial was
        // used, "subscriptionspurchase" if not or if unknown.
        execute { screenView, _ ->
            // If the user has a premium account skip the purchase screen.
            if (localUserProvider.getCurrentUser()?.premiumAccount == true) {
                return@execute
            }

            if (localUserProvider.getCurrentUser()?.trialPeriodUsed == true) {
                if (variation != null) {
                    experimentManager.setForcedVariation(
                        Experiment.PLUS_LANDING_PAGE,
                        ExperimentVariation(variationName = variation)
                    )
                }
                screenView.showMessage("plusreactivate")
            } else {
                if (variation != null) {
                    experimentManager.setForcedVariation(
                        Experiment.PLUS_LANDING_PAGE,
                        ExperimentVariation(variationName = variation)
                    )
                }
                screenView.showMessage("subscriptionspurchase")
            }

        }
    }

    fun setPendingDeeplink(uri: Uri?) {
        pendingDeeplink = uri
    }

    fun getPendingDeeplink() = pendingDeeplink

    fun isPlus() = localUserProvider.getCurrentUser()?.isPlus() == true

    fun checkPlusUpgradeDeeplink(variation: String) {
        // Acts only for a user whose plan reports the paid 1B Plus state and has no subscription
        // change pending; then it forces the edit page variation and calls showNetworkError.
        execute { screenView, _ ->
            val currentPlusStatus =
                localUserProvider.getCurrentUser()?.premiumPlanInfo?.isPlus1BPaid() == true
            if (currentPlusStatus && localUserProvider.getCurrentUser()?.premiumPlanInfo?.subscriptionChangePending == null) {
                experimentManager.setForcedVariation(
                    Experiment.PLUS_EDIT_PAGE,
                    ExperimentVariation(variationName = variation)
                )
                screenView.showNetworkError()
            }
        }
    }

    fun setPlusFeatureDeeplink(variation: String, feature: String) {
        // Runs for every user, premium or not, and stores the feature value mapped from the
        // deeplink in settings before the purchase message is shown.
        execute { screenView, _ ->
            experimentManager.setForcedVariation(
                Experiment.PLUS_LANDING_PAGE,
                ExperimentVariation(variationName = variation)
            )
            sharedPrefDelegate.belteVelPageFeature = fromDeeplinkToPlusFeature(feature).value
            screenView.showMessage("subscriptionspurchase")
        }
    }

    fun checkPlusLPDCODeeplink(variation: String?) {
        // Same premium skip as checkBelteVelPageDeeplink, but forces the direct-checkout landing
        // experiment and shows "plus_directcheckout".
        execute { screenView, _ ->

            // If the user has a premium account skip the purchase screen.
            if (localUserProvider.getCurrentUser()?.premiumAccount == true) {
                return@execute
            }
            if (variation != null) {
                experimentManager.setForcedVariation(
                    Experiment.PLUS_LANDING_PAGE_DCO,
                    ExperimentVariation(variationName = variation)
                )
            }
            screenView.showMessage("plus_directcheckout")

        }
    }

    /**
     * Shows the reactivate entry of the menu; returns true when it asks to reactivate now.
     */
    fun checkPremiumReactivateFlow(): Boolean {
        // With no current user the view is left untouched and false is returned.
        val user = localUserProvider.getCurrentUser() ?: return false

        val model = premiumReactivateFeatureDelegate.getMenuModel()
        if (model != null) {
            execute { screenView, _ ->
                screenView.showUserProfile(
                    user,
                    model.navMenuText,
                    model.navMenuCTA,
                    model.daysLeft
                )
            }
            // The result compares the CTA text with the localized reactivate-now string, so it is
            // true only when the delegate returns exactly that resource text.
            return model.navMenuCTA == stringProvider.getString(R.string.reactivate_now)
        }

        // Without a menu model the profile is still shown, with empty texts and -1 days to mark no
        // countdown.
        execute { screenView, _ ->
            screenView.showUserProfile(
                user,
                "",
                "",
                -1
            )
        }
        return false
    }

    /**
     * Sends a Main Nav click with the given item under the Subscription vertical.
     */
    fun trackMainNavClick(navItem: String) {
        trackEvent(
            "Click", "", mapOf(
                "Click Type" to "Main Nav",
                "Nav Item" to navItem,
                "Vertical" to "Subscription"
            )
        )
    }

    fun checkRedesignCreditReportPage() {
        execute { screenView, _ ->
            screenView.showWelcome()
        }
    }

    fun checkScoreSimulationDeeplink() {
        // Premium accounts see the debt summary; others, including a null user, get the login
        // screen.
        execute { screenView, _ ->
            val isPaidCariUser = localUserProvider.getCurrentUser()?.premiumAccount == true
            if (isPaidCariUser) {
                screenView.showDebtSummary()
            } else {
                screenView.showLoginScreen()
            }
        }
    }

    fun handlePathDeeplink(path: String) {
        // Only non-premium users have the path passed to showMessage; premium users get no view
        // call.
        val paidCariUser = localUserProvider.getCurrentUser()?.premiumAccount == true
        if (paidCariUser.not()) {
            executeWhen {
                it.showMessage(path)
            }
        }
    }

    fun handleDeeplink(deeplink: String?) {
        // A null deeplink is ignored; a resolved string is parsed and opened, and an unresolved
        // one leads to showSuccess.
        deeplink?.let {
            val deeplinkResult = deeplinkParserDelegate.resolveDeeplink(it)
            if (deeplinkResult != null) {
                executeWhen { screenView ->
                    screenView.openUrl(Uri.parse(deeplinkResult))
                }
            } else {
                executeWhen { screenView ->
                    screenView.showSuccess()
                }
            }
        }
    }

    fun checkUserPremiumHelpDeeplink(host: String) {
        // Maps the host to a tab index: "theftinsurance" gives 1, "disputeresolution" gives 4, any
        // other host gives 0; only premium users are moved to the tab.
        val selectedTab = when (host) {
            "theftinsurance" -> 1
            "disputeresolution" -> 4
            else -> 0
        }

        val paidCariUser = localUserProvider.getCurrentUser()?.premiumAccount == true
        if (paidCariUser) {
            execute { screenView, _ ->
                screenView.showTabPosition(selectedTab)
            }
        }
    }

    fun getUserPremiumStatus() = getUserPremiumStatusUseCase.getPremiumStatus()

    fun isFreeTrial(): Boolean {
        // A missing user, plan or flag counts as not in a free trial.
        return localUserProvider.getCurrentUser()?.premiumPlanInfo?.freeTrialPeriod ?: false
    }

    /**
     * True only for a free-trial user who is not Plus; a null user makes the let yield null, so
     * the result is false.
     */
    fun isEligibleForPlusUpgrade() =
        isFreeTrial() && localUserProvider.getCurrentUser()?.let { !it.isPlus() } == true

    fun isPremiumAccount(): Boolean =
        localUserProvider.getCurrentUser()?.premiumAccount == true

    /**
     * Example: status PREMIUM with a non-Plus user gives false; any other status gives true
     * whatever the Plus flag.
     */
    fun hasPlusAccess() =
        getUserPremiumStatus() != UserPremiumStatus.PREMIUM || localUserProvider.getCurrentUser().isPlus()

    /**
     * A null user yields null, and null == false is false, so an unknown user is not reported as
     * unregistered.
     */
    fun isNotRegisteredCash(): Boolean =
        localUserProvider.getCurrentUser()?.isUserRegisteredCash() == false

    fun getActionName(actionType: String): ActionName = actionDetailUseCase.toActionName(actionType)

    fun isPersonalLoanFunnelEnabled(): Boolean =
        personalLoanPQFunnelUseCase.shouldShowJaldelinFunnel

    /**
     * The negation of isControlAfterFeatureTest for the credit lock experiment.
     */
    fun isCreditLockDisabled(): Boolean =
        !isControlAfterFeatureTest(experimentManager, Experiment.TU_CREDIT_LOCK)

    fun fetchUser() {
        httpRestClient.getUser { _, _ -> }
    }

    fun checkPaymentPendingFlow() {
        // The badge shows the days left to update billing while a payment is pending, 0 when that
        // count is missing, and null when no payment is pending, so the view can tell no badge
        // from a zero badge.
        execute { screenView, _ ->
            val showProgress: Int? = if (isPaymentPending(localUserProvider.getCurrentUser())) {
                localUserProvider.getCurrentUser()?.premiumPlanInfo?.daysToUpdateBillingInfo ?: 0
            } else {
                null
            }
            screenView.showBadgeCount(showProgress)
        }
    }

    fun onTellaRioEnroll() {
        execute { screenView, _ ->
            screenView.showLoading()
            val result = tellaRioInteractor.fetchTellaRioInfo()
            // A redirect URL marks the promo as seen before the charges screen opens; success
            // without a URL and any failure end in showTitle, and only a server error on the
            // matching exception type supplies a message.
            result.onSuccess {
                val redirectUrl = it.redirectUrl
                if (redirectUrl != null) {
                    sharedPrefDelegate.setTellaRioPromoSeen(true)
                    screenView.showCharges(redirectUrl)
                } else {
                    screenView.showTitle(null)
                }
            }
            result.onFailure {
                val errorMessage =
                    (it as? CalraVexException)?.serverError?.getTellaRioErrorMessage()
                screenView.showTitle(errorMessage)
            }
        }
    }

    fun onTellaRioClick() {
        // Users without plan info have rent reporting stored as the landing page feature before
        // the login screen; users with plan info get showRetry.
        executeWhen { screenView ->
            if (localUserProvider.getCurrentUser()?.premiumPlanInfo == null) {
                sharedPrefDelegate.belteVelPageFeature = PlusFeature.RENT_REPORTING.value
                screenView.showLoginScreen()
            } else {
                screenView.showRetry()
            }
        }
    }

    fun onDashboardOpened() {
        // Only an explicit true shows offers; false or a null status leads to showRetry.
        if (enrolledOrInProgress(tellaRioInteractor.getUserTellaRioStatus()) == true) {
            executeWhen { screenView ->
                screenView.showOffers()
            }
        } else {
            executeWhen { screenView ->
                screenView.showRetry()
            }
        }
    }

    fun onDismissDialog() {
        executeWhen {
            it.dismissDialog()
        }
    }
}
