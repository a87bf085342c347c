/*
 * Billing address form for checkout: on construction it loads state names and codes from an XML
 * resource, sorts the names, attaches a zip-code watcher and fills the state dropdown. Once the
 * zip reaches five characters the watcher starts a background thread that looks up city and state,
 * then posts the result through a Handler back to the thread that created it, applying it only if
 * the zip text is unchanged. Getters return typed values while the editable layout is visible,
 * else empty or stored values; hasErrors checks each field and sets its error text.
 * statesFullNamesList and stateCodes are parallel lists sharing indexes.
 */
package com.calravex.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.model.Address
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import app.binding.BillingAddressBinding
import java.util.Collections

class BillingAddressCheckoutModuleView : ConstraintLayout {

    lateinit var statesBundle: Bundle
    lateinit var statesFullNamesList: ArrayList<String>
    lateinit var stateCodes: ArrayList<String>
    lateinit var originalAddress: Address
    private lateinit var stateAdapter: ArrayAdapter<String>
    private lateinit var addressWatcher: CityZipWatcher

    private val binding: BillingAddressBinding by lazy {
        BillingAddressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    init {
        // Skipped in the layout editor preview, so the lateinit state lists and adapter stay
        // uninitialized there.
        if (!isInEditMode) {
            loadStates()
            setupAddressWatcher()
            setupStateAdapter()
        }
    }

    private fun loadStates() {
        statesBundle = getResourcesExtras(context.resources, R.xml.stateslist)
        // Bundle keys are the full state names and values the codes; names are sorted
        // case-insensitively and codes are then gathered in that same order so index i in both
        // lists refers to one state.
        statesFullNamesList = ArrayList(statesBundle.keySet())
        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        stateCodes = ArrayList()
        statesFullNamesList.forEach {
            statesBundle.get(it)?.let { code -> stateCodes.add(code.toString()) }
        }
    }

    private fun setupAddressWatcher() {
        addressWatcher = CityZipWatcher(
            binding.cityEditText.id,
            binding.stateEditText.id
        )
        // The watcher keeps view ids rather than views and finds them again each time the text
        // changes.
        binding.zipCodeEditText.addTextChangedListener(addressWatcher)
    }

    private fun setupStateAdapter() {
        // Built on the application context rather than this view's context, with the
        // state_spinner_layout_v2 row layout.
        stateAdapter =
            StatesSpinnerAdapter(
                CalraVexApplication.getInstance()
            )
        stateAdapter.addAll(statesFullNamesList)
        stateAdapter.setDropDownViewResource(R.layout.simple_spinner_item_bottompaddingalign)
        binding.stateEditText.setAdapter(stateAdapter)
        // Passing false sets the empty start value without running the dropdown's filter.
        binding.stateEditText.setText("", false)
    }

    // region Private helpers
    private fun lookupCityState(
        activity: BillingAddressCheckoutModuleView,
        zipCode: String,
        handler: Handler,
        cityZipWatcher: CityZipWatcher
    ) {
        try {
            // Runs on the watcher's background thread; any exception from the lookup ends the call
            // without touching the views.
            val address = getCityAndState(context, zipCode)

            handler.post {
                // Applied only if the zip field still holds the zip that was looked up, so a
                // result for an older entry cannot overwrite fields after the user has typed more.
                if (binding.zipCodeEditText.text.toString() == zipCode) applyLookupResult(address, activity, cityZipWatcher)
            }
        } catch (e: Exception) {
            return
        }
    }

    private fun applyLookupResult(
        address: Address?,
        activity: BillingAddressCheckoutModuleView,
        cityZipWatcher: CityZipWatcher
    ) {
        address ?: return
        activity.context ?: return
        val cityEditText = activity.findViewById<TextView>(cityZipWatcher.cityViewId)
        val stateSpinner =
            activity.findViewById<AutoCompleteTextView>(cityZipWatcher.stateViewId)
        if (cityEditText == null || stateSpinner == null) return

        cityEditText.text = address.city
        // The looked-up state must equal a full name exactly, since indexOf is case-sensitive;
        // otherwise the state field is left as it is while the city is still filled.
        val stateIndex = activity.statesFullNamesList.indexOf(address.state)
        if (stateIndex >= 0) {
            stateSpinner.setText(activity.statesFullNamesList[stateIndex])
        }
    }
    // endregion

    fun hasValidState(): Boolean {
        // Valid only when the typed text equals one of the full names exactly; free text matching
        // none gives -1.
        return getStateSelectedPosition() > -1 && getStateSelectedPosition() < statesFullNamesList.size
    }

    fun clearErrors() {
        binding.apply {
            zipCodeLayout.error = null
            cityLayout.error = null
            streetAddressLayout.error = null
            stateLayout.error = null
        }
    }

    fun getState(): String {
        // Maps the typed full name to its code by shared index, e.g. position 4 gives
        // stateCodes[4]; no match or any exception leaves the empty string.
        var stateCode = ""

        try {
            if (hasValidState()) {
                stateCode = stateCodes[getStateSelectedPosition()]
            }

        } catch (ignored: Exception) {
        }

        return stateCode
    }

    fun getStateSelectedPosition(): Int {
        return try {
            // Position is derived from the text rather than a selection, so a hand-typed name
            // counts the same as one picked from the dropdown.
            statesFullNamesList.indexOf(binding.stateEditText.text.toString())
        } catch (ignored: java.lang.Exception) {
            -1
        }
    }

    fun showStateError() {
        binding.stateLayout.error = context.getString(R.string.invalid_state)
    }

    fun isEditableAddressVisible(): Boolean {
        return binding.editableAddressLayout.visibility == View.VISIBLE
    }

    /**
     * Returns to the read-only full-address display and clears the typed fields; clearing the zip
     * fires the watcher, which also empties city and state because the length drops below five.
     */
    fun exitEditMode() {
        binding.apply {
            editableAddressLayout.visibility = View.GONE
            billingFullAddress.visibility = View.VISIBLE
            editAddressButton.visibility = View.VISIBLE
            cancelEditAddressButton.visibility = View.GONE

            streetAddressEditText.setText("")
            cityEditText.setText("")
            stateEditText.setText("")
            zipCodeEditText.setText("")
        }
    }

    /**
     * Checks all four fields without stopping at the first failure so every empty field shows its
     * error; with the editable layout hidden it reports no errors and sets none.
     */
    fun hasErrors(): Boolean {

        var isAnyInvalid = false

        if (this.isEditableAddressVisible()) {
            if (this.getCity().isEmpty()) {
                isAnyInvalid = true
                this.showCityError()
            }

            // State fails whenever the text matches no known name, not only when it is blank.
            if (this.getState().isEmpty()) {
                isAnyInvalid = true
                this.showStateError()
            }

            if (this.getStreet().isEmpty()) {
                isAnyInvalid = true
                this.showStreetError()
            }

            if (this.getZipcode().isEmpty()) {
                isAnyInvalid = true
                this.showZipError()
            }
        }
        return isAnyInvalid
    }

    fun getStreet(): String {
        return if (binding.editableAddressLayout.visibility == VISIBLE) {
            binding.streetAddressEditText.text.toString()
        } else {
            ""
        }
    }

    /**
     * Unlike the other getters, unit is read whatever the layout's visibility.
     */
    fun getUnit(): String {
        return binding.unitEditText.text.toString()
    }

    fun getCity(): String {
        return if (binding.editableAddressLayout.visibility == VISIBLE) {
            binding.cityEditText.text.toString()
        } else {
            ""
        }
    }

    fun getZipcode(): String {
        return if (binding.editableAddressLayout.visibility == VISIBLE) {
            binding.zipCodeEditText.text.toString()
        } else {
            // With the layout hidden, falls back to originalAddress's zip or empty when it has
            // none; originalAddress must be set first or the lateinit access throws.
            originalAddress.zip ?: ""
        }
    }

    fun showStreetError() {
        binding.streetAddressLayout.error = context.getString(R.string.please_enter_an_address)
    }

    fun showCityError() {
        binding.cityLayout.error = context.getString(R.string.invalid_city)
    }

    fun showZipError() {
        binding.zipCodeLayout.error = context.getString(R.string.invalid_zip)
    }

    /**
     * Reacts to zip edits: below five characters it clears city and state, otherwise it hands the
     * zip to lookupCityState on a new thread.
     */
    private inner class CityZipWatcher(val cityViewId: Int, val stateViewId: Int) :
        TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val zipCode = s.toString()
            // E.g. deleting down to four digits clears both fields; a fifth digit starts a lookup,
            // and each later edit leaving five or more characters starts another.
            if (zipCode.length < 5 && context != null) {
                val cityEditText = findViewById<TextView>(cityViewId)
                val stateSpinner =
                    findViewById<AutoCompleteTextView>(stateViewId)

                if (cityEditText != null && stateSpinner != null) {
                    cityEditText.text = ""
                    binding.stateEditText.setText("", false)
                }

                return
            }

            // The no-argument Handler binds to the looper of the thread running the watcher,
            // normally the main thread, so posted results return there.
            val handler = Handler()
            val activity = this@BillingAddressCheckoutModuleView
            val watcher = this

            Thread {
                lookupCityState(activity, zipCode, handler, watcher)
            }.start()

        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    /**
     * Plain ArrayAdapter that fixes the row layout; its items are added by setupStateAdapter.
     */
    class StatesSpinnerAdapter(context: CalraVexApplication) :
        ArrayAdapter<String>(context, R.layout.state_spinner_layout_v2) {
    }
}
