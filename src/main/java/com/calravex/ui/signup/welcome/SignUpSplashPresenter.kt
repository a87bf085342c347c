/*
 * Runs a sign-up screen: performSignup validates the email and password, then calls the signup
 * request, and on success or on an "email already exists" error calls the login request. Each
 * request runs on the background scheduler and delivers on the main scheduler, then hands its
 * result to the view through executeIf. Every subscription joins one shared CompositeDisposable,
 * which clearSubscriptions empties and detachView disposes. initTrustSignals activates two
 * experiments and picks value props, a social ticker with an ellipsis animation, or the default
 * sign-up props.
 */
package com.calravex.ui.signup.welcome

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.creditbase.domain.CredentialsDataStore
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.creditbase.model.Experiment
import com.calravex.creditbase.model.ExperimentVariation
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.LoginError
import com.calravex.newarch.domain.model.SignupError
import com.calravex.newarch.domain.usecase.LoginUseCase
import com.calravex.newarch.domain.usecase.SignupUseCase
import com.calravex.newarch.domain.usecase.ValidatedFields
import com.calravex.util.Constants
import com.calravex.util.RemoteConfigManager
import com.calravex.util.toHtml
import app.result.Err
import app.result.Ok
import analytics.AnalyticsComposer
import dispatchers.DispatchersProvider
import app.analytics.events.ScreenEvent
import app.analytics.events.ClickEvent2 as ClickEvent
import providers.SchedulersProvider
import providers.StringProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignUpSplashPresenter @Inject constructor(
    private val signupUseCase: SignupUseCase,
    private val loginUseCase: LoginUseCase,
    private val analytics: AnalyticsComposer,
    private val schedulersProvider: SchedulersProvider,
    private val credentialsDataStore: CredentialsDataStore,
    private val experimentManager: ExperimentManager,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val stringProvider: StringProvider
) : BasePresenter<SignUpSplashView>() {

    /**
     * Holds every Rx subscription started here. clear() cancels them and leaves the composite
     * usable, while dispose() also makes any later add dispose the new subscription at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every flow step uses the same screen and category, so steps such as "Signup API - Success"
     * differ only in the Event Name value.
     */
    private fun trackSignupEvent(eventName: String) {
        analytics.track(
            ScreenEvent(
                "Signup - Account Creation",
                "Signup Event",
                mapOf(Pair("Event Name", eventName))
            )
        )
    }

    /**
     * Call a Login request using credentials passed
     */
    private fun callLoginAPI(
        email: String,
        password: String,
        emailAlreadyExists: Boolean,
        fromSignup: Boolean
    ) {
        trackSignupEvent("Login API")
        // Loading is switched on before the request is built, so the view shows progress even
        // while the use case is still setting up.
        executeIf({ it.setLoading(true) }, 0L)

        disposables.add(
            loginUseCase.login(email, password, null, null)
                .subscribeOn(schedulersProvider.background())
                .observeOn(schedulersProvider.main())
                .subscribe { result ->
                    executeIf({
                        if (result is Ok) {
                            val user = result.value
                            trackSignupEvent("Login API - Success")
                            storeCredentials(email, password)
                            // A full login passes the converted user, false for the 2FA flag, and
                            // the caller's fromSignup value.
                            it.onLoginSuccess(user.toRestClientUser(), false, fromSignup)
                        }
                        if (result is Err) {
                            val error = result.error
                            // A 2FA error is handled like a partial success: credentials are
                            // stored and onLoginSuccess gets no user and a true 2FA flag.
                            if (error is DomainError.Login && error.type == LoginError.HAS_2FA) {
                                trackSignupEvent("Login API - Has 2FA")
                                storeCredentials(email, password)
                                it.onLoginSuccess(null, true, fromSignup)
                            } else if (emailAlreadyExists) {
                                trackSignupEvent("Login API Error - Already Exists")
                                it.navigateToLoginWithEmail(email)
                            } else {
                                trackSignupEvent("Login API - Error")
                                it.showError(error)
                            }
                        }
                    }, 0L)
                }
        )
    }

    /**
     * Call a Signup request using the field values passed
     */
    private fun callSignupAPI(validatedFields: ValidatedFields) {
        trackSignupEvent("Signup API")
        executeIf({ it.setLoading(true) }, 0L)

        disposables.add(
            signupUseCase.signup(validatedFields, true, null)
                .subscribeOn(schedulersProvider.background())
                .observeOn(schedulersProvider.main())
                .subscribe { result ->
                    executeIf({
                        if (result is Ok) {
                            trackSignupEvent("Signup API - Success")
                            // The returning-user deeplink is cleared before login starts. Login is
                            // then called with emailAlreadyExists false and fromSignup true, so a
                            // failed login shows its error.
                            it.clearReturningUserDeeplink()
                            callLoginAPI(validatedFields.email, validatedFields.password, false, true)
                        }
                        if (result is Err) {
                            val error = result.error
                            // An existing email leads to a login attempt with the same password,
                            // and fromSignup is false because no account was created.
                            if (error is DomainError.SignUp && error.type == SignupError.EMAIL_ALREADY_EXISTS) {
                                trackSignupEvent("Signup API - Email Already Exists")
                                callLoginAPI(validatedFields.email, validatedFields.password, true, false)
                            } else {
                                trackSignupEvent("Signup API - Error")
                                it.showError(error)
                            }
                        }
                    }, 0L)
                }
        )
    }

    private fun isRelaunchSocialTickerEnabled(): Boolean {
        // The check is true only when the variation name equals VARIATION, so any other variation
        // counts as disabled.
        return experimentManager.getVariation(Experiment.RELAUNCHSOCIALTICKER_ANDROID).variationName == ExperimentVariation.VARIATION
    }

    private fun isNewValuePropsEnabled(): Boolean {
        return experimentManager.getVariation(Experiment.NEWVALUEPROPS_ANDROID).variationName == ExperimentVariation.VARIATION
    }

    /**
     * A helper function that saves a user's credentials
     */
    private fun storeCredentials(email: String, password: String) {
        // The same email and password are written both to the application preferences and to
        // credentialsDataStore, after a full or a 2FA login.
        val myApp = CalraVexApplication
        myApp.getPreferences().setEmail(email)
        myApp.getPreferences().setPassword(password)

        credentialsDataStore.setEmail(email)
        credentialsDataStore.setPassword(password)
    }

    fun trackClick(clickType: String) {
        // The container fields are sent as empty strings, and the last argument is fixed to "Not
        // Applicable".
        analytics.track(
            ClickEvent(clickType, "Signup - Account Creation",
                mapOf(
                    Pair("Page Position", "Sign Up"),
                    Pair("Container Name", ""),
                    Pair("Container Position", "")
                ), "Not Applicable")
        )
    }

    fun detachView() {
        // Disposing before detach stops pending request callbacks. The composite cannot be reused
        // afterwards, so a later request is disposed as soon as it is added.
        disposables.dispose()
        detach()
    }

    fun ellipsizeAnimation() {
        // The ellipsis shows ".", ".." and "..." at about one, two and three seconds. The
        // coroutine is not in disposables, so detachView does not cancel it.
        coroutineScope.launch(dispatchersProvider.main()) {
            delay(1000)
            executeIf({ it.updateEllipsis(".") }, 0L)
            delay(1000)
            executeIf({ it.updateEllipsis("..") }, 0L)
            delay(1000)
            executeIf({ it.updateEllipsis("...") }, 0L)
        }
    }

    fun initTrustSignals() {
        // show Social Ticker if enabled
        experimentManager.activate(Experiment.NEWVALUEPROPS_ANDROID)
        // Both experiments are activated before either variation is read, whichever branch is
        // taken below.
        experimentManager.activate(Experiment.RELAUNCHSOCIALTICKER_ANDROID)

        executeIf({ view ->
            if (isNewValuePropsEnabled()) {
                view.showValueProps()
            } else if (isRelaunchSocialTickerEnabled()) {
                socialTickerInstantiation()
            } else {
                // else show trust signals
                view.setSignUpProps()
            }
        }, 0L)
    }

    fun clearSubscriptions() {
        disposables.clear()
    }

    /**
     * Validate the input signup fields and then call the Signup request upon success,
     * or [SignUpSplashView.showError] on failure.
     */
    fun performSignup(email: String, password: String) {
        // Validation runs on the background scheduler. On Ok, the validated fields go straight to
        // callSignupAPI, so validate, signup and login each start inside the previous callback.
        disposables.add(
            signupUseCase.validateFields(email, password)
                .subscribeOn(schedulersProvider.background())
                .observeOn(schedulersProvider.main())
                .subscribe { result ->
                    executeIf({
                        if (result is Ok) {
                            callSignupAPI(result.value)
                        }
                        if (result is Err) {
                            val error = result.error
                            it.showError(error)
                        }
                    }, 0L)
                }
        )
    }

    fun socialTickerInstantiation() {
        // For example, a remote count of 41 gives a base ticker rendered with "41" through
        // Html.fromHtml and a second copy rendered with "42" through toHtml.
        val count = RemoteConfigManager.socialTicker
        val incrementedCount = count + 1
        val baseSocialTicker = Html.fromHtml(
            stringProvider.getString(
                R.string.new_social_ticker_base,
                count.toString(),
            )
        )

        val plusOneSocialTicker = SpannableString(
            stringProvider.getString(
                R.string.new_social_ticker_base,
                incrementedCount.toString(),
            ).toHtml()
        )

        // With a count of 41, the target is "42 " followed by Constants.SOCIAL_TICKER. start is
        // its first index in the rendered plus-one text, and end adds the target's length.
        val spanTarget = "$incrementedCount ${Constants.SOCIAL_TICKER}"
        val start: Int = plusOneSocialTicker.toString().indexOf(spanTarget)
        val end: Int = start + spanTarget.length
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking the link
        // color.
        plusOneSocialTicker.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(CalraVexApplication.getContext(), R.color.text_link)
            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The view gets both versions at once, and the ellipsis animation starts only after that
        // hand-off.
        executeIf({ it.setSocialTicker(baseSocialTicker, plusOneSocialTicker) }, 0L)

        ellipsizeAnimation()
    }
}
