/*
 * Collects the signup address step: phone number, street, unit and zip/city/state, plus a
 * previous-address section that is shown whenever the Yes option of the current-address radio
 * group is not checked. The presenter drives the form through the SignupStepAddressView callbacks,
 * which prefill fields, check options, toggle loading and report errors. The base fragment's next
 * action reads every field back into presenter.changeAddress. Checking a radio option from code
 * fires the same listener as a tap, so presenter calls that check an option also toggle the
 * previous-address section. The injected presenter gets init in onCreate and is returned from
 * createPresenter.
 */
package com.calravex.ui.signup.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.Address
import com.calravex.util.updateQuestionTextViewContentDescription
import app.binding.SignupAddressBinding
import javax.inject.Inject

class SignupStepAddressFragment : SignupBaseFragment<SignupStepAddressPresenter>(), SignupStepAddressView {

    override val pageName: String
        get() = "Signup - Address"
    override fun isContainerFragment(): Boolean = false

    companion object {
        fun newInstance() = SignupStepAddressFragment()
    }

    @Inject
    lateinit var presenter: SignupStepAddressPresenter

    /**
     * Non-null view of _binding that throws once onDestroyView has cleared the backing field, so
     * every view callback below must only run between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: SignupAddressBinding? = null

    /**
     * Injection runs before super.onAttach so the lateinit presenter is set before onCreate calls
     * init on it. Reading the presenter before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectAddress(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SignupAddressBinding.inflate(inflater, container, false)
        val view = binding.root
        configureToolbar(view, 3, ContextCompat.getColor(requireActivity(), R.color.default_toolbar_background))
        showUpButton()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activityHost?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRadioGroupListener()
        binding.nextButton.setOnClickListener(::onActionClicked)
    }

    private fun setupRadioGroupListener() {
        binding.currentAddressRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onAddressOptionChanged(group, checkedId)
        }
    }

    /**
     * Any id other than the Yes button, including -1 when the group is cleared, shows the
     * previous-address section. The question's accessibility description is refreshed on every
     * change so it matches the current choice.
     */
    private fun onAddressOptionChanged(group: RadioGroup, selectedOptionId: Int) {
        if (selectedOptionId == binding.currentAddressYesButton.id) {
            binding.previousAddressLayout.visibility = View.GONE
        } else {
            binding.previousAddressLayout.visibility = View.VISIBLE
        }

        updateQuestionTextViewContentDescription(context, binding.currentAddressQuestionTextView, binding.currentAddressRadioGroup)
    }

    private fun onActionClicked(view: View) {
        onSignupNextSelected()
    }

    override fun isRefreshAvailable() = true
    /**
     * Reads every field as it stands now. The previous-address values are always sent, and the
     * visibility flag tells the presenter whether they apply. checkedRadioButtonId is -1 if
     * neither option is checked.
     */
    override fun onSignupNextAction() {
        presenter.changeAddress(binding.phoneNumberEditText.text.toString(),
            binding.addressEditText.text.toString(),
            binding.unitEditText.text.toString(),
            binding.zipCityStateView.zipcode,
            binding.zipCityStateView.city,
            binding.zipCityStateView.state,
            binding.currentAddressRadioGroup.checkedRadioButtonId,
            binding.previousAddressLayout.isVisible,
            binding.addressPreviousEditText.text.toString(),
            binding.unitPreviousEditText.text.toString(),
            binding.previousZipCityStateView.zipcode,
            binding.previousZipCityStateView.city,
            binding.previousZipCityStateView.state)
    }

    override fun setLoading(value: Boolean) {
        if (value) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Checking Yes fires the radio listener, which hides the previous-address section.
     */
    override fun showAddressForm() {
        binding.currentAddressYesButton.isChecked = true
    }

    /**
     * Only the phone number layout, field and hint are hidden; the address fields stay visible.
     */
    override fun hideAddressForm() {
        binding.phoneNumberLayout.visibility = View.GONE
        binding.phoneNumberEditText.visibility = View.GONE
        binding.phoneNumberBottomHintText.visibility = View.GONE
    }

    /**
     * Fills the previous-address fields and checks No, which reveals them through the radio
     * listener. Only zipcode is assigned on the zip view, and a null zip becomes an empty string.
     */
    override fun showVerifiedAddress(secondaryAddress: Address) {
        binding.addressPreviousEditText.setText(secondaryAddress.street)
        binding.unitPreviousEditText.setText(secondaryAddress.unit)
        binding.previousZipCityStateView.zipcode = secondaryAddress.zip ?: ""
        binding.currentAddressNoButton.isChecked = true
    }

    /**
     * Prefills the current-address fields the same way, turning a null zip into an empty string,
     * and leaves the radio selection untouched.
     */
    override fun showAddressSuggestion(address: Address) {
        binding.addressEditText.setText(address.street)
        binding.unitEditText.setText(address.unit)
        binding.zipCityStateView.zipcode = address.zip ?: ""
    }

    /**
     * Reuses the funnel-step header as the error headline and makes it visible if it was hidden.
     */
    override fun showErrorMessage(headLine: String) {
        binding.headerFunnelStep.apply {
            visibility = View.VISIBLE
            text = headLine
        }
    }

    override fun showError(error: DomainError) {
        hideLoading()
        activityHost?.showMessage(error.errorMessage)
    }

    override fun onSaveSuccess() {
        hideLoading()
        backPressedListener?.onResult(true)
    }

    override fun createPresenter(): SignupStepAddressPresenter = presenter

    /**
     * Each option's description is formatted from the question text plus that option's label, so a
     * screen reader announces both together.
     */
    override fun setContentDescription() {
        updateQuestionTextViewContentDescription(context, binding.currentAddressQuestionTextView, binding.currentAddressRadioGroup)
        binding.currentAddressYesButton.contentDescription = getString(R.string.desc_question_optiontapped, binding.currentAddressQuestionTextView.text, binding.currentAddressYesButton.text)
        binding.currentAddressNoButton.contentDescription = getString(R.string.desc_question_optiontapped, binding.currentAddressQuestionTextView.text, binding.currentAddressNoButton.text)
    }
}
