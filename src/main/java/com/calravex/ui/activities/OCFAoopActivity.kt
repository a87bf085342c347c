/*
 * Shows one action-page module, picked by an integer type, inside a scrolling container. onCreate
 * reads the type from the launching intent or the saved state, and setUpClickCallbacks wires the
 * two footer disclosures before calling loadAoopModule. loadAoopModule clears the container, reads
 * cards and credit data from the shared HTTPRestClient instance, and builds the view for that
 * type. The view is kept in aoopView, which onResume asks to track its offer and onCardUpdated
 * rebuilds. The many listener overrides and private card handlers are handed to those views as
 * callbacks: they record analytics under the type's page name and pass on to base-class handlers
 * for apply, details, tooltips and web links.
 */
package com.calravex.ui.activities

import app.analytics.events.ClickEvent2 as ClickEvent
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.calravex.CalraVexActivity
import com.calravex.R
import app.injection.AppComponent2
import analytics.AnalyticsComposer
import providers.StringProvider
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.isExperimentEnabled
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyView
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditFoundationAoopItem
import com.calravex.sdk.model.CreditLimitAoopInfo
import com.calravex.sdk.model.CreditUsageRewardsAoopItems
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.SimulatorNewScoreIncreaseAoopItem
import com.calravex.sdk.model.SimulatorOvertimeAoopItem
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.CreditCardDetailInfo
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.ui.items.selflender.DefaultSelfLenderSimulatorOvertimeDelegate
import com.calravex.ui.items.simulatornewscoreincrease.DefaultSimulatorNewScoreIncreaseItemDelegate
import com.calravex.ui.views.CreditCardScoreIncreaseView
import com.calravex.ui.views.CreditFoundationView
import com.calravex.ui.views.CreditLimitAoopView
import com.calravex.ui.views.CreditRepairAoopView
import com.calravex.ui.views.CreditUsageAoopView
import com.calravex.ui.views.CreditUsageRewardsView
import com.calravex.ui.views.ScoreOvertimeAoopView
import com.calravex.ui.views.SelfLenderScoreOverTimeView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.util.AoopView
import com.calravex.util.CSPreferences
import com.calravex.util.DialogUtils
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.ICSPreferences
import com.calravex.util.UpdateCardCallback
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.performTrackingSeenOffer
import com.calravex.util.extensions.toHtmlBulletList
import app.binding.AoopActivityBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dorvirel.LexingtonLawOfferBulletsUseCase

/**
 * Implements the listener interfaces that the module views and footers expect, so the activity
 * passes itself as `this` wherever a view needs a listener, a callback owner or a seen-offer
 * tracker.
 */
class OCFAoopActivity : CalraVexActivity(),
    SelfLenderScoreOverTimeView.SelfLenderActionListener,
    FullCCAdapterCallback, UpdateCardCallback, TrackSeenOfferScreen, ClickApplyView,
    FooterViewClickListeners {

    /**
     * Inflated in onCreate before setUpClickCallbacks runs, so loadAoopModule, which reads the
     * container and footers through it, must never run before that point.
     */
    private lateinit var binding: AoopActivityBinding

    // Module type, passed in and saved under the "param_type" key
    private var paramType = 0
    /**
     * The module currently shown, held so onResume can track it. It stays null when the branch for
     * the type builds nothing, and then nothing is added to the container.
     */
    private var aoopView: AoopView? = null

    /**
     * These four are filled by activityComponent.injectOCFAoopActivity, which onCreate calls
     * first, before super.onCreate, so they are ready before any module is built.
     */
    @Inject lateinit var configurationManager: ClientConfigurationManager
    @Inject lateinit var clickApplyDelegate: ClickApplyDelegate
    @Inject lateinit var lexingtonLawUseCase: LexingtonLawOfferBulletsUseCase
    @Inject lateinit var icsPreferences: ICSPreferences
    /**
     * Kept in a field so that one listener instance is built and then registered on the scroll
     * view.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Without the rename, the JVM getter of this lazy property would be named
     * getSelfLenderDelegate and clash with the private function of that name further down.
     */
    @get:JvmName("selfLenderDelegateLazy")
    private val selfLenderDelegate: DefaultSelfLenderSimulatorOvertimeDelegate by lazy { createSelfLenderDelegate() }
    /**
     * A getter, not a stored value: each access asks AppComponent2.instance again, and the two
     * properties below work the same way.
     */
    private val experimentManager: ExperimentsManager
        get() = AppComponent2.instance.getExperimentsManager()
    private val stringProvider: StringProvider
        get() = AppComponent2.instance.getStringProvider()
    private val analyticsComposer: AnalyticsComposer
        get() = AppComponent2.instance.getAnalyticsComposer()
    /**
     * Storage that TrackSeenOfferScreen requires; this class only creates it empty and leaves its
     * use to the seen-offer code.
     */
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    /**
     * Maps paramType to the page name used in all tracking and handler calls. Types 5 and 8 share
     * one name, and 0, 1 and any unknown value fall to the else branch, so a credit rewards page
     * (type 1) reports "Action Page - Credit Usage".
     */
    override fun getPageName(): String {
            var pageName: String
            when (paramType) {
                2 -> pageName = "Action Page - Credit Foundation"
                3 -> pageName = "Action Page - Higher Credit Limit"
                4 -> pageName = "Action Page - Credit Repair"
                5, 8 -> pageName = "Action Page - New Card Score Increase"
                6 -> pageName = "Action Page - Self Lender Score Over Time"
                7 -> pageName = "Action Page - Bad Payment History Score Increase"
                else -> pageName = "Action Page - Credit Usage"
            }
            return pageName
        }

    /**
     * The click-apply delegate's titled error and message both show as an alert.
     */
    override fun showError(title: String, message: String) = DialogUtils.showAlert(this, message, title)

    /**
     * Shows the same alert as showError; in both, showAlert takes the message before the title.
     */
    override fun showMessage(title: String, message: String) = DialogUtils.showAlert(this, message, title)

    override fun isContainerActivity(): Boolean {
        return false
    }

    override fun navigateToCreditCardBoosterEnrollment() {
        super.navigateToCreditCardBoosterEnrollment()
    }

    override fun onApprovalOddsTapped(card: CreditCard?) {
        handleClickApprovalOdds(card)
    }

    /**
     * The offer position comes from the card's getAoopOfferPosition with the stored credit-limit
     * position, so a null card gives a null position along with the null card.
     */
    override fun onCardSelection(card: CreditCard?, pageName: String?) {
        handleCardSelection(
            card, pageName,
            card?.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()),
            null,
            null
        )
    }

    /**
     * The tooltip type is ignored; footer tooltips and the disclaimer tap both end in
     * handleClickTransunionDisclaimer with the message id.
     */
    override fun onToolTipClicked(toolTipType: FooterClickType, toolTipMessageId: Int) {
        handleClickTransunionDisclaimer(toolTipMessageId)
    }

    /**
     * The click type is ignored and the URL opens with no title.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        openWebActivity(webUrl, null)
    }

    override fun onTransunionDisclaimerTapped(toolTipMessageId: Int) {
        handleClickTransunionDisclaimer(toolTipMessageId)
    }

    override fun onAdvertiserDisclosureTapped() {
        handleClickAdvertiserDisclosure()
    }

    /**
     * Injection must come before super.onCreate and binding before setUpClickCallbacks, because
     * the latter builds the module at once using injected fields and the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.injectOCFAoopActivity(this)
        super.onCreate(savedInstanceState)
        binding = AoopActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a fresh launch the type comes from the intent, defaulting to 3 (higher credit limit)
        // when the extra is missing; on a restore it comes from the bundle, where getInt gives 0
        // (credit usage) if the key is absent. A null intent leaves the field at 0.
        if (savedInstanceState == null) {
            intent?.let {
                paramType = it.getIntExtra("param_type", 3)
            }
        } else {
            paramType = savedInstanceState.getInt("param_type")
        }
        setUpToolbar()
        setUpClickCallbacks()

        // The listener is built only when the field is empty, and it is attached after the module
        // has already been added by setUpClickCallbacks.
        if (scrollListener == null) {
            scrollListener = getOnSeenOfferScrollChangedListener(binding.scrollView, this)
        }
        addOnSeenOfferScrollChangedListener(binding.scrollView, scrollListener)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        // An empty title keeps the toolbar free of text; the close menu item is its only control.
        title = ""
    }

    /**
     * Besides the two footer callbacks, this loads the module, so it is the point in onCreate
     * where the page content first appears.
     */
    private fun setUpClickCallbacks() {
        binding.apply {
            // The advertiser disclosure tap is tracked before it is handled; the TransUnion
            // disclaimer passes its message id straight on and is not tracked here.
            advertiserDisclosure.setClickCallback {
                trackClick("Advertiser Disclosure")
                handleClickAdvertiserDisclosure()
            }
            transunionDisclaimer.setClickCallback { id ->
                handleClickTransunionDisclaimer(
                    id
                )
            }
        }

        loadAoopModule()
    }

    /**
     * Tracks a "Reviews" navigation click, then opens the card the same way onCardSelection does.
     */
    override fun onRatingViewTapped(card: CreditCard?, pageName: String?) {
        trackClickNavigation("Reviews")
        handleCardSelection(
            card,
            pageName,
            card?.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()),
            null,
            null
        )
    }

    /**
     * The module argument is ignored; every see-more click is tracked under the fixed module name
     * "CC Best Cards" before the shared see-more handler runs.
     */
    override fun onSeeMoreTapped(event: String?, module: String?) {
        AnalyticsManager.trackSeeMoreClick(
            pageName,
            "CC Best Cards",
            event
        )
        seeMoreCardsTapped()
    }

    override fun onTooltipTapped(infoResId: Int) {
        handleClickTooltipView(infoResId)
    }

    /**
     * Position and card are ignored: any card update rebuilds the whole module from current
     * HTTPRestClient data, unless the activity is no longer usable.
     */
    override fun onCardUpdated(position: Int, card: CreditCard) {
        if (isActivityNotUsable()) return
        loadAoopModule()
    }

    /**
     * A null card passes a null terms URL to openRatesFeesURL.
     */
    override fun onClickSeeRatesFees(creditCard: CreditCard?) = openRatesFeesURL(creditCard?.tcUrl)

    /**
     * A null card does nothing. Otherwise the list position and mpCode go through together with
     * the computed offer position and two false flags.
     */
    override fun onClickApply(card: CreditCard?, pageName: String?, position: Int, mpCode: String?) {
        card?.let {
            handleClickApply(
                it, pageName, it.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()), position,
                mpCode, false, false
            )
        }
    }

    /**
     * A null card does nothing; otherwise the card goes on with its computed offer position.
     */
    override fun onClickJaldelin(card: CreditCard?, pageName: String?) {
        card?.let {
            handleClickCCJaldelin(
                card, pageName,
                card.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos())
            )
        }
    }

    override fun openApplyUrl(url: String, pageName: String?) {
        openWebURL(url, pageName)
    }

    // The self lender module's apply button: its five arguments go on in the order given.
    override fun onCtaClick(loan: PersonalLoan, moduleName: String, offerPositon: String, creditCount: Int, ctA: String) {
        handleClickApply(loan, moduleName, offerPositon,
            creditCount, ctA, "", false, false)
    }

    override fun onPreApprovedBadgeTapped(creditCard: CreditCard?) {
        handleClickPreApprovedBadge(creditCard)
    }

    /**
     * Returns false without tracking when the activity is not usable, and true after recording the
     * seen offer under the current page name.
     */
    override fun trackSeenOffer(seenOfferModel: SeenOfferModel): Boolean {
        if (isActivityNotUsable()) {
            return false
        }
        performTrackingSeenOffer(pageName, seenOfferModel)
        return true
    }

    /**
     * Always true, so card updates are always allowed and each leads to a rebuild through
     * onCardUpdated.
     */
    override fun canUpdateCards(): Boolean = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close_menu, menu)
        return true
    }

    /**
     * The close item acts as back navigation; every other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.ic_close -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saving the type lets a recreated activity rebuild the same module through the restore branch
     * of onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("param_type", paramType)
    }

    /**
     * The seen-offer flag is cleared on every pause.
     */
    override fun onPause() {
        super.onPause()
        cleanSeenOfferFlag()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * The Lexington Law copy location used for the payment history simulation module (type 7).
     */
    private fun getPaymentHistoryLocation(): String {
        return LexingtonLawCopy.LOCATION_AOOP_PAYMENT_HISTORY_SIMULATION
    }

    /**
     * Reads the lazy property, so the first call creates the delegate through
     * createSelfLenderDelegate and later calls reuse it.
     */
    private fun getSelfLenderDelegate(): DefaultSelfLenderSimulatorOvertimeDelegate {
        return selfLenderDelegate
    }

    /**
     * onResume follows onCreate, so the module built there is tracked on first show and again on
     * each return to the screen; nothing is tracked while aoopView is null.
     */
    override fun onResume() {
        super.onResume()
        aoopView?.trackViewOffer()
    }

    /**
     * Removing all views first means a rebuild from onCardUpdated replaces the old module instead
     * of stacking a second one.
     */
    private fun loadAoopModule() {
        binding.aoopContainer.removeAllViews()

            val ccManager = HTTPRestClient.getInstance(this)

            // Without dorbeRa no module is built, and since the container was already cleared it
            // stays empty.
            val dorbeRa = ccManager.dorbeRa ?: return

            // There is no else branch: a type outside 0 to 8 builds nothing.
            when (paramType) {
                // Credit usage
                0 -> {
                    // A null card list is replaced by an empty one for credit usage, while the
                    // other branches pass what HTTPRestClient returns as is.
                    val creditLimitCards = ccManager.getCreditLimitCards() ?: emptyList()
                    aoopView = CreditUsageAoopView.create(
                        this,
                        pageName,
                        0,
                        dorbeRa,
                        creditLimitCards,
                        this,
                        { creditCardDetailInfo, creditCard -> showDetailsTooltip(creditCardDetailInfo, creditCard, "Credit Usage") },
                        { tooltipInfo -> showTooltipAlert(tooltipInfo, "Credit Usage") },
                        false,
                        false,
                        false,
                        ::onApplyClick,
                        ::onCardDetailsClick,
                        onImageClick = ::onCardImageClick,
                        onTitleClick = ::onCardNameClick,
                        onBackgroundClicked = ::openCardDetails,
                        onCreditCardRedesignTooltipClick = ::onCardTooltipClick,
                        onLinkClick = ::onCardLinkClick,
                        onLinkLongCLick = ::copyToClipboard,
                        onFooterViewClickListeners = this,
                        isExperimentDesign = isExperimentEnabled(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES),
                        fromGoalAction = false
                    )
                }
                // Credit rewards
                1 -> {
                    // Rewards uses the credit usage percentage from dorbeRa along with the rewards
                    // cards.
                    val cards = ccManager.getRewardsCards()
                    aoopView = CreditUsageRewardsView.create(this, CreditUsageRewardsAoopItems(
                        pageName,
                        1,
                        dorbeRa.creditUsagePercentage,
                        cards,
                        this,
                        { creditCardDetailInfo, creditCard -> showDetailsTooltip(creditCardDetailInfo, creditCard, "Credit Rewards") },
                        { tooltipInfo -> showTooltipAlert(tooltipInfo, "Credit Rewards") },
                        false,
                        false,
                        ::onApplyClick,
                        ::onCardDetailsClick,
                        ::onCardImageClick,
                        ::onCardNameClick,
                        ::openCardDetails,
                        ::onCardTooltipClick,
                        ::onCardLinkClick,
                        ::copyToClipboard,
                        this
                    ), isExperimentEnabled(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES)
                    )
                }
                // Credit foundation
                2 -> {
                    // Credit foundation is built only when a current user exists; a null first
                    // name becomes an empty string, and the long-term account count comes from the
                    // account mix.
                    ccManager.currentUser?.let { user ->
                        val creditFoundationCards = ccManager.getCreditFoundationCards()
                        aoopView = CreditFoundationView.create(
                            this,
                            CreditFoundationAoopItem(
                                pageName,
                                1,
                                user.firstName ?: "",
                                creditFoundationCards,
                                dorbeRa.creditScoreAnalysis.accountMix.longTermAccountsCount,
                                this,
                                { creditCardDetailInfo, creditCard -> showDetailsTooltip(creditCardDetailInfo, creditCard, "Credit Foundation") },
                                { tooltipInfo -> showTooltipAlert(tooltipInfo, "Credit Foundation") },
                                false,
                                false,
                                ::onApplyClick,
                                ::onCardDetailsClick,
                                ::onCardImageClick,
                                ::onCardNameClick,
                                ::openCardDetails,
                                ::onCardTooltipClick,
                                ::onCardLinkClick,
                                ::copyToClipboard,
                                ::showCreditFoundationTipDisclosure,
                                this
                            ),
                            isExperimentEnabled(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES)
                        )
                    }
                }
                // Higher credit limit
                3 -> {
                    // The potential-limit tooltip text is the disclaimer with id 5 from the
                    // injected configuration manager, with the string resource passed as its
                    // fallback.
                    val limitCreditCards = ccManager.getCreditLimitCards()
                    aoopView = CreditLimitAoopView.create(
                        this,
                        CreditLimitAoopInfo(
                            pageName,
                            1,
                            limitCreditCards,
                            dorbeRa.creditScoreAnalysis.creditUsage.limit,
                            this,
                            { creditCardDetailInfo, creditCard -> showDetailsTooltip(creditCardDetailInfo, creditCard, "Higher Credit Limit") },
                            { tooltipInfo -> showTooltipAlert(tooltipInfo, "Higher Credit Limit") },
                            configurationManager.getDisclaimer(
                                    5,
                                    this.getString(R.string.potential_creditlimit_tooltip)
                            ),
                            false,
                            false,
                            ::onApplyClick,
                            ::onCardDetailsClick,
                            ::onCardImageClick,
                            ::onCardNameClick,
                            ::openCardDetails,
                            ::onCardTooltipClick,
                            ::onCardLinkClick,
                            ::copyToClipboard,
                            this
                        ),
                        isExperimentEnabled(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES)
                    )
                }
                // Credit repair
                4 -> {
                    // Credit repair shows only when the DorviRel offer is allowed. Otherwise no view
                    // is built for type 4.
                    if (ccManager.canShowDorviRelOffer()) {
                        // Grade and negative mark count come from the payment history part of the
                        // score analysis.
                        val analysis = dorbeRa.creditScoreAnalysis.paymentHistory
                        val creditRepairView = CreditRepairAoopView(this)
                        creditRepairView.setUp(
                            pageName,
                            1,
                            analysis.grade,
                            analysis.totalNegativeMarksCount,
                            LexingtonLawCopy.LOCATION_AOOP_PAYMENT_HISTORY,
                            2,
                            this,
                            ccManager.getLexingtonLaw(),
                            lexingtonLawBullets = lexingtonLawUseCase.getOfferBullets()
                        )
                        // render runs after setUp, and only then is the view stored and added to
                        // the container below.
                        creditRepairView.render()
                        aoopView = creditRepairView
                    }
                }
                // New card score increase
                5 -> {
                    // A new delegate is created on each load to build the score increase item from
                    // configuration, strings and HTTPRestClient data.
                    val creditScoreIncreaseItem = DefaultSimulatorNewScoreIncreaseItemDelegate()
                        .getSimulatorNewScoreIncreaseItem(
                            configurationManager,
                            stringProvider,
                            ccManager,
                            pageName,
                            0,
                            1,
                            false,
                            false
                        )
                    aoopView = CreditCardScoreIncreaseView.create(
                        this,
                        SimulatorNewScoreIncreaseAoopItem(
                            creditScoreIncreaseItem,
                            this,
                            { creditCardDetailInfo, creditCard -> showDetailsTooltip(creditCardDetailInfo, creditCard, "New Credit Card Score Increase") },
                            { tooltipInfo -> showTooltipAlert(tooltipInfo, "New Credit Card Score Increase") },
                            ::onApplyClick,
                            ::onCardDetailsClick,
                            ::onCardImageClick,
                            ::onCardNameClick,
                            ::openCardDetails,
                            ::onCardTooltipClick,
                            ::onCardLinkClick,
                            ::copyToClipboard
                        ),
                        isExperimentEnabled(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES)
                    )
                }
                // Self lender score over time
                6 -> {
                    // The module needs score-over-time data; a missing loan is replaced by an
                    // empty PersonalLoan so the item can still be built.
                    val scoreOverTimeData = ccManager.selfLenderOverTimeData
                    val personalLoan = ccManager.getSelfLenderLoan()
                    if (scoreOverTimeData != null) {
                        aoopView = SelfLenderScoreOverTimeView.create(
                            this,
                            pageName,
                            0,
                            getSelfLenderDelegate().getSelfLenderSimulatorOvertimeItem(
                                this.stringProvider,
                                scoreOverTimeData,
                                personalLoan ?: PersonalLoan(),
                                configurationManager,
                                icsPreferences
                            ),
                            1,
                            this,
                            this,
                            dorbeRa.creditScore
                        )
                    }
                }
                // Bad payment history score increase
                7 -> {
                    // Nothing is built without a simulation response, and with one it still
                    // depends on the gates below.
                    val paymentHistorySimulationResponse =
                        ccManager.paymentHistorySimulationResponse
                    paymentHistorySimulationResponse?.let { paymentHistorySimulationResponse ->
                        val paymentHistoryScoreIncrease =
                            dorbeRa.creditScoreAnalysis.paymentHistory.removableNegativeMarks
                        // The simulator needs both checks to pass; when either fails, the branch
                        // falls back to the credit repair view if Lexington Law copy exists and
                        // the DorviRel offer is allowed, and otherwise builds nothing.
                        if (ccManager.canShowPaymentHistorySimulation() && ccManager.canShowNegativeMarksNumbersPotencialandCurrent()) {
                            aoopView = SimulatorPaymentHistoryAoopView.create(
                                this,
                                pageName,
                                0,
                                paymentHistoryScoreIncrease,
                                paymentHistorySimulationResponse,
                                dorbeRa.creditScore,
                                getPaymentHistoryLocation(),
                                1,
                                this,
                                lexingtonLawUseCase.getOfferBullets()
                            )
                        } else if (ccManager.getLexingtonLaw() != null && ccManager.canShowDorviRelOffer()) {
                            // Same credit repair setup as type 4, using the same location constant
                            // and arguments.
                            val paymentHistory = dorbeRa.creditScoreAnalysis.paymentHistory
                            val creditRepairView = CreditRepairAoopView(this)
                            creditRepairView.setUp(
                                pageName,
                                1,
                                paymentHistory.grade,
                                paymentHistory.totalNegativeMarksCount,
                                LexingtonLawCopy.LOCATION_AOOP_PAYMENT_HISTORY,
                                2,
                                this,
                                ccManager.getLexingtonLaw(),
                                lexingtonLawBullets = lexingtonLawUseCase.getOfferBullets()
                            )
                            creditRepairView.render()
                            aoopView = creditRepairView
                        }
                    }
                }
                // New card score over time
                8 -> {
                    // The new card score over time module reads credit-limit cards,
                    // score-over-time data and dorbeRa again from HTTPRestClient.
                    val creditLimitCards = ccManager.getCreditLimitCards()
                    val scoreOverTimeDataNewCreditCard = ccManager.scoreOverTimeData
                    val masterDorbeRa = ccManager.dorbeRa
                    // This disclaimer comes through the global ClientConfigurationManager instance, not
                    // the injected configurationManager. The string resource is the fallback
                    // passed with the id.
                    val disclaimerRegular = ClientConfigurationManager.getInstance(this).getDisclaimer(
                        125,
                        this.getString(R.string.inhouse_simulator_disclaimer))

                    // Built only when score-over-time data exists. The item takes four score
                    // changes from it: month 1 average, then month 6 average, worst and best.
                    if (scoreOverTimeDataNewCreditCard != null) {
                        aoopView = ScoreOvertimeAoopView.newInstance(
                            this,
                            SimulatorOvertimeAoopItem(
                                pageName,
                                0,
                                scoreOverTimeDataNewCreditCard.getScoreChange(1, "Average"),
                                scoreOverTimeDataNewCreditCard.getScoreChange(6, "Average"),
                                scoreOverTimeDataNewCreditCard.getScoreChange(6, "Worst"),
                                scoreOverTimeDataNewCreditCard.getScoreChange(6, "Best"),
                                creditLimitCards,
                                scoreOverTimeDataNewCreditCard,
                                this,
                                masterDorbeRa,
                                disclaimerRegular,
                                { creditCardDetailInfo, creditCard -> showDetailsTooltip(creditCardDetailInfo, creditCard, "New Card Score Over Time") },
                                { tooltipInfo -> showTooltipAlert(tooltipInfo, "New Card Score Over Time") },
                                false,
                                false,
                                ::onApplyClick,
                                ::onCardDetailsClick,
                                ::onCardImageClick,
                                ::onCardNameClick,
                                ::openCardDetails,
                                ::onCardTooltipClick,
                                ::onCardLinkClick,
                                ::copyToClipboard
                            ),
                            isExperimentEnabled(experimentManager, Experiment.LARGE_CREDIT_CARD_IMAGES)
                        )
                    }
                }
        }
        // Every AoopView stored here is cast to View to go into the container, then asked to
        // update its layout with 1.
        aoopView?.let {
            binding.aoopContainer.addView(it as View)
            it.updateLayout(1)
        }
    }

    private fun createSelfLenderDelegate(): DefaultSelfLenderSimulatorOvertimeDelegate {
        return DefaultSelfLenderSimulatorOvertimeDelegate()
    }

    /**
     * The credit foundation tip reuses the advertiser disclosure handler, but with its own
     * description string.
     */
    private fun showCreditFoundationTipDisclosure() {
        handleClickAdvertiserDisclosure(getString(R.string.action_details_credit_foundation_tip_description))
    }

    /**
     * The click type defaults to the card's apply button text, while image and name clicks pass
     * fixed labels. The delegate call runs in lifecycleScope, so it is cancelled if the activity
     * is destroyed. A null module name or index is sent as "" or 0.
     */
    private fun onApplyClick(item: CreditCardDataItem, clickType: String? = item.viewModel.applyNowCtaText) {
        lifecycleScope.launch {
            clickApplyDelegate.onClickApply(
                this@OCFAoopActivity,
                item.creditCard,
                pageName,
                item.offerProperties.moduleName ?: "",
                item.offerProperties.moduleIndex ?: 0,
                item.offerProperties.offerIndex,
                clickType = clickType
            )
        }
    }

    /**
     * Uses openCardDetails with its default click type "Card Details".
     */
    private fun onCardDetailsClick(item: CreditCardDataItem) {
        openCardDetails(item)
    }

    /**
     * getTooltipText is called once to check for text and again to build it, and there is no alert
     * or tracking when the function or its result is null. The text goes through toHtmlBulletList
     * with '|', and the alert has no title.
     */
    private fun showDetailsTooltip(tooltipInfo: CreditCardDetailInfo, creditCard: CreditCard, infoType: String) {
        if (tooltipInfo.getTooltipText?.invoke(creditCard) == null) return
        AnalyticsManager.trackTooltipClickWithModule(pageName, tooltipInfo.analyticsTooltipType, infoType)
        val description = tooltipInfo.getTooltipText?.invoke(creditCard)?.toHtmlBulletList('|') ?: ""
        DialogUtils.showAlert(this, description, null, true)
    }

    /**
     * A card image tap counts as an apply click labelled "Card Image".
     */
    private fun onCardImageClick(item: CreditCardDataItem) {
        onApplyClick(item, "Card Image")
    }

    /**
     * Tracks the click with a null click type sent as "", then opens the URL with the link title.
     * The module position is the index's toString, so a null index is sent as "null".
     */
    private fun onCardLinkClick(item: CreditCardDataItem, url: String, title: String, clickType: String?) {
        val properties = mapOf(
            "Module Name" to (item.offerProperties.moduleName ?: ""),
            "Module Position" to item.offerProperties.moduleIndex.toString(),
            "Offer Position" to item.offerProperties.offerIndex.asString(),
            "Partner" to (item.creditCard.partnerCode ?: ""),
            "Product Key" to (item.viewModel.productKey ?: "")
        )
        analyticsComposer.track(ClickEvent(clickType.orEmpty(), pageName, properties, "Credit Card"))
        openWebURL(url, title)
    }

    private fun copyToClipboard(text: String, label: String) {
        copyTextToClipboard(text, label)
    }

    /**
     * A card name tap counts as an apply click labelled "Card Name".
     */
    private fun onCardNameClick(item: CreditCardDataItem) {
        onApplyClick(item, "Card Name")
    }

    /**
     * The module label goes with the tracking call, and the text comes from the injected
     * configuration manager and string provider, with null shown as an empty alert.
     */
    private fun showTooltipAlert(infoToolTip: TooltipInfo, extraInfo: String) {
        AnalyticsManager.trackTooltipClickWithModule(pageName, infoToolTip.analytics, extraInfo)
        val description = infoToolTip.getTooltipText(configurationManager, stringProvider).orEmpty()
        DialogUtils.showAlert(this@OCFAoopActivity, description, null, true)
    }

    /**
     * The event name is fixed as "Tooltip" and the tapped tooltip's name travels in the
     * properties; the alert then shows the given message and title.
     */
    private fun onCardTooltipClick(item: CreditCardDataItem, tooltipName: String, message: String, title: String?) {
        val properties = mapOf(
            "Tooltip" to tooltipName,
            "Module Name" to (item.offerProperties.moduleName ?: ""),
            "Module Position" to item.offerProperties.moduleIndex.toString(),
            "Offer Position" to item.offerProperties.offerIndex.asString(),
            "Partner" to (item.creditCard.partnerCode ?: ""),
            "Product Key" to (item.viewModel.productKey ?: "")
        )
        analyticsComposer.track(ClickEvent("Tooltip", pageName, properties, "Credit Card"))
        DialogUtils.showAlert(this, message, title, true)
    }

    /**
     * The card's own analytics properties are merged with the module properties; on a shared key
     * the module value wins, because the right map in `+` overrides the left. Selection then uses
     * the offer index as a string with no page name.
     */
    private fun openCardDetails(item: CreditCardDataItem, clickType: String = "Card Details") {
        val properties = item.viewModel.generateAnalyticsProperties() + mapOf(
            "Module Name" to (item.offerProperties.moduleName ?: ""),
            "Module Position" to item.offerProperties.moduleIndex.toString(),
            "Offer Position" to item.offerProperties.offerIndex.asString()
        )
        analyticsComposer.track(ClickEvent(clickType, pageName, properties, "Credit Card"))
        handleCardSelection(item.creditCard, null, item.offerProperties.offerIndex.asString(), null, null)
    }

    companion object
}
