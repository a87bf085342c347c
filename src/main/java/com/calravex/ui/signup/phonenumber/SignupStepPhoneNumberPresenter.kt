/*
 * Presents the signup phone step: it shows the funnel header when created, tracks a view event on
 * first attach, and confirms a phone number through two chained lookups. validatePhone runs
 * lookupById and, only when that yields Ok, passes its value to updatePhone, which runs
 * lookupByEmail; an Err from either step goes to the view's showError. Both Rx chains subscribe on
 * the io scheduler, observe on the main thread and are handed to disposeOnDetach.
 */
package com.calravex.ui.signup.phonenumber

import javax.inject.Inject

import app.result.Err
import app.result.Ok
import com.calravex.newarch.domain.model.DomainError
import app.user.ApiFetcher
import app.analytics.events.FlaggedEvent
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.newarch.domain.usecase.LookupUseCase
import dispatchers.DispatchersProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import providers.SchedulersProvider
import providers.StringProvider
import analytics.AnalyticsComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignupStepPhoneNumberPresenter @Inject constructor(
    private val userInteractor: ApiFetcher,
    private val coroutineScope: CoroutineScope,
    private val analytics: AnalyticsComposer,
    private val updatePhoneUseCase: LookupUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val experimentManager: ExperimentsManager,
    private val stringProvider: StringProvider,
) : BasePresenter2<SignupStepPhoneNumberView>() {

    // region life cycle
    init {
        // Runs at construction, before onAttachFirst can have run; the header text is delivered
        // through showErrorMessage.
        showInitialHeader()
    }

    fun loadCurrentInfo() {
        coroutineScope.launch {
            // A failed fetch gives null from getOrNull and shows nothing, and a user without
            // contactPhoneNumber also leaves the view unchanged.
            userInteractor.fetch().getOrNull()?.let { user ->
                withContext(dispatchersProvider.io()) {
                    executeWhen { view -> user.contactPhoneNumber?.let { view.showCodeSent(it) } }
                }
            }
        }
    }
    // endregion


    // region api
    override fun onAttachFirst(view: SignupStepPhoneNumberView) {
        super.onAttachFirst(view)
        // The event is tracked after the base class has handled the first attach.
        analytics.track(FlaggedEvent("View Signup - Phone", true))
    }

    fun showInitialHeader() =
        executeWhen {
            it.showErrorMessage(
                stringProvider.getString(R.string.signup_funnel_phone_number_header)
            )
        }

    fun validatePhone(phone: String) {
        disposeOnDetach(
            updatePhoneUseCase.lookupById(phone)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe { result ->
                    if (result is Ok<*>) {
                        // The Ok value is cast to String and becomes the input of the second
                        // lookup, so lookupById must emit a String on success.
                        updatePhone(result.value as String)
                    }
                    if (result is Err<*>)
                        executeWhen {
                            it.showError(result.error as DomainError)
                        }
                }
        )
    }


    private fun updatePhone(phone: String) {
        disposeOnDetach(
            updatePhoneUseCase.lookupByEmail(phone)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe { lookup ->
                    executeWhen {
                        if (lookup is Err<*>) {
                            it.showError(lookup.error as DomainError)
                        }
                        if (lookup is Ok<*>) {
                            // The Ok payload is not used: any Ok result, whatever its value, leads
                            // to onConfirmed.
                            val result = lookup.value
                            it.onConfirmed()
                        }
                    }
                }
        )
    }
    // endregion
}
