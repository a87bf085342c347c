package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.personalizationmodule.CreditUsageSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.profilefactoroffer.ProfileFactorOfferItem
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.Constants
import com.calravex.util.extensions.toDollarFormat
import app.creditcard.GuaranteeBadgeExperiment
import offers.OfferBulletsUseCase
import providers.LocalUserProvider
import providers.StringProvider

internal class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: CreditCardRankingConfig,
    private val sessionIdProvider: GetVriUseCase,
    private val analyticsTracker: OfferBulletsUseCase,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val profileDataRepository: ProfileDataRepository,
    private val creditDomainService: ExperimentsManager,
    private val bureauDataMapper: PremiumStatusProvider
) {

    private suspend fun getPersonalizationModules(
        container: PersonalizationContainer,
        bureau: Constants.Bureau
    ): List<Module>? {
        // The sort type, session id, version and guarantee badge flag are read fresh on every call
        // and passed unchanged to the container request.
        val sortValue = personalizationUseCase.getSortType(false)
        val sessionId = sessionIdProvider.getVriVersion()
        val version = personalizationUseCase.getVersion()
        val guaranteeBadgeEnabled = featureFlags.activateGuaranteeBadge()

        // Any result other than Success yields null rather than an empty list, so callers cannot
        // tell a failed request from one with no modules of the wanted type.
        return when (val result = currentDataRepository.getContainer(
            container, bureau, sortValue, sessionId, version, guaranteeBadgeEnabled
        )) {
            is HTTPRestClient.Result.Success -> result.data.modules.toList()
            else -> null
        }
    }

    /**
     * Gives an offer only for the grades listed per factor. The else branches return from the
     * whole function, so an unlisted grade yields no item rather than one with a missing title or
     * body. Credit usage has an offer only at grade A; inquiries and account mix never have one.
     */
    private fun getFactorOfferItem(grade: Grade, factor: CreditFactor): ProfileFactorOfferItem? {
        // There is no else branch, so each new CreditFactor value must get a case here before this
        // compiles.
        return when (factor) {
            CreditFactor.CREDIT_AGE -> {
                val title = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_credit_age_grade_a_offer_headline
                    Grade.B -> R.string.overview_redesign_credit_factors_credit_age_grade_b_offer_headline
                    Grade.C -> R.string.overview_redesign_credit_factors_credit_age_grade_c_offer_headline
                    Grade.D -> R.string.overview_redesign_credit_factors_credit_age_grade_d_offer_headline
                    Grade.F -> R.string.overview_redesign_credit_factors_credit_age_grade_f_offer_headline
                    else -> return null
                }.let { context.getString(it) }

                // Must cover the same grades as the title above, or a grade with a title would
                // still get no item.
                val body = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_credit_age_grade_a_offer_body
                    Grade.B -> R.string.overview_redesign_credit_factors_credit_age_grade_b_offer_body
                    Grade.C -> R.string.overview_redesign_credit_factors_credit_age_grade_c_offer_body
                    Grade.D -> R.string.overview_redesign_credit_factors_credit_age_grade_d_offer_body
                    Grade.F -> R.string.overview_redesign_credit_factors_credit_age_grade_f_offer_body
                    else -> return null
                }.let { context.getString(it) }

                ProfileFactorOfferItem(title, body)
            }

            CreditFactor.CREDIT_USAGE -> {
                when (grade) {
                    Grade.A ->
                        ProfileFactorOfferItem(
                            context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_offer_headline),
                            context.getString(R.string.overview_redesign_credit_factors_credit_usage_grade_a_offer_body)
                        )

                    else -> null
                }
            }

            CreditFactor.PAYMENT_HISTORY -> {
                val title = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_payment_history_grade_a_offer_headline
                    Grade.B -> R.string.overview_redesign_credit_factors_payment_history_grade_b_offer_headline
                    Grade.C -> R.string.overview_redesign_credit_factors_payment_history_grade_c_offer_headline
                    Grade.D -> R.string.overview_redesign_credit_factors_payment_history_grade_d_offer_headline
                    Grade.F -> R.string.overview_redesign_credit_factors_payment_history_grade_f_offer_headline
                    else -> return null
                }.let { context.getString(it) }

                val body = when (grade) {
                    Grade.A -> R.string.overview_redesign_credit_factors_payment_history_grade_a_offer_body
                    Grade.B -> R.string.overview_redesign_credit_factors_payment_history_grade_b_offer_body
                    Grade.C -> R.string.overview_redesign_credit_factors_payment_history_grade_c_offer_body
                    Grade.D -> R.string.overview_redesign_credit_factors_payment_history_grade_d_offer_body
                    Grade.F -> R.string.overview_redesign_credit_factors_payment_history_grade_f_offer_body
                    else -> return null
                }.let { context.getString(it) }

                ProfileFactorOfferItem(title, body)
            }

            CreditFactor.CREDIT_INQUIRIES -> null

            CreditFactor.ACCOUNT_MIX -> null

        }
    }

    private suspend fun getFactorTipItem(
        grade: Grade,
        factor: CreditFactor,
        bureau: Constants.Bureau
    ): ProfileTipsItem? {
        // Inquiries and account mix tips do not depend on the bureau.
        return when (factor) {
            CreditFactor.CREDIT_AGE -> getCreditAgeTip(grade, bureau)
            CreditFactor.CREDIT_USAGE -> getCreditUsageTip(grade, bureau)
            CreditFactor.CREDIT_INQUIRIES -> getCreditInquiriesTip(grade)
            CreditFactor.PAYMENT_HISTORY -> getPaymentHistoryTip(grade, bureau)
            CreditFactor.ACCOUNT_MIX -> getAccountMixTip(grade)
        }
    }

    /**
     * Returns the formatted dollar amount for the profile tip, or the zero string when no limit is
     * known.
     */
    private suspend fun getTotalLimitCreditForProfileTip(bureau: Constants.Bureau, utilization: Int): String {
        val usage = getPersonalizationModules(PersonalizationContainer.CREDIT_USAGE, bureau)
            ?.filterIsInstance<CreditUsageSummaryModule>()
            ?.firstOrNull()

        // Without a credit usage summary the tip shows a plain zero amount
        val totalCreditLimit = usage?.additionalData?.creditUsageSummary?.totalCreditLimit
            ?: return context.getString(R.string.dollar_zero)

        return (if (totalCreditLimit > 0)
            (totalCreditLimit / 100.0 * utilization).toInt()
        else 0).toDollarFormat()
            ?: context.getString(R.string.dollar_zero)
    }

    private suspend fun has3BData(): Boolean {
        val all = getAllBureauScoreDials()

        // An Experian refresh date means data from more than one bureau is available
        val allHasNextRefresh = all?.additionalData?.nextRefreshDate?.experian != null

        // A missing user or plan info counts as false for the premium plan check.
        return allHasNextRefresh ||
                (dataStore.getCurrentUser()?.premiumPlanInfo?.isPLus1B ?: false)
    }

    /**
     * A missing user, missing plan info or null trial flag all count as not in a free trial.
     */
    private suspend fun isFreeTrial(): Boolean =
        dataStore
            .getCurrentUser()
            ?.premiumPlanInfo
            ?.freeTrialPeriod == true

    /**
     * Unlike its neighbours this is not suspending; a missing user or plan counts as unpaid.
     */
    private fun hasPlus3BPaid(): Boolean =
        dataStore
            .getCurrentUser()
            ?.premiumPlanInfo
            ?.isPlus3BPaid == true

    /**
     * Any status other than PREMIUM counts as not premium.
     */
    private suspend fun isPremiumUser(): Boolean =
        bureauDataMapper.getPremiumStatus() == UserPremiumStatus.PREMIUM

}
