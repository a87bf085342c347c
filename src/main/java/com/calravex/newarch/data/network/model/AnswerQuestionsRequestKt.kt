/*
 * Turns an AnswerQuestionsError into a DomainError through AccountStore factory methods; JvmName
 * fixes the Java-facing class name.
 */
@file:JvmName("AnswerQuestionsRequestKt")

package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainError

import repository.AccountStore

fun AnswerQuestionsError.toAnswerQuestionsError(repository: AccountStore): DomainError =
    when {
        // Checked first, so it wins when both checks hold.
        isQuestionReasking() -> {
            repository.answerQuestionsNeedsReaskingError()
        }

        isUserLocked() -> {
            // orEmpty passes an empty string for a null message, while unknownError receives
            // message as is.
            repository.accountLockedError(message.orEmpty())
        }

        else -> {
            repository.unknownError(message)
        }
    }
