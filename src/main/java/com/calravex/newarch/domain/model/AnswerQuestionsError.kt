/*
 * Enumerates three failure outcomes for answering questions, as plain constants.
 */
package com.calravex.newarch.domain.model

enum class AnswerQuestionsError {
	NEEDS_REASKING, FORBIDDEN_USER, ACCOUNT_LOCKED
}
