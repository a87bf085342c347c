/*
 * Turns an add-payee click into a showEmptyAction call on the attached view, run through
 * executeIf.
 */
package com.calravex.ui.cash.billpay.mypayees.emptystate

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class MyPayeesEmptyStatePresenter @Inject constructor() : BasePresenter<PayeesEmptyStateView>() {

    fun onAddPayeeClick() {
        executeIf {
            it.showEmptyAction()
        }
    }
}
