package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.API.personalizationmodule.AccountMixSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.FeaturedAdModule
import com.calravex.sdk.model.API.personalizationmodule.NotificationsModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesAlveNexModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesCreditCardsModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesHomeLoansModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesOtherLoansModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesStudentLoansModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.API.personalizationmodule.getGrade
import com.calravex.sdk.model.API.personalizationmodule.toViewModels
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.accountmix.AccountMixItem
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingItem
import com.calravex.util.Constants
import com.calravex.util.toMoneyFormat
import com.calravex.util.extensions.countPositives
import app.creditcard.GuaranteeBadgeExperiment
import strings.ResourceProvider
import strings.StringProvider
import java.util.ArrayList
import java.util.Calendar

class CurrentDataUseCase(
    private val stringProvider: StringProvider,
    private val httpRestClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val resourceProvider: ResourceProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val creditCardRankingConfig: CreditCardRankingConfig,
    private val guaranteeBadgeExperiment: GuaranteeBadgeExperiment,
    private val profileDataRepository: ProfileDataRepository,
    private val experimentsManager: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val profileHelper: ProfileHelper
) {
    /**
     * Builds the ordered item list for the account mix factor of one bureau. The order runs:
     * header, notifications, grade description, account mix summary, trade line sections, the
     * disclaimer with the tip, offer and ad area, factor items, and placeholders.
     */
    private suspend fun getAccountMixViewModels(bureau: Constants.Bureau): List<Any> {
        val factor = CreditFactor.ACCOUNT_MIX
        // No modules for this bureau returns the empty view models right away, before any grade or
        // experiment lookup.
        val modules = getPersonalizationModules(PersonalizationContainer.ACCOUNT_MIX, bureau)
            ?: return getEmptyViewModels()
        val list = ArrayList<Any>()
        val allBureauCreditFactorsModuleResult = getAllBureauCreditFactorsModule()
        // A missing grade for this factor and bureau falls back to Grade.NA. Grade.NA shows the
        // grade_z description.
        val grade = allBureauCreditFactorsModuleResult
            .getGrade(factor, bureau)
            ?: Grade.NA
        // Built once and reused as the disclaimer for the factor offer, the first offer and the
        // featured ads. A null result means none of those places adds a disclaimer.
        val partnerDisclaimerModuleViewModel = buildPartnerDisclaimerItem()
        list.add(getCreditFactorHeaderViewModel(factor, grade, bureau))

        // Only the first module of each type is used, here and below. Further modules of the same
        // type are ignored.
        modules.filterIsInstance<NotificationsModule>().firstOrNull()?.toViewModels(
            stringProvider
        )?.let { list.addAll(it) }

        list.add(PaddingItem())

        // Used as an expression, this when must cover every Grade, so a new Grade needs a
        // description branch here.
        val gradeDescText = when (grade) {
            Grade.A -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_a_description)
            Grade.B -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_b_description)
            Grade.C -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_c_description)
            Grade.D -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_d_description)
            Grade.F -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_f_description)
            Grade.NA -> stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_grade_z_description)
        }
        list.add(
            TextItem(
                message = gradeDescText,
                textColor = R.color.n500_n025,
                style = R.style.Body2,
                marginRes = R.dimen.spacing_m,
                paddingRes = R.dimen.spacing_m,
                backgroundColor = 0
            )
        )
        list.add(PaddingItem())
        val accountMixPersonalizationModule =
            modules.filterIsInstance<AccountMixSummaryModule>().firstOrNull()
        val accountMixItem =
            accountMixPersonalizationModule
                ?.additionalData
                ?.accountMixSummary
        // The account mix item, its grade item and the disclaimer text are added together or not
        // at all. All three are skipped when the module or its summary is absent. Inside the
        // second let, accountMixItem is non-null, because that let only runs when the first one
        // produced an item.
        accountMixItem?.let {
            // Missing counts become 0 in both the list and the item fields. For counts 3, 1, null,
            // 0, 2, null, accountsOpened is 3 + 1 + 0 + 0 + 2 + 0 = 6. totalAccountTypes comes
            // from countPositives over the same six values.
            val accountTypes = listOf(
                it.totalOpenCcAccounts ?: 0,
                it.totalOpenAutoLoanAccounts ?: 0,
                it.totalOpenHomeLoanAccounts ?: 0,
                it.totalOpenOtherLoanAccounts ?: 0,
                it.totalOpenStudentLoanAccounts ?: 0,
                it.totalOpenRentalAccounts ?: 0
            )
            AccountMixItem(
                accountsOpened = accountTypes.sum(),
                totalAccountTypes = accountTypes.countPositives(),
                totalOpenCcAccounts = it.totalOpenCcAccounts ?: 0,
                totalOpenAutoLoanAccounts = it.totalOpenAutoLoanAccounts ?: 0,
                totalOpenHomeLoanAccounts = it.totalOpenHomeLoanAccounts ?: 0,
                totalOpenOtherLoanAccounts = it.totalOpenOtherLoanAccounts ?: 0,
                totalOpenStudentLoanAccounts = it.totalOpenStudentLoanAccounts ?: 0,
                totalOpenRentalAccounts = it.totalOpenRentalAccounts ?: 0
            )
        }?.let {
            list.add(it)
            list.add(toAccountMixGradeItem(accountMixItem))
            // The asterisk is swapped for its HTML numeric character reference, so the disclaimer
            // text carries no literal asterisk.
            list.add(
                TextItem(
                    stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_dti_disclaimer).replace(
                        "*",
                        "&#42;"
                    ),
                    true,
                    style = R.style.Caption,
                    marginRes = R.dimen.spacing_m,
                    paddingRes = R.dimen.spacing_m,
                    marginTopRes = R.dimen.spacing_s,
                    paddingBottomRes = R.dimen.spacing_s
                )
            )
        }

        // Read once, then used for every trade line section and for the review landing item below.
        val isUniversalWidgetViewActive = experimentsManager.getFeatureBoolean(
            Experiment.UNIVERSAL_REVIEW.experimentName,
            "show_universal_reviews"
        )

        val creditCardsModule = modules.filterIsInstance<TradeLinesCreditCardsModule>().firstOrNull()
        creditCardsModule?.let {
            val clTradeLines = it.additionalData?.tradeLines
            // Null balances count as 0.0, so balances 1200.0, null and 300.5 give a section value
            // of 1500.5. A module with a null or empty trade line list adds no section at all.
            val totalClBalance = (clTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!clTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        sectionTitle = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_credit_cards),
                        sectionValue = totalClBalance.toMoneyFormat()
                    )
                )
                // The pay-off card appears only inside the credit card section. It sits between
                // the section divider and the card items, and only when hasLowCreditUsageGrade is
                // true.
                if (creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                    // The as-of date is taken from the current device time when the list is built.
                    val asOfDate = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)
                    val payOffTradeLines = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList()
                    val payOffOffers = creditDebtPayOffUseCase.getCreditDebtPayOffData()
                    list.add(
                        PayOffCreditCardItem(
                            asOfDate = asOfDate,
                            tradeLines = payOffTradeLines,
                            payOffOffers = payOffOffers
                        )
                    )
                }
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = clTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        // Placed after the credit card section and before the loan sections. It is shown whether
        // or not any credit card trade lines exist.
        if (isUniversalWidgetViewActive) {
            val accountMixTitle = getGradeDialTitle(
                bureau,
                bureau.name,
                "Account Mix"
            )

            list.add(CreditCardReviewLandingItem(accountMixTitle))
        }

        // Sections always follow the order credit cards, auto loans, home loans, student loans,
        // other loans. All loan sections share the same loans section header string.
        modules.filterIsInstance<TradeLinesAlveNexModule>().firstOrNull()?.let {
            val alTradeLines = it.additionalData?.tradeLines
            val totalAlBalance =
                (alTradeLines ?: emptyList()).sumOf { tradeLine -> tradeLine.currentBalance ?: 0.0 }
            if (!alTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        sectionTitle = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_auto_loans),
                        sectionValue = totalAlBalance.toMoneyFormat()
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = alTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        modules.filterIsInstance<TradeLinesHomeLoansModule>().firstOrNull()?.let {
            val hlTradeLines = it.additionalData?.tradeLines
            val totalHLBalance = (hlTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!hlTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        sectionTitle = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_home_loans),
                        sectionValue = totalHLBalance.toMoneyFormat()
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = hlTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        modules.filterIsInstance<TradeLinesStudentLoansModule>().firstOrNull()?.let {
            val slTradeLines = it.additionalData?.tradeLines
            val totalSlBalance = (slTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!slTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        sectionTitle = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_student_loans),
                        sectionValue = totalSlBalance.toMoneyFormat()
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = slTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }

        modules.filterIsInstance<TradeLinesOtherLoansModule>().firstOrNull()?.let {
            val olTradeLines = it.additionalData?.tradeLines
            val totalOlBalance = (olTradeLines ?: emptyList()).sumOf { tradeLine ->
                tradeLine.currentBalance
                    ?: 0.0
            }
            if (!olTradeLines.isNullOrEmpty()) {
                list.add(
                    SectionDividerItem(
                        sectionTitle = stringProvider.getString(R.string.overview_redesign_credit_factors_account_mix_account_types_other_loans),
                        sectionValue = totalOlBalance.toMoneyFormat()
                    )
                )
                list.addAll(
                    CardItemFactory.accountMixItems(
                        tradeLines = olTradeLines ?: emptyList(),
                        bureau = bureau,
                        has3B = has3BData(),
                        isFreeTrial = isFreeTrial(),
                        hasPaid3bPlus = hasPlus3BPaid(),
                        canAccessBureau = canAccessBureau(bureau),
                        sectionHeader = stringProvider.getString(R.string.overview_redesign_credit_factors_section_headers_loans),
                        isUniversalWidgetViewActive = isUniversalWidgetViewActive,
                        scoreDialRefreshDate = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)
                    )
                )
            }
        }
        list.add(PaddingItem())
        list.add(DividerItem())

        val offersModule = modules.filterIsInstance<OffersModule>().firstOrNull()
        var contentAdded = false
        val offerItems = offersModule?.let { toOfferItems(it) }
        // A non-empty offer list adds a freshly built partner disclaimer here, ahead of the factor
        // tip, and marks contentAdded.
        if (!offerItems.isNullOrEmpty()) {
            contentAdded = true
            list.add(buildPartnerDisclaimerItem())
        }

        // The factor tip is added whether or not there are offers. It follows the disclaimer when
        // offers exist.
        getFactorTipItem(grade, factor, bureau)?.let { list.add(it) }

        // The partner disclaimer is added once, before the first offer or ad shown.
        if (!offerItems.isNullOrEmpty()) {
            list.add(LineDividerItem())
            getFactorOfferItem(grade, factor)
                ?.let {
                    if (!contentAdded && partnerDisclaimerModuleViewModel != null) {
                        list.add(partnerDisclaimerModuleViewModel)
                        contentAdded = true
                    }
                    list.add(it)
                }
            // Only the first offer item is placed on the screen, however many toOfferItems
            // returns.
            offerItems.firstOrNull()
                ?.let {
                    if (!contentAdded && partnerDisclaimerModuleViewModel != null) {
                        list.add(partnerDisclaimerModuleViewModel)
                        contentAdded = true
                    }
                    list.add(it)
                }
        }

        // toViewModels is called on a possibly null module here, and its result is used as a
        // non-null list.
        val featuredAdItems = modules.filterIsInstance<FeaturedAdModule>().firstOrNull().toViewModels()
        // Featured ads are shown only when no offer items were found, because a non-empty offer
        // list has already set contentAdded. When the partner disclaimer is null, the ads are
        // still added, just without a disclaimer ahead of them.
        if (featuredAdItems.isNotEmpty() && !contentAdded) {
            if (partnerDisclaimerModuleViewModel != null) {
                list.add(partnerDisclaimerModuleViewModel)
                contentAdded = true
            }
            featuredAdItems.forEach { list.add(it) }
        }

        list.add(DividerItem())
        list.addAll(getFactorItems(factor))
        list.add(PaddingItem())

        // Placeholders always close the list, after the factor items.
        list.addAll(getPotentialPlaceholders())
        return list
    }

}
