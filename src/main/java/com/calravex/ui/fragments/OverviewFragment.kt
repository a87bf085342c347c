/*
 * Runs the credit overview screen: a scrolling dashboard of score views, premium banners, cash
 * modules and a column of action modules built in code, each wired back to this fragment as its
 * listener. onAttach injects the dependencies; onCreateView inflates the binding and keeps any
 * deeplink argument; onStart registers three local receivers and the scroll listener and asks the
 * presenter to load; onPause and onStop undo this. The presenter answers through the OverviewView
 * methods, chiefly showAoopModules, which rebuilds binding.firstLayout from module ids. Taps go to
 * the presenter or the host activity, and each scroll change reports module visibility through
 * trackViewVisibility.
 */
package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerArgData
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerFlowInfo
import com.calravex.ui.cash.dashboard.runuexp.funding.FundingActivityFlowInfo
import com.calravex.ui.credit.overview.setupCreditCardFilters
import com.calravex.ui.credit.overview.setupOfferCategories
import com.calravex.ui.credit.premium.convertfreetrial.ConvertFreeTrialDialogFragment
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewView
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.AoopActionView
import com.calravex.ui.views.TooltipView
import com.calravex.ui.views.AutoPurchaseAooPView
import com.calravex.ui.views.CashBalanceView
import com.calravex.ui.views.CategoryCarouselView
import com.calravex.ui.views.CreditCardTileView
import com.calravex.ui.views.CreditLimitAoopView
import com.calravex.ui.views.CreditPreApprovedView
import com.calravex.ui.views.CreditUsageAoopView
import com.calravex.ui.views.CreditUsageRewardsView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureAdCardView
import com.calravex.ui.views.FeatureCallback
import com.calravex.ui.views.CreditRepairAoopView
import com.calravex.ui.views.DorviRelAoopCardView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.JaldelinFormCardView
import com.calravex.ui.views.Locked3BDialsView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.PremiumTileView
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.SimulatorNewScoreIncreaseAoopView
import com.calravex.ui.views.SimulatorOvertimeAoopView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.UnenrolledCashDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerFactory
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.ui.views.subscription.banner.SubscriptionBannerView
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.ICSPreferences
import com.calravex.util.TestingManager
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.getOnSeenOfferScrollChangedListener
import com.calravex.util.scroll.ViewVisibilityRecyclerScrollListener
import com.google.android.material.card.MaterialCardView
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import app.binding.CreditOverviewBinding
import com.calravex.util.isFragmentNotUsable
import providers.StringProvider
import javax.inject.Inject
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.PremiumBannerFeatureModel
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.util.flowinfo.PLJaldelinResultActivityFlowInfo
import com.calravex.sdk.model.User
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.WhatHasChangedActivity
import com.calravex.ui.credit.overview.OfferTrackingHelper
import com.calravex.ui.presenters.overview.OverviewCreditCardClickHandler
import com.calravex.util.CSPreferences
import com.calravex.util.EditProfileType
import com.calravex.util.RemoteConfigManager
import com.calravex.util.hasCreditMonitoringAndOffersEnabled
import com.calravex.util.extensions.addOnSeenModuleScrollChangedListener
import com.google.android.material.tabs.TabLayout
import com.calravex.ui.items.selflender.DefaultSelfLenderSimulatorOvertimeDelegate
import com.calravex.ui.items.cashenrollmentlater.DefaultCashEnrollmentLater
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.DialogFragment
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.GatingFailModel
import com.calravex.ui.activities.MyCreditFactorActivity
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormArgData
import com.calravex.ui.credit.plprequal.form.PLJaldelinFormFlowInfo
import com.calravex.ui.cash.enrollment.WelvoNexStepResultFundingActivity
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
import com.calravex.util.extensions.animateVisibility
import com.calravex.creditbase.view.SubscriptionNavigatorViewController
import java.util.ArrayList
import com.calravex.sdk.model.CreditUsageAoopItem
import com.calravex.sdk.model.CreditUsageRewardsAoopItems
import com.calravex.sdk.model.PersonalLoan
import com.calravex.ui.credit.overview.createFeatureAdCardView
import com.calravex.ui.credit.overview.createPreApprovedCreditCardView
import com.calravex.ui.credit.overview.createJaldelinFormCardView
import com.calravex.ui.credit.overview.createJaldelinOfferCardView
import com.calravex.ui.credit.overview.inflateInsuranceVariationView
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import com.calravex.ui.views.CashBalanceModel
import com.calravex.ui.views.JaldelinOfferCardView
import com.calravex.util.DialogUtils
import com.calravex.util.updateMargin
import com.calravex.util.extensions.addTrackableView
import com.calravex.util.extensions.getLexingtonLawCopyLocation
import com.torsano.autopurchase.AutoPurchase
import com.torsano.autopurchase.AutoPurchaseItemMapper
import di.AppComponentHolder
import com.calravex.ui.items.mortgageaoop.DefaultMortgageAoopItemDelegate
import com.calravex.ui.credit.overview.preApprovedCreditCards.PreApprovedTileInfoMapper
import com.torsano.jaldelin.JaldelinOfferItemMapper
import com.calravex.ui.items.simulatornewscoreincrease.DefaultSimulatorNewScoreIncreaseItemDelegate
import android.graphics.Rect
import com.calravex.creditbase.domain.CreditBaseCallback
import com.calravex.creditbase.domain.CreditBaseManager
import com.calravex.tracking.AnalyticsTracker
import com.calravex.ui.credit.overview.trackPlJaldelinOfferViewed
import com.calravex.ui.views.AutoLoanRefinanceAoopView
import com.calravex.ui.views.CreditFoundationView
import com.calravex.ui.views.MortgagesAoopView
import com.calravex.ui.views.PlJaldelinHighCcDebtAoopView
import com.calravex.ui.views.PlJaldelinOfferAoopView
import com.calravex.ui.views.PlJaldelinPromptAoopView
import com.calravex.ui.views.SelfReportedIncomeView
import com.calravex.util.Screen
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.sdk.model.PremiumReactivatePendingModel
import com.calravex.sdk.model.DebtRelief
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationTellaRioActivity
import com.calravex.ui.credit.tellario.setup.TellaRioSetupDialogFragment
import com.calravex.ui.items.sesamescore.DefaultSesameScoreItem as SesameScoreItemFactory
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.util.Constants
import com.calravex.ui.items.alert.TimeSensitiveAlertBannerItem
import com.calravex.ui.views.CollectionsGuideBannerView
import com.calravex.ui.credit.collections.guide.CollectionsGuideActivity
import com.calravex.util.showPremiumAOOPScoreRefreshView
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.isPremiumPulse
import android.net.Uri
import android.os.Handler
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.calravex.CalraVexApplication
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.PremiumUpsellModel
import com.calravex.sdk.model.TellaRioInfoModel
import com.calravex.ui.cash.newuserfundingflow.enrollment.NUFundingFlowEnrollmentActivity
import com.calravex.ui.credit.premium.PremiumTabsAdapter
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpActivity
import com.calravex.ui.views.PremiumAOOPTileView.PremiumTileActions
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.util.buildPremiumCTAModel
import com.calravex.util.openSubscriptionWithDeeplink
import com.google.android.material.tabs.TabLayoutMediator
import com.calravex.sdk.model.API.Mortgage
import com.calravex.ui.credit.main.openOfferCategory
import kotlin.Triple
import android.content.Context
import android.content.IntentFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import com.calravex.CalraVexActivity
import com.calravex.ui.activities.AutoLoanDetailActivity
import com.calravex.util.addScrollTrackingListener
import com.calravex.util.openTellaRioWebURL
import com.calravex.util.extensions.cleanSeenOfferFlag
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import messages.ui.MessageView
import com.calravex.creditbase.domain.RefreshCreditScoreDelegate
import com.calravex.ui.cash.loadfunds.directdeposit.CashDirectDepositFlowInfo
import com.calravex.ui.credit.tellario.details.TellaRioDetailsActivity
import com.calravex.ui.views.BureauRing
import com.calravex.sdk.model.CreditLimitAoopInfo
import com.calravex.ui.items.creditcards.CreditCardDataItem
import com.calravex.ui.items.creditcards.generateAnalyticsProperties
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.addOnSeenOfferScrollChangedListener
import com.calravex.util.extensions.getLexingtonLawCopySimulationLocation
import com.calravex.util.extensions.performTrackingSeenOffer

/**
 * Open, with several protected open members (trackViewVisibility, refreshScoreViews,
 * refreshOverview, getSimulationLocation), so a subclass can change tracking, score display,
 * reloading and the simulation copy location. Because the fragment implements the listener
 * interfaces, each module view built here can take the fragment itself as its callback, so one
 * instance answers every module's taps.
 */
open class OverviewFragment : CalraVexViewControllerFragment<OverviewPresenter>(), FullCCAdapterCallback, AdvertiserDisclosureView.Listener,
    LexingtonLawView.OfferActionListener, TransunionDisclaimerView.Listener, SelfLenderSimulatorOvertimeAoopView.ApplyNowListener,
    SesameScoreLayout.Listener, SesameWelvoNexLaterLayout.EnrollLaterCallback, DebtReliefCardView.Listener, DebtReliefCardView.DebtReliefApplyListener,
    SubscriptionBannerListener, UpdateCardCallback, CreditDomainObserver, FeatureCallback,
    CategoryCarouselView.Listener, CreditCardTileView.Listener, OverviewView, TrackSeenOfferScreen,
    PremiumAOOPTileView.PremiumTileCallback, AdvertiserCardView.Listener, MortgagesAoopView.Listener, AutoLoanRefinanceAoopView.Listener,
    FooterViewClickListeners, AoopActionView, TooltipView.TooltipTapListener {
    /**
     * The activity hosting the overview, always a CalraVexActivity.
     */
    protected val baseActivity: CalraVexActivity
        get() = requireActivity() as CalraVexActivity

    /**
     * The name the overview's clicks and module views are tracked under.
     */
    val screenName: String
        get() = "Overview"

    /**
     * These three keys are the only arguments the fragment reads: the deeplink in onCreateView and
     * the two flags in onViewCreated. Every factory below sets an arguments bundle, which those
     * reads need because requireArguments throws when none is set.
     */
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

        /**
         * Only the deeplink is stored, so both flags read as false later. The String goes in
         * through putSerializable, and onCreateView reads it back with getString under the same
         * key, which works because the stored value is a String. A null deeplink leaves
         * pendingDeeplink null.
         */
        @JvmStatic
        fun createWithDeeplink(deeplink: String?): OverviewFragment {
            val bundle = Bundle()
            bundle.putSerializable(PARAM_DEEPLINK, deeplink)
            val overviewFragment = OverviewFragment()
            overviewFragment.arguments = bundle
            return overviewFragment
        }

        /**
         * With true, onViewCreated sets offersLoaded, so the next onStart reloads the user and
         * onUserLoaded then opens the subscription navigator.
         */
        @JvmStatic
        fun createWithSubscription(openSubscription: Boolean): OverviewFragment {
            return createWithFlags(openSubscription)
        }

        /**
         * Both flags default to false. Example: createWithFlags(checkOutActions = true) makes
         * onViewCreated set checkOutActionsRequested; the next onResume then asks the presenter to
         * show the check out actions once and clears the flag.
         */
        @JvmStatic
        fun createWithFlags(
            openSubscription: Boolean = false,
            checkOutActions: Boolean = false
        ): OverviewFragment {
            val fragment = OverviewFragment()
            fragment.arguments = bundleOf(
                PARAM_OPEN_SUBSCRIPTION to openSubscription,
                PARAM_CHECK_OUT_ACTIONS to checkOutActions
            )
            return fragment
        }

        /**
         * The same as createWithFlags with both flags false. No deeplink is stored, so
         * onCreateView finds none.
         */
        @JvmStatic
        fun create(): OverviewFragment {
            return createWithFlags()
        }
    }

    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager

    @Inject
    lateinit var icsPreferences: ICSPreferences

    private var divider: View? = null

    /**
     * Holds the pre-approved card that showAoopModules builds for module id 17 when the overview
     * placement experiment is not in VARIATION. Each rebuild replaces it.
     */
    private var cardView: MaterialCardView? = null

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var creditBaseDomain: ExperimentManager

    @Inject
    lateinit var resourceProvider: StringProvider

    /**
     * createPresenter returns this same instance. The lazy scroll listeners capture references to
     * its methods, so they must not be read for the first time before injection in onAttach.
     */
    @Inject
    lateinit var presenter: OverviewPresenter

    /**
     * Used by addSubscriptionBanner, which adds whatever banner the factory creates to
     * binding.infoLayout.
     */
    @Inject
    lateinit var subscriptionBannerFactory: SubscriptionBannerFactory

    /**
     * The credit card filter carousel that setupCreditCardCategories finds after inflating. Each
     * build of module id 20 replaces it.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The offer category carousel set by setupOfferRecyclerView. It is replaced on every
     * showOfferCategories call that builds one.
     */
    private var offersRecycler: RecyclerView? = null

    private var connectivityReceiver: BroadcastReceiver? = null

    private var receiver: BroadcastReceiver? = null

    /**
     * Nullable because it is first created in onStart. The safe calls there and in onPause
     * register and unregister it only when it is set.
     */
    private var updateAlertBadgeListener: BroadcastReceiver? = null

    /**
     * Set from PARAM_OPEN_SUBSCRIPTION in onViewCreated and consumed by onStart, which reloads the
     * user once and then sets the flag back to false. onViewCreated runs again when the view is
     * recreated, so with the same arguments the flag is raised again each time.
     */
    private var offersLoaded = false

    /**
     * Set from PARAM_CHECK_OUT_ACTIONS in onViewCreated. onResume reads it once, asks the
     * presenter for the check out actions and clears it.
     */
    private var checkOutActionsRequested = false

    /**
     * Built on first access, which is the call in onViewCreated, from binding.scrollContainer as
     * it is at that moment. Later view creations reuse this same instance.
     */
    private val onSeenOfferScrollChangedListener: ViewTreeObserver.OnScrollChangedListener by lazy {
        getOnSeenOfferScrollChangedListener(binding.scrollContainer, this)
    }

    private var seenOffers = arrayListOf<Triple<String, SeenOfferModel, Int>>()

    /**
     * Lazy so that presenter is injected before the method reference is taken.
     * setupCreditCardCategories calls clear() on it before attaching it to each new carousel, so
     * one instance serves every rebuild.
     */
    private val visibilityRecyclerScrollListener by lazy {
        ViewVisibilityRecyclerScrollListener(presenter::onCreditCardCategoriesVisible)
    }

    /**
     * Follows the same pattern for the offer carousel: setupOfferRecyclerView clears it and
     * attaches it to the new recycler, and it reports through presenter.onOfferCategoriesVisible.
     */
    private val visibilityOffersCarouselScrollListener by lazy {
        ViewVisibilityRecyclerScrollListener(presenter::onOfferCategoriesVisible)
    }

    /**
     * Filled from the arguments in onCreateView or by handleIntent. onStart hands it to the
     * presenter after the receivers and scroll listener are set up and then nulls it, so each
     * deeplink runs once.
     */
    private var pendingDeeplink: String? = null

    /**
     * Raised by onScoreUpdated when a score was fetched. refreshScoreViews shows a single refresh
     * notice while it is true and then lowers it.
     */
    protected var hasLoaded = false

    /**
     * Written by handleCashModulesSetup just before refreshWelvoNexCard reads it in the same call,
     * so the enroll-later card never shows while the cash modules do.
     */
    private var bannerShown = false

    /**
     * Assigned in onCreateView. Anything that reads it earlier throws, including the lazy
     * seen-offer listener and valneRexContainer.
     */
    protected lateinit var binding: CreditOverviewBinding

    private var subscriptionBannerView: SubscriptionBannerView? = null

    /**
     * The latest gating dialog shown by onConvertToPaidClicked, showConvertFailDialog or
     * showCreditReportGatingDialog. The presenter callbacks that change it check isAdded first, so
     * they do nothing once it is dismissed.
     */
    private var creditReportGatingDialog: ConvertFreeTrialDialogFragment? = null

    private var lexingtonLawAoopView: CreditRepairAoopView? = null

    private var lexingtonLawRedesignAoopView: DorviRelAoopCardView? = null

    private var advertiserCardView: AdvertiserCardView? = null

    private var cashBalanceView: CashBalanceView? = null

    private var lockedDialsView: Locked3BDialsView? = null

    private var premiumTileView: PremiumTileView? = null

    private var autoPurchaseView: AutoPurchaseAooPView? = null

    private var simulatorPaymentHistoryView: SimulatorPaymentHistoryAoopView? = null

    private var selfLenderSimulatorView: SelfLenderSimulatorOvertimeAoopView? = null

    private var simulatorOvertimeView: SimulatorOvertimeAoopView? = null

    private var simulatorNewScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null

    private var debtReliefCardView: DebtReliefCardView? = null

    private var creditLimitAoopView: CreditLimitAoopView? = null

    private var featureAdCardView: FeatureAdCardView? = null

    private var creditUsageAoopView: CreditUsageAoopView? = null

    private var creditPreApprovedAoopView: CreditPreApprovedView? = null

    private var categoryCarouselView: CategoryCarouselView? = null

    private var creditCardTileView: CreditCardTileView? = null

    private var creditUsageRewardsAoopView: CreditUsageRewardsView? = null

    /**
     * The jaldelin form card added for module id 13. trackVisibleModules passes it along on each
     * scroll.
     */
    private var lexingtonView: JaldelinFormCardView? = null

    /**
     * Kept as a single instance so onStart can remove it before adding it, which leaves at most
     * one registration, and so onStop can remove exactly this listener.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { trackVisibleModules() }

    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment reaches CREATED. openPreQualification and openSubscription both launch through it,
     * so an OK result from either flow reaches onActivityResultOk.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultOk(result)
        }

    @Inject
    lateinit var testingManager: TestingManager

    /**
     * Adds the credit card filter carousel to the given layout. showAoopModules passes
     * binding.firstLayout here for module id 20.
     */
    private fun setupCreditCardCategories(layout: ViewGroup) {
        // Passing layout as the root attaches the inflated views to it, so the lookup below
        // searches among them.
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_cc_categories_overview, layout)
        recyclerView = layout.findViewById<RecyclerView>(R.id.offersCarouselRecycler)
        // The same listener instance is reused for every carousel, so it is cleared before being
        // attached to the new recycler.
        visibilityRecyclerScrollListener.clear()
        // The filters come from the presenter and a tap goes back to it. The safe call does
        // nothing if the inflated layout has no recycler with this id.
        recyclerView?.setupCreditCardFilters(presenter.getCreditCardFilters()) { presenter.onCreditCardFilterClicked(it) }
        recyclerView?.addOnScrollListener(visibilityRecyclerScrollListener)

        // When the id is absent, the safe call simply leaves the see-all text without a listener.
        layout.findViewById<TextView>(R.id.seeAllTextView)?.setOnClickListener {
            presenter.onSeeAllCreditCardsClicked()
        }
    }

    /**
     * Called by showOfferCategories with binding.firstFrame or binding.secondFrame.
     */
    private fun setupOfferRecyclerView(layout: FrameLayout, list: List<OfferCategory>) {
        // Emptying the frame first means repeated calls replace the carousel instead of stacking
        // copies.
        layout.removeAllViews()
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_offers_container, layout)
        offersRecycler = layout.findViewById<RecyclerView>(R.id.offersCarouselRecycler)
        visibilityOffersCarouselScrollListener.clear()
        offersRecycler?.setupOfferCategories(list) { offerCategory ->
            presenter.onOfferCategoryClicked(offerCategory)
        }
        offersRecycler?.addOnScrollListener(visibilityOffersCarouselScrollListener)
    }

    /**
     * Called only from refreshWelvoNexCard. When the presenter wants cash modules, an unenrolled
     * user first gets the claim-account disclaimer. The balance module is then added only if the
     * client allows it and a child fragment can be added; otherwise binding.cashBalanceLayout is
     * hidden.
     */
    private fun handleCashModulesSetup() {
        if (presenter.shouldShowCashModules()) {
            if (!restClient.isUserEnrolledCash())
                setupUnenrolledCashDisclaimer()

            // Raised even when the balance module is not added, so refreshWelvoNexCard still keeps
            // the enroll-later card hidden.
            bannerShown = true
            // Both checks must pass before the module is added as a child fragment. Otherwise
            // binding.cashBalanceLayout is hidden here, while the non-cash branch leaves its visibility unchanged.
            if (HTTPRestClient.getInstance(baseActivity).canShowBalanceAOOPModule() && Util.canAddChildFragment(
                    baseActivity,
                    this@OverviewFragment
                )
            ) {
                val data = Bundle()
                // The balance fragment receives the booster flag in its arguments. The same flag
                // decides below whether the add-money module is set up.
                data.putBoolean("KEY_SHOW_BOOSTER_PROMPT", presenter.shouldShowBoosterPrompt())
                // The click lambda tracks the tap first and then navigates to funding. The other
                // branch repeats this with null arguments.
                binding.cashBalanceLayout.showAddMoneyModule(childFragmentManager, data) {
                    presenter.trackEvent(
                        "Click",
                        getContainerName(),
                        mutableMapOf(
                            "Click Type" to getString(R.string.add_money_click_type),
                            "Module Name" to getString(R.string.add_money_prompt_view_module),
                            "Vertical" to "Banking"
                        )
                    )
                    baseActivity.flowController.navigateTo(requireContext(), FundingActivityFlowInfo())
                }
                // Hidden before the check below so that only setupAddMoneyModule can make it
                // visible again.
                valneRexContainer.visibility = View.GONE
                // Example: with the booster prompt off and the add-money prompt on, the module is
                // set up and the container shown. With the booster prompt on, the container stays
                // hidden whatever the add-money prompt says.
                if (!presenter.shouldShowBoosterPrompt() && presenter.shouldShowAddMoneyPrompt())
                    setupAddMoneyModule()
            } else
                binding.cashBalanceLayout.visibility = View.GONE
        } else {
            // Lowered so refreshWelvoNexCard may show the enroll-later card.
            bannerShown = false
            if (HTTPRestClient.getInstance(baseActivity).canShowBalanceAOOPModule() && Util.canAddChildFragment(
                    baseActivity,
                    this@OverviewFragment
                )
            ) {
                // Here the balance fragment gets no arguments, so no booster flag, and the
                // add-money container is not touched.
                binding.cashBalanceLayout.showAddMoneyModule(childFragmentManager, null) {
                    presenter.trackEvent(
                        "Click",
                        getContainerName(),
                        mutableMapOf(
                            "Click Type" to getString(R.string.add_money_click_type),
                            "Module Name" to getString(R.string.add_money_prompt_view_module),
                            "Vertical" to "Banking"
                        )
                    )
                    baseActivity.flowController.navigateTo(requireContext(), FundingActivityFlowInfo())
                }
            }
        }
    }

    /**
     * Rebuilds the claim-account disclaimer. The listener handles the disclaimer link and the
     * funding button, and the view goes into one of two containers chosen by the user's segment
     * number.
     */
    private fun setupUnenrolledCashDisclaimer() {
        val listener = object : UnenrolledCashDisclaimerView.UnenrolledCashListener {
            override fun onClaimClicked() {
                // entries 3 and 4 carry a terms link
                val disclaimers =
                    resources.getStringArray(R.array.disclaimer_un_enrolled_sesame_cash_array).mapIndexed { index, disclaimer ->
                        when (index) {
                            // Indexes are zero-based, so the linked entries are the fourth and
                            // fifth strings. Index 3 links to the cash rewards terms and index 4
                            // to the full program terms, both under the full program terms title.
                            // A shorter array produces no linked entry.
                            3 -> Disclaimer(
                                disclaimer,
                                resources.getString(R.string.full_program_terms),
                                resources.getString(R.string.cash_rewards_terms_and_conditions_url)
                            )

                            4 -> Disclaimer(
                                disclaimer,
                                resources.getString(R.string.full_program_terms),
                                resources.getString(R.string.full_program_terms_link)
                            )
                            else -> Disclaimer(disclaimer)
                        }
                    }
                // The click is tracked before navigation, under the claim-account module type and
                // the Banking vertical.
                presenter.trackEvent(
                    "Click",
                    getContainerName(),
                    mapOf(
                        "Click Type" to getString(
                            R.string.cash_disclaimer_click_type
                        ),
                        "Module Name" to getString(
                            R.string.cash_dashboard_claim_account_view_module_type
                        ),
                        "Vertical" to "Banking"
                    )
                )
                // The mapped list is copied into a new ArrayList before it goes into the
                // disclaimer flow's arguments.
                baseActivity.flowController.navigateTo(
                    requireContext(),
                    DisclaimerFlowInfo(
                        DisclaimerArgData(
                            ArrayList(disclaimers)
                        )
                    )
                )
            }

            override fun onAddFundingClicked() {
                presenter.trackEvent(
                    "Click",
                    getContainerName(),
                    mapOf(
                        "Click Type" to getString(R.string.nu_funding_enrollment_accept_click_type),
                        "Module Name" to getString(
                            R.string.cash_dashboard_claim_account_view_module_type
                        ),
                        "Vertical" to "Banking"

                    )
                )
                val intent = Intent(requireContext(), WelvoNexActivity::class.java)
                // The activity receives step number 4 under param_next_step and decides what that
                // step shows.
                intent.putExtra("param_next_step", 4)
                baseActivity.startActivity(intent)
            }
        }
        // Both containers are emptied first, so a second call leaves one disclaimer, not two.
        // onStop empties them as well.
        binding.claimAccountContainer.removeAllViews()
        binding.claimAccountContainerSecondary.removeAllViews()
        // The !! throws NullPointerException when the client has no current user.
        val user = restClient.currentUser!!
        val userSegment = user.userSegmentationNumber
        // Segments 1, 3 and 4 put the disclaimer in binding.claimAccountContainer and segments 2 and 5 put it in
        // binding.claimAccountContainerSecondary. Any other value, including 0, hides both. At most one of the two containers
        // is ever visible.
        if (userSegment == 1 || userSegment == 3 || userSegment == 4) {
            binding.claimAccountContainer.visibility = View.VISIBLE
            binding.claimAccountContainerSecondary.visibility = View.GONE
            UnenrolledCashDisclaimerView(
                requireContext()
            ).run {
                // apply returns the view after setData, and index 0 places it above anything else
                // in the container.
                binding.claimAccountContainer.addView(
                    apply { setData(listener) },
                    0
                )
                binding.claimAccountContainer.invalidate()
                trackModuleView(this@OverviewFragment)
            }
        } else if (userSegment == 2 || userSegment == 5) {
            binding.claimAccountContainer.visibility = View.GONE
            binding.claimAccountContainerSecondary.visibility = View.VISIBLE
            UnenrolledCashDisclaimerView(
                requireContext()
            ).run {
                binding.claimAccountContainerSecondary.addView(
                    apply { setData(listener) },
                    0
                )
                binding.claimAccountContainerSecondary.invalidate()
                trackModuleView(this@OverviewFragment)
            }
        } else {
            binding.claimAccountContainer.visibility = View.GONE
            binding.claimAccountContainerSecondary.visibility = View.GONE
        }
    }

  private val lazyPremiumFlag: Lazy<Boolean> = lazy { restClient.currentUser?.premiumAccount == true }

  /**
   * Supplies the enroll-later item that refreshWelvoNexCard binds into
   * binding.welvoNexLaterLayout.
   */
  private val impressionTracker = DefaultCashEnrollmentLater()

  /**
   * Builds the self lender over-time item for module id 6 in showAoopModules.
   */
  private val analyticsHelper = DefaultSelfLenderSimulatorOvertimeDelegate()

  /**
   * The credit limit module from module id 3. Its click lambdas read the module heading through
   * this field at tap time, so they see whichever view is stored then.
   */
  private var creditLimitView: CreditLimitAoopView? = null

  /**
   * The credit usage module from module id 0. Its click lambdas read its heading through this
   * field at tap time.
   */
  private var creditUsageView: CreditUsageAoopView? = null

  private var creditRewardsView: CreditUsageRewardsView? = null

  private var creditFoundationView: CategoryCarouselView? = null

  private var cashOfferView: Locked3BDialsView? = null

  private var transunionView: DorviRelAoopCardView? = null

  private var creditRepairView: CreditRepairAoopView? = null

  /**
   * Holds the mortgage tile built for module id 10.
   */
  private var fundingView: CreditCardTileView? = null

  /**
   * Holds the self lender over-time module built for module id 6.
   */
  private var selfLenderOvertimeView: SelfLenderSimulatorOvertimeAoopView? = null

  private var paymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null

  /**
   * Holds the new-card score increase module from module id 5. Its click lambdas read its heading
   * through this field.
   */
  private var newScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null

  /**
   * Handles the feature ad's primary CTA. The tapped view is not read; the presenter gets only the
   * screen name.
   */
  private fun onPrimaryCtaClick(view: View) {
    presenter.onPrimaryCtaClicked(screenName)
  }

  /**
   * Reports a View Module event for the claim-account module under the Banking vertical.
   */
  private fun trackModuleView() {
    presenter.trackEvent(
      "View Module", screenName, hashMapOf(
        "Module Name" to getString(R.string.cash_dashboard_claim_account_view_module_type),
        "Vertical" to "Banking"
      )
    )
  }

  private fun onSecondaryCtaClick(view: View) {
    presenter.onSecondaryCtaClicked()
  }

  /**
   * Forwards the feature ad's link tap without the view.
   */
  private fun onFeatureClicked(view: View) {
    presenter.onFeatureAdLinkClicked()
  }

  /**
   * Runs at the end of onStart, after loadOverviewData, so the presenter decides on a refresh once
   * that load has already been requested.
   */
  private fun checkAndRefresh() {
    if (presenter.shouldRefresh()) {
      presenter.refresh()
    }
  }

  private fun onOfferModuleShown() {
    OfferTrackingHelper.onModuleShown(this, screenName)
  }

  private fun trackDashboardView() {
    presenter.trackDashboardView()
  }

  /**
   * Applies for a tapped jaldelin offer as rank 1, with no source or tag and both scroll flags
   * false. The offer's own position is used as its offer position.
   */
  private fun onJaldelinOfferSelected(offer: JaldelinPersonalLoan) {
    openPersonalLoanOffer(
      offer, "PL Jaldelin Offer",
      offer.offerPosition, 1, null,
      null, false, false
    )
  }

  /**
   * Reports the offer as viewed through the host activity under the PL Jaldelin Offer module name.
   */
  private fun trackJaldelinOffer(offer: JaldelinPersonalLoan) {
    baseActivity.trackViewOffer(offer, "PL Jaldelin Offer", offer.offerPosition)
  }

  private fun onOfferModuleClick(view: View) {
    OfferTrackingHelper.onModuleClicked(this, screenName)
  }

  /**
   * Runs from each onResume. It watches the premium CTA layout inside binding.premiumTile for
   * being seen, under the Subscription vertical.
   */
  private fun beginSeenTracking() {
    addOnSeenModuleScrollChangedListener(
      binding.scrollContainer,
      binding.premiumTile.findViewById(R.id.premiumAOOPCTALayout),
      "Premium Features", "Subscription", screenName
    )
  }

  /**
   * Called from onStart. Without score data or a current user it hides the premium views and
   * stops. Otherwise a free user gets the subscription banner and tiles, and a premium user gets
   * the premium features, scores, alerts and offers loaded.
   */
  private fun beginPremiumFlows() {
    val user = restClient.currentUser
    // This early return also skips showing binding.overviewSubSection and binding.premiumDivider
    // below.
    if (restClient.dorbeRa == null || user == null) {
      binding.subscriptionsBanner.visibility = View.GONE
      binding.overviewFreeTileRight.visibility = View.GONE
      binding.overviewFreeTileLeft.visibility = View.GONE
      binding.premiumFeatureBanner.visibility = View.GONE
      return
    }

    // onStart runs before onResume, and onResume clears the just-logged-in flag, so this check
    // passes only on the first start after a login.
    val shouldRefresh = CSPreferences.getHasJustLoggedIn()
    if (shouldRefresh) {
      presenter.checkLastScoreUpdate(CSPreferences.getLastScoreUpdate())
    }
    // Tapping the locked view opens the convert-to-paid gating dialog.
    binding.premiumLockedView.setInfo { onConvertToPaidClicked() }
    binding.overviewSubSection.visibility = View.VISIBLE
    binding.premiumDivider.visibility = View.VISIBLE
    if (user.premiumAccount == false) {
      if (CSPreferences.getHasJustLoggedIn()) {
        presenter.onFreeUserLoggedIn()
      }
      binding.subscriptionsBanner.visibility = View.VISIBLE
      // onStop empties binding.infoLayout, so each start adds one fresh banner.
      addSubscriptionBanner()
      // The variation's name decides: VARIATION shows the right tile and VARIATION_2 the
      // left one. Any other variation shows neither tile, but the subscription banner above still
      // appears.
      if (experimentManager.getVariation(Experiment.PREMIUMFREE_AOOP2_AND).variationName == ExperimentVariation.VARIATION) {
        binding.overviewFreeTileRight.visibility = View.VISIBLE
        // The tile's tap counts as a non-pre-qualification banner click, so onBannerClick tracks
        // it, reloads the user and may open the subscription navigator.
        binding.overviewFreeTileRight.setInfo { onBannerClick("Premium Banner 2", emptyMap(), false, "Subscription") }
      } else if (experimentManager.getVariation(Experiment.PREMIUMFREE_AOOP2_AND).variationName == ExperimentVariation.VARIATION_2) {
        binding.overviewFreeTileLeft.visibility = View.VISIBLE
        showPremiumBannerVariant()
      }
      // Requested for every free user, whichever tile the experiment showed.
      presenter.loadFreeUserModules()
    } else {
      // A premium user sees none of the free-user tiles or subscription banners.
      binding.crossSellBottom.visibility = View.GONE
      binding.subscriptionsBanner.visibility = View.GONE
      binding.subscriptionBannerTop.visibility = View.GONE
      binding.overviewFreeTileRight.visibility = View.GONE
      binding.overviewFreeTileLeft.visibility = View.GONE
      binding.premiumFeatureBanner.visibility = View.GONE
      presenter.loadPremiumFeatures()
      presenter.loadPremiumScores()
      presenter.loadPremiumAlerts()
      // Score taps go to the presenter. Events from the score layout go through trackEvent with
      // the overview's screen name.
      binding.scoreLayout.setCallbacks(
        presenter::onCreditScoreClicked,
        this::trackEvent
      )
      presenter.loadPremiumOffers()
    }
  }

  /**
   * Called by onPremiumBannerLoaded with a non-null model. Showing this banner hides
   * binding.subscriptionsBanner, so this path never leaves the two visible together.
   */
  private fun showPremiumBanner(data: PremiumBannerFeatureModel) {
    binding.premiumFeatureBanner.visibility = View.VISIBLE
    binding.subscriptionsBanner.visibility = View.GONE
    binding.premiumFeatureBanner.model = data
    binding.premiumFeatureBanner.bind(0, this)
  }

  /**
   * Binds the left tile with position 0 and this fragment as listener, then renders it.
   */
  private fun showPremiumBannerVariant() {
    binding.overviewFreeTileLeft.bind(0, this)
    binding.overviewFreeTileLeft.render()
  }

  /**
   * Called from onStart. It acts only for a user marked as resurrected; showResurrectionSuccess
   * clears that mark. An email problem takes priority over the notifications prompt, and a user
   * with neither problem sees nothing.
   */
  private fun beginResurrectedUserFlow() {
    val u = restClient.currentUser ?: return
    if (!CSPreferences.getUserResurrected()) {
      return
    }
    if (!u.isEmailDeliverable || u.isCloudMarkDomain) {
      binding.primaryNotification.visibility = View.VISIBLE
      binding.primaryNotification.showErrorWithLink(
        getString(R.string.updateemail_notification_body),
        getString(R.string.updateemail_notification_title),
        true,
        0,
        getString(R.string.updateemail_notification_link),
        {
          presenter.onUpdateEmailClicked(screenName)
          // The profile screen opens only when a fragment can be added to the activity's manager.
          // The cast assumes the host is a MainActivity.
          if (Util.canAddFragment(baseActivity, baseActivity.supportFragmentManager)) {
            (baseActivity as MainActivity).addFragment(
              ProfileFragment.newInstance(
                EditProfileType.EMAIL
              )
            )
          }
        },
        {}
      )
    } else if (!restClient.hasCreditMonitoringAndOffersEnabled()) {
      binding.primaryNotification.visibility = View.VISIBLE
      binding.primaryNotification.showInfoWithSwitch(
        getString(R.string.email_notification_prompt_body),
        getString(R.string.welcome_back_name, u.firstName),
        true,
        0,
        {
          // The loading indicator shown here is hidden by showResurrectionSuccess or
          // onRequestFailed.
          showLoading()
          presenter.enableEmailNotifications(screenName)
        },
        {}
      )
    }
  }

  /**
   * Called from each onResume. It returns before touching any cash view when there is no current
   * user or the user is fraud blocked.
   */
  private fun refreshWelvoNexCard() {
    HTTPRestClient.getInstance(baseActivity).currentUser ?: return
    if (restClient.isUserFraudBlocked()) return
    // Must run before the check below, because it sets bannerShown.
    handleCashModulesSetup()
    // Example: with no cash modules shown, the presenter wanting enroll-later and the user not
    // enrolled, the card is shown and bound. Any other combination hides it.
    if (!bannerShown && presenter.shouldShowWelvoNexLater() && !restClient.isUserEnrolledCash()) {
      binding.enrollToCashManage.visibility = View.VISIBLE
      binding.welvoNexLaterLayout.bind(
        impressionTracker.getCashEnrollmentLaterItem(
          stringProvider,
          configurationManager
        ), this
      )
    } else {
      binding.enrollToCashManage.visibility = View.GONE
    }
  }

  /**
   * Runs from onStart. The remote config switch and both client checks must all pass. A tap is
   * tracked and then opens the what-has-changed screen.
   */
  private fun refreshWhatsChangedBanner() {
    if (RemoteConfigManager.getBooleanValue(RemoteConfigManager.Key.SHOW_WHATHASCHANGED_ENTRY) &&
      HTTPRestClient.getInstance(baseActivity).canShowWhatsChangedCTA() &&
      HTTPRestClient.getInstance(baseActivity).canShowWhatsChangedBannerView()
    ) {
      binding.seeCreditChanges.setPageName("Overview")
      binding.seeCreditChanges.visibility = View.VISIBLE
      binding.seeCreditChanges.setOnClickListener {
        trackClick("Whats Changed Banner")
        startActivity(Intent(baseActivity, WhatHasChangedActivity::class.java))
      }
    } else {
      binding.seeCreditChanges.visibility = View.GONE
    }
  }

  /**
   * Runs from onStart. When all three conditions hold, it swaps the two onboarding views for the
   * entry. When any condition fails, no visibility changes here.
   */
  private fun showOnboardingEntry() {
    if (RemoteConfigManager.getBooleanValue(RemoteConfigManager.Key.ONBOARDING_PERSCORE_ENABLED) &&
      HTTPRestClient.getInstance(baseActivity).canShowOnboardingModule() &&
      !CSPreferences.getReachLastTipCreditFactorPage()
    ) {
      binding.wcnContainer.visibility = View.GONE
      binding.wcnOnboarding.visibility = View.GONE
      binding.ccsOnboardingEntry.visibility = View.VISIBLE
      binding.ccsOnboardingEntry.setOnClickListener {
        trackClick("Your score CTA")
        startOnBoardingPersonalScore()
      }
    }
  }

  /**
   * Callback for the user reload started by onBannerClick. Loading is hidden whatever the outcome.
   * The error is not read, and only a loaded non-premium user gets the subscription navigator.
   */
  private fun onPremiumUserLoaded(user: User?, error: ServerError?) {
    baseActivity.hideLoading()
    if (user != null && !user.premiumAccount) {
      showSubscriptionNavigator()
    }
  }

  /**
   * Handles a tap on the score card; the view is not read.
   */
  private fun onCreditCheckClick(view: View) {
    presenter.onCreditCheckClicked(screenName)
  }

  /**
   * Positions 0 to 2 each get their own custom tab layout. Any other position keeps the default
   * tab view.
   */
  private fun setupTabView(tab: TabLayout.Tab, position: Int) {
    when (position) {
      0 -> {
        tab.customView = View.inflate(context, R.layout.layout_tu_tab, null)
      }

      1 -> {
        tab.customView = View.inflate(context, R.layout.layout_equifax_tab, null)
      }

      2 -> {
        tab.customView = View.inflate(context, R.layout.layout_experian_tab, null)
      }
    }
  }

  // Opens the gating dialog that lets a trial user convert to a paid subscription
  private fun onConvertToPaidClicked() {
    trackEvent("Click", hashMapOf("Click Type" to "Convert Trial Dials Link"))
    val dialog = ConvertFreeTrialDialogFragment.newInstance()
    // Stored before show so the presenter's later gating callbacks reach this dialog.
    creditReportGatingDialog = dialog
    // On checkout completion the presenter is told. The other gating dialog paths use the same
    // fragment tag.
    dialog.configure(ConvertFreeTrialDialogFragment.DialogState.Premium(null), screenName, "View Dashboard") { presenter.onCheckoutCompleted() }
    creditReportGatingDialog?.show(childFragmentManager, "CreditReportGatingDialogFragment")
  }

  /**
   * Callback for the reload started by onUpdateScoreClick; the user and error are not read.
   */
  private fun onUserReloaded(user: User?, error: ServerError?) {
    baseActivity.hideLoading()
    showSubscriptionNavigator()
  }

  override fun loadAutoPurchase(amount: Int) {
    // Posted to the UI thread so the loading state is safe to show from any caller thread. The
    // request then starts at once for the given amount.
    baseActivity.runOnUiThread { showLoadingOnMain() }
    // The callback ignores the loan it receives and reads the client's stored purchase overview
    // instead.
    restClient.getAutoPurchaseOnOverview(amount) { loan, error -> onAutoLoanOffersLoaded(loan, error) }
  }

    lateinit var configurationManager: ClientConfigurationManager

    private var cashModuleView: CashBalanceView? = null

    private var sectionView: View? = null

    /**
     * The premium tile from module id 19. scrollToSection(19) scrolls to it, and
     * updateSelfReportedIncomeSuccess works on it.
     */
    private var creditScoreView: PremiumTileView? = null

    /**
     * The pre-approved card view for module id 17 in the VARIATION arm.
     */
    private var enrollLaterView: CreditPreApprovedView? = null

    /**
     * The last banner created by addSubscriptionBanner, or null when the factory produced none.
     */
    private var subscriptionBanner: SubscriptionBannerView? = null

    private var _creditLimitView: CreditLimitAoopView? = null

    private var _paymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null

    private var _simulatorOvertimeView: SimulatorOvertimeAoopView? = null

    private var _selfLenderOvertimeView: SelfLenderSimulatorOvertimeAoopView? = null

    private var _newScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null

    private var _creditRepairView: CreditRepairAoopView? = null

    private var _debtReliefCardView: DebtReliefCardView? = null

    private var _lexingtonLawView: DorviRelAoopCardView? = null

    private var _autoPurchaseView: AutoPurchaseAooPView? = null

    private val storytellerBinder = DefaultCashEnrollmentLater()

    /**
     * Run by scrollChangedListener on every scroll change in the view tree. Each candidate is
     * passed to trackViewVisibility, which ignores null views and reports a view only when its id
     * matches one of the modules it checks.
     */
    private fun trackVisibleModules() {
        trackViewVisibility(cashModuleView)
        trackViewVisibility(binding.offersLayout)
        trackViewVisibility(offersRecycler)
        trackViewVisibility(recyclerView)
        trackViewVisibility(creditUsageView)
        trackViewVisibility(creditRewardsView)
        trackViewVisibility(creditFoundationView)
        trackViewVisibility(_creditLimitView)
        trackViewVisibility(_creditRepairView)
        trackViewVisibility(_lexingtonLawView)
        trackViewVisibility(_paymentHistoryAoopView)
        trackViewVisibility(_simulatorOvertimeView)
        trackViewVisibility(_selfLenderOvertimeView)
        trackViewVisibility(_newScoreIncreaseView)
        trackViewVisibility(binding.simulatorSectionLayout)
        trackViewVisibility(_debtReliefCardView)
        trackViewVisibility(binding.infoLayout)
        trackViewVisibility(binding.loansSectionLayout)
        trackViewVisibility(sectionView)
        trackViewVisibility(lexingtonView)
        trackViewVisibility(cashOfferView)
        trackViewVisibility(fundingView)
        trackViewVisibility(advertiserCardView)
        trackViewVisibility(binding.autoSectionLayout)
        trackViewVisibility(_autoPurchaseView)
        trackViewVisibility(binding.premiumSectionLayout)
        trackViewVisibility(binding.scoreSectionLayout)
        trackViewVisibility(binding.builderSectionLayout)
        trackViewVisibility(valneRexContainer)
        trackViewVisibility(binding.cashSectionLayout)
        trackViewVisibility(binding.homeSectionLayout)
        trackViewVisibility(binding.insuranceSectionLayout)
        trackViewVisibility(creditScoreView)
        trackViewVisibility(binding.reportSectionLayout)
        trackViewVisibility(enrollLaterView)
    }

    /**
     * Used by loadAutoPurchase on the UI thread.
     */
    private fun showLoadingOnMain() {
        baseActivity.showLoading()
    }

    /**
     * A tap on the bottom layout asks for a refresh unconditionally, unlike checkAndRefresh, which
     * first asks shouldRefresh.
     */
    private fun onRefreshClick(view: View) {
        presenter.refresh()
    }

    private fun onAutoLoanOffersLoaded(loan: AutoLoan?, serverError: ServerError?) {
        // Loading is hidden before the usability check, so the indicator is not left showing after
        // the fragment has gone.
        baseActivity.hideLoading()
        if (isFragmentNotUsable()) return

        if (serverError != null) {
            // A server error is shown together with clientConfigurationManager.getErrorRequest(3,
            // ...), which takes the load-offers string as its second argument.
            baseActivity.showErrorMessage(
                serverError,
                clientConfigurationManager.getErrorRequest(3, getString(R.string.server_default_load_offers))
            )
        } else {
            val autoLoanOverView = restClient.autoLoanPurchaseOverview
            // The view is updated only when the module was built and the client holds a purchase
            // overview. The presenter receives the amount first.
            if (_autoPurchaseView != null && autoLoanOverView != null) {
                presenter.setAutoPurchaseAmount(autoLoanOverView.loanAmount)
                _autoPurchaseView?.updateLoan(autoLoanOverView)
            }
        }
    }

    /**
     * Callback for the reload started in onStart when offersLoaded was set. It opens the
     * subscription navigator whatever the result.
     */
    private fun onUserLoaded(user: User?, serverError: ServerError?) {
        baseActivity.hideLoading()
        showSubscriptionNavigator()
    }

    /**
     * Guarded because it runs three seconds after showResurrectionSuccess, when the fragment may
     * no longer be usable.
     */
    private fun animateNotificationHide() {
        if (!isFragmentNotUsable()) {
            binding.primaryNotification.animateVisibility(false)
        }
    }

    // Opens the screen requested by the intent extras
    private fun handleIntent(intent: Intent) {
        // check if has deep link
        val hasDeepLink = intent.hasExtra("param_deeplink")
        if (hasDeepLink) {
            // getStringExtra returns null when the value is missing or is not a String;
            // pendingDeeplink then stays null and nothing is handled. A non-null link is handed
            // over and cleared, so onStart will not run it again.
            val deepLink = intent.getStringExtra("param_deeplink").also { pendingDeeplink = it }
            deepLink?.apply {
                presenter.handleDeeplink(this)
                pendingDeeplink = null
            }
        } else if (intent.hasExtra("param_creditfactor")) {
            // check if credit factor is selected
            val myIntent = Intent(baseActivity, MyCreditFactorActivity::class.java)
            // An int extra that is absent or of another type reads as 0, the first credit factor.
            myIntent.putExtra("param_creditfactor",
                intent.getIntExtra("param_creditfactor", 0))
            baseActivity.startActivity(myIntent)
            (baseActivity as MainActivity).setMenuVisible(false)
        } else if (intent.hasExtra("param_show_onboarding_card")) {
            // Show the onboarding card once the last credit factor tip was reached
            val hasReachLastTipCreditFactorPage: Boolean =
                CSPreferences.getReachLastTipCreditFactorPage()
            // Until the last tip page is reached the onboarding card is not shown, and nothing
            // changes.
            if (hasReachLastTipCreditFactorPage) {
                binding.secTransparentContainer.setVisibility(View.VISIBLE)
                binding.cardTopCreditFactor.setVisibility(View.VISIBLE)
                binding.secContainer.setVisibility(View.GONE)
                binding.secContainerPullDown.setVisibility(View.GONE)
            }
        } else {
            (baseActivity as MainActivity).showDefaultScreen()
        }
    }

    /**
     * Read through binding on every access, so it always refers to the container of the current
     * view.
     */
    private val valneRexContainer: TrackFrameLayout
        get() {
            return binding.valneRexEnrolledLayout.cbMarketingContainerView
        }

    /**
     * The dialog cannot be cancelled, is shown on the activity's manager under the dialogs' own
     * tag, and is tracked as a page view.
     */
    private fun showEducationDialog() {
        val dialog: DialogFragment = EducationDialogs.newInstance()
        dialog.isCancelable = false
        dialog.show(baseActivity.supportFragmentManager, EducationDialogs.dialogTag())
        trackViewPage("5 CF Education - PH")
    }

    /** The personal score onboarding walks through the credit factors' tips, from the first factor. */
    private fun startOnBoardingPersonalScore() {
        val intent = Intent(baseActivity, MyCreditFactorActivity::class.java)
        intent.putExtra("param_creditfactor", 0)
        startActivity(intent)
    }

    /** The jaldelin form card's details: the PL jaldelin form. */
    private fun showScoreDetails() {
        baseActivity.flowController.navigateTo(requireContext(), PLJaldelinFormFlowInfo(PLJaldelinFormArgData()))
    }

    private fun showMainScreen() {
        (baseActivity as MainActivity).showHome()
    }

    /**
     * Nothing happens once the fragment is unusable, or when the host activity does not implement
     * SubscriptionNavigatorViewController.
     */
    private fun showSubscriptionNavigator() {
        if (!isFragmentNotUsable()) {
            val activity = baseActivity
            if (activity is SubscriptionNavigatorViewController) {
                (activity as SubscriptionNavigatorViewController).openSubscription()
            }
        }
    }

    /**
     * Notifies the presenter when the launched activity finished with RESULT_OK
     */
    private fun onActivityResultOk(result: ActivityResult) {
        if (isFragmentNotUsable()) return

        // Any other result code is ignored, and the result's data is not read.
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.onAddMoneyResult(true)
        }
    }

    /**
     * Create subscription control and add to the container view
     */
    private fun addSubscriptionBanner() {
        // The factory may return null, and then nothing is added.
        val banner = subscriptionBannerFactory.createBanner(SubscriptionBannerFactory.BannerType.SubscriptionControlBanner)
        subscriptionBanner = banner
        if (banner != null) {
            // Index 0 puts the banner first in binding.infoLayout. onStop clears that layout, so
            // each start adds only one banner.
            binding.infoLayout.addView(banner.createView(0, this), 0)
            binding.infoLayout.invalidate()
        }
    }

    /**
     * Sets up the click handlers and disclaimers of the Add Money module.
     */
    private fun setupAddMoneyModule() {
        // Called from handleCashModulesSetup only when the booster prompt is off and the add-money
        // prompt is on.
        binding.valneRexEnrolledLayout.addMoneyButton.setOnClickListener {
            presenter.trackEvent("Click", screenName, mapOf("Click Type" to getString(R.string.add_money_click_type), "Module Name" to "Add Money", "Vertical" to "Banking"))
            baseActivity.startActivity(Intent(baseActivity, WelvoNexStepResultFundingActivity::class.java))
        }
        // Here indexes 2 and 3 carry the links, the cash rewards terms and the full program terms,
        // one position earlier than in the unenrolled array.
        val list = resources.getStringArray(R.array.disclaimer_enrolled_sesame_cash_array).mapIndexed { index, s ->
            when (index) {
                2 -> Disclaimer(s, resources.getString(R.string.full_program_terms), resources.getString(R.string.cash_rewards_terms_and_conditions_url))
                3 -> Disclaimer(s, resources.getString(R.string.full_program_terms), resources.getString(R.string.full_program_terms_link))
                else -> Disclaimer(s)
            }
        }
        binding.valneRexEnrolledLayout.tvDisclaimersTitle.setOnClickListener {
            presenter.trackEvent("Click", screenName, mapOf("Click Type" to getString(R.string.cash_disclaimer_click_type), "Module Name" to "Add Money", "Vertical" to "Banking"))
            baseActivity.flowController.navigateTo(requireContext(), DisclaimerFlowInfo(DisclaimerArgData(ArrayList(list))))
        }

        // Made visible after handleCashModulesSetup hid it. A View Module event fires on every
        // call.
        valneRexContainer.visibility = View.VISIBLE
        presenter.trackEvent("View Module", screenName, mapOf("Module Name" to "Add Money", "Vertical" to "Banking"))
    }

    override fun onRequestFailed(e: String?) {
        // A null message falls back to the default server error text.
        hideLoading()
        showMessage(e ?: getString(R.string.server_default_error))
    }

    override fun callCustomerSupport() {
        baseActivity.callPhone(getString(R.string.customersupport_phonenumber))
    }

    override fun openPremiumCreditReport(showFree3bPurchase: Boolean) {
        val intent = Intent(baseActivity, PremiumCreditReportActivity::class.java).apply {
            putExtra("show_free3b_purchase", showFree3bPurchase)
        }
        // Started with MainActivity.CREDIT_REPORT_REQUEST_CODE. onActivityResult below acts on two
        // other request codes only.
        startActivityForResult(intent, MainActivity.CREDIT_REPORT_REQUEST_CODE)
    }

    /**
     * The source doubles as the module name. The offer position comes from the credit limit
     * module's position stored in CSPreferences, which showAoopModules resets to -1 before each
     * rebuild. A null card opens nothing.
     */
    override fun onAoopCreditCardClicked(creditCard: CreditCard?, source: String?) {
        openCreditCardOffer(
            creditCard,
            true,
            source,
            creditCard?.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()),
            source,
            creditCard?.moduleHeading
        )
    }

    override fun updateSelfReportedIncomeSuccess() {
        // Without a premium tile nothing happens. The success callback tells the presenter and
        // removes the tile from binding.sectionCreditPremiumSesameScore.
        creditScoreView?.let { view ->
            view.setSuccess {
                presenter.onSelfReportedIncomeUpdated()
                binding.sectionCreditPremiumSesameScore.removeView(view)
            }
            // Section 19 maps to creditScoreView, so this scrolls to the tile that shows the
            // success.
            scrollToSection(19)
        }
    }

    override fun showGatingDialogMessage(message: String) {
        // The message reaches the dialog only while the dialog is added.
        if (creditReportGatingDialog?.isAdded == true) {
            creditReportGatingDialog?.showMessage(message)
        }
    }

    override fun onHowCalculatedClick() {
        // Tracked under the auto refinance module name.
        showDisclosure("How is this calculated?", "Auto -refinance")
    }

    /** A module's disclosure link: the click is tracked and the disclosure shown under its title. */
    private fun showDisclosure(title: String, moduleName: String) {
        trackClick(title, moduleName)
        // The message is always the auto refinance disclosure string; only the title varies.
        DialogUtils.showAlert(requireContext(), getString(R.string.overview_auto_refinance_disclosure), title)
    }

    /** Module actions navigate the host activity, so none runs once the fragment is detached. */
    private fun isActionBlocked(): Boolean = isFragmentNotUsable()

    /**
     * Follows the same rule as isActionBlocked; used by onPremiumTileAction2.
     */
    private fun isPremiumTileBlocked(): Boolean = isFragmentNotUsable()

    /**
     * Scrolls to the view of the given section
     */
    override fun scrollToSection(section: Int) {
        // Example: 19 gives creditScoreView, 3 falls through to
        // binding.sectionCreditPremiumSesameScore, and a mapped field that is null gives no
        // scroll. refreshOverview(Int) passes module positions here.
        val scrollableView: ViewGroup? = when (section) {
            5 -> _newScoreIncreaseView
            6 -> _selfLenderOvertimeView
            7 -> _paymentHistoryAoopView
            19 -> creditScoreView
            else -> binding.sectionCreditPremiumSesameScore
        }
        if (scrollableView != null) {
            Util.scrollToView(binding.scrollContainer, scrollableView)
        }
    }

    override fun scrollToAction() {
        // binding.firstLayout holds the action modules, so this scrolls to their top.
        Util.scrollToView(binding.scrollContainer, binding.firstLayout)
    }

    override fun showConvertFailDialog(gatingFailModel: GatingFailModel) {
        // Replaces the stored dialog reference. The failure state carries the gating model.
        val gatingDialog = ConvertFreeTrialDialogFragment.newInstance()
        creditReportGatingDialog = gatingDialog
        gatingDialog.configure(ConvertFreeTrialDialogFragment.DialogState.Fail(gatingFailModel), screenName, "View Dashboard") { presenter.onCheckoutCompleted() }
        creditReportGatingDialog?.show(childFragmentManager, "CreditReportGatingDialogFragment")
    }

    /**
     * The redesigned credit repair card built for module id 4 when the redesign is enabled. Its
     * apply callback is this fragment.
     */
    private var lexingtonLawView: DorviRelAoopCardView? = null

    /**
     * The credit foundation carousel from module id 2. Its click lambdas read its heading at tap
     * time.
     */
    private var creditFrameworkView: CategoryCarouselView? = null

    /**
     * The rewards module from module id 1. Its click lambdas read its heading through this field.
     */
    private var creditUsageRewardsView: CreditUsageRewardsView? = null

    /**
     * The debt relief card from module id -3.
     */
    private var debtReliefView: DebtReliefCardView? = null

    /**
     * The insurance view from module id 9.
     */
    private var insuranceView: View? = null

    /**
     * The jaldelin offer card from module id 14.
     */
    private var jaldelinOfferView: JaldelinOfferCardView? = null

    /**
     * The credit card debt view from module id 18.
     */
    private var cardView2: CashBalanceView? = null

    /**
     * The feature ad card from module id 15.
     */
    private var featureAdCard: FeatureAdCardView? = null

    private val presenterLazy: Lazy<OverviewPresenter> = lazy { presenter }

    override fun showTooltip(tooltip: String) {
        DialogUtils.showAlert(requireContext(), tooltip)
    }

    override fun showTooltip(tooltip: String, closeButton: String, title: String) {
        DialogUtils.showAlert(requireContext(), tooltip, title, ctaText = closeButton)
    }

    override fun setTooltipHtml(html: String?) {
        // A null html shows nothing.
        html?.let { showTooltip(it) }
    }

    override fun trackEvent(eventName: String, map: Map<String, String>?) {
        // Every event from the views is recorded with the overview's screen name as its page.
        presenter.trackEvent(eventName, screenName, map)
    }

    override fun openOverviewQuestionnaire() {
        // Started without extras, unlike openOverviewQuestionnaire2.
        startActivity(Intent(requireContext(), OQActivity::class.java))
    }

    override fun onPremiumTileAction(action: PremiumAOOPTileView.PremiumTileActions) {
        // Nothing happens once the fragment is unusable. Otherwise the presenter decides what the
        // action does.
        if (isActionBlocked()) return
        presenter.onPremiumTileAction(action, screenName)
    }

    /**
     * Rebuilds binding.firstLayout from aoopModulesList in list order. Each id maps to one module,
     * and some modules add nothing when their data or experiment arm is missing. Three counters
     * run through the loop: position, startIndex and actionNumber. The last one gives the title
     * its count of actions.
     */
    override fun showAoopModules(
        aoopModulesList: MutableList<Int>,
        dedupedModulesMap: MutableMap<Int, Int>,
    ) {
        // Reset before the rebuild. If no credit limit module (id 3) is built, the position stays
        // -1 for the card click handlers that read it.
        CSPreferences.setAoopCreditlimitCCCount(0)
        CSPreferences.setAoopCreditlimitPos(-1)
        val dorbeRa = restClient.dorbeRa
        // Counts numbered action modules from 1. Example: ids [0, 3, 15], all built, give action 1
        // to module 0 and action 2 to module 3, none to the feature ad, and the title counts 2.
        var actionNumber = 1
        // Building is skipped entirely when the activity is gone or closing, or when there is no
        // score analysis or current user. Later cases read dorbeRa.creditScoreAnalysis
        // without null checks because of this guard.
        if (activity?.isFinishing == false && activity?.isDestroyed == false &&
            dorbeRa?.creditScoreAnalysis != null &&
            restClient.currentUser != null
        ) {
            // The layout and the client's list both start empty, so a repeated call keeps nothing
            // from the previous build.
            binding.firstLayout.removeAllViews()
            restClient.clearAoopList()
            // position: offer position across modules, startIndex: module position,
            // currentGroupPosition: offset handed to card de-duplication
            var position = 1
            var currentGroupPosition = 0
            var startIndex = 0
            // The loop index is used only by module -3. All other modules take their positions
            // from the counters.
            for ((index, moduleId) in aoopModulesList.withIndex()) {
                when (moduleId) {
                    -3 -> {
                        // The debt relief module appears only when the offer with this name
                        // exists.
                        val debtReliefByName = restClient.getDebtReliefByName("ClearOne")
                        if (debtReliefByName != null) {
                            val view = DebtReliefCardView(requireActivity())
                            view.visibility = View.VISIBLE
                            // Its position is index + 1, its place in the id list, and it takes no
                            // action number.
                            view.bind(
                                screenName,
                                DebtReliefCardView.Mode.CLEAR_ONE,
                                debtReliefByName,
                                index + 1,
                                this,
                                this,
                            )
                            debtReliefView = view
                            binding.firstLayout.addView(debtReliefView)
                            startIndex++
                        }
                    }

                    0 -> {
                        // dedupedModulesMap may have no entry for the id, which gives null. The
                        // current offset is passed along for de-duplication.
                        val cardList = restClient.getDeDupedCards(
                            0,
                            dedupedModulesMap[0],
                            currentGroupPosition,
                        )
                        // Modules 0 and 1 set the offset to their own card count, while the later
                        // card modules add their count to it.
                        currentGroupPosition = cardList.size
                        val view = CreditUsageAoopView(requireContext())
                        // Raised before binding, so this module is bound with the raised value.
                        startIndex++
                        view.bind(
                            CreditUsageAoopItem(
                                screenName,
                                startIndex,
                                cardList,
                                dorbeRa.creditScoreAnalysis.creditUsage,
                                dorbeRa.creditUsagePercentage,
                                this,
                                { creditCardDetailInfo, creditCard ->
                                    presenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "Credit Usage",
                                        creditUsageView?.moduleHeading,
                                        screenName,
                                    )
                                },
                                { tooltipInfo ->
                                    presenter.onTooltipClicked(
                                        tooltipInfo,
                                        "Credit Usage",
                                        creditUsageView?.moduleHeading,
                                        screenName,
                                    )
                                },
                                true,
                                true,
                                false,
                                ::onApplyClick,
                                ::onCardDetailsClick,
                                ::onCardTooltipClick,
                                ::onCardLinkClick,
                                ::onCardImageClick,
                                ::onCardNameClick,
                                ::openCardDetails,
                                ::copyToClipboard,
                                this,
                            ),
                            isLargeCardImages(),
                        )
                        view.updateLayout(2)
                        // setActionTitle takes the module's action number, which numbers the
                        // visible actions in order.
                        view.setActionTitle(actionNumber)
                        creditUsageView = view
                        binding.firstLayout.addView(creditUsageView)
                        // Only modules 0 to 4 are recorded in the client's list.
                        restClient.addAoopListItem(0)
                        // Example: position 1 with three de-duplicated cards leaves position at 4
                        // for the next offer.
                        position += cardList.size
                        actionNumber++
                    }

                    1 -> {
                        // Without rewards cards the module is skipped and no counter changes.
                        if (restClient.getRewardsCards().isNotEmpty()) {
                            val cardList = restClient.getDeDupedCards(
                                1,
                                dedupedModulesMap[1],
                                currentGroupPosition,
                            )
                            currentGroupPosition = cardList.size
                            startIndex++
                            val view = CreditUsageRewardsView.create(
                                requireContext(),
                                CreditUsageRewardsAoopItems(
                                    screenName,
                                    startIndex,
                                    dorbeRa.creditUsagePercentage,
                                    cardList,
                                    this,
                                    { creditCardDetailInfo, creditCard ->
                                        presenter.onCreditCardClicked(
                                            creditCardDetailInfo,
                                            creditCard,
                                            "Credit Rewards",
                                            creditUsageRewardsView?.getModuleHeading(),
                                            screenName,
                                        )
                                    },
                                    { tooltipInfo ->
                                        presenter.onTooltipClicked(
                                            tooltipInfo,
                                            "Credit Rewards",
                                            creditUsageRewardsView?.getModuleHeading(),
                                            screenName,
                                        )
                                    },
                                    true,
                                    true,
                                    ::onApplyClick,
                                    ::onCardDetailsClick,
                                    ::onCardImageClick,
                                    ::onCardNameClick,
                                    ::openCardDetails,
                                    ::onCardTooltipClick,
                                    ::onCardLinkClick,
                                    ::copyToClipboard,
                                    this,
                                ),
                                isLargeCardImages(),
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            creditUsageRewardsView = view
                            binding.firstLayout.addView(creditUsageRewardsView)
                            restClient.addAoopListItem(1)
                            position += cardList.size
                            actionNumber++
                        }
                    }

                    2 -> {
                        // The guard above already requires a user. The let also supplies the first
                        // name.
                        restClient.currentUser?.let {
                            val cardList = restClient.getDeDupedCards(
                                2,
                                dedupedModulesMap[2],
                                currentGroupPosition,
                            )
                            // From here on, the offset accumulates across card modules.
                            currentGroupPosition += cardList.size
                            // Bound with startIndex before it is raised, unlike module 0.
                            val view = CategoryCarouselView.create(
                                requireActivity(),
                                screenName,
                                startIndex,
                                it.firstName,
                                cardList,
                                dorbeRa,
                                position,
                                this,
                                { creditCardDetailInfo, creditCard ->
                                    presenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "Credit Foundation",
                                        creditFrameworkView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                { tooltipInfo ->
                                    presenter.onTooltipClicked(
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
                            binding.firstLayout.addView(creditFrameworkView)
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

                        // Example: with startIndex 2, position 3 is saved as the credit limit
                        // position, the view is bound at 2, and startIndex ends at 3.
                        val creditLimitPosition = startIndex + 1
                        CSPreferences.setAoopCreditlimitPos(creditLimitPosition)
                        val view = CreditLimitAoopView.create(
                            requireActivity(),
                            CreditLimitAoopInfo(
                                pageName = screenName,
                                position = startIndex,
                                lstCreditCard = cardList,
                                creditLimit = dorbeRa.creditScoreAnalysis.creditUsage.limit,
                                callback = this,
                                onCreditCardTooltipClick = { creditCardDetailInfo, creditCard ->
                                    presenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "Credit Limit",
                                        creditLimitView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                onTooltipClick = { tooltipInfo ->
                                    presenter.onTooltipClicked(
                                        tooltipInfo,
                                        "Credit Limit",
                                        creditLimitView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                tooltipText = configurationManager.getDisclaimer(
                                    5,
                                    getString(com.calravex.R.string.potential_creditlimit_tooltip),
                                ),
                                isNewDesign = true,
                                isVariationTwo = true,
                                onApplyClick = ::onApplyClick,
                                onViewDetailsClick = ::onCardDetailsClick,
                                onImageClick = ::onCardImageClick,
                                onTitleClick = ::onCardNameClick,
                                onBackgroundClicked = ::openCardDetails,
                                onCreditCardRedesignTooltipClick = ::onCardTooltipClick,
                                onLinkClick = ::onCardLinkClick,
                                onLinkLongClick = ::copyToClipboard,
                                onFooterViewClickListeners = this,
                            ),
                            isLargeCardImages(),
                        )
                        view.updateLayout(2)
                        view.setActionTitle(actionNumber)
                        creditLimitView = view
                        binding.firstLayout.addView(creditLimitView)
                        restClient.addAoopListItem(3)
                        // Only one offer position is used here, however many cards the module
                        // shows.
                        position++
                        actionNumber++
                        startIndex = creditLimitPosition
                    }

                    4 -> {
                        // Both credit repair variants are recorded as module 4 and advance every
                        // counter once.
                        if (presenter.isLexingtonLawRedesignEnabled()) {
                            lexingtonLawView = DorviRelAoopCardView.create(
                                requireActivity(),
                                presenter.getLexingtonLawRedesignInfo(
                                    screenName,
                                    startIndex,
                                    getLexingtonLawCopyLocation(),
                                    position,
                                ),
                                { presenter.onLexingtonLawRedesignClicked() },
                                this,
                                this,
                            )
                            binding.firstLayout.addView(lexingtonLawView)
                            lexingtonLawView?.let {
                                it.updateLayout(2)
                                it.setActionTitle(actionNumber)
                                it.setApplyCallback(this)
                            }
                        } else {
                            val paymentHistory = dorbeRa.creditScoreAnalysis.paymentHistory
                            val lexingtonLaw = HTTPRestClient.getInstance(activity).getLexingtonLaw()
                            val view = CreditRepairAoopView(requireActivity())
                            // The older view takes startIndex + 1 and position + 1, while the
                            // redesign above passes both unchanged.
                            view.bindCreditRepair(
                                screenName,
                                startIndex + 1,
                                paymentHistory.grade,
                                paymentHistory.totalNegativeMarksCount,
                                getLexingtonLawCopyLocation(),
                                position + 1,
                                this,
                                lexingtonLaw,
                                reviewCards = null,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            view.setLawListener(this)
                            creditRepairView = view
                            binding.firstLayout.addView(creditRepairView)
                        }

                        restClient.addAoopListItem(4)
                        position++
                        startIndex++
                        actionNumber++
                    }

                    5 -> {
                        // Read so the counters can move by the simulation's card count. The view
                        // itself gets its item from the delegate.
                        val newCardSimulationModel = restClient.getNewCardSimulationModel()
                        val view = SimulatorNewScoreIncreaseAoopView.create(
                            activity,
                            DefaultSimulatorNewScoreIncreaseItemDelegate().getSimulatorNewScoreIncreaseItem(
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
                                presenter.onCreditCardClicked(
                                    creditCardDetailInfo,
                                    creditCard,
                                    "New Credit Card Score Increase",
                                    newScoreIncreaseView?.getModuleHeading(),
                                    screenName,
                                )
                            },
                            { tooltipInfo ->
                                presenter.onTooltipClicked(
                                    tooltipInfo,
                                    "New Credit Card Score Increase",
                                    newScoreIncreaseView?.getModuleHeading(),
                                    screenName,
                                )
                            },
                            this,
                            // The card list's holder takes these as apply, details, image, name,
                            // background, tooltip and link (the same set as the modules above).
                            ::onApplyClick,
                            ::onCardDetailsClick,
                            ::onCardImageClick,
                            ::onCardNameClick,
                            ::openCardDetails,
                            ::onCardTooltipClick,
                            ::onCardLinkClick,
                        )
                        view.updateLayout(2)
                        view.setActionTitle(actionNumber)
                        newScoreIncreaseView = view
                        currentGroupPosition += newCardSimulationModel.creditCardList.size

                        binding.firstLayout.addView(newScoreIncreaseView)
                        position += newCardSimulationModel.creditCardList.size
                        startIndex++
                        actionNumber++
                    }

                    6 -> {
                        // The module needs over-time data. A missing loan is replaced by an empty
                        // PersonalLoan so the view can still be built.
                        val selfLenderData = restClient.selfLenderOverTimeData
                        var selfLenderLoanModel = restClient.getSelfLenderLoan()
                        if (selfLenderData != null) {
                            if (selfLenderLoanModel == null) {
                                selfLenderLoanModel = PersonalLoan()
                            }
                            val view = SelfLenderSimulatorOvertimeAoopView.create(
                                activity,
                                screenName,
                                startIndex,
                                analyticsHelper.getSelfLenderSimulatorOvertimeItem(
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
                            binding.firstLayout.addView(selfLenderOvertimeView)
                            position++
                            startIndex++
                            actionNumber++
                        }
                    }

                    7 -> {
                        // Built only when the client holds a payment history simulation.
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
                                getSimulationLocation(),
                                position,
                                this,
                                null,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            view.setOfferActionListener(this)
                            simulatorPaymentHistoryView = view
                            binding.firstLayout.addView(simulatorPaymentHistoryView)
                            position++
                            startIndex++
                            actionNumber++
                        }
                    }

                    // The cards are fetched and the offset advanced even when the over-time model
                    // is missing and no view is added.
                    8 -> {
                        val cardList =
                            restClient.getDeDupedCards(
                                8,
                                dedupedModulesMap[8],
                                currentGroupPosition,
                            )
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
                                    presenter.onCreditCardClicked(
                                        creditCardDetailInfo,
                                        creditCard,
                                        "New Card Score Over Time",
                                        simulatorOvertimeView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                { tooltipInfo ->
                                    presenter.onTooltipClicked(
                                        tooltipInfo,
                                        "New Card Score Over Time",
                                        simulatorOvertimeView?.getModuleHeading(),
                                        screenName,
                                    )
                                },
                                true,
                                true,
                                ::onApplyClick,
                                ::onCardDetailsClick,
                                ::onCardImageClick,
                                ::onCardNameClick,
                                ::openCardDetails,
                                ::onCardTooltipClick,
                                ::onCardLinkClick,
                            )
                            view.updateLayout(2)
                            view.setActionTitle(actionNumber)
                            simulatorOvertimeView = view
                            binding.firstLayout.addView(simulatorOvertimeView)
                            position += cardList.size
                            startIndex++
                            actionNumber++
                        }
                    }

                    9 -> {
                        // Always added. A tapped offer goes to the presenter with its action
                        // position, and no offer position is used.
                        insuranceView = inflateInsuranceVariationView(
                            requireContext(),
                            actionNumber,
                            startIndex,
                        ) { actionPosition, offerItem ->
                            presenter.onInsuranceOfferClicked(
                                offerItem,
                                actionPosition,
                            )
                        }
                        binding.firstLayout.addView(insuranceView)
                        startIndex++
                        actionNumber++
                    }

                    10 -> {
                        val mortgages = restClient.getMortgageList()
                        // Needs a non-empty list whose first mortgage has a lender link. Only that
                        // first mortgage is shown.
                        if (mortgages != null && mortgages.isNotEmpty() && mortgages[0].bestProductLenderLinkURL.isNotEmpty()) {
                            val view = CreditCardTileView.create(
                                requireActivity(),
                                screenName,
                                DefaultMortgageAoopItemDelegate().getMortgageAoopItem(stringProvider, mortgages[0]),
                                position,
                                startIndex,
                                this,
                                this,
                            )
                            view.setActionTitle(actionNumber)
                            fundingView = view
                            binding.firstLayout.addView(fundingView)
                            position++
                            startIndex++
                            actionNumber++
                        }
                    }

                    11 -> {
                        // Built only when the client has a top refinance option.
                        val refinanceOption = restClient.getTopRefinanceOption()
                        if (refinanceOption != null) {
                            val view = AdvertiserCardView.create(
                                requireActivity(),
                                screenName,
                                startIndex,
                                refinanceOption,
                                this,
                                this,
                            )
                            view.setActionTitle(actionNumber)
                            advertiserCardView = view
                            binding.firstLayout.addView(advertiserCardView)
                            startIndex++
                            actionNumber++
                        }
                    }

                    13 -> {
                        // The jaldelin form and jaldelin offer cards (cases 13 and 14) appear only
                        // in the VARIATION arm of this experiment. In any other arm these ids add
                        // nothing.
                        if (experimentManager.getVariation(Experiment.HIDEPLBYSCOREBAND_ANDROID).variationName == ExperimentVariation.VARIATION) {
                            // Tapping the form card opens the PL jaldelin form through
                            // showScoreDetails.
                            lexingtonView = createJaldelinFormCardView(requireContext(), actionNumber) { showScoreDetails() }
                            binding.firstLayout.addView(lexingtonView)
                            startIndex++
                            actionNumber++
                        }
                    }

                    14 -> {
                        if (experimentManager.getVariation(Experiment.HIDEPLBYSCOREBAND_ANDROID).variationName == ExperimentVariation.VARIATION) {
                            val jaldelinOffer = presenter.getJaldelinOffer()
                            val jaldelinOfferPosition = presenter.getJaldelinOfferPosition()
                            // Both the offer and its position are required.
                            if (jaldelinOffer != null && jaldelinOfferPosition != null) {
                                val context = requireContext()
                                val jaldelinOfferItem = JaldelinOfferItemMapper().map(jaldelinOffer)
                                // The card's secured flag comes from the SECURED_PL experiment's
                                // arm. "See more" opens the pre-qualification results, and the
                                // offer callbacks track views and apply.
                                jaldelinOfferView = createJaldelinOfferCardView(
                                    context,
                                    actionNumber,
                                    jaldelinOfferItem,
                                    { loan -> trackJaldelinOffer(loan) },
                                    { loan -> onJaldelinOfferSelected(loan) },
                                    { view -> openSummary(view) },
                                    this,
                                    experimentManager.getVariation(Experiment.SECURED_PL).variationName == ExperimentVariation.VARIATION,
                                ) {
                                    // The tooltip shows the configured secured loan disclaimer
                                    // under the secured loan title, with a close button.
                                    val dialogContext = requireContext()
                                    val title = getString(com.calravex.R.string.secured_loan)
                                    val disclaimer = configurationManager.getDisclaimer(
                                        128,
                                        getString(com.calravex.R.string.secured_loan_default_tooltip),
                                    )
                                    val closeText = getString(com.calravex.R.string.close_key)
                                    DialogUtils.showAlert(dialogContext, disclaimer, title, false, ctaText = closeText)
                                }
                                binding.firstLayout.addView(jaldelinOfferView)
                                startIndex++
                                actionNumber++
                                binding.detailText.text = configurationManager.getDisclaimer(
                                    126,
                                    getString(com.calravex.R.string.total_cost_disclaimer),
                                )
                                // The total cost disclaimer is shown only when a jaldelin offer
                                // card is added.
                                binding.detailText.visibility = View.VISIBLE
                            }
                        }
                    }

                    15 -> {
                        // The feature ad raises only startIndex, not actionNumber or position.
                        val ad = presenter.getFeatureAd()
                        if (ad != null) {
                            featureAdCard = createFeatureAdCardView(
                                requireContext(),
                                ad,
                                { view -> onFeatureClicked(view) },
                                { view -> onPrimaryCtaClick(view) },
                                { view -> onSecondaryCtaClick(view) },
                            )
                            binding.firstLayout.addView(featureAdCard)
                            screenName
                            startIndex++
                        }
                    }

                    16 -> {
                        // Always added. Its callbacks cover submit, cancel (which opens the offer
                        // category), choosing a loan, tracking the amount and saving.
                        autoPurchaseView = AutoPurchaseAooPView.create(
                            requireActivity(),
                            AutoPurchaseItemMapper().map(actionNumber, restClient),
                            actionNumber,
                            object : AutoPurchaseAooPView.Callback {
                                override fun onSubmit(autoPurchase: AutoPurchase) {
                                    presenter.onAutoPurchaseSubmitted(autoPurchase, screenName)
                                }

                                override fun onCancel() {
                                    presenter.onSeeAllOffersClicked(screenName, OfferCategory.AlveNex())
                                }

                                override fun onLoanSelected(autoPurchase: AutoLoan, actionPosition: Int) {
                                    presenter.onAutoLoanClicked(autoPurchase, screenName)
                                }

                                override fun onAmountChanged(modulePosition: Int) {
                                    presenter.trackEvent(
                                        "Seen Module",
                                        screenName,
                                        mapOf(
                                            "Module Name" to "Auto Loan Purchase",
                                            "Page Position" to modulePosition.toString(),
                                        ),
                                    )
                                }

                                override fun onValueSaved(modulePosition: Int) {
                                    // Reloads the overview, then scrolls through scrollToSection,
                                    // which maps only 5, 6, 7 and 19. Any other position scrolls
                                    // to binding.sectionCreditPremiumSesameScore.
                                    refreshOverview(modulePosition)
                                    Util.hideKeyboard(activity)
                                }
                            },
                        )
                        position++
                        startIndex++
                        actionNumber++
                        binding.firstLayout.addView(autoPurchaseView)
                        // The bottom margin is added after the view is in the layout.
                        Util.addModuleMarginBottom(activity, autoPurchaseView)
                    }

                    17 -> {
                        // On an empty list, continue skips the rest of this iteration, including
                        // the startIndex increment.
                        if (experimentManager.getVariation(Experiment.SESAME_CONNECT_OVERVIEW_PLACEMENT).variationName == ExperimentVariation.VARIATION) {
                            val creditCards = presenter.getPreApprovedCards()
                            if (creditCards.isEmpty()) continue
                            enrollLaterView = CreditPreApprovedView(requireActivity())
                            enrollLaterView?.setInfo(
                                presenter.getPreApprovedInfo(
                                    screenName,
                                    startIndex,
                                    startIndex + 1,
                                    this,
                                    { _, creditCard ->
                                        presenter.onPreApprovedCardClicked(
                                            PreApprovedTileInfoMapper.map(
                                                creditCard,
                                                stringProvider,
                                                creditCards.size > 1,
                                            ),
                                        )
                                    },
                                    { tooltipInfo ->
                                        presenter.onTooltipClicked(
                                            tooltipInfo,
                                            "PreApproved Ad",
                                            "",
                                            screenName,
                                        )
                                    },
                                ),
                            )
                            // Registers the card view for seen-offer tracking when the presenter
                            // has a pre-approved card.
                            presenter.getPreApprovedCreditCard()?.let { card ->
                                enrollLaterView?.let { addTrackableView(it, card) }
                            }

                            binding.firstLayout.addView(enrollLaterView)
                            enrollLaterView?.updateMargin(
                                resources.getDimensionPixelSize(com.calravex.R.dimen.spacing_m),
                            )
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
                            // A missing model likewise skips the module and the increment.
                            val preApprovedModel = presenter.getPreApprovedCardModel() ?: continue
                            cardView = createPreApprovedCreditCardView(
                                binding.firstLayout,
                                preApprovedModel,
                                presenter::onPreApprovedTooltipClicked,
                                presenter::onPreApprovedRatesAndFeesClicked,
                                presenter::onPreApprovedApplyNowClicked,
                                presenter::onSeeMorePreApprovedOffersClicked,
                            )

                            binding.firstLayout.addView(cardView)
                            presenter.getPreApprovedCreditCard()?.let { card ->
                                cardView?.let { addTrackableView(it, card) }
                            }
                        }
                        // The pre-approved module raises startIndex but takes no action number or
                        // offer position.
                        startIndex++
                    }

                    18 -> {
                        val totalDebt = dorbeRa.debtAnalysis.creditCardDebt.totalDebt
                        // The model gets the total card debt and the module position. A tap goes
                        // to the presenter.
                        val model = CashBalanceModel(totalDebt, startIndex, false)
                        val view = CashBalanceView(requireContext())
                        view.bind(model, actionNumber) { presenter.onCreditCardDebtClicked() }
                        addTrackableView(view, model)
                        cardView2 = view
                        binding.firstLayout.addView(cardView2)
                        actionNumber++
                        startIndex++
                    }

                    19 -> {
                        // The premium tile is filled from the repository's tiles. A tapped tile's
                        // position goes to the presenter.
                        creditScoreView = PremiumTileView(requireActivity())
                        creditScoreView?.bind(
                            AppComponentHolder.get().getPremiumTileRepository().getTiles(),
                        ) { tilePosition -> presenter.onPremiumTileClicked(tilePosition) }
                        binding.firstLayout.addView(creditScoreView)
                        Util.addModuleMarginBottom(requireActivity(), creditScoreView)
                        startIndex++
                    }

                    20 -> {
                        // Inflates the filter carousel directly into binding.firstLayout and
                        // replaces recyclerView.
                        setupCreditCardCategories(binding.firstLayout)
                        startIndex++
                    }

                    else -> {}
                }
            }
        }

        // The count is actionNumber - 1. When the guard above fails the loop never runs, so the
        // title reads zero actions.
        binding.titleText.text = resources.getQuantityString(
            com.calravex.R.plurals.checkout_action,
            actionNumber - 1,
            actionNumber - 1,
        )
    }

    lateinit var creditBaseManager: CreditBaseManager

    lateinit var storytellerProvider: StringProvider

    lateinit var httpRestClient: HTTPRestClient

    protected var _binding: CreditOverviewBinding? = null

    private var simulatorPaymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null

    private var selfLenderSimulatorOvertimeAoopView: SelfLenderSimulatorOvertimeAoopView? = null

    private var simulatorOvertimeAoopView: SimulatorOvertimeAoopView? = null

    private var simulatorNewScoreIncreaseAoopView: SimulatorNewScoreIncreaseAoopView? = null

    private var preApprovedCreditCardsAoopView: MaterialCardView? = null

    private var plJaldelinHighCcDebtAoopView: PlJaldelinHighCcDebtAoopView? = null

    /**
     * This flag is the first gate for reporting the add-money prompt inside the binding.cashBalanceLayout check.
     */
    private var showCashAddMoneyPrompt: Boolean = false

    private var insuranceAoopView: View? = null

    private var plJaldelinPromptAoopView: PlJaldelinPromptAoopView? = null

    private var plJaldelinOfferAoopView: PlJaldelinOfferAoopView? = null

    private var mortgagesAoopView: MortgagesAoopView? = null

    private var autoLoanRefinanceAoopView: AutoLoanRefinanceAoopView? = null

    private var selfReportedIncomeView: SelfReportedIncomeView? = null

    private var sourceScreen: String? = null

    private var offersCarouselRecycler: RecyclerView? = null

    private var creditCardCategoriesCarouselRecycler: RecyclerView? = null

    private var creditFoundationAoopView: CreditFoundationView? = null

    private var autoPurchaseAooPView: AutoPurchaseAooPView? = null

    // Reports the module matching the given view to the presenter, together with whether it is
    // currently visible inside the scroll container.
    protected open fun trackViewVisibility(view: View?) {
        // There is nothing to report for a view that was never built.
        if (view == null) {
            return
        }
        // This Rect is one scratch object for the whole call. getLocalVisibleRect writes its
        // result into the Rect it is given, so after any visibility check it no longer holds the
        // hit rect of binding.scrollContainer.
        val rect = Rect()
        binding.scrollContainer.getHitRect(rect)
        // A null field makes its id expression null, which never equals view.id, so absent modules
        // never match.
        if (view.id == offersCarouselRecycler?.id) {
            // The arguments are: the key for this module, whether any part of it is on screen, the
            // page name, the module name, then optional properties, seen callbacks and the event
            // types.
            presenter.trackModuleVisibility(
                "offersCarouselRecycler",
                offersCarouselRecycler?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Offer Carousel",
                eventTypes = listOf("View Module")
            )
        }
        binding.scrollContainer.getHitRect(rect)
        if (view.id == creditCardCategoriesCarouselRecycler?.id) {
            presenter.trackModuleVisibility(
                "creditcardCategoriesCarouselRecycler",
                creditCardCategoriesCarouselRecycler?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Card Categories Carousel",
                eventTypes = listOf("View Module")
            )
        }
        // == true turns the null from a missing view into false.
        if (view.id == creditUsageAoopView?.id) {
            presenter.trackModuleVisibility(
                "creditUsageAoopView",
                creditUsageAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Usage",
                onSeen = { creditUsageAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == creditUsageRewardsAoopView?.id) {
            presenter.trackModuleVisibility(
                "creditUsageRewardsAoopView",
                creditUsageRewardsAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Rewards",
                onSeen = { creditUsageRewardsAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == creditFoundationAoopView?.id) {
            presenter.trackModuleVisibility(
                "creditFoundationAoopView",
                creditFoundationAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Foundation",
                onSeen = { creditFoundationAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == creditLimitAoopView?.id) {
            presenter.trackModuleVisibility(
                "creditLimitAoopView",
                creditLimitAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Limit",
                onSeen = { creditLimitAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        // Credit repair adds the Credit Repair vertical. The redesign check below reports under
        // the same module name with its own key.
        if (view.id == lexingtonLawAoopView?.id) {
            presenter.trackModuleVisibility(
                "lexingtonLawAoopView",
                lexingtonLawAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Repair",
                mapOf("Vertical" to "Credit Repair"),
                onSeen = { lexingtonLawAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == lexingtonLawRedesignAoopView?.id) {
            presenter.trackModuleVisibility(
                "lexingtonLawRedesignAoopView",
                lexingtonLawRedesignAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Credit Repair",
                mapOf("Vertical" to "Credit Repair"),
                onSeen = { lexingtonLawRedesignAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        // The payment history simulation reports under the Negative Mark module name.
        if (view.id == simulatorPaymentHistoryAoopView?.id) {
            presenter.trackModuleVisibility(
                "simulatorPaymentHistoryAoopView",
                simulatorPaymentHistoryAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Negative Mark",
                onSeen = { simulatorPaymentHistoryAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == simulatorOvertimeAoopView?.id) {
            presenter.trackModuleVisibility(
                "simulatorOvertimeAoopView",
                simulatorOvertimeAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "New Card Score Over Time",
                onSeen = { simulatorOvertimeAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == selfLenderSimulatorOvertimeAoopView?.id) {
            presenter.trackModuleVisibility(
                "selfLenderSimulatorOvertimeAoopView",
                selfLenderSimulatorOvertimeAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Secured",
                onSeen = { selfLenderSimulatorOvertimeAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == simulatorNewScoreIncreaseAoopView?.id) {
            presenter.trackModuleVisibility(
                "simulatorNewScoreIncreaseAoopView",
                simulatorNewScoreIncreaseAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "New Credit Card Score Increase",
                onSeen = { simulatorNewScoreIncreaseAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == featureAdCardView?.id) {
            presenter.trackModuleVisibility(
                "featureAdCardView",
                featureAdCardView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Featured Ad",
                eventTypes = listOf("Seen Module")
            )
        }
        // This module's seen callback goes to the presenter rather than to the view.
        if (view.id == plJaldelinHighCcDebtAoopView?.id) {
            presenter.trackModuleVisibility(
                "plJaldelinHighCcDebtAoopView",
                plJaldelinHighCcDebtAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "PL Jaldelin High Cc Debt",
                mapOf("Vertical" to "Personal Loan"),
                onSeen = { presenter.trackModuleSeen("PL Jaldelin High Cc Debt", "Personal Loan") },
                eventTypes = listOf("Seen Module")
            )
        }
        // The seen action reports the presenter's pre-approved card as an offer seen in placement
        // 1, with the AOOP scroll flags. Without a card nothing is reported.
        if (view.id == preApprovedCreditCardsAoopView?.id) {
            presenter.trackModuleVisibility(
                "preApprovedCreditCardsAoopView",
                preApprovedCreditCardsAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "PreApproved Ad",
                mapOf("Vertical" to "Credit Card"),
                onSeenActions = listOf<() -> Unit>({
                    val card = presenter.getPreApprovedCreditCard()
                    if (card != null) {
                        val screen = Screen.AOOP
                        AnalyticsTracker.trackOfferSeen(
                            context, getContainerName(), card, "PreApproved Placement", "1", 1, "", "",
                            getScrollDownFlag(screen), getScrollDownBottomFlag(screen)
                        )
                    }
                }),
                eventTypes = listOf("View Module")
            )
        }
        // Views from the binding use their toString() as the key, and that string differs between
        // view instances.
        if (view.id == binding.premiumTile.id) {
            presenter.trackModuleVisibility(
                binding.premiumTile.toString(),
                binding.premiumTile.getLocalVisibleRect(rect),
                getContainerName(),
                "Premium AOOP Tile",
                mapOf("Vertical" to "Subscription"),
                eventTypes = listOf("View Module")
            )
        }
        // Goals reports both event types and uses its own properties instead of a module name.
        if (view.id == binding.goalsView.id) {
            presenter.trackModuleVisibility(
                binding.goalsView.toString(),
                binding.goalsView.getLocalVisibleRect(rect),
                getContainerName(),
                properties = mutableMapOf("Module Name" to "Goals", "Page Position" to "Goals"),
                eventTypes = listOf("Seen Module", "View Module")
            )
        }
        if (view.id == debtReliefCardView?.id) {
            presenter.trackModuleVisibility(
                "debtReliefCardView",
                debtReliefCardView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Debt Relief",
                mapOf("Vertical" to "Debt Relief"),
                onSeen = { debtReliefCardView?.trackOfferViewed() },
                eventTypes = listOf("Seen Module")
            )
        }
        // The Offer property is read from the banner each time it is reported.
        if (view.id == binding.premiumContentCardBanner.id) {
            presenter.trackModuleVisibility(
                binding.premiumContentCardBanner.toString(),
                binding.premiumContentCardBanner.getLocalVisibleRect(rect),
                getContainerName(),
                "Premium Cash Promo",
                mutableMapOf("Vertical" to "Subscription", "Offer" to binding.premiumContentCardBanner.offer),
                eventTypes = listOf("View Module")
            )
        }
        // binding.infoLayout and binding.subscriptionsBanner share the name "Premium Subscription". Only their toString()
        // keys tell them apart.
        if (view.id == binding.infoLayout.id) {
            presenter.trackModuleVisibility(
                binding.infoLayout.toString(),
                binding.infoLayout.getLocalVisibleRect(rect),
                getContainerName(),
                "Premium Subscription",
                mapOf("Vertical" to "Subscription"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.subscriptionsBanner.id) {
            presenter.trackModuleVisibility(
                binding.subscriptionsBanner.toString(),
                binding.subscriptionsBanner.getLocalVisibleRect(rect),
                getContainerName(),
                "Premium Subscription",
                mapOf("Vertical" to "Subscription"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == insuranceAoopView?.id) {
            presenter.trackModuleVisibility(
                "insuranceAoopView",
                insuranceAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                properties = mapOf("Module Name" to "Insurance", "Vertical" to "Insurance"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == selfReportedIncomeView?.id) {
            presenter.trackModuleVisibility(
                "selfReportedIncomeView",
                selfReportedIncomeView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                properties = mapOf("Module Name" to "Self Reported Income", "Vertical" to "Not Applicable"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == plJaldelinPromptAoopView?.id) {
            presenter.trackModuleVisibility(
                "plJaldelinPromptAoopView",
                plJaldelinPromptAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Personal Loans",
                mapOf("Vertical" to "Personal Loan"),
                onSeenActions = listOf<() -> Unit>({
                    AnalyticsTracker.trackPromptSeen(requireContext(), getContainerName(), "PL Jaldelin", null, "PL Jaldelin")
                }),
                eventTypes = listOf("Seen Module")
            )
        }
        // The pre-qualified offer's seen callback passes the container name to the view.
        if (view.id == plJaldelinOfferAoopView?.id) {
            presenter.trackModuleVisibility(
                "plJaldelinOfferAoopView",
                plJaldelinOfferAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "Pre-Qualified",
                onSeen = { plJaldelinOfferAoopView?.trackPlJaldelinOfferViewed(getContainerName()) },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == mortgagesAoopView?.id) {
            presenter.trackModuleVisibility(
                "mortgagesAoopView",
                mortgagesAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                onSeen = { mortgagesAoopView?.trackViewOffer() },
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == autoLoanRefinanceAoopView?.id) {
            presenter.trackModuleVisibility(
                "autoLoanRefinanceAoopView",
                autoLoanRefinanceAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                properties = mapOf("Module Name" to "Auto Loan Refinance", "Vertical" to "Auto Loan"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == autoPurchaseAooPView?.id) {
            presenter.trackModuleVisibility(
                "autoPurchaseAooPView",
                autoPurchaseAooPView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                onSeenActions = listOf<() -> Unit>({ autoPurchaseAooPView?.trackSeen() }),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.scoreImpactView.id) {
            presenter.trackModuleVisibility(
                binding.scoreImpactView.toString(),
                binding.scoreImpactView.getLocalVisibleRect(rect),
                getContainerName(),
                "Score Impact",
                eventTypes = listOf("Seen Module")
            )
        }
        // The cash balance layout reports twice: once under its cash module name, and again below
        // as the add-money prompt when those conditions hold.
        if (view.id == binding.cashBalanceLayout.id) {
            presenter.trackModuleVisibility(
                binding.cashBalanceLayout.toString(),
                binding.cashBalanceLayout.getLocalVisibleRect(rect),
                getContainerName(),
                "Sesame Cash",
                eventTypes = listOf("Seen Module")
            )
            // The add-money prompt is reported only for the binding.cashBalanceLayout view, and only when
            // showCashAddMoneyPrompt is set and the presenter says the cash account is both
            // enrolled and unfunded. It reuses binding.cashBalanceLayout's visibility under its own name and "View
            // Module" type.
            if (showCashAddMoneyPrompt && presenter.isCashAccountEnrolled() && presenter.isCashAccountUnfunded()) {
                presenter.trackModuleVisibility(
                    getString(R.string.cash_enrolled_not_funded_more_than_30_day_banner_prompt_name),
                    binding.cashBalanceLayout.getLocalVisibleRect(rect),
                    getContainerName(),
                    getString(R.string.add_money_prompt_view_module),
                    mapOf("Vertical" to "Banking"),
                    eventTypes = listOf("View Module")
                )
            }
        }
        // The marketing container reports under a fixed key, with the transfer money module type.
        if (view.id == valneRexContainer.id) {
            presenter.trackModuleVisibility(
                "cbMarketingContainerView",
                valneRexContainer.getLocalVisibleRect(rect),
                getContainerName(),
                getString(R.string.cash_dashboard_transfer_money_view_module_type),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.cashEnrolBanner.id) {
            presenter.trackModuleVisibility(
                binding.cashEnrolBanner.toString(),
                binding.cashEnrolBanner.getLocalVisibleRect(rect),
                getContainerName(),
                getString(R.string.cash_accumulate_segment_enroll_module_name),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("View Module", "Seen Module")
            )
        }
        // The story container reports under the Story module name.
        if (view.id == binding.storytellerContainerView.id) {
            presenter.trackModuleVisibility(
                binding.storytellerContainerView.toString(),
                binding.storytellerContainerView.getLocalVisibleRect(rect),
                getContainerName(),
                properties = mutableMapOf("Module Name" to "Story", "Vertical" to "Not Applicable"),
                eventTypes = listOf("Seen Module")
            )
        }
        // binding.claimAccountContainer and binding.claimAccountContainerSecondary report the same claim-account module type under different keys.
        if (view.id == binding.claimAccountContainer.id) {
            presenter.trackModuleVisibility(
                binding.claimAccountContainer.toString(),
                binding.claimAccountContainer.getLocalVisibleRect(rect),
                getContainerName(),
                getString(R.string.cash_dashboard_claim_account_view_module_type),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("Seen Module")
            )
        }
        if (view.id == binding.claimAccountContainerSecondary.id) {
            presenter.trackModuleVisibility(
                binding.claimAccountContainerSecondary.toString(),
                binding.claimAccountContainerSecondary.getLocalVisibleRect(rect),
                getContainerName(),
                getString(R.string.cash_dashboard_claim_account_view_module_type),
                mapOf("Vertical" to "Banking"),
                eventTypes = listOf("Seen Module")
            )
        }
        // The premium feature banner reports View Module only.
        if (view.id == binding.premiumFeatureBanner.id) {
            presenter.trackModuleVisibility(
                binding.premiumFeatureBanner.toString(),
                binding.premiumFeatureBanner.getLocalVisibleRect(rect),
                getContainerName(),
                "Premium Banner",
                eventTypes = listOf("View Module")
            )
        }
        // Runs the same seen action as the pre-approved card above, here for the
        // CreditPreApprovedView module.
        if (view.id == creditPreApprovedAoopView?.id) {
            presenter.trackModuleVisibility(
                "creditPreApprovedAoopView",
                creditPreApprovedAoopView?.getLocalVisibleRect(rect) == true,
                getContainerName(),
                "PreApproved Ad",
                mapOf("Vertical" to "Credit Card"),
                onSeenActions = listOf<() -> Unit>({
                    val card = presenter.getPreApprovedCreditCard()
                    if (card != null) {
                        val screen = Screen.AOOP
                        AnalyticsTracker.trackOfferSeen(
                            context, getContainerName(), card, "PreApproved Placement", "1", 1, "", "",
                            getScrollDownFlag(screen), getScrollDownBottomFlag(screen)
                        )
                    }
                }),
                eventTypes = listOf("View Module")
            )
        }
    }

    /**
     * A plain banner tap is tracked, then the user is reloaded, and onPremiumUserLoaded may open
     * the subscription navigator. A pre-qualification tap starts the pre-qualification screen
     * instead.
     */
    override fun onBannerClick(
        clickType: String,
        properties: Map<String, String>,
        isPreQualification: Boolean,
        vertical: String
    ) {
       if (!isPreQualification) {
            // With no properties, only the click type is sent.
            if (properties.isEmpty()) {
                trackClick(clickType)
            } else {
                trackClick(clickType, properties)
            }
            presenter.trackEvent("Click Premium Banner AOOP", screenName, null)
            baseActivity.showLoading()
            HTTPRestClient.getInstance(baseActivity).getUser { user, error ->
                onPremiumUserLoaded(
                    user, error
                )
            }
        } else {
            val intent = Intent(context, PreQualificationTellaRioActivity::class.java)
            // Tells the pre-qualification screen it was opened from the free-user banner.
            intent.putExtra("from_free_user_overview_banner", true)
            // Unlike openPreQualification, this path expects a result, which comes back under
            // JALDELIN_REQ_CODE.
            startActivityForResult(intent, Constants.JALDELIN_REQ_CODE)
        }
    }

    /**
     * A missing or detached dialog is left alone. Otherwise the dialog keeps its current state and
     * gets a new completion callback that hides the locked dials and reloads the overview.
     */
    override fun onChangeDialogSuccess() {
        val dialog = creditReportGatingDialog
        if (dialog == null || dialog.isAdded == false) {
            return
        }
        dialog.configure(dialog.dialogState, screenName, "View Dashboard") {
                binding.lockedDialsView.visibility = View.GONE
                flowCallbacks().refreshCards()
            }
    }

    override fun onSeeMoreOptionsClick() {
        // Tracked under the auto refinance module, then the host MainActivity opens the offers
        // tab.
        trackClick("See more options", "Auto -refinance")
        (baseActivity as MainActivity).openOffersTabSimple()
    }

    override fun showTellaRioSetup() {
        TellaRioSetupDialogFragment.newInstance().apply {
            // The dialog's events are tracked through the presenter. Completion tells the
            // presenter the feature is enabled.
            setUp(screenName, { event, page, properties -> this@OverviewFragment.presenter.trackEvent(event, page, properties) }) {
                presenter.setTellaRioEnabled(true)
            }
        }.show(childFragmentManager, "TellaRioSetupDialogFragment")
    }

    override fun openPreQualification() {
        // The result comes back through activityResultLauncher to onActivityResultOk.
        activityResultLauncher.launch(
            Intent(
                requireActivity(),
                PreQualificationTellaRioActivity::class.java
            )
        )
    }

    /**
     * The category itself is not read; a MainActivity host simply refreshes its credit cards.
     */
    override fun onCreditCardCategory(category: CreditCardFilter) {
        (activity as? MainActivity)?.refreshCreditCards()
    }

    override fun onAutoPurchaseHowToCalculate(autoPurchase: AutoPurchase) {
        baseActivity.handleClickAutoPurchaseHowToCalculate(autoPurchase)
    }

    override fun onServerError(error: ServerError) {
        showErrorMessage(error, getString(R.string.server_default_error))
        // The error view is hidden after the message is shown.
        binding.errorView.hide()
    }

    override fun showPelriRoPrompt() {
        /* Shows the locked 3B dials view; clicking it opens the premium credit report */
        binding.lockedDialsView.visibility = View.VISIBLE
        binding.lockedDialsView.setInfo {
            startActivity(Intent(baseActivity, PremiumCreditReportActivity::class.java))
        }
        // Sets the purchase message with the two flags false and true.
        binding.lockedDialsView.setMessage(
            getString(R.string.purchase_your_updated_report),
            false,
            true
        )
    }

    // The debt relief card's apply button hands its four values on in the order it gives them.
    override fun onDebtReliefApplyTapped(debtRelief: DebtRelief?, modulePosition: String?, disclaimer: String, debtReliefModulePosition: String?) =
        onDebtReliefClick(debtRelief, modulePosition, disclaimer, debtReliefModulePosition)

    /**
     * openDebtRelief returns when debtRelief is null. The scroll flags are those of the AOOP
     * screen.
     */
    override fun onDebtReliefClick(debtRelief: DebtRelief?, debtNeed: String?, debtReliefFrom: String?, debtReliefName: String?) {
        if (baseActivity != null) {
            openDebtRelief(
                debtRelief = debtRelief,
                debtNeed = debtNeed,
                debtReliefFrom = debtReliefFrom,
                debtReliefName = debtReliefName,
                scrollDownFlag = getScrollDownFlag(Screen.AOOP),
                scrollDownBottomFlag = getScrollDownBottomFlag(Screen.AOOP),
            )
        }
    }

    /**
     * Shown as a dialog through a child transaction. commitAllowingStateLoss lets the commit run
     * even after state is saved, at the risk of losing it on restore.
     */
    fun showPromoDialog() {
        val dialogFragment = PromoDialogFragment.create(false, 0, null)
        dialogFragment.setShowAsDialog(true)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(dialogFragment, PromoDialogFragment.TAG)
        transaction.commitAllowingStateLoss()
    }

    override fun showCreditReportGatingDialog() {
        // Replaces any earlier gating dialog reference.
        creditReportGatingDialog = ConvertFreeTrialDialogFragment.newInstance()

        // On completion the locked dials are hidden and the overview is reloaded.
        creditReportGatingDialog?.configure(ConvertFreeTrialDialogFragment.DialogState.Premium(null), screenName, "View Dashboard") {
                binding.lockedDialsView.visibility = View.GONE
                flowCallbacks().refreshCards()
            }

        creditReportGatingDialog?.show(childFragmentManager, "CreditReportGatingDialogFragment")
    }

    override fun onUpdateScoreClick() {
        // The click is tracked, then the user is reloaded, and onUserReloaded opens the
        // subscription navigator.
        trackClick("Update Score")
        baseActivity.showLoading()
        HTTPRestClient.getInstance(baseActivity).getUser { user, error ->
            onUserReloaded(user, error)
        }
    }

    override fun onOpenUrl(url: String, title: String) {
        baseActivity.openWebActivity(url, title)
    }

    override fun onInsuranceCategorySelected(position: Int) {
        // Positions 0, 1 and 2 open life, home and auto insurance. Other positions do nothing.
        when (position) {
            0 -> {
                openOfferCategory(OfferCategory.LifeInsurance(false))
            }
            1 -> {
                openOfferCategory(OfferCategory.HomeInsurance(false))
            }
            2 -> {
                openOfferCategory(OfferCategory.AutoInsurance(false))
            }
        }
    }

    protected fun updateAlertsIcon() {
        // A null answer counts as no pending alerts.
        binding.bannerIcon.visibility = if (HTTPRestClient.getInstance(baseActivity).hasPendingAlerts() == true) View.VISIBLE else View.GONE
        // The action bar's home description is the alerts text, a space, and then either the
        // unread text or nothing. A null activity skips this.
        activity?.let { (it as AppCompatActivity).supportActionBar }
            ?.setHomeActionContentDescription(getString(R.string.alerts) + ' ' + if (binding.bannerIcon.visibility == View.VISIBLE)
                getString(R.string.desc_contain_unread_alerts) else "")
    }

    /**
     * Binds the score views from the client's score data. The local flag starts true and is
     * cleared only inside the let, so missing score data ends the session below. The alerts icon
     * is refreshed either way.
     */
    protected open fun refreshScoreViews(force: Boolean) {
        var scoreRefreshFailed = true
        restClient.dorbeRa?.let {
            SesameScoreItemFactory().getSesameScoreItemDelegate(screenName, restClient, -1).let { sesameScoreItem ->
                binding.scoreLayout.bind(sesameScoreItem, this, null)
                binding.subtitleText.text = Util.getUpdatedText(context, sesameScoreItem.lastUpdate)

                binding.cardContainer.setOnClickListener {
                    onCreditCheckClick(it)
                }

                val userPremium = restClient.currentUser.isPremiumAccount
                // The locked dials follow the presenter's decision on every refresh.
                binding.lockedDialsView.visibility = if (presenter.shouldShowLockedDials()) View.VISIBLE else View.GONE
                // For a premium user without pulse, the score card is hidden through
                // flowCallbacks.
                if (userPremium && !restClient.currentUser.isPremiumPulse) {
                    flowCallbacks().setCardVisibility(isVisible = false)
                }

                binding.scoreLayout.setLoading(false)

                // Example: onScoreUpdated(true, forceFetch = true, ...) sets hasLoaded and calls
                // this with force true, so even a premium user gets the dialog. With force false,
                // a premium user gets the inline refresh view instead. hasLoaded then drops, so
                // the notice shows once.
                if (hasLoaded == true) {
                    if (userPremium && !force) {
                        val view = binding.premiumScoreRefresh
                        view.showPremiumAOOPScoreRefreshView(this, sesameScoreItem.creditScore)
                    } else {
                        baseActivity.showScoreRefreshDialog(
                            true, sesameScoreItem.creditScore, force, restClient.previousRefreshedDate
                        )
                    }
                    hasLoaded = false
                }
                scoreRefreshFailed = false
            }
        }

        // Without a credit profile the session is no longer valid
        if (scoreRefreshFailed) {
            restClient.clearValues()
            LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(Intent("SESSION_INVALIDATED"))
        }
        updateAlertsIcon()
    }

    override fun updateGatingDialogState(enabled: Boolean) {
        // The new enabled state reaches the dialog only while the dialog is added.
        creditReportGatingDialog?.takeIf {
            it.isAdded == true
        }?.run {
            setEnabledState(enabled)
        }
    }

    override fun openOverviewQuestionnaire2() {
        startActivity(
            Intent(
                baseActivity,
                OQActivity::class.java
            ).apply {
                // Marks the questionnaire as opened from the overview module.
                putExtra("param_from_overview_module", true)
            })
    }

    override fun resetMainActivityState() {
        (baseActivity as? MainActivity)?.setNavigationEnabled(false)
    }

    /** True once the fragment's view is gone (before onCreateView or after onDestroyView). */
    private fun isViewDestroyed(): Boolean = view == null

    /**
     * Does nothing once the view is gone. A fetched score stamps the update time, raises hasLoaded
     * and refreshes the views before any full reload. A forced fetch hides four banners and
     * rebuilds the toolbar even when no score was fetched.
     */
    override fun onScoreUpdated(scoreFetched: Boolean, forceFetch: Boolean, fetchAll: Boolean) {
        if (!isViewDestroyed()) {
            if (scoreFetched) {
                CSPreferences.setLastScoreUpdate()
                hasLoaded = true
                refreshScoreViews(forceFetch)
                if (fetchAll) {
                    refreshOverview()
                }
            }
            if (forceFetch) {
                binding.rewardsBanner.visibility = View.GONE
                binding.offersBanner.visibility = View.GONE
                binding.cashBanner.visibility = View.GONE
                binding.whatsChangedBanner.visibility = View.GONE
                view?.run {
                    configureToolbar(this)
                }
            }
        }
    }

    override fun showRRAOOPBanner(preQualification: Boolean) {
        if (preQualification) {
            // Only the banner type differs between the two paths; the second argument is null in
            // both.
            presenter.loadBanner(RRAOOPBannerType.PRE_QUALIFICATION, null, screenName)
        } else {
            presenter.loadBanner(RRAOOPBannerType.PROMO_CARD, null, screenName)
        }

    }

    override fun onFooterTextClicked() {
        // Tracked under the enroll module name before the disclaimers open.
        presenter.trackEvent(
            "Click",
            screenName,
            mapOf(
                "Click Type" to getString(R.string.cash_disclaimer_click_type),
                "Module Name" to getString(R.string.cash_accumulate_segment_enroll_module_name),
                "Vertical" to "Banking"
            )
        )

        // This array links indexes 1 and 2, the second and third strings.
        resources.getStringArray(R.array.disclaimer_unenrolled_sesame_cash_array).mapIndexed() { index: Int, text ->
            when(index) {
                1 -> Disclaimer(text, resources.getString(R.string.full_program_terms), resources.getString(R.string.cash_rewards_program_link))
                2 -> Disclaimer(text, resources.getString(R.string.full_program_terms), resources.getString(R.string.cash_accumilate_segment_enroll_banner_toc_link))
                else -> Disclaimer(text)
            }
        }.toList().let {
            baseActivity.flowController.navigateTo(
                requireContext(),
                DisclaimerFlowInfo(DisclaimerArgData(ArrayList(it)))
            )
        }
    }

    override fun onCreditScore3BLoaded(creditScore3BDetails: CreditScore3BDetails?) {
        // Non-null details hide the score banner, and also the locked dials unless they are
        // locked. The layout receives the details even when they are null.
        hideLoading()
        creditScore3BDetails?.let {
            if (!binding.lockedDialsView.isLocked) {
                binding.lockedDialsView.visibility = View.GONE
            }
            binding.scoreBanner.visibility = View.GONE
        }
        binding.scoreLayout.setDetails(creditScore3BDetails)
    }

    override fun onPremiumBannerLoaded(model: PremiumBannerFeatureModel?) {
        // With no model, the rewards banner is shown and the what's-changed banner hidden.
        if (model == null) {
            binding.rewardsBanner.visibility = View.VISIBLE
            binding.whatsChangedBanner.visibility = View.GONE
        } else {
            showPremiumBanner(model)
        }
    }

    /**
     * Swaps the overview and score content for the free-user tabs. The pager is built only when
     * score data exists; otherwise the container shows without pages.
     */
    override fun showFreeUser3BTabs() {
        binding.lockedDialsView.visibility = View.GONE
        binding.overviewContent.visibility = View.GONE
        binding.scoreContent.visibility = View.GONE
        binding.freeUserContainer.visibility = View.VISIBLE
        restClient.dorbeRa?.let {
            val scoreItemModel = SesameScoreItemFactory()
                .getSesameScoreItemDelegate(screenName, restClient, -1)
            val latestUpdateDate = Util.getUpdatedText(context, scoreItemModel.lastUpdate)
            binding.tabPager.adapter = PremiumTabsAdapter(this, scoreItemModel, latestUpdateDate, {
                presenter.onFreeUser3BTabsCtaClick()
            })

            // A limit of 3 keeps all three pages alive.
            binding.tabPager.offscreenPageLimit = 3
            TabLayoutMediator(
                binding.tabLayout, binding.tabPager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    setupTabView(tab, position)
                }).attach()
            // Tab selections are tracked by position, 0 to 2. Reselecting and unselecting do
            // nothing.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> presenter.trackEvent(
                            "Click", screenName,
                            mapOf("Click Type" to "Transunion Tab")
                        )

                        1 -> presenter.trackEvent(
                            "Click", screenName,
                            mapOf("Click Type" to "Equifax Tab")
                        )

                        2 -> presenter.trackEvent(
                            "Click", screenName,
                            mapOf("Click Type" to "Experian Tab")
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    override fun handleRrAoopCta(
        bannerType: RRAOOPBannerType?,
        ctaType: RRAOOPCtaType?,
    ) {
        // The presenter decides what the banner's CTA does. Both values may be null.
        presenter.onRrAoopCtaClick(
            bannerType,
            ctaType,
            screenName
        )
    }

    override fun onSeeMoreCards() {
        baseActivity.seeMoreCardsTapped()
    }

    override fun onAdvertiserDisclosureClick() {
        baseActivity.handleClickAdvertiserDisclosure()
    }

    override fun showPremiumUpsell(premiumUpsellModel: PremiumUpsellModel?) {
        // Sets the footnote and loads the icon with Glide, or hides the icon when its string is
        // empty. A null model only resets the footnote text.
        premiumUpsellModel?.apply {
            binding.footnoteText.text = text
            if (icon.isNotEmpty()) {
                Glide.with(this@OverviewFragment)
                    .asBitmap()
                    .load(Uri.parse(icon))
                    .into(binding.trailingIcon)
            } else {
                binding.trailingIcon.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.footnoteText.text = getString(R.string.see_all_3_scores)
        }
    }

    override fun showCreditRepair(
        lexingtonLaw: CreditRepair,
        base64: String,
        scrollDownFlag: Boolean,
        pageName: String,
        status: Int,
        moduleHeading: String,
        location: String,
        offerPosition: String,
    ) {
        // All offer details pass unchanged to the host activity's apply handler.
        if (baseActivity != null) {
            openCreditRepair(
                lexingtonLaw,
                base64,
                scrollDownFlag,
                pageName,
                status,
                moduleHeading,
                location,
                offerPosition
            )
        }
    }

    override fun onApprovalOddsClick() {
        // No card is given, so the handler receives null.
        baseActivity.handleClickApprovalOdds(null)
    }

    override fun openApprovalOdds() {
        onApprovalOddsClick()
    }

    override fun openSeeMore() {
        onSeeMoreCards()
    }

    override fun openRatingView(creditCard: CreditCard, pagePosition: String) {
        // Passes no offer position, and the locked and scroll flags are false.
        showCreditCard(creditCard, pagePosition, null, creditCard.moduleHeading, false, false)
    }

    /** The feature ad's tooltip. */
    override fun onMessage(message: String) {
        showTooltip(message)
    }

    /** The feature ad's terms link. */
    override fun onNotice(text: String) {
        openDocumentUrl(text)
    }

    /** Nothing to show: the loader and the overview's content are hidden. */
    override fun showEmptyState() {
        baseActivity.hideLoading()
        binding.contentLayout.visibility = View.GONE
    }

    /** A cancellation is pending: the reactivate module shows. */
    /** A reload shows the loading indicator, so stopping the refresh hides it. */
    override fun hideRefresh() {
        hideLoading()
    }

    override fun showReactivate(model: PremiumReactivatePendingModel) {
        // Only the visibility changes; the model's fields are not read here.
        binding.premiumReactivatePending.visibility = View.VISIBLE
    }

    /** A free trial's scores: the dials, with the text telling which of them are locked. */
    override fun setScoresLockedText(details: CreditScore3BDetails, scoresLockedText: String) {
        onCreditScore3BLoaded(details)
        showLockedOverview(scoresLockedText)
    }

    /**
     * Only a MainActivity host handles the link, which is parsed as a Uri.
     */
    override fun navigateToDeeplink(deeplink: String) {
        (baseActivity as? MainActivity)?.handleDeeplink(Uri.parse(deeplink))
    }

    override fun showCollectionsAmount(collectionsAmount: Int) {
        binding.collectionsGuideBanner.visibility = View.VISIBLE
        // The banner's tap goes to the presenter.
        binding.collectionsGuideBanner.configure(collectionsAmount, CollectionsGuideBannerView.Type.OVERVIEW) {
            presenter.onCollectionsGuideBannerClicked()
        }
    }

    override fun openCollectionsGuide(page: Int) {
        // The page number is not put into the intent.
        startActivity(Intent(requireContext(), CollectionsGuideActivity::class.java))
    }

    override fun showAlertBanner(item: TimeSensitiveAlertBannerItem) {
        // Returns when the binding has no time-sensitive card.
        val card = binding.timeSensitiveCard ?: return
        card.root.visibility = View.VISIBLE
        card.icon.setImageResource(item.alertIcon)
        card.icon.contentDescription = item.alertIconContentDescription
        // The badge shows the alert count as text.
        card.badge.text = item.numAlerts.toString()
        card.text.text = item.alertText
        card.viewTimeSensitiveText.text = item.bottomText
        // Tapping the card and tapping close each go to their own presenter method.
        card.root.setOnClickListener { presenter.onTimeSensitiveAlertClicked() }
        card.closeIcon.setOnClickListener { presenter.onTimeSensitiveAlertCloseClicked() }
    }

    override fun hideAlertBanner() {
        binding.timeSensitiveCard?.root?.visibility = View.GONE
    }

    override fun showTimeSensitiveAlert() {
        // Opens the time-sensitive alerts through the same deeplink path as navigateToDeeplink.
        navigateToDeeplink(Constants.DeepLink.FULL_ALERTS_TIME_SENSITIVE)
    }

    override fun hideTimeSensitiveAlert() {
        hideAlertBanner()
    }

    /** The suggested cards banner shows when the default filter has cards. */
    override fun setSuggestedCardsFilterItems(cards: List<CreditCard>) {
        // Looked up by id in the fragment's view. Without a view or without the banner, nothing
        // happens.
        view?.findViewById<View>(R.id.suggestedCardsBanner)?.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun openSuggestedCards() {
        (baseActivity as? MainActivity)?.setPendingCardFilter(CreditCardFilter.SUGGESTED)
    }

    override fun showCreditCard(
        creditCard: CreditCard,
        pagePosition: String?,
        offerPosition: String?,
        moduleHeading: String?,
        ifLocked: Boolean?,
        scrollDownFlag: Boolean?,
    ) {
        // pagePosition is not passed on, and null flags become false.
        openCreditCard(
            creditCard,
            offerPosition,
            moduleHeading,
            ifLocked ?: false,
            scrollDownFlag ?: false
        )
    }

    override fun onApplyNow(
        selfLenderLoan: PersonalLoan,
        pagePosition: String,
        offerPosition: String,
        status: Int,
        moduleHeading: String,
    ) {
        if (baseActivity != null) {
            // The module detail is empty, and the scroll flags are those of the AOOP screen.
            openSelfLenderLoan(
                selfLenderLoan,
                pagePosition,
                offerPosition,
                status,
                moduleHeading,
                "",
                getScrollDownFlag(Screen.AOOP),
                getScrollDownBottomFlag(Screen.AOOP)
            )
        }
    }

    override fun showTellaRioInfo(tellaRioInfoModel: TellaRioInfoModel?) {
        // The tile is bound with the score data, the configuration and a premium CTA model built
        // from the info. A MainActivity host is then told the feature was shown.
        binding.premiumTile.visibility = View.VISIBLE
        binding.premiumTile.bind(
            restClient.dorbeRa,
            configurationManager,
            restClient.buildPremiumCTAModel(tellaRioInfoModel, null, false),
            this
        )
        if (activity is MainActivity) {
            (baseActivity as MainActivity).onTellaRioShown()
        }
    }

    /**
     * Passing activityResultLauncher makes an OK result land in onActivityResultOk.
     */
    override fun openSubscription(deeplink: String?) {
        (baseActivity as MainActivity).openSubscriptionWithDeeplink(deeplink, activityResultLauncher)
    }

    /**
     * Called from onCreateView and from a forced score update. It clears the action bar, hides
     * both toolbars, then shows and installs either the premium or the regular one depending on
     * the user, with home navigation turned off.
     */
    fun configureToolbar(view: View) {
        (activity as AppCompatActivity).setSupportActionBar(null)
        view.findViewById<View>(R.id.premiumToolbar).visibility = View.GONE
        view.findViewById<View>(R.id.toolbar).visibility = View.GONE
        // The cast throws if the chosen view is not a Toolbar.
        val toolbar = (if (restClient.currentUser.isPremiumAccount) view.findViewById<View>(
            R.id.premiumToolbar
        )
        else view.findViewById<View>(R.id.toolbar)) as Toolbar
        toolbar.visibility = View.VISIBLE
        toolbar.navigationIcon = null
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
        // Makes the activity call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    protected open fun refreshOverview() {
        // Called from onStart, from a fetched score with fetchAll, from card updates and from the
        // gating dialogs' completion.
        presenter.loadOverview()
    }

    /** Reloads the overview and scrolls back to the module at modulePosition. */
    private fun refreshOverview(modulePosition: Int) {
        refreshOverview()
        scrollToSection(modulePosition)
    }

    /**
     * What the overview's flows (3B gating dialog, score refresh) ask of it: reload its cards, and
     * show or hide the score card.
     */
    private fun flowCallbacks() = object {
        // An anonymous object returned by a private function keeps its type, so callers can reach
        // these members.
        fun refreshCards() = refreshOverview()

        fun setCardVisibility(isVisible: Boolean) {
            binding.cardContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /** A credit card offer of the overview's modules: the host applies with the offer's details. */
    private fun openCreditCardOffer(
        creditCard: CreditCard?,
        isAoop: Boolean,
        source: String?,
        offerPosition: String?,
        moduleName: String?,
        moduleHeading: String?,
    ) {
        if (creditCard == null) return
        baseActivity.handleClickApply(creditCard, isAoop, source, offerPosition, moduleName, moduleHeading)
    }

    /** A credit card the presenter asks to open: the host applies with the card's details. */
    private fun openCreditCard(
        creditCard: CreditCard,
        offerPosition: String?,
        moduleHeading: String?,
        ifLocked: Boolean,
        scrollDownFlag: Boolean,
    ) {
        baseActivity.handleClickApply(creditCard, offerPosition, moduleHeading, ifLocked, scrollDownFlag)
    }

    /** A credit repair offer the presenter asks to open: the host applies with the offer's details. */
    private fun openCreditRepair(
        lexingtonLaw: CreditRepair,
        base64: String,
        scrollDownFlag: Boolean,
        pageName: String,
        status: Int,
        moduleHeading: String,
        location: String,
        offerPosition: String,
    ) {
        baseActivity.handleClickApply(lexingtonLaw, base64, scrollDownFlag, pageName, status, moduleHeading, location, offerPosition)
    }

    /** A debt relief offer's click: the host applies with the offer's details; no offer, nothing opens. */
    private fun openDebtRelief(
        debtRelief: DebtRelief?,
        debtNeed: String?,
        debtReliefFrom: String?,
        debtReliefName: String?,
        scrollDownFlag: Boolean,
        scrollDownBottomFlag: Boolean,
    ) {
        if (debtRelief == null) return
        baseActivity.handleClickApply(debtRelief, debtNeed, debtReliefFrom, debtReliefName, scrollDownFlag, scrollDownBottomFlag)
    }

    /** A self lender loan's apply: the host applies with the loan's details. */
    private fun openSelfLenderLoan(
        selfLenderLoan: PersonalLoan,
        pagePosition: String,
        offerPosition: String,
        status: Int,
        moduleHeading: String,
        moduleDetail: String,
        scrollDownFlag: Boolean,
        scrollDownBottomFlag: Boolean,
    ) {
        baseActivity.handleClickApply(selfLenderLoan, pagePosition, offerPosition, status, moduleHeading, moduleDetail, scrollDownFlag, scrollDownBottomFlag)
    }

    /** A mortgage offer the presenter asks to open: the host applies with the offer's details. */
    private fun openMortgage(mortgage: Mortgage, pagePosition: String, offerPosition: String?) {
        baseActivity.handleClickApply(mortgage, pagePosition, offerPosition)
    }

    /** A pre-qualified personal loan offer's apply: the host applies with the offer's details. */
    private fun openPersonalLoanOffer(
        offer: JaldelinPersonalLoan,
        moduleName: String,
        offerPosition: String,
        rank: Int,
        source: String?,
        tag: String?,
        scrollDownFlag: Boolean,
        scrollDownBottomFlag: Boolean,
    ) {
        baseActivity.handleClickApply(offer, moduleName, offerPosition, rank, source, tag, scrollDownFlag, scrollDownBottomFlag)
    }

    /** "See more offers" of the pre-qualified personal loan card: opens the pre-qualification results. */
    private fun openSummary(view: View) {
        baseActivity.flowController.navigateTo(requireContext(), PLJaldelinResultActivityFlowInfo())
    }

    /** Opens the subscription flow from source; the click is tracked with its CTA type. */
    private fun openSubscriptionFlow(source: String, ctaType: String) {
        // Tracked with the source as click type before the subscription opens without a deeplink.
        presenter.trackEvent("Click", screenName, mapOf("Click Type" to source, "CTA Type" to ctaType))
        openSubscription(null)
    }

    /** A credit repair offer's apply, from the credit repair modules: the host applies with the offer's details. */
    override fun onOfferAction(
        creditRepair: CreditRepair,
        encodedJson: String?,
        sendEnabled: Boolean,
        pageName: String,
        position: Int,
        source: String,
        location: String,
        offerPosition: String,
        emailConfirmation: String?,
        partnerCode: String?,
        sourcePlatform: String,
        sourceLevel: String
    ) {
        baseActivity.handleClickApply(
            creditRepair, encodedJson, sendEnabled, pageName, position, source, location,
            offerPosition, emailConfirmation, partnerCode, sourcePlatform, sourceLevel
        )
    }

    override fun showAlert(content: String, okayCta: String) {
        // The alert has no title and its boolean is true; the CTA text comes from the caller.
        DialogUtils.showAlert(
            requireContext(),
            content,
            null, true, ctaText = okayCta
        )
    }

    override fun showQuestionnairePrompt(shouldShow: Boolean) {
        // The tap handler is set even when the prompt is hidden.
        binding.questionnairePrompt.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.questionnairePrompt.setInfo() {
            presenter.onQuestionnairePromptClick()
        }
    }

    override fun showResurrectionSuccess() {
        hideLoading()
        // Clearing the mark stops beginResurrectedUserFlow from prompting on later starts.
        CSPreferences.setIsUserResurrected(false)
        // The success notice is the overview notification that animateNotificationHide hides below.
        binding.primaryNotification.visibility = View.VISIBLE
        binding.primaryNotification.showSuccess(getString(R.string.overview_resurrection_success))
        // 6 × 500 ms is 3 seconds. The no-argument Handler uses the current thread's looper.
        Handler().postDelayed({ animateNotificationHide() }, 6 * 500L)
    }

    override fun openOfferCategory(category: OfferCategory) {
        // Only a MainActivity host opens the category; otherwise nothing happens.
        when (val activity = activity) {
            is MainActivity -> activity.openOfferCategory(category)
        }
    }

    override fun showLockedOverview(overviewText: String) {
        // The locked dials receive the text with a false flag.
        binding.lockedDialsView.bind(overviewText, false)
    }

    override fun openNuFundingEnrollment() {
        // The flag is set on the application before the enrollment screen starts.
        CalraVexApplication.getInstance().setNuFundingFlowStarted(true)
        startActivity(
            Intent(
                requireContext(),
                NUFundingFlowEnrollmentActivity::class.java
            )
        )
    }

    override fun showMortgage(mortgage: Mortgage, pagePosition: String) {
        openMortgage(mortgage, pagePosition, mortgage.offerPosition)
    }

    override fun selectTabAt(position: Int) {
        // Selects the page of the free-user tab pager directly.
        binding.tabPager.currentItem = position
    }

    override fun onPremiumTileAction2(action: PremiumTileActions) {
        // Each action maps to a fixed tab index on the host MainActivity. CREDIT_USAGE and
        // CREDIT_USAGE_AVAILABLECREDIT both open report tab 0, and unlisted actions do nothing.
        if (isPremiumTileBlocked()) return
        when (action) {
            PremiumTileActions.CREDIT_USAGE -> {
                (baseActivity as MainActivity).open3BReportTab(0)
            }

            PremiumTileActions.PAYMENT_HISTORY -> {
                (baseActivity as MainActivity).open3BReportTab(1)
            }

            PremiumTileActions.CREDIT_INQUIRIES -> {
                (baseActivity as MainActivity).open3BReportTab(4)
            }

            PremiumTileActions.CREDIT_AGE -> {
                (baseActivity as MainActivity).open3BReportTab(2)
            }

            PremiumTileActions.CREDIT_CARDS -> {
                (baseActivity as MainActivity).openAccountsTab(0)
            }

            PremiumTileActions.HOME_LOANS -> {
                (baseActivity as MainActivity).openAccountsTab(3)
            }

            PremiumTileActions.AUTO_LOANS -> {
                (baseActivity as MainActivity).openAccountsTab(4)
            }

            PremiumTileActions.STUDENT_LOANS -> {
                (baseActivity as MainActivity).openAccountsTab(1)
            }

            PremiumTileActions.OTHER_LOANS -> {
                (baseActivity as MainActivity).openAccountsTab(2)
            }

            PremiumTileActions.CREDIT_REPORTS -> {
                startActivity(Intent(baseActivity, PremiumCreditReportActivity::class.java))
            }

            PremiumTileActions.CREDITMONITORING_ALERTS -> {
                (baseActivity as MainActivity).openAlerts(false)
            }

            PremiumTileActions.ID_ALERTS -> {
                (baseActivity as MainActivity).openAlerts(true)
            }

            PremiumTileActions.HELP_LIVE -> {
                startActivity(Intent(baseActivity, PremiumAOOPTileHelpActivity::class.java))
            }

            PremiumTileActions.CREDIT_USAGE_AVAILABLECREDIT -> {
                (baseActivity as MainActivity).open3BReportTab(0)
            }

            else -> {}
        }
    }

    /**
     * Created and registered in each onStart, and unregistered in onPause.
     */
    private lateinit var refreshScoreListener: BroadcastReceiver

    private lateinit var onboardingRemoveOnboardingCard: BroadcastReceiver

    /**
     * The host activity must be a CalraVexActivity, or the cast throws. Injection runs before
     * super.onAttach so injected fields such as subscriptionBannerFactory are set before the base
     * class's attach logic runs.
     */
    override fun onAttach(context: Context) {
        val activity: FragmentActivity? = getActivity()
        (activity as CalraVexActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    override fun onAutoRefinanceClicked(autoLoan: AutoLoan) {
        // Tracked as View offer under the auto refinance module before the selection is handled.
        trackClick("View offer", "Auto -refinance")
        handleAutoLoanSelection(autoLoan, false, null, null, true)
    }

    override fun showFreeUser3BDials() {
        // Shows the free-user dials and the score impact and hides the premium dials. Tapping the
        // locked dials opens the subscription flow as a dial upsell.
        binding.scoreImpactView.visibility = View.VISIBLE
        binding.freeUserDialsView.visibility = View.VISIBLE
        binding.premiumDialsView.visibility = View.GONE
        binding.lockedDialsView.visibility = View.VISIBLE
        binding.lockedDialsView.setInfo {
            openSubscriptionFlow("Premium Dial Upsell", ctaType = "Not Applicable")
        }
        val locked3BDialsView = binding.lockedDialsView
        locked3BDialsView.setMessage(getString(R.string.premium3dials_freeuser_text))
    }

    override fun openTellaRio(redirectURL: String) {
        // Loading is hidden before the web page opens.
        hideLoading()
        baseActivity.openTellaRioWebURL(redirectURL)
    }

    override fun openRatesFees(url: String) {
        baseActivity.openRatesFeesURL(url)
    }

    override fun openAutoPurchase(autoPurchase: AutoLoan) {
        // The detail screen receives the loan and marks it as a new car.
        val intent = Intent(baseActivity, AutoLoanDetailActivity::class.java)
        intent.putExtra("param_autoloan", autoPurchase)
        intent.putExtra("param_isnewcar", true)
        startActivity(intent)
    }

    /**
     * Throws if csLoading is missing or is not a loading view.
     */
    override fun getLoadingView(): app.ui.base.LoadingView {
        val view = baseActivity.findViewById<View>(R.id.csLoading)
        return view as app.ui.base.LoadingView
    }

    override fun onPreApprovedBadgeTapped(creditCard: CreditCard?) {
        baseActivity.handleClickPreApprovedBadge(creditCard)
    }

    override fun onPrefillTooltipTapped(card: CreditCard?) {
        baseActivity.onPrefillTooltipTapped(card)
    }

    override fun onCardSelection(creditCard: CreditCard?, cardPosition: String?) {
        // The card position serves as both the source and the module name.
        if (creditCard == null) return
        openCreditCardOffer(creditCard, false, cardPosition, creditCard.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()), cardPosition, creditCard.moduleHeading
        )
    }

    override fun onClickSeeRatesFees(creditCard: CreditCard?) {
        // The rates and fees label goes to the presenter together with the card.
        presenter.handleSeeRatesFees(creditCard, screenName, getString(R.string.rates_fees))
    }

    override fun onClickJaldelin(creditCard: CreditCard?, cardModulePosition: String?) {
        // The offer position comes from the stored credit limit module position.
        if (creditCard == null) return
        handleClickCCJaldelin(
            creditCard, cardModulePosition, creditCard.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos())
        )
    }

    override fun onClickApply(creditCard: CreditCard?, cardPosition: String?, moduleRanking: Int, moduleDetail: String?) {
        // A null card does nothing. The offer position uses the stored credit limit position, and
        // the scroll flags are those of the AOOP screen.
        if (creditCard == null) return

        baseActivity.handleClickApply(creditCard, cardPosition, creditCard.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()), moduleRanking, creditCard.moduleHeading, moduleDetail, getScrollDownFlag(Screen.AOOP), getScrollDownBottomFlag(Screen.AOOP))
    }

    /** Whether the card modules draw their cards with the large images. */
    private fun isLargeCardImages(): Boolean =
        experimentManager.getVariation(Experiment.LARGE_CREDIT_CARD_IMAGES).variationName == ExperimentVariation.VARIATION

    // The card callbacks of the AOOP modules, after OCFAoopActivity's: image and name taps apply
    // under their own click type; details and background taps open the card.
    private fun onApplyClick(item: CreditCardDataItem, clickType: String? = item.viewModel.applyNowCtaText) {
        // A missing module index becomes 0, and clickType defaults to the card's apply CTA text.
        onClickApply(item.creditCard, screenName, item.offerProperties.moduleIndex ?: 0, clickType)
    }

    private fun onCardDetailsClick(item: CreditCardDataItem) = openCardDetails(item)

    private fun onCardImageClick(item: CreditCardDataItem) = onApplyClick(item, "Card Image")

    private fun onCardNameClick(item: CreditCardDataItem) = onApplyClick(item, "Card Name")

    /**
     * Null names, partner and product key become empty strings, while a null module index becomes
     * the string null.
     */
    private fun cardProperties(item: CreditCardDataItem) = mapOf(
        "Module Name" to (item.offerProperties.moduleName ?: ""),
        "Module Position" to item.offerProperties.moduleIndex.toString(),
        "Offer Position" to item.offerProperties.offerIndex.asString(),
        "Partner" to (item.creditCard.partnerCode ?: ""),
        "Product Key" to (item.viewModel.productKey ?: ""),
    )

    private fun onCardLinkClick(item: CreditCardDataItem, url: String, title: String, clickType: String?) {
        // A null click type is tracked as empty.
        trackClick(clickType.orEmpty(), cardProperties(item))
        openWebURL(url, title)
    }

    private fun onCardTooltipClick(item: CreditCardDataItem, tooltipName: String, message: String, title: String?) {
        // Adds the tooltip name to the card's properties.
        trackClick("Tooltip", cardProperties(item) + ("Tooltip" to tooltipName))
        DialogUtils.showAlert(requireContext(), message, title, true)
    }

    private fun openCardDetails(item: CreditCardDataItem, clickType: String = "Card Details") {
        // Tracked with the view model's analytics properties plus the module and offer positions,
        // then the card is selected with its offer index.
        trackClick(clickType, item.viewModel.generateAnalyticsProperties() + mapOf(
            "Module Name" to (item.offerProperties.moduleName ?: ""),
            "Module Position" to item.offerProperties.moduleIndex.toString(),
            "Offer Position" to item.offerProperties.offerIndex.asString(),
        ))
        handleCardSelection(item.creditCard, null, item.offerProperties.offerIndex.asString(), null, null)
    }

    private fun copyToClipboard(text: String, label: String) = copyTextToClipboard(text, label)

    // The card modules' footer: its tooltips open the TransUnion disclaimer, its links the web page.
    override fun onToolTipClicked(clickType: FooterClickType, type: Int) = onTransunionDisclaimerTapped(type)

    /**
     * Footer links open without a title.
     */
    override fun onLinkClick(clickType: FooterClickType, webUrl: String) = baseActivity.openWebActivity(webUrl, null)

    /**
     * cardId and creditCard are not used. Any card update refreshes the whole overview unless isFragmentNotUsable()
     * returns true.
     */
    override fun onCardUpdated(cardId: Int, creditCard: CreditCard) {
        if (isFragmentNotUsable()) return
        refreshOverview()
    }

    // Scores of 500-549 and 650-699 use the top carousel, scores of 700 and above show no carousel.
    override fun showOfferCategories(
        creditScore: Int, offerCategories: List<OfferCategory>
    ) {
        // Example: 520 and 680 fill binding.firstFrame, while 600 and 450 fall through to binding.secondFrame. 720
        // returns without touching either list.
        when (creditScore) {
            in 500..549, in 650..699 -> setupOfferRecyclerView(binding.firstFrame, offerCategories)

            in 700..Int.MAX_VALUE -> return

            else -> setupOfferRecyclerView(binding.secondFrame, offerCategories)
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when baseActivity is null, so no receivers are registered and nothing is loaded on
        // that start.
        val activity = baseActivity ?: return
        activity.hideLoading()

        // The three receivers are created anew on each start, so onPause unregisters exactly the
        // ones registered here.
        refreshScoreListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isFragmentNotUsable()) return
                if (intent.action.equals(
                        "REFRESH_SCORE_INTENT", ignoreCase = true
                    )
                ) {
                    baseActivity.showLoading()
                    HTTPRestClient.getInstance(context).getUser { user, error ->
                        baseActivity.hideLoading()
                        // After the reload, the upsell footnote is reset to the default text
                        // whether or not the reload failed.
                        showPremiumUpsell(null)
                    }
                }
            }
        }
        updateAlertBadgeListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isFragmentNotUsable()) return
                if (intent.action.equals(
                        "UPDATE_ALERT_BADGE_INTENT", ignoreCase = true
                    )
                ) {
                    updateAlertsIcon()
                }
            }
        }
        onboardingRemoveOnboardingCard = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (isFragmentNotUsable()) return
                if (intent.action.equals("ONBOARDING_CARD", ignoreCase = true)) handleIntent(intent)
            }
        }

        // LocalBroadcastManager.getInstance returns one instance per application, so onPause
        // reaches the same manager.
        LocalBroadcastManager.getInstance(activity.applicationContext).apply {
            registerReceiver(refreshScoreListener, IntentFilter("REFRESH_SCORE_INTENT"))
            updateAlertBadgeListener?.let { registerReceiver(it, IntentFilter("UPDATE_ALERT_BADGE_INTENT")) }
            registerReceiver(onboardingRemoveOnboardingCard, IntentFilter("ONBOARDING_CARD"))
        }
        binding.bottomLayout.setOnClickListener { view: View -> onRefreshClick(view) }
        binding.overviewTooltipView.setClickCallback(this)
        binding.overviewTooltipView2.setClickCallback(this)
        binding.overviewTooltipView3.setClickCallback(this)
        // The overview is reloaded before the scroll listener is attached.
        refreshOverview()
        // Removing first means a second start does not add the listener twice.
        requireView().viewTreeObserver.apply {
            removeOnScrollChangedListener(scrollChangedListener)
            addOnScrollChangedListener(scrollChangedListener)
        }
        // A deeplink from the arguments runs here, after the load has been requested.
        pendingDeeplink?.let {
            presenter.handleDeeplink(it)
            pendingDeeplink = null
        }
        // Set by onViewCreated from the open-subscription argument.
        if (offersLoaded) {
            activity.showLoading()
            HTTPRestClient.getInstance(activity).getUser { user, error ->
                onUserLoaded(user, error)
            }
            offersLoaded = false
        }
        // These run on every start, in this order, once the receivers are in place.
        refreshWhatsChangedBanner()
        showOnboardingEntry()
        beginPremiumFlows()
        beginResurrectedUserFlow()
        presenter.loadOverviewData()
        checkAndRefresh()
        trackDashboardView()
        presenter.loadOfferCategories()
        presenter.loadStorytellerInfo()
    }

    override fun onResume() {
        super.onResume()
        // The scores are rebound with force false on every resume.
        refreshScoreViews(false)
        refreshWelvoNexCard()
        binding.scrollContainer.addScrollTrackingListener(Screen.AOOP)
        // Cleared only after onStart's beginPremiumFlows has read the login flag.
        CSPreferences.setHasJustFinishedSignup(false)
        CSPreferences.setHasJustLoggedIn(false)
        presenter.onScreenResumed(screenName)
        beginSeenTracking()
        // The check out actions show once per request.
        if (checkOutActionsRequested) {
            presenter.showCheckOutActions(screenName)
            checkOutActionsRequested = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The pre-qualification screen started by onBannerClick returns under this code.
        if (requestCode == Constants.JALDELIN_REQ_CODE && resultCode == Constants.RESULT_CHECK_QUALIFICATION) {
            showSubscriptionNavigator()
        }

        // A purchase from the credit repair flow refreshes the host and goes home without a
        // right-side animation.
        if (requestCode == MainActivity.LEXINGTON_LAW_REQ_CODE && resultCode == Constants.PRODUCT_PURCHASED_CODE) {
            (baseActivity as MainActivity).refreshAfterPurchase()
            (baseActivity as MainActivity).navigateHome(anim = true, animFromRight = false)
        }
    }

    override fun onSeeMoreTapped(placement: String?, moduleHeading: String?) {
        presenter.handleSeeMoreTapped(placement, moduleHeading, screenName)
    }

    override fun onApprovalOddsTapped(ccProduct: CreditCard?) {
        presenter.handleApprovalOddsTapped(screenName)
    }

    override fun onStorytellerInfoGet(list: List<String>?) {
        // A null list hides the story container.
        list?.let {
            binding.storytellerContainerView.apply {
                visibility = View.VISIBLE
                // Story deeplinks are ignored once the activity is unusable.
                setup(list, { deeplink: String ->
                    if (!baseActivity.isActivityNotUsable) {
                        (baseActivity as MainActivity).handleDeeplink(Uri.parse(deeplink))
                    }
                }, this@OverviewFragment::trackEvent)
            }
            // Unit is non-null, so the run branch below runs only when list is null.
            Unit
        } ?: run {
            binding.storytellerContainerView.visibility = View.GONE
        }
    }

    override fun onRatingViewTapped(creditCard: CreditCard?, pagePosition: String?) {
        presenter.handleRatingViewTapped(creditCard, pagePosition, screenName)
    }

    override fun onAdvertiserDisclosureTapped() {
        (activity as? CalraVexActivity)?.handleClickAdvertiserDisclosure()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding wraps the inflated fragment_overview, which is not attached to the
        // container.
        binding = CreditOverviewBinding(null, inflater.inflate(R.layout.fragment_overview, container, false))
        // The toolbar is set up before the view is returned.
        configureToolbar(binding.root)
        // getString returns the String that createWithDeeplink stored under the same key.
        val deeplinkUri = requireArguments().getString("param_deeplink", null)
        if (deeplinkUri != null) {
            pendingDeeplink = requireArguments().getString("param_deeplink")
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Cleared first so the home menu replaces any items already there.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The unread-alerts text is added only while the badge binding.bannerIcon is visible. Otherwise the
        // description ends with a trailing space.
        MenuItemCompat.setContentDescription(
            menu.findItem(R.id.action_alerts),
            "${getString(R.string.alerts)} ${if (binding.bannerIcon.visibility == View.VISIBLE) getString(R.string.desc_contain_unread_alerts) else ""}"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_alerts -> {
                trackClickNavigation("Notifications")
                // Premium users get the premium alerts and others the regular alerts. Both
                // branches assume a MainActivity host.
                if (restClient.currentUser.isPremiumAccount) {
                    (baseActivity as MainActivity).openPremiumAlerts(false)
                } else {
                    (baseActivity as MainActivity).openAlerts(false)
                }
                true
            }

            R.id.action_account -> {
                trackClickNavigation("Profile Menu")
                showMainScreen()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The presenter is told first, and then the receivers from onStart are removed.
        presenter.onScreenPaused()
        // When baseActivity is null, the receivers are left registered.
        (activity as? CalraVexActivity)?.let {
            LocalBroadcastManager.getInstance(it.applicationContext).apply {
                unregisterReceiver(refreshScoreListener)
                updateAlertBadgeListener?.let { unregisterReceiver(it) }
                unregisterReceiver(onboardingRemoveOnboardingCard)
            }
        }
        cleanSeenOfferFlag()
    }

    /**
     * Picks the experiment arms for the premium tiles, the module cards and the large card images.
     */
    @Inject
    lateinit var experimentManager: ExperimentManager

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * The seen-offer list that TrackSeenOfferScreen requires.
     */
    override var viewList: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    override fun onStop() {
        super.onStop()
        // The scroll listener is removed on stop, and the three containers are emptied so the next
        // start adds the banner and disclaimer only once.
        view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        binding.run {
            infoLayout.removeAllViews()
            claimAccountContainer.removeAllViews()
            claimAccountContainerSecondary.removeAllViews()
        }
    }

    override fun onTooltipTapped(type: Int) {
        handleClickTooltipView(type)
    }

    override fun onTransunionDisclaimerTapped(disclaimerType: Int) {
        (activity as? CalraVexActivity)?.handleClickTransunionDisclaimer(disclaimerType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on every view creation, so the flags come back whenever the view is recreated.
        if (requireArguments().getBoolean(PARAM_OPEN_SUBSCRIPTION, false)) {
            offersLoaded = true
        }
        if (requireArguments().getBoolean(PARAM_CHECK_OUT_ACTIONS, false)) {
            this.checkOutActionsRequested = true
        }
        // The listener comes from onSeenOfferScrollChangedListener and is attached to the root view
        // on every view creation.
        addOnSeenOfferScrollChangedListener(view, onSeenOfferScrollChangedListener)
        // The cash balance layout follows the fragment's lifecycle, not the view's.
        binding.cashBalanceLayout.observeLifecycle(lifecycle)
    }

    override fun onApplyNowClicked() {
        // The click is tracked before the enroll screen starts. The enroll screen is always told
        // to skip its banner here, while openWelvoNexFromBraze lets the caller choose.
        presenter.trackEvent(
            "Click",
            getContainerName(),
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

    override fun createPresenter(): OverviewPresenter {
        // Returns the injected presenter rather than building a new one.
        return presenter
    }

    override fun openDocumentUrl(url: String) {
        var resultUrl = url
        // Any URL containing .pdf anywhere, such as one with .pdf before a query string, is
        // wrapped in an embedded document viewer address, with the original URL appended as is.
        if (resultUrl.contains(".pdf")) {
            resultUrl = "http://docs.google.com/gview?embedded=true&url=$resultUrl"
        }
        // The page title is always the rates and fees text.
        baseActivity.openWebActivity(resultUrl, getString(R.string.rates_fees))
    }

    /**
     * Looked up on every access; requireActivity throws when the fragment is detached.
     */
    val alertView: MessageView
        get() = requireActivity().findViewById(R.id.csAlert)

    /**
     * Only a MainActivity host refreshes its content.
     */
    override fun notifyActivityRefresh() {
        (activity as? MainActivity)?.refreshContent(true)
    }

    /**
     * Always returns true; the nullable return type never yields null here.
     */
    fun se(): Boolean? {
        return true
    }

    override fun openWelvoNexFromBraze(skipBanner: Boolean) {
        // Unlike onApplyNowClicked, the caller chooses whether the banner is skipped, and the
        // from-card flag is added.
        val intent = Intent(activity, WelvoNexActivity::class.java)
        intent.putExtra("param_skip_banner", skipBanner)
        intent.putExtra("param_from_braze_card", true)
        startActivity(intent)
    }

    /**
     * This returns true only when performTrackingSeenOffer actually ran, that is when isFragmentNotUsable() is
     * false.
     */
    override fun trackSeenOffer(model: SeenOfferModel): Boolean = if (!isFragmentNotUsable()) {
        performTrackingSeenOffer(getContainerName(), model)
        true
    } else {
        false
    }

    override fun onBureauSelected(bureau: BureauRing) {
        // This ring value opens My Credit on the host MainActivity, and every other value opens
        // the premium credit report. Both are tracked as navigation.
        if (bureau == BureauRing.TRANSUNION) {
            trackClickNavigation("Analysis - My Credit")
            (activity as MainActivity).showMyCredit(false)
        } else {
            trackClickNavigation("Credit Report")
            startActivity(Intent(activity, PremiumCreditReportActivity::class.java))
        }
    }

    /**
     * Only a host that implements RefreshCreditScoreDelegate is asked, with false and true.
     */
    override fun refreshCreditScore() {
        (activity as? RefreshCreditScoreDelegate)?.refreshCreditScore(false, true)
    }

    protected open fun getSimulationLocation(): String {
        // Open so a subclass can give module 7 a different copy location.
        return getLexingtonLawCopySimulationLocation()
    }

    override fun openTellaRioDetails() {
        startActivity(Intent(activity, TellaRioDetailsActivity::class.java))
    }

    override fun openDirectDeposit() {
        baseActivity.flowController.navigateTo(requireContext(), CashDirectDepositFlowInfo())
    }

    override fun openWebPage(url: String?) {
        // A null URL opens nothing, and the page has no title.
        if (url != null) {
            baseActivity.openWebActivity(url, null)
        }
    }

    /**
     * Always returns true.
     */
    fun Vd(): Boolean {
        return true
    }

    /**
     * Always returns the same fixed string.
     */
    fun Yd(): String {
        return "calravex://home"
    }

    override fun getContainerName(): String {
        // Returns the same text as screenName; tracking calls use the two interchangeably.
        return "Overview"
    }
}

/**
 * Shows the cash balance module: a BalanceFragment with these arguments in the view's container,
 * and a tap on the widget's title runs onAddMoneyClick.
 */
private fun com.calravex.ui.views.SesameCashBalanceLayoutView.showAddMoneyModule(
    fragmentManager: androidx.fragment.app.FragmentManager,
    arguments: Bundle?,
    onAddMoneyClick: () -> Unit
) {
    // Made visible before the fragment is placed.
    visibility = View.VISIBLE
    // Only the title text is clickable here, and the lambda runs the caller's add-money action.
    findViewById<View>(R.id.balance_widget_title_text).setOnClickListener { onAddMoneyClick() }
    // replace swaps out any balance fragment already in the container, so repeated calls leave
    // one. commitAllowingStateLoss lets the commit run after state is saved.
    fragmentManager.beginTransaction()
        .replace(R.id.sesameCashBalanceLayout, com.calravex.ui.cash.dashboard.balance.BalanceFragment.newInstance(arguments, null))
        .commitAllowingStateLoss()
}
