/*
 * Fetches question sets, gathers one answer per question and submits them, then sends each outcome
 * to the attached view. Both calls run on the IO scheduler, are observed on the UI scheduler,
 * reach the view only through executeWhen, and are disposed on detach. A submit that returns a set
 * with a session means more questions, shown in place of the old set; a result without a session
 * counts as passing and leads to updatePassword and then onSuccess. Answer errors end in a
 * refetch, a lock-out message, a login with stored credentials or onAnswersFailed. The answers
 * list is cleared on every submit result, so each set starts empty.
 */
package com.calravex.ui.signup.questions

import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.data.LoginService
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.newarch.domain.model.AnswerQuestionsError
import com.calravex.newarch.domain.model.DefaultError
import com.calravex.newarch.domain.model.DomainError
import com.calravex.newarch.domain.model.ValidationError
import com.calravex.newarch.domain.model.serverError
import com.calravex.newarch.domain.usecase.BatchSaveUseCase
import com.calravex.newarch.domain.usecase.PairLookupUseCase
import com.calravex.sdk.callback.LoginCallback
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.API.UpdatePasswordRequest
import com.calravex.sdk.model.Answer
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.isSSNMatch
import app.analytics.events.FlaggedEvent
import javax.inject.Inject
import app.mvp.view.PresenterHolder
import app.result.Err
import app.result.Ok
import app.result.Result2
import providers.LocalUserProvider
import providers.SchedulersProvider
import providers.StringProvider
import analytics.AnalyticsComposer

class SignupStepQuestionsPresenter @Inject constructor(
    private val analytics: AnalyticsComposer,
    private val experimentManager: ExperimentsManager,
    private val userProvider: LocalUserProvider,
    private val getQuestionsUseCase: PairLookupUseCase,
    private val answerQuestionsUseCase: BatchSaveUseCase,
    private val schedulersProvider: SchedulersProvider,
    private val stringProvider: StringProvider,
    private val loginInteractor: LoginService,
    private val httpRestClient: HTTPRestClient
) : BasePresenter<SignupStepQuestionsView>() {

    private var questionsResponse: QuestionsResponse? = null
    /**
     * Holds at most one entry per question id, because recordAnswer overwrites an existing choice
     * rather than adding a second entry.
     */
    private val answers = java.util.ArrayList<Answer>()

    //region Lifecycle
    override fun onAttachFirst(holder: SignupStepQuestionsView) {
        attachView(holder)
    }

    //endregion

    //region View control
    fun attachView(view: SignupStepQuestionsView) {
        // Attaching the view and then tracking the event means the view event is logged once for
        // each attach.
        super.onAttachFirst(view)

        analytics.track(FlaggedEvent("View Signup - KBA", true))
    }

    fun setQuestionsResponse(questionsResponse: QuestionsResponse?) {
        this.questionsResponse = questionsResponse
    }
    //endregion

    //region Questions
    fun loadQuestions() {
        executeWhen { view ->
            view.setLoading(true)
        }

        // Both lookup arguments are null; any result, including an error, is delivered on the UI
        // scheduler.
        val questionsManager = getQuestionsUseCase.lookup(null, null)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())

        val disposable = questionsManager
            .subscribe { result ->
                onQuestionsFetched(result as Result2<QuestionsResponse, DomainError>)
            }

        // Tied to the view's detach so a late result does not reach a detached view.
        disposeOnDetach(disposable)
    }


    private fun onQuestionsFetched(result: Result2<QuestionsResponse, DomainError>) {
        executeWhen { view ->
            dispatchQuestionsResult(result, view)
        }
    }

    private fun dispatchQuestionsResult(
        result: Result2<QuestionsResponse, DomainError>,
        vc: SignupStepQuestionsView
    ) {
        if (result is Ok) {
            // Stored so that submitAnswers checks the answer count against, and sends the session
            // of, the set that is actually being shown.
            questionsResponse = result.value
            vc.showQuestions(questionsResponse!!)
        }

        if (result is Err) {
            val error = result.error

            when (error) {
                is DomainError.GetQuestions -> {
                    // The server error object is passed on only when a slapiErrorCode is present;
                    // every other failure calls showServerError with null.
                    if (error.slapiErrorCode != null) {
                        vc.showServerError(error.serverError)
                    } else {
                        vc.showServerError(null)
                    }
                }

                else -> {
                    vc.showServerError(null)
                }
            }
        }
    }
    //endregion

    //region Answers
    fun recordAnswer(questionId: String, choiceId: String) {
        // Linear scan over at most one answer per question, which is fine for the small lists
        // these sets hold.
        var existing: Answer? = null
        for (eachAnswer in answers) {
            if (eachAnswer.id == questionId) {
                existing = eachAnswer
            }
        }

        // For example, choosing q1→a and then q1→b leaves a single entry q1→b, so a changed choice
        // does not raise the count.
        if (existing == null) {
            val answer = Answer()
            answer.id = questionId
            answer.choiceId = choiceId
            answers.add(answer)
        } else {
            existing.choiceId = choiceId
        }
    }

    fun submitAnswers() {
        // Requires exactly as many answers as questions: with 3 questions and 2 answered, an error
        // message is shown and nothing is sent. Only the counts are compared, not the question
        // ids.
        if (questionsResponse?.items == null || answers.size != questionsResponse!!.items.size) {
            executeWhen { view ->
                view.showError(
                    DomainError.Default(
                        DefaultError.UNKNOWN,
                        stringProvider.getString(R.string.signup_questions_error)
                    )

                )
            }
            return
        }

        executeWhen { view ->
            view.setLoading(true)
        }

        // A missing session is sent as an empty string.
        val answersManager = answerQuestionsUseCase.save(
            answers,
            questionsResponse?.session ?: "",
            isSSNMatch(userProvider.currentUser)
        )
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())

        val disposable = answersManager
            .subscribe { result ->
                onAnswersResult(result as Result2<QuestionsResponse, DomainError>)
            }

        disposeOnDetach(disposable)
    }

    private fun onAnswersResult(result: Result2<QuestionsResponse, DomainError>) {
        executeWhen { view ->
            dispatchAnswersResult(result, view)
        }
    }

    private fun dispatchAnswersResult(
        result: Result2<QuestionsResponse, DomainError>,
        vc: SignupStepQuestionsView
    ) {
        // Cleared before dispatch for every result, success or error, so answers from one set
        // never carry over to the next or to a retry.
        answers.clear()
        if (result is Ok) {
            val response = result.value
            // Another set comes back with a session; a response without one means the questions
            // are passed.
            if (response.session != null) { // more questions
                questionsResponse = result.value
                vc.showQuestions(questionsResponse!!)
            } else { // pass
                updatePassword()
            }
        }

        if (result is Err) {
            val error = result.error

            when (error) {
                is DomainError.AnswerQuestions -> {
                    // NEEDS_REASKING refetches the questions through the view; ACCOUNT_LOCKED goes
                    // to the string showError, which in the fragment forces a logout.
                    if (error.type == AnswerQuestionsError.NEEDS_REASKING) {
                        vc.navigateToNextStep()
                    } else if (error.type == AnswerQuestionsError.ACCOUNT_LOCKED) {
                        vc.showError(error.message)
                    } else {
                        vc.onAnswersFailed()
                    }
                }

                is DomainError.Validation -> {
                    // An SSN_PERMISSION validation error is answered by logging in with the stored
                    // credentials instead of failing the step.
                    if (error.type == ValidationError.SSN_PERMISSION) {
                        loginWithCredentials()
                    } else {
                        vc.onAnswersFailed()
                    }
                }

                else -> {
                    vc.onAnswersFailed()
                }
            }
        }
    }

    private fun updatePassword() {
        execute { view, _ ->
            view.setLoading(true)
            // If the stored city or password is null or empty, the password update is skipped and
            // the step is reported as passed.
            if (!CalraVexApplication.requireCredentialsStore().city.isNotNullOrEmpty() ||
                !CalraVexApplication.requireCredentialsStore().password.isNotNullOrEmpty()
            ) {
                view.onSuccess()
                return@execute
            }
            val form = UpdatePasswordRequest(
                CalraVexApplication.requireCredentialsStore()
                    .city.orEmpty(),
                CalraVexApplication.requireCredentialsStore()
                    .password.orEmpty(),
                CalraVexApplication.requireCredentialsStore()
                    .password.orEmpty(),
                httpRestClient.getApiKey()
            )
            // The update runs inside execute; an Error result shows the default server message and
            // leaves the step unfinished, and only Success calls onSuccess.
            when (httpRestClient.updatePassword(
                CalraVexApplication.requireCredentialsStore().sessionToken
                    .orEmpty(),
                CalraVexApplication.requireCredentialsStore().userId,
                form
            )) {
                is HTTPRestClient.Result.Error -> {
                    view.setLoading(false)
                    view.showMessage(stringProvider.getString(R.string.server_default_error))
                }
                is HTTPRestClient.Result.Success -> {
                    view.setLoading(false)
                    view.onSuccess()
                }
            }

            // Runs after either outcome, but not on the early return above, where no form is
            // built.
            form.clear()
        }
    }

    private fun loginWithCredentials() {
        loginInteractor.login(java.lang.String.valueOf(CalraVexApplication.requireCredentialsStore().userName),
            java.lang.String.valueOf(CalraVexApplication.requireCredentialsStore().password),
            object : LoginCallback {
                override fun onResponse(user: User?, formerAddressRequired: Boolean, e: ServerError?) {
                    // A login error only shows its message; with no error, the user and the
                    // former-address flag are passed to onLoginSuccess.
                    if (e != null) {
                        executeWhen {
                            it.showMessage(e.errorMessage)
                        }
                    } else executeWhen {
                        it.onLoginSuccess(user, formerAddressRequired)
                    }
                }
            })
    }

    //endregion
}
