/*
 * Takes a session, a question id, an answer id and a flag, and emits once through a Single either
 * a QuestionsResponse or a DomainError.
 */
package com.calravex.newarch.domain.usecase

import app.result.Result2
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import io.reactivex.Single

interface SubmitApplicationUseCase {
    fun submitApplication(
        session: String,
        questionId: String,
        answerID: String,
        applyPermalinkFlag: Boolean
    ): Single<Result2<QuestionsResponse, DomainError>>
}
