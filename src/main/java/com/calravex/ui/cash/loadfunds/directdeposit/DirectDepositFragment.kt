/*
 * Shows the direct-deposit screen as a two-tab pager, with the automatic tab first and the manual
 * tab second, and is the view its presenter drives. onViewCreated wires the adapter, the tab
 * titles and a selection listener that reports tab changes to the presenter for analytics. The
 * presenter calls back through the show methods: two switch the pager page, and two close this
 * activity and open the direct-deposit state flow, passing fromSettings on. Every read of data
 * casts it to DirectDepositArgData, so arguments of another type fail with a ClassCastException.
 */
package com.calravex.ui.cash.loadfunds.directdeposit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashMvpFragment
import app.binding.DirectDepositBinding
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateArgData
import com.calravex.ui.cash.loadfunds.directdeposit.atomic.state.DirectDepositAtomicStateFlowInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DirectDepositFragment : CashMvpFragment<DirectDepositPresenter, DirectDepositBinding>(DirectDepositBinding::inflate),
    DirectDepositView {

    @Inject
    lateinit var presenter: DirectDepositPresenter

    /**
     * Set in onViewCreated. It receives showManualTab so the manual page can scroll to the account
     * number when it is first shown.
     */
    private lateinit var tabAdapter: DirectDepositTabAdapter

    companion object {
        fun create(): DirectDepositFragment {
            return DirectDepositFragment()
        }

        /**
         * Position 0 gets the automatic title; any other position, in practice 1, gets the manual
         * title.
         */
        private fun setTabTitle(fragment: DirectDepositFragment, tab: TabLayout.Tab, position: Int) {
            tab.text = fragment.getString(
                if (position == 0) R.string.direct_deposit_tab_automatic_title
                else R.string.direct_deposit_tab_manual_title
            )
        }
    }

    override fun createPresenter(): DirectDepositPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectDirectDepositFeatureTestFunding(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabAdapter = DirectDepositTabAdapter(this, presenter, (data as DirectDepositArgData).showManualTab)
        binding.viewPager.adapter = tabAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(this, tab, position)
        }.attach()

        // Only positions 0 and 1 are tracked. Unselect and reselect do nothing, so tapping the
        // current tab sends no event.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        0 -> presenter.trackAutomaticTab()
                        1 -> presenter.trackManualTab()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun showDepositAccount() {
        binding.viewPager.currentItem = 0
    }

    override fun showDepositPending() {
        // The host activity is finished before the state flow starts, so this screen is not left
        // in the back stack. This call differs from showDepositInstructions only in passing
        // showSuccessFlow as true instead of false.
        requireActivity().finish()
        startFlow(
            DirectDepositAtomicStateFlowInfo(
                DirectDepositAtomicStateArgData(
                    showSuccessFlow = true,
                    fromSettings = (data as DirectDepositArgData).fromSettings
                )
            )
        )
    }

    override fun showDepositError() {
        // Selects the manual page (index 1). The presenter calls this on first attach when
        // showManualTab is set.
        binding.viewPager.currentItem = 1
    }

    override fun showDepositInstructions() {
        requireActivity().finish()
        startFlow(
            DirectDepositAtomicStateFlowInfo(
                DirectDepositAtomicStateArgData(
                    showSuccessFlow = false,
                    fromSettings = (data as DirectDepositArgData).fromSettings
                )
            )
        )
    }
}
