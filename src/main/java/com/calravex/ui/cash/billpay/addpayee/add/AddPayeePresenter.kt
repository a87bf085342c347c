/*
 * Holds the add-payee logic: it refreshes the view's button state on input and, on submit, sends
 * the selected payee's id and name with the typed account number and nickname to
 * MyPayeesInteractor.addPayee. Each action runs through executeIf with the attached view, and the
 * saved BillPayee goes back to the view's showPayee.
 */
package com.calravex.ui.cash.billpay.addpayee.add

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.ui.cash.billpay.mypayees.MyPayeesInteractor
import com.stack.api.swagger.models.BillPayee
import app.cashback.subscribeWithRetry
import javax.inject.Inject

class AddPayeePresenter @Inject constructor(private val payeeInteractor: MyPayeesInteractor) : BasePresenter<AddPayeeView>() {

    fun onInputChanged() {
        executeIf { refreshButtonStateAction(it) }
    }

    fun submitPayee(isAddPayeeButtonSelected: Boolean, accountNumber: String, nickName: String) {
        // An unselected button means a blank account number, so no request is sent in that case.
        if (isAddPayeeButtonSelected) {
            executeIf { submitPayeeAction(accountNumber, nickName, it) }
        }
    }

    private fun refreshButtonStateAction(addPayeeView: AddPayeeView) {
        addPayeeView.clearForm()
    }

    private fun submitPayeeAction(payeeAccount: String, payeeNickname: String, addPayeeView: AddPayeeView) {
        // Id and name come from the payee in the view's flow data, not from the form; only the
        // account and nickname are typed by the user.
        val selectedPayee = (addPayeeView.data as AddPayeeArgData).payeeItem

        payeeInteractor.addPayee(selectedPayee.id, selectedPayee.name, payeeAccount, payeeNickname)
                .subscribeWithRetry(this) { billPayeeResponse, payeeView ->
                    onPayeeSaved(billPayee = billPayeeResponse, addPayeeView = payeeView)
                }
    }

    private fun onPayeeSaved(billPayee: BillPayee, addPayeeView: AddPayeeView) {
        addPayeeView.showPayee(billPayee)
    }
}
