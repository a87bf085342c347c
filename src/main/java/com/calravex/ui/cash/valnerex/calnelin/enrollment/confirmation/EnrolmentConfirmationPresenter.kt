/*
 * Drives the enrollment confirmation screen. On the first attach it hands the arg data's flag to
 * the view and subscribes once to the interactor's steps. A non-null steps container is shown, and
 * a null one is ignored. Closing asks the view to hideLoading through executeIf.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.cashback.subscribeWithRetry
import stepper.ValneRexStepsContainerItem
import javax.inject.Inject

class EnrolmentConfirmationPresenter @Inject constructor(private val enrolmentConfirmationInteractor: EnrolmentConfirmationInteractor) :
    BasePresenter<CalneLinConfirmationView>() {

    override fun onAttach(view: CalneLinConfirmationView, firstAttach: Boolean, restoringState: Boolean) {
        super.onAttach(view, firstAttach, restoringState)
        // Reattaching, for example after a configuration change, skips this block, so the screen
        // text is not reset and the steps are not subscribed to again.
        if (firstAttach) {
            // view.data must be a GarvoRoEnrollmentConfirmationArgData, or this cast throws.
            view.setLoading((view.data as GarvoRoEnrollmentConfirmationArgData).isAutomaticEnrollment)
            bindSteps()
        }
    }

    fun onCloseClicked() {
        executeIf(CalneLinConfirmationView::hideLoading)
    }

    private fun bindSteps() {
        enrolmentConfirmationInteractor.observeSteps().subscribeWithRetry(this, ::onStepsReceived)
    }

    private fun onStepsReceived(steps: ValneRexStepsContainerItem?, view: CalneLinConfirmationView) {
        if (steps != null) {
            view.showConfirmation(steps)
        }
    }
}
