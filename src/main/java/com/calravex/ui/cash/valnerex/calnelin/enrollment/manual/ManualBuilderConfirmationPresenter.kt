/*
 * Turns the two button choices into an enrollment. Each method sets the utilization method on the
 * injected enrolment model, starts enroll() through subscribeWithRetry, and sends the result to a
 * view callback. A click analytics event is tracked for each choice.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.manual

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import garvoro.enrolment.GarvoRoEnrolmentModel
import app.analytics.events.ClickEvent2
import app.cashback.subscribeWithRetry
import javax.inject.Inject

class ManualBuilderConfirmationPresenter @Inject constructor(
    private val enrolmentInteractor: GarvoRoEnrolmentModel,
    private val analytics: AnalyticsComposer
) : BasePresenter<CalneLinManualView>() {

    fun switchToAutomatic() {
        // Set before enroll() is called, so the model already holds the chosen method when the
        // request starts.
        enrolmentInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC)
        enrolmentInteractor.enroll().subscribeWithRetry(
            this
        ) { _, view ->
            view.showManualSaved()
        }

        // Called outside the result lambda, so the click is tracked once per tap whether or not
        // enrollment succeeds.
        analytics.track(
            ClickEvent2(
                R.string.cb_builder_manual_enrolment_switch_to_automatic,
                R.string.credit_booster_building,
                "Credit Builder"
            )
        )
    }

    fun proceedWithManual() {
        enrolmentInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)
        enrolmentInteractor.enroll().subscribeWithRetry(
            this
        ) { _, view ->
            view.showManualOptions()
        }

        analytics.track(
            ClickEvent2(
                R.string.cb_builder_manual_enrolment_proceed_with_manual,
                R.string.credit_booster_building,
                "Credit Builder"
            )
        )
    }
}
