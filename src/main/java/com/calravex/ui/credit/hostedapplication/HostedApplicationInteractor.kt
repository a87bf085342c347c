package com.calravex.ui.credit.hostedapplication

import android.content.Context
import android.util.Log
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.CreditCard
import com.calravex.tracking.AnalyticsManager
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationProfileData
import com.calravex.ui.items.hostedapplication.CheckBoxItem
import com.calravex.ui.items.hostedapplication.CurrencyInputItem
import com.calravex.ui.items.hostedapplication.DropDownItem
import com.calravex.ui.items.hostedapplication.HostedApplicationHeaderItem
import com.calravex.ui.items.hostedapplication.PhoneInputItem
import com.calravex.ui.items.hostedapplication.RadioGroupItem
import com.calravex.ui.items.hostedapplication.SsnInputItem
import com.calravex.ui.items.hostedapplication.TextInputItem
import com.calravex.util.generateBase64String
import com.calravex.ui.items.hostedapplication.SubmitButtonItem as ButtonSubmitItem
import app.ui.model.DropDownOption
import app.ui.model.RadioItem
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
    private val params = mutableMapOf<String, Any?>()
    private val items = mutableListOf<HostedApplicationItem>()
    /**
     * No replay or buffer: emit suspends until current collectors take the list, and with none it
     * is dropped.
     */
    private val _events = MutableSharedFlow<List<HostedApplicationItem>>()
    val events: SharedFlow<List<HostedApplicationItem>> = _events.asSharedFlow()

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
        // Radio groups store the option id, drop-downs the option value, both under item.id.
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
        putNestedParam(section, item.id, value)
        Log.e("PARAMS", "Updated params: \n" + params.map { (k, v) -> "$k: $v" }.joinToString("\n"))
    }

    /**
     * Section is a dot path; "a.b" descends two map levels before key is set. A null section
     * writes into params directly.
     */
    private fun putNestedParam(section: String?, key: String, value: Any?) {
        var currentMap = params
        if (section != null) {
            val keys = section.split('.')
            for (k in keys) {
                // A segment holding a non-map value is treated as absent.
                currentMap = (currentMap[k] as? MutableMap<String, Any?>) ?: mutableMapOf<String, Any?>().also {
                    currentMap[k] = it
                    currentMap[k] = Unit
                }
            }
        }
        currentMap[key] = value
    }

    /**
     * Returns the live params map, not a copy; trackingInfo overwrites any earlier value.
     */
    fun getTrackingParams(creditCard: CreditCard, context: Context): MutableMap<String, Any?> {
        val options = AnalyticsManager.buildCreditCardAnalyticsJson(
            context = context,
            pageName = "CC Hosted Application",
            card = creditCard,
            moduleName = "",
            offerPosition = ""
        )
        params.put("trackingInfo", generateBase64String(options))
        return params
    }

    var profileData: HostedApplicationProfileData? = null
        private set

    suspend fun updatePersonalInfo(profileData: HostedApplicationProfileData) {
        // Text is name, then address, a blank line, then email.
        val personalInfo = with(profileData) {
            "$firstName $lastName\n$address\n\n$email\n            "
        }
        // Only the first header item is updated; none present means nothing changes.
        items.filterIsInstance<HostedApplicationHeaderItem>().firstOrNull()?.personalInfo =
            personalInfo
        // Emits the same mutable list, so collectors see later in-place changes.
        _events.emit(items)
    }

    fun canSubmit(submitId: String) = false

    fun activateExperiment(creditCard: CreditCard): ButtonSubmitItem? {
        val experiment = Experiment.HOSTED_APPLICATION
        // Activation happens before the productKey check, so cards without one still activate the
        // experiment.
        experimentManager.activateFeatureTest(experiment)
        val feature = creditCard.productKey ?: return null
        // productKeyMap maps the card's productKey to the name of the feature object to read.
        return experimentManager.getFeatureJson(experiment.experimentName, "productKeyMap")
                ?.getValue(feature, String::class.java)
                ?.let {
                    experimentManager.getFeatureObject(experiment.experimentName,
                        it, ButtonSubmitItem::class.java) as ButtonSubmitItem?
                }
    }

    fun loadItems(creditCard: CreditCard): List<HostedApplicationItem> {
        activateExperiment(creditCard)
        return emptyList()
    }

    fun loadFieldItems(creditCard: CreditCard): List<HostedApplicationItem> {
        activateExperiment(creditCard)
        return listOf()
    }

    /**
     * The form is the card's field items and then the configuration's submit button; it reaches
     * the collectors as one list.
     */
    suspend fun resetItems(creditCard: CreditCard, submit: ButtonSubmitItem?) {
        items.clear()
        items.addAll(loadFieldItems(creditCard))
        submit?.let { items.add(it) }
        _events.emit(items)
    }
}
