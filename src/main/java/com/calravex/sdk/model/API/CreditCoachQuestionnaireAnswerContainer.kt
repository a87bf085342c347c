/*
 * Groups questionnaire answers with a flag saying whether the questionnaire is complete.
 */
package com.calravex.sdk.model.API

data class CreditCoachQuestionnaireAnswerContainer(val isComplete:Boolean,
                                                   val answers: List<CreditCoachQuestionnaireAnswerModel>)
