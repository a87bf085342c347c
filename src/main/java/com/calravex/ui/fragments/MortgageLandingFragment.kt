/*
 * Shows home-loan offers in a pager with one radio button per filter, or a low-score panel,
 * depending on which view callback the presenter invokes. The presenter is injected in onAttach
 * and returned from createPresenter. The radio group's check listener is the hub: each button is
 * tagged with its filter's display string, so a check maps back to a filter in presenter.filters.
 * Before showOffers runs, checks go to showFilter2. Afterwards showContent has swapped the
 * listener so checks page the pager, center the button and report the tab change. The
 * notifyPresenter flag lets a check made in code skip that report.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.offers.getloansfilter.HomeLoansFilter
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.adapters.MortgageOffersPagerAdapter
import com.calravex.ui.presenters.mortgageabout.MortgageTab
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingPresenter
import com.calravex.ui.presenters.mortgagelanding.MortgageLandingView
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.displayMetrics
import app.binding.MortgageLandingBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Mortgage landing page that will display various mortgage offers when the user chooses a specific
 * mortgage tab.
 */
class MortgageLandingFragment : CalraVexViewControllerFragment<MortgageLandingPresenter>(),
    MortgageLandingView {
    @Inject
    lateinit var presenter: MortgageLandingPresenter
    /**
     * Assigned only in showContent, and only while calraVexActivity is non-null.
     */
    private lateinit var adapter: MortgageOffersPagerAdapter

    private val bindingDelegate = ViewBindingDelegate<MortgageLandingBinding>(this)
    private var binding by bindingDelegate
    private val filterRadioGroup get() = binding.filters.radioGroup

    /**
     * Another value here makes showContent check that filter once the buttons exist, then reset to
     * PURCHASE.
     */
    private var selectedFilter: HomeLoansFilter = HomeLoansFilter.PURCHASE

    /**
     * When false, the next onFilterChecked skips presenter.onTabSelected and then sets the flag
     * back to true, so each false suppresses one report.
     */
    private var notifyPresenter = true

    /**
     * Show the user [MortgageLandingView] content.
     */
    private fun showContent() {
        binding.contentViewPager.visibility = View.VISIBLE
        binding.mortgageTabContainer.visibility = View.VISIBLE
        binding.badScoreView.visibility = View.GONE
        binding.nestedScrollView.visibility = View.GONE

        // Setup ViewPager
        calraVexActivity?.let { dest ->
            adapter = MortgageOffersPagerAdapter(dest, presenter.filters)
            binding.contentViewPager.adapter = adapter
        }
        // Swiping is off, so pages change only through filter checks.
        binding.contentViewPager.isUserInputEnabled = false

        // setOnCheckedChangeListener replaces the listener from bindRadioGroup, so checks now
        // reach onFilterChecked.
        bindCheckListener()
        // if user is selecting a mortgageTab viewPager is already showing purchase (default), else update accordingly
        if (selectedFilter != HomeLoansFilter.PURCHASE) {
            checkFilter(selectedFilter)
            // reset to the default filter
            selectedFilter = HomeLoansFilter.PURCHASE
        }
    }

    override fun showFilter(filter: HomeLoansFilter) {
        // Clicking the matching button checks it, which fires the group listener; hideLoading runs
        // after every child has been scanned.
        lifecycleScope.launch {
            filterRadioGroup.children.forEach { view ->
                if (view is RadioButton && view.text == getString(filter.displayStringResId)) {
                    view.performClick()
                }
            }
            hideLoading()
        }
    }

    override fun createPresenter() = presenter

    fun showFilter2(filter: HomeLoansFilter) {
        checkFilter(filter)
    }

    private fun checkFilter(filter: HomeLoansFilter) {
        val button = createFilterButton(getString(filter.displayStringResId))
        // Cleared before checking so the resulting onFilterChecked does not report the change as a
        // user tab selection.
        notifyPresenter = false
        button.isChecked = true
        scrollToButton(button)
    }

    override fun showFilterDialog() {
        binding.contentViewPager.visibility = View.GONE
        binding.mortgageTabContainer.visibility = View.GONE
        binding.badScoreView.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.VISIBLE

        // The presenter doubles as the footer click listener.
        binding.badScoreView.takeActionClickListener = presenter::onTakeAction
        binding.badScoreView.footerViewClickListener = presenter
    }

    private fun onFilterChecked(filter: HomeLoansFilter, id: Int) {
        // Read before the pager moves: for example, moving from page 1 to 0 reports
        // MortgageTab.values()[1] as the previous tab, or null if there is no such entry.
        val previousTab = MortgageTab.values().getOrNull(binding.contentViewPager.currentItem)
        // The page index equals the filter's position in presenter.filters; null filters fall back
        // to page 0.
        binding.contentViewPager.currentItem = presenter.filters?.indexOf(filter) ?: 0
        filterRadioGroup.findViewById<RadioButton>(id)?.let { scrollToButton(it) }
        if (notifyPresenter) {
            presenter.onTabSelected(filter.mortgageTab, previousTab)
        }
        notifyPresenter = true
    }

    private fun createFilterButton(text: String): RadioButton {
        // Inflating against the group supplies RadioGroup layout params without attaching; the
        // caller adds the button.
        return LayoutInflater.from(requireContext())
                .inflate(R.layout.item_filter_radio_button, filterRadioGroup, false)
            .apply {
                // A unique id lets the listeners find this button from the checked id; the tag
                // carries the display string they compare against filters.
                id = View.generateViewId()
                tag = text
                (this as RadioButton).text = text
            } as RadioButton
    }

    override fun hideProgress() {
        (requireActivity() as? MainActivity)?.onRefresh()
    }

    override fun showError(url: String) {
        calraVexActivity?.run {
            openWebActivity(url, null)
        }
    }

    override fun showMessage21(period: Int) {
        calraVexActivity?.handleClickTransunionDisclaimer(period)
    }

    override fun showOffers(filters: List<HomeLoansFilter>) {
        showContent()
        // Populate radio group buttons
        val buttons = filters.map { createFilterButton(getString(it.displayStringResId)) }
        // Buttons are added in filter order, so button order matches pager page order.
        buttons.forEach(filterRadioGroup::addView)
        // Select first filter
        filters.firstOrNull()?.let { filter ->
            filterRadioGroup.findViewWithTag<RadioButton>(getString(filter.displayStringResId))?.isChecked = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectMortgageLandingFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = MortgageLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons do not exist yet; this listener covers checks made before showOffers.
        bindRadioGroup()
    }

    override fun onVisibleToUser() {
        presenter.onVisibleToUser()
    }

    private fun bindRadioGroup() {
        filterRadioGroup.setOnCheckedChangeListener { _, id: Int ->
            presenter.filters?.find {
                // Matching is by tag, which createFilterButton sets to the same display string.
                filterRadioGroup.findViewById<RadioButton>(id).tag == getString(it.displayStringResId)
            }?.let {
                showFilter2(it)
            }
        }
    }

    private fun bindCheckListener() {
        filterRadioGroup.setOnCheckedChangeListener { _, id: Int ->
            presenter.filters?.find {
                getString(it.displayStringResId) == filterRadioGroup.findViewById<RadioButton>(id).tag
            }?.let {
                onFilterChecked(it, id)
            }
        }
    }

    private fun scrollToButton(button: RadioButton) {
        // Posted so that left and width are read after layout. For example, left 600, width 200
        // and screen width 1080 give x = 600 - 540 + 100 = 160.
        button.post {
            calraVexActivity?.displayMetrics()?.run {
                // Scroll so the button is centered on the screen
                val x = button.left - widthPixels / 2 + button.width / 2
                binding.mortgageTabContainer.smoothScrollTo(x, 0)
            }
        }
    }

    companion object {
        fun newInstance() = MortgageLandingFragment()
    }
}
