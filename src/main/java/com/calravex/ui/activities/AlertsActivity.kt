/*
 * Shows the notifications screen as swipeable tabs, choosing the starting tab from intent extras,
 * and hosts a premium monitoring banner that the presenter shows or hides. The presenter decides
 * the banner state and score refreshes, and it calls back into this activity through the view
 * interfaces it implements. The subscription checkout is launched through the flow controller, and
 * its result can finish this screen with RESULT_OK. The tabs are built only when the REST client
 * has a current user; the profile settings are loaded either way.
 */
package com.calravex.ui.activities

import java.util.Date
import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.binding.ActivityAlertsBinding
import com.calravex.R
import com.calravex.creditbase.domain.CreditScoreRefresher
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.ScoreRefreshListener
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.creditbase.view.FlagView
import com.calravex.sdk.model.PremiumMonitoringBannerModel
import com.calravex.sdk.util.RestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.adapters.AlertTabsAdapter
import com.calravex.ui.credit.idprotection.setup.IdProtectionSetupActivity
import com.calravex.ui.credit.subscription.SubscriptionFlowArgData
import com.calravex.ui.credit.subscription.SubscriptionFlowInfo
import com.calravex.ui.presenters.alerts.AlertsPresenter
import com.calravex.ui.presenters.alerts.PremiumMonitoringBannerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class AlertsActivity : CalraVexViewControllerActivity(), FlagView,
    CreditScoreRefresher, ScoreRefreshListener, PremiumMonitoringBannerView {
    private lateinit var binding: ActivityAlertsBinding
    @Inject
    lateinit var presenter: AlertsPresenter
    @Inject
    lateinit var restClient: RestClient
    @Inject
    lateinit var sharedPrefDelegate: ProfileSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set for
        // anything the base class does during its own onCreate.
        activityComponent.injectAlertsActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAlertsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // With no current user, no adapter or tab listener is set up and the pager stays empty.
        restClient.getCurrentUser()?.also { user ->
            val isPremiumAccount = user.premiumAccount

            val showQuarterlyReport = intent.getBooleanExtra(
                "param_show_quarterly_report",
                false
            )

            val adapter = AlertTabsAdapter(
                this,
                isPremiumAccount,
                showQuarterlyReport,
                true
            )

            binding.alertsViewPager.adapter = adapter

            // The ID-alerts extra is checked first, so if both it and the time-sensitive extra are
            // true, page 2 wins. The ID protection setup can only be opened together with the
            // ID-alerts page.
            if (intent.getBooleanExtra(
                    "param_show_id_alerts",
                    false
                )
            ) {
                binding.alertsViewPager.currentItem = 2
                if (intent.getBooleanExtra(
                        "param_open_id_protection_setup",
                        false
                    )
                ) {
                    launchIdProtectionSetup()
                }
            } else if (intent.getBooleanExtra(
                    "param_show_time_sensitive_alerts",
                    false
                )
            ) {
                binding.alertsViewPager.currentItem = 1
            }

            // The mediator takes each tab title from the adapter for that position and keeps the
            // tabs and the pager in step once attached.
            TabLayoutMediator(binding.tabsLayout, binding.alertsViewPager) { tab, position ->
                configureTab(adapter, this, tab, position)
            }.attach()

            binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Clicks are tracked only while the tab strip is visible, so selection changes
                    // made while it is hidden send nothing.
                    if (binding.tabsLayout.visibility == View.VISIBLE)
                        // The switch is on the adapter's page type, not the tab position, so
                        // reordering pages keeps the same events. Page types other than 0, 1, 8
                        // and 9 are not tracked.
                        when (adapter.getPageType(tab.position)) {
                            0 -> AnalyticsManager.trackNavigationLocationClick(
                                "Notifications - Credit Monitoring",
                                "Notifications - Credit Monitoring"
                            )
                            1 -> AnalyticsManager.trackNavigationLocationClick(
                                "Notifications - ID Protection",
                                "Notifications - ID Protection"
                            )
                            8 -> AnalyticsManager.trackNavigationLocationClick(
                                "Notifications - Time Sensitive",
                                "Notifications - Time Sensitive"
                            )
                            9 -> presenter.trackClick(
                                "Monitoring Alerts",
                                "ID Protection Scan"
                            )
                        }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit

            })
        }

        initSharedPrefs()
    }

    private fun setupToolbar() = findViewById<Toolbar>(R.id.toolbar).apply {
        setSupportActionBar(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun configureTab(
        adapter: AlertTabsAdapter,
        alertsActivity: AlertsActivity,
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = adapter.getPageTitle(position, alertsActivity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title and the notification check are refreshed on each resume, not only on creation, so
     * they reflect state changed while the screen was in the background.
     */
    override fun onResume() {
        super.onResume()
        title = getString(R.string.notifications)
        presenter.checkNotificationVisibility()
    }

    private fun initSharedPrefs() {
        sharedPrefDelegate.load()
    }

    private fun launchIdProtectionSetup() {
        val intent = Intent(this, IdProtectionSetupActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * While the banner data loads, both the shadow and the banner are hidden, so an old banner is
     * not shown.
     */
    override fun showBannerLoading() {
        binding.topShadow.visibility = View.GONE
        binding.premiumCMAlertsTestBannerView.visibility = View.GONE
    }

    override fun setBannerVisible(visible: Boolean) {
        binding.alertNotificationBanner.visibility = if (visible) View.VISIBLE else View.GONE
        binding.alertNotificationBanner.refreshVisibility()
    }


    /**
     * At the refresh limit: the subscription checkout when it is offered, else a note of the next
     * refresh date, as the main screen does it.
     */
    override fun displayCreditScoreRefreshLimitReached(displayCheckoutPage: Boolean, nextUpdateDate: Date?) {
        // With no date, the message gets an empty string where the date goes; otherwise it gets
        // Date.toString() of that date.
        if (displayCheckoutPage) setFlagEnabled(false)
        else Toast.makeText(this, getString(R.string.main_refresh_limit, nextUpdateDate?.toString().orEmpty()), Toast.LENGTH_LONG).show()
    }

    override fun createPresenter(): AlertsPresenter {
        return presenter
    }

    /**
     * Only forceRefresh is passed to the presenter; shouldNavigateToMonitoring is not used here.
     */
    override fun refreshCreditScore(forceRefresh: Boolean, shouldNavigateToMonitoring: Boolean) {
        presenter.refreshCreditScore(forceRefresh)
    }

    override fun showBanner(info: PremiumMonitoringBannerModel?) {
        binding.topShadow.visibility = View.VISIBLE
        binding.premiumCMAlertsTestBannerView.visibility = View.VISIBLE
        binding.premiumCMAlertsTestBannerView.setInfo(info)
        // A click on the banner is passed to the presenter, which decides what follows.
        binding.premiumCMAlertsTestBannerView.setOnClickListener(::onBannerClicked)
    }

    private fun onBannerClicked(view: View) {
        presenter.onPremiumBannerClick()
    }

    /**
     * Starts the subscription flow with value as its first argument and a null second argument.
     * Its result is delivered to launchFlowControllerResult.
     */
    override fun setFlagEnabled(value: Boolean) {
        flowController.launchForResultFromActivity(
            this, SubscriptionFlowInfo(
                SubscriptionFlowArgData(
                    value,
                    null
                )
            ),
            launchFlowControllerResult
        )

    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, which the
     * result API requires.
     */
    private val launchFlowControllerResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleSubscriptionResult(this, it) }

    override fun hideBanner() = setFlagEnabled(false)
    override fun onScoreRefreshed(
        force: Boolean,
        isPremium: Boolean,
        shouldNavigateToPlanDetails: Boolean
    ) {
        // The dialog shows only for forced refreshes on a usable activity; dorbeRaTrends
        // must be non-null here or this throws.
        if (force && !isActivityNotUsable) {
            val trends = restClient.dorbeRaTrends!!

            showScoreRefreshDialog(
                true, trends.creditScoreTrend, isPremium,
                restClient.previousRefreshedDate
            )
        }
    }

    companion object {
        /**
         * The screen closes with RESULT_OK only when the flow returns result code 401 with
         * IS_SUBSCRIPTION set to true. Any other result leaves the screen open.
         */
        private fun handleSubscriptionResult(alertsActivity: AlertsActivity, it: ActivityResult) {
            if (it.resultCode == 401 && it.data?.getBooleanExtra(
                    "IS_SUBSCRIPTION", false
                ) == true
            )
                alertsActivity.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
        }
    }
}
