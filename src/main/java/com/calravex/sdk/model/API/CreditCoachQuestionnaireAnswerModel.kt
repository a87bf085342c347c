/*
 * Holds one answer as a pair of question and answer IDs, with optional free text.
 */
package com.calravex.sdk.model.API

data class CreditCoachQuestionnaireAnswerModel(
    val questionID: Int,
    val answerID: Int,
    val answerText:String? = "")
