package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Intent
import android.view.View
import com.calravex.R
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.PremiumBannerFeatureModel
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.activities.WhatHasChangedActivity
import com.calravex.ui.credit.overview.OfferTrackingHelper
import com.calravex.ui.credit.premium.CreditReportGatingDialogFragment
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewPresenter2
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.AutoPurchaseAooPView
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
import com.calravex.ui.views.LockedDialsView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.SimulatorNewScoreIncreaseAoopView
import com.calravex.ui.views.SimulatorOvertimeAoopView
import com.calravex.ui.views.SimulatorPaymentHistoryAoopView
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.util.CSPreferences
import com.calravex.util.EditProfileType
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.RemoteConfigManager
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.hasCreditMonitoringAndOffersEnabled
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.addOnSeenModuleScrollChangedListener
import com.google.android.material.tabs.TabLayout
import com.torsano.analytics.AnalyticsHelper
import com.torsano.base.BaseMvpFragment
import com.torsano.binder.StorytellerBinder
import com.torsano.databinding.OverviewLayoutBinding

open class OverviewFragment : BaseMvpFragment<OverviewPresenter>(), FullCCAdapterCallback,
  AdvertiserDisclosureView.AdvertiserDisclosureListener,
  LexingtonLawView.LexingtonLawListener, TransunionDisclaimerView.TransunionDisclaimerListener,
  SelfLenderSimulatorOvertimeAoopView.SelfLenderListener,
  SesameScoreLayout.SesameScoreListener, SesameWelvoNexLaterLayout.EnrollLaterCallback,
  DebtReliefCardView.DebtReliefListener, SubscriptionBannerListener,
  UpdateCardCallback, CreditDomainObserver, FeatureCallback, CreditCardTileView.CreditCardTileCallback,
  AdvertiserCardView.AdvertiserCardListener, OverviewPresenter2, TrackSeenOfferScreen,
  PremiumAOOPTileView.PremiumAOOPTileCallback {

  lateinit var presenter: OverviewPresenter

  protected lateinit var binding: OverviewLayoutBinding

  /**
   * Evaluated once, on first read, and cached for the fragment's lifetime, so a later change to
   * premiumAccount is not seen here. Reads false when there is no current user.
   */
  private val lazyPremiumFlag: Lazy<Boolean> = lazy { restClient.currentUser?.premiumAccount == true }

  private val impressionTracker = StorytellerBinder()

  private val analyticsHelper = AnalyticsHelper()

  private var debtReliefCardView: DebtReliefCardView? = null
  private var creditLimitView: CreditLimitAoopView? = null
  private var creditUsageView: CreditUsageAoopView? = null
  private var creditRewardsView: CreditUsageRewardsAoopView? = null
  private var creditFoundationView: CategoryCarouselView? = null
  private var cashOfferView: LockedDialsView? = null
  private var transunionView: LexingtonLawRedesignAoopView? = null
  private var creditRepairView: LexingtonLawAoopView? = null
  private var autoPurchaseView: AutoPurchaseAooPView? = null
  private var fundingView: CreditCardTileView? = null
  private var selfLenderOvertimeView: SelfLenderSimulatorOvertimeAoopView? = null
  private var simulatorOvertimeView: SimulatorOvertimeAoopView? = null
  private var paymentHistoryAoopView: SimulatorPaymentHistoryAoopView? = null
  private var newScoreIncreaseView: SimulatorNewScoreIncreaseAoopView? = null

  private var creditReportGatingDialog: CreditReportGatingDialogFragment? = null
  private var bannerShown = false
  private var receiver: BroadcastReceiver? = null
  var seenOffers: ArrayList<Triple<String, SeenOfferModel, Int>>? = null
  private var checkOutActionsRequested = false

  private fun onPrimaryCtaClick(view: View) {
    presenter.onPrimaryCtaClicked(screenName)
  }

  private fun trackModuleView() {
    presenter.trackScreenEvent(
      "View Module", screenName, hashMapOf(
        "Module Name" to getString(R.string.cash_dashboard_claim_account_view_module_type),
        "Vertical" to "Banking"
      )
    )
  }

  private fun onSecondaryCtaClick(view: View) {
    presenter.onSecondaryCtaClicked()
  }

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

  private fun onJaldelinOfferSelected(offer: JaldelinPersonalLoan) {
    openPersonalLoanOffer(
      offer, "PL Jaldelin Offer",
      offer.offerPosition, 1, null,
      null, false, false
    )
  }

  private fun trackJaldelinOffer(offer: JaldelinPersonalLoan) {
    trackPersonalLoanSeen(offer, "PL Jaldelin Offer", offer.offerPosition)
  }

  private fun onOfferModuleClick(view: View) {
    OfferTrackingHelper.onModuleClicked(this, screenName)
  }

  private fun beginSeenTracking() {
    binding.scrollView.addOnSeenModuleScrollChangedListener(
      binding.premiumAoopContainer.findViewById(R.id.premiumAOOPCTALayout),
      "Premium Features", "Subscription", screenName
    )
  }

  private fun beginPremiumFlows() {
    val user = restClient.currentUser
    // Without both a credit profile and a user, only the upsell surfaces are hidden and no premium
    // or free flow starts.
    if (restClient.dorbeRa == null || user == null) {
      binding.subscriptionBanner.visibility = View.GONE
      binding.overviewFreeTileRight.visibility = View.GONE
      binding.overviewFreeTileLeft.visibility = View.GONE
      binding.upgradeBanner.visibility = View.GONE
      return
    }

    // Scores are checked against the stored last update only right after login, not on every
    // visit.
    val shouldRefresh = CSPreferences.getHasJustLoggedIn()
    if (shouldRefresh) {
      presenter.checkLastScoreUpdate(CSPreferences.getLastScoreUpdate())
    }
    binding.sesameScoreContainer.setInfo { onConvertToPaidClicked() }
    binding.overviewSubSection.visibility = View.VISIBLE
    binding.premiumDivider.visibility = View.VISIBLE
    // Free users get upsell surfaces and free modules; everyone else goes to the premium branch
    // below.
    if (user.premiumAccount == false) {
      if (CSPreferences.getHasJustLoggedIn()) {
        presenter.onFreeUserLoggedIn()
      }
      binding.subscriptionBanner.visibility = View.VISIBLE
      addSubscriptionBanner()
      // Variations are compared by identity. VARIATION shows the right tile and VARIATION_2 the
      // left one. Any other variation shows neither tile, but the subscription banner above still
      // appears.
      if (experimentManager.getVariation(Experiment.PREMIUMFREE_AOOP2_AND) === ExperimentVariation.VARIATION) {
        binding.overviewFreeTileRight.visibility = View.VISIBLE
        binding.overviewFreeTileRight.setInfo { onSubscribeClick("Premium Banner 2", vertical = "Subscription") }
      } else if (experimentManager.getVariation(Experiment.PREMIUMFREE_AOOP2_AND) === ExperimentVariation.VARIATION_2) {
        binding.overviewFreeTileLeft.visibility = View.VISIBLE
        showPremiumBannerVariant()
      }
      presenter.loadFreeUserModules()
    } else {
      // Premium users must see no upsell, so every banner and free tile is hidden before premium
      // data loads.
      binding.crossSellBottom.visibility = View.GONE
      binding.subscriptionBanner.visibility = View.GONE
      binding.subscriptionBannerTop.visibility = View.GONE
      binding.overviewFreeTileRight.visibility = View.GONE
      binding.overviewFreeTileLeft.visibility = View.GONE
      binding.upgradeBanner.visibility = View.GONE
      presenter.loadPremiumFeatures()
      presenter.loadPremiumScores()
      presenter.loadPremiumAlerts()
      binding.creditScoreView.setCallbacks(
        presenter::onCreditScoreClicked,
        this::trackEvent
      )
      presenter.loadPremiumOffers()
    }
  }

  /**
   * The upgrade banner takes the subscription banner's place, so the two are never visible
   * together.
   */
  private fun showPremiumBanner(data: PremiumBannerFeatureModel) {
    binding.upgradeBanner.visibility = View.VISIBLE
    binding.subscriptionBanner.visibility = View.GONE
    binding.upgradeBanner.setModel(data)
    binding.upgradeBanner.bind(0, this)
  }

  private fun showPremiumBannerVariant() {
    binding.overviewFreeTileLeft.init(0, this)
    binding.overviewFreeTileLeft.render()
  }

  private fun beginResurrectedUserFlow() {
    val u = restClient.currentUser ?: return
    // The notification is only for users flagged as resurrected, and only when a current user
    // exists.
    if (!CSPreferences.getUserResurrected()) {
      return
    }
    // An undeliverable or CloudMark email takes priority. In that case the enable-notifications
    // prompt below is not shown, even if monitoring is off.
    if (!u.isEmailDeliverable() || u.isCloudMarkDomain()) {
      binding.notificationView.visibility = View.VISIBLE
      binding.notificationView.showNotificationWithLink(
        getString(R.string.updateemail_notification_body),
        getString(R.string.updateemail_notification_title),
        true,
        0,
        getString(R.string.updateemail_notification_link),
        {
          presenter.onUpdateEmailClicked(screenName)
          // The profile screen is added only when the fragment manager allows it. The cast assumes
          // the host is MainActivity.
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
    } else if (!hasCreditMonitoringAndOffersEnabled(restClient)) {
      binding.notificationView.visibility = View.VISIBLE
      binding.notificationView.showNotification(
        getString(R.string.email_notification_prompt_body),
        getString(R.string.welcome_back_name, u.firstName),
        true,
        0,
        {
          showLoading()
          presenter.enableEmailNotifications(screenName)
        },
        {}
      )
    }
  }

  private fun refreshWelvoNexCard() {
    // Only checks that a user exists; the returned value is not used.
    HTTPRestClient.getInstance(baseActivity).currentUser ?: return
    // Fraud-blocked users get no cash modules at all, not even the enroll-later card.
    if (restClient.isUserFraudBlocked) return
    handleCashModulesSetup()
    // The enroll-later card shows only when no banner was shown, the presenter allows it and the
    // user is not enrolled in cash. Otherwise it is hidden.
    if (!bannerShown && presenter.shouldShowWelvoNexLater() && !restClient.isUserEnrolledCash) {
      binding.enrollToCashManage.visibility = View.VISIBLE
      binding.welvoNexLaterLayout.bind(
        impressionTracker.createModel(
          stringProvider,
          configurationManager
        ), this
      )
    } else {
      binding.enrollToCashManage.visibility = View.GONE
    }
  }

  private fun refreshWhatsChangedBanner() {
    // All three checks must pass. Any failure hides the banner, so it does not stay visible from
    // an earlier state.
    if (RemoteConfigManager.getBooleanValue(RemoteConfigManager.SHOW_WHATHASCHANGED_ENTRY) &&
      HTTPRestClient.getInstance(baseActivity).canShowWhatsChangedCTA() &&
      HTTPRestClient.getInstance(baseActivity).canShowWhatsChangedBannerView()
    ) {
      binding.whatsChangedContainer.setPageName("Overview")
      binding.whatsChangedContainer.visibility = View.VISIBLE
      binding.whatsChangedContainer.setOnClickListener {
        trackClick("Whats Changed Banner")
        startActivity(Intent(baseActivity, WhatHasChangedActivity::class.java))
      }
    } else {
      binding.whatsChangedContainer.visibility = View.GONE
    }
  }

  private fun showOnboardingEntry() {
    // When any check fails, no visibility is changed, so the previous state of these views stays.
    if (RemoteConfigManager.getBooleanValue(RemoteConfigManager.ONBOARDING_PERSCORE_ENABLED) &&
      HTTPRestClient.getInstance(baseActivity).canShowOnboardingModule() &&
      !CSPreferences.getReachLastTipCreditFactorPage()
    ) {
      // The onboarding entry replaces both what-changed containers, so they are hidden while it
      // shows.
      binding.wcnContainer.visibility = View.GONE
      binding.wcnOnboarding.visibility = View.GONE
      binding.ccsOnboardingEntry.visibility = View.VISIBLE
      binding.ccsOnboardingEntry.setOnClickListener {
        trackClick("Your score CTA")
        startOnBoardingPersonalScore()
      }
    }
  }

  private fun onPremiumUserLoaded(user: User?, error: ServerError?) {
    // Loading is hidden on error too. The navigator opens only for a loaded user who is not
    // premium.
    baseActivity.hideLoading()
    if (user != null && !user.premiumAccount) {
      showSubscriptionNavigator()
    }
  }

  private fun onCreditCheckClick(view: View) {
    presenter.onCreditCheckClicked(screenName)
  }

  /**
   * Positions 0, 1 and 2 map to the TransUnion, Equifax and Experian tabs. Any other position
   * keeps the tab's default view.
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
    // The dialog is kept in a field, and show() reads it from there. When newInstance() returns
    // null, neither setup nor show runs.
    val dialog = CreditReportGatingDialogFragment.newInstance()
    creditReportGatingDialog = dialog
    dialog?.setup(
      CreditReportGatingDialogFragment.GatingType.ConvertTrial(presenter.getCheckoutData()),
      false,
      { presenter.onCheckoutCompleted() },
      { eventName, map -> trackEvent(eventName, map) }
    )
    creditReportGatingDialog?.show(childFragmentManager, "CreditReportGatingDialogFragment")
  }

  private fun onUserReloaded(user: User?, error: ServerError?) {
    baseActivity.hideLoading()
    // Unlike onPremiumUserLoaded, the navigator opens whatever the user or error is.
    showSubscriptionNavigator()
  }

  private fun loadAutoPurchase(position: Int) {
    // Posted to the UI thread so the loading state is safe to show from any caller thread. The
    // request then starts at once for the given position.
    baseActivity.runOnUiThread { showAutoPurchaseLoading() }
    restClient.getAutoPurchaseOnOverview(position) { loan, error -> onAutoPurchaseLoaded(loan, error) }
  }
}
