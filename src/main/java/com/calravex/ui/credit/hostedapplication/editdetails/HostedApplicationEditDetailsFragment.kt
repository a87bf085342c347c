/*
 * Edits the applicant details of a hosted application and returns them to the caller as a fragment
 * result. onViewCreated reads the profile data and credit card from the arguments and loads a
 * sorted state list from an XML resource. It then sets up the dropdown, watchers and buttons, and
 * fills the fields; the lists must exist before the adapter and the prefill use them. View-model
 * actions drive the rest: a PO-box list installs a street watcher, Close goes back, and Submit
 * sends the edited profile under EDIT_DETAILS. A zip watcher looks up city and state on a worker
 * thread and applies the result on the main thread.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.HostedApplicationEditDetailsBinding
import app.injection.ScreenInjector
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.fragments.CreditCardsOffersFragment
import com.calravex.ui.util.ViewModelFactory
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import java.util.Collections
import javax.inject.Inject

class HostedApplicationEditDetailsFragment : CreditCardsOffersFragment() {
    /**
     * Lazy, so the factory is first read after onAttach has injected it.
     */
    private val viewModel: HostedApplicationEditDetailsViewModel by viewModels { viewModelFactory }
    private lateinit var binding: HostedApplicationEditDetailsBinding
    private var cityStateWatcher: CityStateWatcher? = null
    private var profileData: HostedApplicationProfileData? = null
    /**
     * Maps each state's full name (key) to its code (value), as read from R.xml.stateslist.
     */
    lateinit var statesBundle: Bundle
    lateinit var statesFullNamesList: ArrayList<String>
    /**
     * Filled in the same order as statesFullNamesList, so an index found in one list is used to
     * read the other.
     */
    lateinit var stateCodes: ArrayList<String>

    private var stateAdapter: ArrayAdapter<String?>? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Position of the dropdown text in the sorted names, or -1 when the text is not a listed name
     * or the lists are not yet initialized (the exception is swallowed).
     */
    private val selectedStateIndex: Int
        get() {
            var index = -1
            try {
                index =
                    statesFullNamesList.indexOf(binding.stateDropdown.text.toString())
            } catch (e: Exception) {
            }
            return index
        }

    /**
     * The street line is held in zipInput, and submitEditDetails sends it as addressLine.
     */
    private val street: String
        get() = binding.zipInput.text.toString()

    private fun loadStates() {
        // Collect state codes and their corresponding full names.
        statesBundle = getResourcesExtras(context?.resources, R.xml.stateslist)
        statesFullNamesList = ArrayList(statesBundle.keySet())
        // Sort it alphabetically.
        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        // Get ordered list of state codes.
        stateCodes = ArrayList()
        for (state in statesFullNamesList) {
            statesBundle[state]?.let {
                stateCodes.add(it.toString())
            }
        }
    }

    /**
     * Watches phoneInput, which this screen fills with the zip code; the city goes to
     * firstNameInput and the state to stateDropdown.
     */
    private fun setupCityStateWatcher() {
        cityStateWatcher = CityStateWatcher(
            binding.firstNameInput.id,
            binding.stateDropdown.id
        )
        binding.phoneInput.addTextChangedListener(cityStateWatcher)
    }

    /**
     * The field mapping here is the reverse of submitEditDetails: firstNameInput holds the city,
     * addressInput the first name, cityInput the last name, lastNameInput the email, zipInput the
     * street and phoneInput the zip.
     */
    private fun populateFields() {
        binding.run {
            firstNameInput.setText(profileData?.address?.city)
            addressInput.setText(profileData?.firstName)
            cityInput.setText(profileData?.lastName)
            lastNameInput.setText(profileData?.email)
            zipInput.setText(profileData?.address?.addressLine)
            // This fires the zip watcher installed earlier. A value shorter than five characters
            // clears the city set above, and a longer one starts a lookup that may overwrite city
            // and state.
            phoneInput.setText(profileData?.address?.zipCode)
            // Converts the stored code to a full name through the parallel lists. An unknown or
            // null code gives index -1, and getOrNull then yields null; false keeps the dropdown
            // from filtering and popping open.
            stateDropdown.setText(statesFullNamesList.getOrNull(stateCodes.indexOf(profileData?.address?.state)), false)

            val args = requireArguments()
            val creditCard = BundleCompat.getSerializable(args, CREDIT_CARD, CreditCard::class.java)
            // The card is only validated here; the outcome comes back through actionFlow as an
            // ActionState.
            creditCard?.let { card ->
                viewModel.validateCreditCard(card)
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { view ->
            onNavigateUpClicked(view)
        }
        // saveButton cancels, while continueButton asks the view model to continue, which leads to
        // Submit.
        binding.saveButton.setOnClickListener { view ->
            onCancelPressed(view)
        }
        binding.continueButton.setOnClickListener { view ->
            onSavePressed(view)
        }
    }

    private fun onNavigateUpClicked(view: View) {
        calraVexActivity?.onBackPressed()
    }

    private fun onCancelPressed(view: View) {
        viewModel.onCancelClicked()
    }

    private fun onSavePressed(view: View) {
        viewModel.onContinueClicked()
    }

    private fun isStateSelected(): Boolean {
        return selectedStateIndex > -1 && selectedStateIndex < statesFullNamesList.size
    }

    /**
     * Validated needs no UI change; PoBoxes adds a street watcher built from the terms it carries.
     */
    private fun onActionStateChanged(action: ActionState) {
        when (action) {
            ActionState.Close -> calraVexActivity?.onBackPressed()
            ActionState.Submit -> submitEditDetails()
            is ActionState.PoBoxes -> addPoBoxWatcher(action.poBoxes)
            is ActionState.Validated -> Unit
        }
    }

    private fun submitEditDetails() {
        val firstName = binding.addressInput.text.toString()
        val lastName = binding.cityInput.text.toString()
        val email = binding.lastNameInput.text.toString()

        val address = HostedApplicationAddress(
            addressLine = street,
            city = getCity(),
            state = getStateCode(),
            zipCode = getZipCode()
        )

        // The result is set before going back, so the caller's listener for EDIT_DETAILS receives
        // the bundle when this screen pops.
        setFragmentResult(
            EDIT_DETAILS,
            bundleOf(PROFILE_DATA to HostedApplicationProfileData(firstName, lastName, email, address = address))
        )
        calraVexActivity?.onBackPressed()
    }

    private fun addPoBoxWatcher(poBoxes: List<String>) {
        val watcher = PoBoxTextWatcher(poBoxes, this)
        binding.zipInput.addTextChangedListener(watcher)
    }

    /**
     * Method used for providing state dropdown list
     */
    private fun setupStateSpinner() {
        // The adapter uses the application context rather than the fragment's.
        val app = CalraVexApplication.getInstance()
        stateAdapter = StateSpinnerAdapter(app)
        (stateAdapter as ArrayAdapter<String>).addAll(statesFullNamesList)
        (stateAdapter as ArrayAdapter<String>).setDropDownViewResource(R.layout.simple_spinner_item_bottompaddingalign)
        binding.stateDropdown.setAdapter(stateAdapter)
        // Starts with an empty selection; false suppresses filtering so the list does not open.
        binding.stateDropdown.setText("", false)
    }

    fun getCity(): String {
        return binding.firstNameInput.text.toString()
    }

    /**
     * Returns the code at the same index as the selected name, or an empty string when no listed
     * name is chosen.
     */
    fun getStateCode(): String {
        return try {
            if (isStateSelected()) {
                stateCodes[selectedStateIndex]
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getZipCode(): String {
        return binding.phoneInput.text.toString()
    }

    /**
     * Injection happens before super.onAttach, so viewModelFactory is set before anything in the
     * superclass could touch the view model.
     */
    override fun onAttach(context: Context) {
        requireActivity().let { activity ->
            ScreenInjector.getOrCreate(activity).injectHostedApplicationEditDetailsFragment(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HostedApplicationEditDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null emissions are skipped; every other action is routed to onActionStateChanged for as
        // long as the view lifecycle lasts.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.actionFlow.collect { it?.let(::onActionStateChanged) }
        }

        profileData = requireArguments().getParcelable(PROFILE_DATA)

        loadStates()
        setupStateSpinner()
        setupCityStateWatcher()
        setupClickListeners()
        populateFields()
    }

    /**
     * Flags the street field when it contains any listed term as a whole word, ignoring case. For
     * example, with ["PO Box"], the input "12 po box 5" sets the error, and "POBoxer" does not.
     * Each term is inserted into the pattern unescaped, so regex characters in a term act as
     * syntax.
     */
    private class PoBoxTextWatcher(
        private val poBoxes: List<String>,
        private val fragment: HostedApplicationEditDetailsFragment
    ) : TextWatcher {
        override fun afterTextChanged(input: Editable?) {
            val text = input.toString()
            poBoxes.forEach { poBox ->
                val regex = "\\b" + poBox + "\\b"
                val options = RegexOption.IGNORE_CASE
                if (regex.toRegex(options).containsMatchIn(text)) {
                    fragment.binding.zipInput.error =
                        fragment.getString(R.string.po_box_address_validation_error)
                    // The first matching term sets the error and stops the loop; the error is
                    // cleared only when no term matches.
                    return
                }
            }
            fragment.binding.zipInput.error = null
        }

        override fun beforeTextChanged(str: CharSequence?, pos: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(str: CharSequence?, pos: Int, i1: Int, i2: Int) {}
    }

    private class StateSpinnerAdapter constructor(context: Context) :
        ArrayAdapter<String?>(context, R.layout.state_spinner_layout_v2)

    private inner class CityStateWatcher(
        private val cityViewId: Int,
        private val stateViewId: Int
    ) : TextWatcher {
        override fun afterTextChanged(e: Editable) {
            val str = e.toString()
            // Under five characters (for example "9021"), the city and state are cleared. At five
            // or more ("90210", "902101"), each change starts its own lookup.
            if (str.length < 5 && context != null) {
                val cityView = view?.findViewById<TextView>(cityViewId)
                val stateView = view?.findViewById<AutoCompleteTextView>(stateViewId)
                if (cityView != null && stateView != null) {
                    cityView.text = ""
                    binding.stateDropdown.setText("", false)
                }
                return
            } else {
                // Look up city and state off the main thread, then apply them on it.
                val handler = Handler()
                Thread { lookupCityState(str, handler, this) }.start()
            }
        }

        override fun beforeTextChanged(str: CharSequence, pos: Int, i1: Int, i2: Int) {
            // intentionally left blank
        }

        override fun onTextChanged(str: CharSequence, pos: Int, i1: Int, i2: Int) {
            // intentionally left blank
        }

        private fun lookupCityState(
            str: String,
            handler: Handler,
            watcher: CityStateWatcher
        ) {
            // requireContext throws once the fragment is detached, and the catch drops that lookup
            // silently.
            try {
                val context = requireContext()
                val address = getCityAndState(context, str)
                // Applies only if the zip text still equals the looked-up value. If "90210"
                // resolves after the user has typed "902101", the stale result is discarded.
                handler.post { if (str == getZipCode()) applyCityState(address, watcher) }
            } catch (e: Exception) {
                // ignored
            }
        }

        private fun applyCityState(
            address: Address?,
            watcher: CityStateWatcher
        ) {
            // A failed lookup, or a fragment no longer attached, leaves both fields unchanged.
            if (address == null || context == null) {
                return
            }
            val cityView = view?.findViewById<TextView>(watcher.cityViewId)
            val stateView = view?.findViewById<AutoCompleteTextView>(watcher.stateViewId)
            if (cityView != null && stateView != null) {
                cityView.text = address.city
                // The lookup's state is matched against full names, not codes; a value that is not
                // in the list leaves the dropdown as it was.
                val idx: Int = statesFullNamesList.indexOf(address.state)
                if (idx >= 0) {
                    stateView.setText(statesFullNamesList[idx])
                }
            }
        }
    }

    companion object {
        private const val CREDIT_CARD = "credit_card"
        private const val PROFILE_DATA = "profile_data"
        /**
         * Request key for the result bundle; PROFILE_DATA is reused as the key of the profile both
         * in the arguments and in that result.
         */
        private const val EDIT_DETAILS = "edit_details"

        /**
         * Returns a Fragment instance
         */
        fun newInstance(
            hostedApplicationProfileData: HostedApplicationProfileData,
            creditCard: CreditCard
        ) = HostedApplicationEditDetailsFragment().apply {
            // The profile is read back with getParcelable and the card with getSerializable, so
            // each must be stored under its key with those types.
            val args = bundleOf(
                PROFILE_DATA to hostedApplicationProfileData,
                CREDIT_CARD to creditCard
            )
            arguments = args
        }
    }
}
