/*
 * Drives the signup one-time-passcode screen by submitting either a typed code or a "NEWPIN"
 * request through FiveFieldUseCase, built from the session, first question id and first choice id
 * of the current questionsResponse. Requests run on the background scheduler, and results come
 * back on the main thread to the attached view. There they become attempt warnings, a success
 * signal, an account-locked error or a login through LoginService. The view must set
 * questionsResponse before either submit method runs, and each new response goes back through
 * showQuestions so the next request uses the fresh session. Analytics events are tracked along the
 * way under the "Signup OTP Enter" screen name.
 */
package com.calravex.ui.signup.sendotp

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.creditbase.data.LoginService
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.signup.SignupFlowMarker
import com.calravex.newarch.domain.model.AnswerQuestionsError
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.ValidationError
import com.calravex.newarch.domain.usecase.FiveFieldUseCase
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.Choice
import com.calravex.sdk.model.Question
import com.calravex.sdk.model.User
import com.calravex.util.isSSNMatch
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import providers.LocalUserProvider
import providers.SchedulersProvider
import providers.StringProvider
import app.result.Err
import app.result.Ok
import app.result.Result2
import javax.inject.Inject

class SignupSendOTPPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val userProvider: LocalUserProvider,
    private val signupSendOTPUseCase: FiveFieldUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val stringProvider: StringProvider,
    private val signupSendOTPInteractor: SignupFlowMarker,
    private val credentialsDataStore: UserPreferences,
    private val loginInteractor: LoginService

) : BasePresenter2<SignupSendOTPView>() {

    /**
     * Shared with the fragment, which assigns it in onViewCreated and again in showQuestions;
     * reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var questionsResponse: QuestionsResponse
    private val notApplicable = "Not Applicable"
    /**
     * Selects both the notification style and text shown by the view and the analytics action
     * label chosen in trackOtpFailure.
     */
    enum class MessageType {
        WRONG_CODE, WRONG_CODE_FINAL, WARNING_CODE, WARNING_CODE_FINAL
    }

    fun requestNewPasscode() {
        executeWhen { vc -> vc.setLoading(true) }
        // A null session is sent as an empty string; the first item must be a Question whose first
        // choice is a Choice, otherwise the cast or the index fails.
        val session = questionsResponse.session ?: ""
        val id = (questionsResponse.items[0] as com.calravex.sdk.model.Question).id
        val choiceId = ((questionsResponse.items[0] as com.calravex.sdk.model.Question).choices[0] as Choice).id
        // The literal "NEWPIN" fills the code slot, and the result is routed to applyResendResult
        // rather than applyVerifyResult; the subscription is disposed when the view detaches.
        signupSendOTPUseCase.submit(session, id, choiceId, "NEWPIN", isSSNMatch(userProvider.currentUser))
            .subscribeOn(schedulersProvider.background())
            .observeOn(schedulersProvider.mainThread())
            .subscribe { result ->
                executeWhen { vc -> applyResendResult(result as Result2<QuestionsResponse, *>, vc) }
            }
            .also { disposeOnDetach(it) }
    }

    fun verifyCode(code: String) {
        // Anything under 5 characters, empty included, is rejected here with a validation message
        // and no request; for example "1234" stops here while "12345" is submitted.
        if (code.isEmpty() || code.length < 5) {
            executeWhen { vc -> vc.showError(DomainError.Default(DefaultError.UNKNOWN, stringProvider.getString(R.string.validation_twofactor_otpcode)))}

            return
        }

        executeWhen { vc -> vc.setLoading(true) }
        val session = questionsResponse.session ?: ""
        val id = (questionsResponse.items[0] as com.calravex.sdk.model.Question).id
        val choiceId = ((questionsResponse.items[0] as com.calravex.sdk.model.Question).choices[0] as Choice).id
        // Same request shape as requestNewPasscode, with the typed code as the answer.
        signupSendOTPUseCase.submit(session, id, choiceId, code, isSSNMatch(userProvider.currentUser))
            .subscribeOn(schedulersProvider.background())
            .observeOn(schedulersProvider.mainThread())
            .subscribe { result ->
                executeWhen { vc -> applyVerifyResult(result as Result2<QuestionsResponse, *>, vc) }
            }
            .also { disposeOnDetach(it) }

    }

    /**
     * Ok responses are split by whether a session is still present; Err responses are split into
     * account locked, SSN permission, and every other error.
     */
    private fun applyVerifyResult(result: Result2<QuestionsResponse, *>, vc: SignupSendOTPView) {
        if (result is Ok) {
            val response = result.value
            // A response without a session means the code was accepted
            if (response.session != null) {
                // A still-open session is treated as a retry: the view shows the WRONG_CODE
                // warning with remainingPasscodeAttempts (for example 2) and receives the new
                // response.
                presentResponseMessage(MessageType.WRONG_CODE, response, response.remainingPasscodeAttempts)
            } else {
                onVerifySuccess()
            }
        }
        if (result is Err) {
            when {
                result.error is DomainError.AnswerQuestions && (result.error as DomainError.AnswerQuestions).type == AnswerQuestionsError.ACCOUNT_LOCKED -> {
                    val domainError = (result.error as DomainError.AnswerQuestions).message
                    vc.showError(domainError)
                }
                // An SSN_PERMISSION validation error does not surface as an error; it triggers
                // loginAfterVerify instead.
                result.error is DomainError.Validation && (result.error as DomainError.Validation).type == ValidationError.SSN_PERMISSION -> {
                    loginAfterVerify()
                }
                else -> {
                    // A null type maps to "OTP Fail 3"; the view's resendOtp then cancels the
                    // back-pressed callback on the host activity.
                    trackOtpFailure(null)
                    vc.resendOtp()
                }
            }
        }
    }

    private fun onVerifySuccess() {
        // Success is tracked before the view reports the result through showOtpSent.
        executeWhen { vc -> trackOtpSuccess().also { vc.showOtpSent() } }
    }

    private fun loginAfterVerify() {
        // Country and state from UserPreferences are passed as their toString() values; a callback
        // error goes to showMessage, otherwise the user and the boolean flag go to showUserData.
        loginInteractor.login(credentialsDataStore.country.toString(), credentialsDataStore.state.toString(), object : LoginCallback {
            override fun onResponse(user: User?, userWennaGo: Boolean, error: ServerError?) {
                if (error != null) {
                    executeWhen { vc -> vc.showMessage(error.errorMessage) }
                } else {
                    executeIf { vc -> vc.showUserData(user, userWennaGo) }
                }
            }
        })
    }

    private fun applyResendResult(result: Result2<QuestionsResponse, *>, vc: SignupSendOTPView) {
        if (result is Ok<QuestionsResponse>) {
            val response = result.value
            // Only exactly 1 remaining resend gives WARNING_CODE; any other count, 0 or 2 for
            // example, gives WARNING_CODE_FINAL, which also hides the resend link in the view.
            val messageType = if (response.remainingResendPasscodeAttempts == 1) MessageType.WARNING_CODE else MessageType.WARNING_CODE_FINAL
            presentResponseMessage(messageType, response, response.remainingResendPasscodeAttempts)
        }
        if (result is Err) {
            // A failed resend is tracked as "No OTP Received 3", and the fragment turns
            // hideLoading22 into a false result on its back-pressed listener.
            trackNoOtpReceived()
            vc.hideLoading22()
        }
    }


    private fun trackOtpFailure(type: MessageType?) {
        // A null type falls through to "OTP Fail 3", used by the generic error path of
        // applyVerifyResult.
        val action = when(type) {
            MessageType.WRONG_CODE-> "OTP Fail"
            MessageType.WRONG_CODE_FINAL -> "OTP Fail 2"
            MessageType.WARNING_CODE -> "No OTP Received 1"
            MessageType.WARNING_CODE_FINAL -> "No OTP Received 2"
            else ->  "OTP Fail 3"

        }
        analytics.track(ClickEvent2(action, "Signup OTP Enter", notApplicable))
    }

    private fun trackNoOtpReceived() {
        analytics.track(ClickEvent2("No OTP Received 3", "Signup OTP Enter", notApplicable))
    }

    private fun trackOtpSuccess() {
        analytics.track(ClickEvent2("OTP Success", "Signup OTP Enter", notApplicable))
    }
    private fun trackScreenView() {
        analytics.track(ScreenViewEvent("Signup OTP Enter"))

    }

    /**
     * Order matters: showOtpMessage clears the input and shows the notification, then
     * showQuestions hides loading and hands the new response back to this presenter.
     */
    private fun presentResponseMessage(type: MessageType, response: QuestionsResponse, attempts: Int) {
        executeWhen { vc ->
            trackOtpFailure(type)
            vc.showOtpMessage(type, attempts)
            vc.showQuestions(response)
        }
    }

    override fun onAttach(view: SignupSendOTPView, firstAttach: Boolean, isRestore: Boolean) {
        super.onAttach(view, firstAttach, isRestore)
        // The phone text is refreshed on every attach, as an empty string when there is no current
        // user or number; the screen view is tracked only on the first attach.
        val phone = userProvider.currentUser?.contactPhoneNumber ?: ""
        view.showPhoneError(phone)
        if(firstAttach) trackScreenView()

    }
}
