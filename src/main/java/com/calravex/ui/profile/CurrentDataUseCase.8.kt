package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistorySummaryModule
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.Constants
import o5.LocalUserProvider
import o5.StringProvider
import app.creditcard.GuaranteeBadgeExperiment

/**
 * Builds profile data for display; the `context` parameter is a StringProvider that supplies every
 * string resource these tips show.
 */
class CurrentDataUseCase constructor(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val sessionIdProvider: GetVriUseCase,
    private val featureFlags: GuaranteeBadgeExperiment,
) {
    /**
     * Returns the payment-history tip for a grade. It suspends only for Grade.C, which loads
     * personalization modules for the given bureau; other grades ignore `bureau`.
     */
    private suspend fun getPaymentHistoryTips(grade: Grade, bureau: Constants.Bureau): ProfileTipsItem {
        // This `when` is used as a value and has no else branch, so adding a Grade member requires
        // a new branch here before it compiles.
        return when (grade) {
            Grade.A -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_a_tip_headline),
                    body = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_a_tip_body)
                )
            }
            Grade.B -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_b_tip_headline),
                    body = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_b_tip_body)
                )
            }
            // Only the first PaymentHistorySummaryModule is read. If the modules are null, none
            // match, or any field on the path is null, the count shown is 0.
            Grade.C -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_c_tip_headline),
                    body = context.getString(
                        R.string.overview_redesign_credit_factors_payment_history_grade_c_tip_body,
                        getPersonalizationModules(PersonalizationContainer.PAYMENT_HISTORY, bureau)
                            ?.filterIsInstance<PaymentHistorySummaryModule>()
                            ?.firstOrNull()
                            ?.additionalData
                            ?.paymentHistorySummary
                            ?.totalNegativeMarkAccountCount
                            ?: 0
                    )
                )
            }
            Grade.D -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_d_tip_headline),
                    body = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_d_tip_body)
                )
            }
            Grade.F -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_f_tip_headline),
                    body = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_f_tip_body)
                )
            }
            // NA is mapped to the grade_z strings.
            Grade.NA -> {
                ProfileTipsItem(
                    headline = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_z_tip_headline),
                    body = context.getString(R.string.overview_redesign_credit_factors_payment_history_grade_z_tip_body)
                )
            }
        }
    }

}
