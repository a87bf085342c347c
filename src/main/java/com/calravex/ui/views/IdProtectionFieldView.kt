/*
 * A compound view that edits one identity-protection value, with its hint, input rules and
 * validity check chosen by the type passed to setup. The constructor reads state names and codes
 * from an XML resource into two lists sorted by name, which feed the state dropdown; state maps
 * the chosen name back to its code. setup must run before isInputValid is read or the fields are
 * edited, because idProtectionType and onFieldChanged are lateinit. Each text change calls
 * onFieldChanged and, unless the text was set in code, moves accountAction from NO_ACTION to
 * UPDATE.
 */
package com.calravex.ui.views

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.IdProtectionValueInputBinding
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.sdk.model.IdProtectionSetupAccountAction
import com.calravex.util.Constants.IDProtectionType
import com.calravex.util.CreditCardNumberTextWatcher
import com.calravex.util.getResourcesExtras
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.isValidEmail
import com.calravex.util.isValidPhone
import com.calravex.util.toCamelCase
import com.calravex.util.extensions.addAfterTextChanged
import java.util.Collections

/***
 * Custom [ConstraintLayout] with a dynamic edit field to change the protection values
 */
class IdProtectionFieldView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * Used as the minimum credit card text length, counted on the full text, so separator
         * characters count toward the 8.
         */
        const val MAX_INPUT_LENGTH = 8
    }

    private lateinit var onFieldChanged: () -> Unit
    var accountId: Int? = null
    /**
     * Reading idProtectionType here throws if this is assigned before setup. For a credit card set
     * to ADD, a formatting watcher is attached; the UPDATE assigned by the text listeners never
     * attaches one.
     */
    var accountAction = IdProtectionSetupAccountAction.NO_ACTION
        set(value) {
            field = value
            if (idProtectionType == IDProtectionType.CREDIT_CARD && accountAction == IdProtectionSetupAccountAction.ADD) {
                val textWatcher = CreditCardNumberTextWatcher(binding.editText)
                binding.editText.addTextChangedListener(textWatcher)
            }
        }

    /**
     * Set to false around setText calls made in code, so the listeners skip the UPDATE flag while
     * still calling onFieldChanged.
     */
    private var notifyUserEdits: Boolean = true
    lateinit var statesBundle: Bundle
    lateinit var statesFullNamesList: ArrayList<String>
    /**
     * Filled in the same sorted order as statesFullNamesList, so a name's index is used to find
     * its code.
     */
    lateinit var stateCodes: ArrayList<String>
    private var stateAdapter: ArrayAdapter<String>? = null
    private lateinit var idProtectionType: IDProtectionType

    private val binding: IdProtectionValueInputBinding = IdProtectionValueInputBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // In the layout preview, resource loading is skipped and the state lists stay
        // uninitialized; the try blocks below turn that into -1 or "".
        if (!isInEditMode) {
            loadStates()
            setupStateAdapter()
        }
    }

    val firstInputTextValue: String
        get() = binding.editText.text.toString()

    val secondInputTextValue: String
        get() = binding.secondEditText.text.toString()

    /**
     * Gives the state code for the typed name, or "" when the text is not an exact, case-sensitive
     * match for a listed name.
     */
    val state: String
        get() = try {
            if (hasValidStateSelection)
                stateCodes[stateSelectedPosition]
            else "" // default empty string
        } catch (e: Exception) {
           ""
        }

    /**
     * indexOf gives -1 for no match; the catch covers the lists not being initialized.
     */
    private val stateSelectedPosition: Int
        get() = try {
            statesFullNamesList.indexOf(binding.stateEditText.text.toString())
        } catch (e: Exception) {
            -1
        }

    private val hasValidStateSelection: Boolean
        get() = stateSelectedPosition in 0 until statesFullNamesList.size

    /**
     * Driver's licence needs a non-empty number plus a matched state whenever the state row is
     * shown. Phone checks digits only, e.g. "(555) 123-4567" is checked as "5551234567". Bank
     * account needs at least 4 characters.
     */
    val isInputValid
        get() = when (idProtectionType) {
            IDProtectionType.DRIVERS_LICENCE -> {
                val isDlFieldValid = binding.editText.text.toString().isNotNullOrEmpty()
                val hasValidState =
                    (binding.parentStateLayout.isVisible && state != "") || !binding.parentStateLayout.isVisible
                isDlFieldValid && hasValidState
            }
            IDProtectionType.CREDIT_CARD -> binding.editText.text.toString().length >= MAX_INPUT_LENGTH
            IDProtectionType.BANK_ACCOUNT -> binding.editText.length() >= 4
            IDProtectionType.EMAIL -> binding.editText.text.toString().isValidEmail()
            IDProtectionType.PHONE_NUMBER -> isValidPhone(binding.editText.text.toString()
                .filter { Character.isDigit(it) })
            IDProtectionType.MEDICAL, IDProtectionType.PASSPORT -> binding.editText.text.toString().isNotNullOrEmpty()
        }

    private fun loadStates() {
        //inflate state to a bundle, and get key set
        statesBundle = getResourcesExtras(context.resources, R.xml.stateslist)
        statesFullNamesList = ArrayList(statesBundle.keySet())
        // Case-insensitive order, so the dropdown and the code list share one ordering.
        Collections.sort(statesFullNamesList, String.CASE_INSENSITIVE_ORDER)
        stateCodes = arrayListOf<String>().apply {
            statesFullNamesList.forEach { state ->
                statesBundle[state]?.toString()?.let { add(it) }
            }
        }
    }

    private fun setupStateAdapter() {
        stateAdapter = object : ArrayAdapter<String>(
            CalraVexApplication.getInstance(),
            R.layout.state_spinner_layout_v2
        ) {}.apply {
            addAll(statesFullNamesList)
            setDropDownViewResource(R.layout.simple_spinner_item_bottompaddingalign)
            binding.stateEditText.setAdapter(this)
            // The false argument clears the field without running the dropdown filter.
            binding.stateEditText.setText("", false)
        }
    }

    private fun configureInput(hintString: String) {
        binding.inputLayout.hint = hintString.toCamelCase()
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT
        // Replaces any earlier filters; pasting "AB 12-3" inserts "AB123".
        binding.editText.filters =
            arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                // filter only alphanumeric and remove empty space input
                source.toString().filter { it.isLetterOrDigit() && !it.isWhitespace() }
            })
    }

    private fun configureBankAccount() {
        binding.inputLayout.hint = resources.getString(R.string.account_number)
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // Replaces any earlier filters with a 34-character limit on number input.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(34))

    }

    private fun configureCreditCard() {
        binding.inputLayout.hint = resources.getString(R.string.credit_debit_card)
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(23))
        // Typing is limited to digits, parentheses, hyphen and space, inside a 23-character limit.
        binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789()-- ")
    }

    private fun configureDriversLicence() {
        val hintString = resources.getString(R.string.drivers_licence_number)
        configureInput(hintString)
        binding.parentStateLayout.visibility = View.VISIBLE
    }

    private fun configureEmail() {
        binding.inputLayout.hint =
            resources.getString(R.string.email_hint).toCamelCase()
        // No filters are set here, so filters from the layout are kept.
        binding.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun configurePhone() {
        binding.inputLayout.hint = resources.getString(R.string.desc_phone_number)
        binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        // 14 characters fit a formatted number such as "(555) 123-4567".
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(14))
        // Formats the number as it is typed, following the device locale's conventions.
        binding.editText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789()-- ")
    }

    /**
     * setText fires the listeners at once, so accountAction stays unchanged while onFieldChanged
     * still runs.
     */
    fun setFirstInputText(text: String) {
        notifyUserEdits = false
        binding.editText.setText(text)
        notifyUserEdits = true
    }

    /**
     * Shows the given text as is; the watcher is added after setText, so it only fires on the next
     * change to the field.
     */
    fun setFirstInputTextCreditCard(text: String) {
        notifyUserEdits = false
        binding.editText.setText(text)
        binding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not in use
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not in use
            }

            // On the first change the watcher removes itself, clears the field and attaches the
            // card formatter, so the number is typed again from empty. That clearing runs with
            // notifyUserEdits true.
            override fun afterTextChanged(s: Editable?) {
                binding.editText.removeTextChangedListener(this)
                binding.editText.setText("")
                val textWatcher = CreditCardNumberTextWatcher(binding.editText)
                binding.editText.addTextChangedListener(textWatcher)
            }
        })
        notifyUserEdits = true
    }

    fun setSecondInputText(text: String) {
        notifyUserEdits = false
        binding.secondEditText.setText(text)
        notifyUserEdits = true
    }

    /**
     * Maps a state code to its full name; nothing happens when the state row is hidden or the code
     * is not listed.
     */
    fun setStateValue(state: String) {
        if (binding.parentStateLayout.isVisible) {
            val index = stateCodes.indexOf(state)
            if (index >= 0) {
                binding.stateEditText.setText(statesFullNamesList[index])
            }
        }
    }

    fun setup(
        type: IDProtectionType,
        onFieldChanged: () -> Unit,
        onDeleteIconClick: (IdProtectionFieldView) -> Unit
    ) {
        // Stored first, because the configure methods and the accountAction setter read it.
        this.idProtectionType = type
        this.onFieldChanged = onFieldChanged

        when (type) {
            IDProtectionType.DRIVERS_LICENCE -> configureDriversLicence()
            IDProtectionType.CREDIT_CARD -> configureCreditCard()
            IDProtectionType.BANK_ACCOUNT -> configureBankAccount()
            IDProtectionType.EMAIL -> configureEmail()
            IDProtectionType.PHONE_NUMBER -> configurePhone()
            IDProtectionType.MEDICAL -> {
                val hintString = resources.getString(R.string.medical_id_number)
                configureInput(hintString)
            }
            IDProtectionType.PASSPORT -> {
                val hintString = resources.getString(R.string.passport)
                configureInput(hintString)
            }
        }
        // The icon starts hidden, but its click handler is still attached and passes this view to
        // the caller.
        binding.deleteIcon.visibility = View.GONE
        binding.deleteIcon.setOnClickListener { onDeleteIconClick(this) }
        // Only the first edit by the user changes NO_ACTION to UPDATE; ADD or UPDATE stays as it
        // is.
        binding.editText.addAfterTextChanged { _ ->
            if (accountAction == IdProtectionSetupAccountAction.NO_ACTION) {
                if (notifyUserEdits)
                    accountAction = IdProtectionSetupAccountAction.UPDATE
            }
            onFieldChanged()
        }
        binding.secondEditText.addAfterTextChanged { _ ->
            if (accountAction == IdProtectionSetupAccountAction.NO_ACTION) {
                if (notifyUserEdits)
                    accountAction = IdProtectionSetupAccountAction.UPDATE
            }
            onFieldChanged()
        }
        // State changes only call onFieldChanged and never change accountAction.
        binding.stateEditText.addAfterTextChanged {
            onFieldChanged()
        }
    }
}
