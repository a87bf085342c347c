/*
 * Drives a signup step that collects a date of birth and an SSN and sends them through a chain of
 * four RxJava calls. checkDOBVariation loads the user into currentUser. submitSignupSsn then
 * checks the date, saves the profile, builds a SubmitRequest from the SSN fields and submits it.
 * Each stage subscribes on the io scheduler, observes on main, and starts the next stage only on
 * an Ok result. An Err ends the chain and shows an error on the view. All stages after the first
 * register their subscriptions with disposeOnDetach.
 */
package com.calravex.ui.signup.ssn

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.UpdateSSNError
import com.calravex.newarch.domain.model.UpdateUserInfoError
import com.calravex.newarch.domain.usecase.ItemUseCaseGateway
import com.calravex.newarch.domain.usecase.SettingsUseCase
import com.calravex.newarch.domain.usecase.SubmitRequest
import com.calravex.newarch.domain.usecase.UpdateUserProfileValidatedFields
import com.calravex.sdk.model.User
import dispatchers.DispatchersProvider
import app.analytics.events.FlaggedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import providers.SchedulersProvider
import providers.StringProvider
import app.result.Err
import app.result.Ok
import app.user.ApiFetcher
import app.mvp.view.PresenterHolder
import javax.inject.Inject

class SignupStepSSNPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val updateUserSSNUseCase: ItemUseCaseGateway,
    private val updateUserProfileUseCase: SettingsUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val userInteractor: ApiFetcher,
    private val scope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val stringProvider: StringProvider
) : BasePresenter2<SignupStepSSNView>() {

    /**
     * Set only by checkDOBVariation. While it is null, a submit passes the date check and then
     * does nothing, so the user fetch must finish before a submit can reach the use cases.
     */
    private var currentUser: User? = null

    /**
     * Routes the first attach through onAttachView, so the base attach logic and the screen-view
     * analytics event run together.
     */
    override fun onAttachFirst(view: SignupStepSSNView) {
        onAttachView(view as SignupStepSSNView)
    }

    fun onAttachView(view: SignupStepSSNView) {
        super.onAttachFirst(view)
        analytics.track(FlaggedEvent("View Signup - SSN", true))
    }

    private fun submitDobUpdate(
        dobDay: String,
        dobMonth: String,
        dobYear: String,
        ssn4Digits: String,
        ssn9Digits1: String,
        ssn9Digits2: String,
        ssn9Digits3: String,
        isSignupJourney: Boolean,
        isJaldeLin: Boolean
    ) {
        // All three date parts must be non-empty. Only emptiness is checked here, not the form of
        // the values.
        if (dobDay.isEmpty() || dobMonth.isEmpty() || dobYear.isEmpty()) {
            executeWhen { view ->
                view.showError(
                    DomainError.UpdateUserInfo(
                        UpdateUserInfoError.NAME_DOB,
                        stringProvider.getString(R.string.validation_date_error_msg)
                    )
                )
            }
            // Returning here keeps the profile save and every later stage from starting.
            return
        }

        // A null first or last name on the stored user is passed as an empty string.
        currentUser?.let {
            updateUserProfileUseCase
                .saveSettings(
                    it.firstName ?: "",
                    it.lastName ?: "",
                    dobDay,
                    dobMonth,
                    dobYear
                )
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { ssn ->
                    executeWhen { view ->
                        if (ssn is Ok<*>) {
                            // The Ok value is cast to UpdateUserProfileValidatedFields and handed
                            // on together with the unchanged SSN fields and flags.
                            submitSsnUpdate(
                                ssn.value as UpdateUserProfileValidatedFields,
                                ssn4Digits,
                                ssn9Digits1,
                                ssn9Digits2,
                                ssn9Digits3,
                                isSignupJourney,
                                isJaldeLin
                            )
                        }

                        if (ssn is Err<*>) {
                            // Shows the save error, and no later stage runs.
                            view.showError(ssn.error as DomainError)
                        }
                    }
                }
        }
    }

    private fun submitSsnUpdate(
        request: UpdateUserProfileValidatedFields,
        ssn4Digits: String,
        ssn9Digits1: String,
        ssn9Digits2: String,
        ssn9Digits3: String,
        isSignupJourney: Boolean,
        isJaldeLin: Boolean
    ) {

        // Loading is switched on before the validated profile is saved.
        executeWhen {
            it.setLoading(true)
        }

        // Saves the validated fields; the SSN steps start only on Ok.
        updateUserProfileUseCase
            .saveRequest(request)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { ssn ->
                executeWhen { view ->
                    if (ssn is Ok<*>) {
                        updateSsnNumber(
                            ssn4Digits,
                            ssn9Digits1,
                            ssn9Digits2,
                            ssn9Digits3,
                            isSignupJourney,
                            isJaldeLin
                        )
                    }

                    if (ssn is Err<*>) {
                        view.showError(ssn.error as DomainError)
                    }
                }
            }
            .also { disposeOnDetach(it) }
    }

    private fun updateSsnNumber(
        ssn4Digits: String,
        ssn9Digits1: String,
        ssn9Digits2: String,
        ssn9Digits3: String,
        isSignupJourney: Boolean,
        isJaldeLin: Boolean
    ) {

        // Builds a SubmitRequest from the 4-digit value, the three 9-digit parts and both flags.
        // runSsnValidation submits it afterwards.
        val subscription = updateUserSSNUseCase
            .fetchItems(ssn4Digits, ssn9Digits1, ssn9Digits2, ssn9Digits3, isSignupJourney, isJaldeLin)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe() { ssn ->
                executeWhen { view ->
                    if (ssn is Ok<*>) {
                        runSsnValidation(ssn.value as SubmitRequest)
                    }

                    if (ssn is Err<*>) {
                        // Errors from this step go to showDomainError, while the two profile steps
                        // use showError.
                        view.showDomainError(ssn.error as DomainError)
                    }
                }
            }

        disposeOnDetach(subscription)
    }

    private fun runSsnValidation(submitRequest: SubmitRequest) {

        executeWhen {
            it.setLoading(true)
        }

        // Final step: submits the request and reports success through onSsnSuccess.
        val subscription = updateUserSSNUseCase
            .submitItem(submitRequest)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { ssn ->
                executeWhen { view ->
                    if (ssn is Ok<*>) {
                        view.onSsnSuccess()
                    }

                    if (ssn is Err<*>) {
                        val error = ssn.error as DomainError
                        // Only an UpdateSSN error of type DUPLICATE_SSN goes to
                        // showUpdateSsnError. For example, an UpdateSSN error of another type, or
                        // an UpdateUserInfo error, falls through to showDomainError.
                        if (error is DomainError.UpdateSSN && error.type == UpdateSSNError.DUPLICATE_SSN) {
                            view.showUpdateSsnError(error)
                        } else {
                            view.showDomainError(error)
                        }
                    }
                }
            }

        disposeOnDetach(subscription)
    }

    fun checkDOBVariation() {

        // The header is shown before the user fetch starts, so it appears even when the fetch
        // fails.
        showSsnHeader()

        scope.launch {
            val result = userInteractor.fetch()
            // A failed fetch gives null and leaves both currentUser and the view unchanged.
            result.getOrNull()?.let { user ->
                currentUser = user

                // The profile is handed to the view from the io dispatcher of DispatchersProvider,
                // not from the scope's own dispatcher.
                withContext(dispatchersProvider.io()) {
                    executeWhen { view ->
                        view.showProfile(user)
                    }
                }
            }
        }
    }

    /**
     * Public entry point that forwards every field unchanged to submitDobUpdate, which starts the
     * chain.
     */
    fun submitSignupSsn(
        dobDay: String,
        dobMonth: String,
        dobYear: String,
        ssn4Digits: String,
        ssn9Digits1: String,
        ssn9Digits2: String,
        ssn9Digits3: String,
        isSignupJourney: Boolean,
        isJaldeLin: Boolean
    ) {
        submitDobUpdate(
            dobDay,
            dobMonth,
            dobYear,
            ssn4Digits,
            ssn9Digits1,
            ssn9Digits2,
            ssn9Digits3,
            isSignupJourney,
            isJaldeLin
        )
    }

    /**
     * Shows the SSN-with-DOB header string through the view's showError, the same method the
     * profile steps use for failures.
     */
    fun showSsnHeader() {
        executeWhen { view ->
            view.showError(stringProvider.getString(R.string.signup_funnel_ssn_with_dob_header))
        }
    }
}
