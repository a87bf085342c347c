/*
 * Presenter for an auto-insurance pre-fill form that shows the signed-in user's profile data,
 * accepts edits to address and phone, and then submits or skips the update before saving the
 * chosen insurance item. The six nullable fields hold validated edits and always take precedence
 * over the profile values whenever the presenter reads an address or phone. onFieldsUpdated writes
 * those fields, and prefillAddress, prefillContact and onContinue read them. onContinue and
 * onSkipPrefill run repository work on the io dispatcher inside tryLoading and pass the
 * repository's redirect link to the view.
 */
package com.calravex.ui.presenters.autoinsuranceprefill

import analytics.AnalyticsComposer
import android.telephony.PhoneNumberUtils
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.items.autoinsurance.InsuranceItem
import com.calravex.ui.presenters.insurance.InsuranceRepository
import com.calravex.util.extensions.tryLoading
import dispatchers.DispatchersProvider
import providers.LocalUserProvider
import providers.StringProvider
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class AutoInsurancePrefillPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val currentUserProvider: LocalUserProvider,
    private val autoInsuranceRepository: InsuranceRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<AutoInsurancePrefillView>() {

    /**
     * Edited values: null means the field was never edited, so the profile value is used. They are
     * set only by onFieldsUpdated after validation passes, and nothing here clears them.
     */
    private var street: String? = null
    private var unit: String? = null
    private var city: String? = null
    private var state: String? = null
    private var zip: String? = null
    private var phone: String? = null

    /**
     * Used as the product label in every click event and in saveInsuranceItem.
     */
    private val productName: String = "Auto Insurance"

    /**
     * Tracks the screen view on first attach, then sends nothing to the view if there is no
     * current user.
     */
    override fun onAttachFirst(view: AutoInsurancePrefillView) {
        super.onAttachFirst(view)
        analyticsComposer.track(ScreenViewEvent("Offers - Insurance - Pre-Fill - Form"))

        currentUserProvider.currentUser?.let { user ->
            executeWhen { controller ->
                controller.setPhone("${user.firstName} ${user.lastName}")
                controller.setLastName(user.primaryAddress?.formattedAddress.orEmpty())
                // The phone is formatted for the default locale's country and is skipped when the
                // profile has none.
                user.contactPhoneNumber?.let { contactPhoneNumber ->
                    controller.setAddress(PhoneNumberUtils.formatNumber(contactPhoneNumber, Locale.getDefault().country))
                }
                controller.setEmail(user.email.orEmpty())
                // Gives text such as "March 05, 1990" in the default locale, and a missing birth
                // date falls back to the current date.
                controller.setDateOfBirth(SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(user.birthDate ?: Date()))
            }
        }
    }

    /**
     * Does nothing, not even the save, when there is no current user.
     */
    fun onContinue(item: InsuranceItem) {
        analyticsComposer.track(ClickEvent2("Continue", "Offers - Insurance - Pre-Fill - Form", productName))
        currentUserProvider.currentUser?.let { user ->
            coroutineScope.launch(dispatchersProvider.io()) {
                val genericError = stringProvider.getString(R.string.error_unknown_error)
                tryLoading(genericError) {
                    // Each value prefers the stored edit, then the profile. Street, city, state
                    // and zip fall back to an empty string, while unit and phone may stay null.
                    val streetValue = this@AutoInsurancePrefillPresenter.street ?: user.primaryAddress?.street.orEmpty()
                    val unitValue = this@AutoInsurancePrefillPresenter.unit ?: user.primaryAddress?.unit
                    val cityValue = this@AutoInsurancePrefillPresenter.city ?: user.primaryAddress?.city.orEmpty()
                    val stateValue = this@AutoInsurancePrefillPresenter.state ?: user.primaryAddress?.state.orEmpty()
                    val zipValue = this@AutoInsurancePrefillPresenter.zip ?: user.primaryAddress?.zip.orEmpty()
                    val phoneValue = this@AutoInsurancePrefillPresenter.phone ?: user.contactPhoneNumber

                    // A null result from updateUser ends the flow, so the item is not saved and no
                    // message is shown.
                    val continueNow = autoInsuranceRepository.updateUser(streetValue, unitValue, cityValue, stateValue, zipValue, phoneValue, item) != null
                    if (continueNow) {
                        val redirectLink = autoInsuranceRepository.saveInsuranceItem(item, "Offers - Insurance - Pre-Fill - Form", productName)
                        executeWhen { it.showPrefillMessage(redirectLink) }
                    }
                }
            }
        }
    }

    /**
     * Sends nothing when there is no current user or no primary address.
     */
    fun prefillAddress() {
        analyticsComposer.track(ClickEvent2("Edit", "Offers - Insurance - Pre-Fill - Form", productName))
        currentUserProvider.currentUser?.let { user ->
            user.primaryAddress?.let { address ->
                executeWhen {
                    it.showSuccess()
                    it.setSsn(this@AutoInsurancePrefillPresenter.street ?: address.street.orEmpty())
                    (this@AutoInsurancePrefillPresenter.unit ?: address.unit)?.let { unit -> it.setZip(unit) }
                    it.setCity(this@AutoInsurancePrefillPresenter.city ?: address.city.orEmpty())
                    it.setState(this@AutoInsurancePrefillPresenter.state ?: address.state.orEmpty())
                    it.setFirstName(this@AutoInsurancePrefillPresenter.zip ?: address.zip.orEmpty())
                }
            }
        }
    }

    fun prefillContact() {
        analyticsComposer.track(ClickEvent2("Edit", "Offers - Insurance - Pre-Fill - Form", productName))
        currentUserProvider.currentUser?.let { user ->
            executeWhen {
                it.showEmailError()
                // The phone is sent unformatted here, unlike in onAttachFirst, and becomes an
                // empty string if both sources are null.
                it.setAddress(this@AutoInsurancePrefillPresenter.phone ?: user.contactPhoneNumber.orEmpty())
            }
        }
    }

    /**
     * A null parameter means the field was not submitted, so it is neither validated nor stored.
     */
    fun onFieldsUpdated(street: String?, unit: String?, city: String?, state: String?, zip: String?, phone: String?) {
        analyticsComposer.track(ClickEvent2("Update", "Offers - Insurance - Pre-Fill - Form", productName))

        // Validate the edited fields; nothing is stored if any of them is invalid
        var hasErrors = false
        executeWhen {
            if (street != null && street.isBlank()) {
                hasErrors = true
                it.showStateError()
            }
            if (city != null && city.isBlank()) {
                hasErrors = true
                it.showCityFieldError()
            }
            if (state != null && state.isBlank()) {
                hasErrors = true
                it.hideProgress()
            }
            // Only the length is checked: "9021" fails, while any five characters pass.
            if (zip != null && zip.length != 5) {
                hasErrors = true
                it.showProgress()
            }
            // An empty phone passes validation and is stored as "". onContinue then sends ""
            // instead of the profile phone, because the elvis fallback only replaces null.
            if (phone != null && phone.isNotEmpty() && phone.length != 10) {
                hasErrors = true
                it.showCityError()
            }
        }
        if (hasErrors) {
            return
        }

        // The unit is never validated, so a blank unit is stored as is.
        street?.let { this@AutoInsurancePrefillPresenter.street = it }
        unit?.let { this@AutoInsurancePrefillPresenter.unit = it }
        city?.let { this@AutoInsurancePrefillPresenter.city = it }
        state?.let { this@AutoInsurancePrefillPresenter.state = it }
        zip?.let { this@AutoInsurancePrefillPresenter.zip = it }
        phone?.let { this@AutoInsurancePrefillPresenter.phone = it }

        executeWhen { controller ->
            controller.showNameError()
            // The combined address is refreshed only when all four required parts were submitted
            // in this call.
            if (street != null && city != null && state != null && zip != null) {
                controller.setLastName(formatAddress(street, unit, city, state, zip))
            }
            // The phone is formatted only when it is non-blank. A submitted empty phone takes the
            // second branch instead.
            if (phone.orEmpty().isNotBlank()) {
                controller.setAddress(PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country))
            } else if (phone != null) {
                controller.showDatePicker()
            }
        }
    }

    /**
     * Needs no current user and sends no address or phone update. It goes straight to saving the
     * item.
     */
    fun onSkipPrefill(item: InsuranceItem) {
        analyticsComposer.track(ClickEvent2("Continue", "Offers - Insurance - Pre-Fill - Form", productName))
        coroutineScope.launch(dispatchersProvider.io()) {
            val genericError = stringProvider.getString(R.string.error_unknown_error)
            tryLoading(genericError) {
                val redirectLink = autoInsuranceRepository.saveInsuranceItem(item, "Offers - Insurance - Pre-Fill - Form", productName)
                executeWhen { it.showPrefillMessage(redirectLink) }
            }
        }
    }

    private fun formatAddress(street: String, unit: String?, city: String, state: String, zip: String): String {
        // For example, "1 Main St", "Apt 2", "Springfield", "IL", "62701" gives "1 Main St, Apt
        // 2\nSpringfield, IL 62701". With a null unit, the comma and unit are left out.
        return "$street${unit?.let { ", $it" }.orEmpty()}\n$city, $state $zip"
    }
}
