package com.calravex.ui.profile

import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent.ModuleProperties
import com.calravex.analytics.OfferTrackingEvent.OfferProperties
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.sdk.model.API.personalizationmodule.AccountMixSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesLoansModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.model.CreditRepair
import com.calravex.sdk.model.LexingtonLawCopy
import com.calravex.sdk.model.Offer
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.AccountMixGradeItem
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.paymenthistory.toPaymentHistoryCardItem
import com.calravex.ui.items.tips.profile.ProfileTipsItem
import com.calravex.util.CSPreferences
import com.calravex.util.Constants
import com.calravex.util.extensions.canPurchasePelriRo3BReport
import com.calravex.util.extensions.isPremiumAccount
import providers.LocalUserProvider
import providers.StringProvider
import app.creditcard.GuaranteeBadgeExperiment
import app.dorvirel.LexingtonLawOfferBulletsUseCase

/**
 * Builds profile list items (payment history cards, offers, account mix grade, tips and FAQs) from
 * personalization modules and the current user.
 */
class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val analyticsTracker: LexingtonLawOfferBulletsUseCase,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val creditDomainService: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val bureauDataMapper: PremiumStatusProvider,
) {

    private suspend fun toViewModels(
        module: TradeLinesLoansModule,
        bureau: Constants.Bureau,
        screenName: String,
        isDefaultBureau: Boolean,
    ): List<Any?> {
        // A null module payload or null trade lines yields an empty list, and neither lookup runs.
        val allTradeLines = module.additionalData?.tradeLines.orEmpty()
        return allTradeLines.map { tradeLine ->
            // Both lookups run once per trade line
            val isPriceIncreaseModal = isPriceIncreaseModal()
            val allBureauScoreDials = getAllBureauScoreDials()
            tradeLine.toPaymentHistoryCardItem(
                bureau,
                isPriceIncreaseModal,
                isDefaultBureau,
                screenName = screenName,
                dorbeRaRefreshDate = allBureauScoreDials?.additionalData?.dorbeRaRefreshDate?.get(
                    bureau,
                ),
            )
        }
    }

    private fun OffersModule.toOfferItems(): List<Any> {
        // The index counts every offer, including those mapped to null and dropped. A card after a
        // skipped offer therefore keeps its original position.
        return this.offers.mapIndexedNotNull { index, offer: Offer ->
            when (offer) {
                is CreditCard -> {
                    // Cards are tracked under the "Credit Cards" module, with the module order and
                    // the offer's index in the list.
                    createCreditCardDataItem(
                        offer,
                        this,
                        "Credit Cards",
                        this.moduleOrder,
                        index
                    )
                }
                is CreditRepair -> {
                    // Only the "lexington_law" product becomes an item. Any other CreditRepair
                    // offer is dropped from the list.
                    if (offer.productKey == "lexington_law") {
                        // The slot is always 1 and the position is the module order, whatever the
                        // offer's index.
                        LexingtonLawItem(
                            offer,
                            analyticsTracker.getBullets(),
                            location = LexingtonLawCopy.LOCATION_PAYMENT_HISTORY,
                            moduleProperties = ModuleProperties(
                                "Credit Repair",
                                this.moduleOrder,
                                actionProperty = "Action Credit Repair DorviRel",
                            ),
                            offerProperties = listOf(
                                OfferProperties(
                                    slot = 1,
                                    position = this.moduleOrder,
                                    adProperty = "Action Credit Repair DorviRel",
                                    templateId = offer.partnerCode,
                                    componentClickId = "Credit Repair",
                                    positionDescription = "Credit Repair",
                                ),
                            ),
                        )
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Decides whether the given bureau's report can be shown, based on report freshness, purchase
     * eligibility, premium status and free trial.
     */
    private fun canAccessBureau(bureau: Constants.Bureau): Boolean {
        val user = dataStore.currentUser
        // && binds tighter than ||, so access is granted when the last report is fresh and an à la
        // carte 3B report can be bought, or when the account is not premium, or during a free
        // trial. A premium user with a fresh report who cannot buy one, and who is not in a trial,
        // gets false.
        return (isLastReportFresh(bureau) && canPurchasePelriRo3BReport(user) || !user.isPremiumAccount) || (user?.premiumPlanInfo?.freeTrialPeriod == true)
    }

    private fun AccountMixSummaryModule.AccountMixSummary.toAccountMixGradeItem(): AccountMixGradeItem {
        // The flavor is fixed at "csProd", which lowercases to "csprod". That makes isPhoenix
        // false and isProd true, so showReasonabilityIndicator (!false || !true) is always true
        // here.
        val flavor = "csProd".lowercase()
        val isPhoenix = flavor.contains("phoenix".lowercase())
        val isProd = flavor.contains("PROD".lowercase())
        val currentUser = dataStore.currentUser
        val selectedEnvironment = CSPreferences.getSelectedEnvironment()

        // The test-account badge appears only for a user flagged as a test account while the
        // selected environment is exactly "PROD".
        val isTestAccount = currentUser?.testAccount == true && selectedEnvironment == "PROD"
        return AccountMixGradeItem(
            debtToIncomeRatio = this.debtToIncomeRatio?.toInt(),
            totalDebt = this.totalDebt?.toInt() ?: 0,
            totalMonthlyPayments = this.totalMonthlyPayments?.toInt() ?:0,
            showTestAccountIndicator = isTestAccount,
            showReasonabilityIndicator = !isPhoenix || !isProd
            )
    }

    private fun getAccountMixFaqItems(): List<Any> {
        fun getFaqItems(): List<Any> {

            // Questions and answers are paired by index, so both lists must stay the same length,
            // or answers[index] will throw.
            val questions = listOf(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question1),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question2),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question3),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question4),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question5),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question6),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question7),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question8),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question9),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_question10)
            )

            val answers = listOf(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer1),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer2),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer3),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer4),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer5),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer6),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer7),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer8),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer9),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_faqs_answer10)
            )

            // Build the base list with the Heading5Item
            val faqItems = mutableListOf<Any>(Heading5Item(text = context.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)))

            // Add each FAQ whose question and answer are not blank
            questions.forEachIndexed { index, question ->
                if (question.isNotBlank() && answers[index].isNotBlank()) {
                    faqItems.add(
                        CollapsibleTextItem(
                            header = question,
                            body = answers[index]
                        )
                    )
                }
            }

            // The heading is always first, so the list is never empty, even when every FAQ is
            // blank.
            return faqItems
        }

        return getFaqItems()
    }


    private suspend fun getAccountMixTip(
        grade: Grade
    ): ProfileTipsItem {
        // This when is used as the return value, so it must cover every Grade. Adding a constant
        // without a branch fails to compile.
        return when (grade) {
            Grade.A -> ProfileTipsItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_a_tip_headline),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_a_tip_body),
            )
            Grade.B -> ProfileTipsItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_b_tip_headline),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_b_tip_body),
            )
            Grade.C -> ProfileTipsItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_c_tip_headline),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_c_tip_body),
            )
            Grade.D -> ProfileTipsItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_d_tip_headline),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_d_tip_body),
            )
            Grade.F -> ProfileTipsItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_f_tip_headline),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_f_tip_body),
            )
            // NA shows the "grade_z" tip strings.
            Grade.NA -> ProfileTipsItem(
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_z_tip_headline),
                context.getString(R.string.overview_redesign_credit_factors_account_mix_grade_z_tip_body),
            )
        }
    }

}
