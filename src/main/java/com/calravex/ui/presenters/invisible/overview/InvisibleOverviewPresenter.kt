/*
 * Builds the list of items for an overview screen from the local user's sign-up status and a
 * fetched WelriTixStatus, and turns clicks on those items into analytics events followed by a view
 * action. The enrollment item is built once in the constructor. onAttach then fetches the status
 * in a coroutine and passes it to buildItems, which hands the resulting list to the view through
 * executeWhen. Each public click handler uses executeIf to run a private track method, which sends
 * one ClickEvent2 and then calls a single view method.
 */
package com.calravex.ui.presenters.invisible.overview

import javax.inject.Inject

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.invisible.WelriTixStatus
import com.calravex.sdk.model.UserSignUpStatus
import com.calravex.sdk.util.RestClient
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyItem
import com.calravex.ui.items.invisible.InvisibleCashEnrollmentItem
import welritix.Interactor
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider

class InvisibleOverviewPresenter @Inject constructor(
    stringProvider: StringProvider,
    localUserProvider: LocalUserProvider,
    private val welriTixStatusUseCase: Interactor,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val analyticsComposer: AnalyticsComposer,
    private val restClient: RestClient
) : BasePresenter<InvisibleOverviewView>() {

    /**
     * If there is no current user, or the user has no sign-up status, an empty string is passed to
     * fromString instead of null.
     */
    private val signUpStatus = UserSignUpStatus.fromString(localUserProvider.currentUser?.signUpStatus ?: "")

    /**
     * Assigned once in init and reused by every buildItems call, so it reflects the sign-up status
     * at construction, not later changes.
     */
    private val enrollmentItem: InvisibleCashEnrollmentItem

    init {
        // Only the two ID-verification states produce a notification: pending gets the non-error
        // reviewed texts and failed gets the error texts. Every other status leaves the
        // notification null.
        val enrollmentNotificationItem: InvisibleCashEnrollmentItem.Notification? = when (signUpStatus) {
            UserSignUpStatus.ID_VERIFICATION_PENDING -> {
                InvisibleCashEnrollmentItem.Notification(
                    error = false,
                    title = stringProvider.getString(R.string.invisible_cash_enrollment_notification_title_reviewed),
                    subtitle = stringProvider.getString(R.string.invisible_cash_enrollment_notification_subtitle_reviewed)
                )
            }
            UserSignUpStatus.ID_VERIFICATION_FAILED -> {
                InvisibleCashEnrollmentItem.Notification(
                    error = true,
                    title = stringProvider.getString(R.string.invisible_cash_enrollment_notification_title_error),
                    subtitle = stringProvider.getString(R.string.invisible_cash_enrollment_notification_subtitle_error)
                )
            }
            else -> null
        }

        // The button is enabled only for CS_ENROLLED. For example, ID_VERIFICATION_PENDING yields
        // a reviewed notification with a disabled button.
        val isEnrolled: Boolean = when (signUpStatus) {
            UserSignUpStatus.CS_ENROLLED -> true
            else -> false
        }

        enrollmentItem = InvisibleCashEnrollmentItem(
            notification = enrollmentNotificationItem,
            buttonEnabled = isEnrolled,
            buttonText = stringProvider.getString(R.string.get_started)
        )
    }

    override fun onAttach(view: InvisibleOverviewView, isRestored: Boolean, isConfigChange: Boolean) {
        super.onAttach(view, isRestored, isConfigChange)

        // Every attach, including restores and configuration changes, launches a new status fetch
        // on the IO dispatcher. buildItems runs in that same coroutine.
        coroutineScope.launch(dispatchersProvider.io()) {
            val welriTixStatus = welriTixStatusUseCase.execute()
            buildItems(welriTixStatus)
        }
    }

    private fun buildItems(welriTixStatus: WelriTixStatus) {
        // Typed as Any because the list mixes unrelated item classes.
        val items = mutableListOf<Any>()
        // BLOCKED and BUILDER_ENROLLED add nothing, so the view still receives an empty list. Any
        // other status gets the add-money item first and then at most one extra item. For example,
        // CASH_FUNDED gives [add-money item, holder], and a status outside the named ones gives
        // only the add-money item.
        when {
            welriTixStatus == WelriTixStatus.BLOCKED -> {
                // access to Credit Invisible is blocked
            }

            welriTixStatus == WelriTixStatus.BUILDER_ENROLLED -> {
                // Credit Builder is enrolled already
            }

            else -> {
                items.add(
                    InvisibleCashEnrolledAddMoneyItem(
                        enrollmentItem = enrollmentItem,
                        status = welriTixStatus
                    )
                )
                if (welriTixStatus == WelriTixStatus.CASH_ENROLLED) {
                    items.add(InvisibleOverviewPlaceholder())
                }
                if (welriTixStatus == WelriTixStatus.CASH_FUNDED) {
                    items.add(InvisibleOverviewHolder())
                }
            }
        }

        executeWhen { view ->
            renderItems(items = items, view = view)
        }
    }


    fun onAddMoneyItemSelected(item: InvisibleCashEnrolledAddMoneyItem) {
    }

    private fun renderItems(items: List<Any>, view: InvisibleOverviewView) {
        view.showItems(items)
    }

    /**
     * Tracks the click and then opens the enrollment flow on the view.
     */
    fun onSesameCashClicked() {
        executeIf { view ->
            trackSesameCashClick(view)
        }
    }

    fun onAddMoneyClicked(item: InvisibleCashEnrolledAddMoneyItem) {
        executeIf { view ->
            trackAddMoneyClick(view)
        }
    }

    /**
     * Sends the same event contents as onSesameCashClicked, but ends with showEmpty instead of
     * opening enrollment.
     */
    fun onSesameCashFundedClicked() {
        executeIf { view ->
            trackSesameCashFundedClick(view)
        }
    }

    // region analytics
    private fun trackSesameCashClick(view: InvisibleOverviewView) {
        // The module name, page, target and product group are fixed strings, so this event cannot
        // be told apart from the funded-card click in trackSesameCashFundedClick.
        val eventProperties = mapOf(
            "Module Name" to "Invisible Cash Funded Card",
            "Page Form Factor" to "Mobile App"
        )
        val target = "Go To Sesame Cash"
        val page = "Overview"
        val productGroup = "Banking"
        val clickEvent = ClickEvent2(
            target,
            page,
            eventProperties,
            productGroup
        )
        // The event is tracked before the view method is called, so it is recorded even if the
        // navigation that follows fails.
        analyticsComposer.track(clickEvent)

        view.openValneRexEnrollment()
    }

    private fun trackAddMoneyClick(view: InvisibleOverviewView) {
        // The module name differs from the other two events ("Funding" versus "Funded"), and the
        // target is "Add Money".
        val eventProperties = mapOf(
            "Module Name" to "Invisible Cash Funding Card",
            "Page Form Factor" to "Mobile App"
        )
        val target = "Add Money"
        val page = "Overview"
        val productGroup = "Banking"
        val clickEvent = ClickEvent2(
            target,
            page,
            eventProperties,
            productGroup
        )
        analyticsComposer.track(clickEvent)

        // Unlike the other click handlers, this one ends by showing a dialog rather than changing
        // the screen.
        view.showAddMoneyDialog()
    }

    private fun trackSesameCashFundedClick(view: InvisibleOverviewView) {
        val eventProperties = mapOf(
            "Module Name" to "Invisible Cash Funded Card",
            "Page Form Factor" to "Mobile App"
        )
        val target = "Go To Sesame Cash"
        val page = "Overview"
        val productGroup = "Banking"
        val clickEvent = ClickEvent2(
            target,
            page,
            eventProperties,
            productGroup
        )
        analyticsComposer.track(clickEvent)

        view.showEmpty()
    }
    // endregion
}
