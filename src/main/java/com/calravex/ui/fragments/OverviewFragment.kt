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
import com.calravex.ui.credit.premium.CreditReportGatingDialogFragment
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewView
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.AutoPurchaseAooPView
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
import com.calravex.ui.views.LockedDialsView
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
import com.torsano.i5.e
import com.torsano.j5.g4
import com.torsano.m6.b
import com.torsano.r5.d
import com.torsano.u7.c
import javax.inject.Inject

/**
 * This is an open class: `hasLoaded` and `binding` are protected so subclasses can read them. The
 * many listener interfaces let the child views and the presenter call back into this fragment.
 */
open class OverviewFragment : e<OverviewPresenter>(), FullCCAdapterCallback, AdvertiserDisclosureView.Listener,
    LexingtonLawView.Listener, TransunionDisclaimerView.Listener, SelfLenderSimulatorOvertimeAoopView.Listener,
    SesameScoreLayout.Listener, SesameWelvoNexLaterLayout.Listener, DebtReliefCardView.Listener,
    SubscriptionBannerListener, UpdateCardCallback, CreditDomainObserver, FeatureCallback,
    CategoryCarouselView.Listener, CreditCardTileView.Listener, OverviewView, TrackSeenOfferScreen,
    PremiumAOOPTileView.Listener {

    /**
     * Declared with no members.
     */
    companion object

    @Inject
    lateinit var clientConfigurationManager: ClientConfigurationManager
    @Inject
    lateinit var icsPreferences: ICSPreferences
    private var divider: View? = null
    private var cardView: MaterialCardView? = null
    @Inject
    lateinit var restClient: HTTPRestClient
    @Inject
    lateinit var creditBaseDomain: ExperimentManager
    @Inject
    lateinit var resourceProvider: d
    @Inject
    lateinit var presenter: OverviewPresenter
    @Inject
    lateinit var subscriptionBannerFactory: SubscriptionBannerFactory

    private var recyclerView: RecyclerView? = null
    private var offersRecycler: RecyclerView? = null

    private var connectivityReceiver: BroadcastReceiver? = null
    private var receiver: BroadcastReceiver? = null
    private var updateAlertBadgeListener: BroadcastReceiver? = null
    private var offersLoaded = false
    private var checkOutActionsRequested = false
    /**
     * This is lazy so `binding` is read on first use, after it is assigned. Earlier access throws
     * UninitializedPropertyAccessException.
     */
    private val onSeenOfferScrollChangedListener: ViewTreeObserver.OnScrollChangedListener by lazy {
        binding.x.getOnSeenOfferScrollChangedListener(this)
    }
    private var seenOffers = arrayListOf<Triple<String, SeenOfferModel, Int>>()
    /**
     * This is lazy because the bound reference reads `presenter` when the listener is built. An
     * eager initializer would run before injection and throw UninitializedPropertyAccessException.
     */
    private val visibilityRecyclerScrollListener by lazy {
        ViewVisibilityRecyclerScrollListener(presenter::onCreditCardCategoriesVisible)
    }
    private val visibilityOffersCarouselScrollListener by lazy {
        ViewVisibilityRecyclerScrollListener(presenter::onOfferCategoriesVisible)
    }
    private var pendingDeeplink: String? = null
    protected var hasLoaded = false
    private var bannerShown = false
    protected lateinit var binding: g4

    private var subscriptionBannerView: SubscriptionBannerView? = null
    private var creditReportGatingDialog: CreditReportGatingDialogFragment? = null
    private var lexingtonLawAoopView: LexingtonLawAoopView? = null
    private var lexingtonLawRedesignAoopView: LexingtonLawRedesignAoopView? = null
    private var advertiserCardView: AdvertiserCardView? = null
    private var cashBalanceView: CashBalanceView? = null
    private var lockedDialsView: LockedDialsView? = null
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
    private var creditPreApprovedAoopView: CreditPreApprovedAoopView? = null
    private var categoryCarouselView: CategoryCarouselView? = null
    private var creditCardTileView: CreditCardTileView? = null
    private var creditUsageRewardsAoopView: CreditUsageRewardsAoopView? = null
    private var lexingtonView: LexingtonView? = null

    private val binder = b()
    private val helper = c()
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { onOverviewScrollChanged() }
    /**
     * Activity result registration must happen while the fragment is being created, so it is done
     * in the property initializer rather than in a lifecycle callback.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    @Inject
    lateinit var testingManager: TestingManager

    /**
     * The layout is inflated and attached to `layout`. Unlike the offers setup, the container is
     * not cleared first.
     */
    private fun setupCreditCardCategories(layout: ViewGroup) {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_cc_categories_overview, layout)
        recyclerView = layout.findViewById<RecyclerView>(R.id.offersCarouselRecycler)
        // The same lazy listener instance is reused across calls. It is cleared before being
        // attached to the newly inflated recycler, so visibility state from an earlier recycler
        // does not carry over.
        visibilityRecyclerScrollListener.clear()
        recyclerView?.setupCreditCardFilters(presenter.getCreditCardFilters()) { presenter.onCreditCardFilterClicked(it) }
        recyclerView?.addOnScrollListener(visibilityRecyclerScrollListener)

        layout.findViewById<TextView>(R.id.seeAllTextView)?.setOnClickListener {
            presenter.onSeeAllCreditCardsClicked()
        }
    }

    private fun setupOfferRecyclerView(layout: FrameLayout, list: List<OfferCategory>) {
        // Removing the old views first means a repeated call replaces the carousel rather than
        // adding another one. `offersRecycler` then refers to the new recycler.
        layout.removeAllViews()
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_offers_container, layout)
        offersRecycler = layout.findViewById<RecyclerView>(R.id.offersCarouselRecycler)
        // This is the same reset-then-attach pattern as the credit card categories, using its own
        // lazy listener.
        visibilityOffersCarouselScrollListener.clear()
        offersRecycler?.setupOfferCategories(list) { offerCategory ->
            presenter.onOfferCategoryClicked(offerCategory)
        }
        offersRecycler?.addOnScrollListener(visibilityOffersCarouselScrollListener)
    }

    private fun handleCashModulesSetup() {
        if (presenter.shouldShowCashModules()) {
            if (!restClient.isUserEnrolledCash)
                setupUnenrolledCashDisclaimer()

            // This is set whenever the cash branch runs, even if the balance module below is not
            // shown.
            bannerShown = true
            // Both checks must pass before the module is added as a child fragment. Otherwise
            // binding.z is hidden here, while the non-cash branch leaves its visibility unchanged.
            if (HTTPRestClient.getInstance(a).canShowBalanceAOOPModule() && Util.canAddChildFragment(
                    a,
                    this@OverviewFragment
                )
            ) {
                val data = Bundle()
                // Only the cash branch passes this flag. The other branch passes a null bundle.
                data.putBoolean("KEY_SHOW_BOOSTER_PROMPT", presenter.shouldShowBoosterPrompt())
                binding.z.showAddMoneyModule(childFragmentManager, data) {
                    // The click payload is identical in both branches, so keep the two in sync.
                    // The event is tracked before the funding flow starts.
                    presenter.trackEvent(
                        "Click",
                        Zd(),
                        mutableMapOf(
                            "Click Type" to getString(R.string.add_money_click_type),
                            "Module Name" to getString(R.string.add_money_prompt_view_module),
                            "Vertical" to "Banking"
                        )
                    )
                    a.flowController.startFlow(requireContext(), FundingActivityFlowInfo())
                }
                // The booster container is hidden whenever the balance module is shown in this
                // branch.
                valneRexContainer.visibility = View.GONE
                // The booster prompt takes precedence: the add-money module is set up only when
                // the booster prompt is off and the add-money prompt is on.
                if (!presenter.shouldShowBoosterPrompt() && presenter.shouldShowAddMoneyPrompt())
                    setupAddMoneyModule()
            } else
                binding.z.visibility = View.GONE
        } else {
            bannerShown = false
            if (HTTPRestClient.getInstance(a).canShowBalanceAOOPModule() && Util.canAddChildFragment(
                    a,
                    this@OverviewFragment
                )
            ) {
                binding.z.showAddMoneyModule(childFragmentManager, null) {
                    presenter.trackEvent(
                        "Click",
                        Zd(),
                        mutableMapOf(
                            "Click Type" to getString(R.string.add_money_click_type),
                            "Module Name" to getString(R.string.add_money_prompt_view_module),
                            "Vertical" to "Banking"
                        )
                    )
                    a.flowController.startFlow(requireContext(), FundingActivityFlowInfo())
                }
            }
        }
    }

    private fun setupUnenrolledCashDisclaimer() {
        val listener = object : UnenrolledCashDisclaimerView.UnenrolledCashListener {
            override fun onClaimClicked() {
                // entries 3 and 4 carry a terms link
                val disclaimers =
                    resources.getStringArray(R.array.disclaimer_un_enrolled_sesame_cash_array).mapIndexed { index, disclaimer ->
                        when (index) {
                            // Links are assigned by array position. Index 3 gets the rewards terms
                            // URL and index 4 the full program terms link, both labelled with the
                            // full program terms text. Reordering the string array moves the links
                            // with it. An array with fewer than five entries simply gets no links.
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
                presenter.trackEvent(
                    "Click",
                    Zd(),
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
                a.flowController.startFlow(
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
                    Zd(),
                    mapOf(
                        "Click Type" to getString(R.string.nu_funding_enrollment_accept_click_type),
                        "Module Name" to getString(
                            R.string.cash_dashboard_claim_account_view_module_type
                        ),
                        "Vertical" to "Banking"

                    )
                )
                // The enroll activity is started from the host `a` with an Int extra under
                // "param_next_step".
                val intent = Intent(requireContext(), WelvoNexActivity::class.java)
                intent.putExtra("param_next_step", 4)
                a.startActivity(intent)
            }
        }
        // Both containers are emptied first, so calling this again replaces the disclaimer instead
        // of stacking a second copy. It also leaves the container that ends up hidden empty.
        binding.D.removeAllViews()
        binding.B.removeAllViews()
        // The `!!` throws NullPointerException when there is no current user, so this must only
        // run once a user is loaded.
        val user = restClient.currentUser!!
        val userSegment = user.userSegmentationNumber
        // Segments 1, 3 and 4 put the disclaimer in binding.D and segments 2 and 5 put it in
        // binding.B. Any other value, including 0, hides both. At most one of the two containers
        // is ever visible.
        if (userSegment == 1 || userSegment == 3 || userSegment == 4) {
            binding.D.visibility = View.VISIBLE
            binding.B.visibility = View.GONE
            UnenrolledCashDisclaimerView(
                requireContext()
            ).run {
                binding.D.addView(
                    apply { setData(listener) },
                    0
                )
                binding.D.invalidate()
                // Each disclaimer view added is tracked once, in whichever container receives it.
                trackModuleView(this@OverviewFragment)
            }
        } else if (userSegment == 2 || userSegment == 5) {
            binding.D.visibility = View.GONE
            binding.B.visibility = View.VISIBLE
            UnenrolledCashDisclaimerView(
                requireContext()
            ).run {
                binding.B.addView(
                    apply { setData(listener) },
                    0
                )
                binding.B.invalidate()
                trackModuleView(this@OverviewFragment)
            }
        } else {
            binding.D.visibility = View.GONE
            binding.B.visibility = View.GONE
        }
    }
}
