/*
 * Data classes that a questionnaire is parsed into: the response holds questions, and each
 * question has its choices, its answers and a type enum read from JSON through Gson names.
 * QuestionnaireResponseItem holds one chosen choice for a question, with an optional rank.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(
    val id: Int,
    val questions: List<QuestionnaireQuestion>?
) {

    enum class Type {
        @SerializedName("GOAL")
        GOAL,

        @SerializedName("MULTIPLE")
        MULTIPLE,

        /**
         * The JSON value OPEN maps to TEXT_INPUT, so this constant's name differs from its
         * serialized name.
         */
        @SerializedName("OPEN")
        TEXT_INPUT
    }

    data class QuestionnaireQuestion(
        val id: Int,
        val title: String?,
        val subTitle: String?,
        val type: Type,
        val position: Int,
        val choiceSelectLimit: Int,
        val questionParentId: Int?,
        val choices: List<QuestionnaireChoice>?,
        val answers: List<QuestionnaireAnswers>?
    )

    data class QuestionnaireChoice(
        val id: Int,
        val label: String?,
        val icon: String?,
        val position: Int
    )

    data class QuestionnaireAnswers(
        val choiceId: Int,
        val rank: Int?,
        val answer: String?
    )

    data class QuestionnaireResponseItem(
        val questionId: Int,
        val choiceId: Int,
        val rank: Int? = null,
        val choicePosition: Int
    )
}
