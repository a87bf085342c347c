/*
 * Presenter for the cash debug panel screen, holding a CashOffersInteractor supplied by injection
 * through its constructor.
 */
package com.calravex.ui.cash.debug

import com.calravex.cashbase.data.interactor.CashOffersInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder
import javax.inject.Inject

class CashDebugOffersPresenter @Inject constructor(private val offersInteractor: CashOffersInteractor) : BasePresenter<PresenterHolder>()
