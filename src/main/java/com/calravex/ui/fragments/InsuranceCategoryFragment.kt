/*
 * Shows insurance categories as a row of radio-button filters above a pager whose swiping is
 * turned off, so only the checked filter chooses the page. The presenter, injected in onAttach
 * through the host activity's component, supplies categories through showCategories. That method
 * builds one button per category, installs the pager adapter, checks the first button, and only
 * then attaches the change listener. A checked button is matched to its category by comparing its
 * tag with each category's title string, and the click is reported to the presenter before the
 * pager moves.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import app.binding.HomeInsuranceCategoryBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.adapters.InsuranceCategoryAdapter
import com.calravex.ui.presenters.insurance.HomeInsuranceCategory
import com.calravex.ui.presenters.insurance.InsuranceCategoriesPresenter
import com.calravex.ui.presenters.insurance.InsuranceCategoriesView
import javax.inject.Inject

class InsuranceCategoryFragment : CalraVexViewControllerFragment<InsuranceCategoriesPresenter>(), InsuranceCategoriesView {
    
    @Inject lateinit var presenter: InsuranceCategoriesPresenter
    
    /**
     * This reads binding, so it can only be used after onCreateView has assigned it.
     */
    private val cardsFilterRadioGroup: RadioGroup
        get() = binding.filters.radioGroup
    
    private lateinit var binding : HomeInsuranceCategoryBinding
    
    override fun createPresenter(): InsuranceCategoriesPresenter = presenter
    
    private fun createFilterRadioButton(text: String): RadioButton {
        // The group is passed as parent so its layout params apply, but the button is not attached
        // yet; showCategories adds it.
        val radioButton =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.item_filter_radio_button,
                cardsFilterRadioGroup,
                false,
            ) as RadioButton
        radioButton.id = View.generateViewId()
        // The title stored as the tag is the key that findViewWithTag and onCategoryChecked later
        // use to find this button and its category.
        radioButton.tag = text
        radioButton.text = text
        return radioButton
    }
    
    override fun showCategories(items: List<*>) {
        // Items of any other type are dropped; if none remain, no buttons are added and nothing is
        // checked.
        val categories = items.filterIsInstance<HomeInsuranceCategory>()
        with(cardsFilterRadioGroup) {
            val categoryRadioButtons = categories.map { createFilterRadioButton(getString(it.titleResId)) }
            
            categoryRadioButtons.forEach { addView(it) }
        }
        
        // With swiping off, the page changes only through setCurrentItem in onCategoryChecked.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = InsuranceCategoryAdapter(requireActivity(), categories)
        
        // On the first call the listener is not attached yet, so checking this default button
        // neither tracks a click nor moves the pager.
        categories.firstOrNull()?.let { defaultCategory ->
            val defaultCategoryTitle = getString(defaultCategory.titleResId)
            val defaultCategoryCheckbox = cardsFilterRadioGroup.findViewWithTag<RadioButton>(defaultCategoryTitle)
            defaultCategoryCheckbox?.isChecked = true
        }
        cardsFilterRadioGroup.setOnCheckedChangeListener(::onCategoryChecked)
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val calraVexActivity = (activity as CalraVexActivity)
        
        // Fills the lateinit presenter, and reading it before this throws; the cast throws if the
        // host is not a CalraVexActivity.
        calraVexActivity.activityComponent.injectInsuranceCategoryFragment(this)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HomeInsuranceCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    // The checked button's tag holds the category title, which identifies the category
    private fun onCategoryChecked(group: RadioGroup, @IdRes checkedButtonId: Int) {
        // If no category title equals the checked button's tag, the method returns without
        // tracking or paging.
        val category = HomeInsuranceCategory.values().find { category ->
            val checkedButton = cardsFilterRadioGroup.findViewById<RadioButton>(checkedButtonId)
            checkedButton?.tag == getString(category.titleResId)
        } ?: return
        
        presenter.trackCategoryClick(category)
        // Only two pages are addressed: HomeOwners goes to page 0 and any other category to page
        // 1, so with the list [HomeOwners, X], checking X shows page 1.
        binding.pager.setCurrentItem(if (category == HomeInsuranceCategory.HomeOwners) 0 else 1)
    }
    
    
    companion object {
        fun newInstance(): InsuranceCategoryFragment{
            return InsuranceCategoryFragment()
        }
    }
}
