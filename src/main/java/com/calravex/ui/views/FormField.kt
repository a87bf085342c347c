package com.calravex.ui.views

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.core.content.ContextCompat

import com.calravex.R
import com.calravex.sdk.model.User
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.util.PhoneNumberFormatter
import com.calravex.ui.views.GenericFormFieldView.DropdownAdapter
import com.calravex.util.getCityAndState
import com.calravex.util.getResourcesExtras
import com.calravex.util.toThousandSeparators

import app.binding.JaldelinFormFieldBinding

import java.util.Locale

/**
 * Compound form input that turns itself into one kind of field, a text box or one of two spinners,
 * from a single integer attribute. Its getters and setters then branch on that kind.
 */
class FormField : RelativeLayout {
    /**
     * Inflated on first access and attached to this layout. The bind methods run from the
     * constructor are what first touch it, so a view whose kind matches nothing inflates only when
     * a getter or setter is later used.
     */
    private val binding: JaldelinFormFieldBinding by lazy { inflateBinding(this) }
    /**
     * The income as a plain integer. The income field's focus listener redraws the text from this
     * value, so the text box is not where the number is kept.
     */
    var moneyValueInt = 0
    /**
     * loadStates builds this list index for index with stateCodes, so a spinner position over
     * these names also picks the matching code.
     */
    private lateinit var statesFullNamesList: ArrayList<String>
    private lateinit var stateCodes: ArrayList<String>
    /**
     * Kind code 0 marks the income field. It is a var, unlike the other kind codes.
     */
    private var typeAnnualIncome = 0

    private lateinit var statesBundle: Bundle
    private lateinit var dropdownAdapter: ArrayAdapter<String>
    private lateinit var employmentStatusAdapter: ArrayAdapter<String>
    /**
     * Starts at -1 so that a view built without attributes matches no kind in applyAttributes.
     */
    private var fieldType = -1
    var hasUpdatedIncome = false
    /**
     * Created only by bindZipCode.
     */
    private var cityStateWatcher: CityStateWatcher? = null
    private lateinit var employmentStatusList: MutableList<String>
    /**
     * cityEditText and stateSpinner belong to the surrounding screen and are supplied through
     * setInputViews. The zip watcher fills them and skips them while they are null.
     */
    var cityEditText: EditText? = null
    var stateSpinner: Spinner? = null
    var pageName: String = ""
    private val typeEmploymentStatus = 1
    private val typeStreetAddress = 2
    private val typeUnit = 3
    private val typeCity = 4
    private val typeState = 5
    private val typeZipCode = 6
    private val typePhone = 7
    private val typePhoneRequired = 8

    /**
     * Attached only from populateFromUser, and only for the income kind.
     */
    private val annualIncomeWatcher = IncomeTextWatcher(this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    // Data Binding
    private fun inflateBinding(view: FormField): JaldelinFormFieldBinding {
        // Passing true as the last argument adds the inflated layout as a child of this view.
        return JaldelinFormFieldBinding.inflate(LayoutInflater.from(view.context), view, true)
    }

    private fun bindStreetAddress() {
        val binding = binding
        binding.spinnerLayout.visibility = View.GONE
        binding.editTextLayout.visibility = View.VISIBLE
        binding.formLabel.text = context.getString(R.string.street_address)
        binding.formEditText.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or InputType.TYPE_CLASS_TEXT
        binding.formEditText.contentDescription = context.getString(R.string.street_address)
    }

    private fun bindAnnualIncome() {
        val binding = binding
        binding.spinnerLayout.visibility = View.GONE
        binding.editTextLayout.visibility = View.VISIBLE
        binding.formLabel.text = context.getString(R.string.annual_individual_income)
        binding.formEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.incomeSymbolTextView.visibility = View.VISIBLE

        // Each focus change resets the length filter before setText. While focused, the user edits
        // bare digits capped at 7 characters. On blur, the value is redrawn through
        // toThousandSeparators under a 10-character cap, and both texts come from moneyValueInt
        // rather than from what is currently typed.
        binding.formEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.formEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                binding.formEditText.setText(moneyValueInt.toString())
                AnalyticsManager.trackPageClick(pageName, "Annual Individual Income")
            } else {
                binding.formEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                binding.formEditText.setText(toThousandSeparators(moneyValueInt))
            }
        }
    }

    private fun bindCity() {
        val binding = binding
        binding.spinnerLayout.visibility = View.GONE
        binding.editTextLayout.visibility = View.VISIBLE
        binding.formLabel.text = context.getString(R.string.signup_city)
        binding.formEditText.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or InputType.TYPE_CLASS_TEXT
        binding.formEditText.contentDescription = context.getString(R.string.signup_city)
    }

    private fun bindEmploymentStatus() {
        val binding = binding
        binding.spinnerLayout.visibility = View.VISIBLE
        binding.editTextLayout.visibility = View.GONE
        binding.formLabel.text = context.getString(R.string.employment_status)
        binding.formDropdownSpinner.visibility = View.GONE
        binding.formDialogSpinner.visibility = View.VISIBLE
        employmentStatusAdapter = EmploymentStatusAdapter(context)
        // The placeholder is appended after the resource options, so positions 0 to 4 keep the
        // meanings used by employmentStatus and setFormData.
        employmentStatusList = context.resources.getStringArray(R.array.employmentstatus_option).toMutableList()

        employmentStatusList.add("Select") // Empty spinner
        employmentStatusAdapter.addAll(employmentStatusList)
        employmentStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.formDialogSpinner.adapter = employmentStatusAdapter
        // Selecting the last index, the placeholder, without animation makes the spinner open on
        // "Select" instead of the first real option.
        binding.formDialogSpinner.setSelection(employmentStatusList.size - 1, false)
        // Returns false so the spinner still handles the touch and opens. Only the finger lift is
        // tracked.
        binding.formDialogSpinner.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                AnalyticsManager.trackPageClick(pageName, "Employment Status Filter")
            }
            false
        }

        binding.formDialogSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The label is read from the spinner's position at the moment of the event,
                // through the same position table as getEmploymentStatusClickType.
                AnalyticsManager.trackPageClick(pageName, getEmploymentStatusClickType())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                AnalyticsManager.trackPageClick(pageName, "Select Cancel")
            }
        }
    }

    private fun bindPhone(isSentence: Boolean = true) {
        val binding = binding
        binding.spinnerLayout.visibility = View.GONE
        binding.editTextLayout.visibility = View.VISIBLE
        // isSentence defaults to true, which typePhone uses. typePhoneRequired passes false and
        // gets the short label plus a hint instead of an empty one.
        binding.formLabel.text = if (isSentence) context.getString(R.string.phone_number_sentence) else context.getString(R.string.phone_number)
        binding.formEditText.hint = if (isSentence) "" else context.getString(R.string.phone_number_hint)
        binding.formEditText.inputType = InputType.TYPE_CLASS_PHONE
        binding.formEditText.contentDescription = if (isSentence) context.getString(R.string.phone_number_sentence) else context.getString(R.string.phone_number)
        binding.formEditText.addTextChangedListener(PhoneNumberFormatter(binding.formEditText))
        // Using += keeps any filters already on the field and adds the 14-character cap on top of
        // them.
        binding.formEditText.filters += InputFilter.LengthFilter(14)
    }

    /**
     * Builds both state lists from the states XML bundle. Names are the bundle keys sorted
     * ignoring case, followed by a blank entry, and codes are the bundle values in the same order.
     * The blank name has no bundle entry, so continue skips it and "Select" is appended in its
     * place. For example, keys ohio and Alabama give names [Alabama, ohio, " "] and codes [value
     * of Alabama, value of ohio, "Select"].
     */
    private fun loadStates() {
        statesBundle = getResourcesExtras(context?.resources, R.xml.stateslist)
        val statesSet: Set<String> = statesBundle.keySet()
        statesFullNamesList = ArrayList(statesSet)
        statesFullNamesList.sortWith (String.CASE_INSENSITIVE_ORDER)

        // Adding a blank entry at the end of the list
        statesFullNamesList.add(" ")

        // Now that we have the names, let's get the states
        stateCodes = ArrayList()
        for (fullState in statesFullNamesList) {
            val shortState = statesBundle.get(fullState)?.toString() ?: continue
            stateCodes.add(shortState)
        }
        stateCodes.add("Select")
    }

    private fun bindState() { // dropdown
        val binding = binding
        loadStates()
        binding.spinnerLayout.visibility = View.VISIBLE
        binding.editTextLayout.visibility = View.GONE
        binding.formLabel.text = context.getString(R.string.signup_state)
        binding.formDropdownSpinner.visibility = View.VISIBLE
        binding.formDialogSpinner.visibility = View.GONE
        dropdownAdapter = DropdownAdapter(context!!)
        dropdownAdapter.addAll(statesFullNamesList)
        dropdownAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.formDropdownSpinner.adapter = dropdownAdapter
        // The spinner starts on the blank last entry, so no state is preselected and addressState
        // returns "Select".
        binding.formDropdownSpinner.setSelection(statesFullNamesList.size - 1)
    }

    private fun bindUnit() {
        val binding = binding
        binding.spinnerLayout.visibility = View.GONE
        binding.editTextLayout.visibility = View.VISIBLE
        binding.formLabel.text = context.getString(R.string.apt_unit_etc_optional)
        binding.formEditText.inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS or InputType.TYPE_CLASS_TEXT
        binding.formEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        binding.formEditText.contentDescription = context.getString(R.string.street_address)
    }

    private fun bindZipCode() {
        val binding = binding
        // The zip kind loads the state lists too, because CityStateWatcher indexes
        // statesFullNamesList to reset and set the linked state spinner.
        loadStates()
        binding.spinnerLayout.visibility = View.GONE
        binding.editTextLayout.visibility = View.VISIBLE
        binding.formLabel.text = context.getString(R.string.trulio_zip_code)
        binding.formEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.formEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
        binding.formEditText.contentDescription = context.getString(R.string.trulio_zip_code)
        // Shows a Done action on the keyboard for this last address field.
        binding.formEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        cityStateWatcher = CityStateWatcher()
        binding.formEditText.addTextChangedListener(cityStateWatcher)
    }

    /**
     * Reads the kind from the first FormField styleable attribute, defaulting to -1, then runs the
     * matching bind. A value of -1 or any unlisted value binds nothing. Calling this again reruns
     * the bind on the same views, which for the phone and zip kinds adds another text watcher.
     */
    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.FormField
                )
            fieldType =
                typedArray.getInt(0, -1)
            // The typed array must be recycled once its value has been read.
            typedArray.recycle()
        }

                // Layout types
                when (fieldType) {
            typeAnnualIncome -> bindAnnualIncome()
            typeEmploymentStatus -> bindEmploymentStatus()
            typeStreetAddress -> bindStreetAddress()
            typeUnit -> bindUnit()
            typeCity -> bindCity()
            typeState -> bindState()
            typeZipCode -> bindZipCode()
            typePhone -> bindPhone()
            typePhoneRequired -> bindPhone(false)
        }
    }

    // Getters
    val TYPE_ANNUAL_INCOME: Int
        get() = typeAnnualIncome

    /**
     * These getters expose the private kind codes so that callers can compare them with a field's
     * configured kind.
     */
    val TYPE_EMPLOYMENT_STATUS: Int
        get() = typeEmploymentStatus

    val TYPE_STREET_ADDRESS: Int
        get() = typeStreetAddress

    val TYPE_CITY: Int
        get() = typeCity

    val TYPE_STATE: Int
        get() = typeState

    val TYPE_UNIT: Int
        get() = typeUnit

    val TYPE_ZIPCODE: Int
        get() = typeZipCode

    val TYPE_PHONE: Int
        get() = typePhone

    val TYPE_PHONE_REQUIRED: Int
        get() = typePhoneRequired

    // Data Getters
    val text: String
        get() = binding.formEditText.text.toString()

    fun getTextTrimmed(): String {
        // Trims every character at or below a space, which covers control characters as well as
        // spaces.
        return binding.formEditText.text.toString().trim { it <= ' ' }
    }

    val dropdownSpinnerText: String
        get() = binding.formDropdownSpinner.selectedItem.toString()

    fun getDialogDropdownText(): String {
        return binding.formDialogSpinner.selectedItem.toString()
    }

    val employmentStatus: String
        get() {
            // Maps the dialog spinner's position to a status constant, with position 3 as MILITARY
            // and 4 as RETIRED_BENEFITS. Any other position, including the trailing "Select"
            // placeholder, falls back to "EMPLOYMENT".
            val selectedPos = binding.formDialogSpinner.selectedItemPosition
            var employmentStatus = "EMPLOYMENT"
            when (selectedPos) {
                0 -> employmentStatus = "EMPLOYMENT"
                1 -> employmentStatus = "SELF_EMPLOYMENT"
                2 -> employmentStatus = "UNEMPLOYMENT"
                4 -> employmentStatus = "RETIRED_BENEFITS"
                3 -> employmentStatus = "MILITARY"
            }
            return employmentStatus
        }

    /**
     * Uses the same position table as employmentStatus and setFormData. All three must change
     * together if the resource order changes.
     */
    fun getEmploymentStatusClickType(): String { // used for tagging analytics data
        val selectedPos = binding.formDialogSpinner.selectedItemPosition
        var clickType = "Select Employed"
        when (selectedPos) {
            0 -> clickType = "Select Employed"
            1 -> clickType = "Select Self-employed"
            2 -> clickType = "Select Not employed"
            4 -> clickType = "Select Retired benefits"
            3 -> clickType = "Select Military"
        }
        return clickType
    }

    /**
     * Relies on stateCodes being aligned with the spinner's names. The blank entry yields
     * "Select". stateCodes is lateinit and set only by loadStates, so reading this on a kind other
     * than state or zip throws UninitializedPropertyAccessException.
     */
    val addressState: String
        get() = stateCodes[binding.formDropdownSpinner.selectedItemPosition]

    /**
     * stripSeparators removes the formatting added while typing, such as spaces, dashes and
     * parentheses, and keeps the dialable characters.
     */
    val phone: String
        get() = PhoneNumberUtils.stripSeparators(binding.formEditText.text.toString())

    // Data Setter
    fun populateFromUser(user: User) {
        // Fills only the income kind and the four text address kinds; state, employment and phone
        // fields are left untouched. For income, a null value becomes 0. moneyValueInt is set
        // before the text so that the focus listener shows the same number. Every call adds
        // annualIncomeWatcher again.
        val homeAddress = user.primaryAddress
        val binding = binding
        if (fieldType == typeAnnualIncome) {
            moneyValueInt = user.annualIncome?.toInt() ?: 0
            binding.formEditText.setText(toThousandSeparators(user.annualIncome?.toInt() ?: 0))
            binding.formEditText.addTextChangedListener(annualIncomeWatcher)
        } else if (fieldType == typeStreetAddress) {
            binding.formEditText.setText(homeAddress?.street)
        } else if (fieldType == typeUnit) {
            binding.formEditText.setText(homeAddress?.unit)
        } else if (fieldType == typeCity) {
            binding.formEditText.setText(homeAddress?.city)
        } else if (fieldType == typeZipCode) {
            binding.formEditText.setText(homeAddress?.zip)
        }
    }

    /**
     * The expected format depends on the kind. Income must be bare digits, because toInt throws
     * NumberFormatException on text like "1,000". State takes a code found in stateCodes, not a
     * full name. Phone numbers are formatted for the device locale's country. Employment takes a
     * status constant, and an unrecognised string leaves the selection unchanged.
     */
    fun setFormData(dataAsString: String) {
        val binding = binding
        if (fieldType == typeAnnualIncome) {
            moneyValueInt = dataAsString.toInt()
            binding.formEditText.setText(toThousandSeparators(moneyValueInt))
        } else if (fieldType == typeState) {
            binding.formDropdownSpinner.setSelection(stateCodes.indexOf(dataAsString))
        } else if (fieldType == typeStreetAddress ||
            fieldType == typeUnit ||
            fieldType == typeCity ||
            fieldType == typeZipCode
        ) {
            binding.formEditText.setText(dataAsString)
        } else if (fieldType == typePhone) {
            binding.formEditText.setText(
                PhoneNumberUtils.formatNumber(dataAsString, Locale.getDefault().country)
            )
        } else if (fieldType == typePhoneRequired) {
            binding.formEditText.setText(
                PhoneNumberUtils.formatNumber(dataAsString, Locale.getDefault().country)
            )
        } else if (fieldType == typeEmploymentStatus) {
            when (dataAsString) {
                "EMPLOYMENT" -> binding.formDialogSpinner.setSelection(0)
                "SELF_EMPLOYMENT" -> binding.formDialogSpinner.setSelection(1)
                "UNEMPLOYMENT" -> binding.formDialogSpinner.setSelection(2)
                "RETIRED_BENEFITS" -> binding.formDialogSpinner.setSelection(4)
                "MILITARY" -> binding.formDialogSpinner.setSelection(3)
            }
        }
    }

    fun setSelectorFields(fields: List<String>) {
        // dropdownAdapter is assigned only by bindState, so this works only on the state kind. It
        // replaces the visible entries but leaves stateCodes as it was, so addressState still maps
        // positions to the codes from loadStates.
        dropdownAdapter.clear()
        dropdownAdapter.addAll(fields)
        binding.formDropdownSpinner.adapter = dropdownAdapter
    }

    // Utility Methods
    fun showError() {
        // Switches the field to its red error look and sets two messages. The accessibility
        // description always uses the "required" strings, while the visible text uses "enter
        // valid" strings for street, city, zip and phone. Unit and state have no entry, so both
        // messages become empty through the -1 case.
        val binding = binding
        binding.containerLayout.background =
            ContextCompat.getDrawable(context, R.drawable.jaldelin_form_required_bg)
        binding.formLabel.setTextColor(
            ContextCompat.getColor(context, R.color.red100_red50)
        )
        contentDescription = stringOrEmpty(
            if (fieldType == typeAnnualIncome) {
                R.string.annual_income_required
            } else if (fieldType == typeEmploymentStatus) {
                R.string.employment_status_required
            } else if (fieldType == typeStreetAddress) {
                R.string.street_address_required
            } else if (fieldType == typeCity) {
                R.string.city_required
            } else if (fieldType == typeZipCode) {
                R.string.zipcode_required
            } else if (fieldType == typePhone || fieldType == typePhoneRequired) {
                R.string.phone_required
            } else {
                -1
            }
        )
        binding.invalidLayout.visibility = View.VISIBLE
        binding.invalidText.text = stringOrEmpty(
            if (fieldType == typeAnnualIncome) {
                R.string.annual_income_required
            } else if (fieldType == typeEmploymentStatus) {
                R.string.employment_status_required
            } else if (fieldType == typeStreetAddress) {
                R.string.enter_valid_street
            } else if (fieldType == typeCity) {
                R.string.enter_valid_city
            } else if (fieldType == typeZipCode) {
                R.string.enter_valid_zip
            } else if (fieldType == typePhone || fieldType == typePhoneRequired) {
                R.string.enter_valid_phone
            } else {
                -1
            }
        )
    }

    private fun stringOrEmpty(resId: Int): String {
        // -1 is the sentinel for "no message" and gives an empty string instead of a resource
        // lookup.
        return if (resId == -1) "" else context.getString(resId)
    }

    fun clearError() {
        // Restores the default background and grey label, and hides the message row that showError
        // made visible.
        val binding = binding
        binding.containerLayout.background =
            ContextCompat.getDrawable(context, R.drawable.jaldelin_form_default_bg)
        binding.formLabel.setTextColor(ContextCompat.getColor(context, R.color.grey647082_e1))
        binding.invalidLayout.visibility = View.GONE
    }

    /**
     * Below 5 characters, it clears the linked city and moves the state spinner to its blank
     * entry. At 5 characters, it looks up the zip on a worker thread. The Handler is created in
     * afterTextChanged, which runs on the UI thread for text edits, so posted results are applied
     * there.
     */
    inner class CityStateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val zipCode = s.toString()
            if (zipCode.length < 5 && context != null) {
                cityEditText?.setText("")
                stateSpinner?.setSelection(statesFullNamesList.size - 1)
                return
            }
            val handler = Handler()
            Thread {
                try {
                    val address = getCityAndState(context, zipCode)
                    handler.post {
                        // The result is applied only if the zip field still shows the looked-up
                        // code, which discards stale answers when the user edits during the
                        // lookup. A state name not found in the list leaves the spinner as it is.
                        if (address != null && context != null && binding.formEditText.text.toString() == zipCode) {
                            cityEditText?.setText(address.city)
                            val fullStateName = address.state
                            val index = statesFullNamesList.indexOf(fullStateName)
                            if (index >= 0) {
                                stateSpinner?.setSelection(index)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Lookup failures are ignored
                }
            }.start()
        }

    }

    /**
     * The zip watcher needs these views to fill city and state. Until this is called, a zip lookup
     * changes nothing on screen.
     */
    fun setInputViews(cityEditText: EditText, stateSpinner: Spinner) {
        this.cityEditText = cityEditText
        this.stateSpinner = stateSpinner
    }

    /** The employment status choices, shown like the other dropdowns of the form. */
    private class EmploymentStatusAdapter(context: Context) :
        ArrayAdapter<String>(context, R.layout.simple_spinner_item_nopadding)
}
