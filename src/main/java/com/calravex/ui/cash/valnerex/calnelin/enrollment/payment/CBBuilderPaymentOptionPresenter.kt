/*
 * Turns the user's payment option choice into an enrolment action and analytics events. The
 * fragment stores each pick through setSelectedOption, and onConfirmClicked then consumes the
 * stored option. Manual sets the utilization method and navigates at once. Automatic sets it and
 * navigates only when enroll() emits. A confirm click event is tracked on every call, whether or
 * not an option was stored.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment.payment

import com.calravex.R
import analytics.AnalyticsComposer
import app.analytics.events.ClickEvent2
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import garvoro.enrolment.GarvoRoEnrolmentModel
import com.calravex.ui.cash.valnerex.calnelin.enrollment.payment.views.CBBuilderPaymentOption
import com.calravex.util.Consumable
import com.stack.api.swagger.models.SecuredCardSettingsUpdate

import app.cashback.subscribeWithRetry
import javax.inject.Inject

class CBBuilderPaymentOptionPresenter @Inject constructor(private val enrolmentInteractor: GarvoRoEnrolmentModel,
                                      private val analytics: AnalyticsComposer):
    BasePresenter<CalneLinPaymentView>(){

    /**
     * Starts empty, so a confirm before any selection has nothing to consume, and each new
     * selection replaces the held value.
     */
    private var selectedOption: Consumable<CBBuilderPaymentOption> = Consumable.empty()
    /**
     * Shared screen label for all three click events.
     */
    private val screenName = "Credit Builder"
    fun onConfirmClicked(){
        executeIf { view ->
            selectedOption.consume { option ->
                when(option){
                    CBBuilderPaymentOption.MANUAL -> {
                        // Only the method is recorded here; the manual path makes no enroll()
                        // call.
                        enrolmentInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.MANUAL)
                        view.showPaymentError()
                        analytics.track(ClickEvent2(
                            R.string.cb_builder_click_type_manual,
                            R.string.credit_booster_building,
                            screenName))
                    }
                    CBBuilderPaymentOption.AUTO -> {
                        // Set before enroll() runs, so the enrolment model holds the automatic
                        // method when the request is made.
                        enrolmentInteractor.setUtilizationMethod(SecuredCardSettingsUpdate.UtilizationMethodEnum.AUTOMATIC)
                        // Navigation waits for the enrol stream, while the automatic click event
                        // below is tracked right after subscribing.
                        enrolmentInteractor.enroll().subscribeWithRetry(this){ _, presenterView ->
                            presenterView.showPaymentOptions()
                        }
                        analytics.track(ClickEvent2(
                            R.string.cb_builder_click_type_automatic,
                            R.string.credit_booster_building,
                            screenName))
                    }
                    else -> {
                    }
                }
                // Every branch, NONE included, returns true to the consume call.
                true
            }
        }

        // Tracked outside executeIf, so it is sent even when no option is held.
        analytics.track(ClickEvent2(
            R.string.cb_builder_click_type_confirm,
            R.string.credit_booster_building,
            screenName))
    }

    fun setSelectedOption(selectedOption: CBBuilderPaymentOption){
        this.selectedOption = Consumable.from(selectedOption)
    }

}
