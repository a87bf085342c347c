/*
 * Turns click callbacks into one-shot ActionState events on actionFlow, each followed by a null.
 * processLoan stores an offer of any type in LiveData, and onApplyClick later sends that stored
 * value inside OnClickApply. Every handler goes through launchExclusively, so a newer click
 * cancels an emission that is still pending.
 */
package com.calravex.ui.items.loanoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.util.HtmlLinkCallBacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class LoanOfferDetailsViewModel @Inject constructor(private val stringProvider: StringProvider) : ViewModel(),
    LoanOfferDetailsCallbacks, HtmlLinkCallBacks
{

    // Holds whatever processLoan last set and stays null until then, so an apply click before that
    // sends OnClickApply(null).
    private val loanMutableLiveData = MutableLiveData<Any?>()
    private val loanLiveData: LiveData<Any?> = loanMutableLiveData

    // With no replay or buffer, emit suspends until every current collector takes the value, and a
    // value emitted while nothing collects is dropped.
    private var actionSharedMutableFlow = MutableSharedFlow<ActionState?>()
    val actionFlow: SharedFlow<ActionState?> = actionSharedMutableFlow.asSharedFlow()

    // Cancels any running action before starting the new one
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // This can cancel an earlier block between its two emits, so that block's trailing null is
        // never sent.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            block.invoke(this)
        }
    }

    private suspend fun setActionState(state: ActionState, clearAfter: Boolean = true) {
        actionSharedMutableFlow.emit(state)

        // emit null afterwards so the action is only handled once
        if (clearAfter) actionSharedMutableFlow.emit(null)
    }

    override fun onApplyClick() {
        launchExclusively {
            setActionState(ActionState.OnClickApply(loanLiveData.value))
        }
    }

    fun onCloseClick() {
        launchExclusively {
            setActionState(ActionState.NavigateToPreviousPage)
        }
    }

    override fun onLinkClick(webUrl: String, title: String?) {
        launchExclusively {
            setActionState(ActionState.OpenWebPage(webUrl, title))
        }
    }

    override fun onTooltipCLicked() {
        launchExclusively {
            setActionState(
                ActionState.Tooltip(
                    stringProvider.getString(
                        R.string.overview_redesign_offer_details_personal_loan_header_tooltip
                    )
                )
            )
        }
    }

    fun processLoan(loan: Any?) {
        // This uses setValue, so it must be called on the main thread.
        loanMutableLiveData.value = loan
    }

}
