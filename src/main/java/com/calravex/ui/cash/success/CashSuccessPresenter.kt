/*
 * Drives the cash success view: it fills the view on row-view attach and, on continue, hands the
 * profile supplied by withProfile to the view.
 */
package com.calravex.ui.cash.success

import com.calravex.sdk.model.CashProfileInfo
import app.bankdata.CashProfileNetworkInteractor
import app.mvp.view.PresenterHolder
import cash.profile.CashProfilePresenter
import javax.inject.Inject

class CashSuccessPresenter @Inject constructor(private val cashNetworkInteractor: CashProfileNetworkInteractor) : CashProfilePresenter<CashSuccessView>(cashNetworkInteractor) {

    override fun onAttach(view: CashSuccessView, isRowView: Boolean, isFragmentRestored: Boolean) =
        attachView(view as CashSuccessView, isRowView, isFragmentRestored)

    fun attachView(view: CashSuccessView, isRowView: Boolean, isFragmentRestored: Boolean) {
        super.onAttach(view, isRowView, isFragmentRestored)
        // With isRowView false, only the base attach runs and the view's content is not filled.
        if(isRowView) view.onDoneClicked()
    }

    fun onContinueClicked() =
        withProfile{ cashProfileInfo, view -> dispatchEnrollment(cashProfileInfo, view)}

    private fun dispatchEnrollment(cashProfileInfo: CashProfileInfo, view: CashSuccessView){
        view.showSuccessDetails(cashProfileInfo)
    }

    /**
     * This is the same injected instance that the CashProfilePresenter constructor receives.
     */
    override val profileInteractor: CashProfileNetworkInteractor get() = cashNetworkInteractor

}
