/*
 * Keeps the state of a hosted credit application form. Rows come from the experiment's feature
 * JSON, which is looked up through the card's product key. Answers go into params keyed by item
 * id, and the row list is sent to collectors through events. resetItems fills the rows that
 * updatePersonalInfo and canSubmit work on, and the update methods only write params.
 * getTrackingParams adds trackingInfo and returns params itself, not a copy, so the caller sees
 * later edits.
 */
package com.calravex.ui.credit.hostedapplication

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import app.ui.model.ApplicationSection
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecision
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationAddress
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationProfileData
import com.calravex.ui.items.hostedapplication.CheckBoxItem
import com.calravex.ui.items.hostedapplication.CurrencyInputItem
import com.calravex.ui.items.hostedapplication.DecisionScreenItem
import com.calravex.ui.items.hostedapplication.DropDownItem
import com.calravex.ui.items.hostedapplication.HostedApplicationHeaderItem
import com.calravex.ui.items.hostedapplication.LinkButtonItem
import com.calravex.ui.items.hostedapplication.PhoneInputItem
import com.calravex.ui.items.hostedapplication.RadioGroupItem
import com.calravex.ui.items.hostedapplication.SsnInputItem
import com.calravex.ui.items.hostedapplication.TextAreaItem
import com.calravex.ui.items.hostedapplication.TextInputItem
import com.calravex.util.generateBase64String
import com.calravex.ui.items.hostedapplication.SubmitButtonItem as ButtonSubmitItem
import app.ui.model.DropDownOption
import app.ui.model.RadioItem
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fields.FormField
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import providers.LocalUserProvider
import javax.inject.Inject

class HostedApplicationInteractor @Inject constructor(
    private val context: Context,
    private val localUserProvider: LocalUserProvider,
    private val experimentManager: ExperimentsManager
) {
    /**
     * Holds entered text, the chosen radio option id, the chosen drop-down value, and booleans for
     * checkboxes. A dotted section adds nested maps.
     */
    private val params = mutableMapOf<String, Any?>()
    /** The form's rows: the header and section rows, which are no HostedApplicationItem, and the items. */
    private val items = mutableListOf<Any>()
    /**
     * Built with no replay and no buffer, so emit suspends until every current collector takes the
     * value. With no collectors the value is dropped. The items list itself is emitted, not a
     * copy.
     */
    private val _events = MutableSharedFlow<List<Any>>()
    val events: SharedFlow<List<Any>> = _events.asSharedFlow()

    suspend fun updatePhoneInput(item: PhoneInputItem, value: String) {
        return onValueChange(item = item, value = value)
    }

    suspend fun updateTextInput(item: TextInputItem, value: String) {
        return onValueChange(item = item, value = value)
    }

    suspend fun updateSsnInput(item: SsnInputItem, value: String) {
        return onValueChange(item = item, value = value)
    }

    suspend fun updateCurrencyInput(item: CurrencyInputItem, value: String) {
        return onValueChange(item = item, value = value)
    }

    suspend fun updateRadioGroup(item: RadioGroupItem, option: RadioItem) {
        return onValueChange(item = item, value = option.id)
    }

    suspend fun updateDropDown(item: DropDownItem, option: DropDownOption) {
        return onValueChange(item = item, value = option.value)
    }

    suspend fun updateCheckBox(item: CheckBoxItem, value: Boolean) {
        return onValueChange(item = item, value = value)
    }

    private suspend fun onValueChange(
        section: String? = null,
        item: HostedApplicationItem,
        value: Any?
    ) {
        // The section is null here, so every answer lands at the top level of params under the
        // item id.
        putNestedParam(section, item.id, value)
        Log.e("PARAMS", "Updated params: \n" + params.keys.joinToString("\n"))
    }

    /**
     * Example: section "a.b" and key "x" set params["a"]["b"]["x"]. Missing levels are created,
     * and a level holding a non-map value is replaced by a new map.
     */
    private fun putNestedParam(section: String?, key: String, value: Any?) {
        var currentMap = params
        if (section != null) {
            val keys = section.split('.')
            for (k in keys) {
                currentMap = (currentMap[k] as? MutableMap<String, Any?>) ?: mutableMapOf<String, Any?>().also {
                    currentMap[k] = it
                }
            }
        }
        currentMap[key] = value
    }

    fun getTrackingParams(creditCard: CreditCard, context: Context): MutableMap<String, Any?> {
        val options = AnalyticsManager.buildCreditCardAnalyticsJson(
            context = context,
            pageName = "CC Hosted Application",
            card = creditCard,
            moduleName = "",
            offerPosition = ""
        )
        // Overwrites any earlier trackingInfo with the Base64 form of the analytics options.
        params.put("trackingInfo", generateBase64String(options))
        return params
    }

    var profileData: HostedApplicationProfileData? = null
        private set

    suspend fun updatePersonalInfo(profileData: HostedApplicationProfileData) {
        // The header keeps its own phone and date of birth; only its name, address and email text
        // change.
        this.profileData = profileData
        // Text is name, then the address as loadFieldItems shows it; the email has its own line.
        val personalInfo = with(profileData) {
            "$firstName $lastName\n${address.addressLine}\n${address.city}, ${address.state} ${address.zipCode}"
        }
        // Before resetItems there is no header, so only profileData changes, and the unchanged
        // list is still emitted.
        items.filterIsInstance<HostedApplicationHeaderItem>().firstOrNull()?.let {
            it.personalInfo = personalInfo
            it.email = profileData.email
        }
        _events.emit(items)
    }

    /**
     * True when [submitId] is the form's submit button and every visible field has a value and no
     * error; the header, section rows, text areas and buttons are no fields.
     */
    fun canSubmit(submitId: String) =
        items.any { it is ButtonSubmitItem && it.id == submitId } &&
            items.filterIsInstance<HostedApplicationItem>()
                .filterNot { it.isHidden || it is ButtonSubmitItem || it is LinkButtonItem || it is TextAreaItem }
                .all { field ->
                    val value = params[field.id]
                    // An unchecked checkbox (false), a blank string, or a field with an error
                    // message blocks submission. Only the top level of params is checked.
                    value != null && value != false && value.toString().isNotBlank() && field.errorMessage == null
                }

    fun activateExperiment(creditCard: CreditCard): ButtonSubmitItem? {
        val experiment = Experiment.HOSTED_APPLICATION
        // The test is activated on each call. The result is null when the card has no product key,
        // the key has no form, or the feature object is absent.
        experimentManager.activateFeatureTest(experiment)
        return formKey(creditCard)?.let {
            experimentManager.getFeatureObject(experiment.experimentName,
                it, ButtonSubmitItem::class.java) as ButtonSubmitItem?
        }
    }

    private fun formKey(creditCard: CreditCard): String? {
        val feature = creditCard.productKey ?: return null
        // The "productKeyMap" feature JSON maps a product key to the name of the feature that
        // holds that card's form.
        return experimentManager.getFeatureJson(Experiment.HOSTED_APPLICATION.experimentName, "productKeyMap")
            ?.getValue(feature, String::class.java)
    }

    /** The card's form configuration: the submit button, its "sections" of "fields" and its "decisions". */
    private fun form(creditCard: CreditCard): JsonObject? = formKey(creditCard)?.let {
        experimentManager.getFeatureJson(Experiment.HOSTED_APPLICATION.experimentName, it)
    }?.let { JsonParser.parseString(it.toString()).asJsonObject }

    /** The form's field items, then what each decision screen shows, the decision found from its code. */
    fun loadItems(creditCard: CreditCard): List<HostedApplicationItem> {
        // Each decision row gets a section named by its own title and a decision looked up from
        // its id and the card name. With no form or no "decisions" array the list is empty.
        val decisions = form(creditCard)?.getAsJsonArray("decisions")
            ?.let { HTTPRestClient.getCustomGson().fromJson(it, Array<DecisionScreenItem>::class.java) }
            ?.map { it.copy(section = ApplicationSection(it.title), decision = HostedApplicationDecision.of(it.id, creditCard.name)) }
        // The header and section rows are dropped here, leaving field items followed by decision
        // items.
        return loadFieldItems(creditCard).filterIsInstance<HostedApplicationItem>() + decisions.orEmpty()
    }

    /** The card band's background and text colors, in the form's header and on the card-details screen. */
    val cardColors
        get() = ContextCompat.getColor(context, R.color.primary_cta_bg_light) to
            ContextCompat.getColor(context, R.color.primary_cta_text_light)

    /**
     * The header with the signed-in person's details, then each section's row and its field items.
     */
    fun loadFieldItems(creditCard: CreditCard): List<Any> {
        // The returned submit button is not used here; only the activation happens.
        activateExperiment(creditCard)
        val gson = HTTPRestClient.getCustomGson()
        val user = localUserProvider.currentUser
        val address = user?.primaryAddress
        // profileData is replaced by the current user's details each time. Missing values become
        // blank, but the phone can stay null.
        profileData = HostedApplicationProfileData(
            user?.firstName.orEmpty(), user?.lastName.orEmpty(), user?.email.orEmpty(), user?.contactPhoneNumber,
            HostedApplicationAddress(address?.street.orEmpty(), address?.city.orEmpty(), address?.state.orEmpty(), address?.zip.orEmpty())
        )
        val header = HostedApplicationHeaderItem(
            cardName = creditCard.name,
            cardImageUrl = creditCard.imageLink,
            backgroundColor = cardColors.first,
            foregroundColor = cardColors.second,
            personalInfo = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}\n${address?.formattedAddress.orEmpty()}",
            email = user?.email.orEmpty(),
            phone = user?.contactPhoneNumber.orEmpty(),
            dateOfBirth = user?.birthDate?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it) }.orEmpty()
        )
        val sections = form(creditCard)?.getAsJsonArray("sections")?.flatMap { json ->
            val section = gson.fromJson(json, ApplicationSection::class.java)
            val fields = gson.fromJson(json.asJsonObject.get("fields"), Array<FormField?>::class.java)
            // A section with two fields gives three rows: the section row, then both field items.
            // Null entries in "fields" are skipped.
            listOf(section) + fields.orEmpty().filterNotNull().map { it.toItem(section) }
        }
        return listOf(header) + sections.orEmpty()
    }

    /**
     * The form is the card's field items and then the configuration's submit button; it reaches
     * the collectors as one list.
     */
    suspend fun resetItems(creditCard: CreditCard, submit: ButtonSubmitItem?) {
        // Rows are rebuilt from scratch, and the submit button comes last. A null submit leaves
        // none, so canSubmit stays false.
        items.clear()
        items.addAll(loadFieldItems(creditCard))
        submit?.let { items.add(it) }
        _events.emit(items)
    }
}
