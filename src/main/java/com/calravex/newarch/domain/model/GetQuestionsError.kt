/*
 * Enumerates error kinds; its sole member DEFAULT names no specific cause.
 */
package com.calravex.newarch.domain.model

enum class GetQuestionsError {
    DEFAULT
}
