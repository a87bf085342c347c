/*
 * Presenter for the interest-rate edit screen: it logs a screen view on first attach and logs save
 * clicks, and it runs the APR update off the main thread. A failed patch shows the server error;
 * any other result triggers fetchAprOptions, a three-second pause, and then the success message.
 */
package com.calravex.ui.presenters.tradelineeditapr

import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.util.HTTPRestClient
import app.analytics.events.ClickEvent2 as ClickEvent
import app.analytics.events.ScreenViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class TradelineEditAPRPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val interactor: TradelineEditAPRInteractor,
    private val analytics: AnalyticsComposer
) : BasePresenter<TradelineEditAprView>() {

    override fun onAttachFirst(view: TradelineEditAprView) {
        super.onAttachFirst(view)
        analytics.track(ScreenViewEvent("View Account Interest Rate Update"))
    }

    fun trackSaveClick() {
        analytics.track(
            ClickEvent(
                "Save",
                "View Account Interest Rate Update",
                "Not Applicable"
            )
        )
    }

    fun updateAPR(debtAnalysisAccount: DebtAnalysisAccount, aprValue: Double) {
        // The work runs in the injected scope on the IO dispatcher, and view updates go through
        // executeWhen.
        coroutineScope.launch(dispatchersProvider.io()) {
            val result = interactor.updateApr(debtAnalysisAccount, aprValue)
            // Only an Error result counts as failure, so every other result type takes the success
            // path.
            if (result is HTTPRestClient.Result.Error) {
                executeWhen { it.showServerError(result.serverError) }
            } else {
                interactor.fetchAprOptions()
                // The success message appears 3000 ms after fetchAprOptions returns.
                delay(3000)
                executeWhen { it.showSaveSuccess() }
            }
        }
    }

}
