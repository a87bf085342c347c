/*
 * Drives the invisible-cash offers screen. On attach it starts an IO coroutine that asks the
 * interactor for a WelriTixStatus and turns it into list items, and it also hands the view the
 * offer categories from the overview source. The list is untyped: a no-credit item first, then,
 * unless the status is BLOCKED, an add-money item wrapping the prebuilt enrollment item plus
 * disclaimers chosen by status. Enrollment and disclaimer items are built once at construction
 * from string resources and the local user's sign-up status. Click handlers send ClickEvent2
 * analytics and call view methods, and currentStatus, set while building the list, picks the
 * module name in two of those events.
 */
package com.calravex.ui.presenters.invisible.offers

import javax.inject.Inject

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.invisible.WelriTixStatus
import com.calravex.sdk.model.UserSignUpStatus
import com.calravex.ui.items.offercategory.OfferCategory
import com.calravex.ui.items.bottomdisclaimer.BottomDisclaimerItem
import com.calravex.ui.items.invisible.InvisibleCashEnrolledAddMoneyItem
import com.calravex.ui.items.invisible.InvisibleCashEnrollmentItem
import com.calravex.ui.items.invisible.InvisibleNoCreditItem
import com.calravex.ui.presenters.overview.OverviewItemsSource
import welritix.Interactor
import dispatchers.DispatchersProvider
import app.analytics.events.ClickEvent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import providers.LocalUserProvider
import providers.StringProvider

class InvisibleOffersPresenter @Inject constructor(
    private val stringProvider: StringProvider,
    localUserProvider: LocalUserProvider,
    private val getCategoriesOffersUseCase: OverviewItemsSource,
    private val getWelriTixStatus: Interactor,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val analyticsComposer: AnalyticsComposer
) : BasePresenter<InvisibleOffersView>() {
    /**
     * Read once at construction, so a later change to the user's sign-up status is not seen by
     * this presenter instance.
     */
    private val signUpStatus = UserSignUpStatus.fromString(localUserProvider.currentUser?.signUpStatus ?: "")
    /**
     * Only a failed ID check (flag true, error strings) or a pending one (flag false, reviewed
     * strings) gives a notification; any other status passes null. The second argument is true
     * only for CS_ENROLLED.
     */
    private val enrollmentItem = InvisibleCashEnrollmentItem(
        when (signUpStatus) {
            UserSignUpStatus.ID_VERIFICATION_FAILED -> InvisibleCashEnrollmentItem.Notification(true,
                stringProvider.getString(R.string.invisible_cash_enrollment_notification_title_error),
                stringProvider.getString(R.string.invisible_cash_enrollment_notification_subtitle_error)
            )
            UserSignUpStatus.ID_VERIFICATION_PENDING -> InvisibleCashEnrollmentItem.Notification(false,
                stringProvider.getString(R.string.invisible_cash_enrollment_notification_title_reviewed),
                stringProvider.getString(R.string.invisible_cash_enrollment_notification_subtitle_reviewed)
            )
            else -> null
        },
        signUpStatus == UserSignUpStatus.CS_ENROLLED,
        stringProvider.getString(R.string.get_started)
    )
    /**
     * Disclaimer items are created once and reused on every list build; buildListItems chooses
     * which of them appear from the status.
     */
    private val enrolledDisclaimer = BottomDisclaimerItem(stringProvider.getString(R.string.invisible_cash_enrollment_disclaimer_0))
    private val enrollmentDisclaimer1 = BottomDisclaimerItem(stringProvider.getString(R.string.invisible_cash_enrollment_disclaimer_1))
    private val enrollmentDisclaimer2 = BottomDisclaimerItem(stringProvider.getString(R.string.invisible_cash_enrollment_disclaimer_2))
    private val fundedDisclaimer0 = BottomDisclaimerItem(stringProvider.getString(R.string.invisible_cash_funded_disclaimer_0))
    private val fundedDisclaimer1 = BottomDisclaimerItem(stringProvider.getString(R.string.invisible_cash_funded_disclaimer_1))
    /**
     * Both builder disclaimers carry the same span text and link, the full program terms.
     */
    private val builderEnrolledDisclaimer0 = BottomDisclaimerItem(
        text = stringProvider.getString(R.string.invisible_cash_funded_builder_enrolled_disclaimer_0),
        spanText = stringProvider.getString(R.string.full_program_terms),
        spanUrl = stringProvider.getString(R.string.full_program_terms_link)
    )
    private val builderEnrolledDisclaimer1 = BottomDisclaimerItem(
        text = stringProvider.getString(R.string.invisible_cash_funded_builder_enrolled_disclaimer_1),
        spanText = stringProvider.getString(R.string.full_program_terms),
        spanUrl = stringProvider.getString(R.string.full_program_terms_link)
    )
    /**
     * Stays null until a non-BLOCKED status has been built, and a BLOCKED result leaves the
     * previous value in place. It is written inside the IO coroutine and read by the click
     * handlers.
     */
    private var currentStatus: WelriTixStatus? = null

    /**
     * Delegates to attachView, which runs the base attach itself, so calling either method
     * attaches the view.
     */
    override fun onAttach(view: InvisibleOffersView, isFirstAttach: Boolean, hasSavedState: Boolean) {
        attachView(view, isFirstAttach, hasSavedState)
    }

    fun attachView(view: InvisibleOffersView, isFirstAttach: Boolean, hasSavedState: Boolean) {
        super.onAttach(view, isFirstAttach, hasSavedState)

        // The fetch runs asynchronously, so showOffers below is normally called before the
        // status-based items are appended.
        fetchListItems()
        // filterIsInstance drops any alternate that is not an OfferCategory.
        executeIf { attachedView ->
            attachedView.showOffers(getCategoriesOffersUseCase.getAlternates().filterIsInstance<OfferCategory>())
        }
    }

    fun fetchListItems() {
        // Each call launches a separate job in the injected scope; nothing here cancels an earlier
        // one.
        coroutineScope.launch(dispatchersProvider.io()) {
            val welriTixStatus = getWelriTixStatus.execute()
            buildListItems(welriTixStatus)
        }
    }

    /**
     * The module name depends on the last built status, for example "Invisible Cash + Builder
     * Funded Card" after BUILDER_ENROLLED; the view is then told to show progress.
     */
    fun onGoToSesameCashClick() {
        executeIf { view ->
            analyticsComposer.track(ClickEvent2(
                "Go To Sesame Cash",
                view.getOfferTitle(),
                mapOf(Pair("Module Name",
                    if (currentStatus == WelriTixStatus.BUILDER_ENROLLED) "Invisible Cash + Builder Funded Card"
                    else "Invisible Cash Funded Card"
                ),
                    Pair("Page Form Factor", "Mobile App")), "Banking")
            )
            view.showProgress()
        }
    }

    /**
     * Logs a fixed "Invisible Cash Funding Card" module name, then calls showError on the view.
     */
    fun onAddMoneyClick(item: InvisibleCashEnrolledAddMoneyItem) {
        executeIf { view ->
            analyticsComposer.track(ClickEvent2(
                "Add Money",
                view.getOfferTitle(),
                mapOf(
                    Pair("Module Name", "Invisible Cash Funding Card"),
                    Pair("Page Form Factor", "Mobile App")), "Banking")
            )
            view.showError()
        }
    }

    fun onEnrollmentActionClick(item: InvisibleCashEnrollmentItem) {
        executeIf { view -> openEnrollment(view) }
    }

    /**
     * Entry for enrollment clicks; it calls showEmptyState on the view.
     */
    private fun openEnrollment(view: InvisibleOffersView) {
        view.showEmptyState()
    }

    /**
     * Sends the same event as onGoToSesameCashClick, then hides progress instead of showing it.
     */
    fun onFundedCardClick() {
        executeIf { view ->
            analyticsComposer.track(ClickEvent2(
                "Go To Sesame Cash",
                view.getOfferTitle(),
                mapOf(
                    Pair("Module Name",
                        if (currentStatus == WelriTixStatus.BUILDER_ENROLLED) "Invisible Cash + Builder Funded Card"
                        else "Invisible Cash Funded Card"),
                    Pair("Page Form Factor", "Mobile App")), "Banking")
            )
            view.hideProgress()
        }
    }

    fun onAddMoneyItemClick(item: InvisibleCashEnrolledAddMoneyItem) {}

    /**
     * The URL is passed to the view unchanged.
     */
    fun onUrlClick(url: String) {
        executeIf { view -> openUrlInView(url, view) }
    }

    private fun openUrlInView(url: String, view: InvisibleOffersView) {
        view.openUrl(url)
    }

    /**
     * Example: CASH_FUNDED gives no-credit, add-money and two funded disclaimers (four items).
     * CASH_ENROLLED gives three items, BUILDER_ENROLLED four, BLOCKED only the no-credit item, and
     * any other status two items with no disclaimer.
     */
    private fun buildListItems(welriTixStatus: WelriTixStatus) {
        val list = mutableListOf<Any>().apply {
            add(InvisibleNoCreditItem(welriTixStatus))
            if (welriTixStatus != WelriTixStatus.BLOCKED) {
                add(InvisibleCashEnrolledAddMoneyItem(enrollmentItem, welriTixStatus))
                // Set only on this branch, so BLOCKED never overwrites the status used by the
                // click analytics.
                currentStatus = welriTixStatus
                when (welriTixStatus) {
                    WelriTixStatus.CASH_FUNDED -> {
                        add(fundedDisclaimer0)
                        add(fundedDisclaimer1)
                    }
                    WelriTixStatus.CASH_ENROLLED -> {
                        add(enrolledDisclaimer)
                    }
                    WelriTixStatus.BUILDER_ENROLLED -> {
                        add(builderEnrolledDisclaimer0)
                        add(builderEnrolledDisclaimer1)
                    }
                    else -> {}
                }
            }
        }

        // The finished list is handed over with the view through executeWhen, from inside the
        // coroutine that fetched the status.
        executeWhen { view -> renderListItems(list, view) }
    }

    private fun renderListItems(
        list: MutableList<Any>,
        view: InvisibleOffersView
    ) {
        // The list mixes item types, and the view receives it as is.
        view.appendOffers(list)
    }
}
