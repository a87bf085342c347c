/*
 * Edits one identity-protection category, such as passports, emails, phones or accounts, by
 * showing the saved values as rows and letting the user add new input fields under them. setup
 * must run first: it stores the category, the model and the callbacks, fills the header, and wires
 * the add, cancel and save buttons. Added fields and removed account ids stay pending until
 * getUpdatedModel writes them into the held model's cyberData, or until resetInputs or
 * updateValues discards them. Deleting a saved row never touches the held model; the delete
 * callback gets a changed deep copy instead.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.get
import app.binding.IdProtectionSetupBinding
import com.calravex.R
import com.calravex.sdk.model.IdProtectionSetupAccountAction
import com.calravex.sdk.model.IdProtectionSetupAccountType
import com.calravex.sdk.model.IdProtectionSetupBankCardAccount
import com.calravex.sdk.model.IdProtectionSetupCyberData
import com.calravex.sdk.model.IdProtectionSetupDriverLicense
import com.calravex.sdk.model.IdProtectionSetupModel
import com.calravex.sdk.model.deepCopy
import com.calravex.sdk.model.getValueList
import com.calravex.sdk.model.removeValue
import com.calravex.util.Constants
import com.calravex.util.formatPhoneNumber

class IdProtectionSetupContainerView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = IdProtectionSetupBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Public and lateinit, so setup must run before getUpdatedModel, updateValues or any delete
     * click reads it.
     */
    lateinit var idProtectionSetupModel: IdProtectionSetupModel
    private lateinit var idProtectionType: Constants.IDProtectionType
    /**
     * Elements are String, IdProtectionSetupDriverLicense or IdProtectionSetupBankCardAccount
     * depending on idProtectionType, matching the casts in loadSavedValueList.
     */
    private var savedValues: List<Any?> = listOf()

    private lateinit var onDeleteV2Click: (IdProtectionSetupContainerView, IdProtectionSetupModel) -> Unit
    /**
     * Holds the account ids of input fields the user removed; only non-null ids are added, and
     * resetInputs clears the list.
     */
    private val deletedAccountIds = mutableListOf<Int?>()

    fun updateValues(updatedIDProtectionSetupModel: IdProtectionSetupModel){
        // Replaces the shown saved values and discards pending input. idProtectionSetupModel
        // itself is replaced too.
        idProtectionSetupModel = updatedIDProtectionSetupModel
        // Reads the lateinit idProtectionType, so this throws if setup has not run yet.
        savedValues = updatedIDProtectionSetupModel.getValueList(idProtectionType)
        resetInputs()
    }

    fun getUpdatedModel(): IdProtectionSetupModel{
        // The held model is changed in place and the same instance is returned, so callers holding
        // it see the edits even without using the return value.
        val cyberData = idProtectionSetupModel.account.cyberData
        // Pending additions and updates are rebuilt from the input fields below
        cyberData.accounts?.removeIf { isAddOrUpdate(it) }
        when(idProtectionType){
            Constants.IDProtectionType.PASSPORT -> {
                // With no input field the passport is set to an empty string; otherwise the first
                // field's text is taken.
                if ((binding.inputFieldsContainer.childCount == 0) || (binding.savedValueContainer.childCount == 0 && binding.inputFieldsContainer.childCount == 0)) {
                    cyberData.passport = ""
                } else {
                    // Only the first input field is read, because a passport is stored as a single
                    // value.
                    val passportStringValue = (binding.inputFieldsContainer[0] as IdProtectionFieldView).firstInputTextValue
                    cyberData.passport = passportStringValue
                }
            }
            Constants.IDProtectionType.MEDICAL -> {
                val medicalValueList = mutableListOf<String>()
                // Saved rows come first in the list and new input fields after them, so list order
                // follows what is shown on screen.
                collectSavedValues(medicalValueList)
                for (i in 0 until binding.inputFieldsContainer.childCount) {
                    (binding.inputFieldsContainer.getChildAt(i) as IdProtectionFieldView).firstInputTextValue
                        .let { medicalValueList.add(it) }
                }
                cyberData.medicalNumbers = medicalValueList
            }
            Constants.IDProtectionType.EMAIL -> {
                val emailValueList = mutableListOf<String>()
                collectSavedValues(emailValueList)
                for (i in 0 until binding.inputFieldsContainer.childCount) {
                    (binding.inputFieldsContainer.getChildAt(i) as IdProtectionFieldView).firstInputTextValue
                        .let { emailValueList.add(it) }
                }
                cyberData.emails = emailValueList
            }
            Constants.IDProtectionType.PHONE_NUMBER -> {
                val phoneNumberValueList = mutableListOf<String>()
                collectSavedValues(phoneNumberValueList)
                for (i in 0 until binding.inputFieldsContainer.childCount) {
                    (binding.inputFieldsContainer.getChildAt(i) as IdProtectionFieldView).firstInputTextValue
                        .filter { it.isDigit() }.let { phoneNumberValueList.add(it) }
                }
                cyberData.phones = phoneNumberValueList
            }
            Constants.IDProtectionType.DRIVERS_LICENCE -> {
                // With no input field the licence is cleared to null; otherwise it is rebuilt from
                // the first field's number and its selected state.
                if ((binding.inputFieldsContainer.childCount == 0) || (binding.savedValueContainer.childCount == 0 && binding.inputFieldsContainer.childCount == 0)) {
                    cyberData.driverLicense = null
                } else {
                    val driverLicense = (binding.inputFieldsContainer[0] as IdProtectionFieldView)
                    cyberData.driverLicense = IdProtectionSetupDriverLicense(driverLicense.firstInputTextValue, driverLicense.state)
                }
            }
            Constants.IDProtectionType.CREDIT_CARD -> {
                for (i in 0 until binding.inputFieldsContainer.childCount) {
                    (binding.inputFieldsContainer.getChildAt(i) as IdProtectionFieldView).let { accountField ->
                        if (accountField.accountAction == IdProtectionSetupAccountAction.ADD) {
                            // New accounts get a null id, so markRemovedAccounts below can never
                            // mark them DELETE. If accounts is null, nothing is added.
                            cyberData.accounts?.add(
                                IdProtectionSetupBankCardAccount(
                                    id = null,
                                    type = IdProtectionSetupAccountType.CREDIT_CARD,
                                    number = accountField.firstInputTextValue.filter { it.isDigit() },
                                    action = IdProtectionSetupAccountAction.ADD
                                )
                            )
                        } else if (accountField.accountAction == IdProtectionSetupAccountAction.UPDATE) {
                            // Fields are matched to accounts by accountId; if no account has that
                            // id, the field's text is dropped.
                            cyberData.accounts?.find { account -> account.id == accountField.accountId }?.let { account ->
                                account.number = accountField.firstInputTextValue.filter { it.isDigit() }
                                account.action = IdProtectionSetupAccountAction.UPDATE
                            }
                        }
                    }
                }
                // This runs after the fields are applied, so any account whose field was removed
                // ends with DELETE, even if it was set to UPDATE above.
                markRemovedAccounts(cyberData)
            }
            Constants.IDProtectionType.BANK_ACCOUNT -> {
                for (i in 0 until binding.inputFieldsContainer.childCount) {
                    (binding.inputFieldsContainer.getChildAt(i) as IdProtectionFieldView).let { accountField ->
                        if (accountField.accountAction == IdProtectionSetupAccountAction.ADD) {
                            // Same as the card case, but the routing value is taken from the
                            // second input as typed, without removing non-digits.
                            cyberData.accounts?.add(
                                IdProtectionSetupBankCardAccount(
                                    id = null,
                                    type = IdProtectionSetupAccountType.BANK,
                                    number = accountField.firstInputTextValue.filter { it.isDigit() },
                                    routing = accountField.secondInputTextValue,
                                    action = IdProtectionSetupAccountAction.ADD
                                )
                            )
                        } else if (accountField.accountAction == IdProtectionSetupAccountAction.UPDATE) {
                            cyberData.accounts?.find { account -> account.id == accountField.accountId }?.let { account ->
                                account.number = accountField.firstInputTextValue.filter { it.isDigit() }
                                account.routing = accountField.secondInputTextValue
                                account.action = IdProtectionSetupAccountAction.UPDATE
                            }
                        }
                    }
                }
                markRemovedAccounts(cyberData)
            }
        }
        return idProtectionSetupModel
    }

    /**
     * True for pending changes only; accounts with any other action survive the removeIf at the
     * start of getUpdatedModel.
     */
    private fun isAddOrUpdate(it: IdProtectionSetupBankCardAccount) =
        it.action == IdProtectionSetupAccountAction.ADD || it.action ==
                IdProtectionSetupAccountAction.UPDATE

    fun setup(idProtectionType: Constants.IDProtectionType, idProtectionSetupModel: IdProtectionSetupModel, onSaveClick: (IdProtectionSetupContainerView) -> Unit, onDeleteV2Click: (IdProtectionSetupContainerView, IdProtectionSetupModel) -> Unit, onAddClick: (String) -> Unit){
        this.idProtectionType = idProtectionType
        this.savedValues = idProtectionSetupModel.getValueList(idProtectionType)
        this.idProtectionSetupModel = idProtectionSetupModel
        this.onDeleteV2Click = onDeleteV2Click

        // The icon, the name and the add-link text all come from resource ids stored on the type
        // value.
        binding.icon.setImageDrawable(ResourcesCompat.getDrawable(resources, idProtectionType.icon, null))
        binding.setupNameText.text = resources.getString(idProtectionType.setupName)
        binding.addNewInputText.text = resources.getString(idProtectionType.addFieldText)

        // Saved rows are built before the listeners are wired, so the view shows stored data right
        // after setup.
        updateSavedValuesVisibility()
        binding.divider.visibility = View.VISIBLE

        binding.addNewInputText.setOnClickListener {
            // The title is built before the field is added, e.g. "ID Protection - Add Email" for
            // the EMAIL type.
            onAddClick(getActionTitle(IdProtectionAction.ADD))
            binding.cancelButton.visibility = View.VISIBLE
            binding.saveButton.visibility = View.VISIBLE
            addInputField()
            updateAddButtonVisibility()
            // A new field starts empty, so save stays disabled until the field's change callback
            // runs updateSaveButtonState.
            binding.saveButton.isEnabled = false
        }

        binding.cancelButton.setOnClickListener { resetInputs() }
        binding.editImage.visibility = View.GONE
        // Runs after updateSavedValuesVisibility, so the add link's final visibility depends only
        // on the field count.
        updateAddButtonVisibility()
        binding.saveButton.setOnClickListener { onSaveClick(this) }
    }

    /**
     * Joins the action label and the category label with a space, e.g. SAVE with BANK_ACCOUNT
     * gives "ID Protection - Save Bank Account".
     */
    fun getActionTitle(action: IdProtectionAction): String {
        val actionValue = when (action) {
            IdProtectionAction.ADD -> {
                "ID Protection - Add"
            }
            IdProtectionAction.DELETE -> {
                "ID Protection - Delete"
            }
            IdProtectionAction.SAVE -> {
                "ID Protection - Save"
            }
        }

        val type = when (idProtectionType) {
            Constants.IDProtectionType.PASSPORT -> {
                "Passport"
            }
            Constants.IDProtectionType.MEDICAL -> {
                "Medical ID"
            }
            Constants.IDProtectionType.EMAIL -> {
                "Email"
            }
            Constants.IDProtectionType.PHONE_NUMBER -> {
                "Phone Number"
            }
            Constants.IDProtectionType.DRIVERS_LICENCE -> {
                "Driver License"
            }
            Constants.IDProtectionType.CREDIT_CARD -> {
                "Credit/Debit Card"
            }
            Constants.IDProtectionType.BANK_ACCOUNT -> {
                "Bank Account"
            }
        }

        return "$actionValue $type"
    }

    /**
     * Values are read back from the displayed rows rather than from savedValues; phone rows show
     * formatted text, so they are cut back to digits here.
     */
    private fun collectSavedValues(idProtectionValueList: MutableList<String>) {
        for (child in binding.savedValueContainer.children) {
            (child as IdProtectionSavedValueView).findViewById<TextView>(R.id.savedValueTextView).text.toString()
                .let { result ->
                    when (idProtectionType) {
                        Constants.IDProtectionType.PHONE_NUMBER -> idProtectionValueList.add(result.filter { it.isDigit() })
                        else -> idProtectionValueList.add(result)
                    }
                }

        }
    }

    /**
     * This is the only caller of createInputField, so every field created here starts with the ADD
     * action.
     */
    private fun addInputField() {
        createInputField(IdProtectionSetupAccountAction.ADD)
        binding.inputFieldsContainer.visibility = View.VISIBLE
    }

    private fun updateAddButtonVisibility() {
        // The link shows only while fields plus saved rows stay under the type's limit; with a
        // limit of 3, two saved rows and one field give 3, which hides it.
        binding.addNewInputText.visibility = when {
            (binding.inputFieldsContainer.childCount
                    + binding.savedValueContainer.childCount) < idProtectionType.maxFieldsAmount -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun updateSavedValuesVisibility() {
        if (savedValues.isNotEmpty()) {
            // Callers run updateAddButtonVisibility afterwards, so this GONE is not final.
            binding.addNewInputText.visibility = View.GONE
            binding.savedValueContainer.visibility = View.VISIBLE
            loadSavedValueList(savedValues)
            binding.editImage.visibility = View.GONE
        } else {
            updateAddButtonVisibility()
        }
    }

    /**
     * allowEmptyInputs decides only the case of no fields: removing the last field passes true, so
     * save stays enabled for a pure deletion.
     */
    private fun updateSaveButtonState(allowEmptyInputs: Boolean) {
        val isValid = if (binding.inputFieldsContainer.childCount > 0) {
            // Every field is checked, even after an invalid one was found
            var allValid = true
            for (index in 0 until binding.inputFieldsContainer.childCount) {
                // Every field must report valid; one invalid field disables save.
                if (!(binding.inputFieldsContainer.getChildAt(index) as IdProtectionFieldView).isInputValid) {
                    allValid = false
                }
            }
            allValid
        } else {
            allowEmptyInputs
        }
        binding.saveButton.isEnabled = isValid
    }

    private fun createInputField(action: IdProtectionSetupAccountAction) {
        val inputField = IdProtectionFieldView(context).apply {
            setup(
                idProtectionType,
                { updateSaveButtonState(false) },
                { child ->
                    (child as IdProtectionFieldView).accountId?.let { deletedAccountIds.add(it)
                    }
                    binding.inputFieldsContainer.removeView(child)
                    // The field is removed before these updates, so the counts they read already
                    // exclude it.
                    updateSaveButtonState(true)
                    updateAddButtonVisibility()
                }
            )
            accountAction = action
        }
        // Fields are added at the end, so child index order matches creation order, and
        // getUpdatedModel reads them in that order.
        binding.inputFieldsContainer.addView(inputField)
    }

    fun onDeleteValueV2Click(value: String){
        // The held model is never changed here; the callback gets the result of removeValue on a
        // deep copy, for this type and the clicked text.
        val tempModel = idProtectionSetupModel.deepCopy()
        onDeleteV2Click(
            this,
            tempModel.removeValue(
                idProtectionType,
                value
            )
        )
    }

    private fun loadSavedValueList(savedValues: List<Any?>) {
        // Clearing first keeps rows from doubling when this runs again from resetInputs.
        binding.savedValueContainer.removeAllViews()
        var result = ""
        savedValues.forEach {
            val savedValue = IdProtectionSavedValueView(context)
            result += when (idProtectionType) {
                // The second bind argument is true only when the phone equals the model's
                // phoneNumber; the email case below works the same way with the model's email.
                Constants.IDProtectionType.PHONE_NUMBER -> { (it as String).let { phoneNumber ->
                    savedValue.bind(
                        phoneNumber.formatPhoneNumber(),
                        phoneNumber == idProtectionSetupModel.phoneNumber,
                        ::onDeleteValueV2Click
                    )
                } }
                // Only the licence number is shown; the state is not displayed.
                Constants.IDProtectionType.DRIVERS_LICENCE -> { savedValue.bind((it as IdProtectionSetupDriverLicense).number, false, ::onDeleteValueV2Click) }
                Constants.IDProtectionType.EMAIL -> { (it as String).let { email ->
                    savedValue.bind(
                        email,
                        email == idProtectionSetupModel.email,
                        ::onDeleteValueV2Click
                    )
                } }
                Constants.IDProtectionType.CREDIT_CARD,
                Constants.IDProtectionType.BANK_ACCOUNT -> {
                    savedValue.bind(
                        (it as IdProtectionSetupBankCardAccount).number,
                        false, ::onDeleteValueV2Click
                    )
                }
                else ->                                       {
                    savedValue.bind(
                        it as String,
                        false,
                        ::onDeleteValueV2Click
                    )
                }
            }
            binding.savedValueContainer.addView(savedValue)
        }
    }

    private fun resetInputs() {
        // Clearing here makes cancel and updateValues discard pending account deletions along with
        // the typed input.
        deletedAccountIds.clear()
        binding.inputFieldsContainer.removeAllViews()
        binding.inputFieldsContainer.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
        // Saved rows are rebuilt by updateSavedValuesVisibility only when savedValues is not
        // empty; otherwise the container stays empty.
        binding.savedValueContainer.removeAllViews()

        updateSavedValuesVisibility()
        updateAddButtonVisibility()
    }

    // Accounts whose input fields were removed are sent with the DELETE action
    private fun markRemovedAccounts(cyberData: IdProtectionSetupCyberData){
        cyberData.accounts?.forEach { account ->
            if (account.id != null && deletedAccountIds.contains(account.id)) {
                account.action = IdProtectionSetupAccountAction.DELETE
            }
        }
    }
}
