package com.calravex.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import com.calravex.R
import com.calravex.cashbase.mvp.message.MessageView
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewView
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.AutoPurchaseAooPView
import com.calravex.ui.views.BureauRing
import com.calravex.ui.views.CategoryCarouselView
import com.calravex.ui.views.CreditCardTileView
import com.calravex.ui.views.CreditLimitAoopView
import com.calravex.ui.views.CreditUsageAoopView
import com.calravex.ui.views.CreditUsageRewardsAoopView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureCallback
import com.calravex.ui.views.LexingtonLawAoopView
import com.calravex.ui.views.LexingtonLawRedesignAoopView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.SimulatorNewScoreIncreaseAoopView
import com.calravex.ui.views.SimulatorOvertimeAoopView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.util.Constants
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.ICSPreferences
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.getLexingtonLawCopySimulationLocation
import com.calravex.util.extensions.performTrackingSeenOffer
import com.torsano.i5.e
import com.torsano.j5.g4
import com.torsano.r5.d
import javax.inject.Inject

@Keep
open class OverviewFragment : e<OverviewPresenter>(),
    FullCCAdapterCallback,
    AdvertiserDisclosureView.AdvertiserDisclosureListener,
    LexingtonLawView.LexingtonLawListener,
    TransunionDisclaimerView.TransunionDisclaimerListener,
    SelfLenderSimulatorOvertimeAoopView.SelfLenderListener,
    SesameScoreLayout.SesameScoreListener,
    SesameWelvoNexLaterLayout.EnrollLaterCallback,
    DebtReliefCardView.DebtReliefListener,
    SubscriptionBannerListener,
    UpdateCardCallback,
    CreditDomainObserver,
    FeatureCallback,
    CreditCardTileView.CreditCardTileCallback,
    AdvertiserCardView.AdvertiserCardListener,
    OverviewView,
    TrackSeenOfferScreen,
    PremiumAOOPTileView.PremiumAOOPTileCallback {

    /**
     * These cards stay null until assigned. Each null one is skipped by scrollToSection.
     */
    private var creditLimitView: CreditLimitAoopView? = null
    private var creditRepairView: LexingtonLawAoopView? = null
    private var simulatorOvertimeView: SimulatorOvertimeAoopView? = null
    private var lexingtonLawView: LexingtonLawRedesignAoopView? = null
    private var creditUsageView: CreditUsageAoopView? = null
    private var creditRewardsView: CreditUsageRewardsAoopView? = null
    private var autoPurchaseView: AutoPurchaseAooPView? = null
    private var debtReliefCardView: DebtReliefCardView? = null
    private var newScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null
    private var paymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null
    private var creditFoundationView: CategoryCarouselView? = null
    private var selfLenderOvertimeView: SelfLenderSimulatorOvertimeAoopView? = null
    protected lateinit var binding: g4
    private lateinit var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener
    private lateinit var lazyPremiumFlag: Lazy<Boolean>

    @Inject
    lateinit var overviewPresenter: OverviewPresenter

    @Inject
    lateinit var experimentManager: ExperimentManager

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var stringProvider: d

    @Inject
    lateinit var configurationManager: ClientConfigurationManager

    @Inject
    lateinit var icsPreferences: ICSPreferences

    private var offersLoaded: Boolean = false

    private var checkOutActionsRequested: Boolean = false

    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    /**
     * Besides detaching the scroll listener, this clears the three containers in binding, so
     * whatever they held has to be added again after the fragment restarts.
     */
    override fun onStop() {
        super.onStop()
        view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        binding.run {
            G.removeAllViews()
            D.removeAllViews()
            B.removeAllViews()
        }
    }

    override fun onTooltipTapped(type: Int) {
        ne(type)
    }

    override fun onTransunionDisclaimerTapped(disclaimerType: Int) {
        activity?.handleClickTransunionDisclaimer(disclaimerType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags are only ever set to true here and never cleared, and a missing key reads as
        // false. requireArguments() throws if no Bundle was set; every factory below sets one.
        if (requireArguments().getBoolean(PARAM_OPEN_SUBSCRIPTION, false)) {
            offersLoaded = true
        }
        if (requireArguments().getBoolean(PARAM_CHECK_OUT_ACTIONS, false)) {
            this.checkOutActionsRequested = true
        }
        // The listener comes from createSeenOfferScrollListener() and is attached to the root view
        // on every view creation.
        view.addOnSeenOfferScrollChangedListener(createSeenOfferScrollListener())
        binding.z.observeLifecycle(lifecycle)
    }

    override fun onApplyNowClicked() {
        // The click is tracked before the enroll screen starts. The enroll screen is always told
        // to skip its banner here, while openWelvoNexFromBraze lets the caller choose.
        overviewPresenter.trackEvent(
            "Click",
            Zd(),
            mapOf(
                "Click Type" to getString(R.string.cash_accumulate_segment_enroll_accept_click_type),
                "Module Name" to getString(R.string.cash_accumulate_segment_enroll_module_name),
                "Vertical" to "Credit Builder"
            )
        )
        val intent = Intent(activity, WelvoNexActivity::class.java)
        intent.putExtra("param_skip_banner", true)
        startActivity(intent)
    }

    override fun H4(): OverviewPresenter {
        return overviewPresenter
    }

    override fun openDocumentUrl(url: String) {
        var resultUrl = url
        // The check matches ".pdf" anywhere in the string, including a query part. A match is
        // wrapped in the Google Docs viewer with the original URL appended as the url parameter,
        // so the page opens in a web view.
        if (resultUrl.contains(".pdf")) {
            resultUrl = "http://docs.google.com/gview?embedded=true&url=$resultUrl"
        }
        activity.openWebURL(resultUrl, getString(R.string.rates_fees))
    }

    override fun scrollToSection(section: String?) {
        // A null section returns at once, and an unknown key falls through with no effect. A
        // section whose view is still null is skipped without scrolling.
        when (section ?: return) {
            "creditfoundation" -> {
                creditFoundationView?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "actions" -> {
                // Unlike the other keys, "actions" does not scroll. It asks the presenter to open
                // the actions, passing "Overview" from Zd().
                overviewPresenter.openCheckOutActions(Zd())
            }

            "selflender" -> {
                selfLenderOvertimeView?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "creditlimit" -> {
                creditLimitView?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "creditusage" -> {
                (creditUsageView ?: creditRewardsView)?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "creditrepair", "lexingtonlaw" -> {
                (creditRepairView ?: paymentHistoryAoopView ?: lexingtonLawView)?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "newscoresimulation" -> {
                newScoreIncreaseView?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "scoreincreaseovertime" -> {
                simulatorOvertimeView?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }

            "debtrelief" -> {
                debtReliefCardView?.let {
                    Util.scrollToViewCustomDelay(binding.x, it, Constants.SCROLL_DELAY_AOOP_MS)
                }
            }
        }
    }

    /**
     * The view is looked up in the activity on every access, so the activity layout has to contain
     * R.id.csAlert.
     */
    override val alertView: MessageView
        get() = activity.findViewById(R.id.csAlert)

    override fun notifyActivityRefresh() {
        (activity as? MainActivity)?.refreshContent(true)
    }

    override fun se(): Boolean? {
        return true
    }

    override fun openWelvoNexFromBraze(skipBanner: Boolean) {
        val intent = Intent(activity, WelvoNexActivity::class.java)
        intent.putExtra("param_skip_banner", skipBanner)
        intent.putExtra("param_from_braze_card", true)
        startActivity(intent)
    }

    /**
     * This returns true only when performTrackingSeenOffer actually ran, that is when te() is
     * false.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean = if (!te()) {
        activity.performTrackingSeenOffer(Zd(), model)
        true
    } else {
        false
    }

    override fun onBureauSelected(bureau: BureauRing) {
        if (bureau == BureauRing.TRANSUNION) {
            // This branch needs the host to be MainActivity because the cast is unchecked.
            // notifyActivityRefresh and refreshCreditScore use safe casts and do nothing for other
            // hosts.
            De("Analysis - My Credit")
            (activity as MainActivity).showMyCredit(false)
        } else {
            De("Credit Report")
            startActivity(Intent(activity, PremiumCreditReportActivity::class.java))
        }
    }

    override fun refreshCreditScore() {
        (activity as? RefreshCreditScoreDelegate)?.refreshCreditScore(false, true)
    }

    protected open fun getSimulationLocation(): String {
        return getLexingtonLawCopySimulationLocation()
    }

    override fun openTellaRioDetails() {
        startActivity(Intent(activity, TellaRioDetailsActivity::class.java))
    }

    override fun openDirectDeposit() {
        activity.flowController.startFlow(requireContext(), CashDirectDepositFlowInfo())
    }

    override fun openWebPage(url: String?) {
        // A null URL is ignored.
        if (url != null) {
            activity.openWebURL(url, null)
        }
    }

    override fun Vd(): Boolean {
        return true
    }

    override fun Yd(): String {
        return "calravex://home"
    }

    override fun Zd(): String {
        return "Overview"
    }

    companion object {

        /**
         * Bundle argument holding a deeplink.
         */
        const val PARAM_DEEPLINK = "param_deeplink"

        /**
         * Bundle argument requesting the subscription to be opened.
         */
        const val PARAM_OPEN_SUBSCRIPTION = "param_open_subscription"

        /**
         * Bundle argument requesting the check out actions.
         */
        const val PARAM_CHECK_OUT_ACTIONS = "param_check_out_actions"

        @JvmStatic
        fun createWithDeeplink(deeplink: String?): OverviewFragment {
            val bundle = Bundle()
            // The deeplink may be null. This Bundle carries no flag keys, so onViewCreated reads
            // both flags as false.
            bundle.putSerializable(PARAM_DEEPLINK, deeplink)
            val overviewFragment = OverviewFragment()
            overviewFragment.arguments = bundle
            return overviewFragment
        }

        @JvmStatic
        fun createWithSubscription(openSubscription: Boolean): OverviewFragment {
            // Check-out actions stay false.
            return createWithFlags(openSubscription)
        }

        @JvmStatic
        fun createWithFlags(
            openSubscription: Boolean = false,
            checkOutActions: Boolean = false
        ): OverviewFragment {
            val fragment = OverviewFragment()
            // Both keys are always written, so the arguments hold explicit values even when they
            // are false.
            fragment.arguments = bundleOf(
                PARAM_OPEN_SUBSCRIPTION to openSubscription,
                PARAM_CHECK_OUT_ACTIONS to checkOutActions
            )
            return fragment
        }

        @JvmStatic
        fun create(): OverviewFragment {
            // Both flags are false, so onViewCreated changes neither field.
            return createWithFlags()
        }
    }
}
