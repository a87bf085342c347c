/*
 * Drives the success screen. On the first attach it emits a FlagUpdate through the emitter
 * manager; dismissView hands the current view to closeView, which calls showDone;
 * proceedToBillPayment uses the inherited withProfile to obtain a CashProfileInfo and passes it,
 * with the view, to showBillPayment, which calls the view's showProfile.
 */
package com.calravex.ui.cash.billpay.addpayee.success

import app.bankdata.CashProfileNetworkInteractor
import com.calravex.sdk.model.CashProfileInfo
import emitter.EmitterManager
import app.flags.FlagUpdate as ViewAttachedFlag
import app.mvp.view.PresenterHolder
import cash.profile.CashProfilePresenter
import javax.inject.Inject

class AddPayeeSuccessPresenter @Inject constructor(
        private val emitterManager: EmitterManager,
        private val cashNetworkInteractor2: CashProfileNetworkInteractor
) : CashProfilePresenter<AddPayeeSuccessView>(cashNetworkInteractor2) {

    override fun onAttach(holder: AddPayeeSuccessView, firstAttach: Boolean, isConfigChange: Boolean) {
        // Routes through attachView, which calls the base onAttach before emitting, so the view is
        // attached when the flag goes out.
        attachView(holder as AddPayeeSuccessView, firstAttach, isConfigChange)
    }

    /**
     * Gives the base CashProfilePresenter the same interactor that was injected into this
     * constructor.
     */
    override val profileInteractor: CashProfileNetworkInteractor get() {
        return this.cashNetworkInteractor2
    }

    fun attachView(holder: AddPayeeSuccessView, firstAttach: Boolean, isConfigChange: Boolean) {
        super.onAttach(holder, firstAttach, isConfigChange)
        // Only announce the screen on its first attach, not on re-attaches
        if (firstAttach) {
            emitterManager.emitter().emit(ViewAttachedFlag())
        }
    }

    fun dismissView() {
        executeIf { closeView(it) }
    }

    private fun closeView(view: AddPayeeSuccessView) {
        view.showDone()
    }

    fun proceedToBillPayment() {
        withProfile(
                { cashProfileInfo: CashProfileInfo, addPayeeSuccessView: AddPayeeSuccessView ->
                    showBillPayment(
                            cashProfileInfo, addPayeeSuccessView
                    )
                })
    }

    private fun showBillPayment(
            cashProfileInfo: CashProfileInfo, view: AddPayeeSuccessView
    ) {
        view.showProfile(cashProfileInfo)
    }
}
