/*
 * Maps each tap from the fragment to one view method, handing the method reference to executeIf
 * from BasePresenter instead of calling the view directly.
 */
package com.calravex.ui.cash.dashboard.garvoro.unenrolledcreditbuilder

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class UnenrolledGarvoRoPresenter @Inject constructor() : BasePresenter<UnenrolledGarvoRoView>() {

    fun tapOnActivateCBButton() {
        executeIf (UnenrolledGarvoRoView::openFirstTimeFunding)
    }

    fun tapOnFaqButton() {
        executeIf(UnenrolledGarvoRoView::openLearnMore)
    }
}
