/*
 * Presenter for the convert welcome dialog: it logs a screen view when attached and, on continue,
 * logs a click and tells the view to close.
 */
package com.calravex.ui.credit.premium.welcomeconvert

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import javax.inject.Inject

class ConvertPlusWelcomeDialogPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val localUserProvider: LocalUserProvider
) : BasePresenter<ConvertPlusWelcomeDialogView>() {

    /**
     * Recomputed on each read. Any user who is not Plus 1B, including no current user, gets the 3B
     * title.
     */
    val dialogTitle: String
        get() = if(localUserProvider.currentUser?.premiumPlanInfo?.isPLus1B() == true) {
            "Plus 1B Convert Now - Congratulations"
        } else {
            "Plus 3B Convert Now - Congratulations"
        }

    override fun onAttach(view: ConvertPlusWelcomeDialogView, freshlyAttached: Boolean, destroyImmediately: Boolean) {
        super.onAttach(view, freshlyAttached, destroyImmediately)
        // freshlyAttached is not checked, so every attach logs another screen view.
        analyticsComposer.track(ScreenViewEvent(
            dialogTitle,
            mapOf("Vertical" to "Subscription")
        ))
    }

    fun onContinueClick() {
        // The click event and the dismissal run only inside execute's callback, using the view it
        // supplies.
        execute { view, _ ->
            analyticsComposer.track(ClickEvent2("Convert Now Continue", dialogTitle, "Subscription"))
            view.dismissDialog()
        }
    }
}
