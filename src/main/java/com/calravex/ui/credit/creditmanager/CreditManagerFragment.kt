/*
 * Shows a two-tab screen whose pages sit in a ViewPager2 linked to a TabLayout, with the state
 * kept in CreditManagerViewModel. A tab tap goes to viewModel.selectTab, the resulting state comes
 * back through stateFlow into onStateChanged, and that moves the TabLayout only if it is on a
 * different tab. The view binding exists only between onCreateView and onDestroyView, so every
 * later use goes through binding?. Toolbar callbacks go to the view model, the host activity or
 * the upgrade launchers, and each dismissal ends in notifyMainActivity.
 */
package com.calravex.ui.credit.creditmanager

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calravex.R
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.fragments.GoalsFragment
import com.calravex.ui.presenters.MainScreenView
import com.calravex.ui.profile.launchPlusUpgrade
import com.calravex.ui.profile.launchSubscriptionFlow
import com.calravex.ui.profile.launcherDelegate
import com.calravex.ui.profile.notifyMainActivity
import com.calravex.ui.profile.subscriptionLauncherDelegate
import com.calravex.ui.util.ViewModelFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.FragmentCreditManagerBinding
import gating.showCreditReportGatingDialog
import app.injection.ScreenInjector
import javax.inject.Inject
import toolbar.FragmentListener

class CreditManagerFragment : CreditCardsOffersFragment(), FragmentListener {

    /**
     * Entry order sets both the pager page index and the tab index, because ordinal and
     * entries[position] are used for both, so reordering the entries moves pages and tabs
     * together.
     */
    enum class SelectedTab(val titleRes: Int) {
        CALENDER(R.string.credit_manager_calendar_title),
        GOALS(R.string.credit_manager_goals_title)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy lookup needs viewModelFactory, which is only set by the injection in onAttach, so
     * reading viewModel before attach fails on the uninitialized lateinit.
     */
    private val viewModel: CreditManagerViewModel by viewModels { viewModelFactory }

    /**
     * Set to null in onDestroyView, so state updates or tab-selection calls that arrive without a
     * view do nothing.
     */
    private var binding: FragmentCreditManagerBinding? = null

    /**
     * Each launcher's lambda only calls notifyMainActivity.
     */
    private val premiumUpsellLauncher by subscriptionLauncherDelegate { onPremiumDismissed() }
    private val plusUpgradeResultLauncher by launcherDelegate { onUpsellDismissed() }

    companion object Factory {
        /**
         * A null tab is stored as a null value, so onViewCreated reads back null and schedules no
         * selection.
         */
        fun newInstance(selectedTab: SelectedTab?): CreditManagerFragment =
            CreditManagerFragment().apply {
                arguments = bundleOf("selected_tab" to selectedTab)
            }
    }

    private fun onPremiumDismissed() {
        notifyMainActivity()
    }

    private fun onUpsellDismissed() {
        notifyMainActivity()
    }

    private fun dismissProfileSheet() {
        notifyMainActivity()
    }

    override fun onFooterTextClicked() {
        viewModel.trackTryPremiumClick()
        launchSubscriptionFlow(premiumUpsellLauncher)
    }

    /**
     * The host activity must be a MainActivity, because this cast is unchecked, unlike the safe
     * casts in the other toolbar handlers.
     */
    private fun updateMainNavigation(isPremium: Boolean) {
        if (isPremium) {
            (calraVexActivity as MainActivity).navigateToAlerts(false)
        } else {
            (calraVexActivity as MainActivity).navigateToUpgrade(false)
        }
    }

    override fun onLogoImageClicked() {
        (calraVexActivity as? MainScreenView)?.showContent()
    }

    override fun onMoreIconClicked() {
        (calraVexActivity as? MainActivity)?.handleToolbarAction()
    }

    /**
     * Called by TabLayoutMediator once per position to build that tab's view. Premium status is
     * read only here, so the badge shows whatever status held when the tab was built. For example,
     * a non-premium user sees an "upgrade" badge on the calendar tab and a "free" badge on the
     * goals tab.
     */
    private fun configureTabView(tab: TabLayout.Tab, position: Int) {
        val selectedTab = SelectedTab.entries[position]
        val customView = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null)
        val titleText = customView.findViewById<TextView>(R.id.titleText)
        val badgeText = customView.findViewById<TextView>(R.id.badgeText)
        val isPremium = viewModel.isPremium()

        titleText.text = getString(selectedTab.titleRes)
        badgeText.visibility = if (isPremium) View.GONE else View.VISIBLE

        when (selectedTab) {
            SelectedTab.CALENDER -> {
                badgeText.text = getString(R.string.upgrade)
                badgeText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.primary_cta_text_light
                    )
                )
                badgeText.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.primary_cta_bg_light
                )
            }

            SelectedTab.GOALS -> {
                badgeText.text = getString(R.string.free)
                badgeText.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.system_neutral_n000
                    )
                )
                badgeText.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.primary_light
                )
            }
        }
        tab.customView = customView
    }

    /**
     * Selecting through the TabLayout fires onTabSelected, which also updates the view model, so
     * both stay in step.
     */
    fun selectCalendarTab() {
        binding?.tabLayout?.apply {
            selectTab(getTabAt(SelectedTab.CALENDER.ordinal))
        }
    }

    fun selectGoalsTab() {
        binding?.tabLayout?.apply {
            selectTab(getTabAt(SelectedTab.GOALS.ordinal))
        }
    }

    fun onActionStateChanged(action: CreditManagerViewModel.ActionState?) {
        when (action) {
            is CreditManagerViewModel.ActionState.NavigateToAlerts -> {
                updateMainNavigation(action.isPremium)
            }

            else -> Unit
        }
    }

    /**
     * Applies one state emission to the toolbar, the tabs and the tooltip.
     */
    fun onStateChanged(newState: CreditManagerViewModel.State) {
        binding?.toolbar?.setUserStatus(newState.premiumStatus)
        binding?.toolbar?.setMode(newState.plusToolbarModel)

        binding?.tabLayout?.let {
            // Selecting only when the position differs keeps a state that was produced by a tab
            // tap from selecting the same tab again.
            if (it.selectedTabPosition != newState.selectedTab.ordinal) {
                it.selectTab(it.getTabAt(newState.selectedTab.ordinal))
            }
        }

        if (newState.goalsTooltipVisible) {
            // The count picks the plural form and also fills the format argument, so a count of 3
            // gives the plural text with 3 in it.
            val tooltip = resources.getQuantityString(
                R.plurals.credit_manager_goals_tooltip,
                newState.goalsTooltipCount,
                newState.goalsTooltipCount
            )
            binding?.tooltip?.setInfo(tooltip)
            binding?.tooltip?.visibility = View.VISIBLE
        } else {
            binding?.tooltip?.visibility = View.GONE
        }
    }

    fun onGoalsAction() {
        (calraVexActivity as? MainScreenView)?.showOffers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs during attach, so the factory is set before onViewCreated first touches viewModel.
        ScreenInjector.getOrCreate(requireActivity())
            .injectCreditManagerFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreditManagerBinding.inflate(inflater, container, false)
        // binding was assigned on the line before, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local non-null copy, so the setup below needs no null checks.
        val binding = this.binding ?: return

        binding.toolbar.setState(this)
        binding.toolbar.setLoading(false)

        // The adapter is owned by this fragment, so the pages are its child fragments. The goals
        // page takes the premium status that holds when the page is created.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = SelectedTab.entries.size

            override fun createFragment(position: Int): Fragment {
                return when (SelectedTab.entries[position]) {
                    SelectedTab.CALENDER -> CreditManagerCalendarFragment.newInstance()
                    SelectedTab.GOALS -> GoalsFragment.newInstance(viewModel.getPremiumStatus())
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the calendar tab.
                viewModel.selectTab(SelectedTab.entries[tab?.position ?: 0])
                val titleText = tab?.customView?.findViewById<TextView>(R.id.titleText)
                titleText?.setTextAppearance(R.style.TabTextAppearance_Selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleText = tab?.customView?.findViewById<TextView>(R.id.titleText)
                titleText?.setTextAppearance(R.style.TabTextAppearance)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Passes autoRefresh and smoothScroll as true. Tab views come from configureTabView.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            configureTabView(tab, position)
        }.attach()

        // Each flow has its own coroutine because collect keeps suspending, so a second collect in
        // the same block would never start. Both run in the view lifecycle scope and end with the
        // view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.stateFlow.collect {
                onStateChanged(
                    it
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionFlow.collect {
                onActionStateChanged(
                    it
                )
            }
        }

        // Select the tab passed in the arguments after a short delay
        val selectedTab = arguments?.let {
            // Gives null when there are no arguments or when the stored value is null.
            BundleCompat.getSerializable(it, "selected_tab", SelectedTab::class.java)
        }
        if (selectedTab != null) {
            // Goes through the view model rather than the TabLayout, so the tab moves when
            // onStateChanged receives the new state.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.selectTab(selectedTab)
            }, 100)
        }
    }

    override fun onInfoIconClicked() {
        viewModel.onAlertMenuItemClick()
    }

    /**
     * If the gating dialog's conversion succeeds, dismissProfileSheet runs, and that only notifies
     * the main activity.
     */
    override fun onBodyTextClicked() {
        showCreditReportGatingDialog(
            pageName = getContainerName(),
            successClickType = "View Dashboard",
            onConvertSuccess = {
                dismissProfileSheet()
            },
        )
    }

    /**
     * Uses the plus-upgrade launcher, whose result ends in onUpsellDismissed.
     */
    override fun onActionTextClicked() {
        launchPlusUpgrade(plusUpgradeResultLauncher)
    }
}
