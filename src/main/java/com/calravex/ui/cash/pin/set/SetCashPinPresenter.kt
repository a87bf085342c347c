/*
 * Shows the PIN prompt from the view's own argument data, only on first attach; later attaches do
 * nothing more.
 */
package com.calravex.ui.cash.pin.set

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class SetCashPinPresenter @Inject constructor() : BasePresenter<SetPinView>() {

    override fun onAttach(view: SetPinView, firstAttach: Boolean, fromRestoredState: Boolean) {
        super.onAttach(view, firstAttach, fromRestoredState)
        if (firstAttach) {
            with(view.data) {
                view.showPinPrompt(screenName, screenType, errorMsg)
            }
        }
    }
}
