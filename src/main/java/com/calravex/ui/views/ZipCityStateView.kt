/*
 * Provides a signup form section for zip code, city and US state, where state is chosen from an
 * autocomplete list of full names but stored as a code. At construction it loads a name-to-code
 * Bundle from an XML resource and builds two parallel lists. It then wires a zip watcher and the
 * state autocomplete. Typing at least five zip characters starts a background lookup whose result
 * is posted back to the UI thread to fill city and state. The state and stateSelectedPosition
 * getters read the displayed code back and match it against stateCodes.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.binding.ZipCityStateSignupBinding
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.getTrimmedText
import java.util.Collections

class ZipCityStateView : LinearLayout {

    private val binding: ZipCityStateSignupBinding = ZipCityStateSignupBinding.inflate(LayoutInflater.from(context), this, true)
    private var zipCodeWatcher: ZipCodeWatcher? = null

    lateinit var stateCodes: ArrayList<String>
    lateinit var statesFullNamesList: ArrayList<String>
    lateinit var statesBundle: Bundle
    private var stateAdapter: ArrayAdapter<String>? = null


    /**
     * Returns -1 when the field text is not a known code. It also returns -1 when the lists were
     * never built, as in edit mode, because the lateinit access throws and the exception is
     * caught.
     */
    val stateSelectedPosition: Int
        get() {
            var pos = -1
            try {
                pos = stateCodes.indexOf(binding.stateEditText.text.toString())
            } catch (ignored: Exception) {
            }

            return pos
        }

    val state: String
        get() {
            var state = ""
            try {
                if (hasValidState()) {
                    state = stateCodes[stateSelectedPosition]
                }
            } catch (ignored: Exception) {
            }

            return state
        }

    var city: String
        get() = binding.cityEditText.getTrimmedText()
        set(value) = binding.cityEditText.setText(value.trim())

    var zipcode: String
        get() = binding.zipCodeEditText.getTrimmedText()
        set(zipcode) = binding.zipCodeEditText.setText(zipcode)

    /**
     * @return whether or not the view has been set to a valid state.
     */
    fun hasValidState(): Boolean {
        // The upper bound uses the names list, which is one shorter than stateCodes. The trailing
        // "Select" placeholder therefore fails the check: with 51 names, "Select" sits at index
        // 51, and 51 < 51 is false.
        return stateSelectedPosition > -1 && stateSelectedPosition < statesFullNamesList.size
    }

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The layout editor skips resource loading and listeners, so the lateinit lists stay unset
        // in that mode.
        if (isInEditMode) {
            return
        }

        populateStates()
        setupCityWatcher()
        setupStateSpinner()
    }

    private fun populateStates() {
        // Keys are full state names and values are their codes, as the lookups by full name below
        // rely on.
        statesBundle = getResourcesExtras(context.resources, R.xml.stateslist)

        statesFullNamesList = ArrayList(statesBundle.keySet())

        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)

        stateCodes = ArrayList()
        // Codes follow the case-insensitive order of the full names, so the same index refers to
        // the same state in both lists.
        statesFullNamesList.mapNotNull { statesBundle[it]?.toString() }.mapTo(stateCodes) { it }

        stateCodes.add("Select") // Add "Select" placeholder
    }

    class StateSpinnerAdapter(application: CalraVexApplication) : ArrayAdapter<String>(application, R.layout.state_spinner_layout_v2)

    private fun setupCityWatcher() {
        zipCodeWatcher = ZipCodeWatcher(binding.cityEditText.id, binding.stateEditText.id)
        binding.zipCodeEditText.addTextChangedListener(zipCodeWatcher)
    }

    private fun setupStateSpinner() {
        val application = CalraVexApplication.getInstance()

        stateAdapter = StateSpinnerAdapter(application)
        stateAdapter!!.addAll(statesFullNamesList)
        stateAdapter!!.setDropDownViewResource(R.layout.simple_spinner_item_bottompaddingalign)

        binding.stateEditText.setAdapter(stateAdapter)

        // Selecting a full name from the dropdown replaces the field text with its code, which is
        // the form stateSelectedPosition expects.
        binding.stateEditText.onItemClickListener = StateItemClickListener()
        // Passing false to setText skips filtering, so the field clears without opening the
        // dropdown.
        binding.stateEditText.setText("", false)
    }

    private inner class StateItemClickListener : AdapterView.OnItemClickListener {

        override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
            val textView = view as TextView
            val selectedFullState = textView.text.toString()
            if (selectedFullState.isNotEmpty()) {
                val stateAbbrev = statesBundle.getString(selectedFullState)
                textView.typeface = ResourcesCompat.getFont(context, R.font.lato_regular)
                textView.text = stateAbbrev
                // Writing the code into the field is what makes hasValidState true afterwards.
                binding.stateEditText.setText(stateAbbrev, false)
            }
        }
    }

    /**
     * Looks up a zipcode to get location information
     */
    private inner class ZipCodeWatcher
    /**
     * Create a ZipCodeWatcher for a given city view and state view.
     */
    (private val cityViewId: Int, private val stateViewId: Int) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val zip = editable.toString()

            // Under five characters the city and state fields are cleared and no lookup runs. For
            // example, deleting one digit from "30301" leaves "3030", which empties both fields.
            if (zip.length < 5 && context != null) {
                // Don't try to guess empty zips or zips that are too short
                val cityView = findViewById<TextView>(cityViewId)
                val stateView = findViewById<AutoCompleteTextView>(stateViewId)
                if (cityView != null && stateView != null) {
                    cityView.text = ""
                    binding.stateEditText.setText("", false)
                }
                return
            }

            // The Handler is created on the thread running afterTextChanged. Posting to it brings
            // the lookup result back there from the worker thread.
            val h = Handler()
            val thread = Thread {
                try {
                    val address = getCityAndState(context, zip)

                    h.post {
                        // The result is dropped if the zip field changed while the lookup ran, so
                        // a slower earlier lookup cannot overwrite a newer one.
                        if (address != null && context != null && binding.zipCodeEditText.text.toString() == zip) {
                            val cityView = findViewById<TextView>(cityViewId)
                            val stateView = findViewById<AutoCompleteTextView>(stateViewId)

                            if (cityView != null && stateView != null) {
                                cityView.text = address.city
                                val indexOfState = statesFullNamesList.indexOf(address.state)
                                // The returned state must match a full name in the list; otherwise
                                // only the city is filled and the state text is left as it was.
                                if (indexOfState >= 0) {
                                    stateView.setText(statesBundle.getString(address.state), false)
                                }
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
            thread.start()
        }
    }

    fun setStateByCode(stateCode: String) {
        // The code is written as-is. The state getter accepts it only if it appears in stateCodes
        // and is not the "Select" placeholder.
        binding.stateEditText.setText(stateCode)
    }
}
