/*
 * State for a questionnaire choice: selection is nullable, and enabled defaults to true.
 */
package com.calravex.ui.items.questionnairechoice

data class QuestionnaireChoiceItem(
    val id: Int,
    val text: String,
    var isSelected: Boolean?,
    var isEnabled: Boolean = true
)
