/*
 * Edits one part of the signed-in user's profile, chosen by an integer page type: 0 name and
 * birthday, 1 email, 2 address and home-owner status, 3 annual income, 4 phone number.
 * onViewCreated reads the type from the arguments or saved state, shows only that section and
 * fills it from restClient's current user. Save runs validateInputs, then showPasswordPrompt,
 * which submits pages 2 to 4 at once and asks for a password first on pages 0 and 1.
 * handleUpdateResult ends most requests by hiding the loading view and showing the error or going
 * back.
 */
package com.calravex.ui.credit.editprofile.legacy

import com.calravex.ui.credit.editprofile.EditProfileView
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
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
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.view.BaseFragment
import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.UpdateUserRequest
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsTracker
import com.calravex.ui.activities.WelriTixActivity
import com.calravex.ui.activities.MainActivity
import com.calravex.ui.credit.dialog.SuccessAddressDialog
import com.calravex.ui.credit.dialog.SuggestedAddressDialog
import com.calravex.ui.credit.dialog.VerifyUpdateAddressDialog
import com.calravex.util.CSPreferences
import com.calravex.util.Util

import app.binding.EditProfileBinding as LegacyEditProfileBinding

import app.ui.base.LoadingView
import messages.ui.MessageView as AlertView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

/**
 * An Edit Profile page for updating the name, email, address, annual income and phone number.
 */
class LegacyEditProfileFragment : BaseFragment<LegacyEditProfilePresenter?>(), EditProfileView {
    /**
     * Selects the section that is shown, validated and submitted. For a value outside 0 to 4, no
     * section is shown, validateInputs returns true and getPageName returns "Profile".
     */
    private var pageType = 0

    /**
     * Binding for the views on the page.
     */
    lateinit var binding: LegacyEditProfileBinding

    /**
     * A Calendar for the Birthday picker field.
     */
    lateinit var birthdayCalendar: Calendar

    /**
     * A hash table representation of the states list.
     */
    lateinit var statesBundle: Bundle

    /**
     * A List containing the full names of states that the user may select.
     */
    lateinit var statesFullNamesList: ArrayList<String>

    /**
     * Presenter for connecting to the API.
     */
    @Inject
    lateinit var presenter: LegacyEditProfilePresenter

    /**
     * Triggers network requests to the API.
     */
    @Inject
    lateinit var restClient: HTTPRestClient
    /**
     * State codes in the same case-insensitive sorted order as statesFullNamesList, so one spinner
     * position indexes both lists. Stays null until loadStates runs on the address page.
     */
    private var stateCodes: ArrayList<String>? = null
    /**
     * Created and attached only by showAddressFields, so the other pages never start zip lookups.
     */
    private var zipCodeWatcher: ZipCodeWatcher? = null
    /**
     * Filled from the password dialog's Confirm button and read by submitNameAndBirthday and
     * submitEmailChange; it keeps its value after the dialog closes.
     */
    private var verifyPassword: String? = null
    /**
     * Integer income that is loaded in showIncomeField, changed by incomeWatcher and sent by
     * submitAnnualIncome.
     */
    var annualIncome = 0
    /**
     * Becomes true only when incomeWatcher accepts new text; until then, validateInputs skips both
     * income checks.
     */
    private var incomeEdited = false

    /**
     * Callback for the address field autofill when the user enters a zip code. This looks up the
     * city and state of the address based on the zip code the user enters.
     */
    private inner class ZipCodeWatcher internal constructor(private val cityViewId: Int, private val stateViewId: Int) :
        TextWatcher {
        /**
         * Implements [TextWatcher.onTextChanged].
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Unused.
        }

        /**
         * Implements [TextWatcher.beforeTextChanged].
         */
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Unused.
        }

        /**
         * Implements [TextWatcher.afterTextChanged].
         */
        override fun afterTextChanged(editable: Editable) {
            // Runs on every change to the zip field, including the setText call in
            // showAddressFields.
            val zipCode = editable.toString()
            // While fewer than five characters are present, the city is cleared and no lookup
            // starts; the state spinner keeps its selection. For example, typing "9021" clears the
            // city, and the fifth digit starts a lookup.
            if (zipCode.length < 5 && getActivity() != null) {
                val cityView = requireActivity().findViewById<TextView>(cityViewId)
                cityView.text = ""
                return
            }
            // The no-argument Handler binds to the looper of the current thread, which is the UI
            // thread for text callbacks, so the posted result can touch views.
            val autofillHandler = Handler()
            // The lookup runs on a new thread because Util.getCityAndState may block. Every change
            // that leaves five or more characters starts its own thread, so several lookups can
            // overlap.
            Thread { lookupCityState(this@LegacyEditProfileFragment, zipCode, autofillHandler, this@ZipCodeWatcher) }.start()
        }

        /**
         * Looks up the city and state for the given zip code. This is used to provide a suggestion
         * to the user in the address edit form.
         *
         * @param zipCode the zip code to be looked up.
         */
        private fun lookupCityState(
            fragment: LegacyEditProfileFragment,
            zipCode: String,
            autofillHandler: Handler,
            zipCodeWatcher: ZipCodeWatcher
        ) {
            // A lookup that throws is dropped silently, and the city and state fields stay as they
            // are.
            try {
                val suggestedAddress = Util.getCityAndState(fragment.getActivity(), zipCode)
                autofillHandler.post {
                    // The result is applied only if the zip field still holds the code that was
                    // looked up. A late answer for "12345" that arrives after the user typed
                    // "12346" is discarded.
                    if (fragment.binding.zipEditText.text.toString() == zipCode) applyCityState(suggestedAddress, fragment, zipCodeWatcher)
                }
            } catch (ex: Exception) {
                // Lookup failures are ignored.
            }
        }

        /**
         * Sets the UI field values for city and state of the address.
         *
         * @param suggestedAddress the address loaded from the zip code.
         */
        private fun applyCityState(
            suggestedAddress: Address?,
            fragment: LegacyEditProfileFragment,
            zipCodeWatcher: ZipCodeWatcher
        ) {
            // A null result or a fragment with no activity leaves the form untouched.
            if (suggestedAddress == null || fragment.getActivity() == null) {
                return
            }
            val cityView = fragment.requireActivity().findViewById<TextView>(zipCodeWatcher.cityViewId)
            cityView.text = suggestedAddress.getCity()
            // The state is matched by exact full name against statesFullNamesList, whose order
            // matches the spinner's. If no name matches, indexOf returns -1 and the spinner
            // selection is left unchanged.
            val stateIndex = fragment.statesFullNamesList.indexOf(suggestedAddress.getState())
            if (stateIndex >= 0) {
                val stateSpinner: Spinner = fragment.requireActivity().findViewById(zipCodeWatcher.stateViewId)
                stateSpinner.setSelection(stateIndex)
            }
        }
    }

    /**
     * Keeps track of the income amount while the user is typing it in.
     */
    private val incomeWatcher: TextWatcher = object : TextWatcher {
        private var previousText: String? = null
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Not used.
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Remember the text before the change.
            previousText = charSequence.toString()
        }

        override fun afterTextChanged(editable: Editable) {
            // An empty field resets the income to 0 and writes "0". That setText runs this watcher
            // again with "0", which parses, so annualIncome stays 0 and incomeEdited stays true.
            if (editable.toString() == "") {
                incomeEdited = true
                annualIncome = 0
                binding.incomeEditText.setText("0")
                return
            }

            // Only accept text that parses as an integer.
            if (Util.tryParseInt(editable.toString())) {
                // Text that Util.tryParseInt rejects leaves both annualIncome and incomeEdited
                // unchanged.
                incomeEdited = true
                annualIncome = editable.toString().toInt()
            }
        }
    }

    /**
     * Releases the navigation lock from lockHostActivity on either host type. Other host
     * activities are not affected. Called from onDestroy.
     */
    private fun unlockHostActivity() {
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.unlockNavigation()
        }
        if (activity is WelriTixActivity) {
            (activity as WelriTixActivity?)!!.unlockNavigation()
        }
    }

    private fun submitHomeOwnerStatus() {
        val request = UpdateUserRequest()
        // Positions 0, 1 and 2 map to the same three status strings that showAddressFields uses
        // when it sets the selection. Any other position leaves the status unset in the request.
        when (binding.homeOwnerSpinner.getSelectedItemPosition()) {
            0 -> request.setHomeOwnerStatus("HOMEOWNER")
            1 -> request.setHomeOwnerStatus("RENTER")
            2 -> request.setHomeOwnerStatus("NOT_OWNER_OR_RENTER")
        }
        loadingView.setLoadingVisible(true)
        // The address is saved once this call returns without an error.
        restClient.updateActiveUser(request) { user: User?, error: ServerError? ->
            if (error != null) {
                // When the status update fails, the error is shown and the address is not sent.
                handleUpdateResult(error)
            } else {
                // The address goes to the presenter only after the home-owner status has been
                // accepted, so the two updates are always sent in that order.
                presenter.saveAddress(createAddressFromForm())
            }
        }
    }

    /**
     * Reads the form into an Address. The state code is taken from stateCodes at the spinner
     * position, so loadStates must have run and the position must not be -1, which validateInputs
     * checks for page 2.
     */
    private fun createAddressFromForm(): Address {
        val address = Address()
        address.setStreet(binding.streetEditText.getText().toString())
        address.setUnit(binding.unitEditText.getText().toString())
        address.setCity(binding.cityEditText.getText().toString())
        address.setState(stateCodes!![binding.stateSpinner.getSelectedItemPosition()])
        address.setZip(binding.zipEditText.getText().toString())
        return address
    }

    /**
     * Shows the birthday as MM/dd/yyyy in US format, the same format that showNameFields uses. For
     * example, 3 July 1990 becomes "07/03/1990".
     */
    private fun refreshBirthdayText() {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        binding.birthdayEditText.setText(format.format(birthdayCalendar.getTime()))
    }

    /**
     * Expects verifyPassword to be set by the password dialog. On success, handleUpdateResult also
     * stores the new email in the preferences, because pageType is 1.
     */
    private fun submitEmailChange() {
        loadingView.setLoadingVisible(true)
        restClient.updateUserEmail(
            binding.emailEditText.getText().toString(),
            verifyPassword!!
        ) { user: User?, error: ServerError? -> handleUpdateResult(error) }
    }

    /**
     * Sends annualIncome as it stands. That is the last value incomeWatcher accepted, or the
     * loaded value if the field was never changed.
     */
    private fun submitAnnualIncome() {
        loadingView.setLoadingVisible(true)
        restClient.updateAnnualIncome(
            annualIncome,
            IncomeSource.PROFILE
        ) { user: User?, error: ServerError? ->
            // The flag is set only once the server has accepted the income.
            if (error == null) CSPreferences.setHasUpdatedIncome(true)
            handleUpdateResult(error)
        }
    }

    /**
     * Starts from the request returned by restClient.getUpdateUserRequestFromUser(0), then sets
     * the password, the names and the birth date on it.
     */
    private fun submitNameAndBirthday() {
        val request = restClient.getUpdateUserRequestFromUser(0)
        request.setVerifyPassword(verifyPassword)
        request.setFirstName(binding.firstNameEditText.getText().toString())
        request.setLastName(binding.lastNameEditText.getText().toString())
        // The birth date is sent as yyyy-MM-dd, which differs from the display format; 3 July 1990
        // is sent as "1990-07-03".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        request.setBirthDate(dateFormat.format(birthdayCalendar.getTime()))
        submitUserUpdate(request)
    }

    private fun submitPhoneNumber() {
        loadingView.setLoadingVisible(true)
        restClient.updatePhoneNumber(
            binding.phoneEditText.getText().toString()
        ) { user: User?, error: ServerError? -> handleUpdateResult(error) }
    }

    /**
     * Routes by page. Pages 2, 3 and 4 submit at once. Pages 0 and 1 submit only after the
     * dialog's Confirm button. Any other page shows the dialog, but Confirm sends nothing.
     */
    private fun showPasswordPrompt(page: Int) {
        // Address, income and phone updates are sent without asking for the password.
        when (page) {
            3 -> {
                submitAnnualIncome()
                return
            }
            2 -> {
                submitHomeOwnerStatus()
                return
            }
            4 -> {
                submitPhoneNumber()
                return
            }
        }
        // Inflate the password prompt login form.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null)
        // The dialog cannot be cancelled by back or by an outside tap, so it closes only through
        // Cancel, which sends nothing, or through Confirm.
        val dialogBuilder = AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom)
        dialogBuilder.setView(dialogView)
        val text = dialogView.findViewById<EditText>(R.id.userInput)
        dialogBuilder
            .setCancelable(false)
            .setNegativeButton(getResources().getText(R.string.cancel)) { dialog: DialogInterface, id: Int -> dialog.dismiss() }
            .setPositiveButton(getResources().getText(R.string.confirm)) { dialog: DialogInterface, id: Int ->
                verifyPassword = text.getText().toString()
                // The typed password is stored even if it is empty, and the matching request is
                // sent with it.
                when (page) {
                    0 -> submitNameAndBirthday()
                    1 -> submitEmailChange()
                }
            }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
        // The event is logged when the dialog opens, before the user confirms or cancels.
        AnalyticsTracker.trackEvent(
            activity, "Enter PW to Update Profile",
            "Not Applicable"
        )
    }

    /**
     * Checks only the fields of the current page. The first failed check reports its message
     * through handleClientError, using getErrorValidation with a numeric code for that field, and
     * returns false, so at most one error shows at a time.
     */
    private fun validateInputs(): Boolean {
        when (pageType) {
            0 -> {
                val firstName = binding.firstNameEditText.getText().toString()
                if (firstName.length == 0) {
                    handleClientError(
                        getErrorValidation(
                            4,
                            getString(R.string.validation_firstname_error_msg)
                        )
                    )
                    return false
                }
                val lastName = binding.lastNameEditText.getText().toString()
                if (lastName.length == 0) {
                    handleClientError(
                        getErrorValidation(
                            5,
                            getString(R.string.validation_lastname_error_msg)
                        )
                    )
                    return false
                }
                val currentCal = Calendar.getInstance()
                // A birthday later than the current moment is rejected. The date picker also caps
                // its maximum date at today.
                if (birthdayCalendar.getTime().after(currentCal.getTime())) {
                    handleClientError(
                        getErrorValidation(
                            2,
                            getString(R.string.validation_date_error_msg)
                        )
                    )
                    return false
                }
            }
            1 -> {
                if (!Util.isValidEmail(binding.emailEditText.getText())) {
                    handleClientError(
                        getErrorValidation(
                            3,
                            getString(R.string.validation_email_error_msg)
                        )
                    )
                    return false
                }
            }
            2 -> {
                val addressLine = binding.streetEditText.getText().toString()
                if (addressLine.length == 0) {
                    handleClientError(
                        getErrorValidation(
                            0,
                            getString(R.string.validation_address_error)
                        )
                    )
                    return false
                }
                val zipcode = binding.zipEditText.getText().toString()
                // The zip is checked only for length. "1234" fails, while "12345" and "12345-6789"
                // pass; the characters themselves are not checked here.
                if (zipcode.length < 5) {
                    handleClientError(
                        getErrorValidation(
                            9,
                            getString(R.string.validation_zip_error)
                        )
                    )
                    return false
                }
                val city = binding.cityEditText.getText().toString()
                if (city.length == 0) {
                    handleClientError(
                        getErrorValidation(
                            1,
                            getString(R.string.validation_city_error)
                        )
                    )
                    return false
                }
                val stateIndex = binding.stateSpinner.getSelectedItemPosition()
                // A position of -1 means the spinner has no selection. createAddressFromForm would
                // otherwise use that position as an index.
                if (stateIndex < 0) {
                    handleClientError(
                        getErrorValidation(
                            8,
                            getString(R.string.validation_state_error)
                        )
                    )
                    return false
                }
            }
            3 -> {
                // Both income checks apply only after an edit, so a field that was never touched
                // always passes. Text such as "-5" parses to -5 and is rejected here.
                if (incomeEdited && annualIncome < 0) {
                    handleClientError(getString(R.string.annual_income_zero))
                    return false
                }
                // This fails only when the text neither parses as an integer nor equals the dollar
                // format of annualIncome. The formatted text written when focus is lost still
                // passes.
                if (incomeEdited && !Util.tryParseInt(binding.incomeEditText.getText().toString()) &&
                    binding.incomeEditText.getText().toString() != Util.toDollarFormat(annualIncome)) {
                    handleClientError(
                        getErrorValidation(
                            15,
                            getString(R.string.income_error_msg)
                        )
                    )
                    return false
                }
            }
            4 -> {
                if (!Util.isValidPhone(binding.phoneEditText.getText())) {
                    handleClientError(
                        getErrorValidation(
                            17,
                            getString(R.string.validation_phone_number_msg)
                        )
                    )
                    return false
                }
            }
        }
        // Also reached for a page type that has no checks.
        return true
    }

    /**
     * Used for the name and birthday update. The result always goes to handleUpdateResult.
     */
    private fun submitUserUpdate(request: UpdateUserRequest) {
        loadingView.setLoadingVisible(true)
        restClient.updateUser(request) { user: User, error: ServerError? -> handleUpdateResult(error) }
    }

    /**
     * Expects an AppCompatActivity host. The Up arrow it enables arrives as android.R.id.home in
     * onOptionsItemSelected, and setHasOptionsMenu makes onCreateOptionsMenu run.
     */
    private fun configureToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // Modify the toolbar.
        (getActivity() as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (getActivity() as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        (getActivity() as AppCompatActivity?)!!.getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        setHasOptionsMenu(true)
    }

    /**
     * Called on every onResume. It locks navigation on MainActivity or WelriTixActivity until
     * onDestroy unlocks it.
     */
    private fun lockHostActivity() {
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.lockNavigation()
        }
        if (activity is WelriTixActivity) {
            (activity as WelriTixActivity?)!!.lockNavigation()
        }
    }

    /**
     * The bundle from Util.getResourcesExtras maps each full state name to its code. The names are
     * sorted case-insensitively and the codes are collected in that sorted order, so position i of
     * the spinner pairs with stateCodes[i].
     */
    private fun loadStates() {
        statesBundle = Util.getResourcesExtras(
            requireActivity().getResources(),  /*Resource List of States*/
            R.xml.stateslist
        )
        statesFullNamesList = ArrayList(statesBundle.keySet())
        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        stateCodes = ArrayList()
        for (stateName in statesFullNamesList) {
            val stateCode = statesBundle[stateName]
            if (stateCode != null) {
                stateCodes!!.add(stateCode.toString())
            }
        }
    }

    private fun showAddressFields() {
        binding.addressLayout.setVisibility(View.VISIBLE)
        // Expects a current user; the !! fails if there is none.
        val profile = restClient.getCurrentUser()
        val address = profile!!.getPrimaryAddress()
        binding.streetEditText.setText(address.getStreet())
        binding.unitEditText.setText(address.getUnit())
        // The city is shown in title case, and createAddressFromForm later sends whatever text the
        // field holds.
        binding.cityEditText.setText(Util.toTitleCase(address.getCity()))
        loadStates()
        val spinnerArrayAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.simple_spinner_item_leftpaddingalign,
            ArrayList<String>()
        )
        spinnerArrayAdapter.clear()
        spinnerArrayAdapter.addAll(statesFullNamesList)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.setAdapter(spinnerArrayAdapter)
        // The stored state code is looked up in stateCodes, and the spinner is set to the matching
        // full name.
        binding.stateSpinner.setSelection(stateCodes!!.indexOf(address.getState()))

        // Housing Status Spinner Adapter
        val spinnerArrayAdapters = ArrayAdapter(
            requireActivity(),
            R.layout.simple_spinner_item_leftpaddingalign,
            resources.getStringArray(R.array.rent_own_options)
        )
        spinnerArrayAdapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.homeOwnerSpinner.setAdapter(spinnerArrayAdapters)
        val homeOwnerStatus = profile.getHomeOwnerStatus()
        // An unknown or null status leaves the spinner on its first item, which
        // submitHomeOwnerStatus sends as "HOMEOWNER".
        when (homeOwnerStatus) {
            "HOMEOWNER" -> {
                binding.homeOwnerSpinner.setSelection(0)
            }
            "RENTER" -> {
                binding.homeOwnerSpinner.setSelection(1)
            }
            "NOT_OWNER_OR_RENTER" -> {
                binding.homeOwnerSpinner.setSelection(2)
            }
        }
        // The watcher is attached before the stored zip is set, so writing a zip of five or more
        // characters starts a lookup at once. Its result can overwrite the stored city and state.
        zipCodeWatcher = ZipCodeWatcher(binding.cityEditText.getId(), binding.stateSpinner.getId())
        binding.zipEditText.addTextChangedListener(zipCodeWatcher)
        binding.zipEditText.setText(address.getZip())
    }

    /**
     * The email comes from CalraVexApplication.userSession rather than from restClient.
     */
    private fun showEmailField() {
        binding.emailLayout.setVisibility(View.VISIBLE)
        binding.emailEditText.setText(
            CalraVexApplication.userSession.email
        )
    }

    private fun showIncomeField() {
        binding.incomeLayout.setVisibility(View.VISIBLE)
        // With no current user, annualIncome keeps its earlier value, which is 0 on first display.
        if (restClient.getCurrentUser() != null) {
            annualIncome = restClient.getCurrentUser()!!.getAnnualIncome()
        }
        binding.incomeEditText.setText(Util.toDollarFormat(annualIncome))
        // Both focus branches write the current annualIncome, and gaining focus passes it through
        // incomeWatcher, which marks it edited.
        binding.incomeEditText.setOnFocusChangeListener(View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Set the max length to only be 7 digits (millions).
                val FILTER_LENGTH = 7
                // While focused, the field holds the raw number limited to 7 characters, so
                // 1234567 is the largest value with seven digits. This setText passes through
                // incomeWatcher, which parses the text and sets incomeEdited.
                binding.incomeEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(FILTER_LENGTH)))
                binding.incomeEditText.setText(annualIncome.toString())
            } else {
                // Allow up to 10 characters for the dollar-formatted text.
                val FILTER_LENGTH = 10
                // When focus leaves, the field gets room for the longer dollar-formatted text of
                // the same annualIncome.
                binding.incomeEditText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(FILTER_LENGTH)))
                binding.incomeEditText.setText(Util.toDollarFormat(annualIncome))
            }
        })
        binding.incomeEditText.addTextChangedListener(incomeWatcher)
    }

    /**
     * Expects a current user; the !! fails if there is none.
     */
    private fun showNameFields() {
        val currentUser = restClient.getCurrentUser()
        binding.nameLayout.setVisibility(View.VISIBLE)
        binding.firstNameEditText.setText(currentUser!!.getFirstName())
        binding.lastNameEditText.setText(currentUser.getLastName())

        // Initialize the birth edit field and attach the date picker to it.
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        binding.birthdayEditText.setText(format.format(currentUser.getBirthDate()))
        // birthdayCalendar holds the date that is displayed, validated and submitted. The picker's
        // listener writes the chosen date into it.
        birthdayCalendar = Util.dateToCalendar(currentUser.getBirthDate())
        val date = DatePickerDialog.OnDateSetListener { view1: DatePicker?, year: Int, month: Int, day: Int ->
            birthdayCalendar[Calendar.YEAR] = year
            birthdayCalendar[Calendar.MONTH] = month
            birthdayCalendar[Calendar.DAY_OF_MONTH] = day
            refreshBirthdayText()
        }
        binding.birthdayEditText.setOnClickListener( View.OnClickListener { view: View? ->
            val dialog = DatePickerDialog(
                activity, date, birthdayCalendar[Calendar.YEAR],
                birthdayCalendar[Calendar.MONTH], birthdayCalendar[Calendar.DAY_OF_MONTH]
            )
            val datePicker = dialog.getDatePicker()
            datePicker.setLayoutMode(ViewGroup.LAYOUT_MODE_OPTICAL_BOUNDS)
            // Dates after now cannot be picked, which matches the future-date check in
            // validateInputs.
            datePicker.setMaxDate(Calendar.getInstance().getTimeInMillis())
            dialog.show()
        })
    }

    /**
     * The keyboard is hidden and a submit is started only after validation passes.
     */
    private fun saveChanges() {
        if (validateInputs()) {
            Util.hideKeyboard(activity)
            showPasswordPrompt(pageType)
        }
    }

    /**
     * Shows an empty field when there is no current user.
     */
    private fun showPhoneField() {
        var user: User? = null
        var phoneNumber: String? = ""
        if (restClient.getCurrentUser() != null) {
            user = restClient.getCurrentUser()
            phoneNumber = user!!.getContactPhoneNumber()
        }
        binding.phoneLayout.setVisibility(View.VISIBLE)
        binding.phoneEditText.setText(phoneNumber)
    }

    /**
     * Shared ending of the requests. The loading view is hidden first, even when the fragment can
     * no longer be used and nothing else happens.
     */
    private fun handleUpdateResult(error: ServerError?) {
        loadingView.setLoadingVisible(false)
        if (isFragmentNotUsable()) {
            return
        }
        if (error != null) {
            // On failure the user stays on the page, so the form can be changed and saved again.
            val requestInfo = getErrorRequest(
                9,
                getString(R.string.server_default_update_user)
            )
            activity.showErrorMessage(error, requestInfo)
            return
        }
        // The email is stored locally only after a successful update on page 1.
        if (pageType == 1) {
            CalraVexApplication.getPreferences()
                .setEmail(binding.emailEditText.getText().toString())
        }
        // Success closes the page by going back.
        activity.onBackPressed()
    }

    /**
     * Returns the presenter injected in onAttach instead of creating a new one.
     */
    override fun createPresenter(): LegacyEditProfilePresenter {
        return presenter
    }

    override fun getLoadingView(): LoadingView {
        // Looked up by id in the activity on every call, so the host layout must contain
        // csLoading.
        return activity.findViewById<View>(R.id.csLoading) as LoadingView
    }

    override fun getMessageView(): AlertView {
        // Looked up by id in the activity on every call, so the host layout must contain csAlert.
        return activity.findViewById<View>(R.id.csAlert) as AlertView
    }

    override fun showSuggestedAddress(address: Address) {
        loadingView.setLoadingVisible(false)
        val suggestedAddress = address.formattedAddress
        // The dialog shows the formatted text, and its callback passes the suggested Address
        // object back to presenter.saveAddress.
        val dialog = SuggestedAddressDialog(
            requireContext(),
            suggestedAddress
        ) {
            presenter.saveAddress(address)
        }

        dialog.show()
    }

    override fun saveAddress(address: Address) {
        loadingView.setLoadingVisible(true)

        // On success, the result goes through handleUpdateResult(null), which hides the loading
        // view and goes back. On error, the message is shown and the user stays on the page.
        restClient.updateAddress(address, null, false) { user: User?, error: ServerError? ->
            if (error != null) {
                if (isFragmentNotUsable()) return@updateAddress
                (requireActivity() as CalraVexActivity).showErrorMessage(
                    error,
                    getErrorRequest(9, getString(R.string.server_default_update_user))
                )
                loadingView.setLoadingVisible(false)
                return@updateAddress
            }
            handleUpdateResult(null)
        }
    }

    override fun getPageName(): String {
        // Mixes literal names with localized resource strings, depending on the page.
        return when (pageType) {
            0 -> "Edit Name"
            1 -> getString(R.string.change_email)
            2 -> "Edit Address"
            3 -> "Edit Annual Income"
            4 -> getString(R.string.change_phone)
            else -> "Profile"
        }
    }

    override fun showAddressSaved() {
        loadingView.setLoadingVisible(false)
        // Goes back when the dialog runs its callback.
        val dialog = SuccessAddressDialog(requireContext()) {
            activity.onBackPressed()
        }
        dialog.show()
    }

    /**
     * Implements [EditProfileView.showVerifyAddress].
     */
    override fun showVerifyAddress() {
        loadingView.setLoadingVisible(false)
        val alert = VerifyUpdateAddressDialog(requireContext())
        alert.showDialog()
    }

    override fun showUpdateError(error: ServerError?) {
        loadingView.setLoadingVisible(false)
        // Unlike handleUpdateResult, this passes the default message string directly and makes no
        // fragment-usability check.
        activity.showErrorMessage(error, getString(R.string.server_default_update_user))
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        (getActivity() as CalraVexActivity?)!!.getActivityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes items that were already in the menu, so only the edit profile items are shown.
        menu.clear()
        inflater.inflate(R.menu.edit_profile_menu, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlocks navigation that onResume locked, as long as the fragment still has an activity.
        if (activity != null) {
            Util.hideKeyboard(activity)
            unlockHostActivity()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LegacyEditProfileBinding.inflate(inflater, container, false)
        // The toolbar is set up in onCreateView; each section is filled later in onViewCreated,
        // after pageType is known.
        configureToolbar(binding.getRoot())
        return binding.getRoot()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.action_save_changes -> {
                trackClick("Save")
                // Validation, an optional password prompt and the request all start from this menu
                // item.
                saveChanges()
                return true
            }
            android.R.id.home -> {
                trackClick("Back")
                activity.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Navigation is locked again on every resume and stays locked until onDestroy.
            lockHostActivity()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves pageType so that onViewCreated can restore it when the arguments do not supply
        // one.
        outState.putInt(paramTypeKey, pageType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fall back to the saved state when no page type was passed in the arguments.
        pageType = if (arguments != null && (requireArguments().getInt(paramTypeKey, -1) != -1)) {
            requireArguments().getInt(paramTypeKey)
        } else {
            savedInstanceState!!.getInt(paramTypeKey)
        }

        // Page types outside 0 to 4 set no title and show no section.
        when (pageType) {
            0 -> {
                requireActivity().setTitle(getString(R.string.name_and_birthday))
                showNameFields()
            }
            1 -> {
                requireActivity().setTitle(getString(R.string.email))
                showEmailField()
            }
            2 -> {
                requireActivity().setTitle(getString(R.string.address))
                showAddressFields()
            }
            3 -> {
                requireActivity().setTitle(getString(R.string.annual_income))
                showIncomeField()
            }
            4 -> {
                requireActivity().setTitle(getString(R.string.phone_number))
                showPhoneField()
            }
        }
    }

    companion object {
        /**
         * Argument key for the page type.
         */
        private var paramTypeKey = "param_type"

        /**
         * Exposes the argument key for callers that build the arguments Bundle themselves.
         */
        val paramType: String
            get() = paramTypeKey

        /**
         * Returns a new instance of this fragment for the given page type.
         */
        @JvmStatic
        fun newInstance(pageType: Int): LegacyEditProfileFragment {
            val args = Bundle()
            // Stores pageType under the same key that onViewCreated and onSaveInstanceState read
            // and write.
            args.putInt(paramType, pageType)
            val fragment = LegacyEditProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
