/*
 * Shows an auto-insurance pre-fill screen in which the address and phone appear either as
 * read-only text or as editable inline forms, driven by a presenter that pushes values and state
 * back through the view interface. Tapping an edit icon asks the presenter to start an edit, and
 * the presenter's showSuccess and showEmailError calls flip the address and phone sections between
 * text and form. While either form is open, the two bottom buttons act as Update and Cancel.
 * Otherwise they continue with or without pre-fill, using the InsuranceItem that newInstance
 * stored in the arguments.
 */
package com.calravex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.AutoInsurancePrefillBinding
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.presenters.autoinsuranceprefill.AutoInsurancePrefillPresenter
import com.calravex.ui.presenters.autoinsuranceprefill.AutoInsurancePrefillView
import com.calravex.util.CustomTabsManager
import com.calravex.util.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class AutoInsurancePrefillFragment :
    CalraVexViewControllerFragment<AutoInsurancePrefillPresenter>(),
    AutoInsurancePrefillView {

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: AutoInsurancePrefillBinding

    /**
     * The cast requires the host activity to be a CalraVexActivity. Any other host throws a
     * ClassCastException.
     */
    override fun createPresenter(): AutoInsurancePrefillPresenter =
        (requireActivity() as CalraVexActivity).activityComponent.provideAutoInsurancePrefillPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AutoInsurancePrefillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // If calraVexActivity is null, the tap does nothing.
            val activity = calraVexActivity
            activity?.onBackPressed()
        }
        binding.imageEditAddress.setSafeOnClickListener {
            presenter.prefillAddress()
        }
        binding.imageEditPhone.setSafeOnClickListener {
            presenter.prefillContact()
        }
        binding.buttonContinue.setSafeOnClickListener {
            // Each field's value is sent only when that field is visible and is null otherwise,
            // which tells the presenter which section was edited. For example, a hidden street
            // field yields a null first argument.
            if (binding.groupAddressForm.isVisible || binding.formPhone.isVisible) {
                presenter.onFieldsUpdated(
                    if (binding.formStreet.isVisible) binding.formStreet.text else null,
                    if (binding.formUnit.isVisible) binding.formUnit.text else null,
                    if (binding.formCity.isVisible) binding.formCity.text else null,
                    if (binding.formState.isVisible) binding.formState.addressState else null,
                    if (binding.formZip.isVisible) binding.formZip.text else null,
                    if (binding.formPhone.isVisible) binding.formPhone.phone else null
                )
            } else {
                // The item is the one newInstance put in the arguments. If the fragment was
                // created some other way, the !! throws.
                presenter.onContinue(arguments?.getParcelable<InsuranceItem>(ITEM)!!)
            }
        }
        binding.buttonSkipPrefill.setSafeOnClickListener {
            // With a form open, this button acts as Cancel: showNameError closes the form and
            // clears its errors instead of leaving the screen.
            if (binding.groupAddressForm.isVisible || binding.formPhone.isVisible) {
                showNameError()
            } else {
                presenter.onSkipPrefill(arguments?.getParcelable<InsuranceItem>(ITEM)!!)
            }
        }
    }

    override fun showProgress() {
        // Puts the zip field into its error state.
        binding.formZip.showError()
    }

    override fun hideProgress() {
        binding.formState.showError()
    }

    override fun setFirstName(zip: String) {
        binding.formZip.setFormData(zip)
    }

    override fun setLastName(address: String) {
        binding.textAddress.text = address
    }

    override fun setEmail(email: String) {
        binding.textEmail.text = email
    }

    override fun setPhone(name: String) {
        binding.textName.text = name
    }

    override fun setDateOfBirth(dob: String) {
        binding.textDob.text = dob
    }

    override fun setAddress(phone: String) {
        // If either form is open, the value goes to the phone form field so it can be edited. With
        // both forms closed, it goes to the read-only phone text.
        if (isManualFormVisible()) {
            binding.formPhone.setFormData(phone)
        } else {
            binding.textPhone.text = phone
        }
    }

    override fun setSsn(street: String) {
        binding.formStreet.setFormData(street)
    }

    override fun setCity(city: String) {
        binding.formCity.setFormData(city)
    }

    override fun setState(state: String) {
        binding.formState.setFormData(state)
    }

    override fun setZip(unit: String) {
        binding.formUnit.setFormData(unit)
    }

    override fun showSuccess() {
        // Flipping isGone on both views swaps which of them is shown. The flips must come before
        // the update helpers, because those read the new visibility to choose the button labels
        // and icons.
        binding.groupAddressForm.isGone = !binding.groupAddressForm.isGone
        binding.textAddress.isGone = !binding.textAddress.isGone
        updateCancelButtonText()
        updateContinueButtonText()
        updateAgreementVisibility()
        toggleAddressEditIcon()
    }

    override fun showCityFieldError() {
        binding.formCity.showError()
    }

    override fun showStateError() {
        binding.formStreet.showError()
    }

    override fun showCityError() {
        binding.formPhone.showError()
    }

    override fun showEmailError() {
        // Performs the same swap as showSuccess, but for the phone text and the phone form.
        binding.textPhone.isGone = !binding.textPhone.isGone
        binding.formPhone.isGone = !binding.formPhone.isGone
        updateCancelButtonText()
        updateContinueButtonText()
        updateAgreementVisibility()
        toggleEditPhoneIcon()
    }

    override fun showNameError() {
        // The toggles run only for forms that are visible, so each open form closes and closed
        // ones stay closed. Calling a toggle on a closed form would open it.
        if (binding.groupAddressForm.isVisible) {
            showSuccess()
        }
        if (binding.formPhone.isVisible) {
            showEmailError()
        }
        // Clearing runs on all five fields whether or not they were open, so no error state
        // carries over to the next edit.
        binding.formStreet.clearError()
        binding.formCity.clearError()
        binding.formState.clearError()
        binding.formZip.clearError()
        binding.formPhone.clearError()
    }

    override fun showPrefillMessage(url: String) {
        CustomTabsManager.openTab(requireContext(), url, "Offers - Insurance - Pre-Fill - Form")
    }

    override fun showDatePicker() {
        binding.textPhone.setText(R.string.add_phone_number)
    }

    /**
     * True while the address form or the phone form is shown.
     */
    private fun isManualFormVisible() =
        binding.groupAddressForm.isVisible || binding.formPhone.isVisible

    private fun updateCancelButtonText() {
        // With a form open, the label reads Cancel. With both closed, it reads continue without
        // pre-filling.
        binding.buttonSkipPrefill.setText(
            if (isManualFormVisible()) R.string.cancel else R.string.continue_without_pre_filling
        )
    }

    private fun updateContinueButtonText() {
        // With a form open, the label reads Update. With both closed, it reads Continue, matching
        // the two branches of the click handler.
        binding.buttonContinue.setText(
            if (isManualFormVisible()) R.string.update else R.string.common_continue
        )
    }

    private fun updateAgreementVisibility() {
        // The agreement text is shown only while both forms are closed.
        binding.textAgreement.isVisible = !isManualFormVisible()
    }

    private fun toggleAddressEditIcon() {
        // The address edit icon is hidden while the address form is open and reappears when the
        // form closes.
        binding.imageEditAddress.isVisible = !binding.groupAddressForm.isVisible
    }

    private fun toggleEditPhoneIcon() {
        // The phone edit icon follows the phone form's visibility in the same way.
        binding.imageEditPhone.isVisible = !binding.formPhone.isVisible
    }

    companion object FACTORY {

        private const val ITEM = "item"

        /**
         * Stores the item under ITEM so the button handlers can read it back from the arguments.
         */
        fun newInstance(insuranceItem: InsuranceItem) =
            AutoInsurancePrefillFragment().apply {
                arguments = bundleOf(
                    ITEM to insuranceItem
                )
            }
    }
}
