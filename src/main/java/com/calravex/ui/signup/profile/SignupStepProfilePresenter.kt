/*
 * Drives the profile step in two chained RxJava stages. First, saveSettings turns the five raw
 * strings into UpdateUserProfileValidatedFields; then saveRequest stores those fields and the
 * result maps to showSuccess or showError. Both chains run on the io scheduler, deliver on the ui
 * scheduler and are disposed on detach. Separately, checkDOBVariation fetches any stored user with
 * coroutines and switches to the main dispatcher before touching the view. Every view call goes
 * through executeWhen.
 */
package com.calravex.ui.signup.profile

import analytics.AnalyticsComposer
import app.analytics.events.FlaggedEvent
import dispatchers.DispatchersProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import providers.SchedulersProvider
import providers.StringProvider
import app.result.Err
import com.calravex.newarch.domain.model.DomainError
import app.result.Ok
import app.user.ApiFetcher
import com.calravex.R
import com.calravex.newarch.domain.model.DomainUser
import com.calravex.newarch.domain.usecase.SettingsUseCase
import com.calravex.newarch.domain.usecase.UpdateUserProfileValidatedFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SignupStepProfilePresenter @Inject constructor(
        private val analytics: AnalyticsComposer,
        private val updateUserProfileUseCase: SettingsUseCase,
        private val schedulersProvider: SchedulersProvider,
        private val userInteractor: ApiFetcher,
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val stringProvider: StringProvider
) : BasePresenter2<SignupStepProfileView>() {

    init {
        setupView()
    }

    private fun submitUserUpdate(validatedFields: UpdateUserProfileValidatedFields) {
        // Loading is switched on only here. Nothing calls setLoading(false); the fragment's
        // showSuccess and showError(DomainError) hide the spinner instead.
        executeWhen { it.setLoading(true) }

        updateUserProfileUseCase.saveRequest(validatedFields)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { result ->
                    executeWhen { view ->
                        if (result is Ok<*>) {
                            val user = result.value as DomainUser
                            view.showSuccess()
                        }
                        // The two checks are independent. An Ok result leads to showSuccess and an
                        // Err result to showError.
                        if (result is Err<*>) {
                            view.showError(result.error as DomainError)
                        }
                    }
                }
                .also { disposeOnDetach(it) }
    }

    // For a user that is already stored, the birth-day fields are hidden and the names are prefilled
    fun checkDOBVariation() {
        coroutineScope.launch {
            // getOrNull turns a failed fetch into null, so a failure or a missing user leaves the
            // form empty and every field visible.
            val profileUser = userInteractor.fetch().getOrNull()
            profileUser?.let {
                // The view calls must run on the main thread. navigateToNextStep runs before
                // showProfile fills the names.
                withContext(dispatchersProvider.main()) {
                    executeWhen { view ->
                        view.navigateToNextStep()
                        view.showProfile(it)
                    }
                }
            }
        }
    }

    override fun onAttachFirst(view: SignupStepProfileView) {
        super.onAttachFirst(view)
        // Sends this event only on the first attach, not on every reattach.
        analytics.track(FlaggedEvent("View Signup - Profile", true))
    }

    fun submitProfile(
            firstName: String,
            lastName: String,
            dayOfBirth: String,
            monthOfBirth: String,
            yearOfBirth: String
    ) {

        // Forwards the fields unchanged, keeping the day, month, year order.
        sendProfileUpdate(firstName, lastName, dayOfBirth, monthOfBirth, yearOfBirth)
    }

    private fun sendProfileUpdate(
            enteredFirstName: String,
            enteredLastName: String,
            enteredDobDay: String,
            enteredDobMonth: String,
            enteredDobYear: String
    ) {
        // This stage sets no loading state, so a validation error is shown straight away. On
        // success the second stage starts, and each stage registers its own disposable.
        updateUserProfileUseCase.saveSettings(enteredFirstName, enteredLastName, enteredDobDay, enteredDobMonth, enteredDobYear)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { result ->
                    executeWhen { view ->
                        if (result is Ok<*>) {
                            submitUserUpdate(result.value as UpdateUserProfileValidatedFields)
                        }
                        if (result is Err<*>) {
                            view.showError(result.error as DomainError)
                        }
                    }
                }
                .also { disposeOnDetach(it) }
    }

    fun setupView() {
        // The header text goes through showError, which in the fragment makes headerFunnelStep
        // visible with this text. init also runs this method when the presenter is built.
        executeWhen { view ->
            view.showError(stringProvider.getString(R.string.signup_funnel_profile_header))
        }
    }
}
