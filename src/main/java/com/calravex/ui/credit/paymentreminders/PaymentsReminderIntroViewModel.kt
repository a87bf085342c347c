/*
 * Drives the payment reminders intro screen by exposing a State of experiment variation and step
 * as a StateFlow, and one-off Actions as a replaying SharedFlow. Construction reads the
 * PAYMENT_REMINDERS variation, starts at the INTRO step and logs a screen view. goToComingSoonStep
 * stores that the coming soon step was seen, switches the tracked screen name, logs another view
 * and moves the state to COMING_SOON. Click events carry whichever screen name is current when
 * they are sent.
 */
package com.calravex.ui.credit.paymentreminders

import javax.inject.Inject
import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.creditbase.domain.CardActionHandler
import com.calravex.creditbase.domain.ExperimentHelper
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.ui.credit.paymentreminders.PaymentsReminderIntroFragment.Step
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider

class PaymentsReminderIntroViewModel @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val localUserProvider: LocalUserProvider,
    private val experimentManager: CardActionHandler,
    private val sharedPrefDelegate: ProfileSettings
) : ViewModel() {

    /**
     * Mutable so that screen views and clicks logged after goToComingSoonStep are reported under
     * the coming soon screen rather than the intro.
     */
    private var screenName: String = PAYMENT_REMINDERS_INTRO_SCREEN_NAME


    data class State(val variation: ExperimentVariation, val step: Step)

    private val mutableState = MutableStateFlow(
        State(fetchVariation(), Step.INTRO)
    )

    private fun fetchVariation() = ExperimentHelper.getExperimentVariation(experimentManager, Experiment.PAYMENT_REMINDERS)

    val state: StateFlow<State> = mutableState.asStateFlow()


    init {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy()
        }
        trackScreenView()
    }


    private fun trackScreenView() {
        analyticsComposer.track(ScreenViewEvent(screenName))
    }

    sealed class Action


    /**
     * A replay of one hands the latest action to a collector that subscribes late, and a null
     * entry means there is nothing to act on.
     */
    private val mutableActionState = MutableSharedFlow<Action?>(replay = 1)
    val actionState = mutableActionState.asSharedFlow()


    fun trackClick(clickType: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType,
                screenName,
                "Not Applicable"
            )
        )
    }

    fun goToComingSoonStep() {
        sharedPrefDelegate.setPaymentRemindersComingSoonSeen(true)
        // This has to change before trackScreenView, which reads screenName, or the new view would
        // be logged under the intro name.
        screenName = PAYMENT_REMINDERS_COMING_SOON_SCREEN_NAME
        trackScreenView()
        viewModelScope.launch {
            // The variation is read again rather than kept, so moving to COMING_SOON also picks up
            // any change in the experiment assignment.
            mutableState.value =mutableState.value.copy(
                step = PaymentsReminderIntroFragment.Step.COMING_SOON,
                variation = fetchVariation(),
            )
        }
    }

    suspend fun setActionState(action: Action, clear: Boolean) {
        mutableActionState.emit(action)
        if (clear) mutableActionState.emit(null)// to avoid repeating actions e.g. when configuration change or revisiting screen
    }

    companion object {
        const val PAYMENT_REMINDERS_COMING_SOON_SCREEN_NAME = "Payment Reminders Coming Soon"
        const val PAYMENT_REMINDERS_INTRO_SCREEN_NAME = "Payment Reminders Explanation"
    }

}
