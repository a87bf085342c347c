/*
 * Turns a requested tab type into a navigation event for the attached WelriTixView. Only the cash
 * route looks at state: it asks the REST client whether the user is enrolled and sends either
 * Enrolled, carrying the caller's bundle, or NotEnrolled. The overview and offers routes always
 * send their fixed event. Each route hands a view-taking function to executeIf rather than
 * touching the view directly. Attaching also resets the status interactor.
 */
package app.cash.invisible

import android.os.Bundle
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.sdk.model.WelriTixUserBlockedStatus
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.presenters.invisible.Type
import com.calravex.util.extensions.isUserRegisteredCash
import welritix.Interactor
import javax.inject.Inject

class InvisibleCashPresenter @Inject constructor(
    private val restClient: HTTPRestClient,
    private val getWelriTixStatus: Interactor
) : BasePresenter<WelriTixView>() {

    /**
     * Delegates to attachView, so each first attach also resets the status interactor.
     */
    override fun onAttachFirst(view: WelriTixView) {
        attachView(view)
    }

    internal fun isUserNotRegisteredCash(): Boolean {
        // With no current user this reports "registered" (false), while isWelriTixBlocked reports
        // blocked (true).
        val currentUser = restClient.currentUser ?: return false
        return !currentUser.isUserRegisteredCash()
    }

    fun isWelriTixBlocked(): Boolean {
        val currentUser = restClient.currentUser ?: return true
        // A missing sign-up status is checked as an empty string rather than skipped.
        return WelriTixUserBlockedStatus.isWelriTixBlocked(currentUser.signUpStatus ?: "")
    }

    internal fun attachView(view: WelriTixView) {
        // The base attach runs before the reset, so the view is already attached when the
        // interactor is cleared.
        super.onAttachFirst(view)
        getWelriTixStatus.reset()
    }

    /**
     * The bundle is used only by the CASH route; OVERVIEW and OFFERS ignore it.
     */
    internal fun navigate(type: Type, bundle: Bundle?=null) {
        when (type) {
            Type.OVERVIEW -> routeOverview()
            Type.CASH -> routeCash(bundle)
            Type.OFFERS -> routeOffers()
        }
    }

    private fun routeCash(bundle: Bundle?) {
        // The enrollment check runs on every call, so the same CASH request can lead to different
        // events.
        when (restClient.isUserEnrolledCash()) {
            false -> {
                executeIf(::sendNotEnrolled)
            }
            true -> {
                executeIf{
                    sendEnrolled(it,bundle)
                }
            }
        }
    }

    private fun sendNotEnrolled(view: WelriTixView) {
        view.navigateTo(InvisibleCashEvent.NotEnrolled)
    }

    private fun sendEnrolled(view: WelriTixView, bundle: Bundle?) {
        view.navigateTo(InvisibleCashEvent.Enrolled(bundle))
    }

    private fun routeOverview() {
        executeIf(::sendOverview)
    }

    private fun sendOverview(view: WelriTixView) {
        view.navigateTo(InvisibleCashEvent.Overview)
    }

    private fun routeOffers() {
        executeIf(::sendOffers)
    }

    private fun sendOffers(view: WelriTixView) {
        view.navigateTo(InvisibleCashEvent.Offers)
    }

}
