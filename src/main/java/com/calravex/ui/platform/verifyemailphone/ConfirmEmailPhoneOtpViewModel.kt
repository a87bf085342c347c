/*
 * Drives a screen where the user enters a six-digit code sent to an email address or phone number.
 * The UI reads lasting fields from uiState and one-off commands from actionFlow. The screen should
 * set contactInfo before calling setFlow, so that the text matches the chosen channel. Confirming
 * submits the code through VerifyEmailPhoneUseCase for the current flow, and requesting a new code
 * resends it. Server errors carried by CalraVexException become attempt warnings, attempt errors,
 * a dismissal or a message. Most work runs through launchExclusively, which first cancels other
 * coroutines in viewModelScope.
 */
package com.calravex.ui.platform.verifyemailphone

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.API.ProfileUserUpdateResponse
import com.calravex.sdk.model.API.VerifyTwoFaOtpResponse
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneFlow.EMAIL
import com.calravex.ui.platform.verifyemailphone.VerifyEmailPhoneFlow.PHONE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class ConfirmEmailPhoneOtpViewModel @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val verifyUseCase: VerifyEmailPhoneUseCase,
    private val localUserProvider: LocalUserProvider,
): ViewModel() {

    val screenTitle: String = "Login OTP"

    /**
     * Carries one-off commands. It has no replay, so an action emitted while nothing collects is
     * lost.
     */
    private val actionChannel = MutableSharedFlow<ActionState?>()
    val actionFlow = actionChannel.asSharedFlow()

    private val mutableUiState: MutableStateFlow<State> = MutableStateFlow(State())
    /**
     * Passed as the change argument when submitting a code and as the second argument when sending
     * one; it is read at the moment of each call.
     */
    var trustDevice = false
    /**
     * Used as the target when resending a code and inserted into the phone subtitle in setFlow, so
     * it must be set before setFlow runs.
     */
    var contactInfo: String = ""

    val uiState = mutableUiState.asStateFlow()

    init {
        launchExclusively {
            // The copy equals the current value, and StateFlow compares by equality, so no
            // collector is notified.
            mutableUiState.value = mutableUiState.value.copy()
        }
    }

    // Cancels whatever is running in the scope before launching the new block.
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            block()
        }
    }

    /**
     * Emits the action and, by default, null straight after, so collectors see each action
     * followed by a cleared value; no caller here passes clear = false.
     */
    private fun setSharedActionState(actionState: ActionState, clear: Boolean = true) {
        viewModelScope.launch {
            actionChannel.emit(actionState)
            if (clear) actionChannel.emit(null)
        }
    }

    private fun showLoading(show: Boolean) {
        launchExclusively { setSharedActionState(ActionState.ShowLoading(show)) }
    }

    private fun navigateToNextScreen() {
        launchExclusively { setSharedActionState(ActionState.NavigateToNextPage) }
    }

    fun onConfirmClick(passcode: String) {
        showLoading(true)

        launchExclusively {
            val flow = uiState.value.flow
            // The use case call returns a Result, and the flow stored by setFlow picks which
            // endpoint gets the code; before setFlow runs, the default is PHONE.
            when (flow) {
                EMAIL -> verifyUseCase.submitEmailOtp(
                    otp = passcode,
                    change = trustDevice
                )
                PHONE -> verifyUseCase.submitPhoneOtp(
                    otp = passcode,
                    change = trustDevice
                )
            }.onSuccess {
                showLoading(false)

                navigateToNextScreen()
            }.onFailure {
                showLoading(false)
                val error = it as? CalraVexException
                // A remaining-attempts count takes priority over the message: 0 dismisses the
                // page, while 2 shows ShowRemainingAttemptsError(2). The message branch runs only
                // when the count is null, because the let returns Unit otherwise. A failure that
                // is not a CalraVexException emits nothing.
                error?.serverError?.remainingAttempts?.let { remainingAttempts ->
                    if (remainingAttempts == 0) {
                        setSharedActionState(ActionState.DismissPage)
                    } else {
                        setSharedActionState(ActionState.ShowRemainingAttemptsError(remainingAttempts))
                    }
                } ?: error?.serverError?.errorMessage?.let { errorMessage ->
                    setSharedActionState(ActionState.ShowErrorMessage(errorMessage))
                }
            }
        }
    }

    /**
     * Emits directly rather than through launchExclusively, so it does not cancel running work.
     */
    fun onEditClick() {
        setSharedActionState(ActionState.NavigateToEditPage)
    }

    fun onPasscodeChanged(text: String) {
        // Only exactly six characters enable the button: "12345" disables it, "123456" enables it,
        // and a seventh character disables it again.
        mutableUiState.value = mutableUiState.value.copy(ctaEnabled = text.length == 6)
    }

    fun onRequestNewCodeClick() {
        launchExclusively {
            val flow = uiState.value.flow

            when (flow) {
                EMAIL -> verifyUseCase.sendEmailOtp(contactInfo, trustDevice)
                PHONE -> verifyUseCase.sendPhoneOtp(contactInfo, trustDevice)
            }.onSuccess { response ->
                showLoading(false)
                // VerifyTwoFaOtpResponse holds a nullable count converted with toInt, so a null
                // count emits nothing; ProfileUserUpdateResponse passes its count straight
                // through.
                when (response) {
                    is VerifyTwoFaOtpResponse -> {
                        response.remainingAttempts?.let {
                            setSharedActionState(ActionState.ShowRemainingAttemptsWarning(it.toInt()))
                        }
                    }
                    is ProfileUserUpdateResponse -> {
                        setSharedActionState(ActionState.ShowRemainingAttemptsWarning(response.remainingAttempts))
                    }
                }
            }.onFailure { error ->
                showLoading(false)
                val exception = error as? CalraVexException
                // Unlike confirmation, a failed resend only warns with the remaining count and
                // never dismisses the page; the error message is used when no count is present.
                exception?.serverError?.remainingAttempts?.let {
                    exception.serverError?.remainingAttempts?.let { remainingAttempts ->
                        setSharedActionState(ActionState.ShowRemainingAttemptsWarning(remainingAttempts.toInt()))

                    }
                } ?: exception?.serverError?.errorMessage?.let {
                    setSharedActionState(ActionState.ShowErrorMessage(it))
                }
            }
        }
    }

    fun onSkipClick() {
        launchExclusively {
            setSharedActionState(ActionState.CloseFlow)
        }
    }

    fun setFlow(flow: VerifyEmailPhoneFlow) {
        // Texts are set on a fresh copy through its var fields, then the whole state is published
        // in one assignment at the end of this block.
        with(mutableUiState.value.copy(flow = flow)) {
            when (flow) {
                EMAIL -> {
                    title = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_verify_title)
                    description = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_verify_subtitle)
                    editCta = stringProvider.getString(R.string.overview_redesign_verify_email_phone_email_verify_edit_email_cta)
                }
                PHONE -> {
                    title = stringProvider.getString(R.string.overview_redesign_verify_email_phone_phone_verify_title)
                    // Only the phone subtitle includes contactInfo, formatted into the string
                    // resource.
                    description = stringProvider.getFormattedString(
                        R.string.overview_redesign_verify_email_phone_phone_verify_subtitle,
                        contactInfo
                    )
                    editCta = stringProvider.getString(R.string.overview_redesign_verify_email_phone_phone_verify_edit_email_cta)
                }
            }
            mutableUiState.value = this
        }
    }

    /**
     * Starts as PHONE with empty texts and a disabled button until setFlow and onPasscodeChanged
     * update it.
     */
    data class State(
        val flow: VerifyEmailPhoneFlow = VerifyEmailPhoneFlow.PHONE,
        var title: String = "",
        var description: String = "",
        var editCta: String = "",
        val ctaEnabled: Boolean = false
    )

    /**
     * Commands for the screen, sent through actionFlow and each followed by null.
     */
    sealed class ActionState {
        data class ShowLoading(val show: Boolean) : ActionState()
        data object NavigateToNextPage : ActionState()

        data object NavigateToEditPage : ActionState()

        data class ShowRemainingAttemptsWarning(val remainingAttemptsWarning: Int) : ActionState()
        data class ShowRemainingAttemptsError(val remainingAttemptsError: Int) : ActionState()
        data object CloseFlow : ActionState()
        data class ShowErrorMessage(val message: String?) : ActionState()
        data object DismissPage : ActionState()
    }
}
