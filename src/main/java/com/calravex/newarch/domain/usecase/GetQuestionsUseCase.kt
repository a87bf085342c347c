package com.calravex.newarch.domain.usecase

import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.QuestionsResponse
import io.reactivex.Single
import result.Result2

/**
 * Fetches the identity questions of a signup session.
 */
interface GetQuestionsUseCase {
    fun getQuestions(sessionId: String?, source: String?): Single<Result2<QuestionsResponse, DomainError>>
}
