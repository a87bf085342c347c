/*
 * Presenter that forwards an add-money tap to the view's not-funded message, with no analytics.
 */
package com.calravex.ui.cash.valnerex.enrollment.notfunded

import com.calravex.cashbase.mvp.base.presenter.BasePresenter

class ValneRexNotFundedMarketingPresenter() : BasePresenter<NotFundedView>() {

    fun tapOnAddMoneyButton() = executeIf { it.showNotFundedMessage() }

}
