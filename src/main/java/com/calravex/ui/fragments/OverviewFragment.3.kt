package com.calravex.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.GatingFailModel
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.MyCreditFactorActivity
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerArgData
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerFlowInfo
import com.calravex.ui.cash.enrollment.WelvoNexStepResultFundingActivity
import com.calravex.ui.credit.premium.CreditReportGatingDialogFragment
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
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
import com.calravex.ui.views.subscription.banner.SubscriptionBannerFactory
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.ui.views.subscription.banner.SubscriptionBannerView
import com.calravex.util.CSPreferences
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.animateVisibility
import com.google.android.material.card.MaterialCardView
import com.torsano.base.BaseMvpFragment
import com.torsano.base.SubscriptionNavigatorViewController
import com.torsano.binder.StorytellerBinder
import com.torsano.helper.StorytellerHelper
import java.util.ArrayList

class OverviewFragment : BaseMvpFragment<OverviewPresenter>(),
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
    AdvertiserCardView.AdvertiserListener,
    OverviewView, TrackSeenOfferScreen,
    PremiumAOOPTileView.PremiumAOOPTileCallback {

    lateinit var resourceProvider: StorytellerHelper

    lateinit var configurationManager: ClientConfigurationManager

    lateinit var creditBaseDomain: ExperimentManager

    lateinit var subscriptionBannerFactory: SubscriptionBannerFactory

    lateinit var presenter: OverviewPresenter

    lateinit var restClient: HTTPRestClient

    private var cardView: MaterialCardView? = null

    private var cashModuleView: CashBalanceView? = null
    private var sectionView: View? = null
    private var lexingtonView: LexingtonView? = null
    private var cashOfferView: LockedDialsView? = null
    private var fundingView: CreditCardTileView? = null
    private var advertiserCardView: AdvertiserCardView? = null
    private var creditScoreView: PremiumTileView? = null
    private var enrollLaterView: CreditPreApprovedAoopView? = null
    private var creditUsageView: CreditUsageAoopView? = null
    private var creditRewardsView: CreditUsageRewardsAoopView? = null

    private var pendingDeeplink: String? = null
    private var checkOutActionsRequested: Boolean = false
    private var subscriptionBanner: SubscriptionBannerView? = null

    private var offersRecycler: RecyclerView? = null
    private var recyclerView: RecyclerView? = null
    private var creditFoundationView: CategoryCarouselView? = null
    private var _creditLimitView: CreditLimitAoopView? = null
    private var _paymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null
    private var _simulatorOvertimeView: SimulatorOvertimeAoopView? = null
    private var _selfLenderOvertimeView: SelfLenderSimulatorOvertimeAoopView? = null
    private var _newScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null
    private var creditReportGatingDialog: CreditReportGatingDialogFragment? = null
    private var _creditRepairView: LexingtonLawAoopView? = null
    private var _debtReliefCardView: DebtReliefCardView? = null
    private var _lexingtonLawView: LexingtonLawRedesignAoopView? = null
    private var _autoPurchaseView: AutoPurchaseAooPView? = null

    private var seenOffers: ArrayList<Triple<String, SeenOfferModel, Int>> = ArrayList()

    private val storytellerBinder = StorytellerBinder()

    /**
     * Tracks the visibility of the overview modules whenever the scroll position changes
     */
    private val scrollChangedListener: ViewTreeObserver.OnScrollChangedListener by lazy {
        // lazy keeps a single listener instance, so the same object that was added can later be
        // removed from the ViewTreeObserver.
        ViewTreeObserver.OnScrollChangedListener { trackVisibleModules() }
    }

    /**
     * Every scroll change rechecks all modules, including ones that may still be null or hidden.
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
        trackViewVisibility(binding.subscriptionBannerContainer)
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

    private fun showLoadingOnMain() {
        baseActivity.showLoading()
    }

    private fun onRefreshClick(view: View) {
        presenter.refresh()
    }

    private fun onAutoLoanOffersLoaded(loan: AutoLoan?, serverError: ServerError?) {
        baseActivity.hideLoading()
        // Loading is hidden before the fragment check, so the loader is dismissed even when the
        // result arrives after the fragment is gone.
        if (isFragmentGone()) return

        if (serverError != null) {
            baseActivity.showErrorMessage(
                serverError,
                getErrorMessage(3, getString(R.string.server_default_load_offers))
            )
        } else {
            // The amount comes from the client's stored purchase overview, not from the loan
            // argument. Nothing changes unless both the view and that overview exist.
            val autoLoanOverView = restClient.autoLoanPurchaseOverview
            if (_autoPurchaseView != null && autoLoanOverView != null) {
                presenter.setAutoPurchaseAmount(autoLoanOverView.loanAmount)
                _autoPurchaseView?.updateLoan(autoLoanOverView)
            }
        }
    }

    private fun onUserLoaded(user: User?, serverError: ServerError?) {
        baseActivity.hideLoading()
        showSubscriptionNavigator()
    }

    private fun animateNotificationHide() {
        // The binding is touched only while the fragment is still present.
        if (!isFragmentGone()) {
            binding.overviewNotificationView.animateVisibility(false)
        }
    }

    // Opens the screen requested by the intent extras
    private fun handleIntent(intent: Intent) {
        // check if has deep link
        val hasDeepLink = intent.hasExtra("param_deeplink")
        // The extras are checked in priority order: a deep link wins over a credit factor, which
        // wins over the onboarding card. Only an intent with none of them falls back to the
        // default screen. An onboarding-card intent whose tip was not reached shows nothing.
        if (hasDeepLink) {
            // The extra is stored in pendingDeeplink only while the presenter handles it and is
            // cleared right after. If getStringExtra returns null, the apply block is skipped and
            // pendingDeeplink is left null by the also call.
            val deepLink = intent.getStringExtra("param_deeplink").also { pendingDeeplink = it }
            deepLink?.apply {
                presenter.handleDeeplink(this)
                pendingDeeplink = null
            }
        } else if (intent.hasExtra("param_creditfactor")) {
            // check if credit factor is selected
            val myIntent = Intent(baseActivity, MyCreditFactorActivity::class.java)
            // A credit factor extra that is missing or not an Int is passed on as 0.
            myIntent.putExtra("param_creditfactor",
                intent.getIntExtra("param_creditfactor", 0))
            baseActivity.startActivity(myIntent)
            (baseActivity as MainActivity).setMenuVisible(false)
        } else if (intent.hasExtra("param_show_onboarding_card")) {
            // Show the onboarding card once the last credit factor tip was reached
            val hasReachLastTipCreditFactorPage: Boolean =
                CSPreferences.getReachLastTipCreditFactorPage()
            // The onboarding card replaces the normal containers, so both sec containers are set
            // to GONE while the transparent container and card are shown.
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
     * The getter reads the binding on every access, so it is valid only while the view binding
     * exists.
     */
    private val valneRexContainer: TrackFrameLayout
        get() {
            return binding.valneRexEnrolledLayout.cbMarketingContainerView
        }

    private fun showEducationDialog() {
        val dialog: DialogFragment = EducationDialogs.newInstance()
        // Not cancelable, so the dialog can be closed only from its own controls.
        dialog.isCancelable = false
        dialog.show(baseActivity.supportFragmentManager, EducationDialogs.dialogTag())
        trackPageView("5 CF Education - PH")
    }

    private fun showMainScreen() {
        (baseActivity as MainActivity).showHome()
    }

    private fun showSubscriptionNavigator() {
        // This runs from a load callback, so it does nothing once the fragment is gone. It opens
        // the subscription only when the host activity implements
        // SubscriptionNavigatorViewController.
        if (!isFragmentGone()) {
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
        // The result may arrive after the fragment is gone, and then the presenter is not
        // notified.
        if (isFragmentGone()) return

        // Cancelled or other result codes are ignored, so onAddMoneyResult is called only with
        // true here.
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.onAddMoneyResult(true)
        }
    }

    /**
     * Create subscription control and add to the container view
     */
    private fun addSubscriptionBanner() {
        val banner = subscriptionBannerFactory.createBanner(SubscriptionBannerFactory.BannerType.SubscriptionControlBanner)
        subscriptionBanner = banner
        if (banner != null) {
            // Index 0 puts the banner first in the container, ahead of any existing children.
            // Nothing is added when the factory returns null, but subscriptionBanner is still
            // overwritten.
            binding.subscriptionBannerContainer.addView(banner.createView(0, this), 0)
            binding.subscriptionBannerContainer.invalidate()
        }
    }

    /**
     * Sets up the click handlers and disclaimers of the Add Money module.
     */
    private fun setupAddMoneyModule() {
        binding.valneRexEnrolledLayout.addMoneyButton.setOnClickListener {
            presenter.trackModuleEvent("Click", getScreenName(), mapOf("Click Type" to getString(R.string.add_money_click_type), "Module Name" to "Add Money", "Vertical" to "Banking"))
            baseActivity.startActivity(Intent(baseActivity, WelvoNexStepResultFundingActivity::class.java))
        }
        // Only array entries 2 and 3 get a terms link, each with its own URL. Every other entry is
        // plain text, so reordering the string array moves the links.
        val list = resources.getStringArray(R.array.disclaimer_enrolled_sesame_cash_array).mapIndexed { index, s ->
            when (index) {
                2 -> Disclaimer(s, resources.getString(R.string.full_program_terms), resources.getString(R.string.cash_rewards_terms_and_conditions_url))
                3 -> Disclaimer(s, resources.getString(R.string.full_program_terms), resources.getString(R.string.full_program_terms_link))
                else -> Disclaimer(s)
            }
        }
        binding.valneRexEnrolledLayout.tvDisclaimersTitle.setOnClickListener {
            presenter.trackModuleEvent("Click", getScreenName(), mapOf("Click Type" to getString(R.string.cash_disclaimer_click_type), "Module Name" to "Add Money", "Vertical" to "Banking"))
            // The mapped list is copied into an ArrayList for DisclaimerArgData.
            baseActivity.flowController.startFlow(requireContext(), DisclaimerFlowInfo(DisclaimerArgData(ArrayList(list))))
        }

        // The container is shown only after its click handlers are attached. Each call to this
        // method sends one "View Module" event.
        valneRexContainer.visibility = View.VISIBLE
        presenter.trackModuleEvent("View Module", getScreenName(), mapOf("Module Name" to "Add Money", "Vertical" to "Banking"))
    }

    override fun onRequestFailed(e: String?) {
        hideLoading()
        // A null error text falls back to the default server error string.
        showMessage(e ?: getString(R.string.server_default_error))
    }

    override fun callCustomerSupport() {
        baseActivity.callPhone(getString(R.string.customersupport_phonenumber))
    }

    override fun openPremiumCreditReport(showFree3bPurchase: Boolean) {
        val intent = Intent(baseActivity, PremiumCreditReportActivity::class.java).apply {
            putExtra("show_free3b_purchase", showFree3bPurchase)
        }
        // The result is delivered to this fragment under CREDIT_REPORT_REQUEST_CODE.
        startActivityForResult(intent, MainActivity.CREDIT_REPORT_REQUEST_CODE)
    }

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
        // The presenter is notified and the tile removed only when setSuccess runs its callback.
        // The scroll to section 19 targets this same tile and is requested right away.
        creditScoreView?.let { view ->
            view.setSuccess {
                presenter.onSelfReportedIncomeUpdated()
                binding.sectionCreditPremiumSesameScore.removeView(view)
            }
            scrollToSection(19)
        }
    }

    override fun showGatingDialogMessage(message: String) {
        // A message arriving while the dialog is not added is dropped, not queued.
        if (creditReportGatingDialog?.isAdded == true) {
            creditReportGatingDialog?.displayMessage(message)
        }
    }

    override fun onHowCalculatedClick() {
        showDisclosure("How is this calculated?", "Auto -refinance")
    }

    /**
     * Scrolls to the view of the given section
     */
    override fun scrollToSection(section: Int) {
        // Section numbers map to specific modules. Any unlisted number scrolls to the premium
        // Sesame Score section. A listed module that is null skips the scroll.
        val scrollableView: ViewGroup? = when (section) {
            5 -> _newScoreIncreaseView
            6 -> _selfLenderOvertimeView
            7 -> _paymentHistoryAoopView
            19 -> creditScoreView
            else -> binding.sectionCreditPremiumSesameScore
        }
        if (scrollableView != null) {
            Util.scrollToView(binding.scrollView, scrollableView)
        }
    }

    override fun showConvertFailDialog(gatingFailModel: GatingFailModel) {
        val gatingDialog = CreditReportGatingDialogFragment.create()
        creditReportGatingDialog = gatingDialog
        // create() may return null, and then neither configure nor show runs. Checkout starts only
        // when the dialog reports non-null form data.
        gatingDialog?.configure(
            CreditReportGatingDialogFragment.Action.GatingFail(gatingFailModel),
            false,
            { checkoutFormData -> if (checkoutFormData != null) presenter.startRecurlyCheckout(checkoutFormData) },
            { eventName, eventData -> trackEvent(eventName, eventData) }
        )
        creditReportGatingDialog?.show(childFragmentManager, "CreditReportGatingDialogFragment")
    }
}
