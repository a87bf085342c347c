/*
 * Holds the state behind a notification settings screen and sends it to the UI as events on two
 * replaying shared flows, one for email and SMS settings and one for the pre-qualification
 * permission. On creation it loads the current settings from the interactor and fills the email
 * toggle map. Each user change updates the local state, asks the interactor to build an updated
 * settings item, emits an event and sends that item to the server. Every coroutine starts through
 * launchExclusively, so a new action cancels any load or update still in flight.
 */
package com.calravex.ui.settings.notificationsettings

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.sdk.model.NotificationSettingItem
import com.calravex.sdk.util.HTTPRestClient
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

/**
 * Receives its dependencies by injection; only stringProvider is public, and it is used for option
 * labels and the fallback error text.
 */
class NotificationSettingsViewModel @Inject constructor(
    val stringProvider: StringProvider,
    private val notificationSettingsUseCase: NotificationSettingsInteractor,
    private val analyticsComposer: AnalyticsComposer,
) : ViewModel() {

    /**
     * A replay of 1 lets a collector that subscribes late still receive the last event; a trailing
     * null clears that replay once the event has been seen.
     */
    private val actionEvents = MutableSharedFlow<EmailSettingsEvent?>(1)
    val actionFlow = actionEvents.asSharedFlow()

    private val manageEvents = MutableSharedFlow<ManagePermissionsEvent?>(1)
    val manageEventFlow = manageEvents.asSharedFlow()

    fun getOptionTitle(emailToggleOption: EmailToggleOption): String = emailToggleOption.getLabel(stringProvider)

    /**
     * Every email option starts as on, so the UI shows all toggles enabled until
     * fetchToggleOptionsData replaces the map with server values.
     */
    private val emailToggleState = MutableStateFlow(
        mapOf(
            EmailToggleOption.OFFERS_AND_SAVINGS to true,
            EmailToggleOption.CREDIT_EDUCATION to true,
            EmailToggleOption.CREDIT_MONITORING to true,
            EmailToggleOption.ALL_EMAILS to true,
        )
    )
    val emailToggleFlow = emailToggleState.asStateFlow()

    init {
        fetchToggleOptionsData()
    }

    /**
     * Records the click in analytics, changes the local map, then pushes the whole map to the
     * server through updateEmailToggle.
     */
    fun setEmailToggle(emailToggleOption: EmailToggleOption, isChecked: Boolean) {
        trackNotificationEvent(emailToggleOption.getToggleDescription())
        emailToggleState.update { current ->
            val newMap = current.toMutableMap()
            when {
                // ALL_EMAILS acts as a master switch that sets the three single options, while any
                // other option changes only itself.
                emailToggleOption == EmailToggleOption.ALL_EMAILS -> setAllEmailToggles(newMap, isChecked)
                else -> newMap[emailToggleOption] = isChecked
            }
            // ALL_EMAILS is always recomputed from the three options. For example, with all on,
            // turning off CREDIT_EDUCATION makes ALL_EMAILS false; turning ALL_EMAILS back on sets
            // all three true, so it reads true again.
            newMap[EmailToggleOption.ALL_EMAILS] = areAllEmailTogglesOn(newMap)
            return@update newMap
        }
        updateEmailToggle()
    }

    fun updateOptOutPreQualificationToggle(isChecked: Boolean){
        // The interactor returns a nullable item; when it returns null, updateToggleOptions skips
        // the server call.
        val notificationSetting = notificationSettingsUseCase.withPreQualification(isChecked)
        this.launchExclusively {
            setManagePermissionsActionState(ManagePermissionsEvent.OptOutPreQualificationToggle(isChecked))
        }
        updateToggleOptions(notificationSetting)
    }

    fun updateSmsToggle(isChecked : Boolean){
        val notificationSetting = notificationSettingsUseCase.withCreditMonitoring(isChecked)
        this.launchExclusively {
            setActionState(EmailSettingsEvent.SmsAlertCreditMonitoringToggle(isChecked))
        }
        updateToggleOptions(notificationSetting)
        trackNotificationEvent("Toggle SMS Notifications")
    }

    private fun updateEmailToggle() {
        // Reads the map only after setEmailToggle has written it, so the item built here matches
        // the new toggles.
        val notificationSetting = notificationSettingsUseCase.withEmailState(emailToggleState.value)
        this.launchExclusively {
            setActionState(EmailSettingsEvent.EmailToggleList(emailToggleState.value))
        }
        updateToggleOptions(notificationSetting)
    }

    private fun fetchToggleOptionsData(){
        launchExclusively {
            // Loading-on is sent without a trailing null, so it stays in the replay cache and a
            // collector that subscribes mid-load still sees the spinner.
            setActionState(EmailSettingsEvent.ShowLoading(true), sendNull = false)
            setManagePermissionsActionState(ManagePermissionsEvent.ShowLoading(true), sendNull = false)

            try {
                when (val result = notificationSettingsUseCase.fetchToggleOptions()) {
                    is HTTPRestClient.Result.Success -> {
                        // If the success result has no data, no state changes, but the finally
                        // block still hides the loading indicator.
                        result.data?.let {
                            emailToggleState.value = toEmailToggleMap(it)
                            setActionState(EmailSettingsEvent.EmailToggleList(emailToggleState.value))
                            // SMS is shown as on only when the sms value is exactly 1; any other
                            // number counts as off.
                            setActionState(EmailSettingsEvent.SmsAlertCreditMonitoringToggle(it.creditMonitoring.sms == 1))
                            // The toggle is checked only when optOut is 0; for example, optOut 1
                            // gives false and optOut 0 gives true.
                            setManagePermissionsActionState(ManagePermissionsEvent.OptOutPreQualificationToggle(!(it.preQualification.optOut != 0)))
                        }
                    }
                    is HTTPRestClient.Result.Error -> {
                        // An empty server message falls back to the generic localized error text.
                        emitErrorSnackbar(result.serverError.errorMessage.takeIf { it.isNotEmpty() } ?: stringProvider.getString(R.string.something_didnt_work))
                    }
                }

            } finally {
                setActionState(EmailSettingsEvent.ShowLoading(false))
                setManagePermissionsActionState(ManagePermissionsEvent.ShowLoading(false))
            }
        }
    }

    private fun updateToggleOptions(notificationSetting: NotificationSettingItem?) {
        if(notificationSetting != null) {
            launchExclusively {
                setActionState(EmailSettingsEvent.ShowLoading(true))
                setManagePermissionsActionState(ManagePermissionsEvent.ShowLoading(true))
                try {
                    // A success result needs no further work, because the local state already
                    // holds the new values.
                    when (val result = notificationSettingsUseCase.updateToggleOptions(notificationSetting)) {
                        is HTTPRestClient.Result.Success -> {}
                        is HTTPRestClient.Result.Error -> {
                            emitErrorSnackbar(result.serverError.errorMessage.takeIf { it.isNotEmpty() } ?: stringProvider.getString(R.string.something_didnt_work))
                        }
                    }
                } finally {
                    setActionState(EmailSettingsEvent.ShowLoading(false))
                    setManagePermissionsActionState(ManagePermissionsEvent.ShowLoading(false))
                }
            }
        }
    }


    /**
     * Converts the server's numeric flags into the UI map, where 1 means on. ALL_EMAILS is derived
     * here too, using the same rule that setEmailToggle applies.
     */
    private fun toEmailToggleMap(item: NotificationSettingItem): Map<EmailToggleOption, Boolean> =
        mapOf(
            EmailToggleOption.OFFERS_AND_SAVINGS to (item.marketing.offerAndSavings == 1),
            EmailToggleOption.CREDIT_EDUCATION to (item.marketing.reportCard == 1),
            EmailToggleOption.CREDIT_MONITORING to (item.creditMonitoring.email == 1),
            EmailToggleOption.ALL_EMAILS to isAllEmailsOn(item),
        )

    private fun isAllEmailsOn(item: NotificationSettingItem) =
        item.creditMonitoring.email == 1 &&
                item.marketing.reportCard == 1 &&
                item.marketing.offerAndSavings == 1


    private fun setAllEmailToggles(current: MutableMap<EmailToggleOption, Boolean>, isChecked: Boolean) {
        current[EmailToggleOption.OFFERS_AND_SAVINGS] = isChecked
        current[EmailToggleOption.CREDIT_EDUCATION] = isChecked
        current[EmailToggleOption.CREDIT_MONITORING] = isChecked
    }

    /**
     * A missing key gives null, which fails the true check, so an absent option counts as off.
     */
    private fun areAllEmailTogglesOn(current: MutableMap<EmailToggleOption, Boolean>) =
        current[EmailToggleOption.OFFERS_AND_SAVINGS] == true &&
                current[EmailToggleOption.CREDIT_EDUCATION] == true &&
                current[EmailToggleOption.CREDIT_MONITORING] == true

    private fun trackNotificationEvent(clickEventName: String){
        // Builds the event from the given name plus two fixed strings, so every click on this
        // screen is reported with the same remaining fields.
        val clickEvent = ClickEvent2(
            clickEventName,
            "Notifications Settings",
            "Not Applicable")
        analyticsComposer.track(clickEvent)
    }

    // Emits the event, then null (unless sendNull is false) so it is not replayed to new collectors.
    private suspend fun setActionState(action: EmailSettingsEvent, sendNull: Boolean = true) {
        actionEvents.emit(action)
        if (sendNull) actionEvents.emit(null)
    }

    private suspend fun setManagePermissionsActionState(action: ManagePermissionsEvent, sendNull: Boolean = true) {
        manageEvents.emit(action)
        if (sendNull) manageEvents.emit(null)
    }

    /**
     * Sends the error to both flows, so whichever screen section is collecting shows the snackbar.
     */
    private suspend fun emitErrorSnackbar(message: String) {
        setActionState(EmailSettingsEvent.ShowErrorSnackbar(message))
        setManagePermissionsActionState(ManagePermissionsEvent.ShowErrorSnackbar(message))
    }

    // Cancels any coroutine still running in the scope before starting the new one.
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // Every coroutine in this class starts here, so at most one of them runs at a time.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch { block() }
    }

    /**
     * Events for the permissions flow; each one is followed by a null unless it was sent with
     * sendNull false.
     */
    sealed class ManagePermissionsEvent {
        data class OptOutPreQualificationToggle(val isChecked: Boolean) : ManagePermissionsEvent()
        data class ShowErrorSnackbar(val message: String) : ManagePermissionsEvent()
        data class ShowLoading(val showLoading: Boolean) : ManagePermissionsEvent()
    }
    /**
     * Events for the email and SMS flow; EmailToggleList carries the full map, not just the toggle
     * that changed.
     */
    sealed class EmailSettingsEvent {
        data class EmailToggleList(val list: Map<EmailToggleOption, Boolean>) : EmailSettingsEvent()
        data class ShowErrorSnackbar(val message: String) : EmailSettingsEvent()
        data class ShowLoading(val showLoading: Boolean) : EmailSettingsEvent()
        data class SmsAlertCreditMonitoringToggle(val isChecked: Boolean) : EmailSettingsEvent()
    }
}
