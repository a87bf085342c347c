package com.calravex.ui.creditDebt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard
import com.calravex.ui.items.footer.FooterClickType
import com.calravex.ui.items.footer.FooterViewClickListeners
import com.calravex.util.trackFooterClickEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Gets UI calls from the credit card debt screen and its footer, turns them into use case calls,
 * and sends the results to the screen as one-off actions on actionFlow.
 */
class CreditCardDebtPayOffViewModel @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase
) : ViewModel(), FooterViewClickListeners {

    private val screenName = "Card Debt Calculator"

    /**
     * Holds no replay, so an action emitted while nothing collects is dropped. A null is sent
     * after most actions so collectors can tell that the action was handled.
     */
    private val actionMutable = MutableSharedFlow<CreditDebtUiAction?>()
    val actionFlow = actionMutable.asSharedFlow()
    /**
     * Holds the current slider position. The plus and minus handlers and onSliderChanged read and
     * write it.
     */
    private val sliderMutable = MutableStateFlow(0)
    private val sliderState = sliderMutable.asStateFlow()
    /**
     * Upper bound for increment. It is replaced by updateSlider.
     */
    private var maxSliderValue = 100

    private fun decrement() {
        // Stays at 0 or above: at 0, a minus click leaves the value at 0.
        sliderMutable.value = if (sliderMutable.value > 0) sliderMutable.value - 1 else 0
    }

    private fun increment() {
        sliderMutable.value = if (sliderMutable.value < maxSliderValue) sliderMutable.value + 1 else maxSliderValue
    }

    /**
     * Emits the action, then, unless clearAction is false, emits null right after it in the same
     * coroutine.
     */
    private suspend fun setActionState(action: CreditDebtUiAction, clearAction: Boolean = true) {
        actionMutable.emit(action)
        if (!clearAction) return
        actionMutable.emit(null)
    }

    private fun trackFooterClick(type: FooterClickType) {
        analyticsComposer.trackFooterClickEvent(type, screenName)
    }

    private fun launchExclusively(block: suspend CoroutineScope.() -> Unit) {
        // Cancels every coroutine still running in viewModelScope, so any pending action or
        // calculation from an earlier call is dropped before the new block starts.
        viewModelScope.coroutineContext.cancelChildren() // cancel existing
        viewModelScope.launch(block = block)
    }

    fun checkForBalanceLayout() {
        // Runs on the caller's thread before the coroutine starts. Its result is sent without a
        // following null.
        val showBalanceTransferCards = creditDebtPayOffUseCase.hasBalanceTransferCards()
        launchExclusively {
            setActionState(
                action = CreditDebtUiAction.ShowBalanceTransferCard(isVisible = showBalanceTransferCards),
                clearAction = false
            )
        }
    }

    /**
     * Moves the slider down before launching, so the calculation uses the new value. For example,
     * 2 becomes 1 and minus is reported as disabled.
     */
    fun debtFreeMinusClicked() = decrement().also {
        launchExclusively {
            val data = creditDebtPayOffUseCase.getUpdatedValuesForDateChanged(fullCalendarDateChanged = sliderState.value)
            setActionState(CreditDebtUiAction.UpdateValuesForDebtFree(creditCardDebtPayOffData = data, disableMinus = sliderState.value == 1, disablePlus = false))
        }
    }

    /**
     * With the max at 100, 99 becomes 100 and plus is reported as disabled. At 100, the value
     * stays at 100.
     */
    fun debtFreePlusClicked() = increment().also {
        launchExclusively {
            val data = creditDebtPayOffUseCase.getUpdatedValuesForDateChanged(fullCalendarDateChanged = sliderState.value)
            setActionState(
                action = CreditDebtUiAction.UpdateValuesForDebtFree(creditCardDebtPayOffData = data, disableMinus = false, disablePlus = sliderState.value == maxSliderValue)
            )
        }
    }

    fun handleEditAccountDetailsBottomSheet(
        item: CreditCardDebtCalculatorBottomSheetItem?,
        creditCardList: ArrayList<CreditDebitPayOffCard>
    ) {
        // block touch
        launchExclusively { setActionState(CreditDebtUiAction.ShowBlockingLoading(true)) }

        // update credit card item
        creditCardList.map {
            // Only the item whose id matches the sheet's item is changed. The change is made in
            // place, so the same list object is then passed to the use case and the action.
            if (it.id == item?.id && item != null) {
                it.balance = item.totalBalance.toDouble()
                it.apr = item.apr.toDouble()
                it.excludeFromDebtPayOff = item.isExcluded
            }
        }

        // Starting this cancels the loading coroutine launched above if it has not yet finished.
        launchExclusively {
            val data = creditDebtPayOffUseCase.getUpdatedCreditDebtPayOffData(creditCardList)
            setActionState(CreditDebtUiAction.UpdateValueForEditAccountDetails(creditCardList = creditCardList, creditCardDebtPayOffData = data))
            setActionState(CreditDebtUiAction.ShowBlockingLoading(false))
        }
    }

    fun trackClickEvent(clickType: String) {
        analyticsComposer.track(
            ClickEvent2(
                clickType = clickType,
                screenName = screenName,
                additionalProperties = emptyMap(),
                vertical = "Not Applicable"
            )
        )
    }

    fun onSliderChanged(value: Int, maxValue: Int) {
        launchExclusively {
            val updateData = creditDebtPayOffUseCase.getUpdatedValuesForSlider(value.toDouble())
            // Replaces the slider position with the month count from the use case, so later plus
            // and minus steps start from that figure.
            sliderMutable.value = updateData.totalMonths
            setActionState(CreditDebtUiAction.UpdateValuesForSlider(creditCardDebtPayOffData = updateData))
        }
    }

    fun updateSlider(max: Int, sliderValue: Int) {
        // Sets the position without clamping it against the new max.
        sliderMutable.value = sliderValue
        maxSliderValue = max
    }

    override fun onLinkClick(clickType: FooterClickType, webUrl: String) {
        trackFooterClick(type = clickType)
        // The analytics event is tracked synchronously, before the action is emitted.
        launchExclusively { setActionState(CreditDebtUiAction.OpenWebPage(webUrl)) }
    }

    override fun onToolTipClicked(clickType: FooterClickType, disclaimerType: Int) {
        trackFooterClick(type = clickType)
        launchExclusively { setActionState(CreditDebtUiAction.OpenDisclaimerType(disclaimerType)) }
    }
}
