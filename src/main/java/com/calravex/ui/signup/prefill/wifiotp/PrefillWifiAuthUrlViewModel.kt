/*
 * Polls a prefill authentication status endpoint and publishes one outcome, which the UI observes
 * through a StateFlow. Creating the view model records a screen view. checkAuthStatus repeats the
 * status request at a remote-configured interval until a completed result arrives or the attempt
 * limit runs out. signUpManually sets success directly and records a click.
 */
package com.calravex.ui.signup.prefill.wifiotp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.sdk.model.API.AuthState
import com.calravex.sdk.util.CalraVexClient
import com.calravex.util.RemoteConfigManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2 as AnalyticsEvent
import app.analytics.events.ScreenViewEvent

class PrefillWifiAuthUrlViewModel(
    private val analyticsComposer: AnalyticsComposer,
    private val calraVexClient: CalraVexClient
) : ViewModel() {

    /**
     * Shared by the screen view and click events so both report under one flow.
     */
    private val flowName = "One Click Signup 1 - Instant Link"

    sealed class ActionState {
        object Failed : ActionState()
        object Succeeded : ActionState()
        object TimedOut : ActionState()
    }

    /**
     * A null actionState means no outcome yet.
     */
    data class State(val actionState: ActionState? = null) {
        fun withActionState(actionState: ActionState?): State {
            return State(actionState)
        }
    }

    private val mutableState = MutableStateFlow(State())
    val uiState = mutableState.asStateFlow()

    init {
        analyticsComposer.track(ScreenViewEvent(flowName))
    }

    fun checkAuthStatus(
        sessionId: String,
        sessionIdentifier: String
    ) {
        // Each call starts its own polling coroutine, which stops when the view model is cleared.
        viewModelScope.launch {

            val maxAttempts = RemoteConfigManager.getIntValue("instant_link_max_attempts")

            val timeBetweenAttempts = RemoteConfigManager.getDoubleValue("instant_link_interval")

            var attempt = 0

            // The interval is read as seconds, so 1.5 becomes 1500 ms.
            val intervalLength = (timeBetweenAttempts * 1000).toLong()

            var response = calraVexClient.getPrefillAuthStatus(
                "v2",
                sessionId,
                sessionIdentifier
            )
            // Poll until the auth completes or the attempt limit is reached
            while (true) {
                // A missing body or any status other than the two completed ones counts as pending
                // and leads to another attempt.
                when (response.body()?.authStatus) {
                    AuthState.COMPLETED_FAILURE -> {
                        mutableState.value = mutableState.value.withActionState(ActionState.Failed)
                        return@launch
                    }

                    AuthState.COMPLETED_SUCCESS -> {
                        mutableState.value = mutableState.value.withActionState(ActionState.Succeeded)
                        return@launch
                    }

                    else -> {
                    }
                }

                attempt++

                if (attempt >= maxAttempts) {
                    mutableState.value = mutableState.value.withActionState(ActionState.TimedOut)
                    return@launch
                }

                delay(intervalLength)

                response = calraVexClient.getPrefillAuthStatus(
                    "v2",
                    sessionId,
                    sessionIdentifier
                )
            }
        }
    }

    fun signUpManually() {
        // Observers handle manual sign-up the same way as a completed authentication.
        mutableState.value = mutableState.value.withActionState(ActionState.Succeeded)
        analyticsComposer.track(AnalyticsEvent("Sign up manually", flowName, "Not Applicable"))
    }
}
