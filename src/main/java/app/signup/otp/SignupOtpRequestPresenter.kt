/*
 * Drives the signup step that requests a one-time code. It picks the SMS or voice Choice out of
 * the QuestionsResponse, tracks analytics, and submits the chosen answer through
 * SubmitApplicationUseCase. questionsResponse is lateinit and must be assigned before any method
 * that reads it. selectOtpOption writes selectedChoice and submitAnswer reads it. The use-case
 * result comes back on the main thread: Ok hands the next QuestionsResponse to the view, and Err
 * shows the error.
 */
package app.signup.otp

import com.calravex.R
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.usecase.SubmitApplicationUseCase
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.Choice
import com.calravex.creditbase.domain.signup.SignupStateListener
import com.calravex.util.getOTPOption
import com.calravex.util.isSSNMatch
import app.result.Err
import app.result.Ok
import app.analytics.events.ClickEvent2 as ClickEvent
import app.analytics.events.FlaggedEvent
import app.analytics.events.ScreenViewEvent
import analytics.AnalyticsComposer
import providers.LocalUserProvider
import providers.SchedulersProvider
import providers.StringProvider
import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import javax.inject.Inject

class SignupOtpRequestPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val signupRequestOTPUseCase: SubmitApplicationUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val userProvider: LocalUserProvider,
    private val stringProvider: StringProvider,
    private val signupRequestOTPInteractor: SignupStateListener
) : BasePresenter2<SignupOtpView>() {
    lateinit var questionsResponse: QuestionsResponse
    /**
     * Stays null until selectOtpOption runs, and is also null when getOTPOption finds no matching
     * option; submitAnswer then returns without any feedback.
     */
    private var selectedChoice: Choice? = null

    override fun onAttach(view: SignupOtpView, firstTime: Boolean, retainedState: Boolean) {
        super.onAttach(view, firstTime, retainedState)
        // Tracks the screen view only on the first attach, not when the view reattaches.
        if (firstTime) trackScreenView()
    }

    fun checkOtpOptions() {
        // The two checks are independent, so when neither option exists the view receives both
        // true and false.
        executeWhen { view ->
            if (questionsResponse.getOTPOption(stringProvider, true) == null) view.updateOtpOptionVisibility(true)
            if (questionsResponse.getOTPOption(stringProvider, false) == null) view.updateOtpOptionVisibility(false)
        }
    }

    fun sendSmsCode() {
        analytics.track(ClickEvent("Send SMS Code", "Signup OTP Request", "Not Applicable"))
    }

    fun sendVoiceCode() {
        analytics.track(ClickEvent("Send Voice Code", "Signup OTP Request", "Not Applicable"))
    }

    fun submitAnswer(selectedChoiceId: Int) {
        // A RadioGroup reports -1 when nothing is checked. The error is shown whether or not a
        // choice is still held at that point.
        if (selectedChoiceId <= 0) {
            executeWhen { view ->
                view.showError(
                    DomainError.Default(
                        DefaultError.UNKNOWN,
                        stringProvider.getString(R.string.validation_radiogroup_error)
                    )
                )
            }
            return
        }
        // A null session, a null first item or id, or no selected choice makes this return
        // quietly. An empty items list throws at the index instead.
        val sessionToken = questionsResponse.session ?: return
        val questionId = questionsResponse.items[0]?.id?:return
        val choice = selectedChoice?:return
        // The chosen Choice's id is sent as the answer, and collectSSN comes from isSSNMatch on
        // the current user.
        requestOtpCode(sessionToken, questionId, choice.id, isSSNMatch(userProvider.currentUser))
    }

    fun requestOtpCode(
        session: String,
        questionId: String,
        answerID: String,
        collectSSN: Boolean
    ) {
        executeWhen { view ->
            view.setLoadingVisible(true)
        }
        trackSendCode()
        // The request runs on the io scheduler and delivers its result on the main thread, where
        // the Ok or Err result is routed to the view.
        val subscription = signupRequestOTPUseCase.submitApplication(session, questionId, answerID, collectSSN)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe { response ->
                executeWhen { view ->
                    when (response) {
                        is Ok -> view.showQuestions(response.value)
                        is Err -> view.showError(response.error)
                    }
                }
            }
        // Disposing on detach stops a late response from reaching a view that has gone away.
        disposeOnDetach(subscription)
    }

    fun selectOtpOption(isSmsOption: Boolean) {
        // Passing true looks up the SMS option and false looks up the voice option; a missing
        // option clears the selection.
        selectedChoice = questionsResponse.getOTPOption(stringProvider, isSmsOption)
    }

    fun trackSendCode() {
        analytics.track(ClickEvent("Send Code", "Signup OTP Request", "Not Applicable"))
    }

    private fun trackScreenView() {
        analytics.track(ScreenViewEvent("Signup OTP Request"))
        // Each first screen view records two events: a screen view and a flagged event.
        analytics.track(FlaggedEvent("View Signup - OTP Request", true))
    }
}
