/*
 * Drives the credit utilization step: on first attach it loads a refreshed credit limit into the
 * view, Next stores the chosen maximum utilization in enrolment and advances, and Skip fetches
 * profile info before skipping.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.utilization

import com.calravex.cashbase.data.interactor.CashNetworkInteractor
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeWithLoading
import com.calravex.cashbase.util.subscribeWithMessage
import com.calravex.sdk.model.CashProfileInfo
import enrolment.EnrolmentInteractor

class CBCreditUtilizationPresenter(
    private val interactor: CBCreditUtilizationInteractor,
    private val enrolmentInteractor: EnrolmentInteractor,
    private val cashNetworkInteractor: CashNetworkInteractor,
) : BasePresenter<Builder2LandingView>() {

    fun clickSkip() {
        // The loaded profile is discarded; the callback only triggers skip through executeWhen.
        subscribeWithLoading(
            cashNetworkInteractor.getProfileInfo(),
            this
        ) { _: CashProfileInfo, _: Builder2LandingView ->
            executeWhen { obj: Builder2LandingView ->
                obj.skip()
            }
        }
    }

    override fun onAttach(view: Builder2LandingView, isFirstAttach: Boolean, isRestoring: Boolean) {
        super.onAttach(view, isFirstAttach, isRestoring)
        // Restricting the load to the first attach keeps reattaches from refetching the limit.
        if (isFirstAttach) {
            // A null limit leaves the view unchanged.
            subscribeWithMessage(interactor.getCreditLimit(true), this) { credit, _ ->
                if (credit != null) view.setCreditLimit(credit)
            }
        }
    }

    fun clickNext(maxUtilizationAmount: Double) {
        executeIf { view ->
            enrolmentInteractor.setMaxUtilizationAmount(maxUtilizationAmount)
            view.goToNextStep()
        }
    }
}
