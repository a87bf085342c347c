/*
 * Collects home-insurance quote inputs (zip code, current carrier, property type, marital status
 * and a homeowner flag) and hands them to the presenter, which pushes values back through the view
 * callbacks. onViewCreated first copies the category from the arguments into the presenter, then
 * reads its titles. It then fills the three spinners from the enum lookup maps, selects the
 * defaults and wires the listeners, most of which only report analytics events. On submit, each
 * spinner's selected index is mapped back to the enum entry whose position equals it. Display and
 * submit both depend on spinner indices matching enum positions.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.HomeInsurancePropertyType
import com.calravex.ui.presenters.insurance.HomeInsuranceCarrier
import com.calravex.ui.presenters.insurance.HomeInsuranceCategory
import com.calravex.ui.presenters.insurance.HomeInsuranceMaritalStatus
import com.calravex.ui.presenters.insurance.HomeInsurancePresenter
import com.calravex.ui.presenters.insurance.HomeInsuranceView
import com.calravex.util.ifNotEmpty
import com.calravex.util.updateMargin
import app.binding.InsuranceFormHomeBinding

class HomeInsuranceFragment : InsuranceFragment<HomeInsurancePresenter>(), HomeInsuranceView {

    private lateinit var formBinding: InsuranceFormHomeBinding

    /**
     * associateBy returns an insertion-ordered map, so the keys reach the spinner in enum
     * declaration order; setSelection and onSubmitClicked use each entry's position, so that
     * position must equal its index in this list.
     */
    private val carriersByValue = HomeInsuranceCarrier.entries.associateBy { it.value }
    /**
     * Keyed by string resource id; onViewCreated turns the ids into labels.
     */
    private val propertyTypesByStringRes = HomeInsurancePropertyType.entries.associateBy { it.stringRes }
    private val maritalStatusesByValue = HomeInsuranceMaritalStatus.entries.associateBy { it.value }

    override fun getPageKey(): String = "Offers - Insurance - Auto"

    override fun getAnalyticsName(): String = "Offers - Home Insurance - Details"

    override fun getTitleResId(): Int = R.string.home_insurance_title

    /**
     * The presenter comes from the host activity's component, so the cast throws
     * ClassCastException unless the fragment is hosted by CalraVexActivity.
     */
    override fun createPresenter(): HomeInsurancePresenter {
        val component = (requireActivity() as CalraVexActivity).activityComponent
        return component.provideHomeInsurancePresenter()
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): ConstraintLayout {
        // Attaches the form directly into container; formBinding is lateinit, so every later
        // method that touches it needs this to have run first.
        formBinding = InsuranceFormHomeBinding.inflate(inflater, container, true)
        return formBinding.root
    }

    override fun clearResults() {
        formBinding.formZip.clearError()
    }

    override fun showProgress() {
        formBinding.formZip.showError()
    }

    override fun setLoading(isLoading: Boolean) {
        formBinding.checkHomeowner.isChecked = isLoading
        formBinding.checkHomeowner.jumpDrawablesToCurrentState()
    }

    override fun showEmptyState() {
        val activity = calraVexActivity
        // calraVexActivity can be null, for example while the fragment is detached; then the call
        // is skipped.
        if (activity != null) {
            activity.handleClickAdvertiserDisclosure()
        }
    }


    override fun showHomeMessage(zipCode: String) {
        formBinding.formZip.setFormData(zipCode)
    }

    override fun showCarrier(homeInsuranceCarrier: HomeInsuranceCarrier) {
        // Selects by the enum's position, not by its label in carriersByValue.
        formBinding.currentInsurerSpinner.spinner.setSelection(homeInsuranceCarrier.position)
    }

    override fun showPropertyType(homeInsurancePropertyType: HomeInsurancePropertyType) {
        formBinding.propertyTypeSpinner.spinner.setSelection(homeInsurancePropertyType.position)
    }

    override fun getTitle(): String {
        return getString(R.string.home_insurance_detail)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only newInstance sets arguments; with create() this is skipped. It must run before the
        // two title lines below, which read presenter.category.
        arguments?.ifNotEmpty {
            applyHomeInsuranceCategoryTab(this)
        }

        baseBinding.titleText.text = getString(presenter.category.topTitleResId)
        baseBinding.subtitleText.text = getString(presenter.category.subTitleResId)
        baseBinding.buttonUpdate.updateMargin(
            resources.getDimensionPixelSize(R.dimen.margin_large),
            48
        )

        formBinding.checkHomeowner.visibility = View.GONE

        // The keys are copied into a mutable list before being passed to setItems.
        formBinding.currentInsurerSpinner.spinner.setItems(carriersByValue.keys.toList().toMutableList())
        // Defaults are selected here, and the selection callbacks are attached only later in this
        // method.
        formBinding.currentInsurerSpinner.spinner.setSelection(DefaultCarrier.position, true)

        formBinding.propertyTypeSpinner.spinner.setItems(propertyTypesByStringRes.keys.toList().map {
            // Falls back to an empty label when no context is available, which keeps the item's
            // slot so indices still line up with positions.
            context?.getString(
                it
            ) ?: ""
        }.toMutableList())
        formBinding.propertyTypeSpinner.spinner.setSelection(DefaultPropertyType.position, true)
        // Touches report only analytics; the handler returns false, so the spinner still handles
        // the touch itself.
        formBinding.propertyTypeSpinner.spinner.setOnTouchListener { v, event ->
            onPropertyTypeTouched(
                v,
                event
            )
        }

        formBinding.maritalStatusSpinner.spinner.setItems(maritalStatusesByValue.keys.toList().toMutableList())
        formBinding.maritalStatusSpinner.spinner.setSelection(DefaultMaritalStatus.position, true)
        formBinding.maritalStatusSpinner.spinner.setOnTouchListener { v, event ->
            onMaritalStatusTouched(
                v,
                event
            )
        }

        baseBinding.buttonUpdate.setOnClickListener { onSubmitClicked(it) }
        // The homeowner box stays hidden, but its listener still reports any change to the
        // presenter.
        formBinding.checkHomeowner.setOnCheckedChangeListener { button, isChecked ->
            onHomeownerChecked(
                button,
                isChecked
            )
        }

        formBinding.currentInsurerSpinner.spinner.setSelectionCallbacks { index ->
            onCarrierSelected(index.toInt())
        }
        formBinding.propertyTypeSpinner.spinner.setSelectionCallbacks { index ->
            onPropertyTypeSelected(index.toInt())
        }

        formBinding.checkHomeowner.visibility = View.GONE
    }

    private fun applyHomeInsuranceCategoryTab(bundle: Bundle) {
        // A missing key leaves the presenter's category unchanged.
        val category =
            bundle.get("param_home_insurance_category_tab") ?: return

        // The stored value is matched by equality against each entry; a value that matches none
        // falls back to HomeOwners.
        presenter.category = HomeInsuranceCategory.entries
            .find { cat -> cat == category }
            ?: HomeInsuranceCategory.HomeOwners
    }


    /**
     * Each first call throws NoSuchElementException if no entry has the selected index as its
     * position, for example -1 when nothing is selected; with property type index 0 selected, the
     * entry whose position is 0 is sent.
     */
    private fun onSubmitClicked(view: View) {
        val zipCode = formBinding.formZip.text
        val carrier =
            HomeInsuranceCarrier.entries.first {
                formBinding.currentInsurerSpinner.spinner.selectedItemPosition == it.position
            }
        val isHomeowner = formBinding.checkHomeowner.isChecked
        val propertyType = HomeInsurancePropertyType.entries.first {
            formBinding.propertyTypeSpinner.spinner.selectedItemPosition == it.position
        }
        val maritalStatus =
            HomeInsuranceMaritalStatus.entries.first {
                formBinding.maritalStatusSpinner.spinner.selectedItemPosition == it.position
            }

        presenter.updateHomeInsurance(
            zipCode, carrier, isHomeowner, propertyType, maritalStatus
        )
    }


    private fun onCarrierSelected(index: Int) {
        presenter.trackInsurerNameSelected()
    }

    private fun onPropertyTypeSelected(index: Int) {
        presenter.trackPropertyTypeSelected()
    }

    private fun onPropertyTypeTouched(v: View, event: MotionEvent): Boolean {
        // Reporting only on ACTION_UP gives one event per tap instead of one for each down and
        // move event.
        if (event.action == MotionEvent.ACTION_UP) {
            presenter.trackClick("Property")
        }
        return false
    }

    private fun onMaritalStatusTouched(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            presenter.trackClick("Marital Status")
        }
        return false
    }

    private fun onHomeownerChecked(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.trackHomeownerSelected()
    }

    /**
     * Defaults selected when the form is first built.
     */
    companion object {
        private val DefaultCarrier = HomeInsuranceCarrier.OTHER
        private val DefaultPropertyType = HomeInsurancePropertyType.SINGLE_FAMILY
        private val DefaultMaritalStatus = HomeInsuranceMaritalStatus.SINGLE

        fun newInstance(homeInsuranceCategoryTab: HomeInsuranceCategory): HomeInsuranceFragment {
            return HomeInsuranceFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that applyHomeInsuranceCategoryTab reads, so the
                    // two strings must stay identical.
                    putSerializable("param_home_insurance_category_tab", homeInsuranceCategoryTab)
                }
            }
        }
        fun create(): HomeInsuranceFragment = HomeInsuranceFragment()

    }
}
