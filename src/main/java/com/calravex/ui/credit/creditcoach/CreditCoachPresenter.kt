/*
 * Loads the credit coach plan on the IO dispatcher, filters it through the repository into a flat
 * item list and pushes a copy to the view. On first attach it records today's visit date, then
 * uses the repository's cached plan if one exists and otherwise fetches plans from the network.
 * Marking a situation completed stamps its date, refetches the banner type, refreshes the plan and
 * redisplays it scrolled to the top. Every view call goes through executeWhen, and the shared item
 * list is locked because it is written from background coroutines.
 */
package com.calravex.ui.credit.creditcoach

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.ProfileSettings
import com.calravex.creditbase.domain.creditcoach.CreditCoachRepository
import com.calravex.sdk.model.API.CreditAdvicePlan
import com.calravex.sdk.model.API.CreditAdviceSituation
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import com.calravex.util.extensions.orNull
import dispatchers.DispatchersProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreditCoachPresenter @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val creditCoachInteractor: CreditCoachRepository,
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider,
    private val sharedPrefDelegate: ProfileSettings,
    private val restClient: HTTPRestClient
) :
    BasePresenter<CreditCoachView>() {

    /**
     * One list is reused across loads. Every plan replaces its contents, and the view receives
     * a copy of it.
     */
    private val items: MutableList<Any> = arrayListOf()

    /**
     * The Result is checked both ways: a plan is applied with updateOnly false, a
     * CalraVexException whose message is CC_NOINFO shows the content state, and any other error
     * shows a message.
     */
    private fun getCreditAdviceFirstTime() {
        executeWhen { showLoading(it) }
        coroutineScope.launch(dispatchersProvider.io()) {
            creditCoachInteractor.loadAdvicePlans().apply {
                getOrNull()?.let {
                    applyAdvicePlan(it, false)
                }
                exceptionOrNull()?.let { error ->
                    if ((error as? CalraVexException)?.message == "CC_NOINFO") {
                        executeWhen {
                            showContent(it)
                        }
                    } else {
                        executeWhen {
                            showError(error, it)
                        }
                    }
                }
            }
        }
    }


    private fun showLoading(view: CreditCoachView) {
        view.getLoadingView()?.setLoadingVisible(true)
    }

    private fun showContent(view: CreditCoachView) {
        view.showContent()
    }

    /**
     * Uses the server's error message when the throwable is a CalraVexException that carries one;
     * when that chain yields null, it falls back to the generic server_default_error string.
     */
    private fun showError(throwable: Throwable, view: CreditCoachView) {
        view.showMessage(
            (throwable as? CalraVexException)?.serverError?.errorMessage.orNull()
                ?: stringProvider.getString(
                    R.string.server_default_error
                )
        )
    }

    /**
     * updateOnly is false only on the first network load and true for both the cached plan and a
     * refreshed plan; only the refresh after a completion passes scrollToTop true.
     */
    private fun applyAdvicePlan(
        creditAdvicePlan: CreditAdvicePlan,
        updateOnly: Boolean,
        scrollToTop: Boolean = false
    ) {
        val filtered = creditCoachInteractor.filterPlanItems(creditAdvicePlan, updateOnly)
        // Locked because this runs on IO coroutines as well as from onAttachFirst, and
        // displayItems reads the same list.
        synchronized(items) {
            items.clear()
            items.addAll(filtered)
        }
        executeWhen { displayItems(scrollToTop, it) }
    }

    private fun displayItems(scrollToTop: Boolean, view: CreditCoachView) {
        // Copying under the lock gives the view a snapshot that a later clear and addAll cannot
        // change.
        view.showItems(synchronized(items) { items.toMutableList() }, scrollToTop)
    }

    override fun onAttachFirst(view: CreditCoachView) {
        super.onAttachFirst(view)
        storeVisitDate()
        // A cached plan skips the loading spinner and the network call entirely.
        creditCoachInteractor.currentPlan()?.let {
            applyAdvicePlan(it, true)
        } ?: run {
            getCreditAdviceFirstTime()
        }
    }

    private fun storeVisitDate() {
        sharedPrefDelegate.saveVisitDate(
            DateUtils.stringFromDate(Calendar.getInstance().time, DateFormat.MM_DD_YY)
        )
    }

    fun onUpdateSituation(situation: CreditAdviceSituation, isCompleted: Boolean) {
        coroutineScope.launch(dispatchersProvider.io()) {
            if (isCompleted) {
                executeWhen { showLoading(it) }
                // The situation object from the row is changed in place before the refresh; the
                // date uses the same MM_DD_YY format as the visit date.
                situation.completedDate =
                    DateUtils.stringFromDate(Calendar.getInstance().time, DateFormat.MM_DD_YY)
                creditCoachInteractor.fetchBannerType()
                creditCoachInteractor.refreshPlan().apply {
                    getOrNull()?.let {
                        applyAdvicePlan(it, true, true)
                    }
                    exceptionOrNull()?.let { error ->
                        executeWhen { showError(error, it) }
                    }
                }
            } else {
                // An unchecked situation triggers no plan refresh and no redisplay, only the
                // banner type fetch.
                creditCoachInteractor.fetchBannerType()
            }
        }
    }
}
