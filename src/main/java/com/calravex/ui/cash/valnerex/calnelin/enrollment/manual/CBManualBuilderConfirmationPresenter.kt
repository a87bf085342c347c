/*
 * Handles the choice between automatic and manual utilization on the manual-enrolment confirmation
 * screen. Each choice sends its utilization method to the enrolment interactor. It then subscribes
 * to the settings stream to show the matching confirmation, and tracks a click event named for
 * that choice.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.manual

import app.analytics.events.ClickEvent2
import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.cashbase.util.subscribeWithMessage
import com.stack.api.swagger.models.SecuredCardSettingsUpdate
import enrolment.EnrolmentInteractor
import app.analytics.events.AnalyticsEvent

class CBManualBuilderConfirmationPresenter(
    private val enrolmentInteractor: EnrolmentInteractor,
    private val analytics: AnalyticsComposer
) : BasePresenter<CalneLinManualView>() {

    fun proceedWithAutomatic() {
        enrolmentInteractor.updateUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC)
        // The confirmation waits for observeSettings to emit, and the emitted settings value is
        // ignored.
        subscribeWithMessage(enrolmentInteractor.observeSettings(), this) { _, view ->
            view.showAutomaticConfirmation()
        }
        // Tracking runs straight after subscribing, without waiting for the settings to emit.
        analytics.track(
            ClickEvent2(
                R.string.cb_builder_manual_enrolment_switch_to_automatic,
                R.string.credit_booster_building,
                "Credit Builder"
            )
        )
    }

    fun proceedWithManual() {
        enrolmentInteractor.updateUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)
        // This follows the automatic path, using MANUAL and the manual confirmation.
        subscribeWithMessage(enrolmentInteractor.observeSettings(), this) { _, view ->
            view.showManualConfirmation()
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
