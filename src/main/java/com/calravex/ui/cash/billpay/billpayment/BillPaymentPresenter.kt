package com.calravex.ui.cash.billpay.billpayment

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.util.RemoteConfigManager
import java.util.Calendar
import javax.inject.Inject

class BillPaymentPresenter @Inject constructor() : BasePresenter<BillPaymentView>() {

    /**
     * Set only when Next succeeds. onAttach pushes it back to the view when viewStateSave is true
     * and it has been set, and reading it before it is set throws.
     */
    lateinit var calendar: Calendar

    fun onDateClicked() { executeIf { it.showDatePicker() } }

    fun getMaxLimit() = RemoteConfigManager.billPayMaxLimit.toDouble()

    fun getMinLimit() = RemoteConfigManager.billPayMinLimit

    override fun onAttach(
        view: BillPaymentView,
        init: Boolean,
        viewStateSave: Boolean
    ) {
        super.onAttach(view, init, viewStateSave)
        if (init) {
            view.showValidationError(
                view.data.payee.payeeName,
                view.data.payee.nickname
            )

            view.setMemo(view.data.payee.accountNumber)
            view.showSummary(getMinLimit(), getMaxLimit())
        }

        if (viewStateSave && ::calendar.isInitialized) {
            view.setPaymentDate(calendar)
        }
    }

    fun onNextClicked(isSelected: Boolean, amount: Double) {
        if (isSelected && validateAmount(amount)) {
            executeIf {
                // The date is stored before leaving so that a later reattach can restore it.
                calendar = it.paymentDate
                it.setAmount(amount)
            }
        }
    }

    // Shows the matching limit message when the amount is out of range
    fun validateAmount(amount: Double): Boolean {
        // The max check runs first. An amount equal to either limit passes. Both limits are read
        // from RemoteConfigManager on every call.
        return when {
            amount > getMaxLimit() -> {
                executeIf {
                    it.clearAmount()
                    it.showMessage(it.accountId)
                    it.hideKeyboard()
                }
                return false
            }

            amount < getMinLimit() -> {
                executeIf {
                    it.showMessage(it.amountText)
                }
                return false
            }

            else -> true
        }
    }
}
