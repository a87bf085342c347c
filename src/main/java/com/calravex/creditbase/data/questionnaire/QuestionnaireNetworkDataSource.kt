/*
 * Fetches the questionnaire from the remote client, converts it into the domain model, and sends
 * the user's answers back. A fetch goes through safeCall and toKtResult, and then mapCatching
 * converts the response. MULTIPLE questions become multiple-choice questions, GOAL questions
 * become goals, and TEXT_INPUT questions are dropped. Each choice's state comes from the
 * response's answers list: a matching answer marks a choice selected or gives a goal its rank.
 * Saving reverses this by turning selected choices and ranked goals into answer items. Both calls
 * pass the api version plus the ssn and email2 values read from UserPreferences at call time.
 */
package com.calravex.creditbase.data.questionnaire

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.domain.questionnaire.Questionnaire
import com.calravex.sdk.model.QuestionnaireResponse
import com.calravex.sdk.model.UpdateQuestionnaireRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.Constants
import com.calravex.util.toKtResult
import providers.LocalUserProvider
import javax.inject.Inject

/**
 * Network data source for questionnaire data.
 */
class QuestionnaireNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
    private val localUserProvider: LocalUserProvider
) : QuestionnaireDataSource {

    /**
     * mapCatching turns any exception thrown while converting, including the CalraVexException for
     * a null result, into a failure Result instead of letting it escape.
     */
    override suspend fun fetchQuestionnaire(): Result<Questionnaire> {
        return restClient.safeCall {
            restClient.getCalraVexClient().getQuestionnaire(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2
            )
        }.toKtResult()
            .mapCatching { questionnaireResponse ->
                questionnaireResponse.toQuestionnaire() ?: throw CalraVexException(
                    message = "Empty questionnaire value from network"
                )
            }
    }

    /**
     * Builds a multiple choice question from the network values. A choice is selected when the server
     * returned an answer for it.*/
    private fun QuestionnaireResponse.QuestionnaireQuestion.buildChoiceQuestion(): Questionnaire.Question.MultipleChoice {
        val items = mutableListOf<Questionnaire.Question.MultipleChoice.Choice>()
        // A null choices list produces a question with no choices rather than an error.
        choices?.forEach { choice ->
            val answer = findAnswer(choice.id)
            // Only whether findAnswer matched decides selected; a rank on that answer is ignored
            // for this question type.
            items += Questionnaire.Question.MultipleChoice.Choice(
                id = choice.id,
                text = choice.label.orEmpty(),
                position = choice.position,
                selected = answer != null
            )
        }

        // Choices are ordered by position, so a response listing positions 3, 1, 2 yields choices
        // in the order 1, 2, 3.
        return Questionnaire.Question.MultipleChoice(
            id = id,
            title = title.orEmpty(),
            subtitle = subTitle.orEmpty(),
            position = position,
            choiceSelectLimit = choiceSelectLimit,
            choices = items.sortedBy { it.position }
        )
    }

    /**
     * Same as multiple choice but in this case, goals have a ranking property. This value is taken from the
     * matching answer, if there is one.*/
    private fun QuestionnaireResponse.QuestionnaireQuestion.buildGoals(): Questionnaire.Question.Goals {
        val items = mutableListOf<Questionnaire.Question.Goals.Goal>()
        // Every choice becomes a goal even without an answer; its rank is then null, and
        // toUpdateRequest leaves such goals out.
        choices?.forEach { choice ->
            val answer = findAnswer(choice.id)
            items += Questionnaire.Question.Goals.Goal(
                id = choice.id,
                text = choice.label.orEmpty(),
                rank = answer?.rank,
                choiceIcon = when (choice.icon) {
                    "questionnaire-shield-icon" -> Questionnaire.Question.Goals.Goal.Icon.SHIELD
                    "questionnaire-home-icon" -> Questionnaire.Question.Goals.Goal.Icon.HOME
                    "questionnaire-money-sack-icon" -> Questionnaire.Question.Goals.Goal.Icon.MONEY_SACK
                    "questionnaire-spaceship-icon" -> Questionnaire.Question.Goals.Goal.Icon.SPACESHIP
                    "questionnaire-sheet-icon" -> Questionnaire.Question.Goals.Goal.Icon.SHEET
                    "questionnaire-car-icon" -> Questionnaire.Question.Goals.Goal.Icon.CAR
                    "questionnaire-finance-building-icon" -> Questionnaire.Question.Goals.Goal.Icon.FINANCE_BUILDING
                    "questionnaire-dollar-icon" -> Questionnaire.Question.Goals.Goal.Icon.DOLLAR
                    "questionnaire-credit-card-icon" -> Questionnaire.Question.Goals.Goal.Icon.CREDIT_CARD
                    "questionnaire-mortarboard-icon" -> Questionnaire.Question.Goals.Goal.Icon.GRADUATION_CAP
                    "questionnaire-first-aid-icon" -> Questionnaire.Question.Goals.Goal.Icon.FIRST_AID
                    "questionnaire-down-arrow-icon" -> Questionnaire.Question.Goals.Goal.Icon.DOWNLOAD
                    // Missing or unknown icons fall back to STAR.
                    else -> Questionnaire.Question.Goals.Goal.Icon.STAR
                },
                position = choice.position,
            )
        }

        // Goals are sorted by position in the same way as multiple-choice items.
        return Questionnaire.Question.Goals(
            id = id,
            title = title.orEmpty(),
            subtitle = subTitle.orEmpty(),
            position = position,
            choiceSelectLimit = choiceSelectLimit,
            goals = items.sortedBy { it.position }
        )
    }

    /** Find if a choice is a preassigned answer. The answer's choice id will match the choice id. */
    private fun QuestionnaireResponse.QuestionnaireQuestion.findAnswer(choiceId: Int) =
        answers?.find { it.choiceId == choiceId }

    /** Maps the network response to a questionnaire; it is marked as new when the user's segment is listed. */
    private fun QuestionnaireResponse.toQuestionnaire(): Questionnaire? {
        // Inside run the receiver is the response, so the labelled this is needed to reach
        // localUserProvider. With no current user the lookup uses -1, so the flag is true only if
        // -1 is itself in NEW_QUESTIONNAIRE_SEGMENTS.
        return this.run {
            Questionnaire(
                id = id,
                questions = questions?.mapQuestions().orEmpty(),
                newQuestionnaireSegment = Constants.NEW_QUESTIONNAIRE_SEGMENTS.contains(
                    this@QuestionnaireNetworkDataSource.localUserProvider.currentUser?.userSegmentationNumber
                        ?: -1
                )
            )
        }
    }

    private fun List<QuestionnaireResponse.QuestionnaireQuestion>.mapQuestions(): List<Questionnaire.Question> {
        val items = mutableListOf<Questionnaire.Question>()

        // Questions keep the order the server sent; unlike choices, they are not sorted by
        // position.
        forEach { question ->
            when (question.type) {
                QuestionnaireResponse.Type.MULTIPLE -> items += question.buildChoiceQuestion()
                QuestionnaireResponse.Type.GOAL -> items += question.buildGoals()
                // These questions add no entry, so the result can be shorter than the response
                // list. They also never reach toUpdateRequest.
                QuestionnaireResponse.Type.TEXT_INPUT -> {
                    // Text input questions are skipped.
                }
            }
        }

        return items
    }

    /**
     * Flattens all questions into one list of answer items, each tagged with its question id, in
     * question order and then in each question's choice order.
     */
    private fun Questionnaire.toUpdateRequest(): UpdateQuestionnaireRequest {
        val questionnaireAnswers = mutableListOf<QuestionnaireResponse.QuestionnaireResponseItem>()

        this.questions.forEach { question ->
            when (question) {
                is Questionnaire.Question.Goals -> {
                    // Only goals with a non-null rank are sent, each carrying that rank; goals
                    // ranked 1, null, 2 yield two items.
                    questionnaireAnswers += question.goals.filter { it.rank != null }.map { goal ->
                        QuestionnaireResponse.QuestionnaireResponseItem(
                            questionId = question.id,
                            choiceId = goal.id,
                            rank = goal.rank,
                            choicePosition = goal.position
                        )
                    }
                }
                is Questionnaire.Question.MultipleChoice -> {
                    // The explicit == true check treats a null selected as not chosen; these items
                    // pass no rank.
                    questionnaireAnswers += question.choices.filter { it.selected == true }.map { choice ->
                        QuestionnaireResponse.QuestionnaireResponseItem(
                            questionId = question.id,
                            choiceId = choice.id,
                            choicePosition = choice.position
                        )
                    }
                }
            }
        }

        return UpdateQuestionnaireRequest(
            items = questionnaireAnswers
        )
    }

    override suspend fun saveQuestionnaire(questionnaire: Questionnaire): Result<Unit> {
        // The questionnaire id is sent as a string alongside the request built from the current
        // answers.
        return restClient.safeCall {
            restClient.getCalraVexClient().updateQuestionnaire(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                questionnaire.id.toString(),
                questionnaire.toUpdateRequest()
            )
        }.toKtResult().map { }
    }
}
