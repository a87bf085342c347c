/*
 * Records analytics for a card activation screen and submits the entered security code through
 * CardPaymentService. onAttach logs a screen view before it optionally shows the reissue form.
 * onActivateClick logs an Activate click, shows loading, submits the code and routes the result.
 * View work runs in execute blocks, which hand each lambda a CardReissueView that supplies
 * containerName and loadingView.
 */
package com.calravex.ui.cash.reissue

import analytics.AnalyticsComposer
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.payment.CardPaymentService
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import app.wrapper.ValueWrapper
import javax.inject.Inject

class CardActivationPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val activateCardUseCase: CardPaymentService
) : BasePresenter<CardReissueView>() {
    fun trackClick(clickType: String) {
        execute { view, _ -> view.run {
            analyticsComposer.track(
                ClickEvent2(clickType, containerName, emptyMap(), "Banking")
            )
        } }
    }

    fun trackViewPage() {
        execute { view, _ -> view.run { analyticsComposer.track(ScreenViewEvent(containerName)) } }
    }

    override fun onAttach(view: CardReissueView, showForm: Boolean, fromRestore: Boolean) {
        super.onAttach(view, showForm, fromRestore)
        trackViewPage()
        if (showForm)
            view.showReissueForm()
    }

    fun onActivateClick(cvvFromInput: String) {
        execute { view, _ -> view.run {
            trackClick("Activate")
            loadingView?.setLoadingVisible(true)
            activateCardUseCase
                .submitCard("", cvvFromInput)
                .subscribe { res ->
                    loadingView?.setLoadingVisible(false)
                    // Loading is cleared before the branch, so both outcomes hide it; a
                    // ValueWrapper result calls hideLoading and any other result calls
                    // onReissueConfirmed.
                    when (res) {
                        is ValueWrapper<*> -> hideLoading()
                        else -> onReissueConfirmed()
                    }
                }
        } }
    }
}
