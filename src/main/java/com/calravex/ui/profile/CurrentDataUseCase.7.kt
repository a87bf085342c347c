package com.calravex.ui.profile

import app.creditcard.GuaranteeBadgeExperiment
import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.personalizationmodule.Module
import com.calravex.sdk.model.API.personalizationmodule.PartnerDisclaimerModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleEQUIFAX
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleExperian
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesModuleTransUnion
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.button.LinkButtonItem
import com.calravex.ui.items.button.OverviewLinkAction
import com.calravex.ui.items.collapsibletext.CollapsibleTextItem
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.partnerdisclaimer.PartnerDisclaimerItem
import com.calravex.ui.items.paymenthistory.accounthistory.LastCreditReport
import com.calravex.ui.items.text.ItalicTextItem
import com.calravex.util.Constants
import provider.LocalUserProvider
import provider.StringProvider

class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: CreditCardRankingConfig,
    private val sessionIdProvider: GetVriUseCase,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val profileDataRepository: ProfileDataRepository,
    private val creditDomainService: ExperimentsManager
) {

    private fun buildPartnerDisclaimerItem(): PartnerDisclaimerItem {
        return PartnerDisclaimerItem(
            context.getString(R.string.debt_calculator_advertiser_disclosure_label),
            context.getString(R.string.credit_advertiser_disclosure_title),
            clientConfigurationManager.getDisclaimer(
                0,
                context.getString(R.string.credit_advertiser_disclosure_message)
            ),
            false
        )
    }

    private suspend fun getDisclaimerModule(): Module? {
        val result = profileDataRepository.getContainer(
            PersonalizationContainer.TODAY,
            personalizationUseCase.getSortType(false),
            sessionIdProvider.getVriVersion(),
            personalizationUseCase.getVersion(),
            featureFlags.activateGuaranteeBadge()
        )

        // The success payload is assumed to be a PersonalizationResponse; the cast throws if it is
        // some other type. Only the first PartnerDisclaimerModule is returned. Any non-success
        // result gives null.
        return if (result is HTTPRestClient.Result.Success) {
            (result.data as PersonalizationResponse).modules
                .filterIsInstance<PartnerDisclaimerModule>()
                .firstOrNull()
        } else {
            null
        }
    }

    /**
     * Generate FAQ items based on selected factor
     */
    private fun getFactorItems(factor: CreditFactor): List<Any> {
        // This when is exhaustive with no else branch, so a new CreditFactor needs its own FAQ
        // builder here.
        return when (factor) {
            CreditFactor.ACCOUNT_MIX -> getAccountMixFaqItems()
            CreditFactor.CREDIT_AGE -> buildCreditAgeFaqs()
            CreditFactor.CREDIT_USAGE -> buildFaqItems()
            CreditFactor.CREDIT_INQUIRIES -> buildCreditInquiryFaqItems()
            CreditFactor.PAYMENT_HISTORY -> getPaymentHistoryItems()
        }
    }

    /**
     * The flag is passed through unchanged to the link button and defaults to 0 when callers omit
     * it.
     */
    private fun buildFooterItems(isEditIncomEnabled : Int = 0): List<Any> {
        // Order matters for display: the italic VantageScore note, then padding, the full-report
        // link, and finally the footer.
        return buildList {
            add(
                ItalicTextItem(
                    context.getString(R.string.overview_redesign_credit_factors_footer_vantage_score),
                    true
                )
            )
            addAll(
                listOf(
                    PaddingItem(),
                    LinkButtonItem(
                        context.getString(R.string.overview_redesign_credit_factors_footer_go_to_full_report),
                        OverviewLinkAction.GO_TO_CREDIT_TAB,
                        isEditIncomEnabled
                    ),
                    FooterItem()
                )
            )
        }
    }

    /**
     * Get last credit report data for a specific bureau
     */
    private suspend fun getLastCreditReportForBureau(
        hashCode: String,
        bureau: Constants.Bureau
    ): LastCreditReport? {
        // The request always asks for all bureaus, whatever bureau was passed in. The branch below
        // then picks that bureau's trade-lines module out of the combined response by its class.
        // Even the else branch, which returns null, makes this request first.
        val response = getPersonalizationModules(
            PersonalizationContainer.FULL_CREDIT_PROFILE,
            Constants.Bureau.ALL
        )
        return when (bureau) {
            Constants.Bureau.EXPERIAN -> {
                // Only the first module of the Experian type is used. If the response is null or
                // has no such module, every field further down resolves to null.
                val tradeLinesModule: TradeLinesModuleExperian? =
                    response?.firstOrNull { it is TradeLinesModuleExperian }?.let { tradeLinesModuleExperian ->
                        tradeLinesModuleExperian as? TradeLinesModuleExperian
                    }
                val experianLine = tradeLinesModule?.additionalData?.dorbeRa?.tradelineDetails
                // Trade lines are matched on idHash2 against the given hashCode. If there is no
                // response or no tradeline list, the result is null rather than an empty list.
                val filteredExperianLine =
                    response?.let { experianLine?.filter { it.idHash2 == hashCode } }

                // When several trade lines share the hash, only the first is used. With no match,
                // the branch still returns a LastCreditReport whose three fields are all null, not
                // null itself.
                val experianActually: TradeLineDetails? =
                    if (filteredExperianLine.isNullOrEmpty().not()) {
                        filteredExperianLine?.get(0)
                    } else {
                        null
                    }
                LastCreditReport(
                    experianActually?.annotation?.creditUsage?.balance,
                    experianActually?.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                    experianActually?.payStatus
                )
            }

            Constants.Bureau.EQUIFAX -> {
                // Same lookup as the Experian branch, keyed on the Equifax module type.
                val tradeLinesModule: TradeLinesModuleEQUIFAX? =
                    response?.firstOrNull { it is TradeLinesModuleEQUIFAX }?.let { tradeLinesModuleEquifax ->
                        tradeLinesModuleEquifax as? TradeLinesModuleEQUIFAX
                    }
                val equifaxLine = tradeLinesModule?.additionalData?.dorbeRa?.tradelineDetails
                val filteredEquifaxLine =
                    response?.let { equifaxLine?.filter { it.idHash2 == hashCode } }

                val equifaxActually: TradeLineDetails? =
                    if (filteredEquifaxLine.isNullOrEmpty().not()) {
                        filteredEquifaxLine?.get(0)
                    } else {
                        null
                    }
                LastCreditReport(
                    equifaxActually?.annotation?.creditUsage?.balance,
                    equifaxActually?.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                    equifaxActually?.payStatus
                )
            }

            Constants.Bureau.TRANS_UNION -> {
                // Same lookup as the Experian branch, keyed on the TransUnion module type.
                val tradeLinesModule: TradeLinesModuleTransUnion? =
                    response?.firstOrNull { it is TradeLinesModuleTransUnion }?.let { tradeLinesModuleEquifax ->
                        tradeLinesModuleEquifax as? TradeLinesModuleTransUnion
                    }
                val transUnionLine = tradeLinesModule?.additionalData?.dorbeRa?.tradelineDetails
                val filteredTransUnionLine =
                    response?.let { transUnionLine?.filter { it.idHash2 == hashCode } }

                val transUnionActually: TradeLineDetails? =
                    if (filteredTransUnionLine.isNullOrEmpty().not()) {
                        filteredTransUnionLine?.get(0)
                    } else {
                        null
                    }
                LastCreditReport(
                    transUnionActually?.annotation?.creditUsage?.balance,
                    transUnionActually?.annotation?.creditUsage?.utilizationPercentage?.toInt(),
                    transUnionActually?.payStatus
                )
            }

            else -> {
                // Bureaus without a per-bureau module, such as ALL, return null instead of an
                // empty report.
                null
            }
        }
    }

    private fun getGradeDialTitle(
        bureau: Constants.Bureau,
        versionLabel: String,
        versionNumber: String
    ): String {
        // This when has no else branch, so adding a Bureau value will not compile until it gets a
        // title here. Example: versionLabel "X" and versionNumber "1" give "Grade Dial X 1"; ALL
        // ignores the label and gives "Grade Dial 3B 1".
        return when (bureau) {
            Constants.Bureau.EXPERIAN, Constants.Bureau.EQUIFAX, Constants.Bureau.TRANS_UNION -> {
                String.format("Grade Dial %s", versionLabel) + " $versionNumber"
            }

            Constants.Bureau.ALL -> {
                "Grade Dial 3B $versionNumber"
            }
        }
    }

    /**
     * Get Payment History refer to FAQ factors payment
     */
    private fun getPaymentHistoryItems(): List<Any> {
        return mutableListOf<Any>().apply {
            add(Heading5Item(context.getString(R.string.overview_redesign_credit_factors_footer_faqs_title)))
            val question = listOf(
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question1),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question2),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question3),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question4),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question5),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question6),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_question7)
            )

            // Answers pair with questions by index, so both lists must keep the same order. The
            // answer list must be at least as long as the question list, or the lookup below
            // throws IndexOutOfBoundsException.
            val answer = listOf(
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer1),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer2),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer3),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer4),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer5),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer6),
                context.getString(R.string.overview_redesign_credit_factors_payment_history_faqs_answer7)
            )
            // A question is shown only when both it and its answer are non-blank. Blanking either
            // string in resources hides that FAQ entry without touching the code.
            question.forEachIndexed { index, s ->
                if (s.isNotBlank() && answer[index].isNotBlank()) {
                    add(CollapsibleTextItem(s, answer[index]))
                }
            }
        }
    }
}
