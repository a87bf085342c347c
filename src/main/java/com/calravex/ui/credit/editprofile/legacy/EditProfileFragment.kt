/*
 * Edits one section of the signed-in user's profile, chosen by an integer mode: 0 is name and
 * birthday, 1 is email, 2 is address and home-owner status, 3 is annual income and 4 is phone.
 * onViewCreated reads the mode from the arguments or the saved state and fills and shows only that
 * section's fields. The save menu item runs validateInputs and then showPasswordDialog, which asks
 * for a password only for modes 0 and 1 before calling the matching submit method. Most server
 * replies end in handleUpdateResult, which hides the loading view and goes back on success. The
 * fragment keeps shared state in editMode, verifyPassword, annualIncome, incomeEdited and
 * birthdayCalendar.
 */
package com.calravex.ui.credit.editprofile.legacy

import brinotia.AddressUnsuccessfulDialog
import brinotia.AddressUpdateSuccessDialog
import brinotia.SimilarAddressDialog
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.binding.EditProfileBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.views.CSAlert
import com.calravex.ui.views.CSLoading
import com.calravex.util.CSPreferences
import com.calravex.util.dateToCalendar
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.isValidEmail
import com.calravex.util.isValidPhone
import com.calravex.util.toDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.toTitleCase
import com.calravex.util.tryParseInt
import messages.ui.MessageView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

class EditProfileFragment : CalraVexViewControllerFragment<LegacyEditProfilePresenter>(), LegacyEditProfileView {

    /**
     * Filled in onAttach before super.onAttach runs, and createPresenter hands back this same
     * instance rather than building a new one.
     */
    @Inject lateinit var presenter: LegacyEditProfilePresenter

    /**
     * Stays 0 until onViewCreated reads the real mode, and validateInputs, handleUpdateResult and
     * getContainerName all branch on it.
     */
    private var editMode = 0
    @Inject lateinit var restClient: HTTPRestClient
    /**
     * Filled in the same order as statesFullNamesList, so spinner position i is turned into a
     * state code by reading index i here.
     */
    private var stateCodes: ArrayList<String>? = null
    lateinit var statesFullNamesList: ArrayList<String>
    lateinit var statesBundle: Bundle
    private var zipWatcher: ZipCodeWatcher? = null
    lateinit var birthdayCalendar: Calendar
    /**
     * Holds whole dollars and is kept in step with the income field by incomeWatcher while the
     * user types.
     */
    var annualIncome = 0
    /**
     * Becomes true the first time incomeWatcher accepts a value, and the mode 3 checks in
     * validateInputs run only when it is true.
     */
    private var incomeEdited = false
    /**
     * Set only by the password dialog's confirm button, so it is filled for modes 0 and 1 only,
     * and submitEmailUpdate asserts that it is there.
     */
    private var verifyPassword: String? = null
    lateinit var binding: EditProfileBinding

    /**
     * The focus listener in populateIncomeField also fires this watcher: writing the raw number
     * goes through the parse branch and sets incomeEdited, and dollar-format text only changes
     * annualIncome if tryParseInt accepts it.
     */
    private val incomeWatcher: TextWatcher = object : TextWatcher {
        private var previousText: String? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Clearing the field writes "0" back, and that write runs this watcher again, which
            // then parses "0" in the second branch.
            if (s.toString() == "") {
                incomeEdited = true
                annualIncome = 0
                binding.incomeEditText.setText("0")
            } else if (tryParseInt(s.toString())) {
                incomeEdited = true
                annualIncome = Integer.parseInt(s.toString())
            }
        }
    }

    /**
     * Sends only the home-owner status first, and sends the address only after the server accepts
     * that status, so the loading view stays shown across both calls.
     */
    private fun submitHomeOwnerStatus() {
        val newUser = UpdateUserRequest()
        // Positions must follow the order used in populateAddressFields: for example, position 1
        // becomes "RENTER". Any other position leaves homeOwnerStatus unset.
        when (binding.rentOwnSpinner.selectedItemPosition) {
            0 -> newUser.homeOwnerStatus = "HOMEOWNER"
            1 -> newUser.homeOwnerStatus = "RENTER"
            2 -> newUser.homeOwnerStatus = "NOT_OWNER_OR_RENTER"
        }
        getLoadingView()?.setLoadingVisible(true)
        restClient.updateActiveUser(newUser) { _, e ->
            if (e != null) {
                handleUpdateResult(e)
                newUser.clear()
                return@updateActiveUser
            }
            val address = with (Address()) {
                street = binding.streetEditText.text.toString()
                unit = binding.unitEditText.text.toString()
                city = binding.cityEditText.text.toString()
                // Turns the spinner position into a code by index into the list built alongside
                // the state names in loadStatesList.
                state = stateCodes!![binding.stateSpinner.selectedItemPosition]
                zip = binding.zipCodeEditText.text.toString()
                this
            }
            presenter.updateAddress(address)
            newUser.clear()
        }
    }

    /**
     * The screen shows MM/dd/yyyy, but submitNameAndBirthday sends the same calendar to the server
     * as yyyy-MM-dd.
     */
    private fun updateBirthDateText() {
        binding.birthdayEditText.setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(birthdayCalendar.time))
    }

    private fun submitEmailUpdate() {
        getLoadingView()?.setLoadingVisible(true)
        restClient.updateUserEmail(
            binding.mailEditText.text.toString(),
            verifyPassword!!
        ) { _, e -> handleUpdateResult(e) }
    }

    private fun submitAnnualIncome() {
        getLoadingView()?.setLoadingVisible(true)
        restClient.updateAnnualIncome(
            annualIncome,
            IncomeSource.PROFILE
        ) { _, e ->
            // The flag is set only once the server has accepted the income.
            if (e == null) CSPreferences.setHasUpdatedIncome(true)
            handleUpdateResult(e)
        }
    }

    /**
     * Starts from the request built by getUpdateUserRequestFromUser, then replaces the names and
     * birth date and adds the password from the dialog.
     */
    private fun submitNameAndBirthday() {
        val update = restClient.getUpdateUserRequestFromUser(0)
        update.verifyPassword = verifyPassword
        update.firstName = binding.firstNameEditText.text.toString()
        update.lastName = binding.lastNameEditText.text.toString()
        update.birthDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birthdayCalendar.time)
        submitUserUpdate(update)
    }

    private fun submitPhoneNumber() {
        getLoadingView()?.setLoadingVisible(true)
        restClient.updatePhoneNumber(
            binding.phoneEditText.text.toString()
        ) { _, e -> handleUpdateResult(e) }
    }

    /**
     * Sections 2, 3 and 4 are sent at once. Sections 0 and 1 first show a password prompt that can
     * only be closed with its buttons, because setCancelable(false) is set. Any other section
     * number still shows the prompt, but confirming it sends nothing.
     */
    private fun showPasswordDialog(whichSection: Int) {
        when (whichSection) {
            2 -> submitHomeOwnerStatus()
            3 -> submitAnnualIncome()
            4 -> submitPhoneNumber()
            else -> {
                val dialogView = LayoutInflater.from(calraVexActivity).inflate(R.layout.dialog_password, null)
                val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                dialogBuilder.setView(dialogView)
                val userInput = dialogView.findViewById<EditText>(R.id.userInput)
                dialogBuilder.setCancelable(false)
                    .setNegativeButton(getResources().getText(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getResources().getText(R.string.confirm)) { _, _ ->
                        verifyPassword = userInput.text.toString()
                        when (whichSection) {
                            0 -> submitNameAndBirthday()
                            1 -> submitEmailUpdate()
                        }
                    }
                val dialog = dialogBuilder.create()
                dialog.show()
                AnalyticsManager.trackPopUpView("Enter PW to Update Profile", "Not Applicable")
            }
        }
    }

    // Returns true if valid
    private fun validateInputs(): Boolean {
        when (editMode) {
            0 -> {
                if (binding.firstNameEditText.text.isEmpty()) {
                    handleClientError(getErrorValidation(6, getString(R.string.validation_firstname_error_msg)))
                    return false
                }
                if (binding.lastNameEditText.text.isEmpty()) {
                    handleClientError(getErrorValidation(7, getString(R.string.validation_lastname_error_msg)))
                    return false
                }
                // Rejects a birthday after the current moment. The date picker already caps its
                // choice at today, so this acts as a second guard.
                if (birthdayCalendar.time.after(Calendar.getInstance().time)) {
                    handleClientError(getErrorValidation(2, getString(R.string.validation_date_error_msg)))
                    return false
                }
            }
            1 -> if (!isValidEmail(binding.mailEditText.text)) {
                handleClientError(getErrorValidation(3, getString(R.string.validation_email_error_msg)))
                return false
            }
            2 -> {
                if (binding.streetEditText.text.isEmpty()) {
                    handleClientError(getErrorValidation(0, getString(R.string.validation_address_error)))
                    return false
                }
                // Counts characters only: for example, "9021" fails here, while any text of five
                // or more characters passes on to the city check.
                if (binding.zipCodeEditText.text.length < 5) {
                    handleClientError(getErrorValidation(10, getString(R.string.validation_zip_error)))
                    return false
                }
                if (binding.cityEditText.text.isEmpty()) {
                    handleClientError(getErrorValidation(1, getString(R.string.validation_city_error)))
                    return false
                }
                // Catches INVALID_POSITION (-1), which the spinner keeps when
                // populateAddressFields found no match for the stored state code.
                if (binding.stateSpinner.selectedItemPosition < 0) {
                    handleClientError(getErrorValidation(9, getString(R.string.validation_state_error)))
                    return false
                }
            }
            3 -> {
                // if user did edit income field, display error if income is in < 0
                if (incomeEdited && annualIncome < 0) {
                    handleClientError(getString(R.string.annual_income_zero))
                    return false
                }
                if (incomeEdited && !tryParseInt(binding.incomeEditText.text.toString()) &&
                    binding.incomeEditText.text.toString() != toDollarFormat(annualIncome)) {
                    handleClientError(getErrorValidation(16, getString(R.string.income_error_msg)))
                    return false
                }
            }
            4 -> if (!isValidPhone(binding.phoneEditText.text)) {
                val error = getErrorValidation(18, getString(R.string.validation_phone_number_msg))
                handleClientError(error)
                return false
            }
        }
        return true
    }

    /**
     * Clears the request only after the reply has been handled, so clear runs on both success and
     * failure.
     */
    private fun submitUserUpdate(user: UpdateUserRequest) {
        getLoadingView()?.setLoadingVisible(true)
        restClient.updateUser(user) { _, e ->
            handleUpdateResult(e)
            user.clear()
        }
    }

    /**
     * Assumes the host is an AppCompatActivity, and the cast fails at once otherwise.
     * setHasOptionsMenu turns on the menu callbacks further down.
     */
    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowHomeEnabled(true)
        setHasOptionsMenu(true)
    }

    /**
     * Hides the host's bottom navigation while this screen shows, and refreshActivityOnDestroy
     * shows it again.
     */
    private fun refreshParentActivityOnResume() {
        if (calraVexActivity is MainActivity) {
            (calraVexActivity as MainActivity).hideNavigation()
        }
        if (calraVexActivity is WelriTixActivity) {
            (calraVexActivity as WelriTixActivity).hideBottomNav()
        }
    }

    /**
     * Sorts the state names without regard to case, then reads each name's code from the same
     * bundle in that sorted order, which keeps the two lists in step.
     */
    private fun loadStatesList() {
        statesBundle = getResourcesExtras(requireActivity().resources, R.xml.stateslist)
        val keys = statesBundle.keySet()
        statesFullNamesList = ArrayList(keys)
        Collections.sort(statesFullNamesList, java.lang.String.CASE_INSENSITIVE_ORDER)
        stateCodes = ArrayList()
        for (fullName in statesFullNamesList) {
            val stateCodeObj = statesBundle[fullName]
            if (stateCodeObj != null) {
                val stateCode = stateCodeObj.toString()
                stateCodes!!.add(stateCode)
            }
        }
    }

    private fun populateAddressFields() {
        binding.addressLayout.visibility = View.VISIBLE
        val currentUser: User = restClient.currentUser!!
        val primaryAddress: Address? = currentUser.primaryAddress
        // With no primary address, each field gets null and the state lookup below gives -1.
        binding.streetEditText.setText(primaryAddress?.street)
        binding.unitEditText.setText(primaryAddress?.unit)
        binding.cityEditText.setText(primaryAddress?.city.toTitleCase())

        // Set up the state spinner
        loadStatesList()

        // Clear current content
        val stateSpinAdapter: ArrayAdapter<String> = ArrayAdapter(requireActivity(), R.layout.simple_spinner_item_leftpaddingalign, ArrayList<String>())
        stateSpinAdapter.clear()
        stateSpinAdapter.addAll(statesFullNamesList)
        stateSpinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = stateSpinAdapter

        // Select the state
        val state: Int = stateCodes!!.indexOf(primaryAddress?.state)
        binding.stateSpinner.setSelection(state)
        val rentOwnAdapter: ArrayAdapter<String> = ArrayAdapter(
            requireActivity(),
            R.layout.simple_spinner_item_leftpaddingalign,
            resources.getStringArray(R.array.rent_own_options)
        )
        rentOwnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.rentOwnSpinner.setAdapter(rentOwnAdapter)
        // A status not listed here leaves the spinner at whatever position it starts with.
        when (currentUser.homeOwnerStatus) {
            "HOMEOWNER" -> binding.rentOwnSpinner.setSelection(0)
            "RENTER" -> binding.rentOwnSpinner.setSelection(1)
            "NOT_OWNER_OR_RENTER" -> binding.rentOwnSpinner.setSelection(2)
        }

        // Set the zip code watcher
        zipWatcher = ZipCodeWatcher(binding.cityEditText.id, binding.stateSpinner.id)
        binding.zipCodeEditText.addTextChangedListener(zipWatcher)

        // Because the watcher is already attached, this setText runs it. A stored zip of five or
        // more characters starts a lookup that may overwrite the city set above, and a shorter or
        // empty zip clears that city.
        binding.zipCodeEditText.setText(primaryAddress?.zip)
    }

    private fun populateEmailField() {
        binding.mailLayout.visibility = View.VISIBLE
        binding.mailEditText.setText(CalraVexApplication.getPreferences().email)
    }

    private fun populateIncomeField() {
        binding.incomeLayout.visibility = View.VISIBLE
        // Leaves annualIncome at its current value when there is no user, and uses 0 when the user
        // has no income.
        if (restClient.currentUser != null) {
            annualIncome = restClient.currentUser?.annualIncome?.toInt() ?: 0
        }
        binding.incomeEditText.setText(toDollarFormat(annualIncome))
        // The focus listener shows the current value of annualIncome, including later edits.
        binding.incomeEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.incomeEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                binding.incomeEditText.setText(annualIncome.toString())
            } else {
                binding.incomeEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                binding.incomeEditText.setText(toDollarFormat(annualIncome))
            }
        }
        binding.incomeEditText.addTextChangedListener(incomeWatcher)
    }

    /**
     * This is the only place birthdayCalendar is set, so it exists only in mode 0, which is the
     * only mode whose validation and submit code read it.
     */
    private fun populateNameFields() {
        val user = restClient.currentUser
        binding.nameLayout.visibility = View.VISIBLE
        binding.firstNameEditText.setText(user!!.firstName)
        binding.lastNameEditText.setText(user.lastName)
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        binding.birthdayEditText.setText(dateFormat.format(user.birthDate))

        birthdayCalendar = user.birthDate.dateToCalendar()
        // Changes the shared calendar in place, so a later save and the next time the picker opens
        // both use the picked date.
        val dpd = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            birthdayCalendar.set(Calendar.YEAR, year)
            birthdayCalendar.set(Calendar.MONTH, month)
            birthdayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateBirthDateText()
        }
        context?.let { ctx ->
            binding.birthdayEditText.setOnClickListener {
                val datePickerDialog = DatePickerDialog(
                    ctx, dpd, birthdayCalendar[Calendar.YEAR],
                    birthdayCalendar[Calendar.MONTH], birthdayCalendar[Calendar.DAY_OF_MONTH]
                )
                datePickerDialog.datePicker.layoutMode = 1
                // Caps the picker at the current moment, so future birthdays cannot be picked.
                datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
                datePickerDialog.show()
            }
        }
    }

    private fun populatePhoneField() {
        val phoneNumber = if (restClient.currentUser != null) {
            restClient.currentUser!!.contactPhoneNumber
        } else {
            ""
        }
        binding.phoneLayout.visibility = View.VISIBLE
        binding.phoneEditText.setText(phoneNumber)
    }

    /**
     * Hides the keyboard only after validation passes, so on an error the keyboard stays up for
     * correcting the field.
     */
    private fun saveChanges() {
        if (validateInputs()) {
            hideKeyboard()
            showPasswordDialog(editMode)
        }
    }

    /**
     * Hides the loading view before the usability check, so the spinner goes away even after the
     * fragment is detached.
     */
    private fun handleUpdateResult(e: ServerError?) {
        getLoadingView()?.setLoadingVisible(false)
        if (isFragmentNotUsable()) return
        if (e != null) {
            calraVexActivity?.showErrorMessage(e, getErrorRequest(9, getString(R.string.server_default_update_user)))
        } else {
            // Stores the new email locally only after the server accepts it, because
            // populateEmailField reads the email from these preferences.
            if (editMode == 1) {
                CalraVexApplication.getPreferences().email = binding.mailEditText.text.toString()
            }
            calraVexActivity?.onBackPressed()
        }
    }

    private fun refreshActivityOnDestroy() {
        if (calraVexActivity is MainActivity) {
            (calraVexActivity as MainActivity).showBottomNavigation()
        }
        if (calraVexActivity is WelriTixActivity) {
            (calraVexActivity as WelriTixActivity).showBottomNav()
        }
    }

    override fun getLoadingView(): LoadingView? {
        return calraVexActivity?.findViewById<CSLoading>(R.id.csLoading)
    }

    /**
     * Sends the address itself. On success it reuses handleUpdateResult(null) to hide the loading
     * view and go back. On error it shows the server message and stays on the screen.
     */
    override fun showAddress(userAddress: Address) {
        getLoadingView()?.setLoadingVisible(true)
        restClient.updateAddress(userAddress, null, false, false) { _, e ->
            if (e != null) {
                if (isFragmentNotUsable()) return@updateAddress
                (requireActivity() as CalraVexActivity).showErrorMessage(
                    e,
                    getErrorRequest(9, getString(R.string.server_default_update_user))
                )
                getLoadingView()?.setLoadingVisible(false)
            } else {
                handleUpdateResult(null)
            }
        }
    }

    override fun showServerError(e: ServerError?) {
        getLoadingView()?.setLoadingVisible(false)
        calraVexActivity?.showErrorMessage(e, getString(R.string.server_default_update_user))
    }

    override fun createPresenter(): LegacyEditProfilePresenter {
        return presenter
    }

    override fun getMessageView(): MessageView? {
        return calraVexActivity?.findViewById<CSAlert>(R.id.csAlert)
    }

    /**
     * Gives the screen name used for the current mode, and falls back to "Profile" for any mode
     * other than 0 to 4.
     */
    override fun getContainerName(): String {
        return when (editMode) {
            0 -> "Edit Name"
            1 -> getString(R.string.change_email)
            2 -> "Edit Address"
            3 -> "Edit Annual Income"
            4 -> getString(R.string.change_phone)
            else -> "Profile"
        }
    }

    /**
     * Offers the address in the dialog, and choosing the suggestion sends that address to
     * presenter.updateAddress again.
     */
    override fun showAddressConfirmation(address: Address) {
        getLoadingView()?.setLoadingVisible(false)
        SimilarAddressDialog(
            requireContext(),
            address.formattedAddress,
            onUseSuggestedClick = { presenter.updateAddress(address) }
        ).showSuggestionDialog()
    }


    /**
     * Does the zip lookup off the main thread, then posts the result back through a Handler made
     * on the thread that called afterTextChanged.
     */
    private inner class ZipCodeWatcher(private val zipFieldId: Int, private val stateSpinnerId: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val zipCode = s.toString()
            // Fewer than five characters only clears the target field and starts no lookup.
            if (zipCode.length < 5 && !isFragmentNotUsable()) {
                val zipField = requireActivity().findViewById<TextView>(zipFieldId)
                zipField.text = ""
                return
            }

            val zipHandler = Handler()
            val t = Thread {
                try {
                    val cityAndState = getCityAndState(requireActivity(), zipCode)
                    zipHandler.post {
                        // Uses the result only if the zip text still matches. For example, typing
                        // a fifth digit and then a sixth starts two lookups, and the first one's
                        // result is dropped because the text has changed.
                        if (cityAndState != null && !isFragmentNotUsable() && binding.zipCodeEditText.text.toString() == zipCode) {
                            val zipField = requireActivity().findViewById<TextView>(zipFieldId)
                            zipField.text = cityAndState.city
                            // Find the state in the state spinner
                            val stateIndex = statesFullNamesList.indexOf(cityAndState.state)
                            if (stateIndex >= 0) {
                                val stateSpinner = requireActivity().findViewById<Spinner>(stateSpinnerId)
                                stateSpinner.setSelection(stateIndex)
                            }
                        }
                    }
                } catch (ignored: Exception) {}
            }
            t.start()
        }
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    /**
     * Injection runs before super.onAttach, so presenter and restClient are set before any
     * base-class code can use them.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectLegacyEditProfile(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu first, so only this screen's save item shows.
        menu.clear()
        inflater.inflate(R.menu.edit_profile_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EditProfileBinding.inflate(inflater, container, false)
        configureToolbar(binding.root)
        return binding.root
    }

    /**
     * Runs the cleanup only while the host is still reachable, and puts the navigation back the
     * way refreshParentActivityOnResume found it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (calraVexActivity != null) {
            hideKeyboard()
            refreshActivityOnDestroy()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save_changes -> {
                trackClick("Save")
                saveChanges()
                return true
            }
            android.R.id.home -> {
                trackClick("Back")
                calraVexActivity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (calraVexActivity != null) {
            refreshParentActivityOnResume()
        }
    }

    /**
     * Saves the mode so onViewCreated can get it back after recreation when the arguments do not
     * hold it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PARAM_TYPE_KEY, editMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses -1 as a marker for a missing argument. With no argument and no saved state, the !!
        // throws, so one of the two must give the mode.
        editMode = if (arguments != null && requireArguments().getInt(PARAM_TYPE_KEY, -1) != -1) {
            requireArguments().getInt(PARAM_TYPE_KEY)
        } else {
            savedInstanceState!!.getInt(PARAM_TYPE_KEY)
        }
        when (editMode) {
            0 -> {
                requireActivity().title = getString(R.string.name_and_birthday)
                populateNameFields()
            }
            1 -> {
                requireActivity().title = getString(R.string.email)
                populateEmailField()
            }
            2 -> {
                requireActivity().title = getString(R.string.address)
                populateAddressFields()
            }
            3 -> {
                requireActivity().title = getString(R.string.annual_income)
                populateIncomeField()
            }
            4 -> {
                requireActivity().title = getString(R.string.phone_number)
                populatePhoneField()
            }
        }
    }

    /**
     * Hides the loading view, then shows the success dialog and goes back once it is closed. The
     * dialog is skipped if the fragment has no context.
     */
    override fun showSaveSuccess() {
        getLoadingView()?.setLoadingVisible(false)
        context?.let {
            AddressUpdateSuccessDialog(it) {
                calraVexActivity?.onBackPressed()
            }.showSuccessDialog()
        }
    }

    override fun showSaveFailure() {
        getLoadingView()?.setLoadingVisible(false)
        AddressUnsuccessfulDialog(requireContext()).showUnsuccessfulDialog()
    }

    /**
     * newInstance puts the section number in the arguments under the same key that onViewCreated
     * and onSaveInstanceState use.
     */
    companion object {
        private var PARAM_TYPE_KEY = "param_type"

        val paramTypeKey: String
            get() = PARAM_TYPE_KEY

        @JvmStatic
        fun newInstance(whichSection: Int): EditProfileFragment {
            val bundleArgs = Bundle()
            bundleArgs.putInt(paramTypeKey, whichSection)
            val fragment = EditProfileFragment()
            fragment.arguments = bundleArgs
            return fragment
        }
    }
}
