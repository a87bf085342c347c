/*
 * Runs a tabbed credit analysis screen whose toolbar, pager and tabs are built from the arguments
 * bundle that newInstance creates. onAttach has the activity component inject the REST client and
 * presenter, and createPresenter returns that injected presenter, so injection must come before
 * the base class asks for it. onViewCreated reads the arguments, sets up the toolbar with the
 * premium status and the presenter's toolbar model, links a non-swipeable ViewPager to the
 * TabLayout and reports tab changes to the presenter. Toolbar clicks go to the presenter, the host
 * activity, or subscription and upgrade launchers whose callbacks call notifyMainActivity.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.AnalysisTabsAdapter
import com.calravex.ui.credit.analysis.AnalysisPresenter
import com.calravex.ui.credit.analysis.CreditAnalysisView
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.profile.UserPremiumStatus
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.FragmentAnalysisBinding
import javax.inject.Inject
import app.ui.base.LoadingView
import messages.ui.MessageView
import toolbar.FragmentListener
import gating.showCreditReportGatingDialog

class AnalysisFragment : CashMvpFragment<AnalysisPresenter, FragmentAnalysisBinding>(FragmentAnalysisBinding::inflate), ScoreRefreshListener, FragmentListener,
    CreditAnalysisView {

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var presenter: AnalysisPresenter

    /**
     * The callback given to each delegate calls notifyMainActivity; this launcher is the one
     * started from onFooterTextClicked.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate {
        notifyMainActivity()
    }
    private val plusUpgradeResultLauncher by launcherDelegate {
        notifyMainActivity()
    }

    /**
     * The click is reported to the presenter before the subscription flow is launched.
     */
    override fun onFooterTextClicked() {
        presenter.onTryPremiumClicked()
        launchSubscriptionFlow(premiumUpsellLauncher)
    }

    override fun getLoadingView(): LoadingView {
        return requireActivity().findViewById(R.id.csLoading)
    }

    override fun onLogoImageClicked() {
        (activity as? MainScreenView)?.showContent()
    }

    /**
     * Hands back the instance injected in onAttach; if this runs before injection, reading the
     * lateinit property throws UninitializedPropertyAccessException.
     */
    override fun createPresenter(): AnalysisPresenter {
        return presenter
    }

    /**
     * Requires the host to be MainActivity; the unchecked cast throws ClassCastException
     * otherwise.
     */
    override fun onMoreIconClicked() {
        (activity as MainActivity).openDrawer()
    }

    override fun onSubtitleTextClicked() {
        (activity as? MainScreenView)?.showEmptyState()
    }

    override fun getMessageView(): MessageView {
        return requireActivity().findViewById(R.id.csAlert)
    }

    /**
     * Looks up the activity-level loading view by id on each call rather than keeping a reference.
     */
    override fun setLoadingState(show: Boolean) {
        getLoadingView().setShowingLoading(show)
    }

    override fun setAlertRedDotVisible(visible: Boolean) {
        binding.toolbarLayout.alertRedDotImage.isVisible = visible
    }

    /**
     * The presenter is told first; premium users then get the premium alerts screen and everyone
     * else gets the standard one, both called with false.
     */
    override fun onInfoIconClicked() {
        presenter.onAlertClicked()
        if (presenter.isPremiumUser()) (activity as MainActivity).showPremiumAlerts(false) else (activity as MainActivity).showAlerts(
            false
        )
    }

    override fun onScoreRefreshed(refreshed: Boolean, showDialog: Boolean, flagFromAutoRefresh: Boolean) {
        // The dialog appears only when the refresh succeeded and trend data is present, and it
        // passes the trend, the caller's showDialog flag and the client's previous refresh date.
        if (refreshed && restClient.dorbeRaTrends != null) {
            (activity as? CalraVexActivity)?.showScoreRefreshDialog(
                true,
                restClient.dorbeRaTrends!!.creditScoreTrend,
                showDialog,
                restClient.previousRefreshedDate
            )
        }
    }

    override fun onBodyTextClicked() {
        // The two strings label the dialog's screen and action, and its callback notifies the main
        // activity.
        showCreditReportGatingDialog("Analysis - My Credit", "View Dashboard") {
            notifyMainActivity()
        }
    }

    companion object {
        // Argument keys, read back through the accessors below
        private var SHOW_MY_DEBT_PARAM = "param_showmydebt"
        private var SCROLL_TO_FACTORS_PARAM = "param_scrolltofactors"
        private var USER_PREMIUM_STATUS_PARAM = "PARAM_USER_PREMIUM_STATUS"

        /**
         * For example, newInstance(true, false, status) stores showmydebt=true and
         * scrolltofactors=false, so the pager opens on index 1 and the adapter gets false.
         */
        fun newInstance(
            showMyDebt: Boolean,
            scrollToFactors: Boolean,
            userPremiumStatus: UserPremiumStatus
        ): AnalysisFragment {
            val args = Bundle()
            args.putBoolean(getShowMyDebtParam(), showMyDebt)
            args.putBoolean(getScrollToFactorsParam(), scrollToFactors)
            args.putSerializable(getUserPremiumStatusParam(), userPremiumStatus)
            val fragment = AnalysisFragment()
            fragment.setArguments(args)
            return fragment
        }


        fun getScrollToFactorsParam(): String {
            return SCROLL_TO_FACTORS_PARAM
        }

        fun getShowMyDebtParam(): String {
            return SHOW_MY_DEBT_PARAM
        }

        fun getUserPremiumStatusParam(): String {
            return USER_PREMIUM_STATUS_PARAM
        }
    }

    /**
     * Injection follows super.onAttach and must finish before anything touches presenter or
     * restClient.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectAnalysisFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments this falls back to false, and the adapter receives it as its
        // showCreditReport flag.
        val showCreditReport = arguments?.getBoolean(SCROLL_TO_FACTORS_PARAM, false) ?: false
        // This is null when there are no arguments or no status was stored, and it goes to the
        // toolbar as is.
        val userPremiumStatus = arguments?.let {
            BundleCompat.getSerializable(it, USER_PREMIUM_STATUS_PARAM, UserPremiumStatus::class.java)
        }

        presenter.isNotificationAvailable()
        val toolbarLayout = binding.toolbarLayout
        toolbarLayout.setUserStatus(userPremiumStatus)
        toolbarLayout.setState(this)
        toolbarLayout.setMode(getPresenter().getPlusToolbarModel())
        // The premium flag is set to false here whatever userPremiumStatus holds.
        toolbarLayout.setPremium(false)

        val tabsAdapter =
            AnalysisTabsAdapter(this, requireActivity(), showCreditReport)
        binding.viewPager.setAdapter(tabsAdapter)
        // With swiping off, the page changes only through the tabs or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false)
        // The mediator needs the adapter set first, because attach throws IllegalStateException if
        // the pager has none; tab titles come from getPageTitle.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(
                (binding.viewPager.getAdapter() as AnalysisTabsAdapter).getPageTitle(position)
            )
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is reported as position 0.
                presenter.trackTabChanged(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // This runs after the mediator is attached, so selecting page 1 also selects its tab.
        if (arguments != null
            && requireArguments().getBoolean(SHOW_MY_DEBT_PARAM, false)
        ) {
            binding.viewPager.setCurrentItem(1)
        }
    }

    /**
     * Starts the Plus upgrade through the launcher whose callback notifies the main activity.
     */
    override fun onActionTextClicked() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }
}
