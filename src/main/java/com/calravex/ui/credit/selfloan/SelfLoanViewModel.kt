/*
 * Holds the self-loan screen's item list as a StateFlow and sends one-off screen events through a
 * SharedFlow. Loading and most clicks run through launchExclusively, so a new request cancels
 * whatever the view model was still doing. Each event is followed by a null emission, which
 * collectors can treat as a reset.
 */
package com.calravex.ui.credit.selfloan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calravex.R
import com.calravex.ui.items.selflender.SelfLenderItem
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.StringProvider
import javax.inject.Inject

class SelfLoanViewModel @Inject constructor(private val selfLoanUseCase: SelfLoanUseCase, private val stringProvider: StringProvider) : ViewModel() {
    data class State(val recyclerItems: List<Any> = emptyList())

    val title = "Self Loan"
    /**
     * Passed to the use case on every load; change it with setEnabled, which also reloads.
     */
    private var enabled = false

    private val mutableState = MutableStateFlow(State())
    /**
     * With no replay, events emitted while nothing is collecting are dropped.
     */
    private var actionEvents = MutableSharedFlow<SelfLoanAction?>()

    val state: StateFlow<State> = mutableState.asStateFlow()
    val actionFlow: SharedFlow<SelfLoanAction?> = actionEvents.asSharedFlow()

    // Cancels any running work before starting the new block
    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // This cancels every child of viewModelScope, including event emissions still pending from
        // setSharedActionState, not only earlier loads.
        viewModelScope.coroutineContext.cancelChildren()

        viewModelScope.launch(block = block)
    }

    // Emits the action, then null when clear is set
    private fun setSharedActionState(actionState: SelfLoanAction, clear: Boolean = true) {
        viewModelScope.launch {
            actionEvents.emit(actionState)
            if (clear) {
                actionEvents.emit(null)
            }
        }
    }

    fun getViewModels() {
        launchExclusively {
            // The whole item list is replaced at once, so a reload cancelled partway leaves the
            // previous list in place.
            mutableState.value = mutableState.value.copy(recyclerItems = selfLoanUseCase.getItems(enabled))
        }
    }

    fun onActionDetailPotentialTooltipClicked(tooltipText: String) {
        launchExclusively {
            setSharedActionState(SelfLoanAction.Tooltip(tooltipText))
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled

        this.getViewModels()
    }

    fun onCloseClicked() {
        launchExclusively {
            setSharedActionState(SelfLoanAction.NavigateToPreviousPage)
        }
    }

    fun onAdvertiserDisclosureClicked(tooltipText: String) {
        // Not exclusive, so a load in progress keeps running.
        setSharedActionState(SelfLoanAction.Tooltip(tooltipText, stringProvider.getString(R.string.advertiser_disclosure)))
    }

    fun onSelfLenderItemBound(item: SelfLenderItem) {
    }

    fun onSelfLenderApplyNowClick(item: SelfLenderItem) {
        launchExclusively {
            setSharedActionState(SelfLoanAction.NavigateToPersonalLoan(item))
        }
    }
}
