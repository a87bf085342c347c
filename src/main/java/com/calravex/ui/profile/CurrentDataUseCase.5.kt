package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.Constants
import app.creditcard.GuaranteeBadgeExperiment
import providers.LocalUserProvider
import providers.StringProvider

class CurrentDataUseCase(private val context: StringProvider,
                         private val restClient: HTTPRestClient,
                         private val clientConfigurationManager: ClientConfigurationManager,
                         private val dataStore: LocalUserProvider,
                         private val currentDataRepository: CurrentDataRepository,
                         private val alertRepository: AlertRepository,
                         private val editIncomeRepository: EditIncomeRepository,
                         private val featureFlags: GuaranteeBadgeExperiment,
                         private val creditDomainService: ExperimentsManager
) {

    /**
     * The result always starts with the heading, so it is never empty even when every
     * question/answer pair is blank.
     */
    private fun buildFaqItems(): MutableList<Any> {
        // Typed as Any because heading items and collapsible items share the same list.
        val items = mutableListOf<Any>()
        items.add(Heading5Item(context.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)))

        val questions = listOf(
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question1),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question2),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question3),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question4),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question5),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question6),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question7),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_question8),
        )

        // Answers are matched to questions by position, so both lists must keep the same order and
        // at least as many answers as questions, or answers[index] throws.
        val answers = listOf(
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer1),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer2),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer3),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer4),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer5),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer6),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer7),
            context.getString(R.string.overview_redesign_credit_factors_credit_usage_faqs_answer8),
        )

        // Only pairs where both the question and the answer have text are shown
        questions.forEachIndexed { index, question ->
            if (question.isNotBlank() && answers[index].isNotBlank()) {
                // A blank answer drops its question too, and later pairs keep their order without
                // renumbering.
                items.add(CollapsibleTextItem(question, answers[index]))
            }
        }
        return items
    }

    // The tip body is formatted with a credit amount for grades A and B (10) and C, D and F (30)
    private suspend fun getCreditUsageTips(grade: Grade, bureau: Constants.Bureau): ProfileTipsItem {
        // This when is used as a value, so it must cover every Grade; adding a Grade fails to
        // compile until a branch is added here.
        val tip = when(grade) {
            Grade.A -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_tip_headline),
                    body = context.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_tip_body, getTotalLimitCredit(bureau,10))
                )
            }
            // A and B pass 10, the same argument, while C, D and F pass 30; changing one grade's
            // threshold means editing only its own branch.
            Grade.B -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_b_tip_headline),
                    body = context.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_b_tip_body, getTotalLimitCredit(bureau,10))
                )
            }
            Grade.C -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_c_tip_headline),
                    body = context.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_c_tip_body, getTotalLimitCredit(bureau,30))
                )
            }
            Grade.D -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_d_tip_headline),
                    body = context.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_d_tip_body, getTotalLimitCredit(bureau,30))
                )
            }
            Grade.F -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_f_tip_headline),
                    body = context.getFormattedString(R.string.overview_redesign_credit_factors_credit_usage_grade_f_tip_body, getTotalLimitCredit(bureau,30))
                )
            }
            // NA uses an unformatted body and is the only branch that never calls
            // getTotalLimitCredit, so the bureau is not used for it.
            Grade.NA -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_z_tip_headline),
                    body = context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_z_tip_body)
                )
            }
        }
        return tip
    }
}
