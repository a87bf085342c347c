/*
 * Hosts the automatic and manual direct deposit tabs in a ViewPager fed by
 * DirectDepositTabAdapter, and TabLayoutMediator keeps the tab strip in sync with it. Each tab
 * selection sends two analytics events: a click event and a module view event. Position 0 means
 * the automatic tab and position 1 the manual tab, both in the selection listener and in the tab
 * titles. analyticsComposer is injected in onCreate, before the view and its listener exist.
 */
package com.calravex.ui.cash.loadfunds.directdeposit.v2

import android.os.Bundle
import android.view.View
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import analytics.AnalyticsComposer
import app.binding.DirectDepositBinding
import app.analytics.events.ClickEvent
import com.torsano.events.ModuleViewEvent
import javax.inject.Inject
import com.calravex.ui.cash.loadfunds.directdeposit.DirectDepositTabAdapter

class DirectDepositFragment :
    CashBaseFragment<DirectDepositBinding>(DirectDepositBinding::inflate) {
    @Inject lateinit var analyticsComposer: AnalyticsComposer
    /**
     * Assigned in onViewCreated, so it must not be read before the view is created.
     */
    private lateinit var tabAdapter: DirectDepositTabAdapter

    companion object Factory {
        fun create(): DirectDepositFragment {
            return DirectDepositFragment()
        }
    }

    /**
     * The click event differs between tabs only in its click type. Screen name and the "Banking"
     * vertical are the same for both tabs.
     */
    private fun trackTabClick(isAutomaticTab: Boolean) {
        val screenName = getString(R.string.direct_deposit_screen_name)
        val clickType =
            if (isAutomaticTab) {
                getString(R.string.direct_deposit_automatic_tab_click_type)
            } else {
                getString(R.string.direct_deposit_manual_tab_click_type)
            }

        analyticsComposer.sendClickEvent(
            ClickEvent(
                clickType = clickType,
                screenName = screenName,
                vertical = "Banking"
            )
        )
    }

    /**
     * All three module strings are chosen by the same flag. For example, true picks the automatic
     * name, position and heading together, so a single event never mixes the two tabs.
     */
    private fun trackModuleView(isAutomaticTab: Boolean) {
        val screenName = getString(R.string.direct_deposit_screen_name)
        val moduleName =
            if (isAutomaticTab) {
                getString(R.string.direct_deposit_automatic_tab_module_name)
            } else {
                getString(R.string.direct_deposit_manual_tab_module_name)
            }
        val modulePosition =
            if (isAutomaticTab) {
                getString(R.string.direct_deposit_automatic_tab_module_position)
            } else {
                getString(R.string.direct_deposit_manual_tab_module_position)
            }
        val moduleHeading =
            if (isAutomaticTab) {
                getString(R.string.direct_deposit_automatic_tab_module_heading)
            } else {
                getString(R.string.direct_deposit_manual_tab_module_heading)
            }

        analyticsComposer.sendModuleViewEvent(
            ModuleViewEvent(
                moduleName = moduleName,
                screenName = screenName,
                properties = mapOf(
                    "Module Position" to modulePosition,
                    "Module Heading" to moduleHeading,
                    "Vertical" to "Banking",
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here sets analyticsComposer before onViewCreated registers the tab listener
        // that uses it.
        ccExtension.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only a change of selection sends events. Unselect and reselect are no-ops, so
            // tapping the tab already showing sends nothing.
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab is ignored, and so is any position other than 0 or 1.
                        if (tab != null) {
                            // Position 0 is the automatic tab, position 1 the manual one
                            when (tab.position) {
                                0 -> {
                                    trackTabClick(true)
                                    trackModuleView(true)
                                }
                                1 -> {
                                    trackTabClick(false)
                                    trackModuleView(false)
                                }
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                }
            )
        }
        // The adapter is created with this fragment as its host each time the view is created.
        tabAdapter = DirectDepositTabAdapter(this@DirectDepositFragment)
        binding.viewPager.adapter = tabAdapter
        // The mediator links the tab strip to the pager: swiping changes the selected tab, and
        // tapping a tab moves the pager. The lambda gives each tab its title.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            tab.text = getString(
                when (position) {
                    // Any position other than 0 gets the manual title, so position 1 is labelled
                    // manual.
                    0 -> R.string.direct_deposit_tab_automatic_title
                    else -> R.string.direct_deposit_tab_manual_title
                }
            )
        }.attach()
    }
}
