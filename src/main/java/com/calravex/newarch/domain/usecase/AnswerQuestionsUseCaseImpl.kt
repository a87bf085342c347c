/*
 * Sends a batch of question answers to the enrollment repository and turns the reply into one
 * Result2. save converts the untyped answer list into network Answer objects and wraps them in a
 * request with the device blackbox and two offer flags. It then passes the repository's reply to
 * handleQuestionsResult. An Ok reply that has no session has its sessionId stored, and then either
 * becomes the SSN permission error when validate is set, or is passed on after a session refresh.
 * Other replies pass through.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.newarch.data.network.model.AnswerQuestionsRequest
import com.calravex.sdk.model.API.QuestionsResponse
import com.calravex.sdk.model.Answer
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.CSPreferences
import io.reactivex.Single
import repository.EnrollmentRepository
import app.result.Err
import app.result.Ok
import app.result.Result2
import java.util.ArrayList
import javax.inject.Inject

class AnswerQuestionsUseCaseImpl @Inject constructor(
    private val enrollmentRepository: EnrollmentRepository,
    private val getUserUseCase: SessionFlow,
    private val credentialsDataStore: UserPreferences,
    private val httpRestClient: HTTPRestClient,
    private val creditCardParamUseCase: OfferExperimentFlags
) : BatchSaveUseCase {

    /**
     * Every element of answersParam must be an sdk Answer, because any other element makes the
     * cast throw while save builds its Single, before any request exists.
     */
    override fun save(
        answersParam: ArrayList<*>,
        session: String,
        validate: Boolean
    ): Single<Result2<*, *>> =
        answersParam.map { it as Answer }.map { answerParam ->
            com.calravex.newarch.data.network.model.Answer(answerParam.id, answerParam.choiceId)
        }.let {
            // The blackbox and both offer flags are read when save is called, not when the
            // returned Single is subscribed.
            AnswerQuestionsRequest(
                items = it,
                session = session,
                blackbox = httpRestClient.getBlackBox(),
                concora = creditCardParamUseCase.concoraOfferFlag(),
                consumerConnect = creditCardParamUseCase.consumerConnectOfferFlag()
            )
        }.let { request ->
            enrollmentRepository.answerQuestions(validate, request)
                .flatMap { questionsResult ->
                    handleQuestionsResult(validate, questionsResult)
                }
        }

    private fun handleQuestionsResult(
        validate: Boolean,
        questionsResult: Result2<*, *>
    ): Single<Result2<*, *>> {
        return when (questionsResult) {
            is Ok -> {
                // An Ok result is taken to hold a QuestionsResponse, so a null value or any other
                // type throws here.
                val response = questionsResult.getValueOrNull()!! as QuestionsResponse
                // The resurrected flag is stored for every Ok reply, whether or not a session came
                // back.
                CSPreferences.setIsUserResurrected(response.isUserResurrected)
                // With no session in the reply, the refresh branch discards the refreshed user
                // result, Ok or not, and emits the original questionsResult.
                if (response.session == null) {
                    response.sessionId?.let {
                        // The sessionId is written into the store's firstName field, and nothing
                        // is written when it is null.
                        credentialsDataStore.firstName = it
                    }

                    // With validate set, the flow always ends in Err from ssnPermissionError, even
                    // though the response was Ok.
                    if (validate) {
                        enrollmentRepository.ssnPermissionError().let {
                            Single.just(Err(it))
                        }
                    } else {
                        // refresh the user before passing the questions result on
                        getUserUseCase.observeSession()
                            .flatMap { userResult ->
                                Single.just(questionsResult)
                            }
                    }

                } else {
                    // A reply that already carries a session is emitted unchanged, with no refresh
                    // and no stored sessionId.
                    Single.just(questionsResult)
                }
            }

            else -> {
                // Any non-Ok result is rewrapped as Err around its error, and a null error throws.
                Single.just(Err(questionsResult.getErrorOrNull()!!))
            }
        }
    }
}
