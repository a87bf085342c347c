package com.calravex.ui.profile

import android.view.Gravity
import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.API.personalizationmodule.CreditInquiriesActionModule
import com.calravex.sdk.model.API.personalizationmodule.CreditInquiriesSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.HardInquiriesModule
import com.calravex.sdk.model.API.personalizationmodule.NotificationsModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.API.personalizationmodule.getGrade
import com.calravex.sdk.model.API.personalizationmodule.toViewModels
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.gradeguide.CreditInquiriesGradeGuideItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.util.Constants
import config.BankAccountKeys
import providers.LocalUserProvider
import providers.StringProvider

class CurrentDataUseCase constructor(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: CreditCardRankingConfig,
    private val featureFlags: BankAccountKeys,
    private val bureauDataMapper: DuplicateSsnLoginPresenter,
) {

    /**
     * Builds the credit inquiries items for the given bureau.
     */
    private suspend fun getCreditInquiriesViewModels(bureau: Constants.Bureau): List<Any?> {
        val factor = CreditFactor.CREDIT_INQUIRIES
        val container = PersonalizationContainer.CREDIT_INQUIRIES
        // A null module list means no personalization data, so placeholder items are returned
        // instead of any grade, summary or offer sections.
        val modules = getPersonalizationModules(container, bureau) as List<*>? ?: return getPotentialPlaceholders()
        val creditFactorGrade = getAllBureauCreditFactorsModule().getGrade(factor, bureau) ?: Grade.NA // Always default to NA grade if no grade data available
        val creditInquiriesSummaryModule = modules.filterIsInstance<CreditInquiriesSummaryModule>().firstOrNull()
        // Built once up front, so the later fallback checks reuse this one instance; it may be
        // null.
        val partnerDisclaimerItem = buildPartnerDisclaimerItem()

        // The order of adds here is the top-to-bottom display order of the credit inquiries
        // screen.
        return mutableListOf<Any?>().apply {
            add(getCreditFactorHeaderViewModel(factor, creditFactorGrade, bureau))
            // When the notifications module yields no view models, the return@let skips it without
            // adding anything.
            modules.filterIsInstance<NotificationsModule>().firstOrNull()
                ?.let { notificationsModule ->
                    addAll(
                        elements = notificationsModule.toViewModels(context) ?: return@let
                    )
                }
            add(PaddingItem())
            add(
                TextItem(
                    text = context.getString(
                        stringRes = when (creditFactorGrade) {
                            Grade.A -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_a_description
                            Grade.B -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_b_description
                            Grade.C -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_c_description
                            Grade.D -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_d_description
                            Grade.F -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_f_description
                            Grade.NA -> R.string.overview_redesign_credit_factors_credit_inquiries_grade_z_description
                        }
                    ),
                    color = R.color.n500_n025,
                    style = R.style.Body2,
                    paddingStart = R.dimen.spacing_m,
                    paddingEnd = R.dimen.spacing_m,
                    backgroundColor = 0,
                )
            )

            // The 12-month count, its label and the surrounding padding appear only when a summary
            // module is present.
            creditInquiriesSummaryModule?.let { summaryModule ->
                val previous12MonthInquiries = summaryModule.additionalData
                    .creditInquiriesSummary.totalInquiriesInPast12Months
                add(element = PaddingItem())
                add(
                    element = TextItem(
                        text = previous12MonthInquiries.toString(),
                        gravity = Gravity.CENTER,
                        color = R.color.n500_n025,
                        style = R.style.H2,
                        backgroundColor = 0,
                    )
                )
                add(
                    element = TextItem(
                        text = context.getString(
                            stringRes = R.string.overview_redesign_credit_factors_credit_inquiries_last12_months_text
                        ),
                        gravity = Gravity.CENTER,
                        color = R.color.n500_n025,
                        style = R.style.Subtitle2,
                        backgroundColor = 0,
                    )
                )
                add(PaddingItem())
            }

            // The grade guide is always shown, including for the NA default.
            add(CreditInquiriesGradeGuideItem(grade = creditFactorGrade))

            // 1. Credit inquiries action items
            modules.filterIsInstance<CreditInquiriesActionModule>().firstOrNull()
                ?.let { actionModule ->
                    addAll(
                        elements = actionModule.toViewModels(
                            context = context,
                            selectedBureau = bureau
                        )
                    )
                }

            // 2. "Hard Inquiries" divider and inquiry items, only when there are hard inquiries
            val hardInquiriesModule = modules.filterIsInstance<HardInquiriesModule>().firstOrNull()
            // The divider and all the account and bureau lookups below run only when there is at
            // least one hard inquiry.
            if (hardInquiriesModule != null && hardInquiriesModule.additionalData.hardInquiries.isNotEmpty()) {
                add(
                    element = SectionDividerItem(
                        title = context.getString(
                            stringRes = R.string.overview_redesign_credit_factors_section_headers_hard_inquiries
                        ),
                    )
                )

                val has3BData = has3BData()
                val isFreeTrial = isFreeTrial()
                val plus3BUnlocked = hasPlus3BPaid()
                val bureauAccess = canAccessBureau(bureau)
                val scoreDialsModule = getAllBureauScoreDials()
                // Null when the score dials module or this bureau's refresh date is missing.
                val bureauRefreshDate = scoreDialsModule?.additionalData?.dorbeRaRefreshDate?.get(bureau)

                addAll(
                    elements = CardItemFactory.creditInquiryItems(
                        hardInquiriesModule = hardInquiriesModule,
                        selectedBureau = bureau,
                        hasAny3BData = has3BData,
                        isFreeTrial = isFreeTrial,
                        hasPlus3BPaid = plus3BUnlocked,
                        canAccessBureau = bureauAccess,
                        refreshDate = bureauRefreshDate,
                    )
                )
            }

            add(PaddingItem())
            add(DividerItem())

            // 3. Offers section
            val offersModule = modules.filterIsInstance<OffersModule>().firstOrNull()
            // Null when there is no offers module; isNullOrEmpty below treats null and empty
            // alike.
            val offerItems = offersModule?.toOfferItems()
            var hasAddedDisclaimer = false

            // When offers exist the disclaimer goes above the factor tip, so it comes before both
            // the tip and the offers; the flag stops it from being added a second time further
            // down.
            if (!offerItems.isNullOrEmpty()) {
                add(buildPartnerDisclaimerItem())
                hasAddedDisclaimer = true
            }
            // Add factor tips
            getFactorTipItem(creditFactorGrade, factor, bureau)?.let(::add)
            if (!offerItems.isNullOrEmpty()) {
                add(element = LineDividerItem())
                // The factor's own offer item, if any, comes before the first item from the offers
                // module.
                getFactorOfferItem(creditFactorGrade, factor)?.let {
                    if (!hasAddedDisclaimer && partnerDisclaimerItem != null) {
                        add(partnerDisclaimerItem)
                        hasAddedDisclaimer = true
                    }
                    add(it)
                }
                // Only the first offer item is shown, even when the module yields several.
                offerItems.firstOrNull()?.let {
                    if (!hasAddedDisclaimer && partnerDisclaimerItem != null) {
                        add(partnerDisclaimerItem)
                    }
                    add(it)
                }
            }
            // This closing divider is added even when no offers were shown.
            add(DividerItem())

            // 4. Factor item contents
            addAll(getFactorItems(factor = factor))
            add(PaddingItem())
            addAll(getFooterItems())
        }
    }
}
