/*
 * Turns terms-screen clicks into TermsEvent values passed to the ListenerBridge view through
 * setListener. Each click handler hands a private action that takes the view to BasePresenter's
 * executeIf.
 */
package app.listeners

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import providers.StringProvider
import javax.inject.Inject

class TermsPresenter @Inject constructor(private val stringProvider: StringProvider) : BasePresenter<ListenerBridge>() {

    fun onReviewTermsClicked() {
        executeIf(::showReviewTerms)
    }

    fun onDismissClicked() {
        executeIf(::sendDismiss)
    }

    // Intentionally empty.
    fun onScreenShown() {
    }

    private fun showReviewTerms(view: ListenerBridge) {
        // The URL is read from a string resource on each click.
        val url = stringProvider.getString(R.string.sesame_cash_terms_of_service)
        view.setListener(TermsEvent.ReviewTerms(url))
    }

    private fun sendDismiss(view: ListenerBridge) {
        view.setListener(TermsEvent.DismissEvent)
    }
}
