/*
 * Turns a launch request into one-shot TransitionAction events on a replaying shared flow.
 * launchURL can first fetch an access token. If that fails it emits a dialog; otherwise it waits
 * two seconds and emits a redirect. Each new request cancels any earlier one still running.
 */
package com.calravex.ui.transition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.sdk.util.HTTPRestClient
import binding.BindingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class TransitionViewModel @Inject constructor(
    private val transitionUseCase: TransitionUseCase,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * Keeps the last action for collectors that subscribe later, until updateAction clears it.
     */
    private var mutableAction: MutableSharedFlow<TransitionAction?> = MutableSharedFlow(replay = 1)
    val actionFlow = mutableAction.asSharedFlow()

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State())
    private val state: StateFlow<State> = mutableState.asStateFlow()

    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // Cancels every coroutine in viewModelScope, so calling launchURL again during the
        // two-second wait drops the earlier redirect.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch { block() }
    }

    fun launchURL(baseUrl: String, requiresAccessToken: Boolean, tokenizedUrlResId: Int?) {
        launchExclusively {
            // The resource id is only checked for null here; a successful fetch still redirects to
            // baseUrl.
            if (requiresAccessToken && tokenizedUrlResId != null) {
                // make auth call and get access token
                when (val result = transitionUseCase.fetchAccessToken()) {
                    is HTTPRestClient.Result.Success -> {
                        val thing = result.data
                        BindingHelper.checkResult(thing)
                    }
                    is HTTPRestClient.Result.Error -> {
                        val errorResult =
                            result.serverError.errorMessage.ifEmpty { null } ?: stringProvider.getString(R.string.something_didnt_work)
                        updateAction(TransitionAction.ShowDialog(errorResult), true)

                        // show dialog, return
                        return@launchExclusively
                    }
                }
            }
            // add some delay
            delay(2000)
            // Not cleared, so the redirect stays in the replay and reaches a collector that
            // subscribes later.
            updateAction(TransitionAction.Redirect(baseUrl), false)
        }
    }

    /**
     * Each action reaches the collectors, an equal one too. With clear set, it is dropped from the
     * replay at once, so a later collector does not get it, while the present one still does.
     */
    private fun updateAction(action: TransitionAction?, clear: Boolean) {
        mutableAction.tryEmit(action)
        // reset state
        if (clear) { mutableAction.resetReplayCache() }
    }
}
