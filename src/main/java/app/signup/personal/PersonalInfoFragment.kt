/*
 * Shows a signup step where the user reviews and corrects their name, birthday, current address,
 * optional previous address and, after a failed match, a split SSN entry, and then submits them
 * through an injected presenter. onAttach injects the presenter and onCreateView inflates the
 * binding. onUserLoaded stores the user and then fills and wires the fields. onSignupNextAction
 * runs the presenter's checks and validateInputs before submitUserInfo builds the date and
 * addresses and calls submitPersonalInfo. The presenter reports back through the SignUpView
 * callbacks at the end, most of which hide the loading view that submitUserInfo shows.
 */
package app.signup.personal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.SignupSummaryBinding
import app.ui.base.LoadingView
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
import com.calravex.util.areAddressEqual
import com.calravex.util.getTrimmedText
import com.calravex.util.isExploreByTouchEnabled
import com.calravex.util.updateQuestionTextViewContentDescription
import com.calravex.util.extensions.addAfterTextChanged
import com.calravex.util.extensions.toContentDisplayedSpan
import java.util.Calendar
import javax.inject.Inject
import messages.ui.MessageView
import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class PersonalInfoFragment : SignupBaseFragment<SignUpView>(), SignUpView {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:SignupSummaryBinding

    /**
     * Assigned only in onUserLoaded. setupDateFields and populateAddresses read it, so they must
     * run after that assignment.
     */
    lateinit var user : User

    /**
     * Filled by activityComponent.inject in onAttach. createPresenter hands this same instance to
     * the base class.
     */
    @Inject
    lateinit var presenter: SignupSummaryPresenter

    /**
     * Checks the current address, that the current address question is answered
     * and, when shown, the previous address.
     */
    private fun validateInputs() : Boolean{

        // Checks run in order and return at the first failure, so later checks are skipped once
        // one fails.
        if(!presenter.validateAddress(binding.mailingInputText.getTrimmedText(), binding.zipCityStateView.zipcode, binding.zipCityStateView.city, binding.zipCityStateView.state))
            return false

        // NO_ID means neither Yes nor No is checked. This is reported as validation code 8.
        if(binding.currentAddressRadioGroup.checkedRadioButtonId == RadioGroup.NO_ID) {
            handleClientError(activityHost?.getErrorValidation(8, getString(R.string.validation_radiogroup_error)))
            return false
        }

        // Gated on PreviousMailingInputLayout's visibility, while submitUserInfo decides whether
        // to send a previous address from previousAddressGroup's visibility.
        if(binding.PreviousMailingInputLayout.isVisible && !presenter.validateAddress(binding.PreviousMailingInputText.getTrimmedText(), binding.previousZipCityStateView.zipcode, binding.previousZipCityStateView.city, binding.previousZipCityStateView.state))
            return false

        return true
    }

    /**
     * populateAddresses fills the address fields and inits the radiogroup behavior for current address.
     */
    private fun populateAddresses(){
        val auxUser = user

        // The first change only installs the listener that updates the address section
        binding.currentAddressRadioGroup.setOnCheckedChangeListener { _, _ ->
            binding.currentAddressRadioGroup.setOnCheckedChangeListener { group, checkedId -> updateAddressSectionVisibility(group, checkedId) }
        }


        val primaryAddress = auxUser.primaryAddress
        binding.mailingInputText.setText(primaryAddress?.street)
        binding.unitInputText.setText(primaryAddress?.unit)
        // Falls back to an empty string when there is no primary address or its zip is null. City
        // and state are not set here.
        binding.zipCityStateView.zipcode = primaryAddress?.zip ?: ""

        // A stored previous street selects No (not at current address), and anything else selects
        // Yes. Checking a button programmatically fires the group's first-stage listener, so these
        // checks only install the real listener and do not run updateAddressSectionVisibility.
        if(auxUser.secondaryAddress?.street != null){
            val secondaryAddress = auxUser.secondaryAddress
            binding.PreviousMailingInputText.setText(secondaryAddress?.street)
            binding.previousUnitInputText.setText(secondaryAddress?.unit)
            binding.previousZipCityStateView.zipcode = secondaryAddress?.zip ?: ""

            binding.currentAddressNoButton.isChecked = true
        }
        else
        {
            binding.currentAddressYesButton.isChecked = true
        }

    }

    /**
     * setupDateFields put the user name and birthday in the corresponding fields and also set automatic jump to next field on valid data in current one
     */
    private fun setupDateFields(){
        val authUser = user

        binding.firstNameInputText.setText(authUser.firstName)
        binding.lastNameInputText.setText(authUser.lastName)
        binding.dayInputText.setText(authUser.getBirthdayCalendarDate(Calendar.DAY_OF_MONTH))
        binding.monthInputText.setText(authUser.getBirthdayCalendarDate(Calendar.MONTH))
        binding.yearInputText.setText(authUser.getBirthdayCalendarDate(Calendar.YEAR))

        // The watchers are added after the setText calls above, so prefilled values do not trigger
        // focus jumps. Focus moves month, then day, then year, then mailing street, each jump
        // firing whenever the text length reaches exactly the given size, including after a delete
        // and retype.
        binding.monthInputText.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable) {

                if(s.length == 2)
                    binding.dayInputText.requestFocus()


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        binding.dayInputText.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable) {

                if(s.length == 2)
                    binding.yearInputText.requestFocus()


            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        binding.yearInputText.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                // The year field waits for four characters before jumping to the street field.
                if(s?.length == 4)
                    binding.mailingInputText.requestFocus()


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    private fun setupSsnFields(){

        binding.dobSectionTitle.text = getString(R.string.signup_dob_hint).toContentDisplayedSpan(requireContext())

        // Digits are split 3, then 2, then the rest. Filling the first two parts moves focus
        // forward automatically.
        binding.ssnInputFirstField.addAfterTextChanged {
            if(it.length == 3)
                binding.ssnInputSecondField.requestFocus()
        }

        binding.ssnInputSecondField.addAfterTextChanged {
            if(it.length == 2)
                binding.ssnInputThirdField.requestFocus()
        }

        //listener for keyboard action to move to next field
        binding.ssnInputThirdField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Next on the last SSN part sends focus up to first name, and returning true
                // consumes the action. Other actions return false so the default handling still
                // runs.
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.firstNameInputText.requestFocus()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }

    private fun setupToolbar(){
        // The cast throws if the host is not an AppCompatActivity. The null-aware calls below do
        // nothing when there is no support action bar.
        val  activity = requireActivity() as AppCompatActivity
        val actionBar = activity.supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.icon_close)
        actionBar?.setHomeActionContentDescription(activity.getString(R.string.desc_closebutton))

    }

    /**
     * Shows the previous address section unless the current address is confirmed.
     * @param group RadioGroup
     * @param checkedId id of the selected button
     */
    private fun updateAddressSectionVisibility(group: RadioGroup, checkedId: Int) {
        // Yes hides the previous address block and anchors the confirm button under the radio
        // group. Any other id shows the block and anchors the button under the previous zip view,
        // so the button never sits over hidden views.
        if (checkedId == binding.currentAddressYesButton.id) {
            binding.previousAddressGroup.visibility = View.GONE
            (binding.confirmButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.currentAddressRadioGroup.id
        } else {
            binding.previousAddressGroup.visibility = View.VISIBLE
            (binding.confirmButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.previousZipCityStateView.id

        }

        // The question's accessibility text is refreshed after every answer change.
        updateQuestionTextViewContentDescription(context, binding.questionsSectionTitle, binding.currentAddressRadioGroup)
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.

         * @return A new instance of fragment PersonalInfoFragment.
         */
        fun newInstance(): PersonalInfoFragment {
            return PersonalInfoFragment().apply {
                // An empty Bundle is attached, so arguments is never null.
                arguments = Bundle()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        var root: View

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SignupSummaryBinding.inflate(inflater, container,false)

        root = binding.root

        return root
    }

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach, so presenter is set before onCreateView and
        // later callbacks. The host must be a CalraVexActivity or the cast throws.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar value passed depends on whether the cash signup preference is set.
        val topColorId = if(CSPreferences.getCashSignup()) 6 else 5

        configureToolbar(view,topColorId, ContextCompat.getColor(requireActivity(), R.color.default_toolbar_background))
        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes every item from the menu, so the toolbar shows only the close icon.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home is the close icon set in setupToolbar. It finishes the whole activity, leaving the
        // signup flow instead of stepping back one screen.
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
            return true
        }



        return super.onOptionsItemSelected(item)
    }

    override fun getMessageView(): MessageView? {
        // Looked up in the activity's layout, not the fragment's. The nullable cast yields null
        // when the id is absent.
        return requireActivity().findViewById<View>(R.id.csAlert) as MessageView?
    }

    override fun getLoadingView(): LoadingView? {
        return requireActivity().findViewById<View>(R.id.csLoading) as LoadingView?
    }

    override fun setContentDescription() {
        super.setContentDescription()

        // With touch exploration on, floating hints are cleared and replaced with fixed content
        // descriptions, so the screen reader does not announce both.
        if(isExploreByTouchEnabled(activityHost)){
            binding.monthInputLayout.hint = null
            binding.dayInputLayout.hint = null
            binding.yearInputLayout.hint = null
            binding.monthInputLayout.contentDescription = getString(R.string.desc_month)
            binding.dayInputLayout.contentDescription = getString(R.string.desc_day)
            binding.yearInputLayout.contentDescription = getString(R.string.desc_year)
        }

        updateQuestionTextViewContentDescription(context, binding.questionsSectionTitle, binding.currentAddressRadioGroup)

        // Each option's description combines the question title with the option label, so a tapped
        // option is read together with its question.
        binding.currentAddressYesButton.contentDescription = getString(R.string.desc_question_optiontapped, binding.questionsSectionTitle.text, binding.currentAddressYesButton.text)
        binding.currentAddressNoButton.contentDescription = getString(R.string.desc_question_optiontapped, binding.questionsSectionTitle.text, binding.currentAddressNoButton.text)

    }

    override fun showServerError(error: ServerError) {
        hideLoading()
        // Server failures are reported under request code 9 with the default update-user message.
        activityHost?.showErrorMessage(error,getErrorRequest(9, getString(R.string.server_default_update_user)))
    }

    override fun onUserLoaded(authUser: User) {
        user = authUser

        // The file-not-match notice is shown and announced as soon as the user loads.
        binding.notificationView.showError(getString(R.string.signup_filenotmatch_error), "", false, R.drawable.ic_icon_error)
        AccesibilityHelper.announceForAccessibility(context,binding.notificationView.getNotificationAccessibilityText())


        // These run after user is assigned because each setup reads it. The confirm button goes
        // through presenter.confirmSummary rather than calling submitUserInfo directly.
        setupDateFields()

        populateAddresses()

        setupSsnFields()

        binding.confirmButton.setOnClickListener {
            presenter.confirmSummary()
        }
    }

    override fun createPresenter(): BasePresenter<*> = presenter

    private fun submitUserInfo(){

        val day = binding.dayInputText.getTrimmedText()
        val month = binding.monthInputText.getTrimmedText()
        // Single digit day and month get a leading zero
        val paddedDay = if (day.length == 1) "0$day" else day
        val paddedMonth = if (month.length == 1) "0$month" else month
        // For year "1990", month "3" and day "7", padding gives "1990-03-07". The year is used
        // exactly as typed, without padding.
        val date = binding.yearInputText.getTrimmedText() + "-" + paddedMonth + "-" + paddedDay
        val primaryAddress = Address().apply {
            this.street = binding.mailingInputText.getTrimmedText()
            this.unit = binding.unitInputText.getTrimmedText()
            this.zip = binding.zipCityStateView.zipcode
            this.city = binding.zipCityStateView.city
            this.state = binding.zipCityStateView.state
        }

        // A previous address is sent only while previousAddressGroup is visible, meaning the user
        // answered No. Otherwise it is null.
        val secondaryAddress =
                if(binding.previousAddressGroup.isVisible)
                    Address().apply {
                        this.street = binding.PreviousMailingInputText.getTrimmedText()
                        this.unit = binding.previousUnitInputText.getTrimmedText()
                        this.zip = binding.previousZipCityStateView.zipcode
                        this.city = binding.previousZipCityStateView.city
                        this.state = binding.previousZipCityStateView.state
                    }
                else null


        var ssn: String? = null

        // Identical current and previous addresses are rejected with code 11 before any loading is
        // shown or any request is made.
        if (secondaryAddress != null && areAddressEqual(primaryAddress, secondaryAddress)){
            handleClientError(activityHost?.getErrorValidation(11, getString(R.string.validation_same_address)))
            return
        }

        // ssn stays null unless the SSN section is visible. The three parts are joined with no
        // separators.
        if(binding.ssnInputLayout.isVisible)
            ssn = binding.ssnInputFirstField.getTrimmedText() + binding.ssnInputSecondField.getTrimmedText() + binding.ssnInputThirdField.getTrimmedText()

        // navigateToNextScreen, showServerError, showSignUpError and showFileNotMatchLastTryError
        // each hide this loading view.
        showLoading()

        // Along with the form data, the stored questions OTP value and the application's session
        // id are sent.
        presenter.submitPersonalInfo(binding.firstNameInputText.getTrimmedText(), binding.lastNameInputText.getTrimmedText(), date, primaryAddress, secondaryAddress, ssn, CSPreferences.getQuestionsTuOtp(), CalraVexApplication.getInstance().sessionId())
    }

    override fun onSignupNextAction() {
        // The && chain short-circuits. Names and date are checked using untrimmed text, then the
        // addresses are checked, and the SSN is checked only while its section is visible.
        if(presenter.validatePersonalInfo(binding.firstNameInputText.text.toString(), binding.lastNameInputText.text.toString(), binding.dayInputText.text.toString(), binding.monthInputText.text.toString(), binding.yearInputText.text.toString())
                && validateInputs()
                && (!binding.ssnInputLayout.isVisible || presenter.validateSsn(binding.ssnInputFirstField.getTrimmedText() + binding.ssnInputSecondField.getTrimmedText() + binding.ssnInputThirdField.getTrimmedText())))
            submitUserInfo()
    }

    override fun navigateToNextScreen(nextScreen: QuestionsNextScreen, questionsResponse: QuestionsResponse, addToBackStack: Boolean) {
        // The cast throws if activityHost is null or is not a SignUpFlowActivity.
        hideLoading()
        (activityHost as SignUpFlowActivity).navigateToNextScreen(nextScreen, questionsResponse, addToBackStack)
    }

    override fun showSignUpError() {
        // After a signup error, the flow's Next action is disabled.
        hideLoading()
        (activityHost as SignUpFlowActivity).setNextEnabled(false)
    }

    override fun showValidationError(code: Int, errorResId: Int) {
        // The code from the presenter is passed through together with the resolved message string.
        handleClientError(activityHost?.getErrorValidation(code, getString(errorResId)))
    }

    override fun showFileNotMatchLastTryError() {
        hideLoading()
        // Making the SSN section visible is what turns on the SSN check in onSignupNextAction and
        // the ssn argument in submitUserInfo. The scroll to the top brings the notice into view.
        binding.ssnInputLayout.visibility = View.VISIBLE
        binding.notificationView.showError(getString(R.string.signup_filenotmatch_lasttry_error), "", false, R.drawable.ic_icon_error)
        AccesibilityHelper.announceForAccessibility(context,binding.notificationView.getNotificationAccessibilityText())
        binding.scrollView.smoothScrollTo(0,0)
    }
}
