/*
 * Holds the credit card chosen for the hosted application details screen and turns the user's
 * clicks into ActionState values for the screen. Call selectCreditCard first: it stores the card
 * and its mapped item, which onRatesAndFeesClicked reads, and until then rates clicks do nothing.
 * Actions go out through a state flow exposed as actionFlow. The card action is left in place,
 * while each click action is reset to null right after it is set. Rates and fees clicks also send
 * an analytics click event.
 */
package com.calravex.ui.credit.hostedapplication.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.actiondetail.ActionDetailViewModel
import com.calravex.ui.credit.hostedapplication.HostedApplicationInteractor
import com.calravex.ui.items.creditcards.CreditCardItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.creditcard.CreditCardItemFactory
import javax.inject.Inject

class HostedApplicationDetailsViewModel @Inject constructor(
    private val mapper: CreditCardItemFactory,
    private val analyticsComposer: AnalyticsComposer,
    private val hostedApplicationInteractor: HostedApplicationInteractor
): ViewModel() {
    /**
     * Starts as null, meaning no pending action. A StateFlow hands its current value to each new
     * collector, so whatever stays here is replayed.
     */
    private var actionState: MutableStateFlow<ActionState?> = MutableStateFlow(null)
    internal val actionFlow = actionState.asSharedFlow()
    private var sharedActions: MutableSharedFlow<ActionState?> = MutableSharedFlow()
    private var sharedActionFlow = sharedActions.asSharedFlow()

    private val mutableDetailState: MutableStateFlow<ActionDetailViewModel.State> =
        MutableStateFlow(ActionDetailViewModel.State())
    private val detailState = mutableDetailState.asStateFlow()
    private var cardItem: CreditCardItem? = null
    private var creditCard: CreditCard? = null
    private var screenName = ""

    // Publishes the action and, when clear is set, resets the state so the action is consumed once.
    private fun setActionState(action: ActionState, clear: Boolean = true) {
        actionState.value = action
        if (clear) {
            actionState.value = null
        }
    }

    private fun setSharedActionState(action: ActionState, clear: Boolean) {
        viewModelScope.launch {
            sharedActions.emit(action)
            if (clear) {
                sharedActions.emit(null)
            }
        }
    }

    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /**
     * Later clicks read the stored card and its mapped item. The screen gets the item with the
     * card's colors, which the fragment reads from the action's position (background) and count
     * (text).
     */
    fun selectCreditCard(card: CreditCard) {
        hostedApplicationInteractor.activateExperiment(card)
        creditCard = card
        val item = mapper.buildItem(card)
        cardItem = item
        // cardColors is destructured by component order: the first value becomes the background
        // color and the second the text color.
        val (background, text) = hostedApplicationInteractor.cardColors
        // clear is false so the card action stays as the current value, and a screen that starts
        // collecting later still receives it.
        setActionState(object : ActionState.CardAction() {
            override val position = background
            override val cardItem = item
            override val count = text
        }, clear = false)
    }

    /**
     * Returns the same flow as actionFlow, for callers outside the module, since actionFlow is
     * internal.
     */
    fun getActionFlow() = actionFlow

    /**
     * Each click action is set and at once reset to null, which also replaces any card action left
     * as the current value.
     */
    fun onCancelClicked() {
        setActionState(ActionState.Cancel)
    }

    fun onEditorialDisclosureClicked() {
        setActionState(ActionState.ShowEditorialDisclosure)
    }

    fun onProvidersTermsClicked() {
        setActionState(ActionState.ShowProvidersTerms)
    }

    fun onRatesAndFeesClicked() {
        // Returns without effect until selectCreditCard has stored an item, and also when that
        // item has no rates and fees URL.
        val cardItem = cardItem ?: return
        val url = cardItem.ratesAndFeesUrl ?: return
        // A missing card name becomes an empty page name. For example, an item with a URL but a
        // null name yields ShowRatesAndFee(url, "").
        val pageName = cardItem.name ?: ""
        // The click is tracked before the action is published. Partner and product key fall back
        // to empty strings when missing.
        analyticsComposer.track(
            ClickEvent2(
                "See Rates And Fees",
                screenName,
                mapOf(
                    "Partner" to (creditCard?.partnerCode ?: ""),
                    "Product Key" to (cardItem.productKey ?: "")
                ),
                "Credit Card"
            )
        )
        setActionState(ActionState.ShowRatesAndFee(url, pageName))
    }

}
