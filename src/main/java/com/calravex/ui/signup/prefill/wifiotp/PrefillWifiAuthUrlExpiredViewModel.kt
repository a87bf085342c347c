package com.calravex.ui.signup.prefill.wifiotp

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the expired instant-link screen: retrying reports the link as expired, so the host
 * starts the phone authentication again.
 */
class PrefillWifiAuthUrlExpiredViewModel : ViewModel() {

    enum class Event { Expired }

    data class State(val event: Event? = null)

    private val mutableState = MutableStateFlow(State())

    fun state(): StateFlow<State> = mutableState.asStateFlow()

    fun retry() {
        mutableState.value = State(Event.Expired)
    }
}
