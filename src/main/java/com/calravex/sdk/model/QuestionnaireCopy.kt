/*
 * Optional intro title, description and button strings; every field defaults to null.
 */
package com.calravex.sdk.model

data class QuestionnaireCopy(
        val introTitle: String? = null,
        val introDescirption: String? = null,
        val introButton: String? = null
)
