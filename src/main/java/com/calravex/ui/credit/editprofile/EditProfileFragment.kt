/*
 * Lets the user edit one profile item (phone number, email or address), picked by the screen type
 * in the fragment's argument data. showUserProfile shows the matching layout and fills it from the
 * user. The save menu item runs saveChanges, which checks the input and passes the new value to
 * the presenter. When the presenter reports an error through showErrorMessage, the current value
 * and the message go to the OTP validation flow. For addresses that flow is started for a result,
 * and a RESULT_OK reply runs saveChanges again.
 */
package com.calravex.ui.credit.editprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible

import app.binding.TwoFactorEditProfileBinding as FragmentTwofactorEditprofileBinding
import app.ui.base.LoadingView
import messages.ui.MessageView

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.BaseViewBindingFragment
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.User
import com.calravex.ui.credit.editprofile.EditProfileScreenType.ADDRESS
import com.calravex.ui.credit.editprofile.EditProfileScreenType.EMAIL
import com.calravex.ui.credit.editprofile.EditProfileScreenType.PHONE_NUMBER
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeArgData
import com.calravex.ui.credit.twoauth.enforce.validatecode.ValidateOTPCodeFlowInfo
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.hideKeyboard
import com.calravex.util.isFragmentNotUsable
import com.calravex.util.isValidEmail
import com.calravex.util.toTitleCase

class EditProfileFragment : BaseViewBindingFragment<EditProfilePresenter, FragmentTwofactorEditprofileBinding>(FragmentTwofactorEditprofileBinding::inflate), EditProfileView {

    /**
     * Holds the bundle value for each state, in the same order as statesFullNamesList, so one
     * index means the same state in both lists and in the spinner.
     */
    private var stateNames: ArrayList<String>? = null

    /**
     * Registered when the fragment is constructed, because activity result launchers must be
     * registered before the fragment is started; results go to the companion handler with this
     * fragment passed in.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> onActivityResultReceived(this, result) }

    /**
     * Kept so the zip field's lookup watcher stays reachable after populateAddress attaches it.
     */
    private var zipWatcher: AddressTextWatcher? = null

    /**
     * Gives the save item a name that depends on the screen type; any other view id gets an empty
     * string.
     */
    override fun getMenuItemAnalyticsName(viewId: Int): String {
        if (viewId == R.id.action_save_changes) {
            when ((data as EditProfileArgData).screenType) {
                PHONE_NUMBER -> return getString(R.string.save_phone_changes)
                EMAIL -> return getString(R.string.save_email_changes)
                ADDRESS -> return getString(R.string.save_address_changes)
            }
        }
        return ""
    }

    /**
     * Moves focus forward once the area code and the middle part each reach three characters, so
     * the user can type ten digits without tapping each box.
     */
    private fun setupPhoneTextWatchers() {
        binding.phoneNumber1EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                if (binding.phoneNumber1EditText.text?.length == 3) {
                    binding.phoneNumber2EditText.requestFocus()
                }
            }
        })

        binding.phoneNumber2EditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                if (binding.phoneNumber2EditText.text?.length == 3) {
                    binding.phoneNumber3EditText.requestFocus()
                }
            }
        })
    }

    lateinit var statesBundle: Bundle
    lateinit var statesFullNamesList: ArrayList<String>

    /**
     * Reads the state list resource into a bundle whose keys are shown in the spinner. The keys
     * are sorted case-insensitively, and the value of each key is collected in that same order.
     */
    private fun loadStates() {
        statesBundle = getResourcesExtras(requireActivity().resources, R.xml.stateslist)
        statesFullNamesList = java.util.ArrayList<String>(statesBundle.keySet())
        java.util.Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        stateNames = java.util.ArrayList<String>()
        statesFullNamesList.forEach { stateFullName ->
            val stateName = statesBundle.get(stateFullName)?.toString()
            // Only non-null values are added to stateNames.
            stateName?.let { stateNames!!.add(it) }
        }
    }

    /**
     * Builds the address form from the current user's primary address; every field tolerates a
     * null address and is left empty.
     */
    private fun populateAddress() {
        binding.addressLayout.isVisible = true

        val user = presenter.getRestClient().getCurrentUser()!!
        val address: Address? = user.primaryAddress

        binding.streetEditText.setText(address?.street)
        binding.unitEditText.setText(address?.unit)
        binding.cityEditText.setText(address?.city.toTitleCase())
        // Must run before either adapter is filled, because the spinner and the stored state
        // lookup both rely on the lists it builds.
        loadStates()
        val statesListAdapter = ArrayAdapter<String>(
            requireActivity(),
            R.layout.simple_spinner_item_leftpaddingalign,
            ArrayList<String>()
        )

        statesListAdapter.clear()
        val statesList = statesFullNamesList
        statesListAdapter.addAll(statesList)
        statesListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = statesListAdapter

        // The stored state is searched in stateNames, not in the displayed names, because the
        // address keeps the bundle value; the index found also selects the matching displayed
        // name.
        val stateFound = stateNames!!.indexOf(address?.state)
        val stateIndex = stateFound
        binding.stateSpinner.setSelection(stateIndex)

        val optionsAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            requireActivity(), R.layout.simple_spinner_item_leftpaddingalign,
            resources.getStringArray(R.array.rent_own_options)
        )
        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.rentOwnSpinner.adapter = optionsAdapter

        // The positions 0, 1 and 2 follow the order of the rent_own_options array and must stay in
        // step with the mapping in saveAddress; an unknown status leaves the spinner at its
        // default.
        when (user.homeOwnerStatus) {
            "HOMEOWNER" -> { binding.rentOwnSpinner.setSelection(0) }
            "RENTER" -> { binding.rentOwnSpinner.setSelection(1) }
            "NOT_OWNER_OR_RENTER" -> { binding.rentOwnSpinner.setSelection(2) }
        }

        // The watcher is attached before the stored zip is set, so filling the field also starts a
        // city and state lookup for it.
        zipWatcher = AddressTextWatcher(binding.cityEditText.id, binding.stateSpinner.id)
        binding.zipCodeEditText.addTextChangedListener(zipWatcher)
        binding.zipCodeEditText.setText(address?.zip)
    }

    /**
     * Sends the home owner status, then the address. The spinner position is turned back into the
     * state value through stateNames, the reverse of populateAddress.
     */
    private fun saveAddress() {
        val updateUserRequest = com.calravex.sdk.model.API.UpdateUserRequest()
        when (binding.rentOwnSpinner.selectedItemPosition) {
            0 -> { updateUserRequest.homeOwnerStatus = "HOMEOWNER" }
            1 -> { updateUserRequest.homeOwnerStatus = "RENTER" }
            2 -> { updateUserRequest.homeOwnerStatus = "NOT_OWNER_OR_RENTER" }
        }

        // If no position matched, the request's status is null and an empty string is sent
        // instead.
        presenter.updateHomeOwnerStatus(updateUserRequest.homeOwnerStatus ?: "")

        getLoadingView().setLoadingVisible(true)
        val updatedAddress = Address()
        updatedAddress.street = binding.streetEditText.text.toString()
        updatedAddress.unit = binding.unitEditText.text.toString()
        updatedAddress.city = binding.cityEditText.text.toString()
        updatedAddress.state = stateNames!![binding.stateSpinner.selectedItemPosition]

        updatedAddress.zip = binding.zipCodeEditText.text.toString()
        presenter.updateAddress(updatedAddress)
    }

    /**
     * Checks the input for the current screen type and shows a message without saving if it fails;
     * the address screen is saved without a check.
     */
    private fun saveChanges() {
        hideKeyboard(activity)

        when ((data as EditProfileArgData).screenType) {
            PHONE_NUMBER -> {
                if (binding.phoneNumber1EditText.text.toString().trim().length < 3 || binding.phoneNumber2EditText.text.toString().trim().length < 3 || binding.phoneNumber3EditText.text.toString().trim().length < 4) {
                    val message = getString(R.string.validation_phone_number_msg)
                    showMessage(message)
                    return
                }
                val phoneNumber = binding.phoneNumber1EditText.text.toString() + binding.phoneNumber2EditText.text + binding.phoneNumber3EditText.text.toString()
                presenter.updatePhoneNumber(phoneNumber)
            }
            EMAIL -> {
                // The email must be valid and match the confirmation field, ignoring letter case.
                if (!isValidEmail(binding.newMailEditText.text) || !binding.newMailEditText.text.toString().equals(binding.confirmNewEmailEditText.text.toString(), true)) {
                    val message = getString(R.string.validation_email_error_msg)
                    showMessage(message)
                    return
                }
                presenter.updateEmail(binding.newMailEditText.text.toString())
            }
            ADDRESS -> saveAddress()
        }
    }

    override fun getLoadingView(): LoadingView =
        binding.csLoading

    /**
     * Closes the host activity with RESULT_OK instead of showing any loading indicator.
     */
    override fun showLoading() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Tapping save runs saveChanges and reports the item as handled; other items fall through to
     * the base class.
     */
    override fun isTrackedMenuItem(viewId: Int): Boolean {
        return if (viewId == R.id.action_save_changes) {
            saveChanges()
            true
        } else {
            super.isTrackedMenuItem(viewId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_profile_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setupPhoneTextWatchers()
    }

    override fun getMessageView(): MessageView =
        binding.csAlert

    override fun createPresenter(): EditProfilePresenter =
        activityComponent.provideEditProfilePresenter()

    override fun showUserProfile(user: User) {
        when ((data as EditProfileArgData).screenType) {
            PHONE_NUMBER -> {
                binding.phoneLayout.isVisible = true
                getToolbar()?.title = getString(R.string.change_phone_number)
                val userPhoneNumber = user.contactPhoneNumber
                if (!userPhoneNumber.isNullOrEmpty()) {
                    // Splits the stored number into 3 + 3 + 4 digits (for example 5551234567
                    // becomes 555, 123, 4567), so the number must have at least ten characters.
                    binding.phoneNumber1EditText.setText(userPhoneNumber.substring(0, 3))
                    binding.phoneNumber2EditText.setText(userPhoneNumber.substring(3, 6))
                    binding.phoneNumber3EditText.setText(
                        userPhoneNumber.substring(
                            6,
                            10
                        )
                    )
                }
                getToolbar()?.screenName = getString(R.string.change_phone)
            }

            EMAIL -> {
                binding.mailLayout.isVisible = true
                getToolbar()?.title = getString(R.string.change_email)
                binding.currentMailEditText.setText(user.email)
                getToolbar()?.screenName = getString(R.string.change_email)
            }

            ADDRESS -> {
                binding.addressLayout.isVisible = true
                getToolbar()?.title = getString(R.string.change_of_address)

                getToolbar()?.screenName = getString(R.string.change_of_address)
                populateAddress()
            }
        }
    }

    /**
     * Watches the zip field and fills city and state once five or more characters are typed; the
     * city and state views are found by id through the activity.
     */
    private inner class AddressTextWatcher(
        private val cityFieldId: Int, private val stateSpinnerId: Int
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val zipCode = s.toString()
            // A partial zip clears the city, but only while the fragment is usable.
            if (zipCode.length < 5 && !this@EditProfileFragment.isFragmentNotUsable()) {
                this@EditProfileFragment.requireActivity().findViewById<TextView>(cityFieldId)
                    .text = ""
                return
            }

            // lookup the city and state for the zip code
            val handler = Handler()
            Thread {
                try {
                    // The lookup runs on a background thread; if it throws, the error is ignored
                    // and the fields stay unchanged.
                    val cityAndState = getCityAndState(this@EditProfileFragment.requireActivity(), zipCode)
                    handler.post {
                        // The result is applied only if the zip text still equals the looked-up
                        // value, so a slow reply for an older zip cannot overwrite a newer one.
                        if (cityAndState != null && !this@EditProfileFragment.isFragmentNotUsable() &&
                            this@EditProfileFragment.view != null && binding.zipCodeEditText.text.toString() == zipCode) {
                            this@EditProfileFragment.requireActivity().findViewById<TextView>(cityFieldId)
                                .text = cityAndState.city
                            val stateSpinner =
                                this@EditProfileFragment.requireActivity()
                                    .findViewById<Spinner>(stateSpinnerId)
                            val stateFound =
                                this@EditProfileFragment.statesFullNamesList.indexOf(cityAndState.state)
                            val stateIndex =
                                stateFound
                            if (stateIndex >= 0) {
                                stateSpinner.setSelection(stateIndex)
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }.start()
        }
    }

    /**
     * Passes the value the user tried to save and the error message to the OTP flow. Address
     * screens send an empty value and wait for the result, so a successful check can save again.
     * Other screens navigate and close this activity.
     */
    override fun showErrorMessage(message: String) {
        val filterFlowInfo = EditProfileFlowInfo(data as EditProfileArgData)
        val currentValue: String = when ((data as EditProfileArgData).screenType) {
            PHONE_NUMBER -> {
                binding.phoneNumber1EditText.text.toString() +
                binding.phoneNumber2EditText.text.toString() +
                binding.phoneNumber3EditText.text.toString()
            }
            EMAIL -> {
                binding.newMailEditText.text.toString()
            }
            ADDRESS -> {
            ""}
        }
        filterFlowInfo.argData.apply {
            value = currentValue
            this.message = message
        }
        if ((data as EditProfileArgData).screenType == ADDRESS) {
            startFlowForResult(ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(filterFlowInfo)), activityLauncher)
        } else {
            activityComponent.provideFlowNavigator().navigateTo(
                requireActivity(), ValidateOTPCodeFlowInfo(ValidateOTPCodeArgData.fromFlowInfo(filterFlowInfo))
            )
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(): EditProfileFragment {
            return EditProfileFragment()
        }

        /**
         * Runs saveChanges again only for RESULT_OK and only while the fragment is still usable;
         * other results are ignored.
         */
        private fun onActivityResultReceived(
            fragment: EditProfileFragment, result: ActivityResult
        ) {
            if (fragment.isFragmentNotUsable()) return
            if (result.resultCode == Activity.RESULT_OK) {
                fragment.saveChanges()
            }
        }
    }
}
