package com.calravex.ui.fragments

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calravex.R
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.sdk.model.DebtRelief
import com.calravex.sdk.model.PremiumBannerFeatureModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.Disclaimer
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerArgData
import com.calravex.ui.cash.dashboard.runuexp.disclaimer.DisclaimerFlowInfo
import com.calravex.ui.credit.overviewquestionnaire.OQActivity
import com.calravex.ui.credit.premium.CreditReportGatingDialogFragment
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
import com.calravex.ui.credit.tellario.jaldelin.PreQualificationTellaRioActivity
import com.calravex.ui.credit.tellario.setup.TellaRioSetupDialogFragment
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.items.sesamescore.SesameScoreItemFactory
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewPresenter2
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.CategoryCarouselView
import com.calravex.ui.views.CreditCardTileView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureCallback
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.LockedDialsView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.PremiumTileView
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.util.CSPreferences
import com.calravex.util.Constants
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import com.calravex.util.showPremiumAOOPScoreRefreshView
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.extensions.isPremiumPulse
import com.torsano.i5.BaseMvpFragment
import com.torsano.j5.OverviewLayoutBinding
import com.torsano.j6.AutoPurchase

open class OverviewFragment : BaseMvpFragment<OverviewPresenter>(),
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
    OverviewPresenter2,
    TrackSeenOfferScreen,
    PremiumAOOPTileView.PremiumAOOPTileCallback {

    lateinit var overviewPresenter: OverviewPresenter
    private var debtReliefCardView: DebtReliefCardView? = null
    protected var hasLoaded = false
    private var cashOfferView: LockedDialsView? = null
    private var creditScoreView: PremiumTileView? = null
    protected lateinit var binding: OverviewLayoutBinding
    private var checkOutActionsRequested: Boolean = false
    private var creditFoundationView: CategoryCarouselView? = null

    private var creditReportGatingDialog: CreditReportGatingDialogFragment? = null

    /**
     * The result is ignored. The launcher is registered while the fragment is being constructed,
     * because registration is rejected once the fragment has started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onBannerClick(
        clickType: String,
        properties: Map<String, String>,
        isPreQualification: Boolean,
        vertical: String
    ) {
       // The pre-qualification banner skips tracking and the user reload and goes straight to the
       // rent reporting pre-qualification screen.
       if (!isPreQualification) {
            if (properties.isEmpty()) {
                trackSimpleEvent(clickType)
            } else {
                trackEventWithProperties(clickType, properties)
            }
            overviewPresenter.logEvent("Click Premium Banner AOOP")
            baseActivity.showLoading()
            // Loading is shown before the async user fetch, and the result is handed to
            // onPremiumUserLoaded.
            HTTPRestClient.getInstance(baseActivity).getUser { user, error ->
                onPremiumUserLoaded(
                    this, user, error
                )
            }
        } else {
            val intent = Intent(context, PreQualificationTellaRioActivity::class.java)
            intent.putExtra("from_free_user_overview_banner", true)
            // Unlike openPreQualification, this path expects a result, which comes back under
            // JALDELIN_REQ_CODE.
            startActivityForResult(intent, Constants.JALDELIN_REQ_CODE)
        }
    }

    override fun onChangeDialogSuccess() {
        val dialog = creditReportGatingDialog
        // The dialog may never have been shown, or may already be dismissed; configuring a
        // detached fragment is skipped.
        if (dialog == null || dialog.isAdded == false) {
            return
        }
        // Same setup as when the dialog is first shown, except successfulPayment is true.
        dialog.configure(
            buttonType = CreditReportGatingDialogFragment.Button.ViewDashboard("View Dashboard"),
            successfulPayment = true,
            onFinish = { _ ->
                binding.locked3BDialsView.visibility = View.GONE
                flowCallbacks().refreshCards()
            },
            onTracking = { name, map ->  trackEvent(name, map) }
        )
    }

    override fun onSeeMoreOptionsClick() {
        trackEventWithLabel("See more options", "Auto -refinance")
        (baseActivity as MainActivity).openFragment(OffersFragment.create())
    }

    override fun showTellaRioSetup() {
        TellaRioSetupDialogFragment.create().apply {
            setOnSetupComplete(this@OverviewFragment) {
                // Rent reporting is marked enabled only after the setup dialog reports completion.
                overviewPresenter.setTellaRioEnabled(true)
            }
        }.show(childFragmentManager, "TellaRioSetupDialogFragment")
    }

    override fun openPreQualification() {
        activityResultLauncher.launch(
            Intent(
                requireActivity(),
                PreQualificationTellaRioActivity::class.java
            )
        )
    }

    override fun onCreditCardCategory(category: CreditCardFilter) {
        (activity as? MainActivity)?.refreshCreditCards()
    }

    override fun onAutoPurchaseHowToCalculate(autoPurchase: AutoPurchase) {
        baseActivity.handleClickAutoPurchaseHowToCalculate(autoPurchase)
    }

    override fun onServerError(error: ServerError) {
        showErrorMessage(error, getString(R.string.server_default_error))
        // The error is reported through the message, and the inline error view is hidden.
        binding.errorView.hide()
    }

    override fun showPelriRoPrompt() {
        /* Shows the locked 3B dials view; clicking it opens the premium credit report */
        binding.locked3BDialsView.visibility = View.VISIBLE
        // Clicking the locked dials opens the premium credit report screen.
        binding.locked3BDialsView.setInfo {
            startActivity(Intent(baseActivity, PremiumCreditReportActivity::class.java))
        }
        binding.locked3BDialsView.setMessage(
            getString(R.string.purchase_your_updated_report),
            false,
            true
        )
    }

    override fun onDebtReliefClick(debtRelief: DebtRelief?, debtNeed: String?, debtReliefFrom: String?, debtReliefName: String?) {
        // The click is dropped if the fragment is no longer attached to an activity.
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

    fun showPromoDialog() {
        val dialogFragment = PromoDialogFragment.create(false, 0, null)
        dialogFragment.setShowAsDialog(true)
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(dialogFragment, PromoDialogFragment.TAG)
        // The dialog is added even after state has been saved; in that case the transaction may be
        // lost on restore instead of throwing.
        transaction.commitAllowingStateLoss()
    }

    override fun showCreditReportGatingDialog() {
        creditReportGatingDialog = CreditReportGatingDialogFragment.create()

        creditReportGatingDialog?.configure(
            buttonType = CreditReportGatingDialogFragment.Button.ViewDashboard("View Dashboard"),
            successfulPayment = false,
            onFinish = { _ ->
                binding.locked3BDialsView.visibility = View.GONE
                flowCallbacks().refreshCards()
            },
            onTracking = { name, map ->  trackEvent(name, map) }
        )

        creditReportGatingDialog?.show(childFragmentManager, "CreditReportGatingDialogFragment")
    }

    override fun onUpdateScoreClick() {
        trackSimpleEvent("Update Score")
        baseActivity.showLoading()
        HTTPRestClient.getInstance(baseActivity).getUser { user, error ->
            onPremiumUpgradeResult(
                this, user, error
            )
        }
    }

    override fun onOpenUrl(url: String, title: String) {
        baseActivity.openUrlWithTitle(url, title)
    }

    override fun onInsuranceCategorySelected(position: Int) {
        // Positions 0, 1 and 2 map to life, home and auto insurance; any other position is
        // ignored.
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
        // hasPendingAlerts may return null, which counts as no alerts.
        binding.alertsIndicator.visibility = if (HTTPRestClient.getInstance(baseActivity).hasPendingAlerts() == true) View.VISIBLE else View.GONE
        // The alerts note is added to the home button description only while the indicator is
        // visible.
        activity?.let { (it as AppCompatActivity).supportActionBar }
            ?.setHomeActionContentDescription(getString(R.string.alerts) + ' ' + if (binding.alertsIndicator.visibility == View.VISIBLE)
                getString(R.string.desc_contain_unread_alerts) else "")
    }

    protected open fun refreshScoreViews(force: Boolean) {
        // Starts true and is cleared only at the end of a full bind, so any pass without a credit
        // profile ends in the session reset below.
        var scoreRefreshFailed = true
        restClient.dorbeRa?.let {
            SesameScoreItemFactory().create(screenName, restClient, -1).let { sesameScoreItem ->
                binding.scoreLayout.bind(sesameScoreItem, this, null)
                binding.updatedTextView.text = Util.getUpdatedText(context, sesameScoreItem.updatedText)

                binding.scoreContainer.setOnClickListener {
                    onCreditCheckClick(this, it)
                }

                val userPremium = isPremiumAccount(restClient.currentUser)
                // The presenter decides the locked dials state on every refresh, so a previous
                // VISIBLE is not kept.
                binding.locked3BDialsView.visibility = if (overviewPresenter.shouldShowLockedDials()) View.VISIBLE else View.GONE
                // Premium users who are not on pulse have the card hidden; this is never undone
                // here.
                if (userPremium && !isPremiumPulse(restClient.currentUser)) {
                    flowCallbacks().setCardVisibility(isVisible = false)
                }

                binding.scoreLayout.setLoading(false)

                // hasLoaded is set by onScoreUpdated and consumed here, so the refresh notice
                // appears once per successful fetch, not on every rebind.
                if (hasLoaded == true) {
                    // A non-forced update for premium users shows the inline refresh view; forced
                    // updates and non-premium users get the dialog instead.
                    if (userPremium && !force) {
                        val view = binding.premiumAOOPScoreRefreshView
                        view.showPremiumAOOPScoreRefreshView(this, sesameScoreItem.score)
                    } else {
                        baseActivity.showScoreRefreshDialog(
                            true, sesameScoreItem.score, force, restClient.previousRefreshedDate
                        )
                    }
                    // Reset so a later refresh without a new fetch doesn't show the notice again.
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
        // Enabled state is only pushed to a dialog that is currently attached; otherwise the call
        // does nothing.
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
                putExtra("param_from_overview_module", true)
            })
    }

    override fun resetMainActivityState() {
        (baseActivity as? MainActivity)?.setNavigationEnabled(false)
    }

    override fun onScoreUpdated(scoreFetched: Boolean, forceFetch: Boolean, fetchAll: Boolean) {
        // Score callbacks can arrive after the view is gone, and every branch below touches
        // binding.
        if (!isViewDestroyed()) {
            if (scoreFetched) {
                // The last-update time is stored only when a score was actually fetched.
                CSPreferences.setLastScoreUpdate()
                hasLoaded = true
                refreshScoreViews(forceFetch)
                if (fetchAll) {
                    // fetchAll also reloads the rest of the overview after the score views are
                    // rebuilt.
                    refreshOverview()
                }
            }
            // Runs even when the fetch failed, so a forced request always clears these banners and
            // rebuilds the toolbar.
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
        // Pre-qualified users get the pre-qualification banner; everyone else gets the promo card.
        if (preQualification) {
            overviewPresenter.loadBanner(RRAOOPBannerType.PRE_QUALIFICATION, null, screenName)
        } else {
            overviewPresenter.loadBanner(RRAOOPBannerType.PROMO_CARD, null, screenName)
        }

    }

    override fun onFooterTextClicked() {
        overviewPresenter.logClickEvent(
            "Click",
            screenName,
            mapOf(
                "Click Type" to getString(R.string.cash_disclaimer_click_type),
                "Module Name" to getString(R.string.cash_accumulate_segment_enroll_module_name),
                "Vertical" to "Banking"
            )
        )

        // The array order matters: entry 1 links to the full program terms, entry 2 to the
        // enroll-banner terms, and every other entry is plain text.
        resources.getStringArray(R.array.disclaimer_unenrolled_sesame_cash_array).mapIndexed() { index: Int, text ->
            when(index) {
                1 -> Disclaimer(text, resources.getString(R.string.full_program_terms), resources.getString(R.string.cash_rewards_program_link))
                2 -> Disclaimer(text, resources.getString(R.string.full_program_terms), resources.getString(R.string.cash_accumilate_segment_enroll_banner_toc_link))
                else -> Disclaimer(text)
            }
        }.toList().let {
            baseActivity.flowController.launch(
                requireContext(),
                DisclaimerFlowInfo(DisclaimerArgData(ArrayList(it)))
            )
        }
    }

    override fun onCreditScore3BLoaded(creditScore3BDetails: CreditScore3BDetails?) {
        hideLoading()
        creditScore3BDetails?.let {
            // Dials the user has locked stay visible even after 3B details arrive.
            if (!binding.locked3BDialsView.isLocked) {
                binding.locked3BDialsView.visibility = View.GONE
            }
            binding.scoreBanner.visibility = View.GONE
        }
        // Called even when details are null, so the score layout also receives a cleared state.
        binding.scoreLayout.setDetails(creditScore3BDetails)
    }

    override fun onPremiumBannerLoaded(model: PremiumBannerFeatureModel?) {
        // Without a premium banner model, the rewards banner takes its place and the
        // what's-changed banner is hidden.
        if (model == null) {
            binding.rewardsBanner.visibility = View.VISIBLE
            binding.whatsChangedBanner.visibility = View.GONE
        } else {
            showPremiumBanner(model)
        }
    }
}
