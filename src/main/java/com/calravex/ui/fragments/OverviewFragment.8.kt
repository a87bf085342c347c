package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.AutoLoanDetailActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewPresenter2
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureAdCardView
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.FeatureCallback
import com.calravex.ui.views.CreditCardTileView
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerFactory
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.util.CSPreferences
import com.calravex.util.Constants
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.UpdateCardCallback
import com.calravex.util.addScrollTrackingListener
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import com.calravex.util.openTellaRioWebURL
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.cleanSeenOfferFlag
import com.calravex.util.extensions.isPremiumAccount
import com.torsano.i5.e
import javax.inject.Inject

open class OverviewFragment : e<OverviewPresenter>(),
    AdvertiserDisclosureView.Listener,
    LexingtonLawView.Listener,
    TransunionDisclaimerView.Listener,
    SelfLenderSimulatorOvertimeAoopView.Listener,
    SesameScoreLayout.Listener,
    SesameWelvoNexLaterLayout.Listener,
    DebtReliefCardView.Listener,
    SubscriptionBannerListener,
    UpdateCardCallback,
    CreditDomainObserver,
    FullCCAdapterCallback,
    FeatureCallback,
    CreditCardTileView.Callback,
AdvertiserCardView.Listener, OverviewPresenter2,
TrackSeenOfferScreen,
    PremiumAOOPTileView.Callback {

    private var checkOutActionsRequested = false

    lateinit var presenter: OverviewPresenter

    @Inject
    lateinit var subscriptionBannerFactory: SubscriptionBannerFactory

    private var featureAdCardView: FeatureAdCardView? = null

    protected var hasLoaded: Boolean = false

    private lateinit var refreshScoreListener: BroadcastReceiver
    private lateinit var updateAlertBadgeListener: BroadcastReceiver
    private lateinit var onboardingRemoveOnboardingCard: BroadcastReceiver

    private var pendingDeeplink: String? = null
    private var offersLoaded = false

    private lateinit var recyclerView: RecyclerView

    private val lazyPremiumFlag: Lazy<Boolean>

    private val overviewHelper: com.torsano.u7.c

    private val scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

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
        Ce("View offer", "Auto -refinance")
        ae(autoLoan, false, null, null, true)
    }

    override fun showFreeUser3BDials() {
        binding.E.visibility = View.VISIBLE
        binding.H.visibility = View.VISIBLE
        binding.P.visibility = View.GONE
        binding.k.visibility = View.VISIBLE
        binding.k.setInfo {
            openSubscriptionFlow("Premium Dial Upsell", ctaType = "Not Applicable")
        }
        val locked3BDialsView = binding.k
        locked3BDialsView.setMessage(getString(R.string.premium3dials_freeuser_text))
    }

    override fun openTellaRio(redirectURL: String) {
        hideLoading()
        openTellaRioWebURL(a_4, redirectURL)
    }

    override fun openRatesFees(url: String) {
        a_4.openRatesFeesURL(url)
    }

    override fun openAutoPurchase(autoPurchase: AutoLoan) {
        val intent = Intent(a_4, AutoLoanDetailActivity::class.java)
        intent.putExtra("param_autoloan", autoPurchase)
        intent.putExtra("param_isnewcar", true)
        startActivity(intent)
    }

    /**
     * Throws if csLoading is missing or is not a com.torsano.c4.b.
     */
    override fun getLoadingView(): com.torsano.c4.b {
        val view = a_4.findViewById<View>(R.id.csLoading)
        return view as com.torsano.c4.b
    }

    override fun onPreApprovedBadgeTapped(creditCard: CreditCard?) {
        a_4.handleClickPreApprovedBadge(creditCard)
    }
    override fun onCardSelection(creditCard: CreditCard?, cardPosition: String?) {
        // Null cards are ignored. The offer position is derived from the stored AOOP credit-limit
        // position.
        if (creditCard == null) return
        be(creditCard, false, cardPosition, creditCard.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()), cardPosition, creditCard.getModuleHeading()
        )
    }
    override fun onClickSeeRatesFees(creditCard: CreditCard?) {
        presenter.handleSeeRatesFees(creditCard, getScreenName(), getString(R.string.rates_fees))
    }
    override fun onClickJaldelin(creditCard: CreditCard?, cardModulePosition: String?) {
        if (creditCard == null) return
        me(
            creditCard, cardModulePosition, creditCard.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos())
        )
    }
    override fun onClickApply(creditCard: CreditCard?, cardPosition: String?, moduleRanking: Int, moduleHeading: String?, moduleDetail: String?) {
        if (creditCard == null) return

        ee(creditCard, cardPosition, creditCard.getAoopOfferPosition(CSPreferences.getAoopCreditLimitPos()), moduleRanking, creditCard.getModuleHeading(), moduleDetail, getScrollDownFlag(Screen.AOOP), getScrollDownBottomFlag(Screen.AOOP))
    }

    /**
     * cardId and creditCard are not used. Any card update refreshes the whole overview unless te()
     * returns true.
     */
    override fun onCardUpdated(cardId: Int, creditCard: CreditCard) {
        if (te()) return
        refreshOverview()
    }

    // Scores of 500-549 and 650-699 use the top carousel, scores of 700 and above show no carousel.
    override fun showOfferCategories(
        creditScore: Int, offerCategories: List<OfferCategory>
    ) {
        // Example: 520 and 680 fill binding.m, while 600 and 450 fall through to binding.n. 720
        // returns without touching either list.
        when (creditScore) {
            in 500..549, in 650..699 -> setupOfferRecyclerView(binding.m, offerCategories)

            in 700..Int.MAX_VALUE -> return

            else -> setupOfferRecyclerView(binding.n, offerCategories)
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when a_4 is null, so no receivers are registered and nothing is loaded on
        // that start.
        val activity = a_4 ?: return
        activity.hideLoading()

        // New receivers are built on every start. onPause unregisters these same instances, so
        // each start/pause pair registers and removes one set.
        refreshScoreListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (te()) return
                // intent.action may be null. The nullable equals extension then returns false
                // instead of throwing.
                if (intent.action.equals(
                        "REFRESH_SCORE_INTENT", ignoreCase = true
                    )
                ) {
                    a_4.showLoading()
                    // The callback ignores both user and error, so loading is hidden and the
                    // upsell is shown even when the request fails.
                    HTTPRestClient.getInstance(context).getUser { user, error ->
                        a_4.hideLoading()
                        showPremiumUpsell()
                    }
                }
            }
        }
        updateAlertBadgeListener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (te()) return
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
                if (te()) return
                if (intent.action.equals("ONBOARDING_CARD", ignoreCase = true)) handleIntentResult(intent)
            }
        }

        // Registered on the application context's manager. onPause unregisters through the same
        // application context so the receivers are found.
        LocalBroadcastManager.getInstance(activity.applicationContext).apply {
            registerReceiver(refreshScoreListener, IntentFilter("REFRESH_SCORE_INTENT"))
            registerReceiver(updateAlertBadgeListener, IntentFilter("UPDATE_ALERT_BADGE_INTENT"))
            registerReceiver(onboardingRemoveOnboardingCard, IntentFilter("ONBOARDING_CARD"))
        }
        binding.w.setOnClickListener { view: View -> onRefreshClick(view) }
        binding.c.setClickCallback(this)
        binding.J.setClickCallback(this)
        binding.b.setClickCallback(this)
        refreshOverview()
        // Removing before adding keeps a single registration when onStart runs again on the same
        // view.
        requireView().viewTreeObserver.apply {
            removeOnScrollChangedListener(scrollChangedListener)
            addOnScrollChangedListener(scrollChangedListener)
        }
        // The deeplink from the arguments is handled once, after the view exists, and then cleared
        // so later starts do not replay it.
        pendingDeeplink?.let {
            presenter.handleDeeplink(it)
            pendingDeeplink = null
        }
        // When offersLoaded is set, the user is reloaded once on the next start, and the flag is
        // reset so it does not repeat.
        if (offersLoaded) {
            activity.showLoading()
            HTTPRestClient.getInstance(activity).getUser { user, error ->
                onUserLoaded(user, error)
            }
            offersLoaded = false
        }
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
        refreshScoreViews(false)
        refreshWelvoNexCard()
        binding.x.addScrollTrackingListener(Screen.AOOP)
        // These flags are cleared on every resume, so code that reads them sees true only until
        // this screen first resumes.
        CSPreferences.setHasJustFinishedSignup(false)
        CSPreferences.setHasJustLoggedIn(false)
        presenter.onScreenResumed(getScreenName())
        addPremiumCtaScrollListener()
        // A check-out request is consumed once: it is shown on the next resume and then reset.
        if (checkOutActionsRequested) {
            presenter.showCheckOutActions(getScreenName())
            checkOutActionsRequested = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code and the result code must both match. Either one alone is ignored.
        if (requestCode == Constants.JALDELIN_REQ_CODE && resultCode == Constants.RESULT_CHECK_QUALIFICATION) {
            showSubscriptionNavigator()
        }

        // This path requires the host to be a MainActivity, or the cast throws.
        if (requestCode == MainActivity.LEXINGTON_LAW_REQ_CODE && resultCode == Constants.PRODUCT_PURCHASED_CODE) {
            (a_4 as MainActivity).refreshAfterPurchase()
            (a_4 as MainActivity).navigateHome(anim = true, animFromRight = false)
        }
    }

    override fun onSeeMoreTapped(placement: String?, moduleHeading: String?) {
        presenter.handleSeeMoreTapped(placement, moduleHeading, getScreenName())
    }

    override fun onApprovalOddsTapped() {
        presenter.handleApprovalOddsTapped(getScreenName())
    }

    override fun onStorytellerInfoGet(list: List<String>?) {
        list?.let {
            binding.F.apply {
                visibility = View.VISIBLE
                // Deeplinks from the list are dispatched only while the activity reports itself
                // usable.
                a(list, { deeplink: String ->
                    if (!a_4.isActivityNotUsable) {
                        (a_4 as MainActivity).handleDeeplink(Uri.parse(deeplink))
                    }
                }, this@OverviewFragment::onStorytellerEvent)
            }
            // Unit makes let return non-null, so the run branch only hides the view when the list
            // is null. An empty list still shows it.
            Unit
        } ?: run {
            binding.F.visibility = View.GONE
        }
    }

    override fun onRatingViewTapped(creditCard: CreditCard?, pagePosition: String?) {
        presenter.handleRatingViewTapped(creditCard, pagePosition, getScreenName())
    }

    override fun onAdvertiserDisclosureTapped() {
        a_4?.handleClickAdvertiserDisclosure()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = com.torsano.j5.g4.c(inflater, container, false)
        configureToolbar(binding.root)
        // requireArguments throws if the fragment has no arguments bundle. A missing key leaves
        // pendingDeeplink null.
        val deeplinkUri = requireArguments().getString("param_deeplink", null)
        if (deeplinkUri != null) {
            pendingDeeplink = requireArguments().getString("param_deeplink")
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items already in the menu from stacking with home_menu on each
        // call.
        menu.clear()
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The unread-alerts text is added only while the badge binding.d is visible. Otherwise the
        // description ends with a trailing space.
        MenuItemCompat.setContentDescription(
            menu.findItem(R.id.action_alerts),
            "${getString(R.string.alerts)} ${if (binding.d.visibility == View.VISIBLE) getString(R.string.desc_contain_unread_alerts) else ""}"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_alerts -> {
                De("Notifications")
                // Premium accounts open the premium alerts screen and all others open the regular
                // one. Both paths cast the activity to MainActivity.
                if (getRestClient().getCurrentUser().isPremiumAccount()) {
                    (a_4 as MainActivity).openPremiumAlerts(false)
                } else {
                    (a_4 as MainActivity).openAlerts(false)
                }
                true
            }

            R.id.action_account -> {
                De("Profile Menu")
                showMainScreen()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.onScreenPaused()
        // When a_4 is null, the receivers are left registered.
        a_4?.let {
            LocalBroadcastManager.getInstance(it.applicationContext).apply {
                unregisterReceiver(refreshScoreListener)
                unregisterReceiver(updateAlertBadgeListener)
                unregisterReceiver(onboardingRemoveOnboardingCard)
            }
        }
        cleanSeenOfferFlag()
    }
}
