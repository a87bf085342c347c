package com.calravex.newarch.domain.usecase

/**
 * The use case that sends a session's identity answers, under the name its callers use.
 */
typealias AnswerQuestionsUseCase = BatchSaveUseCase
