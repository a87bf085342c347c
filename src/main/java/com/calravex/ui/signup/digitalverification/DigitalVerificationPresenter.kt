/*
 * Runs the signup digital verification call and turns its outcome into view calls. Attaching the
 * view immediately calls hideProgress, which the view uses as its cue to start verifyBlackbox. The
 * use case runs on the io scheduler, its result is delivered on the main thread, and the
 * subscription is handed to disposeOnDetach.
 */
package com.calravex.ui.signup.digitalverification

import com.calravex.cashbase.mvp.base.presenter.BasePresenter as BasePresenter2
import com.calravex.creditbase.domain.signup.SignupCallbackService
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.serverError
import com.calravex.newarch.domain.usecase.SingleStringUseCase
import com.calravex.sdk.model.API.QuestionsResponse
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import app.mvp.view.PresenterHolder
import app.result.Err
import app.result.Ok
import app.result.Result2
import providers.SchedulersProvider
import javax.inject.Inject

class DigitalVerificationPresenter @Inject constructor(
        private val signupDVUseCase: SingleStringUseCase,
        private val schedulersProvider: SchedulersProvider,
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val interactor: SignupCallbackService) : BasePresenter2<DigitalVerificationView>() {

    /**
     * Delegates to attachView, which calls super.onAttachFirst directly rather than this override,
     * so the two methods do not recurse.
     */
    override fun onAttachFirst(view: DigitalVerificationView) {
        attachView(view)
    }

    fun attachView(view: DigitalVerificationView) {
        super.onAttachFirst(view)
        executeWhen { t -> t.hideProgress() }
    }

    fun verifyBlackbox(blackbox: String) {
        val disposable = signupDVUseCase.execute(blackbox)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe{ result -> dispatchResult(result as Result2<QuestionsResponse, DomainError>)}
        disposeOnDetach(disposable)
    }

    /**
     * Ok gives showQuestions(value, null). An Err holding DigitalVerification gives
     * showVerificationError. GetQuestions with a non-null slapiErrorCode passes its serverError,
     * as in showQuestions(null, serverError). Any other error gives showQuestions(null, null).
     */
    private fun dispatchResult(result: Result2<QuestionsResponse, DomainError>) {
        executeWhen {
            when(result) {
                is Ok -> it.showQuestions(result.value, null)
                else -> {}
            }
            when(result) {
                is Err -> when (val error = result.error) {
                    is DomainError.DigitalVerification -> it.showVerificationError()
                    is DomainError.GetQuestions -> if (error.slapiErrorCode != null) it.showQuestions(null, error.serverError) else it.showQuestions(null, null)
                    else -> it.showQuestions(null, null)
                }
                else -> {}
            }
        }
    }
}
