/*
 * Drives a screen where the user confirms or edits an email address or phone number before a
 * one-time code is sent. applyFlowContent fills the State with screen text and the stored contact
 * value, and the edit-mode calls and onDataChanged switch the call-to-action on and off.
 * onConfirmClick asks the use case to send the code and, on success, emits a navigation action.
 * One-shot UI events go out on a SharedFlow, each followed by a null. Most work runs through
 * launchExclusively, which first cancels every running child of viewModelScope.
 */
package com.calravex.ui.platform.verifyemailphone

import analytics.AnalyticsComposer
import android.text.InputType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.util.formatPhoneNumber
import com.calravex.util.getPhoneNumberDigits
import com.calravex.util.isValidEmail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class ConfirmEmailPhoneViewModel @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val verifyEmailPhoneUseCase: VerifyEmailPhoneUseCase
) : ViewModel() {

    /**
     * Fields are vars so applyFlowContent can fill a fresh copy with apply before publishing it;
     * as a data class, a copy equal to the current value does not make the StateFlow emit.
     */
    data class State(
        var flow: VerifyEmailPhoneFlow = VerifyEmailPhoneFlow.PHONE,
        var title: String = "",
        var dataLabel: String = "",
        var data: String = "",
        var dataInputHint: String = "",
        var dataInputType: Int = InputType.TYPE_CLASS_PHONE,
        var description: String = "",
        var isInEditMode: Boolean = false,
        var ctaEnabled: Boolean = true
    )

    sealed class ViewAction {
        data class ShowLoading(val show: Boolean) : ViewAction()
        data class ShowErrorMessage(val message: String?) : ViewAction()
        data object CloseFlow : ViewAction()
        data class NavigateToNextPage(val flow: VerifyEmailPhoneFlow, val data: String, val isEdited: Boolean) : ViewAction()
    }

    val screenTitle = "Verify Email/Phone"

    /**
     * Holds the latest text from onDataChanged, even when invalid; it replaces state.data only
     * while isInEditMode is true.
     */
    private var currentData: String = ""

    /**
     * With no replay or buffer, an emit with no collector is dropped, and with a collector it
     * suspends until that collector takes it.
     */
    private var _actionFlow = MutableSharedFlow<ViewAction?>()
    val actionFlow: SharedFlow<ViewAction?> = _actionFlow.asSharedFlow()

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        launchExclusively {
            _state.value = _state.value.copy()
        }
    }

    private fun navigateToOtpScreen() {
        launchExclusively {
            setSharedActionState(
                ViewAction.NavigateToNextPage(
                    _state.value.flow,
                    if (_state.value.isInEditMode) currentData else _state.value.data,
                    _state.value.isInEditMode && currentData != _state.value.data
                ),
                clear = true
            )
        }
    }

    /**
     * Emitting null after the action lets collectors treat the flow as reset; the launch is a
     * child of viewModelScope, so a later launchExclusively can cancel it before either value is
     * delivered.
     */
    private fun setSharedActionState(actionState: ViewAction, clear: Boolean = true) {
        viewModelScope.launch {
            _actionFlow.emit(actionState)

            if (clear) {
                _actionFlow.emit(null)
            }
        }
    }

    private fun showLoading(show: Boolean) {
        launchExclusively {
            setSharedActionState(ViewAction.ShowLoading(show), true)
        }
    }

    // Cancels whatever is running in the scope before starting the new block
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // When called from inside a coroutine of viewModelScope, this also cancels that calling
        // coroutine at its next suspension point.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            block()
        }
    }

    /**
     * Re-enables the button without checking currentData.
     */
    fun enableCta() {
        _state.value = _state.value.copy(isInEditMode = false, ctaEnabled = true)
    }

    fun onConfirmClick() {
        showLoading(true)
        // Data and isEdited are captured before launching, so they reflect the state at the moment
        // of the click.
        val data = if (_state.value.isInEditMode) currentData else _state.value.data
        val isEdited = _state.value.isInEditMode && currentData != _state.value.data
        launchExclusively {
            val result = when (_state.value.flow) {
                VerifyEmailPhoneFlow.EMAIL -> verifyEmailPhoneUseCase.sendEmailOtp(data, isEdited)
                // The phone number goes through getPhoneNumberDigits, so the formatting shown on
                // screen is removed before sending.
                VerifyEmailPhoneFlow.PHONE -> verifyEmailPhoneUseCase.sendPhoneOtp(getPhoneNumberDigits(data), isEdited)
            }

            result.onSuccess {
                showLoading(false)
                navigateToOtpScreen()
            }

            result.onFailure { error ->
                showLoading(false)

                // Only a CalraVexException carrying a server message shows an error; any other
                // failure just hides the loader.
                val message = (error as? CalraVexException)?.serverError?.errorMessage
                message?.let {
                    setSharedActionState(ViewAction.ShowErrorMessage(it),true)
                }
            }
        }
    }

    /**
     * The input is stored before validation so that onConfirmClick can use it in edit mode.
     * Example: if getPhoneNumberDigits yields 9 characters the button turns off, and 10 or more
     * turn it on.
     */
    fun onDataChanged(data: String) {
        currentData = data
        val isValid = when (_state.value.flow) {
            VerifyEmailPhoneFlow.EMAIL -> data.isValidEmail()
            VerifyEmailPhoneFlow.PHONE -> getPhoneNumberDigits(data).length >= 10
        }
        _state.value = _state.value.copy(ctaEnabled = isValid)
    }

    /**
     * Keeps the button off until onDataChanged reports valid input.
     */
    fun enterEditMode() {
        _state.value = _state.value.copy(isInEditMode = true, ctaEnabled = false)
    }

    fun onSkipClick() {
        launchExclusively {
            setSharedActionState(ViewAction.CloseFlow, true)
        }
    }

    /**
     * Changes only isInEditMode; ctaEnabled keeps whatever value it had.
     */
    fun setEditMode(editMode: Boolean) {
        _state.value = _state.value.copy(isInEditMode = editMode)
    }

    /**
     * All fields are set on one copy and published once, so collectors see a single update;
     * isInEditMode and ctaEnabled carry over unchanged. The phone value is formatted for display
     * here, and onConfirmClick strips it back to digits.
     */
    fun applyFlowContent(flow: VerifyEmailPhoneFlow) {
        val state = _state.value.copy(flow = flow)
        when (flow) {
            VerifyEmailPhoneFlow.EMAIL -> {
                state.apply {
                    title = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_confirm_view_title)
                    dataLabel = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_confirm_view_subtitle)
                    data = verifyEmailPhoneUseCase.getEmail()
                    description = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_confirm_view_footer)
                    dataInputHint = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_edit_value_field_title)
                    dataInputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }
            VerifyEmailPhoneFlow.PHONE -> {
                state.apply {
                    title = stringProvider.getString(R.string.overview_redesign_verify_email_phone_phone_confirm_view_title)
                    dataLabel = stringProvider.getString(R.string.overview_redesign_verify_email_phone_phone_confirm_view_subtitle)
                    data = verifyEmailPhoneUseCase.getContactPhoneNumber().formatPhoneNumber()
                    description = stringProvider.getString(R.string.overview_redesign_verify_email_phone_phone_confirm_view_footer)
                    dataInputHint = stringProvider.getString(R.string.overview_redesign_verify_email_phone_phone_edit_value_field_title)
                    dataInputType = InputType.TYPE_CLASS_PHONE
                }
            }
        }
        _state.value = state
    }
}
