/*
 * Collects a user's confirmation of their profile address, and optionally a phone number, during
 * an enrollment step, sends any changes to the server, and then reports completion to a listener.
 * The view shows the profile address with yes and no buttons. Choosing no reveals a form whose
 * state spinner is built from an XML resource and whose city and state are filled by a background
 * zip code lookup. The toolbar's next item validates the phone fields if they are shown and
 * updates the number, and proceedToNext then either completes directly or validates the form and
 * posts the new address. The full state name list and the state code list share indices, and the
 * last slot of each means no state is chosen, so loadStatesList must run before the spinner or the
 * zip watcher uses them.
 */
package com.calravex.ui.cash.enrollment.account

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.binding.FragmentWelvoNexAccountDetailsBinding

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.MvpPresenterView
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.util.emptyIfNull
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.isExploreByTouchEnabled
import com.calravex.util.scrollToViewCustomDelay

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

/**
 * Serves as the AccountStepView for the injected presenter and reports completion through
 * listener, which comes from the base view.
 */
class WelvoNexAddressFragment : MvpPresenterView<WelvoNexStepAccountPresenter>(), AccountStepView {

    private lateinit var binding: FragmentWelvoNexAccountDetailsBinding
    /**
     * Address to send. It is set from the KYC borrower address in onStart when there is no match,
     * replaced by the form values in validateAndSubmitAddress, and read with !! in updateAddress.
     */
    private var address: Address? = null
    /**
     * Maps each full state name, as the key, to a value that becomes its code; it is read from
     * R.xml.stateslist.
     */
    private lateinit var statesBundle: Bundle
    /**
     * Full names sorted case-insensitively, followed by a " " entry; its index, size - 1, is
     * treated everywhere as no state chosen.
     */
    private lateinit var statesFullNamesList: ArrayList<String>
    /**
     * Codes kept parallel to statesFullNamesList, so one spinner position indexes both. For
     * example, names [A, B, " "] give codes [a, b, "Select"] as long as the blank key has no
     * bundle value.
     */
    private lateinit var stateCodes: ArrayList<String>
    private lateinit var cityWatcher: CityStateLookupWatcher
    private lateinit var stateAdapter: ArrayAdapter<String>

    /**
     * Chooses which name getContainerName returns; onStart recomputes it after the phone section
     * may have been hidden.
     */
    private var screenType: ScreenType = ScreenType.PHONE_ADDRESS

    @Inject
    lateinit var presenter: WelvoNexStepAccountPresenter

    // MARK: - Companion Object & Static Methods
    companion object {
        /**
         * Milliseconds to wait before scrolling the revealed address form into view.
         */
        private const val SCROLL_DELAY_MS = 200

        /**
         * Attaches an empty arguments bundle; nothing is put into it.
         */
        fun newInstance() = WelvoNexAddressFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onAttach(context: Context) {
        // Injects presenter, which createPresenter returns, so this has to run before the
        // presenter is requested.
        super.onAttach(context)
        (activity as CalraVexActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWelvoNexAccountDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupConfirmAddressSection()
        setupActionBar()
        // Must come before setupStateSpinner, which fills its adapter from statesFullNamesList and
        // selects the list's last index.
        loadStatesList()
        setupCityStateLookup()
        setupStateSpinner()
    }

    private fun setupConfirmAddressSection() {
        binding.confirmRadioGroup.setOnCheckedChangeListener { radioGroup, checkId ->
            onConfirmAddressChecked(radioGroup, checkId)
        }

        val user = HTTPRestClient.getInstance(calraVexActivity).currentUser
        val userAddress = user?.primaryAddress

        // A missing user or primary address leaves the text empty, because formatAddress returns
        // "" for null.
        binding.trulioProfileAddressTextView.text = formatAddress(userAddress)
    }

    private fun onConfirmAddressChecked(radioGroup: RadioGroup, checkId: Int) {
        hideKeyboard()

        when (checkId) {
            // No reveals the form and rebuilds the spinner, which resets the state to the blank
            // entry, then scrolls the form into view after SCROLL_DELAY_MS.
            R.id.confirmTrulioAddressNoButton -> {
                binding.trulioNewProfileAddressLayout.visibility = View.VISIBLE
                setupStateSpinner()
                scrollToViewCustomDelay(
                    binding.nestedScrollView,
                    binding.trulioNewProfileAddressLayout,
                    SCROLL_DELAY_MS
                )
            }
            R.id.confirmTrulioAddressYesButton -> {
                binding.trulioNewProfileAddressLayout.visibility = View.GONE
                // Yes hides the form and clears its four text fields; the spinner selection stays
                // as it was.
                clearAddressFields()
            }
        }
    }

    fun setupActionBar() {
        activity?.let { act ->
            val appCompatActivity = act as AppCompatActivity
            appCompatActivity.setSupportActionBar(binding.toolbar)
            appCompatActivity.title = getString(R.string.update_your_information)
            val actionBar = appCompatActivity.supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
            }
            // Without this, onCreateOptionsMenu is not called and the next item that leads to
            // onSubmitClicked does not appear.
            setHasOptionsMenu(true)
        }
    }

    /**
     * Builds "street unit" on one line and "city, state zip" on the next, passing the unit through
     * emptyIfNull; a null address gives "".
     */
    fun formatAddress(address: Address?): String {
        return address?.let {
            val line1 = "${it.street} ${it.unit.emptyIfNull()}\n"
            val line2 = "${it.city}, ${it.state} ${it.zip}"
            line1 + line2
        } ?: ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first makes the inflated menu replace the existing items instead of adding a
        // second set.
        menu.clear()
        inflater.inflate(R.menu.welvonex_menu, menu)

        val menuItem = menu.findItem(R.id.next)
        val text = SpannableString(getString(R.string.next))
        // The color span covers the whole title, from 0 to its length; with no attached context
        // the title is set without color.
        context?.let {
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.default_blue_text)),
                0,
                text.length,
                0
            )
        }
        menuItem.title = text
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                calraVexActivity?.onBackPressed()
                true
            }
            R.id.next -> {
                onSubmitClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Stops when the fragment has no activity, because the user and KYC response are read
        // through it.
        val activity = calraVexActivity ?: return

        val user = HTTPRestClient.getInstance(activity).currentUser
        val kycResponse = (activity as WelvoNexActivity).kycResponse

        // Without a user or a KYC response the method returns before the screen type and phone
        // watchers are set up.
        if (user == null || kycResponse == null) return

        // A user who already has a contact phone does not see the phone section, so
        // onSubmitClicked goes straight to proceedToNext.
        if (user.contactPhoneNumber?.isNotEmpty() == true) {
            binding.phoneLayout.visibility = View.GONE
        }

        // Focus highlighting is wired only when KYC did not match; in that case address starts as
        // the borrower address from the response.
        if (!kycResponse.match) {
            address = kycResponse.borrowerAddress

            binding.addressEditText.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    onAddressFocusChange(view, hasFocus)
                }

            binding.unitEditText.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    onUnitFocusChange(view, hasFocus)
                }

            binding.zipCodeEditText.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    onZipFocusChange(view, hasFocus)
                }

            binding.cityEditText.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    onCityFocusChange(view, hasFocus)
                }

            binding.stateSpinner.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    onStateFocusChange(view, hasFocus)
                }
        }

        // Runs after the phone visibility change above so the screen type reflects it.
        updateScreenType()
        addPhoneTextWatchers()
    }

    private fun updateScreenType() {
        screenType = if (binding.phoneLayout.visibility == View.VISIBLE) {
            ScreenType.PHONE_ADDRESS
        } else {
            ScreenType.ADDRESS
        }
    }

    override fun getContainerName(): String {
        return when (screenType) {
            ScreenType.PHONE_ADDRESS -> "Sesame Cash Enroll - Info - Phone Number - Address"
            ScreenType.ADDRESS -> "Sesame Cash Enroll - Info - Address"
        }
    }

    private fun addPhoneTextWatchers() {
        // Moves focus to the next part once the first part holds 3 characters; the third part has
        // no such watcher.
        binding.phoneNumber1EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (binding.phoneNumber1EditText.text.length == 3) {
                    binding.phoneNumber2EditText.requestFocus()
                }
            }
        })

        binding.phoneNumber2EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Same auto-advance: 3 characters in the second part move focus to the third.
                if (binding.phoneNumber2EditText.text.length == 3) {
                    binding.phoneNumber3EditText.requestFocus()
                }
            }
        })
    }

    private fun loadStatesList() {
        statesBundle = getResourcesExtras(context?.resources, R.xml.stateslist)

        statesFullNamesList = ArrayList(statesBundle.keySet())
        // Sorting happens before the blank is appended, so the blank stays last wherever it would
        // sort.
        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        // Trailing blank entry stands for "no state selected"
        statesFullNamesList.add(" ")

        stateCodes = ArrayList()
        // A name whose bundle value is null adds no code, so alignment with statesFullNamesList
        // depends on every real name having a value.
        for (stateName in statesFullNamesList) {
            statesBundle[stateName]?.let {
                stateCodes.add(it.toString())
            }
        }
        // Fills the slot that lines up with the trailing blank name.
        stateCodes.add("Select")
    }

    private fun setupCityStateLookup() {
        // Passes view ids rather than views; the watcher looks them up through the activity on
        // each change.
        cityWatcher = CityStateLookupWatcher(binding.cityEditText.id, binding.stateSpinner.id)
        binding.zipCodeEditText.addTextChangedListener(cityWatcher)
    }

    private fun onAddressFocusChange(view: View, hasFocus: Boolean) {
        updateFieldBackground(view, hasFocus)
    }

    private fun onUnitFocusChange(view: View, hasFocus: Boolean) {
        updateFieldBackground(view, hasFocus)
    }

    private fun onZipFocusChange(view: View, hasFocus: Boolean) {
        updateFieldBackground(view, hasFocus)
    }

    private fun onCityFocusChange(view: View, hasFocus: Boolean) {
        updateFieldBackground(view, hasFocus)
    }

    private fun onStateFocusChange(view: View, hasFocus: Boolean) {
        updateFieldBackground(view, hasFocus)
    }

    /**
     * Picks the wrapper layout of the focused field and sets the selected or normal drawable on
     * it; an unrecognized view falls back to the address wrapper.
     */
    private fun updateFieldBackground(view: View, hasFocus: Boolean) {
        val layout = when (view) {
            binding.addressEditText -> binding.addressFieldLayout
            binding.unitEditText -> binding.unitFieldLayout
            binding.zipCodeEditText -> binding.zipFieldLayout
            binding.cityEditText -> binding.cityFieldLayout
            binding.stateSpinner -> binding.stateFieldLayout
            else -> binding.addressFieldLayout
        }
        layout.setBackground(
            ContextCompat.getDrawable(
                view.context,
                if (hasFocus) R.drawable.trulio_edittext_bg_selected else R.drawable.trulio_edittext_bg
            )
        )
    }

    // Fills city and state from a complete zip code, clears them otherwise
    inner class CityStateLookupWatcher(
        private val cityViewId: Int,
        private val stateViewId: Int,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * A zip shorter than 5 characters clears the city and resets the spinner to the blank
         * index. A zip of 5 or more characters starts a lookup, so typing the fifth digit fills
         * the fields and deleting one clears them again.
         */
        override fun afterTextChanged(s: Editable) {
            val activity = calraVexActivity ?: return
            val zipCode = s.toString()

            if (zipCode.length < 5) {
                val cityView = activity.findViewById<TextView>(cityViewId)
                val stateSpinner = activity.findViewById<Spinner>(stateViewId)
                cityView?.text = ""
                stateSpinner?.setSelection(statesFullNamesList.size - 1)
                return
            }

            // The handler is created here, on the thread that runs the watcher, so results posted
            // to it come back to that thread.
            val handler = Handler()

            // The lookup runs on a new worker thread; if it throws, the city and state are left
            // unchanged.
            Thread {
                try {
                    val cityAndState = getCityAndState(activity, zipCode)
                    handler.post {
                        // The result is applied only if the zip field still holds the zip that was
                        // looked up, so a late result for an earlier value is dropped.
                        if (binding.zipCodeEditText.text.toString() == zipCode) applyLookupResult(cityAndState, activity)
                    }
                } catch (_: Exception) {
                }
            }.start()
        }

        /**
         * A null result changes nothing. Otherwise the city is set, and the state is set only when
         * the returned state exactly matches an entry in statesFullNamesList, because indexOf
         * returns -1 when it doesn't.
         */
        private fun applyLookupResult(address: Address?, activity: CalraVexActivity) {
            address?.let {
                val cityView = activity.findViewById<TextView>(cityViewId)
                val stateSpinner = activity.findViewById<Spinner>(stateViewId)
                cityView?.text = it.city
                val stateIndex = statesFullNamesList.indexOf(it.state)
                if (stateIndex >= 0 && stateSpinner != null) {
                    stateSpinner.setSelection(stateIndex)
                }
            }
        }
    }

    private fun setupStateSpinner() {
        // Each call makes a new adapter, so calling again resets the selection to the blank last
        // entry.
        stateAdapter = StatesSpinnerAdapter(requireContext())
        stateAdapter.addAll(statesFullNamesList)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = stateAdapter
        binding.stateSpinner.setSelection(statesFullNamesList.size - 1)
    }

    private fun clearAddressFields() {
        binding.addressEditText.text.clear()
        binding.unitEditText.text.clear()
        binding.zipCodeEditText.text.clear()
        binding.cityEditText.text.clear()
    }

    fun proceedToNext() {
        // When the profile address section is visible, the user has to answer the confirmation;
        // when it is hidden, the step completes at once.
        if (binding.trulioProfileAddressLayout.visibility == View.VISIBLE) {
            // checkedRadioButtonId is -1 when nothing is checked, so a value above 0 means one of
            // the two buttons is chosen.
            if (binding.confirmRadioGroup.checkedRadioButtonId > 0) {
                // User selected confirm or wrong address
                if (binding.confirmRadioGroup.checkedRadioButtonId == R.id.confirmTrulioAddressYesButton) {
                    listener?.onCompletion(true)
                } else {
                    validateAndSubmitAddress()
                }
            } else {
                handleClientError(getString(R.string.validation_welvonex_address_error_msg))
                return
            }
        } else {
            listener?.onCompletion(true)
        }
    }

    /**
     * Checks the street, then a zip of at least 5 characters, then the city, then the state, and
     * stops at the first failure with an error shown through handleClientError.
     */
    private fun validateAndSubmitAddress() {
        // The predicate trims spaces and control characters from both ends.
        val addressString = binding.addressEditText.text.toString().trim { it <= ' ' }
        if (addressString.isEmpty()) {
            handleClientError(calraVexActivity?.getErrorValidation(0, getString(R.string.validation_address_error)))
            return
        }

        val zipCode = binding.zipCodeEditText.text.toString().trim { it <= ' ' }
        if (zipCode.length < 5) {
            handleClientError(calraVexActivity?.getErrorValidation(10, getString(R.string.validation_zip_error)))
            return
        }

        val city = binding.cityEditText.text.toString().trim { it <= ' ' }
        if (city.isEmpty()) {
            handleClientError(calraVexActivity?.getErrorValidation(1, getString(R.string.validation_city_error)))
            return
        }

        val selectedIndex = binding.stateSpinner.selectedItemPosition
        // The last index is the blank entry, which means no state was picked.
        if (selectedIndex == statesFullNamesList.size - 1) {
            handleClientError(calraVexActivity?.getErrorValidation(9, getString(R.string.validation_state_error)))
            return
        }

        val unitString = binding.unitEditText.text.toString().trim { it <= ' ' }

        val addressObj = Address()
        addressObj.street = addressString
        addressObj.unit = unitString
        addressObj.zip = zipCode
        addressObj.city = city
        // The same position indexes stateCodes, so the code is sent rather than the full name; the
        // check above keeps the "Select" slot out.
        addressObj.state = stateCodes[binding.stateSpinner.selectedItemPosition]

        address = addressObj

        // Passing false records a KYC match of false and leaves the back stack alone in
        // onAddressUpdated.
        updateAddress(false)
    }

    private fun onSubmitClicked() {
        hideKeyboard()

        // Records which radio answer was given before validation runs; nothing is recorded if
        // neither is checked.
        if (binding.confirmRadioGroup.checkedRadioButtonId == R.id.confirmTrulioAddressNoButton) {
            presenter.trackClick("Wrong Address radio button")
        } else if (binding.confirmRadioGroup.checkedRadioButtonId == R.id.confirmTrulioAddressYesButton) {
            presenter.trackClick("Correct Address radio button")
        }

        // When phone parts are shown they must hold at least 3, 3 and 4 characters after trimming,
        // checked in order, with one shared error message.
        if (binding.phoneLayout.visibility == View.VISIBLE) {
            val firstPart = binding.phoneNumber1EditText.text.toString().trim { it <= ' ' }
            if (firstPart.length < 3) {
                handleClientError(getString(R.string.validation_phonenumber_error_msg))
                return
            }
            val secondPart = binding.phoneNumber2EditText.text.toString().trim { it <= ' ' }
            if (secondPart.length < 3) {
                handleClientError(getString(R.string.validation_phonenumber_error_msg))
                return
            }
            val thirdPart = binding.phoneNumber3EditText.text.toString().trim { it <= ' ' }
            if (thirdPart.length < 4) {
                handleClientError(getString(R.string.validation_phonenumber_error_msg))
                return
            }

            // Joins the untrimmed field texts, so "123", "456" and "7890" become "1234567890".
            val phoneNumber = "" + binding.phoneNumber1EditText.text +
                    binding.phoneNumber2EditText.text +
                    binding.phoneNumber3EditText.text

            calraVexActivity?.showLoading()
            // The loading indicator stays up until onPhoneUpdated handles the callback.
            HTTPRestClient.getInstance(calraVexActivity).updatePhoneNumber(phoneNumber) { user, error ->
                onPhoneUpdated(user, error)
            }
        } else {
            proceedToNext()
        }
    }

    private fun onPhoneUpdated(user: User?, error: ServerError?) {
        // Ignores the callback once the fragment can no longer be used.
        if (isFragmentNotUsable()) return

        // On error, loading is hidden and the message is shown; on success the flow goes on to
        // proceedToNext without hiding loading here.
        if (error != null) {
            calraVexActivity?.hideLoading()
            calraVexActivity?.showErrorMessage(error, getString(R.string.server_default_error))
            return
        }

        proceedToNext()
    }

    private fun updateAddress(isSkipped: Boolean) {
        calraVexActivity?.showLoading()

        // address!! relies on validateAndSubmitAddress having set address just before this call.
        HTTPRestClient.getInstance(calraVexActivity).updateActiveUserAddress(address!!, null) { user, error ->
            onAddressUpdated(isSkipped, user, error)
        }
    }

    private fun onAddressUpdated(isSkipped: Boolean, user: User?, error: ServerError?) {
        if (isFragmentNotUsable()) return

        if (error != null) {
            calraVexActivity?.hideLoading()
            calraVexActivity?.showErrorMessage(error, getErrorRequest(9, getString(R.string.server_default_update_user)))
            return
        }

        (calraVexActivity as WelvoNexActivity).setKycMatch(isSkipped)

        // Only a skipped update pops the back stack; both paths then report completion to the
        // listener.
        if (isSkipped) {
            calraVexActivity?.supportFragmentManager?.popBackStack()
        }

        listener?.onCompletion(true)
    }

    // MARK: - Nested Classes

    // Hides the trailing placeholder entry from the list and shows it blank when selected
    private class StatesSpinnerAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.simple_spinner_item_nopadding) {

        /**
         * Reports one fewer item, so the trailing blank entry is left out of the dropdown but can
         * still be selected by index.
         */
        override fun getCount(): Int {
            return super.getCount() - 1
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            // position == count is the hidden last index; its closed view shows " ".
            if (position == count) {
                (view.findViewById<View>(android.R.id.text1) as TextView).text = " "
            }
            return view
        }
    }

    override fun setContentDescription() {
        super.setContentDescription()
        // With touch exploration on, the phone hints are removed and each part gets its own spoken
        // description instead.
        if (isExploreByTouchEnabled(calraVexActivity)) {
            binding.phoneNumber1EditText.hint = null
            binding.phoneNumber2EditText.hint = null
            binding.phoneNumber3EditText.hint = null

            binding.phoneNumber1EditText.contentDescription = getString(R.string.desc_phone_number_part1)
            binding.phoneNumber2EditText.contentDescription = getString(R.string.desc_phone_number_part2)
            binding.phoneNumber3EditText.contentDescription = getString(R.string.desc_phone_number_part3)
        }
    }

    /**
     * Hands the base view the presenter injected in onAttach.
     */
    override fun createPresenter(): WelvoNexStepAccountPresenter {
        return presenter
    }
}
