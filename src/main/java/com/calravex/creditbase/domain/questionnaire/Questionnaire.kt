/*
 * Models a questionnaire as an id, a segment flag and its questions, each either multiple-choice
 * or goals. The sealed base keeps the shared fields private, and each subclass redeclares them
 * publicly, so callers read them after matching the subtype. Answers sit in mutable fields, a
 * choice's selected flag and a goal's rank, which can change after construction.
 */
package com.calravex.creditbase.domain.questionnaire

data class Questionnaire(
    val id: Int,
    val questions: List<Question>,
    val newQuestionnaireSegment: Boolean,
) {

    /**
     * Because the class is sealed, every Question is one of the two nested subclasses, so a when
     * over them can be exhaustive.
     */
    sealed class Question(
        private val id: Int,
        private val title: String,
        private val subtitle: String,
        private val position: Int,
        private val choiceSelectLimit: Int?
    ) {
        data class MultipleChoice(
            val id: Int,
            val title: String,
            val subtitle: String,
            val position: Int,
            val choiceSelectLimit: Int?,
            val choices: List<Choice>
        ) : Question(id, title, subtitle, position, choiceSelectLimit) {

            data class Choice(
                val id: Int,
                val text: String,
                val position: Int,
                var selected: Boolean?
            )
        }

        data class Goals(
            val id: Int,
            val title: String,
            val subtitle: String,
            val position: Int,
            val choiceSelectLimit: Int?,
            val goals: List<Goal>
        ) : Question(id, title, subtitle, position, choiceSelectLimit) {

            data class Goal(
                val id: Int,
                val text: String,
                var rank: Int?,
                val choiceIcon: Icon,
                val position: Int
            ) {

                enum class Icon {
                    GRADUATION_CAP, STAR, CREDIT_CARD, DOLLAR,
                    CAR, DOWNLOAD, HOME, MONEY_SACK, SHEET,
                    SHIELD, SPACESHIP, FIRST_AID, FINANCE_BUILDING
                }
            }
        }
    }
}
