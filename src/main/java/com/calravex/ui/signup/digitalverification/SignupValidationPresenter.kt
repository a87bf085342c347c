/*
 * Runs the signup digital verification and turns its outcome into calls on a Builder2LandingView.
 * One path subscribes to an Rx use case on the io scheduler, observes on main, and disposes the
 * subscription on detach. The other path fetches a session id in a coroutine and then requests
 * questions through an interactor callback. Every view call goes through executeWhen.
 */
package com.calravex.ui.signup.digitalverification

import com.calravex.creditbase.domain.signup.SignupInteractor
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.serverError
import com.calravex.newarch.domain.usecase.SignupDVUseCase
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import providers.SchedulersProvider
import app.result.Err as Failure
import app.result.Result2
import app.result.Ok as Success

class SignupValidationPresenter(
    private val signupDVUseCase: SignupDVUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val interactor: SignupInteractor
) : BasePresenter<Builder2LandingView>() {

    fun beginDigitalVerificationFlow(blackbox: String){
        signupDVUseCase.performDigitalVerification(blackbox)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe{
                    showDigitalVerificationResult(it)
                }.disposeOnDetach()
    }

    /**
     * Success shows the questions with no error. Failure chooses the view call from the type of
     * DomainError.
     */
    private fun showDigitalVerificationResult(result: Result2<QuestionsResponse, DomainError>) {
        executeWhen{
            when(result){
                is Success -> it.showQuestions(result.value, null)
            }
            when(result){
                is Failure -> {
                    val error = result.error
                    when(error){
                        is DomainError.DigitalVerification -> it.showDigitalVerificationError()
                        is DomainError.GetQuestions -> {
                            // A GetQuestions error passes its serverError only when slapiErrorCode
                            // is set. Otherwise, like any unlisted error type, it shows questions
                            // with both arguments null.
                            if (error.slapiErrorCode != null) {
                                it.showQuestions(null, error.serverError)
                            } else {
                                it.showQuestions(null, null)
                            }
                        }
                        else -> {
                            it.showQuestions(null, null)
                        }
                    }

                }
            }

        }
    }

    override fun onAttachFirst(view: Builder2LandingView) {
        // The base class runs first, and then the view is put into its initial state.
        super.onAttachFirst(view)
        executeWhen {
            it.showInitialState()
        }
    }

    fun beginLegacyDigitalVerificationFlow(blackbox: String) {
        coroutineScope.launch {
            // The session id is fetched in the launching scope's context before the switch to the
            // io dispatcher. A null id skips the question request and shows the verification
            // error.
            val sessionId = interactor.fetchSessionId(blackbox)
            withContext(dispatchersProvider.io()){
                executeWhen {
                    if (sessionId != null) {
                        // The callback ignores the user argument and forwards the response and
                        // serverError, either of which may be null.
                        interactor.getQuestions("all", sessionId){ response: QuestionsResponse?, user: User?, serverError: ServerError? ->
                            executeWhen {
                                it.showQuestions(response, serverError)
                            }
                        }
                    } else {
                        it.showDigitalVerificationError()
                    }
                }
            }
        }
    }
}
