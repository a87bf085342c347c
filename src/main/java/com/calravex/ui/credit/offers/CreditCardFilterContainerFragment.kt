/*
 * Shows the credit card offer filters as a horizontal row of radio buttons and passes the chosen
 * filter to the embedded category fragment. The presenter loads the filters and calls back either
 * showFilters, which builds the buttons and checks the starting filter, or clearFilters, which
 * shows the fallback view. Each button carries its filter's display string as its tag, and that
 * tag is how a checked or scrolled-to button is matched back to a CreditCardFilter. User choices
 * go to the presenter's selectFilter, which answers through onFilterSelected. Buttons that scroll
 * into view are reported to the presenter as impressions.
 */
package com.calravex.ui.credit.offers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.binding.CreditCardFilterContainerBinding as FragmentCreditCardFilterContainerBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.fragments.CategoryCreditCardFilterFragment
import com.calravex.util.delegates.ViewBindingDelegate
import com.calravex.util.scroll.ViewVisibilityScrollListener
import com.calravex.util.scrollToChildViewWithDelay
import providers.StringProvider
import javax.inject.Inject

class CreditCardFilterContainerFragment : CalraVexViewControllerFragment<CreditCardFilterContainerPresenter>(),
    CreditCardFilterView {

    companion object {
        private const val PARAM_CREDIT_CARD_FILTER = "PARAM_CREDIT_CARD_FILTER"
        
        fun newInstance(filter: CreditCardFilter?): CreditCardFilterContainerFragment {
            // The filter is stored as a Serializable under PARAM_CREDIT_CARD_FILTER; a null filter
            // is allowed, and getSelectedFilter then reads null from the arguments.
            val args = bundleOf(PARAM_CREDIT_CARD_FILTER to filter)
            val fragment = CreditCardFilterContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var presenter: CreditCardFilterContainerPresenter
    @Inject lateinit var navigator: StringProvider

    private var binding: FragmentCreditCardFilterContainerBinding by ViewBindingDelegate(this)
    /**
     * Built at most once per view by attachScrollListener and reset in onDestroyView, so a
     * recreated view gets a listener bound to its own scroll view.
     */
    private var scrollListener: ViewVisibilityScrollListener? = null

    override fun getContainerName(): String = "Offers - Credit Card - Categories"

    override fun createPresenter(): CreditCardFilterContainerPresenter = presenter

    /**
     * Injection fills presenter before createPresenter hands it to the base class, so it must run
     * on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectOffersComponent(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreditCardFilterContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so the old scroll view no longer calls into a destroyed binding.
        binding.offersTabCCFilters.setOnScrollChangeListener(null)

        scrollListener = null
    }

    /**
     * A filter saved in profile settings wins over the argument; for example, with nothing saved
     * and an argument filter, the argument is returned.
     */
    override fun getSelectedFilter(): CreditCardFilter? = presenter.getSavedFilter().takeIf { it != null }
        ?: arguments?.let { BundleCompat.getSerializable(it, PARAM_CREDIT_CARD_FILTER, CreditCardFilter::class.java) }

    override fun showFilters(filters: List<CreditCardFilter>, selectedFilter: CreditCardFilter) {
       // Each button's tag is its label text, which is how later lookups map a button to a filter.
       val radioButtons = filters.map {
            createRadioButton(getString(it.displayStringResId))
        }
        radioButtons.forEach { binding.filters.radioGroup.addView(it) }

        // The listener is installed before the starting button is checked, so checking it goes
        // through presenter.selectFilter and applies the filter. This also clears the saved
        // filter, so later calls to getSelectedFilter fall back to the argument.
        setupFilterListener()

        val selectedView = binding.filters.radioGroup.findViewWithTag<View>(
            getString(selectedFilter.displayStringResId)
        )
        binding.filters.radioGroup.findViewWithTag<RadioButton>(getString(selectedFilter.displayStringResId))
            ?.isChecked = true
        selectedView?.let {
            binding.offersTabCCFilters.scrollToChildViewWithDelay(it)
        }

        attachScrollListener()
    }

    override fun onFilterSelected(
        filter: CreditCardFilter,
        position: Int
    ) {
        val categoryCreditCardFilterFragment =
            binding.fragmentContainer.getFragment<CategoryCreditCardFilterFragment>()
        categoryCreditCardFilterFragment.applyFilter(filter)
    }

    override fun onResume() {
        super.onResume()

        // Re-selects on each resume; if the presenter has not loaded the filters yet, selectFilter
        // returns without doing anything.
        getSelectedFilter()?.let { presenter.selectFilter(it) }
    }

    override fun clearFilters() {
        // Shows the fallback and hides both the filter row and the content.
        binding.elegantFallback.isVisible = true
        binding.fragmentContainer.isVisible = false
        binding.offersTabCCFilters.isVisible = false
        hideLoading()
    }

    private fun setupFilterListener() {
        binding.filters.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            CreditCardFilter.entries.find {
                // Finds the enum entry whose localized label equals the checked button's tag; if
                // none matches, nothing is selected.
                group.findViewById<RadioButton>(checkedId).tag == getString(it.displayStringResId)
            }?.let(presenter::selectFilter)
        }

        presenter.clearSavedFilter()
    }

    private fun createRadioButton(text: String): RadioButton =
        LayoutInflater.from(requireContext())
            .inflate(R.layout.item_filter_radio_button, binding.filters.radioGroup, false)
                .apply {
                // A generated id gives each inflated button its own id, so checkedId and the
                // scroll listener's viewId can tell the buttons apart.
                id = View.generateViewId()
                tag = text
            }.let { it as RadioButton }.apply {
                setText(text)
            }

    private fun attachScrollListener() {
        // Made only once per view, so repeated showFilters calls reuse the same listener.
        if (scrollListener == null) scrollListener =
            binding.offersTabCCFilters.createScrollListener { viewId ->
                if (isFragmentNotUsable()) return@createScrollListener
                // The scroll listener's view id is mapped back to a filter by its tag, the same
                // way as for checked buttons.
                CreditCardFilter.entries.firstOrNull {
                    binding
                        .filters
                        .radioGroup
                        .findViewById<RadioButton>(viewId)
                        .tag == getString(it.displayStringResId)
                }?.let(presenter::trackFilterImpression)
            }
        binding.offersTabCCFilters.setOnScrollChangeListener(scrollListener)
    }

    private fun HorizontalScrollView.createScrollListener(onScrolledTo: (Int) -> Unit) =
        ViewVisibilityScrollListener(this, onScrolledTo)
}
