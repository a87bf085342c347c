/*
 * Drives the signup OTP request screen. The caller assigns the questions response, and
 * updateOtpOption picks a choice from it by SMS or voice. requestOTP then validates the selection
 * and sends the session, the first question's id and the choice id to the use case. The result
 * comes back on the main thread as either new questions or a domain error for the view. Screen
 * views and button presses are tracked through analytics.
 */
package com.calravex.ui.signup.requestotp

import com.calravex.R
import com.calravex.creditbase.domain.signup.SignupRequestOTPInteractor
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.usecase.SignupRequestOTPUseCase
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.Choice
import com.calravex.util.getOTPOption
import com.calravex.util.isSSNMatch
import presenter.RxPresenter
import analytics.AnalyticsComposer
import events.ActionEvent
import app.analytics.events.ClickEvent2 as AnalyticsEvent
import app.analytics.events.ScreenViewEvent
import providers.LocalUserProvider
import providers.SchedulersProvider
import providers.StringProvider
import app.result.Err as Failure
import app.result.Ok as Success

class SignupRequestOTPPresenter(
        private val analytics: AnalyticsComposer,
        private val signupRequestOTPUseCase: SignupRequestOTPUseCase,
        private val schedulersProvider: SchedulersProvider,
        private val userProvider: LocalUserProvider,
        private val stringProvider: StringProvider,
        private val signupRequestOTPInteractor: SignupRequestOTPInteractor,
) : RxPresenter<SignupRequestOTPView>() {

    /**
     * This is set only by updateOtpOption, and while it is null requestOTP sends nothing.
     */
    private var selectedChoice: Choice? = null
    /**
     * This must be assigned before requestOTP, updateOtpOption or checkInvalidOptions is called,
     * or reading it throws.
     */
    lateinit var questionsResponse: QuestionsResponse

    override fun onAttach(view: SignupRequestOTPView, isFirstAttach: Boolean, isRecreated: Boolean) {
        super.onAttach(view, isFirstAttach, isRecreated)
        // Logging only on the first attach keeps a recreated view from counting the screen view
        // twice.
        if (isFirstAttach) logViewOtpRequest()
    }

    private fun logViewOtpRequest() {
        analytics.track(ScreenViewEvent("Signup OTP Request"))
        analytics.track(ActionEvent("View Signup - OTP Request", true))
    }

    fun requestOTP(selectedChoiceIndex: Int) {
        // An index of 0 or below counts as no selection, so 0 shows the radio group validation
        // error. A higher index is not used further, because the choice comes from selectedChoice.
        if (selectedChoiceIndex <= 0) {
            executeWhen { view -> view.showDomainError(DomainError.Default(DefaultError.UNKNOWN, stringProvider.getString(R.string.validation_radiogroup_error))) }
        } else {
            // A null session or a null first-item id ends the request silently, without an error
            // on the view.
            val session = questionsResponse.session ?: return
            val questionId = questionsResponse.items?.get(0)?.id ?: return
            selectedChoice?.let { choice ->
                requestOTPAPICall(session, questionId, choice.id, isSSNMatch(userProvider.getCurrentUser()))
            }
        }
    }

    /**
     * The view is put into loading and a send event is tracked before the call. The call runs on
     * the io scheduler, and its subscription is disposed when the view detaches.
     */
    fun requestOTPAPICall(session: String, questionId: String, answerID: String, isSsnMatch: Boolean) {
        executeWhen { v -> v.showLoading(true) }
        sendCode()
        disposeOnDetach(signupRequestOTPUseCase.execute(session, questionId, answerID, isSsnMatch)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe { result ->
                executeWhen { view ->
                    if (result is Success) {
                        view.showQuestions(result.value)
                    }
                    if (result is Failure) {
                        view.showDomainError(result.error)
                    }
                }
            })
    }

    /**
     * This one and sendVoiceCode only record analytics and make no request.
     */
    fun sendSmsCode(){
        analytics.track(AnalyticsEvent("Send SMS Code", "Signup OTP Request", "Not Applicable"))
    }

    fun sendVoiceCode(){
        analytics.track(AnalyticsEvent("Send Voice Code", "Signup OTP Request", "Not Applicable"))
    }

    fun sendCode(){
        analytics.track(AnalyticsEvent("Send Code", "Signup OTP Request", "Not Applicable"))
    }

    fun updateOtpOption(isSMS : Boolean){
        // The lookup can return null when that option is not offered, and then selectedChoice is
        // cleared.
        selectedChoice = questionsResponse.getOTPOption(stringProvider, isSMS)
    }

    /**
     * Each option whose lookup returns null is disabled on its own, so both can end up disabled.
     */
    fun checkInvalidOptions() {
        executeWhen { view ->
            if (questionsResponse.getOTPOption(stringProvider, true) == null) {
            view.disableOption(true)
        }
            if (questionsResponse.getOTPOption(stringProvider, false) == null) {
            view.disableOption(false)
        }
    }
    }
}
