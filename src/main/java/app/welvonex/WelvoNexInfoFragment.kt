/*
 * Collects and saves a phone number and residence address for an enrollment step. onCreateView
 * inflates the binding, onViewCreated builds the state list, zip lookup, phone watchers and state
 * spinner, and onStart fills the fields once from the host activity's stored residence address or
 * the current user. Save or Next runs submitPhoneNumber, which checks the three phone segments and
 * updates the number on the server only when it changed. The address step, validateAndSaveAddress,
 * then runs through the server callbacks and hands off to the activity. statesFullNamesList and
 * stateCodes are read by spinner position, with a trailing blank entry meaning no state is chosen.
 */
package app.welvonex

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
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.activities.WelvoNexActivity
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.isValidPhone

import app.binding.EnrollInfoCheckBinding

/**
 * Extends BaseValidationFragment and relies on the host being a WelvoNexActivity, since several
 * methods cast calraVexActivity to it.
 */
class WelvoNexInfoFragment : BaseValidationFragment() {

    /**
     * Assigned in onCreateView, so any method touching the views must run after that.
     */
    private lateinit var binding: EnrollInfoCheckBinding

    /**
     * Maps full state names to codes, as read from R.xml.stateslist by loadStates.
     */
    private lateinit var statesBundle: Bundle
    private lateinit var statesFullNamesList: ArrayList<String>
    private lateinit var stateCodes: ArrayList<String>
    private lateinit var zipWatcher: ZipLookupWatcher
    private lateinit var stateAdapter: ArrayAdapter<String>
    /**
     * Reset in each onViewCreated so every new view is filled from user data exactly once in
     * onStart.
     */
    private var userDataPopulated = false

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): WelvoNexInfoFragment {
            val args = Bundle()

            val fragment = WelvoNexInfoFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Moves focus forward once the first or second segment reaches 3 characters, and re-evaluates
     * Save on every change to any segment.
     */
    private fun addPhoneTextWatchers() {
        binding.phoneNumber1EditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (binding.phoneNumber1EditText.text.length == 3) {
                    binding.phoneNumber2EditText.requestFocus()
                }
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.phoneNumber2EditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if (binding.phoneNumber2EditText.text.length == 3) {
                    binding.phoneNumber3EditText.requestFocus()
                }
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.phoneNumber3EditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                updateSubmitEnabled()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Sums the segment lengths only, so Save is enabled at 3+3+4=10 characters; the per-segment
     * 3/3/4 split is enforced later in submitPhoneNumber.
     */
    private fun updateSubmitEnabled() {
        val phone1Length = binding.phoneNumber1EditText.text.length
        val phone2Length = binding.phoneNumber2EditText.text.length
        val phone3Length = binding.phoneNumber3EditText.text.length
        val phoneLength = phone1Length + phone2Length + phone3Length
        binding.saveButton.isEnabled = phoneLength == 10
    }

    private fun loadStates() {
        // Returns early would not happen here, so a null context depends on getResourcesExtras
        // handling a null Resources.
        statesBundle = getResourcesExtras(context?.resources, R.xml.stateslist)
        statesFullNamesList = ArrayList(statesBundle.keySet())

        // Names are sorted case-insensitively before the blank placeholder is appended, keeping
        // the placeholder at the last index.
        statesFullNamesList.sortWith(String.CASE_INSENSITIVE_ORDER)
        statesFullNamesList.add(" ")

        stateCodes = ArrayList()
        for (stateName in statesFullNamesList) {
            // Names with no mapped value are skipped, which normally includes the blank
            // placeholder; the two lists stay aligned by position only if every real name has a
            // code.
            val stateCode = statesBundle[stateName] ?: continue
            stateCodes.add(stateCode.toString())
        }
        // Pairs with the blank name so stateCodes has the same length as statesFullNamesList.
        stateCodes.add("Select")
    }

    private fun setupZipLookup() {
        val cityViewId = binding.cityEditText.id
        val stateViewId = binding.stateSpinner.id
        // The watcher receives view ids and looks the views up through the activity rather than
        // holding view references.
        zipWatcher = ZipLookupWatcher(cityViewId, stateViewId)
        binding.zipCodeEditText.addTextChangedListener(zipWatcher)
    }

    /**
     * Runs from onStart, once for each created view, so later starts keep the user's edits.
     */
    private fun populateUserData() {
        val restClient = HTTPRestClient.getInstance(context)
        val user = restClient.currentUser
        if (user != null) {
            val phoneNumber = user.contactPhoneNumber
            // With no stored number the missing-number layout is shown and Save starts disabled
            // until the user types 10 digits.
            if (phoneNumber.isNullOrEmpty()) {
                binding.mobileNumberMissingLayout.visibility = View.VISIBLE
                binding.saveButton.isEnabled = false
            } else {
                // A number shorter than 10 characters fills the segments only partly. Each setText
                // fires the phone watchers, which may move focus and enable Save.
                binding.phoneNumber1EditText.setText(phoneNumber.take(3))
                binding.phoneNumber2EditText.setText(phoneNumber.drop(3).take(3))
                binding.phoneNumber3EditText.setText(phoneNumber.drop(6).take(4))
            }
            // A residence address already saved on the activity wins over the user's primary
            // address, so returning to this screen shows the last submitted values.
            val residenceAddress = (calraVexActivity as WelvoNexActivity).residenceAddress
            if (residenceAddress != null) {
                binding.addressEditText.setText(residenceAddress.street)
                binding.unitEditText.setText(residenceAddress.unit)
                // Setting the zip fires ZipLookupWatcher, which may start a lookup that fills city
                // and state.
                binding.zipCodeEditText.setText(residenceAddress.zip)
            } else {
                binding.addressEditText.setText(user.primaryAddress?.street)
                binding.unitEditText.setText(user.primaryAddress?.unit)
                binding.zipCodeEditText.setText(user.primaryAddress?.zip)
            }
        }
        // Attached even when there is no current user, so Save still runs the validation flow.
        binding.saveButton.setOnClickListener { onSaveClicked(this, it) }
    }

    private fun setupStateSpinner() {
        //Create a custom ArrayAdapter
        val context = context ?: return
        stateAdapter = StateSpinnerAdapter(context)
        stateAdapter.addAll(statesFullNamesList)
        stateAdapter.setDropDownViewResource(
            android.R.layout
                .simple_spinner_dropdown_item
        )
        binding.stateSpinner.adapter = stateAdapter
        // Selects the blank placeholder, which StateSpinnerAdapter hides from the dropdown list.
        binding.stateSpinner.setSelection(statesFullNamesList.size - 1)
    }

    private fun onSaveClicked(@Suppress("UNUSED_PARAMETER") fragment: WelvoNexInfoFragment, @Suppress("UNUSED_PARAMETER") v: View) {
        trackClick("Save")
        submitPhoneNumber()
    }

    /**
     * Checks address, zip, city and state in that order; the first failure is reported through
     * handleClientError and nothing is sent.
     */
    private fun validateAndSaveAddress() {
        val address = binding.addressEditText.text.toString().trim { it <= ' ' }
        if (address.isEmpty()) {
            val errorValidation = calraVexActivity?.getErrorValidation(
                0,
                getString(R.string.validation_address_error)
            )
            handleClientError(errorValidation)
            return
        }
        val zip = binding.zipCodeEditText.text.toString().trim { it <= ' ' }
        // Only a minimum of 5 trimmed characters is required, e.g. "12345" or "12345-6789" both
        // pass.
        if (zip.length < 5) {
            val errorValidation = calraVexActivity?.getErrorValidation(
                10, getString(
                    R.string.validation_zip_error
                )
            )
            handleClientError(errorValidation)
            return
        }
        val city = binding.cityEditText.text.toString().trim { it <= ' ' }
        if (city.isEmpty()) {
            val errorValidation = calraVexActivity?.getErrorValidation(
                1,
                getString(R.string.validation_city_error)
            )
            handleClientError(errorValidation)
            return
        }
        val position = binding.stateSpinner.selectedItemPosition
        // The last position is the blank placeholder, so leaving the spinner untouched fails here.
        if (position == statesFullNamesList.size - 1) {
            val errorValidation = calraVexActivity?.getErrorValidation(
                9,
                getString(R.string.validation_state_error)
            )
            handleClientError(errorValidation)
            return
        }
        //Update user address
        val enrollmentAddress = Address()
        enrollmentAddress.street = address
        enrollmentAddress.unit = binding.unitEditText.text.toString().trim { it <= ' ' }
        enrollmentAddress.zip = zip
        enrollmentAddress.city = city
        // Reads the code at the spinner's position, which matches the name list as long as both
        // lists are aligned.
        enrollmentAddress.state = stateCodes[binding.stateSpinner.selectedItemPosition]
        (calraVexActivity as WelvoNexActivity).residenceAddress = enrollmentAddress
        calraVexActivity?.showLoading()
        // The result arrives in onAddressUpdated, which decides whether this fragment or the
        // activity finishes the flow.
        HTTPRestClient.getInstance(calraVexActivity).updateActiveUserAddressSmartyStreets(
            enrollmentAddress
        ) { address, error -> onAddressUpdated(this@WelvoNexInfoFragment, address, error) }
    }

    /**
     * Each trimmed segment must have at least 3, 3 and 4 characters, e.g. "555", "123", "4567";
     * any shorter segment shows one shared error message.
     */
    private fun submitPhoneNumber() {
        hideKeyboard()
        val restClient = HTTPRestClient.getInstance(calraVexActivity)
        val user = restClient.currentUser
        val phoneString1 = binding.phoneNumber1EditText.text.toString().trim { it <= ' ' }
        if (phoneString1.length < 3) {
            calraVexActivity?.showMessage(
                getString(R.string.validation_phonenumber_error_msg)
            )
            return
        }
        val phoneString2 = binding.phoneNumber2EditText.text.toString().trim { it <= ' ' }
        if (phoneString2.length < 3) {
            calraVexActivity?.showMessage(
                getString(R.string.validation_phonenumber_error_msg)
            )
            return
        }
        val phoneString3 = binding.phoneNumber3EditText.text.toString().trim { it <= ' ' }
        if (phoneString3.length < 4) {
            calraVexActivity?.showMessage(
                getString(R.string.validation_phonenumber_error_msg)
            )
            return
        }
        // Built from the untrimmed text, then checked with isValidPhone before any request.
        val phoneNumber = (
                "" + binding.phoneNumber1EditText.text + binding.phoneNumber2EditText.text +
                    binding.phoneNumber3EditText.text)
        if (!isValidPhone(phoneNumber)) {
            calraVexActivity?.showMessage(
                getString(R.string.validation_phonenumber_error_msg)
            )
            return
        }
        // With no current user the comparison is null against the number, so the update request is
        // sent; an unchanged number skips straight to the address step.
        if (user?.contactPhoneNumber != phoneNumber) {
            calraVexActivity?.showLoading()
            val restClient = HTTPRestClient.getInstance(calraVexActivity)
            restClient.updatePhoneNumber(
                phoneNumber
            ) { user, error -> onPhoneUpdated(this@WelvoNexInfoFragment, user, error) }
        } else {
            validateAndSaveAddress()
        }
    }

    private fun onAddressUpdated(fragment: WelvoNexInfoFragment, address: Address?, error: ServerError?) {
        // A result arriving after the fragment is no longer usable is dropped without touching the
        // loading indicator.
        if (fragment.isFragmentNotUsable()) return
        if (error != null) {
            calraVexActivity?.hideLoading()
            calraVexActivity?.showErrorMessage(
                error, getErrorRequest(
                    9, getString(R.string.server_default_update_user)
                )
            )
            return
        }
        calraVexActivity?.hideLoading()
        // With an address and a listener, the result is stored as the mailing address and the
        // listener completes with false; otherwise the activity's validateAndSaveAddress continues
        // with the same listener.
        if (address != null) {
            (calraVexActivity as WelvoNexActivity).mailingAddress = address
            val listener = listener
            if (listener != null) {
                listener.onCompletion(false)
                return
            }
        }
        (calraVexActivity as WelvoNexActivity).validateAndSaveAddress(listener)
    }

    /**
     * On success the flow continues to the address step, so phone and address are saved in that
     * order.
     */
    private fun onPhoneUpdated(fragment: WelvoNexInfoFragment, user: User?, error: ServerError?) {
        if (fragment.isFragmentNotUsable()) return
        if (error != null) {
            calraVexActivity?.hideLoading()
            calraVexActivity?.showErrorMessage(error, getString(R.string.server_default_error))
            return
        }
        validateAndSaveAddress()
    }

    /**
     * Reports one item fewer than it holds, hiding the last entry (the blank placeholder) from the
     * dropdown while setSelection can still select it.
     */
    class StateSpinnerAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.simple_spinner_item_nopadding) {
        override fun getCount(): Int = super.getCount() - 1

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            // For 51 names getCount is 50, so position 50 is the hidden placeholder and is drawn
            // as a blank.
            if (position == count) {
                (view.findViewById<View>(android.R.id.text1) as TextView).text = " "
            }
            return view
        }
    }

    /**
     * Inner class so it can read the fragment's binding, state list and activity.
     */
    inner class ZipLookupWatcher(private val cityViewId: Int, private val stateViewId: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val zipCode = s.toString()
            val zipActivity: CalraVexActivity? = calraVexActivity
            if (zipActivity != null) {
                run {
                    // Below 5 characters the city is cleared and the spinner returns to the
                    // placeholder, so stale values never sit next to a partial zip.
                    if (zipCode.length < 5) {
                        //Clear the city and reset the state until the zip code is complete
                        val cityEdit: TextView? = zipActivity.findViewById(cityViewId)
                        val spinner: Spinner? = zipActivity.findViewById(stateViewId)
                        cityEdit?.text = ""
                        spinner?.setSelection(statesFullNamesList.size - 1)
                        return
                    }

                    // Created on the thread running the text watcher, the main thread, so posted
                    // blocks update views there.
                    val handler = Handler()
                    Thread {
                        try {
                            // The lookup runs on a new background thread; each qualifying edit
                            // starts another thread.
                            val address = getCityAndState(zipActivity, zipCode)
                            handler.post {
                                // Results are applied only if the zip field still holds the
                                // looked-up value, so an answer for an earlier edit is ignored.
                                if (address != null && binding.zipCodeEditText.text.toString() == zipCode) {
                                    val cityEdit = zipActivity.findViewById<TextView>(cityViewId)
                                    val spinner = zipActivity.findViewById<Spinner>(stateViewId)
                                    cityEdit?.text = address.city
                                    // Matches by full state name; with no match the current
                                    // selection is kept.
                                    val stateIndex = statesFullNamesList.indexOf(address.state)
                                    if (stateIndex >= 0) spinner?.setSelection(stateIndex)
                                }
                            }
                        } catch (e: Exception) {
                            //doNothing
                        }
                    }.start()
                }
            }
        }
    }

    override val pageName: String
        get() = "Sesame Cash Enroll - Info Check"

    override fun isContainerFragment() = false

    /**
     * Order matters: loadStates fills the list that the zip watcher and spinner read, and the
     * watchers must exist before onStart sets text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userDataPopulated = false
        setupToolbar()
        loadStates()
        setupZipLookup()
        addPhoneTextWatchers()
        setupStateSpinner()
    }

    /**
     * Installs the binding's toolbar as the activity's action bar with an up arrow and enables
     * this fragment's options menu.
     */
    fun setupToolbar() {
        val activity = activity ?: return
        val creditMonitoringActivity = activity  as AppCompatActivity
        creditMonitoringActivity.setSupportActionBar(binding.toolbar)
        creditMonitoringActivity.title = getString(R.string.update_your_information)
        val actionBar = creditMonitoringActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items from other fragments out of this menu before the Next title
        // is recolored.
        menu.clear()
        inflater.inflate(R.menu.welvonex_menu, menu)
        val nextItem = menu.findItem(R.id.next)
        val context = context ?: return
        val spannable = SpannableString(getString(R.string.next))
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.default_blue_text
                )
            ), 0, spannable.length, 0
        )
        nextItem.title = spannable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        binding = EnrollInfoCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Next runs the same submit flow as the Save button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val activity: CalraVexActivity? = calraVexActivity
                activity?.onBackPressed()
                true
            }
            R.id.next -> {
                trackClick("Next")
                submitPhoneNumber()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without an attached activity nothing is populated and the flag stays false, so the next
        // start tries again.
        calraVexActivity ?: return
        if (!userDataPopulated) {
            populateUserData()
            userDataPopulated = true
        }
    }
}
