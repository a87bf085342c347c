package com.calravex.ui.profile

import app.creditcard.GuaranteeBadgeExperiment
import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.domain.alerts.AlertsRepository
import com.calravex.sdk.model.API.personalizationmodule.AccountMixSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.CreditAgeSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.FeaturedAdModule
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.CreditMonitoringAlert
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.Constants
import com.calravex.util.getOrNull
import providers.LocalUserProvider
import providers.StringProvider

class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val alertsUseCase: AlertsRepository,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val creditDomainService: ExperimentsManager,
) {

    /**
     * The heading is always added, so the list is never empty even when every FAQ pair below is
     * blank.
     */
    private fun buildCreditAgeFaqs(): List<Any> {
        return mutableListOf<Any>().apply {
            add(
                Heading5Item(
                    context.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)
                )
            )
            val faqQuestions = listOf(
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question1),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question2),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question3),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question4),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question5),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_question6)
            )
            val faqAnswers = listOf(
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer1),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer2),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer3),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer4),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer5),
                context.getString(R.string.overview_redesign_credit_factors_credit_age_faqs_answer6)
            )
            // Questions and answers are paired by index, so both lists must keep the same length
            // and order. A pair is dropped when either string is blank, which lets a locale leave
            // out a single FAQ.
            faqQuestions.forEachIndexed { index, question ->
                if (question.isNotBlank() && faqAnswers[index].isNotBlank()) {
                    add(CollapsibleTextItem(question, faqAnswers[index]))
                }
            }
        }
    }

    private suspend fun getCreditAgeTips(grade: Grade, bureau: Constants.Bureau): ProfileTipsItem {
        val creditFactorsModules = getPersonalizationModules(PersonalizationContainer.CREDIT_AGE, bureau)

        val creditAgeSummaryModule = creditFactorsModules?.firstOrNull { it is CreditAgeSummaryModule }
                as? CreditAgeSummaryModule

        // Any missing link in this chain yields an empty creditor name, so the tip text is still
        // formatted rather than skipped.
        val oldestAccount = creditAgeSummaryModule
            ?.additionalData
            ?.creditAgeSummary
            ?.oldestTradeline
            ?.creditor
            .orEmpty()

        // This is exhaustive over Grade, so a new grade will not compile until it gets its own
        // tip.
        return when (grade) {
            Grade.A -> ProfileTipsItem(
                headline = context.getString(R.string.overview_redesign_credit_factors_credit_age_grade_a_tip_headline),
                description = context.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_a_tip_body,
                    oldestAccount
                )
            )

            Grade.B -> ProfileTipsItem(
                headline = context.getString(R.string.overview_redesign_credit_factors_credit_age_grade_b_tip_headline),
                description = context.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_b_tip_body,
                    oldestAccount
                )
            )

            Grade.C -> ProfileTipsItem(
                headline = context.getString(R.string.overview_redesign_credit_factors_credit_age_grade_c_tip_headline),
                description = context.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_c_tip_body,
                    oldestAccount
                )
            )

            Grade.D -> ProfileTipsItem(
                headline = context.getString(R.string.overview_redesign_credit_factors_credit_age_grade_d_tip_headline),
                description = context.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_d_tip_body,
                    oldestAccount
                )
            )

            Grade.F -> ProfileTipsItem(
                headline = context.getString(R.string.overview_redesign_credit_factors_credit_age_grade_f_tip_headline),
                description = context.getFormattedString(
                    R.string.overview_redesign_credit_factors_credit_age_grade_f_tip_body,
                    oldestAccount
                )
            )

            // With no credit age grade, the creditor is read from the payment history container
            // instead, which costs a second module fetch.
            Grade.NA -> {
                val headline = context.getString(R.string.overview_redesign_credit_factors_credit_age_grade_z_tip_headline)
                // Without a credit age grade, the oldest account comes from the payment history container
                val paymentHistoryLineItems = getPersonalizationModules(PersonalizationContainer.PAYMENT_HISTORY, bureau)
                val ca = paymentHistoryLineItems
                    ?.firstOrNull { it is PotentialAllBureauScoresCreditFactorsModule }
                        as? PotentialAllBureauScoresCreditFactorsModule
                // A missing module or field gives an empty name, as in the graded branches.
                val oldestCreditLine = ca?.additionalData?.creditAge?.creditAgeSummary?.oldestTradeLine?.creditor ?: ""
                ProfileTipsItem(
                    headline,
                    context.getFormattedString(
                        R.string.overview_redesign_credit_factors_credit_age_grade_z_tip_body,
                        oldestCreditLine
                    )
                )
            }
        }
    }


    /**
     * A failed fetch is turned into null rather than propagated.
     */
    suspend fun getCreditMonitoringAlert(alert: CreditMonitoringAlert) =
        alertsUseCase.fetchAlerts(alert.id).getOrNull()

    fun getDefaultBureau(): Constants.Bureau {
        return Constants.Bureau.TRANS_UNION
    }

    suspend fun getFeaturedAdModule(bureau: Constants.Bureau?): FeaturedAdModule? {
        // A null bureau falls back to TransUnion, the same default getDefaultBureau returns
        // everywhere.
        val accountMixBureau = bureau ?: getDefaultBureau()

        val accountMixLineItems = getPersonalizationModules(
            container = PersonalizationContainer.ACCOUNT_MIX,
            bureau = accountMixBureau
        )

        // Only the first FeaturedAdModule is used. The result is null when the fetch returns
        // nothing or the container has no such module.
        return accountMixLineItems?.firstOrNull { it is FeaturedAdModule } as? FeaturedAdModule
    }

    /**
     * One header followed by three factor rows.
     */
    fun getPotentialPlaceholders(): List<Any> {
        return listOf(
            PotentialHeaderPlaceholderItem(),
            PotentialFactorPlaceholderItem(),
            PotentialFactorPlaceholderItem(),
            PotentialFactorPlaceholderItem()
        )
    }

    /**
     * A null factor returns null without fetching anything.
     */
    suspend fun getFactorItems(bureau: Constants.Bureau, factor: CreditFactor?): List<Any>? {
        return when (factor) {
            CreditFactor.PAYMENT_HISTORY -> fetchBureauData(bureau)
            CreditFactor.CREDIT_AGE -> getBureauScore(bureau)
            CreditFactor.ACCOUNT_MIX -> getBureauScoreDials(bureau)
            CreditFactor.CREDIT_USAGE -> getBureauDetails(bureau)
            CreditFactor.CREDIT_INQUIRIES -> getBureauAlerts(bureau)
            null -> null
        }
    }

    suspend fun hasOpenRentalAccounts(bureau: Constants.Bureau): Boolean {
        val lineItems = getPersonalizationModules(
            container = PersonalizationContainer.ACCOUNT_MIX,
            bureau = bureau
        )

        val accountMixModule = lineItems?.firstOrNull { it is AccountMixSummaryModule }
                as? AccountMixSummaryModule

        val homeLoanAccount = accountMixModule
            ?.additionalData?.accountMixSummary?.totalOpenHomeLoanAccounts

        // Elvis binds tighter than `>`, so this reads as `(count ?: 0) > 0`. A missing module,
        // summary or count therefore gives false.
        return homeLoanAccount?.toInt() ?: 0 > 0
    }

}
