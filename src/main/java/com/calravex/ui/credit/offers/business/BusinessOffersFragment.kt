/*
 * Hosts the business offers page, where one radio button is built per filter given to showFilters
 * and the first button is checked. Selections the user makes are reported to the presenter. When
 * the presenter calls back onFilterSelected, the filter and module position are broadcast locally
 * under BUSINESS_FILTER_CHANGED. Buttons and filters are matched by comparing each button's tag
 * with the filter's display string, so filters sharing a label resolve to the first enum entry.
 * The presenter is injected in onAttach and returned from createPresenter.
 */
package com.calravex.ui.credit.offers.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.OffersBusinessContainerBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.domain.offers.getBusinessFilters.BusinessCardFilter
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import javax.inject.Inject

class BusinessOffersFragment : CalraVexViewControllerFragment<BusinessContainerPresenter>(), BusinessCardFilterView, BusinessFiltersSource {

    @Inject lateinit var presenter: BusinessContainerPresenter
    private lateinit var binding: OffersBusinessContainerBinding

    /**
     * Usable only after onCreateView sets binding, because binding is lateinit.
     */
    private val cardsFilterRadioGroup: RadioGroup get() = binding.filters.radioGroup

    /**
     * A null list gives an empty result, and null entries are skipped.
     */
    override fun getCategories(): List<BusinessCardFilter> = presenter.filters?.filterNotNull() ?: emptyList()

    override fun createPresenter(): BusinessContainerPresenter {
        return presenter
    }

    override val pageName = "Offers - Business"
    override fun getContainerName(): String = pageName

    /**
     * Injection needs the hosting activity's component, so the host must be a
     * CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.injectBenefitsComponent(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OffersBusinessContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRadioListener()
    }

    /**
     * Passes the filter whose label matches the checked button's tag to the presenter.
     */
    private fun bindRadioListener() {
        // Runs on every checked change, including the programmatic check in showFilters. A tag
        // that matches no filter is ignored.
        cardsFilterRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkTag = group.findViewById<RadioButton>(checkedId)?.tag
            BusinessCardFilter.entries.firstOrNull { getString(it.displayStringResId) == checkTag }
                ?.let { presenter.trackFilterSelected(it) }
        }
    }

    override fun onFilterSelected(filter: BusinessCardFilter, pageCardCounter: Int) {
        val intent = Intent("BUSINESS_FILTER_CHANGED").apply {
            putExtra("filter_checked", filter)
            putExtra("Module Position", pageCardCounter)
        }
        // No broadcast is sent while the fragment has no context.
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    override fun showFilters(filters: List<BusinessCardFilter>) {
        val radioButtons = filters.map { createFilterButton(getString(it.displayStringResId)) }
        // Buttons are appended to any children the group already has.
        radioButtons.forEach { cardsFilterRadioGroup.addView(it) }
        filters.firstOrNull()?.let {
            // Found by tag because createFilterButton stores the label as the tag.
            cardsFilterRadioGroup.findViewWithTag<RadioButton>(getString(it.displayStringResId))?.isChecked =
                true
        }
    }

    private fun createFilterButton(name: String): RadioButton {
        val button = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_filter_radio_button, cardsFilterRadioGroup, false) as RadioButton
        // A generated id gives each button its own checkedId, which the listener's findViewById
        // needs.
        button.id = View.generateViewId()
        button.tag = name
        button.text = name
        return button
    }

    companion object Factory {
        fun create(): BusinessOffersFragment = BusinessOffersFragment()
    }
}
