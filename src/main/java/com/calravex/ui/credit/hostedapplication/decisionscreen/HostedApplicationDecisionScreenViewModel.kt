/*
 * Turns screen events into navigation and display actions for the hosted-application decision
 * screen. Click handlers record analytics where needed and write an ActionState into a StateFlow,
 * which the screen reads through actionFlow. handleDecision loads the items for a card and
 * publishes the one whose decision matches. Ordinary actions are reset to null right after being
 * set, while a shown decision stays as the current value.
 */
package com.calravex.ui.credit.hostedapplication.decisionscreen

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.actiondetail.ActionDetailViewModel
import com.calravex.ui.items.hostedapplication.DecisionScreenItem
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class HostedApplicationDecisionScreenViewModel @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val hostedApplicationDecisionUseCase: HostedApplicationDecisionUseCase
) : ViewModel() {
    private var mutableAction: MutableStateFlow<ActionState?> = MutableStateFlow(null)
    /**
     * Because this is backed by a StateFlow, each new collector first receives the current value,
     * and null stands for no pending action.
     */
    val actionFlow: SharedFlow<ActionState?> = mutableAction.asSharedFlow()

    private var sharedActionState: MutableSharedFlow<ActionState?> = MutableSharedFlow()
    private var sharedActionFlow: SharedFlow<ActionState?> = sharedActionState.asSharedFlow()

    private val detailState = MutableStateFlow(ActionDetailViewModel.State())
    private val detailFlow: StateFlow<ActionDetailViewModel.State> = detailState.asStateFlow()

    /**
     * With clear true, the flow ends at null straight after the assignment; pass false to keep the
     * action as the current value.
     */
    private fun setActionState(actionState: ActionState?, clear: Boolean = true) {
        mutableAction.value = actionState
        if (clear) mutableAction.value = null
    }

    private fun setSharedActionState(actionState: ActionState?, clear: Boolean = true) {
        // Emits inside viewModelScope because emit suspends; this flow has no replay or buffer, so
        // an emission made while nothing collects is dropped.
        viewModelScope.launch {
            sharedActionState.emit(actionState)
            if (clear) sharedActionState.emit(null)
        }
    }

    private fun launchExclusively(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch { block() }
    }

    fun navigateBack() {
        setActionState(ActionState.Back)
    }

    fun returnToDashboard() {
        // The click is tracked before the state changes.
        analyticsComposer.track(
            ClickEvent2("Return to Dashboard", "CC Hosted Application", "Not Applicable")
        )
        setActionState(ActionState.ReturnToDashboard)
    }

    fun handleDecision(decision: HostedApplicationDecision, creditCard: CreditCard) {
        // Items are fetched again on every call for the given card.
        val hostedApplications = hostedApplicationDecisionUseCase.getHostedApplications(creditCard)
        // Every branch picks the first item whose decision equals the argument; if none matches,
        // item is null and no action is set.
        val item = when (decision) {
            HostedApplicationDecision.AdditionalInfo -> hostedApplications.find { it.decision == decision }
            is HostedApplicationDecision.Approve -> hostedApplications.find { it.decision == decision }
            is HostedApplicationDecision.Deny -> hostedApplications.find { it.decision == decision }
            is HostedApplicationDecision.Deny1 -> hostedApplications.find { it.decision == decision }
            is HostedApplicationDecision.Deny2 -> hostedApplications.find { it.decision == decision }
            HostedApplicationDecision.Error -> hostedApplications.find { it.decision == decision }
            HostedApplicationDecision.NotAvailable -> hostedApplications.find { it.decision == decision }
            is HostedApplicationDecision.ReceiveLetter -> hostedApplications.find { it.decision == decision }
        }
        // Kept as the current value, so the fragment's collector, which starts after this, gets it.
        (item as? DecisionScreenItem)?.let { setActionState(ActionState.ShowDecision(it), clear = false) }
    }
}
