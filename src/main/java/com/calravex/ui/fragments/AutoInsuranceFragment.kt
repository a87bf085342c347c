/*
 * Shows an auto insurance form with a ZIP code field, a carrier spinner and three checkboxes, and
 * links it to an AutoInsurancePresenter. The presenter fills the form through the
 * AutoInsuranceView callbacks below. The checkbox and spinner listeners only send presenter
 * tracking calls. Pressing the update button reads the whole form at once and hands it to
 * presenter.onUpdate. formBinding is set in inflateContent, so that call must happen before any
 * member that touches the form.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.InsuranceFormAutoBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.ui.presenters.insurance.AutoInsuranceCarrier
import com.calravex.ui.presenters.insurance.AutoInsurancePresenter
import com.calravex.ui.presenters.insurance.AutoInsuranceView

class AutoInsuranceFragment : InsuranceFragment<AutoInsurancePresenter>(), AutoInsuranceView {
    private lateinit var formBinding: InsuranceFormAutoBinding
    /**
     * Carriers are keyed by their value in declaration order, because associateBy keeps insertion
     * order. If two carriers shared a value, only the later one would remain.
     */
    private val carriersByValue: Map<String, AutoInsuranceCarrier> =
        AutoInsuranceCarrier.values().asList().associateBy { it.value }

    override fun getTitleResId(): Int = R.string.auto_insurance_title
    override fun getTitle(): String = getString(R.string.auto_insurance_detail)
    override fun getPageKey(): String = "Offers - Insurance - Auto"
    override fun getAnalyticsName(): String = "Offers - Auto Insurance - Details"

    /**
     * Precondition: the host must be a CalraVexActivity, otherwise this cast throws
     * ClassCastException.
     */
    override fun createPresenter(): AutoInsurancePresenter =
        (requireActivity() as CalraVexActivity).activityComponent.provideAutoInsurancePresenter()

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): ConstraintLayout {
        // attachToParent is true, so the form is added to container here. Assigning formBinding
        // before returning makes it ready for onViewCreated.
        formBinding = InsuranceFormAutoBinding.inflate(inflater, container, true)
        return formBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list holds the carrier values in map order, with the not-insured label added at the
        // end. With three carriers it has four entries, and index 3 is the not-insured entry.
        val carriers = ArrayList(carriersByValue.keys)
        carriers.add(getString(R.string.not_currently_insured))
        formBinding.carrierSpinner.spinner.setItems(carriers)
        // Preselect the trailing "not currently insured" entry
        formBinding.carrierSpinner.spinner.setSelection(carriers.size - 1, true)
        baseBinding.buttonUpdate.setOnClickListener(this::onUpdateClicked)
        formBinding.homeownerCheckbox.setOnCheckedChangeListener(this::onCheckboxOneChanged)
        formBinding.multipleVehiclesCheckbox.setOnCheckedChangeListener(this::onCheckboxTwoChanged)
        formBinding.goodDriverCheckbox.setOnCheckedChangeListener(this::onCheckboxThreeChanged)
        formBinding.carrierSpinner.spinner.setSelectionCallbacks { onSpinnerItemSelected(it) }
    }

    override fun showAutoMessage(zipCode: String) {
        formBinding.zipCodeField.setFormData(zipCode)
    }

    override fun setLoading(loading: Boolean) {
        formBinding.formGroup.visibility = View.VISIBLE
        baseBinding.buttonUpdate.visibility = View.VISIBLE
        baseBinding.insuranceLayoutContainer.visibility = View.VISIBLE
    }

    override fun clearResults() {
        formBinding.zipCodeField.clearError()
    }

    override fun showEmptyState() {
        calraVexActivity?.handleClickAdvertiserDisclosure()
    }

    override fun showError() {
        formBinding.zipCodeField.showError()
    }

    override fun showCarrier(autoInsuranceCarrier: AutoInsuranceCarrier) {
        // For the shown label to match the carrier, the carrier's position must equal its index in
        // the list built in onViewCreated.
        formBinding.carrierSpinner.spinner.setSelection(autoInsuranceCarrier.position)
    }

    override fun checkMultipleVehicles() {
        // Setting isChecked after onViewCreated fires this box's tracking listener if the state
        // changes. jumpDrawablesToCurrentState skips the check animation.
        formBinding.multipleVehiclesCheckbox.isChecked = true
        formBinding.multipleVehiclesCheckbox.jumpDrawablesToCurrentState()
    }

    override fun checkHomeowner() {
        formBinding.homeownerCheckbox.isChecked = true
        formBinding.homeownerCheckbox.jumpDrawablesToCurrentState()
    }

    override fun showProgress() {
        formBinding.goodDriverCheckbox.isChecked = true
        formBinding.goodDriverCheckbox.jumpDrawablesToCurrentState()
    }

    /**
     * Only the click is reported here, because onUpdateClicked reads the checked state itself.
     */
    private fun onCheckboxOneChanged(v: CompoundButton, checked: Boolean) {
        presenter.trackHomeownerClick()
    }

    private fun onCheckboxTwoChanged(v: CompoundButton, checked: Boolean) {
        presenter.trackMultipleVehiclesClick()
    }

    private fun onCheckboxThreeChanged(v: CompoundButton, checked: Boolean) {
        presenter.trackGoodDriverClick()
    }

    private fun onUpdateClicked(v: View) {
        // The carrier is the one whose position equals the selected index. If none matches, null
        // is passed, for example the not-insured entry at index 3 when no carrier uses position 3.
        presenter.onUpdate(
            formBinding.zipCodeField.text, AutoInsuranceCarrier.values()
                .firstOrNull { formBinding.carrierSpinner.spinner.selectedItemPosition == it.position },
            formBinding.goodDriverCheckbox.isChecked, formBinding.multipleVehiclesCheckbox.isChecked, formBinding.homeownerCheckbox.isChecked
        )
    }

    private fun onSpinnerItemSelected(position: Int) {
        presenter.trackInsurerNameClick()
    }

    companion object {
        /**
         * The fragment takes no arguments bundle.
         */
        fun newInstance() = AutoInsuranceFragment()
    }
}
