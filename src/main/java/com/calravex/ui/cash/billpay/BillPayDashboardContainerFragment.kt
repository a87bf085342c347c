/*
 * Shows a two-page bill pay dashboard and reacts to calls from its presenter. The pages sit in a
 * ViewPager2 with swiping disabled, so the tab strip is the only way to change page. The presenter
 * can call setRefreshing, which may rebuild the pages and always moves to the bills page. It can
 * also call setAutoPayEnabled, which shows or hides the options menu. Tapping that menu's add item
 * goes to the presenter, which calls showLoading, and showLoading starts the add-payee search
 * flow.
 */
package com.calravex.ui.cash.billpay

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.CashBillpayDashboardBinding
import com.calravex.ui.cash.billpay.addpayee.search.SearchPayeeFlowInfo
import com.calravex.ui.cash.dashboard.container.applyTabTextStyle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BillPayDashboardContainerFragment :
    CashMvpFragment<BillPayDashboardPresenter, CashBillpayDashboardBinding>({ inflater, container, attachToParent ->
        CashBillpayDashboardBinding.inflate(inflater, container, attachToParent)
    }), BillPayView {

    // Set by setupAdapter and read by configureTab, so it must be set before the tab mediator is
    // attached. A refresh replaces it.
    lateinit var containerAdapter: BillPayDashboardPagerAdapter

    private fun setupAdapter() {
        // A new adapter each time, so setting it on the pager recreates both pages from scratch.
        containerAdapter = BillPayDashboardPagerAdapter(this)
        binding.billPayPager.adapter = containerAdapter
    }

    private fun setupTabs() {
        setupAdapter()
        val viewPager = binding.billPayPager
        // Disable swiping
        viewPager.isUserInputEnabled = false

        // The mediator calls configureTab for each position, and configureTab reads
        // containerAdapter, so setupAdapter has to run first.
        TabLayoutMediator(binding.billPayTabs, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Styles the tabs that already exist, because the listener added below only fires on later
        // selection changes.
        for (i in 0 until binding.billPayTabs.tabCount) {
            binding.billPayTabs.getTabAt(i)?.let { it.applyTabTextStyle(it.isSelected) }
        }

        binding.billPayTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { it.applyTabTextStyle(true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { it.applyTabTextStyle(false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        tab.setText(containerAdapter.getTabNameResId(i))
    }

    override fun showLoading() {
        // Reached through presenter.onAddPayeeClicked when the add item in the menu is tapped.
        startFlow(SearchPayeeFlowInfo())
    }

    // Optionally rebuilds the pages, then switches to the bills tab
    override fun setRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            setupAdapter()
        }
        // Index 1 is the bills page in BillPayDashboardPagerAdapter. The switch happens whether or
        // not the pages were rebuilt.
        binding.billPayPager.setCurrentItem(1)
    }

    override fun getMenuItemAnalyticsName(itemId: Int): String {
        // Any id other than the add item gives an empty string. The same holds for the title
        // below.
        var nameResId = ""
        if (itemId == R.id.action_add_item) {
            nameResId = getString(R.string.add_payee_button_click_type)
        }
        return nameResId
    }

    override fun getMenuItemAnalyticsTitle(itemId: Int): String {
        var titleResId = ""
        if (itemId == R.id.action_add_item) {
            titleResId = getString(R.string.banking_vertical)
        }
        return titleResId
    }

    override fun setAutoPayEnabled(enabled: Boolean) {
        // Controls whether onCreateOptionsMenu runs, so the add item only appears while this is
        // true.
        setHasOptionsMenu(enabled)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.billpay_dashboard_item_menu, menu)
    }

    override fun createPresenter(): BillPayDashboardPresenter {
        return activityComponent.provideBillPayDashboardPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu stays hidden until setAutoPayEnabled(true) is called.
        setHasOptionsMenu(false)
        setupTabs()
    }

    override fun isTrackedMenuItem(itemId: Int): Boolean {
        // Returns true for the add item after handing the click to the presenter. All other ids go
        // to the base class.
        if (itemId == R.id.action_add_item) {
            presenter.onAddPayeeClicked()
            return true
        }
        return super.isTrackedMenuItem(itemId)
    }

    companion object {
        fun newInstance(): BillPayDashboardContainerFragment {
            return BillPayDashboardContainerFragment()
        }
    }
}
