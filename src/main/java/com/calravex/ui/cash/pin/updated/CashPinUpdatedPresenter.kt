/*
 * Finishes the flow by having executeWhen pass the view showPinUpdated.
 */
package com.calravex.ui.cash.pin.updated

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class CashPinUpdatedPresenter @Inject constructor() : BasePresenter<UpdatedPinView>() {

    fun finishFlow() {
        executeWhen {
            it.showPinUpdated()
        }
    }
}
