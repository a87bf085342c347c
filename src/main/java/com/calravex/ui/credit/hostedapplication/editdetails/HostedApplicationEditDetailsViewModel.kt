/*
 * Drives the edit-details pop-up of the hosted credit-card application. It logs a pop-up view
 * event when created and a click event when the user continues. Cancel, continue and validation
 * results become ActionState values in actionFlow. Validation is handed to
 * HostedApplicationValidationUseCase, and its result is wrapped in ActionState.Validated and left
 * in the flow. Close and Submit are set and then reset to null.
 */
package com.calravex.ui.credit.hostedapplication.editdetails

import analytics.AnalyticsComposer
import androidx.lifecycle.ViewModel
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.actiondetail.ActionDetailViewModel
import com.calravex.util.mapOfNotBlank
import app.analytics.events.ClickEvent2
import app.analytics.events.ViewPopUpEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class HostedApplicationEditDetailsViewModel @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val validationUseCase: HostedApplicationValidationUseCase
) : ViewModel() {

    /**
     * Runs once per ViewModel instance, so a screen that keeps its ViewModel across a
     * configuration change does not log the view event a second time.
     */
    init {
        analytics.track(ViewPopUpEvent("CC Hosted Application", "CC Hosted App Edit Info", "Not Applicable"))
    }

    /**
     * Null means no pending action. It is exposed through asSharedFlow, so callers cannot read or
     * write value, but a new collector still gets the current value first.
     */
    private var mutableActionFlow = MutableStateFlow<ActionState?>(null)
    val actionFlow = mutableActionFlow.asSharedFlow()

    private var mutableLoadingEvents = MutableSharedFlow<Unit>()
    var loadingEvents = mutableLoadingEvents.asSharedFlow()


    private val mutableDetailState = MutableStateFlow(ActionDetailViewModel.State())
    val detailState = mutableDetailState.asStateFlow()

    // Emits the action and, unless told otherwise, clears it again right away
    private fun emitAction(action: ActionState, asValue: Boolean = true) {
        mutableActionFlow.value = action
        if (asValue) {
            mutableActionFlow.value = null
        }
    }

    fun onCancelClicked() {
        emitAction(ActionState.Close)
    }

    fun validateCreditCard(creditCard: CreditCard) {
        val isValid= validationUseCase.validate(creditCard)
        // The value in Validated is the item list from the use case, not a boolean. With asValue
        // false it stays as the current value until the next action replaces it, so a collector
        // that subscribes later still receives it.
        emitAction(ActionState.Validated(isValid), asValue =  false)
    }

    /**
     * The click is logged before Submit is emitted, so the event is tracked even if the collector
     * closes the screen at once.
     */
    fun onContinueClicked() {
        analytics.track(
            ClickEvent2(
                clickType = "Edit",
                screenName = "CC Hosted Application",
                additionalProperties = mapOfNotBlank(
                    "Pop Up Name" to "CC Hosted App Edit Info",
                ),                vertical = "Credit Card"
            )
        )
        emitAction(ActionState.Submit)
    }
}
