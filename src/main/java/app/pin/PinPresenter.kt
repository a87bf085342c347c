/*
 * Sends one analytics view event for the PIN screen, chosen by screen mode. Only "CREATE" and
 * "CONFIRM" are tracked; any other mode sends nothing.
 */
package app.pin

import javax.inject.Inject

import analytics.AnalyticsComposer
import app.analytics.events.FlaggedEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.mvp.view.PresenterHolder

class PinPresenter @Inject constructor(private val analytics: AnalyticsComposer):BasePresenter<PresenterHolder>(){


    fun trackPinScreen(screenMode : String){
        when (screenMode){
            "CREATE" -> {
                analytics.track(FlaggedEvent("View Create Pin"))
            }
            "CONFIRM" -> {
                analytics.track(FlaggedEvent("View Confirm Pin"))
            }
        }
    }


}
