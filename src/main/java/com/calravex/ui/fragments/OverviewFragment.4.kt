package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditUsageAoopItem
import com.calravex.sdk.model.CreditUsageRewardsAoopItem
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.overview.createFeatureAdCardView
import com.calravex.ui.credit.overview.createPreApprovedCreditCardView
import com.calravex.ui.credit.overview.createJaldelinFormCardView
import com.calravex.ui.credit.overview.createJaldelinOfferCardView
import com.calravex.ui.credit.overview.inflateInsuranceVariationView
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewPresenter2
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.AutoPurchaseAooPView
import com.calravex.ui.views.CashBalanceModel
import com.calravex.ui.views.CashBalanceView
import com.calravex.ui.views.CategoryCarouselView
import com.calravex.ui.views.CreditCardTileView
import com.calravex.ui.views.CreditLimitAoopView
import com.calravex.ui.views.CreditPreApprovedAoopView
import com.calravex.ui.views.CreditUsageAoopView
import com.calravex.ui.views.CreditUsageRewardsAoopView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureAdCardView
import com.calravex.ui.views.FeatureCallback
import com.calravex.ui.views.LexingtonLawAoopView
import com.calravex.ui.views.LexingtonLawRedesignAoopView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.LexingtonView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.PremiumTileView
import com.calravex.ui.views.JaldelinOfferCardView
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.SimulatorNewScoreIncreaseAoopView
import com.calravex.ui.views.SimulatorOvertimeAoopView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.util.CSPreferences
import com.calravex.util.DialogUtils
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.updateMargin
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.extensions.getLexingtonLawCopyLocation
import com.google.android.material.card.MaterialCardView
import com.torsano.analytics.AnalyticsHelper
import com.torsano.autopurchase.AutoPurchase
import com.torsano.autopurchase.AutoPurchaseItemMapper
import com.torsano.base.BaseMvpFragment
import com.torsano.databinding.OverviewLayoutBinding
import com.torsano.di.AppComponentHolder
import com.torsano.mortgage.MortgageItemMapper
import com.torsano.preapproved.PreApprovedTileInfoMapper
import com.torsano.jaldelin.JaldelinOfferItemMapper
import com.torsano.simulator.NewScoreIncreaseItemMapper

/**
 * The overview screen fragment. It implements the listener and callback interfaces that its module
 * views expect, so it can pass itself as the callback when each module is built.
 */
open class OverviewFragment :
    BaseMvpFragment<OverviewPresenter>(),
    FullCCAdapterCallback,
    AdvertiserDisclosureView.AdvertiserDisclosureListener,
    LexingtonLawView.LexingtonLawListener,
    TransunionDisclaimerView.TransunionDisclaimerListener,
    SelfLenderSimulatorOvertimeAoopView.SelfLenderListener,
    SesameScoreLayout.SesameScoreListener,
    SesameWelvoNexLaterLayout.EnrollLaterListener,
    DebtReliefCardView.DebtReliefListener,
    SubscriptionBannerListener,
    UpdateCardCallback,
    CreditDomainObserver,
    FeatureCallback,
    CreditCardTileView.CreditCardTileCallback,
    AdvertiserCardView.AdvertiserCardListener,
    OverviewPresenter2,
    TrackSeenOfferScreen,
    PremiumAOOPTileView.PremiumAOOPTileCallback {

    protected lateinit var binding: OverviewLayoutBinding

    private lateinit var recyclerView: RecyclerView
    /**
     * These fields hold the most recently built view of each module type. They stay null until
     * that module is shown and are read by click callbacks after building.
     */
    private var creditLimitView: CreditLimitAoopView? = null
    private var simulatorOvertimeView: SimulatorOvertimeAoopView? = null
    private var newScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null
    private var simulatorPaymentHistoryView: SimulatorPaymentHistoryAoopView? = null
    private var creditRepairView: LexingtonLawAoopView? = null
    private var lexingtonLawView: LexingtonLawRedesignAoopView? = null
    private var creditFrameworkView: CategoryCarouselView? = null
    private var creditUsageView: CreditUsageAoopView? = null
    private var creditUsageRewardsView: CreditUsageRewardsAoopView? = null
    private var debtReliefView: DebtReliefCardView? = null
    private var selfLenderOvertimeView: SelfLenderSimulatorOvertimeAoopView? = null
    private var insuranceView: View? = null
    private var lexingtonView: LexingtonView? = null
    private var jaldelinOfferView: JaldelinOfferCardView? = null
    private var fundingView: CreditCardTileView? = null
    private var advertiserCardView: AdvertiserCardView? = null
    private var creditScoreView: PremiumTileView? = null
    private var enrollLaterView: CreditPreApprovedAoopView? = null
    private var cardView2: CashBalanceView? = null

    private var autoPurchaseView: AutoPurchaseAooPView? = null
    private var checkOutActionsRequested: Boolean = false
    private var pendingDeeplink: String? = null
    private var receiver: BroadcastReceiver? = null
    private var bannerShown: Boolean = false
    private var featureAdCard: FeatureAdCardView? = null
    private var cardView: MaterialCardView? = null

    /**
     * The lazy delegate defers reading presenter until first access, so it is not read at
     * construction.
     */
    private val presenterLazy: Lazy<OverviewPresenter> = lazy { presenter }

    /**
     * These are seen offer entries kept as triples of a string, a SeenOfferModel and an int.
     */
    private var seenOffers: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    private val analyticsHelper: AnalyticsHelper = AnalyticsHelper()

    /**
     * The tooltip alert is cancelable, so it can be dismissed without a button.
     */
    override fun showTooltip(tooltip: String) {
        DialogUtils.showAlert(requireContext(), tooltip, cancelable = true)
    }

    override fun trackEvent(eventName: String, map: Map<String, String>?) {
        // Events from module views are forwarded with this screen's name attached.
        overviewPresenter.trackEvent(eventName, screenName, map)
    }

    override fun openOverviewQuestionnaire() {
        startActivity(Intent(requireContext(), OQActivity::class.java))
    }

    override fun onPremiumTileAction(action: PremiumAOOPTileView.PremiumTileActions) {
        // The action is dropped while isActionBlocked() is true.
        if (isActionBlocked()) return
        overviewPresenter.onPremiumTileAction(action, screenName)
    }

    override fun showAoopModules(
        aoopModulesList: MutableList<Int>,
        dedupedModulesMap: MutableMap<Int, Int>,
    ) {
        // Both preferences are reset before anything is built, so a pass that shows no credit
        // limit module leaves the count at 0 and the position at -1. Case 3 is the only place that
        // writes a real position.
        CSPreferences.setAoopCreditlimitCCCount(0)
        CSPreferences.setAoopCreditlimitPos(-1)
        val dorbeRa = restClient.dorbeRa
        // actionNumber numbers the action titles starting at 1. position counts offers across
        // modules starting at 1, and startIndex counts module positions starting at 0.
        var actionNumber = 1
        // Building is skipped entirely when the activity is gone or closing, or when there is no
        // score analysis or current user. Later cases read dorbeRa.creditScoreAnalysis
        // without null checks because of this guard.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            dorbeRa?.creditScoreAnalysis != null &&
            restClient.currentUser != null
        ) {
            // Clearing both the view container and the client's aoop list first lets this method
            // be called again to rebuild the screen without duplicating modules. addAoopListItem
            // is called only for ids 0 to 4, so that list ends up with only those ids, in display
            // order.
            binding.aoopViewsLayout.removeAllViews()
            restClient.clearAoopList()
            // position: offer position across modules, startIndex: module position,
            // currentGroupPosition: offset handed to card de-duplication
            var position = 1
            // currentGroupPosition is passed to getDeDupedCards as the offset for the next card
            // group. Cases 0 and 1 set it to their own list size, while 2, 3, 5 and 8 add to it,
            // so the offset seen by a module depends on which modules ran before it.
            var currentGroupPosition = 0
            var startIndex = 0
            // Modules are laid out in list order, and each counter advances only when its module
            // is actually added. Unknown ids fall into the empty else branch and change nothing.
            for ((index, moduleId) in aoopModulesList.withIndex()) {
                when (moduleId) {
                    -3 -> {
                        // The debt relief card is placed using the list index plus one rather than
                        // startIndex. It also does not bump actionNumber or position, so it gets
                        // no numbered action title.
                        val debtReliefByName = restClient.getDebtReliefByName("ClearOne")
                        if (debtReliefByName != null) {
                            val view = DebtReliefCardView(activity)
                            view.visibility = View.VISIBLE
                            view.bind(
                                DebtReliefCardView.Mode.CLEAR_ONE,
                                debtReliefByName,
                                index + 1,
                                this,
                                this,
                            )
                            debtReliefView = view
                            binding.aoopViewsLayout.addView(debtReliefView)
                            startIndex++
                        }
                    }

                    0 -> {
                        val cardList = restClient.getDeDupedCards(
                            0,
                            dedupedModulesMap[0],
                            currentGroupPosition,
                        )
                        currentGroupPosition = cardList.size
                        val view = CreditUsageAoopView(context)
                        // startIndex is bumped before bind here and in case 1, so these modules
                        // get a one-based index. Case 2 bumps it only after creating its view.
                        startIndex++
                        view.bind(
                            CreditUsageAoopItem(
                                screenName,
                                startIndex,
                                cardList,
                                dorbeRa.creditScoreAnalysis.creditUsage,
                                dorbeRa.creditUsagePercentage,
                                position,
                                this,
                                { creditCardDetailInfo, creditCard ->
                                    overviewPresenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "Credit Usage",
                                        creditUsageView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                { tooltipInfo ->
                                    overviewPresenter.onTooltipClicked(
                                        tooltipInfo,
                                        "Credit Usage",
                                        creditUsageView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                true,
                                true,
                                false,
                            ),
                            this,
                        )
                        view.updateLayout(2)
                        view.setActionTitle(actionNumber)
                        // The click lambdas read the module heading through this field when
                        // clicked, not through the local view. The field must therefore be set for
                        // the heading to be reported, and a null field reports a null heading.
                        creditUsageView = view
                        binding.aoopViewsLayout.addView(creditUsageView)
                        restClient.addAoopListItem(0)
                        position += cardList.size
                        actionNumber++
                    }

                    1 -> {
                        // The rewards module is shown only when the client has rewards cards.
                        // Otherwise no counter moves.
                        if (restClient.rewardsCards.isNotEmpty()) {
                            val cardList = restClient.getDeDupedCards(
                                1,
                                dedupedModulesMap[1],
                                currentGroupPosition,
                            )
                            currentGroupPosition = cardList.size
                            val view = CreditUsageRewardsAoopView(context)
                            startIndex++
                            view.bind(
                                CreditUsageRewardsAoopItem(
                                    screenName,
                                    startIndex,
                                    dorbeRa.creditUsagePercentage,
                                    cardList,
                                    position,
                                    this,
                                    { creditCardDetailInfo, creditCard ->
                                        overviewPresenter.onCreditCardClicked(
                                            creditCardDetailInfo,
                                            creditCard,
                                            "Credit Rewards",
                                            creditUsageRewardsView?.getModuleHeading(),
                                            screenName,
                                        )
                                    },
                                    { tooltipInfo ->
                                        overviewPresenter.onTooltipClicked(
                                            tooltipInfo,
                                            "Credit Rewards",
                                            creditUsageRewardsView?.getModuleHeading(),
                                            screenName,
                                        )
                                    },
                                    true,
                                    true,
                                ),
                                this,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            creditUsageRewardsView = view
                            binding.aoopViewsLayout.addView(creditUsageRewardsView)
                            restClient.addAoopListItem(1)
                            position += cardList.size
                            actionNumber++
                        }
                    }

                    2 -> {
                        // currentUser was already checked by the guard. The let block gives
                        // non-null access to the first name shown in the carousel.
                        restClient.currentUser?.let {
                            val cardList = restClient.getDeDupedCards(
                                2,
                                dedupedModulesMap[2],
                                currentGroupPosition,
                            )
                            currentGroupPosition += cardList.size
                            val view = CategoryCarouselView.create(
                                activity,
                                screenName,
                                startIndex,
                                it.firstName,
                                cardList,
                                dorbeRa,
                                position,
                                this,
                                { creditCardDetailInfo, creditCard ->
                                    overviewPresenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "Credit Foundation",
                                        creditFrameworkView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                { tooltipInfo ->
                                    overviewPresenter.onTooltipClicked(
                                        tooltipInfo,
                                        "Credit Foundation",
                                        creditFrameworkView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                true,
                                true,
                                this,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            creditFrameworkView = view
                            binding.aoopViewsLayout.addView(creditFrameworkView)
                            restClient.addAoopListItem(2)
                            position += cardList.size
                            startIndex++
                            actionNumber++
                        }
                    }

                    3 -> {
                        val cardList = restClient.getDeDupedCards(
                            3,
                            dedupedModulesMap[3],
                            currentGroupPosition,
                        )
                        currentGroupPosition += cardList.size

                        // The credit limit position is one past the current module index and is
                        // saved to preferences. Assigning it back to startIndex below has the same
                        // effect as startIndex++. For example, startIndex 2 stores 3 and the next
                        // module starts at 3.
                        val creditLimitPosition = startIndex + 1
                        CSPreferences.setAoopCreditlimitPos(creditLimitPosition)
                        val view = CreditLimitAoopView.create(
                            activity,
                            screenName,
                            startIndex,
                            cardList,
                            dorbeRa,
                            position,
                            this,
                            { creditCardDetailInfo, creditCard ->
                                overviewPresenter.onCreditCardClicked(
                                    creditCardDetailInfo,
                                    creditCard,
                                    "Credit Limit",
                                    creditLimitView?.getModuleHeading(),
                                    screenName,
                                )
                            },
                            { tooltipInfo ->
                                overviewPresenter.onTooltipClicked(
                                    tooltipInfo,
                                    "Credit Limit",
                                    creditLimitView?.getModuleHeading(),
                                    screenName,
                                )
                            },
                            configurationManager.getDisclaimer(
                                5,
                                getString(com.calravex.R.string.potential_creditlimit_tooltip),
                            ),
                            this,
                            true,
                            true,
                        )
                        view.updateLayout(2)
                        view.setActionTitle(actionNumber)
                        creditLimitView = view
                        binding.aoopViewsLayout.addView(creditLimitView)
                        restClient.addAoopListItem(3)
                        // Unlike cases 0 to 2, the offer position advances by one here, not by
                        // cardList.size.
                        position++
                        actionNumber++
                        startIndex = creditLimitPosition
                    }

                    4 -> {
                        if (overviewPresenter.isLexingtonLawRedesignEnabled()) {
                            lexingtonLawView = LexingtonLawRedesignAoopView.create(
                                activity,
                                overviewPresenter.getLexingtonLawRedesignInfo(
                                    screenName,
                                    startIndex,
                                    getLexingtonLawCopyLocation(),
                                    position,
                                ),
                                { overviewPresenter.onLexingtonLawRedesignClicked() },
                                this,
                            )
                            binding.aoopViewsLayout.addView(lexingtonLawView)
                            lexingtonLawView?.let {
                                it.updateLayout(2)
                                it.setActionTitle(actionNumber)
                                it.addListener(this)
                            }
                        } else {
                            // In the legacy path the module index and offer position are passed
                            // one-based as startIndex + 1 and position + 1. The redesign path
                            // passes them unchanged.
                            val paymentHistory = dorbeRa.creditScoreAnalysis.paymentHistory
                            val lexingtonLaw = HTTPRestClient.getInstance(activity).lexingtonLaw
                            val view = LexingtonLawAoopView(activity)
                            view.bind(
                                screenName,
                                startIndex + 1,
                                paymentHistory.grade,
                                paymentHistory.totalNegativeMarksCount,
                                getLexingtonLawCopyLocation(),
                                position + 1,
                                this,
                                lexingtonLaw,
                            )
                            view.setupViews()
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            view.addListener(this)
                            creditRepairView = view
                            binding.aoopViewsLayout.addView(creditRepairView)
                        }

                        // This runs for both the redesign and the legacy view, so module 4 is
                        // always recorded and all three counters always advance.
                        restClient.addAoopListItem(4)
                        position++
                        startIndex++
                        actionNumber++
                    }

                    5 -> {
                        val newCardSimulationModel = restClient.newCardSimulationModel
                        val view = SimulatorNewScoreIncreaseAoopView.create(
                            activity,
                            NewScoreIncreaseItemMapper().map(
                                configurationManager,
                                stringProvider,
                                restClient,
                                screenName,
                                startIndex,
                                position,
                                true,
                                true,
                            ),
                            this,
                            { creditCardDetailInfo, creditCard ->
                                overviewPresenter.onCreditCardClicked(
                                    creditCardDetailInfo,
                                    creditCard,
                                    "New Credit Card Score Increase",
                                    newScoreIncreaseView?.getModuleHeading(),
                                    screenName,
                                )
                            },
                            { tooltipInfo ->
                                overviewPresenter.onTooltipClicked(
                                    tooltipInfo,
                                    "New Credit Card Score Increase",
                                    newScoreIncreaseView?.getModuleHeading(),
                                    screenName,
                                )
                            },
                            this,
                        )
                        view.updateLayout(2)
                        view.setActionTitle(actionNumber)
                        newScoreIncreaseView = view
                        // The offer offset and position advance by the size of the simulation
                        // model's card list, not by a de-duplicated list. Unlike 0 to 4, no aoop
                        // list item is recorded.
                        currentGroupPosition += newCardSimulationModel.creditCardList.size

                        binding.aoopViewsLayout.addView(newScoreIncreaseView)
                        position += newCardSimulationModel.creditCardList.size
                        startIndex++
                        actionNumber++
                    }

                    6 -> {
                        val selfLenderData = restClient.selfLenderOverTimeData
                        var selfLenderLoanModel = restClient.selfLenderLoan
                        if (selfLenderData != null) {
                            // A missing loan is replaced by an empty PersonalLoan so the model can
                            // still be built. The module is skipped only when the over-time data
                            // itself is null.
                            if (selfLenderLoanModel == null) {
                                selfLenderLoanModel = PersonalLoan()
                            }
                            val view = SelfLenderSimulatorOvertimeAoopView.create(
                                activity,
                                screenName,
                                startIndex,
                                analyticsHelper.buildSelfLenderModel(
                                    stringProvider,
                                    selfLenderData,
                                    selfLenderLoanModel,
                                    configurationManager,
                                    icsPreferences,
                                ),
                                position,
                                this,
                                this,
                                dorbeRa.creditScore,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            selfLenderOvertimeView = view
                            binding.aoopViewsLayout.addView(selfLenderOvertimeView)
                            position++
                            startIndex++
                            actionNumber++
                        }
                    }

                    7 -> {
                        // The module is skipped when there is no payment history simulation
                        // response, and no counter moves.
                        if (restClient.paymentHistorySimulationResponse != null) {
                            val removableNegativeMarksCount =
                                dorbeRa.creditScoreAnalysis.paymentHistory.removableNegativeMarks

                            val view = SimulatorPaymentHistoryAoopView.create(
                                activity,
                                screenName,
                                startIndex,
                                removableNegativeMarksCount,
                                restClient.paymentHistorySimulationResponse,
                                dorbeRa.creditScore,
                                simulationLocation,
                                position,
                                this,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            view.addListener(this)
                            simulatorPaymentHistoryView = view
                            binding.aoopViewsLayout.addView(simulatorPaymentHistoryView)
                            position++
                            startIndex++
                            actionNumber++
                        }
                    }

                    8 -> {
                        val cardList =
                            restClient.getDeDupedCards(
                                8,
                                dedupedModulesMap[8],
                                currentGroupPosition,
                            )
                        // The offset grows by the de-duplicated cards before scoreOverTimeModel is
                        // checked. When the model is null, later modules are still offset by these
                        // cards even though no view is added.
                        currentGroupPosition += cardList.size
                        val scoreOverTimeModel = restClient.scoreOverTimeData
                        val disclaimer = ClientConfigurationManager.getInstance(requireContext())
                            .getDisclaimer(
                                125,
                                requireContext().getString(com.calravex.R.string.inhouse_simulator_disclaimer),
                            )
                        if (scoreOverTimeModel != null) {
                            val view = SimulatorOvertimeAoopView.create(
                                activity,
                                screenName,
                                startIndex,
                                scoreOverTimeModel,
                                cardList,
                                position,
                                this,
                                this,
                                dorbeRa,
                                disclaimer,
                                { creditCardDetailInfo, creditCard ->
                                    overviewPresenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "New Card Score Over Time",
                                        simulatorOvertimeView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                { tooltipInfo ->
                                    overviewPresenter.onTooltipClicked(
                                        tooltipInfo,
                                        "New Card Score Over Time",
                                        simulatorOvertimeView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                true,
                                true,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            simulatorOvertimeView = view
                            binding.aoopViewsLayout.addView(simulatorOvertimeView)
                            position += cardList.size
                            startIndex++
                            actionNumber++
                        }
                    }

                    // The insurance module takes the current action number and index but does not
                    // advance position, since it holds no card offers.
                    9 -> {
                        insuranceView = inflateInsuranceVariationView(
                            this,
                            requireContext(),
                            actionNumber,
                            startIndex,
                        ) { actionPosition, offerItem ->
                            overviewPresenter.onInsuranceOfferClicked(
                                offerItem,
                                actionPosition,
                            )
                        }
                        binding.aoopViewsLayout.addView(insuranceView)
                        startIndex++
                        actionNumber++
                    }

                    10 -> {
                        val mortgages = restClient.mortgageList
                        // Only the first mortgage is used. It must have a non-empty lender link,
                        // otherwise no tile is shown and no counter moves.
                        if (mortgages != null && mortgages.isNotEmpty() && mortgages[0].bestProductLenderLinkURL.isNotEmpty()) {
                            val view = CreditCardTileView.create(
                                activity,
                                screenName,
                                MortgageItemMapper().map(stringProvider, mortgages[0]),
                                position,
                                startIndex,
                                this,
                                this,
                            )
                            view.setActionTitle(actionNumber)
                            fundingView = view
                            binding.aoopViewsLayout.addView(fundingView)
                            position++
                            startIndex++
                            actionNumber++
                        }
                    }

                    11 -> {
                        val refinanceOption = restClient.topRefinanceOption
                        if (refinanceOption != null) {
                            val view = AdvertiserCardView.create(
                                activity,
                                screenName,
                                startIndex,
                                refinanceOption,
                                this,
                                this,
                            )
                            view.setActionTitle(actionNumber)
                            advertiserCardView = view
                            binding.aoopViewsLayout.addView(advertiserCardView)
                            startIndex++
                            actionNumber++
                        }
                    }

                    13 -> {
                        // The jaldelin form and jaldelin offer cards (cases 13 and 14) appear only
                        // in the VARIATION arm of this experiment. In any other arm these ids add
                        // nothing.
                        if (experimentManager.getVariation(Experiment.HIDEPLBYSCOREBAND_ANDROID) == ExperimentVariation.VARIATION) {
                            lexingtonView = createJaldelinFormCardView(requireContext(), actionNumber) { showScoreDetails() }
                            binding.aoopViewsLayout.addView(lexingtonView)
                            startIndex++
                            actionNumber++
                        }
                    }

                    14 -> {
                        if (experimentManager.getVariation(Experiment.HIDEPLBYSCOREBAND_ANDROID) == ExperimentVariation.VARIATION) {
                            val jaldelinOffer = overviewPresenter.getJaldelinOffer()
                            val jaldelinOfferPosition = overviewPresenter.getJaldelinOfferPosition()
                            // Both the offer and its position must be present. The total cost
                            // disclaimer below is made visible only in that case, and nothing in
                            // this method hides it again.
                            if (jaldelinOffer != null && jaldelinOfferPosition != null) {
                                val context = requireContext()
                                val jaldelinOfferItem = JaldelinOfferItemMapper().map(jaldelinOffer)
                                jaldelinOfferView = createJaldelinOfferCardView(
                                    context,
                                    actionNumber,
                                    jaldelinOfferItem,
                                    { loan -> trackJaldelinOffer(loan) },
                                    { loan -> onJaldelinOfferSelected(loan) },
                                    { view -> openSummary(view) },
                                    this,
                                    experimentManager.getVariation(Experiment.SECURED_PL) == ExperimentVariation.VARIATION,
                                ) {
                                    val dialogContext = requireContext()
                                    val title = getString(com.calravex.R.string.secured_loan)
                                    val disclaimer = configurationManager.getDisclaimer(
                                        128,
                                        getString(com.calravex.R.string.secured_loan_default_tooltip),
                                    )
                                    val closeText = getString(com.calravex.R.string.close_key)
                                    DialogUtils.showAlert(dialogContext, disclaimer, title, false, closeText)
                                }
                                binding.aoopViewsLayout.addView(jaldelinOfferView)
                                startIndex++
                                actionNumber++
                                binding.totalCostDisclaimer.text = configurationManager.getDisclaimer(
                                    126,
                                    getString(com.calravex.R.string.total_cost_disclaimer),
                                )
                                binding.totalCostDisclaimer.visibility = View.VISIBLE
                            }
                        }
                    }

                    15 -> {
                        val ad = overviewPresenter.getFeatureAd()
                        // The feature ad advances only startIndex. It takes no action number, so
                        // it does not count toward the checkout action text.
                        if (ad != null) {
                            featureAdCard = createFeatureAdCardView(
                                requireContext(),
                                ad,
                                { view -> onFeatureClicked(view) },
                                { view -> onPrimaryCtaClick(view) },
                                { view -> onSecondaryCtaClick(view) },
                            )
                            binding.aoopViewsLayout.addView(featureAdCard)
                            screenName
                            startIndex++
                        }
                    }

                    16 -> {
                        autoPurchaseView = AutoPurchaseAooPView.create(
                            activity,
                            AutoPurchaseItemMapper().map(actionNumber, restClient),
                            actionNumber,
                            object : AutoPurchaseAooPView.Callback {
                                override fun onSubmit(autoPurchase: AutoPurchase) {
                                    overviewPresenter.onAutoPurchaseSubmitted(autoPurchase, screenName)
                                }

                                override fun onCancel() {
                                    overviewPresenter.onSeeAllOffersClicked(screenName, OfferCategory.AlveNex())
                                }

                                override fun onLoanSelected(autoPurchase: AutoLoan, actionPosition: Int) {
                                    overviewPresenter.onAutoLoanClicked(autoPurchase, screenName)
                                }

                                // Each amount change is tracked as a Seen Module event for the
                                // auto loan purchase module at the given page position.
                                override fun onAmountChanged(modulePosition: Int) {
                                    overviewPresenter.trackEvent(
                                        "Seen Module",
                                        screenName,
                                        mapOf(
                                            "Module Name" to "Auto Loan Purchase",
                                            "Page Position" to modulePosition.toString(),
                                        ),
                                    )
                                }

                                override fun onValueSaved(modulePosition: Int) {
                                    // Saving a value rebuilds the overview at the module's
                                    // position and then hides the soft keyboard.
                                    refreshOverview(modulePosition)
                                    Util.hideKeyboard(activity)
                                }
                            },
                        )
                        // The counters are advanced before the view is added. The module is always
                        // shown and counted, with no data check.
                        position++
                        startIndex++
                        actionNumber++
                        binding.aoopViewsLayout.addView(autoPurchaseView)
                        Util.addModuleMarginBottom(activity, autoPurchaseView)
                    }

                    17 -> {
                        if (experimentManager.getVariation(Experiment.SESAME_CONNECT_OVERVIEW_PLACEMENT) == ExperimentVariation.VARIATION) {
                            val creditCards = overviewPresenter.getPreApprovedCards()
                            // Kotlin continue here skips the rest of this loop iteration,
                            // including the startIndex++ below. An empty pre-approved list
                            // therefore leaves every counter unchanged.
                            if (creditCards.isEmpty()) continue
                            enrollLaterView = CreditPreApprovedAoopView(activity)
                            enrollLaterView?.setInfo(
                                overviewPresenter.getPreApprovedInfo(
                                    screenName,
                                    startIndex,
                                    startIndex + 1,
                                    this,
                                    { _, creditCard ->
                                        overviewPresenter.onPreApprovedCardClicked(
                                            PreApprovedTileInfoMapper.map(
                                                creditCard,
                                                stringProvider,
                                                creditCards.size > 1,
                                            ),
                                        )
                                    },
                                    { tooltipInfo ->
                                        overviewPresenter.onTooltipClicked(
                                            tooltipInfo,
                                            "PreApproved Ad",
                                            "",
                                            screenName,
                                        )
                                    },
                                ),
                            )
                            // Impression tracking is attached only when the presenter returns a
                            // pre-approved card.
                            overviewPresenter.getPreApprovedCard()?.let { card ->
                                enrollLaterView?.let { addTrackableView(this, it, card) }
                            }

                            binding.aoopViewsLayout.addView(enrollLaterView)
                            enrollLaterView?.updateMargin(
                                resources.getDimensionPixelSize(com.calravex.R.dimen.spacing_m),
                            )
                            // The margin is applied twice, the second time with an extra argument
                            // of 80. A bottom padding of spacing_m is also set, so all three calls
                            // shape the module's spacing.
                            enrollLaterView?.updateMargin(
                                resources.getDimensionPixelSize(com.calravex.R.dimen.spacing_m),
                                80,
                            )
                            enrollLaterView?.setPadding(
                                0,
                                0,
                                0,
                                resources.getDimensionPixelSize(com.calravex.R.dimen.spacing_m),
                            )
                        } else {
                            // A null model ends this iteration through continue, so no view is
                            // added and startIndex is not advanced.
                            val preApprovedModel = overviewPresenter.getPreApprovedCardModel() ?: continue
                            cardView = createPreApprovedCreditCardView(
                                binding.aoopViewsLayout,
                                preApprovedModel,
                                overviewPresenter::onPreApprovedTooltipClicked,
                                overviewPresenter::onPreApprovedRatesAndFeesClicked,
                                overviewPresenter::onPreApprovedApplyNowClicked,
                                overviewPresenter::onSeeMorePreApprovedOffersClicked,
                            )

                            binding.aoopViewsLayout.addView(cardView)
                            overviewPresenter.getPreApprovedCard()?.let { card ->
                                cardView?.let { addTrackableView(this, it, card) }
                            }
                        }
                        // Both branches of case 17 advance only startIndex. Neither one adds a
                        // numbered action.
                        startIndex++
                    }

                    18 -> {
                        val totalDebt = dorbeRa.debtAnalysis.creditCardDebt.totalDebt
                        val model = CashBalanceModel(totalDebt, startIndex, false)
                        val view = CashBalanceView(requireContext())
                        view.bind(model, actionNumber) { overviewPresenter.onCreditCardDebtClicked() }
                        // The cash balance view is registered for seen-offer tracking with the
                        // same model it is bound to.
                        addTrackableView(this, view, model)
                        cardView2 = view
                        binding.aoopViewsLayout.addView(cardView2)
                        actionNumber++
                        startIndex++
                    }

                    19 -> {
                        creditScoreView = PremiumTileView(activity)
                        creditScoreView?.bind(
                            AppComponentHolder.getInstance().getPremiumTileRepository().getTiles(),
                        ) { tilePosition -> overviewPresenter.onPremiumTileClicked(tilePosition) }
                        binding.aoopViewsLayout.addView(creditScoreView)
                        // The premium tiles and the card categories in case 20 advance only
                        // startIndex, not actionNumber, so they are not counted as actions.
                        Util.addModuleMarginBottom(requireActivity(), creditScoreView)
                        startIndex++
                    }

                    20 -> {
                        setupCreditCardCategories(binding.aoopViewsLayout)
                        startIndex++
                    }

                    else -> {}
                }
            }
        }

        // This runs even when the guard above fails. In that case actionNumber is still 1 and the
        // text reads a count of 0. It touches binding and resources outside the guard, so the
        // fragment must be attached and binding set, or Fragment.getResources throws
        // IllegalStateException.
        binding.checkoutActionText.text = resources.getQuantityString(
            com.calravex.R.plurals.checkout_action,
            actionNumber - 1,
            actionNumber - 1,
        )
    }

}
