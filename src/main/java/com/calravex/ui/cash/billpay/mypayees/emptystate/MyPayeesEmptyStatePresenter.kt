package com.calravex.ui.cash.billpay.mypayees.emptystate

import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class MyPayeesEmptyStatePresenter : BasePresenter<PayeesEmptyStateView>() {

    fun onAddPayeeClick() {
        // The view action goes through executeIf rather than calling the view directly.
        executeIf {
            it.showEmptyAction()
        }
    }
}
