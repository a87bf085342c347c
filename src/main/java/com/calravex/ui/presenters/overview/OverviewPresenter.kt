package com.calravex.ui.presenters.overview

import javax.inject.Inject

import app.analytics.events.ClickEvent2
import app.analytics.events.ModuleSeenEvent
import app.analytics.events.ScreenEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CardActionHandler
import com.calravex.creditbase.domain.billing.BillingRepository
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BStore
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.ui.items.offercategory.OfferCategory
import app.dorvirel.LexingtonLawAoopFactory
import com.torsano.autopurchase.AutoPurchase
import com.calravex.R
import com.calravex.ui.credit.overview.creditcardssesameconnect.OverviewCreditCardsSesameConnectDelegate
import com.calravex.ui.items.creditcardssesameconnect.CreditPreApprovedAoopItem
import com.calravex.util.DefaultCCAdapterCallback
import app.dorvirel.LexingtonLawOfferBulletsUseCase
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.ui.credit.overview.preApprovedCreditCards.OverviewPreApprovedCreditCardsDelegate
import com.calravex.ui.items.dorvirel.aoop.LexingtonLawAoopItem
import com.calravex.ui.items.insuranceaoop.InsuranceOfferItem
import com.calravex.ui.items.insuranceaoop.generateAnalyticsProperties
import com.calravex.ui.items.preApprovedCreditCards.PreApprovedCreditCardItem
import com.calravex.creditbase.domain.questionnaire.shouldShowQuestionnaire.ShouldShowQuestionnaireUseCase
import com.calravex.creditbase.domain.tellario.TellaRioCoordinator
import com.calravex.creditbase.domain.tellario.TellaRioRedirectUseCase
import com.calravex.creditbase.domain.tellario.updateTellaRioInfo.UpdateTellaRioInfoUseCase
import com.calravex.multiverse.presentation.ModuleType
import com.calravex.sdk.model.API.FeatureAd
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.sdk.model.NotificationBanner
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.banner.BannerInteractor
import com.calravex.ui.credit.overview.creditcardcarousel.SuggestedCardsInteractor
import com.calravex.ui.credit.overview.featuread.DefaultFeatureAdDelegate
import com.calravex.ui.credit.overview.featuread.FeatureAdHandler
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportRepository
import com.calravex.ui.credit.premium.reactivate.PremiumReactivateService
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.button.FilterButtonItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.presenters.alertslist.AlertInteractor
import com.calravex.util.extensions.getCollectionsAmount
import com.calravex.creditbase.domain.featureads.FeatureAdsDataSource
import dispatchers.DispatchersProvider
import com.calravex.util.extensions.toHtmlBulletList
import com.calravex.util.DateUtils
import com.calravex.ui.views.PremiumAOOPTileView.PremiumTileActions
import com.calravex.ui.views.PremiumCashBrazeBannerView
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import analytics.AnalyticsComposer
import providers.StringProvider
import session.UserSession
import coordinator.DataCoordinator
import com.calravex.creditbase.model.Experiment
import di.instance.JaldelinLoanInfo
import app.analytics.TellaRioAnalytics
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.extensions.getTellaRioErrorMessage
import app.bellevio.WelvoNexEligibility
import com.calravex.creditbase.model.isVariation
import com.calravex.sdk.model.TellaRioPurpose
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.util.Constants

/**
 * Presents the overview screen; the feature-ad lifecycle calls are passed unchanged to
 * featureAdDelegate.
 */
class OverviewPresenter @Inject constructor() : BasePresenter<OverviewView>(), FeatureAdHandler, OverviewCreditCardClickHandler {

    @Inject internal lateinit var overviewRepository: OverviewRepository
    @Inject internal lateinit var analyticsTracker: AnalyticsComposer
    @Inject internal lateinit var tellaRioRepository: TellaRioRedirectUseCase
    @Inject internal lateinit var updateTellaRioInfoUseCase: UpdateTellaRioInfoUseCase
    @Inject internal lateinit var creditScore3BRepository: CreditScore3BStore
    @Inject internal lateinit var cardActionHandler: CardActionHandler
    @Inject internal lateinit var stringProvider: StringProvider
    @Inject internal lateinit var clientConfigurationManager: ClientConfigurationManager
    @Inject internal lateinit var billingRepository: BillingRepository
    @Inject internal lateinit var userSession: UserSession
    @Inject internal lateinit var creditReportInteractor: PremiumCreditReportRepository
    @Inject internal lateinit var restClient: HTTPRestClient
    @Inject internal lateinit var accountManager: OverviewDataSource
    @Inject internal lateinit var reactivateInteractor: PremiumReactivateService
    @Inject internal lateinit var suggestedCardsInteractor: SuggestedCardsInteractor
    @Inject internal lateinit var bannerInteractor: BannerInteractor
    @Inject internal lateinit var clickApplyDelegate: ClickApplyDelegate
    @Inject internal lateinit var alertInteractor: AlertInteractor
    @Inject internal lateinit var shouldShowQuestionnaireUseCase: ShouldShowQuestionnaireUseCase
    @Inject internal lateinit var offerCategorySource: OverviewItemsSource
    @Inject internal lateinit var experimentManager: ExperimentsManager
    @Inject internal lateinit var lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase
    /** The PL jaldelin offer state (PlJaldelinPresenter, as DependencyModule provides it). */
    @Inject internal lateinit var overviewState: OverviewState
    /** Whether the cash modules show (the cash dashboard's own eligibility rule). */
    @Inject internal lateinit var cashModuleStateInteractor: WelvoNexEligibility
    /** The rent reporting banner's analytics. */
    @Inject internal lateinit var tellaRioAnalytics: TellaRioAnalytics
    /** The featured ad's source, scope and dispatchers (featureAdDelegate's). */
    @Inject internal lateinit var featureAdsInteractor: FeatureAdsDataSource
    @Inject internal lateinit var coroutineScope: CoroutineScope
    @Inject internal lateinit var dispatchersProvider: DispatchersProvider

    /** The pre-approved card placement; without it the overview shows no pre-approved card. */
    internal var preApprovedCreditCardsDelegate: OverviewPreApprovedCreditCardsDelegate? = null

    /** The credit repair (DorviRel) module's item and its negative-marks link. */
    private val dorviRelDelegate by lazy {
        LexingtonLawAoopFactory(
            restClient,
            analyticsTracker,
            clientConfigurationManager,
            experimentManager,
            stringProvider,
            lexingtonLawUseCase,
        ) { action -> executeWhen { view -> action(view) } }
    }

    /** The pre-approved cards module (sesame connect placement); its links call back here. */
    private val sesameConnectDelegate by lazy {
        OverviewCreditCardsSesameConnectDelegate(experimentManager, restClient, analyticsTracker) { call -> call(this) }
    }

    /** The offer categories last given to the view, in the carousel's order. */
    private var shownOfferCategories: List<OfferCategory> = emptyList()

    private var shouldShowAlertBell: Boolean = false

    fun setShouldShowAlertBell(show: Boolean) {
        shouldShowAlertBell = show
    }
    private var dataCoordinator: TellaRioCoordinator? = null
    internal lateinit var containerName: String
    private lateinit var featureAdDelegate: DefaultFeatureAdDelegate
    internal lateinit var filterButtonItems: List<FilterButtonItem>

    /** Ids of the modules whose seen events were sent; each module's events go out once. */
    private val seenModuleIds = mutableSetOf<String>()

    private val tooltipDelegate by lazy {
        DefaultTooltipDelegate(analyticsTracker, clientConfigurationManager, stringProvider) { action ->
            executeWhen { view -> action(view) }
        }
    }

    fun trackEvent(eventName: String, screenName: String, properties: Map<String, String>?) {
        analyticsTracker.track(ScreenEvent(screenName, eventName, properties.orEmpty()))
    }

    /**
     * The first time a module is visible, each of eventTypes is sent for it (with its module name,
     * when given, as "Module Name") and its seen actions run. Hidden modules send nothing.
     */
    fun trackModuleVisibility(
        moduleId: String,
        isVisible: Boolean,
        containerName: String,
        moduleName: String? = null,
        properties: Map<String, String> = emptyMap(),
        onSeen: (() -> Unit)? = null,
        onSeenActions: List<() -> Unit> = emptyList(),
        eventTypes: List<String>,
    ) {
        if (!isVisible || !seenModuleIds.add(moduleId)) return
        val eventProperties = moduleName?.let { properties + ("Module Name" to it) } ?: properties
        eventTypes.forEach { trackEvent(it, containerName, eventProperties) }
        onSeen?.invoke()
        onSeenActions.forEach { it() }
    }

    /** A module seen on the view's screen, sent under the view's container name. */
    fun trackModuleSeen(moduleName: String, vertical: String) {
        executeWhen { view -> analyticsTracker.track(ModuleSeenEvent(view.containerName, moduleName, vertical)) }
    }

    fun onTooltipClicked(tooltipInfo: TooltipInfo, moduleName: String, moduleHeading: String?, pageName: String) {
        tooltipDelegate.onTooltipClick(tooltipInfo, moduleName, moduleHeading, pageName)
    }

    /**
     * A card detail's tooltip: tracked and shown as an HTML bullet list; details without tooltip
     * text do nothing.
     */
    fun onCreditCardClicked(
        creditCardDetailInfo: CreditCardDetailInfo,
        creditCard: CreditCard,
        moduleName: String,
        moduleHeading: String?,
        pageName: String,
    ) {
        val tooltip = creditCardDetailInfo.getTooltipText?.invoke(creditCard) ?: return
        analyticsTracker.track(
            ClickEvent2(
                "Tooltip",
                pageName,
                mapOf(
                    "Tooltip" to creditCardDetailInfo.analyticsTooltipType,
                    "Module Name" to moduleName,
                    "Module Heading" to (moduleHeading ?: ""),
                ),
                "Not Applicable",
            ),
        )
        executeWhen { view -> view.setTooltipHtml(tooltip.toHtmlBulletList('|')) }
    }

    override fun onStartFeatureAd() {
        featureAdDelegate.showAd()
    }

    override fun onStopFeatureAd() {
        featureAdDelegate.hideAd()
    }

    override fun onResumeFeatureAd() {
        featureAdDelegate.onAdDismissed()
    }

    fun checkForAlertBell() {
        execute { view, _ ->
            // The loading state covers only the unread-alert check and is hidden once the bell
            // flag is set.
            view.showLoading()
            val hasUnreadAlerts = alertInteractor.shouldShowAlertBell()
            setShouldShowAlertBell(hasUnreadAlerts)
            view.hideLoading()
        }
    }

    fun get3BCreditScore(forceReload: Boolean) {
        execute { view, _ ->
            // Each bureau detail gets the next update date before either display path sees it. A
            // failed or null result goes to showCreditScores(null), so the view always gets a
            // call.
            creditScore3BRepository.get3BCreditScore(forceReload).getOrNull()?.let { info ->
                info.creditScoreDetails?.forEach { bureauDetail ->
                    bureauDetail.next3BUpdateDate = creditScore3BRepository.getNextUpdateDate()
                }
                val user = userSession.currentUser
                // Free-trial text needs a known user on a free trial and more than one bureau
                // score. A null user or a single score takes the regular path.
                if (user?.premiumPlanInfo?.freeTrialPeriod == true && (info.creditScoreDetails?.size ?: 0) > 1) {
                    getFreeTrialScoresConvertTextModel(info)
                } else {
                    view.onCreditScore3BLoaded(info)
                }
            } ?: run {
                view.onCreditScore3BLoaded(null)
            }
        }
    }

    override fun onAttach(view: OverviewView, firstAttach: Boolean, currentAttach: Boolean) {
        super.onAttach(view, firstAttach, currentAttach)
        // This runs on every attach, not only the first, so the modules reload each time the view
        // comes back.
        showModules()
    }

    override fun onAttachFirst(view: OverviewView) {
        super.onAttachFirst(view)

        // The featured ad starts loading on the first attach.
        featureAdDelegate = DefaultFeatureAdDelegate(
            featureAdsInteractor,
            coroutineScope,
            dispatchersProvider,
            clientConfigurationManager,
            stringProvider,
            view.containerName,
            analyticsTracker,
            OverviewPresenterFeatureAdDisplayLink(this),
            OverviewPresenterFeatureAdDisplayTooltip(this),
            OverviewPresenterFeatureAdTryLoading(this),
            OverviewPresenterFeatureAdGetFeatureAd()
        )

        // The coordinator is built only on the first attach, and later attaches reuse it.
        dataCoordinator = DataCoordinator(
            analyticsTracker,
            tellaRioRepository,
            cardActionHandler,
            userSession,
        )

        if (bannerInteractor.isDorbeRaReady()) {
            view.showCollectionsAmount(restClient.dorbeRa.getCollectionsAmount())
        }

        // The time-sensitive alert is gated by the suggested-cards flag. The banner event is
        // tracked only when a banner is actually shown.
        if (bannerInteractor.isSuggestedCardsEnabled()) {
            bannerInteractor.getTimeSensitiveAlert()?.let {
                view.showAlertBanner(it)
                trackBannerEvent(view.containerName, it.banner)
            }
        }
        checkReactivateStatus()
        checkForAlertBell()
    }

    suspend fun setSuggestedCardsDefaultFilterItems() {
        suggestedCardsInteractor.getCreditCardFilters().getOrNull()?.let { cards ->
            cards.firstOrNull()?.let {
                // Only the first filter is set as the default. An empty list or a failed
                // fetch leaves the filters as they are.
                execute(suggestedCardsDefaultFilterAction(this, it))
            }
        }
    }

    private fun hasSuggestedCardsModule(modules: List<ModuleType>): Boolean {
        return modules.contains(ModuleType.SuggestedCards)
    }

    /**
     * Both conditions must hold: the module is in the list and the banner interactor reports it
     * enabled.
     */
    private fun shouldShowSuggestedCards(modules: List<ModuleType>): Boolean {
        return hasSuggestedCardsModule(modules) &&
            bannerInteractor.isSuggestedCardsModuleEnabled()
    }

    fun showModules() {
        execute { view, scope ->
            // The two loads are launched separately so they run independently and a slow one does
            // not delay the other.
            scope.launch {
                loadCreditCardModules(scope, view)
            }
            scope.launch {
                loadCreditCardSesameConnect(scope, view)
            }
        }
    }

    /**
     * The overview's numbered action (AOOP) modules, in the order the data source gives them (it
     * has already de-duplicated their cards); no module has a page size of its own.
     */
    private suspend fun loadCreditCardModules(scope: CoroutineScope, view: OverviewView) {
        val moduleIds = accountManager.loadSummary()
        view.showAoopModules(moduleIds.toMutableList(), mutableMapOf())
    }

    /**
     * The sesame connect placement of the pre-approved cards: its experiment is activated, so the
     * view's variation check counts this user; the cards themselves come with the offers load.
     */
    private fun loadCreditCardSesameConnect(scope: CoroutineScope, view: OverviewView) {
        experimentManager.activate(Experiment.SESAME_CONNECT_OVERVIEW_PLACEMENT)
    }

    override fun getFeatureAd(): FeatureAd? {
        return featureAdDelegate.getFeatureAd()
    }

    private fun checkReactivateStatus() {
        // View work is scheduled only when a pending reactivate model exists.
        reactivateInteractor.getPendingModel()?.let { reactivateModel ->
            execute { view, _ -> view.showReactivate(reactivateModel) }
        }
    }

    internal fun trackBannerEvent(containerName: String, banner: NotificationBanner) {
        analyticsTracker.track(
            ClickEvent2(
                "Notifications Banner",
                containerName,
                getBannerParams(banner),
                "Not Applicable",
            ),
        )
    }

    internal fun getBannerParams(banner: NotificationBanner): Map<String, String> = propertiesOfNotBlank(
        "Banner Type" to banner.bannerType,
        "Banner Mode" to banner.bannerMode,
        "Notification Type" to banner.notification.type,
    )

    /** The pairs whose values are neither null nor blank. */
    private fun propertiesOfNotBlank(vararg pairs: Pair<String, String?>): Map<String, String> =
        pairs.mapNotNull { (key, value) -> value?.takeIf { it.isNotBlank() }?.let { key to it } }.toMap()

    /** Set by checkLastScoreUpdate: the scores were last updated on another day than today. */
    private var scoresOutdated = false

    /** lastScoreUpdate is the date CSPreferences stored at the last score update, or null. */
    fun checkLastScoreUpdate(lastScoreUpdate: String?) {
        scoresOutdated = lastScoreUpdate != DateUtils.stringFromCalendarUS(Calendar.getInstance())
    }

    fun shouldRefresh(): Boolean = scoresOutdated

    fun refresh() {
        scoresOutdated = false
        loadOverview()
    }

    /** Reloads the scores from the server and the modules. */
    fun loadOverview() {
        get3BCreditScore(true)
        showModules()
    }

    fun loadOverviewData() {
        execute { _, _ -> checkQuestionnairePrompt() }
    }

    fun loadPremiumScores() {
        get3BCreditScore(false)
    }

    fun loadPremiumAlerts() {
        checkForAlertBell()
    }

    /** The premium tile, once the TellaRio info is up to date. */
    fun loadPremiumFeatures() {
        execute { _, scope -> OverviewPresenterGetPremiumTileInfo(this)(scope) }
    }

    fun loadPremiumOffers() {
        showModules()
    }

    fun loadFreeUserModules() {
        showModules()
    }

    /** The category filters of the credit card carousel: those with an icon, in their order. */
    fun getCreditCardFilters(): List<CreditCardFilter> =
        CreditCardFilter.values().filter { it.iconResId != -1 }.sortedBy { it.position }

    fun onCreditCardFilterClicked(filter: CreditCardFilter) {
        executeWhen { view ->
            trackEvent("Click", view.containerName, mapOf("Click Type" to filter.analyticsTag))
            view.onCreditCardCategory(filter)
        }
    }

    fun onSeeAllCreditCardsClicked() {
        executeWhen { view -> view.onSeeMoreCards() }
    }

    fun onOfferCategoryClicked(category: OfferCategory) {
        executeWhen { view -> view.openOfferCategory(category) }
    }

    fun onCollectionsGuideBannerClicked() {
        execute { view, scope -> OnClickCollectionsGuideBannerCoroutine(this)(view, scope) }
    }

    fun onTimeSensitiveAlertClicked() {
        execute { view, scope -> OnClickTimeSensitiveAlertCoroutine(this)(view, scope) }
    }

    fun onTimeSensitiveAlertCloseClicked() {
        execute { view, scope -> OnClickTimeSensitiveAlertCloseCoroutine(this)(view, scope) }
    }

    fun onQuestionnairePromptClick() {
        executeWhen { view -> view.openOverviewQuestionnaire() }
    }

    /** The view opens the profile; the click is tracked here. */
    fun onUpdateEmailClicked(screenName: String) {
        trackEvent("Click", screenName, mapOf("Click Type" to "Update Email"))
    }

    /** A free user's call to action on the bureau tabs leads to the subscription. */
    fun onFreeUser3BTabsCtaClick() {
        executeWhen { view -> view.openSubscription(null) }
    }

    /** After a free trial converts, the new report (where the user may get one) and the scores load. */
    fun onCheckoutCompleted() {
        execute { _, scope -> OverviewPresenterGetNewCreditReportAfterConvert(this)(scope) }
    }

    fun handleDeeplink(deeplink: String) {
        executeWhen { view -> onDeeplink(view, deeplink) }
    }

    fun onScreenResumed(screenName: String) {
        containerName = screenName
        execute { _, _ -> checkQuestionnairePrompt() }
    }

    /** Modules seen on the next visit are tracked again. */
    fun onScreenPaused() {
        seenModuleIds.clear()
    }

    fun trackDashboardView() {
        executeWhen { view -> trackEvent("View Dashboard", view.containerName, null) }
    }

    fun handleSeeRatesFees(creditCard: CreditCard?, screenName: String, title: String) {
        val tcUrl = creditCard?.tcUrl ?: return
        trackEvent("Rates & Fees", screenName, propertiesOfNotBlank("Module Heading" to creditCard.moduleHeading))
        executeWhen { view -> view.onOpenUrl(tcUrl, title) }
    }

    fun handleSeeMoreTapped(placement: String?, moduleHeading: String?, screenName: String) {
        trackEvent("See More", screenName, propertiesOfNotBlank("Placement" to placement, "Module Heading" to moduleHeading))
        executeWhen(seeMoreTappedAction)
    }

    fun handleApprovalOddsTapped(screenName: String) {
        trackEvent("Approval Odds", screenName, null)
        executeWhen(approvalOddsTappedAction)
    }

    fun handleRatingViewTapped(creditCard: CreditCard?, pagePosition: String?, screenName: String) {
        if (creditCard == null) return
        trackEvent("Rating", screenName, propertiesOfNotBlank("Module Heading" to creditCard.moduleHeading))
        executeWhen(ratingViewAction(creditCard, pagePosition.orEmpty()))
    }

    /** The offer categories of the overview's carousel, placed by the user's credit score. */
    fun loadOfferCategories() {
        val creditScore = restClient.dorbeRa?.creditScore ?: return
        val categories = offerCategorySource.items.filterIsInstance<OfferCategory>()
        shownOfferCategories = categories
        executeWhen { view -> view.showOfferCategories(creditScore, categories) }
    }

    /** A credit card category of the carousel scrolled into view: tracked once as a seen module. */
    fun onCreditCardCategoriesVisible(position: Int) {
        val filter = getCreditCardFilters().getOrNull(position) ?: return
        executeWhen { view ->
            trackModuleVisibility("creditCardCategory$position", true, view.containerName, filter.analyticsTag,
                mapOf("Vertical" to "Credit Card"), eventTypes = listOf("Seen Module"))
        }
    }

    /** An offer category of the carousel scrolled into view: tracked once as a seen module. */
    fun onOfferCategoriesVisible(position: Int) {
        val category = shownOfferCategories.getOrNull(position) ?: return
        executeWhen { view ->
            trackModuleVisibility("offerCategory$position", true, view.containerName, category.analyticsNavLocation,
                mapOf("Vertical" to category.vertical), eventTypes = listOf("Seen Module"))
        }
    }

    /** The credit repair module's item, placed at the given module and offer positions. */
    fun getLexingtonLawRedesignInfo(pageName: String, position: Int, location: String, nextOfferPosition: Int): LexingtonLawAoopItem =
        dorviRelDelegate.createItem(pageName, position, location, nextOfferPosition, null)

    /** The credit repair module's negative-marks link. */
    fun onLexingtonLawRedesignClicked() {
        dorviRelDelegate.requestContainer()
    }

    /** An insurance type of the insurance action scrolled into view (index: its place in the row). */
    fun onInsuranceOfferClicked(offerItem: InsuranceOfferItem, index: Int) {
        executeWhen { view ->
            trackEvent("Seen Offer", view.containerName, offerItem.generateAnalyticsProperties(view.containerName, index))
        }
    }

    /** The pre-approved cards module at the given module and offer positions. */
    fun getPreApprovedInfo(
        pageName: String,
        moduleIndex: Int,
        nextOfferPosition: Int,
        callback: DefaultCCAdapterCallback,
        onCreditCardTooltipClick: (CreditCardDetailInfo, CreditCard) -> Unit,
        onTooltipClick: (TooltipInfo) -> Unit,
    ): CreditPreApprovedAoopItem = sesameConnectDelegate.createPreApprovedItem(
        pageName,
        moduleIndex,
        nextOfferPosition,
        stringProvider.getString(R.string.preapproved_credit_card_aoop_title),
        stringProvider.getString(R.string.preapproved_credit_card_aoop_subtitle),
        callback,
        onCreditCardTooltipClick,
        onTooltipClick,
    )

    /** The screen was opened to check out the actions: the view scrolls to the action modules. */
    fun showCheckOutActions(screenName: String) {
        execute { _, _ -> scrollToAction() }
    }

    /** The potential score's action: the view scrolls to the actions that raise the score. */
    fun onScoreActionClicked(screenName: String) {
        showCheckOutActions(screenName)
    }

    /**
     * The redesigned credit repair card shows the offer bullets of the offer copy experiment; its
     * control arm (no bullets) keeps the legacy card.
     */
    fun isLexingtonLawRedesignEnabled(): Boolean = lexingtonLawUseCase.getOfferBullets() != null

    /** The PL jaldelin offer for the user's requested amount, or null. */
    fun getJaldelinOffer(): JaldelinLoanInfo? = overviewState.getState()

    fun getJaldelinOfferPosition(): String? = getJaldelinOffer()?.loan?.offerPosition

    /** Money was added (the funding flow finished): the modules are reloaded with the new balance. */
    fun onAddMoneyResult(success: Boolean) {
        if (success) showModules()
    }

    /**
     * The cash modules show for users the cash dashboard counts as eligible for its cash modules
     * (WelvoNexEligibility.isEligibleForWelvoNex, as BalanceDashboardPresenter decides them).
     */
    fun shouldShowCashModules(): Boolean = cashModuleStateInteractor.isEligibleForWelvoNex()

    /** The credit booster's not-funded prompt: the enrolled cash account has not received its first funds. */
    fun shouldShowBoosterPrompt(): Boolean = isCashAccountUnfunded()

    /** The add money prompt: an enrolled cash account (the booster prompt takes precedence). */
    fun shouldShowAddMoneyPrompt(): Boolean = isCashAccountEnrolled()

    /** A free user who has just logged in sees the premium upsell's default text. */
    fun onFreeUserLoggedIn() {
        executeWhen { view -> view.showPremiumUpsell(null) }
    }

    /** The credit score's click: the score is updated, as on the redesigned overview's score dials. */
    fun onCreditScoreClicked() {
        executeWhen { view -> view.onUpdateScoreClick() }
    }

    /** The score card's click: tracked, then the score is updated. */
    fun onCreditCheckClicked(screenName: String) {
        trackEvent("Click", screenName, mapOf("Click Type" to "Credit Check"))
        executeWhen { view -> view.onUpdateScoreClick() }
    }

    /**
     * The rent reporting banner of the given type (and call to action, when given) on the premium
     * tile, from the user's rent reporting info; without that info nothing is shown.
     */
    fun loadBanner(bannerType: RRAOOPBannerType, ctaType: RRAOOPCtaType?, screenName: String) {
        val info = tellaRioRepository.getTellaRioInfo() ?: return
        executeWhen { view -> view.showTellaRioInfo(info.copy(bannerType = bannerType, ctaType = ctaType ?: info.ctaType)) }
    }

    /**
     * The rent reporting banner's call to action, routed as the redesigned overview routes it
     * (OverviewRedesignViewModel.onTellaRioBannerCtaClicked): pre-qualification, the bank or
     * document page, the details (help), the status page, the setup (onboarding) or the enrollment.
     */
    fun onRrAoopCtaClick(bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType?, screenName: String) {
        tellaRioAnalytics.trackBannerCta(bannerType, ctaType, screenName, true, tellaRioAnalytics.isPlusUser())
        val getStarted = RRAOOPCtaType.GET_STARTED
        if (ctaType == getStarted && experimentManager.getVariation(Experiment.PREMIUMRENTREPORTINGPREQUAL_AND).isVariation
            || bannerType == RRAOOPBannerType.PRE_QUALIFICATION
        ) {
            executeWhen { view -> view.openPreQualification() }
        } else if (ctaType != getStarted && bannerType != RRAOOPBannerType.PROMO_CARD) {
            when (bannerType) {
                null, RRAOOPBannerType.NO_BANNER -> executeWhen { view -> view.showTellaRioSetup() }
                RRAOOPBannerType.BANK_DISCONNECTED -> execute { _, _ -> openTellaRioPurpose(TellaRioPurpose.ACCOUNTS.toString()) }
                RRAOOPBannerType.WAITING_FOR_INFORMATION -> execute { _, _ -> openTellaRioPurpose(TellaRioPurpose.DOCUMENTS.toString()) }
                RRAOOPBannerType.UNABLE_TO_VERIFY,
                RRAOOPBannerType.VOR_REJECTED -> executeWhen { view -> view.openTellaRioDetails() }
                else -> execute { _, scope -> OverviewPresenterGetTellaRioURL(false, this)(scope) }
            }
        } else {
            execute { _, scope -> OverviewPresenterGetTellaRioURL(true, this)(scope) }
        }
    }

    /** The rent reporting page for the purpose (accounts, documents); a failure shows its message. */
    private suspend fun openTellaRioPurpose(purpose: String) {
        val result = tellaRioRepository.updateStatus(purpose)
        val url = result.getOrNull()?.redirectUrl
        executeWhen { view ->
            if (url != null) {
                view.openTellaRio(url)
            } else {
                view.onRequestFailed((result.exceptionOrNull() as? CalraVexException)?.serverError?.getTellaRioErrorMessage())
            }
        }
    }

    /**
     * The story categories for this user: premium or not, cash or not (Constants.StorytellerCategory).
     */
    fun loadStorytellerInfo() {
        val premium = userSession.currentUser?.premiumAccount == true
        val categories = listOf(
            if (premium) Constants.StorytellerCategory.PREMIUM else Constants.StorytellerCategory.NON_PREMIUM,
            if (isCashAccountEnrolled()) Constants.StorytellerCategory.CASH else Constants.StorytellerCategory.NON_CASH,
        )
        executeWhen { view -> view.onStorytellerInfoGet(categories) }
    }

    /** The locked 3B dials are the free user's upsell; premium users see their own dials. */
    fun shouldShowLockedDials(): Boolean = userSession.currentUser?.premiumAccount != true

    /** The credit card debt module: the view opens the credit cards' debt details. */
    fun onCreditCardDebtClicked() {
        executeWhen { view -> view.onPremiumTileAction2(PremiumTileActions.CREDIT_CARDS) }
    }

    /** The self-reported income was saved: the modules reload, as the income module decides on it. */
    fun onSelfReportedIncomeUpdated() {
        showModules()
    }

    /**
     * The premium cash (Braze content card) banner: claiming the offer opens the cash enrollment
     * from Braze (skipping its promo page when the card says so), the direct deposit offer opens
     * direct deposit, and the terms link opens the link it carries.
     */
    fun onPremiumCashBannerAction(action: PremiumCashBrazeBannerView.PremiumCashBannerAction, detail: String?) {
        executeWhen { view ->
            when (action) {
                PremiumCashBrazeBannerView.PremiumCashBannerAction.CLAIM_OFFER -> view.openWelvoNexFromBraze(false)
                PremiumCashBrazeBannerView.PremiumCashBannerAction.CLAIM_OFFER_SKIP_PROMO -> view.openWelvoNexFromBraze(true)
                PremiumCashBrazeBannerView.PremiumCashBannerAction.DIRECT_DEPOSIT -> view.openDirectDeposit()
                PremiumCashBrazeBannerView.PremiumCashBannerAction.TERMS_LINK -> view.openWebPage(detail)
            }
        }
    }

    /** Rent reporting was set up: the premium tile is reloaded with the new TellaRio info. */
    fun setTellaRioEnabled(enabled: Boolean) {
        if (enabled) loadPremiumFeatures()
    }

    /** A card's tooltip in the pre-approved cards module: tracked, then its pre-approval text shown. */
    fun onPreApprovedCardClicked(item: PreApprovedCreditCardItem) {
        trackEvent("Tooltip", "Overview", mapOf("Module Type" to "PreApproved Ad"))
        executeWhen { view -> view.showTooltip(item.titleToolTipContent) }
    }

    override fun handleCreditCardCategoryClick(category: CreditCardFilter) {
        executeWhen { view -> view.onCreditCardCategory(category) }
    }

    override fun handleOnGoToMarketplaceClick() {
        executeWhen { view -> view.onSeeMoreCards() }
    }

    override fun handleOnSeeMoreClicked() {
        executeWhen { view -> view.onSeeMoreCards() }
    }

    /** The pre-approved card the placement shows, once the delegate has loaded it. */
    fun getPreApprovedCardModel(): PreApprovedCreditCardItem? = preApprovedCreditCardsDelegate?.cardItem

    fun onPreApprovedTooltipClicked(item: PreApprovedCreditCardItem) {
        preApprovedCreditCardsDelegate?.onPreApprovedCreditCardTooltipClick(item)
    }

    fun onPreApprovedRatesAndFeesClicked(item: PreApprovedCreditCardItem) {
        preApprovedCreditCardsDelegate?.onPreApprovedCreditCardRatesAndsFeesClick(item)
    }

    fun onPreApprovedApplyNowClicked(item: PreApprovedCreditCardItem) {
        preApprovedCreditCardsDelegate?.onPreApprovedCreditCardApplyNowButtonClick(item)
    }

    /** The placement's "see more": the other cards are in the card marketplace. */
    fun onSeeMorePreApprovedOffersClicked(item: PreApprovedCreditCardItem) {
        executeWhen { view -> view.onSeeMoreCards() }
    }

    fun isCashAccountEnrolled(): Boolean = restClient.isUserEnrolledCash()

    /** An enrolled cash account that has not received its first funds. */
    fun isCashAccountUnfunded(): Boolean = restClient.getCashProfileInfo()?.receivedFirstFund == false

    /** The user chose to enroll in cash later. */
    fun shouldShowWelvoNexLater(): Boolean = restClient.isUserEnrollLaterCash()

    /** The user's pre-approved credit cards; none when the client holds no list. */
    fun getPreApprovedCards(): List<CreditCard> = restClient.getPreApprovedCards().orEmpty()

    /** The pre-approved card the placement shows and tracks: the first of the list. */
    fun getPreApprovedCreditCard(): CreditCard? = getPreApprovedCards().firstOrNull()

    /** A module's "See all options": tracked, then the category's offers open. */
    fun onSeeAllOffersClicked(screenName: String, category: OfferCategory) {
        analyticsTracker.track(ClickEvent2("See all options", screenName, mapOf("Module Name" to category.analyticsNavLocation), category.vertical))
        executeWhen { view -> view.openOfferCategory(category) }
    }

    /** The loan amount of the purchase loan the auto purchase module shows. */
    private var autoPurchaseLoanAmount = 0

    fun setAutoPurchaseAmount(loanAmount: Int) {
        autoPurchaseLoanAmount = loanAmount
    }

    /** The car cost entered in the auto purchase module: the view loads the purchase loan for it. */
    fun onAutoPurchaseSubmitted(autoPurchase: AutoPurchase, screenName: String) {
        executeWhen { view -> view.loadAutoPurchase(autoPurchase.amount) }
    }

    /** A loan picked in the auto purchase module: tracked, then its details open. */
    fun onAutoLoanClicked(autoLoan: AutoLoan, screenName: String) {
        trackEvent("View offer", screenName, mapOf("Module Name" to "Auto Loan Purchase"))
        executeWhen { view -> view.openAutoPurchase(autoLoan) }
    }

    /** A premium tile's action: tracked, then the view opens the tab the action names. */
    fun onPremiumTileAction(action: PremiumTileActions, screenName: String) {
        trackEvent("Click", screenName, mapOf("Click Type" to action.name))
        executeWhen { view -> view.onPremiumTileAction2(action) }
    }

    /** Reloads the scores and modules (after the alert settings were saved). */
    fun refreshOverview() {
        loadOverview()
    }

    /** A failed request's error, when there is one, stops the refresh and is shown. */
    fun showServerError(error: ServerError?) {
        error?.let { showError(it) }
    }

    /** The featured ad's apply button: the delegate records the apply and opens the partner's page. */
    fun onPrimaryCtaClicked(screenName: String) {
        featureAdDelegate.onAdDismissed()
    }

    /** The featured ad's tooltip. */
    fun onSecondaryCtaClicked() {
        featureAdDelegate.showAd()
    }

    /** The featured ad's terms link. */
    fun onFeatureAdLinkClicked() {
        featureAdDelegate.hideAd()
    }

    /**
     * The email prompt's switch: credit monitoring emails and offers are turned on in the user's
     * alert settings; the overview reloads once they are saved, and a failure is shown. Without
     * loaded settings nothing is written.
     */
    fun enableEmailNotifications(screenName: String) {
        val alertSettings = restClient.alertSettings
        if (alertSettings == null) {
            executeWhen { it.hideLoading() }
            return
        }
        alertSettings.creditMonitoring?.email = 1
        alertSettings.marketing?.offerAndSavings = 1
        restClient.putAlertSettings(
            alertSettings,
            OverviewPresenterEnableAlertSettingsOnSuccess(this),
            OverviewPresenterEnableAlertSettingsOnError(this)
        )
    }

    /** A tile of the premium tiles row, by position: the action of the same position in PremiumTileActions. */
    fun onPremiumTileClicked(tilePosition: Int) {
        val action = PremiumTileActions.values().getOrNull(tilePosition) ?: return
        executeWhen { view -> view.onPremiumTileAction(action) }
    }

    private fun getFreeTrialScoresConvertTextModel(scoreModel: CreditScore3BDetails) {
        val convertTextModel = overviewRepository.getFreeTrialScoreConvertModel()
        execute(OverviewPresenterGetFreeTrialScoresConvertTextModel(scoreModel, convertTextModel, this))
    }

    private fun showError(error: ServerError) {
        executeWhen { applyError(error, it) }
    }

    private fun applyError(error: ServerError, view: OverviewView) {
        // The refresh indicator is stopped before the error is shown, so it does not keep spinning
        // behind it.
        view.hideRefresh()
        view.onServerError(error)
    }

    private fun refreshViewState() {
        executeWhen { applyRefreshState(it) }
    }

    private fun applyRefreshState(view: OverviewView) {
        view.hideRefresh()
    }
}
