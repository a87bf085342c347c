/*
 * Wraps a list of QuestionnaireResponseItem values for a questionnaire update.
 */
package com.calravex.sdk.model

data class UpdateQuestionnaireRequest(val items: List<QuestionnaireResponse.QuestionnaireResponseItem>)
