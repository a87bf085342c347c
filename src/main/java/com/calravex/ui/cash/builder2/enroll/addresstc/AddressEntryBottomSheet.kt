/*
 * Shows a bottom sheet form for editing an address, prefilled from the Address passed to
 * newInstance, and passes a new Address to the caller's callback once the form passes validation.
 * onViewCreated loads state names and codes from an XML resource into two matching lists that end
 * in a blank placeholder, then attaches the zip watcher and the state spinner. onResume fills the
 * fields once. Each zip of five or more characters starts a background lookup that fills in the
 * city and state, and its result is posted back only if the zip has not changed since. Callers can
 * drive the sheet's error banner and loader through showMessage and showLoading.
 */
package com.calravex.ui.cash.builder2.enroll.addresstc

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.CashBuilderEnrollUpdateAddressBinding
import com.calravex.R
import com.calravex.sdk.model.Address
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.isFragmentNotUsable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.Collections

class AddressEntryBottomSheet : BottomSheetDialogFragment() {

    /**
     * Starts as the address given to newInstance for prefilling, and is replaced by a freshly
     * built Address on each successful submit.
     */
    private var selectedAddress: Address? = null
    private var onAddressUpdated: ((Address) -> Unit)? = null
    /**
     * Keeps a later resume from overwriting what the user has typed.
     */
    private var fieldsFilled = false
    private lateinit var statesBundle: Bundle
    /**
     * Parallel to stateCodes: a spinner position indexes both lists, and the last entry of each is
     * the placeholder.
     */
    private lateinit var statesFullNamesList: ArrayList<String>
    private lateinit var stateCodes: ArrayList<String>
    private lateinit var stateAdapter: ArrayAdapter<String>
    private lateinit var binding: CashBuilderEnrollUpdateAddressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetKeyboardDialogStyle)
        // The system recreates the sheet through the no-argument constructor, without the address
        // and the save callback that newInstance sets, so that sheet closes.
        if (onAddressUpdated == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashBuilderEnrollUpdateAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fills once from selectedAddress on the first resume. Setting the zip fires AddressTextWatcher,
        // which then looks up city and state, so neither is set directly here.
        if (!fieldsFilled) {
            fillFields()
            fieldsFilled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the expanded state on show, so the whole form is visible rather than the
        // collapsed height.
        dialog?.setOnShowListener { expandBottomSheet(it) }
        (view.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Must run before setupStateSpinner and before any zip text change, because both read
        // statesFullNamesList.
        populateStates()
        binding.zipCodeEditText.addTextChangedListener(AddressTextWatcher())
        setupStateSpinner()

        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.saveAddressButton.setOnClickListener { onSubmitClick(it) }
    }

    private fun fillFields() {
        binding.apply {
            addressEditText.setText(selectedAddress?.street)
            unitEditText.setText(selectedAddress?.unit)
            zipCodeEditText.setText(selectedAddress?.zip)
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // BottomSheetDialog hosts the content in the design_bottom_sheet container, which is where
        // its behavior is attached.
        val bottomSheet = (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onSubmitClick(view: View) {
       validateAndSubmit()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Checks run in the order address, zip, city, state, and the first failure returns, so only
     * one error shows at a time. Trimming with it <= ' ' strips spaces and control characters from
     * both ends.
     */
    private fun validateAndSubmit() {
        binding.notificationView.visibility = View.GONE
        if (binding.addressEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
            showMessage(getString(R.string.validation_address_error))
            return
        }

        // Only the length is checked: "1234 " trims to 4 characters and fails, while any five or
        // more characters pass.
        if (binding.zipCodeEditText.text.toString().trim { it <= ' ' }.length < 5) {
            showMessage(getString(R.string.validation_zip_error))
            return
        }

        if (binding.cityEditText.text.toString().trim { it <= ' ' }.isEmpty()) {
            showMessage(getString(R.string.validation_city_error))
            return
        }

        // The last index is the blank placeholder, meaning no real state was picked.
        if (binding.stateSpinner.selectedItemPosition == statesFullNamesList.size - 1) {
            showMessage(getString(R.string.validation_state_error))
            return
        }

        selectedAddress = Address()
        selectedAddress?.apply {
            street = binding.addressEditText.text.toString().trim { it <= ' ' }
            unit = binding.unitEditText.text.toString().trim { it <= ' ' }
            zip = binding.zipCodeEditText.text.toString().trim { it <= ' ' }
            city = binding.cityEditText.text.toString().trim { it <= ' ' }
            // The same position in stateCodes gives the code. For example, position 0 yields the
            // value stored under the alphabetically first name.
            state = stateCodes[binding.stateSpinner.selectedItemPosition]
        }
        // The sheet is not dismissed here.
        onAddressUpdated?.invoke(selectedAddress!!)
    }


    /**
     * Hides any loader and scrolls the form back to its top.
     */
    fun showMessage(message: String) {
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(message)
        binding.loadingView.hideLoading()
        binding.contentScrollView.smoothScrollTo(0, 0)
    }

    fun showLoading() {
        binding.loadingView.showLoading()
    }

    private fun populateStates() {
        // Keys are the full state names, and each value is read back as that state's code.
        statesBundle = getResourcesExtras(context?.resources, R.xml.stateslist)
        statesFullNamesList = ArrayList(statesBundle.keySet())
        // sort states list alphabetically, ignoring case
        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        // trailing blank entry serves as the "no state selected" placeholder
        statesFullNamesList.add(" ")
        // populate state codes list
        stateCodes = ArrayList()
        // Walks the sorted names so that each code lands at its name's index.
        for (i in statesFullNamesList) statesBundle.get(i)?.toString()?.let { k -> stateCodes.add(k) }
        stateCodes.add("Select") // code matching the blank placeholder entry
    }

    private fun setupStateSpinner() {
        stateAdapter = StateSpinnerAdapter(requireContext())
        stateAdapter.addAll(statesFullNamesList)
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = stateAdapter
        binding.stateSpinner.setSelection(statesFullNamesList.size - 1) // default => " "
    }

    /**
     * Holds the placeholder as its last item but reports one fewer, so the dropdown omits it while
     * setSelection(size - 1) can still select it.
     */
    class StateSpinnerAdapter(context: Context) : ArrayAdapter<String>(
        context,
        R.layout.simple_spinner_item_zero_padding
    ) {

        override fun getCount(): Int {
            return super.getCount() - 1 // hide the trailing placeholder entry from the list
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            // If the adapter holds 51 items, count is 50, so position 50 is the placeholder and
            // its closed-spinner label is forced blank.
            if (position == count) (view.findViewById<View>(android.R.id.text1) as TextView).text = " "
            return view
        }
    }

    inner class AddressTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Under five characters, the city is cleared and the state reset to the placeholder.
         * Otherwise the lookup runs off the main thread.
         */
        override fun afterTextChanged(edit: Editable) {
            val str = edit.toString()
            if (str.length < 5 && activity != null) {
                binding.cityEditText.setText("")
                binding.stateSpinner.setSelection(statesFullNamesList.size - 1)
            } else {
                // Each qualifying edit starts its own thread, and every result is handed to the
                // main looper.
                object : Thread() {
                    val handler = Handler(Looper.getMainLooper())
                    override fun run() {
                        try {
                            val address: Address? = getCityAndState(requireContext(), str)

                            // Discards stale results. For example, a lookup for "12345" that
                            // finishes after the user has typed "123456" is not applied.
                            handler.post { if (binding.zipCodeEditText.text.toString() == str) apply(address) }
                        } catch (_: Exception) {
                        }
                    }
                }.start()
            }
        }

        private fun apply(address: Address?) {
            // Nothing changes when the lookup returns null or isFragmentNotUsable reports true.
            if(address != null && this@AddressEntryBottomSheet.isFragmentNotUsable().not()){
                binding.cityEditText.setText(address.city)
                // The lookup's state is matched against the full names, and an unknown value
                // leaves the spinner as it is.
                val f = statesFullNamesList.indexOf(address.state)
                if (f >= 0) binding.stateSpinner.setSelection(f)
            }
        }
    }


    companion object {

        /**
         * Sets the callback that onCreate requires; an instance created any other way closes
         * itself at once.
         */
        fun newInstance(currentAddress: Address, updateAddressListener: (Address) -> Unit): AddressEntryBottomSheet {
            return AddressEntryBottomSheet().apply {
                selectedAddress = currentAddress
                onAddressUpdated = updateAddressListener
            }
        }
    }

}
