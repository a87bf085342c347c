package com.calravex.ui.fragments

import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.CreditDomainObserver
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.PremiumUpsellModel
import com.calravex.sdk.model.TellaRioInfoModel
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.cash.newuserfundingflow.enrollment.NUFundingFlowEnrollmentActivity
import com.calravex.ui.credit.premium.PremiumTabsAdapter
import com.calravex.ui.credit.premium.creditreport.PremiumCreditReportActivity
import com.calravex.ui.credit.premium.helpscreen.PremiumAOOPTileHelpActivity
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.items.sesamescore.SesameScoreItemFactory
import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.presenters.overview.OverviewPresenter2
import com.calravex.ui.views.AdvertiserCardView
import com.calravex.ui.views.AdvertiserDisclosureView
import com.calravex.ui.views.CreditCardTileView
import com.calravex.ui.views.DebtReliefCardView
import com.calravex.ui.views.FeatureCallback
import com.calravex.ui.views.LexingtonLawView
import com.calravex.ui.views.PremiumAOOPTileView
import com.calravex.ui.views.PremiumAOOPTileView.PremiumTileActions
import com.calravex.ui.views.RRAOOPBannerType
import com.calravex.ui.views.RRAOOPCtaType
import com.calravex.ui.views.SelfLenderSimulatorOvertimeAoopView
import com.calravex.ui.views.SesameWelvoNexLaterLayout
import com.calravex.ui.views.SesameScoreLayout
import com.calravex.ui.views.TransunionDisclaimerView
import com.calravex.ui.views.subscription.banner.SubscriptionBannerListener
import com.calravex.util.CSPreferences
import com.calravex.util.DialogUtils
import com.calravex.util.FullCCAdapterCallback
import com.calravex.util.Screen
import com.calravex.util.UpdateCardCallback
import com.calravex.util.Util
import com.calravex.util.buildPremiumCTAModel
import com.calravex.util.extensions.SeenOfferModel
import com.calravex.util.extensions.TrackSeenOfferScreen
import com.calravex.util.extensions.isPremiumAccount
import com.calravex.util.getScrollDownBottomFlag
import com.calravex.util.getScrollDownFlag
import com.calravex.util.openSubscriptionWithDeeplink
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torsano.analytics.AnalyticsHelper
import com.torsano.base.BaseMvpFragment
import com.torsano.mortgage.MortgageOffer
import com.torsano.navigation.navigateToOfferCategory
import kotlin.Triple

open class OverviewFragment :
    BaseMvpFragment<OverviewPresenter>(),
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

    lateinit var presenter: OverviewPresenter

    private var receiver: BroadcastReceiver? = null
    private var recyclerView: RecyclerView? = null
    private var overviewDataMap: ArrayList<Triple<String, SeenOfferModel, Int>>? = null
    private val analyticsHelper: AnalyticsHelper
    override fun showFreeUser3BTabs() {
        // Hides the locked dials, the overview and the score content, so only the free user tabs
        // container shows.
        binding.locked3BDialsView.visibility = View.GONE
        binding.overviewContent.visibility = View.GONE
        binding.scoreContent.visibility = View.GONE
        binding.freeUserContainer.visibility = View.VISIBLE
        // Without a credit profile, no adapter or tabs are set up, but the free user container has
        // already been made visible.
        restClient.dorbeRa?.let {
            val scoreItemModel = SesameScoreItemFactory()
                .build(screenName, restClient, -1)
            val latestUpdateDate = Util.getUpdatedText(context, scoreItemModel.lastUpdate)
            // The CTA lambda is passed to every tab page and forwards the click to the presenter.
            binding.tabPager.adapter = PremiumTabsAdapter(this, scoreItemModel, latestUpdateDate, {
                presenter.onFreeUser3BTabsCtaClick()
            })

            // There are three bureau tabs, so a limit of 3 keeps every page attached while the
            // user swipes between them.
            binding.tabPager.offscreenPageLimit = 3
            TabLayoutMediator(
                binding.tabLayout, binding.tabPager,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                    setupTabView(this, tab, position)
                }).attach()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions match the adapter order: 0 is TransUnion, 1 Equifax, 2 Experian. A
                    // null tab or any other position tracks nothing.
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
        premiumUpsellModel?.apply {
            binding.scoreUpdateText.text = getText()
            // An empty icon hides the image view instead of asking Glide to load an empty URI.
            if (getIcon().isNotEmpty()) {
                Glide.with(this@OverviewFragment)
                    .asBitmap()
                    .load(Uri.parse(getIcon()))
                    .into(binding.scoreUpdateImageView)
            } else {
                binding.scoreUpdateImageView.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.scoreUpdateText.text = getString(R.string.see_all_3_scores)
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
        // Without an attached activity, the request is dropped and nothing opens.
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
        baseActivity.handleClickApprovalOdds()
    }

    override fun showCreditCard(
        creditCard: CreditCard,
        pagePosition: String?,
        offerPosition: String?,
        moduleHeading: String?,
        ifLocked: Boolean?,
        scrollDownFlag: Boolean?,
    ) {
        openCreditCard(
            creditCard,
            offerPosition,
            moduleHeading,
            ifLocked ?: false,
            scrollDownFlag ?: false
        )
    }

    override fun showSelfLenderLoan(
        selfLenderLoan: PersonalLoan,
        pagePosition: String,
        offerPosition: String,
        status: Int,
        moduleHeading: String,
    ) {
        // Without an attached activity, the loan is not opened. The scroll flags are read for the
        // AOOP screen, not for this fragment's screen.
        if (baseActivity != null) {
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
        binding.tellaRioView.visibility = View.VISIBLE
        binding.tellaRioView.bind(
            restClient.dorbeRa,
            configurationManager,
            buildPremiumCTAModel(restClient, tellaRioInfoModel),
            this
        )
        // Only a MainActivity host is told that rent reporting was shown; other hosts still get
        // the visible view.
        if (activity is MainActivity) {
            (baseActivity as MainActivity).onTellaRioShown()
        }
    }

    override fun openSubscription(deeplink: String?) {
        // This requires the host to be a MainActivity.
        openSubscriptionWithDeeplink(baseActivity as MainActivity, deeplink)
    }

    fun configureToolbar(view: View) {
        (activity as AppCompatActivity).setSupportActionBar(null)
        view.findViewById<View>(R.id.premiumToolbar).visibility = View.GONE
        view.findViewById<View>(R.id.toolbar).visibility = View.GONE
        // Premium accounts get the premium toolbar; every other account gets the standard one.
        val toolbar = (if (isPremiumAccount(restClient.currentUser)) view.findViewById<View>(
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
        // This lets the fragment add its options menu to the action bar it just installed.
        setHasOptionsMenu(true)
    }

    /**
     * Open so subclasses can change how a refresh loads the overview.
     */
    protected open fun refreshOverview() {
        presenter.loadOverview()
    }

    override fun showAlert(content: String, okayCta: String) {
        DialogUtils.showAlert(
            requireContext(),
            content,
            null, true, okayCta
        )
    }

    override fun showQuestionnairePrompt(shouldShow: Boolean) {
        binding.questionnairePromptView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        // The click handler is set even when the prompt is hidden, so it is ready if the prompt is
        // shown later.
        binding.questionnairePromptView.setInfo() {
            presenter.onQuestionnairePromptClick()
        }
    }


    override fun showResurrectionSuccess() {
        hideLoading()
        // The resurrected flag is cleared here, when the success view is shown.
        CSPreferences.setIsUserResurrected(false)
        binding.resurrectionView.show()
        // The success view stays up for 6 * 500 = 3000 ms, then animateNotificationHide runs on
        // the main looper.
        Handler().postDelayed({ animateNotificationHide() }, 6 * 500L)
    }

    override fun openOfferCategory(category: OfferCategory) {
        // Navigation happens only under a MainActivity; any other host ignores the category.
        when (val activity = activity) {
            is MainActivity -> navigateToOfferCategory(
                activity,
                category,
                restClient.currentUser,
                configurationManager
            )
        }
    }

    override fun showLockedOverview(overviewText: String) {
        binding.locked3BDialsView.bind(overviewText, false)
    }

    override fun openNuFundingEnrollment() {
        // The funding flow is marked as started before the enrollment screen launches.
        CalraVexApplication.instance.setNuFundingFlowStarted(true)
        startActivity(
            Intent(
                requireContext(),
                NUFundingFlowEnrollmentActivity::class.java
            )
        )
    }

    /**
     * Returns the held list itself, or null when none has been set.
     */
    override fun getViewList(): ArrayList<Triple<String, SeenOfferModel, Int>>? {
        return overviewDataMap
    }

    override fun showMortgage(mortgage: MortgageOffer, pagePosition: String) {
        // The offer position comes from the mortgage itself rather than from a parameter.
        openMortgage(mortgage, pagePosition, mortgage.offerPosition)
    }

    override fun selectTabAt(position: Int) {
        selectTab(position)
    }

    override fun onPremiumTileAction2(action: PremiumTileActions) {
        // A blocked tile ignores the tap entirely, so none of the navigation below runs.
        if (isPremiumTileBlocked()) return
        // Tab indexes do not follow enum order. In the 3B report, usage is 0, payment history 1,
        // age 2 and inquiries 4. In accounts, cards are 0, student loans 1, other loans 2, home
        // loans 3 and auto loans 4. These casts assume the host is a MainActivity; any other host
        // would throw ClassCastException.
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

            PremiumTileActions.HELP_247 -> {
                startActivity(Intent(baseActivity, PremiumAOOPTileHelpActivity::class.java))
            }

            // Available credit opens the same report tab as credit usage.
            PremiumTileActions.CREDIT_USAGE_AVAILABLECREDIT -> {
                (baseActivity as MainActivity).open3BReportTab(0)
            }

            else -> {}
        }
    }

}
