/*
 * Fragment for the signup summary step, where the user reviews and corrects name, birth date,
 * current and previous address and, in some cases, a social security number before resubmitting.
 * The presenter drives it: it passes the user to showUserSummary, which fills the form and wires
 * the continue button to the presenter, then calls submitSummary, which validates and sends the
 * profile. After each submit it calls back one result method. The field user must be set before
 * any populate method runs. The visibility of the SSN section and of the previous address group
 * decides what is validated and sent.
 */
package com.calravex.ui.signup.summary

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.ui.signup.main.QuestionsNextScreen
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.util.AccesibilityHelper
import com.calravex.util.CSPreferences
import com.calravex.util.Util
import com.calravex.util.areAddressEqual
import com.calravex.util.extensions.addAfterTextChanged
import com.calravex.util.extensions.toContentDisplayedSpan
import com.calravex.util.getDeviceId
import com.calravex.util.getTrimmedText
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.binding.SignupSummaryBinding as SignupStepSummaryBinding
import app.ui.base.LoadingView
import messages.ui.MessageView as AlertView
import java.util.Calendar
import javax.inject.Inject

class SignupStepSummaryFragment : SignupBaseFragment<SignupSummaryPresenter>(), SignupSummaryView {
    /**
     * Injected in onAttach. It must be set before createPresenter or any view callback reads it.
     */
    @Inject lateinit var presenter: SignupSummaryPresenter
    /**
     * Set only by showUserSummary. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var user: User
    lateinit var binding: SignupStepSummaryBinding
    /**
     * Throws if the fragment is detached or the host is not a CalraVexActivity.
     */
    private val creditActivity: CalraVexActivity
        get() = requireActivity() as CalraVexActivity

    companion object Factory {
        fun newInstance(): SignupStepSummaryFragment {
            // Empty arguments: the screen takes all its data from the presenter.
            val args = Bundle()

            val fragment = SignupStepSummaryFragment().apply { arguments = args }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs right after attach, so the presenter exists before onCreateView and
        // onViewCreated.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SignupStepSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar step value is 6 when getCashSignup is true and 5 otherwise.
        this.configureToolbar(view, if (CSPreferences.getCashSignup()) 6 else 5,
                ContextCompat.getColor(requireActivity(), R.color.default_toolbar_background))

        setupActionBar()
    }

    override fun showUserSummary(updatedUser: User) {
        this.user = updatedUser

        // The form opens with this error notification already shown, and its text is read out to
        // accessibility services.
        binding.notificationView.showError(getString(R.string.signup_filenotmatch_error),
                icon = R.drawable.ic_icon_error)
        AccesibilityHelper.announceForAccessibility(context, binding.notificationView.getNotificationAccessibilityText())

        // populateAddressFields checks a radio button, which fires bindAddressTypeListener and
        // sets whether the previous address group shows.
        populateNameAndDob()
        populateAddressFields()
        setupSsnFields()
        binding.continueButton.setOnClickListener(::onContinueClicked)
    }

    override fun showServerError(error: ServerError) {
        hideLoading()
        // Hides the spinner first so the error is not covered; 9 is the error code passed with
        // this request.
        creditActivity.showErrorMessage(error, getErrorRequest(9, getString(R.string.server_default_update_user)))
    }

    override fun submitSummary() {
        // Validate profile fields, return if error
        if (!presenter.validateProfileFields(binding.firstNameInputText.text.toString(),
                 binding.lastNameInputText.text.toString(),
                 binding.dayInputText.text.toString(),
                 binding.monthInputText.text.toString(),
                 binding.yearInputText.text.toString())) return

        // Stops at the first failing check; validateAddresses reports its own errors.
        if (!validateAddresses()) return

        // SSN is checked only while its section is shown, as the three parts joined: "123" + "45"
        // + "6789" gives "123456789".
        if (binding.ssnSection.visibility == View.VISIBLE) {
            val ssnFirst = binding.ssnInputFirstField.getTrimmedText()
            val ssnSecond = binding.ssnInputSecondField.getTrimmedText()
            val ssnThird = binding.ssnInputThirdField.getTrimmedText()
            val ssn = ssnFirst + ssnSecond + ssnThird

            if (!presenter.validateSsnFields(ssn)) return
        }

        var day = binding.dayInputText.getTrimmedText()
        var month = binding.monthInputText.getTrimmedText()
        // Pads day and month to two digits: day "7", month "3", year "1990" give dob "1990-03-07".
        // The year is used as typed.
        if (day.length == 1) day = "0$day"
        if (month.length == 1) month = "0$month"
        val firstName = binding.firstNameInputText.getTrimmedText()
        val lastName = binding.lastNameInputText.getTrimmedText()
        val dob = "${binding.yearInputText.getTrimmedText()}-$month-$day"

        // Street and unit come from the text fields; zip, city and state come from the combined
        // zip view.
        val primaryAddress = Address().apply {
            street = binding.mailingInputText.getTrimmedText()
            unit = binding.unitInputText.getTrimmedText()
            zip = binding.zipCityStateView.zipcode
            city = binding.zipCityStateView.city
            state = binding.zipCityStateView.state
        }

        // Stays null when the user chose no previous address, so none is sent.
        var secondaryAddress: Address? = null
        if (binding.previousAddressGroup.visibility == View.VISIBLE) {
            secondaryAddress = Address().apply {
                street = binding.PreviousMailingInputText.getTrimmedText()
                unit = binding.previousUnitInputText.getTrimmedText()
                zip = binding.previousZipCityStateView.zipcode
                city = binding.previousZipCityStateView.city
                state = binding.previousZipCityStateView.state
            }

            // The previous address may not equal the current one; 10 is the error code for this
            // case.
            if (areAddressEqual(primaryAddress, secondaryAddress)) {
                handleClientError(creditActivity.getErrorValidation(
                        10,
                        getString(R.string.validation_same_address)
                ))
                return
            }
        }

        // If SSN is visible, we are submitting it
        var ssnString: String? = null
        // Reads the same three fields again; ssnString stays null while the section is hidden.
        if (binding.ssnSection.visibility == View.VISIBLE) {
            val ssnFirst = binding.ssnInputFirstField.getTrimmedText()
            val ssnSecond = binding.ssnInputSecondField.getTrimmedText()
            val ssnThird = binding.ssnInputThirdField.getTrimmedText()
            ssnString = ssnFirst + ssnSecond + ssnThird
        }

        // Every result callback here (server error, next screen, final attempt, submitted) calls
        // hideLoading, so the spinner clears on each outcome.
        showLoading()
        presenter.updateProfile(firstName, lastName, dob, primaryAddress, secondaryAddress, ssnString,
                CSPreferences.getQuestionsTuOtp(), getDeviceId(requireContext()))
    }

    override fun showNextScreen(nextScreen: QuestionsNextScreen, questionsResponse: QuestionsResponse,
                                isLastQuestion: Boolean) {
        // Requires the host to be a SignUpFlowActivity; otherwise the cast throws.
        hideLoading()
        (creditActivity as SignUpFlowActivity).navigateToNextScreen(nextScreen, questionsResponse, isLastQuestion)
    }

    override fun showFinalAttemptError() {
        hideLoading()
        // Let the user know to enter SSN
        binding.ssnSection.visibility = View.VISIBLE

        binding.notificationView.showError(getString(R.string.signup_filenotmatch_lasttry_error), icon = R.drawable.ic_icon_error)
        AccesibilityHelper.announceForAccessibility(context, binding.notificationView.getNotificationAccessibilityText())

        // Scrolls to the top so the new notification and the SSN section are in view.
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onSummarySubmitted() {
        hideLoading()
        (creditActivity as SignUpFlowActivity).routeByUserStatus(false)
    }

    /**
     * Loading and message views belong to the host activity's layout, not this fragment's.
     */
    override fun getLoadingView() = creditActivity.findViewById(R.id.csLoading) as LoadingView

    override fun getMessageView() = creditActivity.findViewById(R.id.csAlert) as AlertView

    override fun showValidationError(errorCode: Int, messageResId: Int) {
        handleClientError(creditActivity.getErrorValidation(errorCode, getString(messageResId)))
    }

    /** @return true if all address fields are valid */
    private fun validateAddresses(): Boolean {
        // Checks run in order: current address fields, then that an address type is chosen, then
        // the previous address fields if they are shown.
        val validation = presenter.validateAddressFields(
                binding.mailingInputText.getTrimmedText(),
                binding.zipCityStateView.zipcode,
                binding.zipCityStateView.city,
                binding.zipCityStateView.state
        )
        if (!validation) return false

        // Check address radio buttons next
        if (binding.addressTypeRadioGroup.checkedRadioButtonId == -1) {
            // checkedRadioButtonId is -1 when no option is checked; 6 is the error code for that
            // case.
            handleClientError(creditActivity.getErrorValidation(
                    6,
                    getString(R.string.validation_radiogroup_error)
            ))
            return false
        }

        // If previous address is displayed, also validate those fields
        if (binding.PreviousMailingInputLayout.visibility == View.VISIBLE) {
            val validationPrevious = presenter.validateAddressFields(
                    binding.PreviousMailingInputText.getTrimmedText(),
                    binding.previousZipCityStateView.zipcode,
                    binding.previousZipCityStateView.city,
                    binding.previousZipCityStateView.state
            )
            if (!validationPrevious) return false
        }

        return true
    }

    private fun setupActionBar() {
        // The up indicator becomes a close icon; onOptionsItemSelected finishes the activity when
        // it is tapped.
        requireActivity().run {
            (this as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_close)
            supportActionBar?.setHomeActionContentDescription(getString(R.string.desc_closebutton))
        }
    }

    /** Pre-populate the address fields, if the data is known */
    private fun populateAddressFields() {
        // The listener is set before the radio buttons are checked below, so that check fires it
        // and applies the right layout.
        binding.addressTypeRadioGroup.setOnCheckedChangeListener(::bindAddressTypeListener)

        // Prepopulate Residence Address
        val primaryAddress = user.primaryAddress!!
        // primaryAddress must be non-null, or the !! above throws. The zip view gets only the zip;
        // city and state are not set here.
        binding.mailingInputText.setText(primaryAddress.street)
        binding.unitInputText.setText(primaryAddress.unit)
        binding.zipCityStateView.zipcode = primaryAddress.zip ?: ""

        // A previous address is filled in only when its street is non-null; otherwise the "no
        // previous address" option is checked.
        if (user.secondaryAddress?.street != null) {
            // Prepopulate Previous Address
            val secondaryAddress = user.secondaryAddress
            binding.PreviousMailingInputText.setText(secondaryAddress!!.street)
            binding.previousUnitInputText.setText(secondaryAddress.unit)
            binding.previousZipCityStateView.zipcode = secondaryAddress.zip ?: ""

            binding.previousAddressRadio.isChecked = true
        } else {
            binding.noPreviousAddressRadio.isChecked = true
        }
    }

    /** Prepopulate the name and DOB fields, if the data is known */
    private fun populateNameAndDob() {
        // Month, day and year come from the user's birthday through getBirthdayCalendarDate.
        binding.run {
            firstNameInputText.setText(user.firstName)
            lastNameInputText.setText(user.lastName)
            dayInputText.setText(user.getBirthdayCalendarDate(Calendar.DAY_OF_MONTH))
            monthInputText.setText(user.getBirthdayCalendarDate(Calendar.MONTH))
            yearInputText.setText(user.getBirthdayCalendarDate(Calendar.YEAR))
        }
        // Auto-advance follows the order month, day, year: two digits move to day, two more to
        // year, and four year digits move to the mailing street.
        binding.monthInputText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 2) binding.dayInputText.requestFocus()
            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.dayInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.length == 2) binding.yearInputText.requestFocus()
            }
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.yearInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { if (it.length == 4) binding.mailingInputText.requestFocus() }
            }
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setupSsnFields() {
        // Sets the birth date hint text here, along with the SSN wiring.
        binding.dobHintText.text = getString(R.string.signup_dob_hint).toContentDisplayedSpan(requireContext())

        // Set listeners for moving to next field
        binding.ssnInputFirstField.addAfterTextChanged {
            // The SSN is split 3-2-4; each full part moves focus to the next field.
            if (it.length == 3) binding.ssnInputSecondField.requestFocus()
        }
        binding.ssnInputSecondField.addAfterTextChanged {
            if (it.length == 2) binding.ssnInputThirdField.requestFocus()
        }
        // The last part has no length listener; the keyboard action moves focus instead.
        binding.ssnInputThirdField.setOnEditorActionListener(::onSsnEditorAction)
    }

    /** Handle the keyboard's next action in the last SSN field */
    private fun onSsnEditorAction(v: TextView, actionId: Int, event: KeyEvent?) = when (actionId) {
        // Next from the last SSN field goes back to first name. Returning true consumes the
        // action; false leaves other actions to the default handling.
        EditorInfo.IME_ACTION_NEXT -> {
            binding.firstNameInputText.requestFocus()
            true
        }
        else -> false
    }

    /**
     * The presenter decides what continue does; the fragment only forwards the click.
     */
    private fun onContinueClicked(v: View) = presenter.onConfirmButtonClicked()

    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        android.R.id.home -> {
            // The close button finishes the whole activity rather than going back one step.
            requireActivity()?.finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every menu item, so this screen shows none.
        menu.clear()
    }

    override fun createPresenter(): BasePresenter<*> = presenter

    override fun setContentDescription() {
        super.setContentDescription()

        // Set each option's content description to include question and answer
        if (Util.isExploreByTouchEnabled(creditActivity)) {
            // With touch exploration on, hints are cleared and replaced by content descriptions
            // naming each field.
            binding.monthInputLayout.hint = null
            binding.dayInputLayout.hint = null
            binding.yearInputLayout.hint = null

            binding.monthInputLayout.contentDescription = getString(R.string.desc_month)
            binding.dayInputLayout.contentDescription = getString(R.string.desc_day)
            binding.yearInputLayout.contentDescription = getString(R.string.desc_year)
        }
        Util.updateQuestionTextViewContentDescription(context, binding.questionTextView, binding.addressTypeRadioGroup)
        // Each radio option's description joins the question text with that option's label.
        binding.noPreviousAddressRadio.contentDescription = getString(
                R.string.desc_question_optiontapped,
                binding.questionTextView.text,
                binding.noPreviousAddressRadio.text
        )
        binding.previousAddressRadio.contentDescription = getString(
                R.string.desc_question_optiontapped, binding.questionTextView.text, binding.previousAddressRadio.text
        )
    }

    /** Called when the user selects an answer for their address type */
    private fun bindAddressTypeListener(group: RadioGroup, checkedId: Int) {
        // Every checkedId other than the "no previous address" option shows the previous fields,
        // including -1 when the check is cleared.
        run {
            // If the user does not have a previous address, then hide the previous address fields and update the
            // continue button constraints
            if (checkedId == binding.noPreviousAddressRadio.id) {
                binding.previousAddressGroup.visibility = View.GONE
                (binding.continueButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.addressTypeRadioGroup.id
            } else {
                binding.previousAddressGroup.visibility = View.VISIBLE
                (binding.continueButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.previousZipCityStateView.id
            }

            // Refreshed on every change so the spoken question reflects the current selection.
            Util.updateQuestionTextViewContentDescription(context, binding.questionTextView, binding.addressTypeRadioGroup)
        }
    }
}
