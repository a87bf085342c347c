/*
 * Drives the enrolment confirmation screen. On the first attach it sets the title from the view's
 * data and loads the activity stepper through the interactor, then shows it. A close tap is passed
 * to the view.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.confirmation

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeWithMessage

class GarvoRoEnrollmentConfirmationPresenter(
    private val enrolmentConfirmationInteractor: GarvoRoEnrollmentConfirmationInteractor
) : BasePresenter<CalneLinConfirmationView>() {

    private fun loadEnrolledActivitySummary() {
        subscribeWithMessage(enrolmentConfirmationInteractor.getAutoBuilderActivityStepper(), this) { activityStepper, view ->
            activityStepper?.let {
                view.showActivitySummary(it)
            }
        }
    }

    override fun onAttach(view: CalneLinConfirmationView, firstAttach: Boolean, resumed: Boolean) {
        super.onAttach(view, firstAttach, resumed)
        // Both steps are guarded so that a resume does not reload the stepper.
        if (firstAttach) {
            view.updateTitle(view.data.title)
            loadEnrolledActivitySummary()
        }
    }

    fun onCloseButtonTapped() {
        executeIf { view ->
            view.close()
        }
    }

}
