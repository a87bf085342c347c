package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.sdk.model.API.personalizationmodule.CreditAgeSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.API.personalizationmodule.getGrade
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.gradeguide.CreditAgeGradeGuideItem
import com.calravex.ui.items.headlinesubtitletext.HeadlineSubtitleTextItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.util.Constants
import com.calravex.newarch.domain.usecase.PersonalizationUseCase
import featureflags.FeatureFlagProvider
import providers.LocalUserProvider
import providers.StringProvider

/**
 * Builds the per-bureau Credit Age screen as an ordered list of view items, mixing personalization
 * modules, premium/trial status and feature flags.
 */
class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: PersonalizationUseCase,
    private val featureFlags: FeatureFlagProvider,
    private val bureauDataMapper: PremiumStatusProvider
) {
    // ═══════════════════════════════════════════════════════════════════════════
    // Credit Age
    // ═══════════════════════════════════════════════════════════════════════════

    private suspend fun getCreditAgeViewModels(bureau: Constants.Bureau): List<Any> {
        // Get credit age modules for this bureau
        val creditAgeModules = getPersonalizationModules(PersonalizationContainer.CREDIT_AGE, bureau)
            ?: return getPotentialPlaceholders()

        val factor = CreditFactor.CREDIT_AGE
        val allBureauModule = getAllBureauCreditFactorsModule()
        // A grade missing for this bureau falls back to NA, so the description and grade guide
        // still render.
        val grade = allBureauModule.getGrade(factor, bureau) ?: Grade.NA
        // Only the first CreditAgeSummaryModule is used. When none is present, the headline shows
        // the zero-age text and no tradeline cards are added.
        val module = creditAgeModules
            .filterIsInstance<CreditAgeSummaryModule>()
            .firstOrNull()

        // Items are added in display order, so moving a block changes where it appears on screen.
        val items = mutableListOf<Any>()

        // Header and grade description
        items.add(getCreditFactorHeaderViewModel(factor, grade, bureau))

        items.add(PaddingItem())
        // The when has no else, so a new Grade value will not compile until it gets its own
        // description here. NA uses the grade_z string.
        val descriptionKey = when (grade) {
            Grade.A -> R.string.overview_redesign_credit_factors_credit_age_grade_a_description
            Grade.B -> R.string.overview_redesign_credit_factors_credit_age_grade_b_description
            Grade.C -> R.string.overview_redesign_credit_factors_credit_age_grade_c_description
            Grade.D -> R.string.overview_redesign_credit_factors_credit_age_grade_d_description
            Grade.F -> R.string.overview_redesign_credit_factors_credit_age_grade_f_description
            Grade.NA -> R.string.overview_redesign_credit_factors_credit_age_grade_z_description
        }
        items.add(TextItem(
            text = context.getString(descriptionKey),
            backgroundColorResId = R.color.n500_n025,
            styleResId = R.style.Body2,
            paddingTopDimenRes = R.dimen.spacing_m,
            paddingBottomDimenRes = R.dimen.spacing_m,
            marginBottomDimenRes = 0
        ))


        val averageCreditAgeMonths = module?.additionalData?.creditAgeSummary?.averageCreditAgeInMonths
        if (averageCreditAgeMonths != null) {
            // Whole years and leftover months, e.g. 27 months gives 2 and 3, shown as years then
            // months joined by a space. Exactly 24 months shows only the years text.
            val averageCreditAgeYears = averageCreditAgeMonths / 12
            val averageCreditAgeMonthsLeft = averageCreditAgeMonths % 12

            val yearsText = if (averageCreditAgeYears > 0) {
                context.getQuantityString(R.plurals.overview_redesign_credit_factors_credit_age_age_years, averageCreditAgeYears, averageCreditAgeYears)
            } else null
            val monthsText = if (averageCreditAgeMonthsLeft > 0) {
                context.getQuantityString(R.plurals.overview_redesign_credit_factors_credit_age_age_months, averageCreditAgeMonthsLeft, averageCreditAgeMonthsLeft)
            } else null

            val title = listOfNotNull(yearsText, monthsText).joinToString(" ")

            items.add(HeadlineSubtitleTextItem(
                title = title,
                subtitle = context.getString(R.string.overview_redesign_credit_factors_credit_age_average_age)
            ))
        }
        else items.add(HeadlineSubtitleTextItem(
            title = context.getString(R.string.overview_redesign_credit_factors_credit_age_zero_age),
            subtitle = context.getString(R.string.overview_redesign_credit_factors_credit_age_average_age)
        ))

        // Grade guide
        items.add(CreditAgeGradeGuideItem(grade))

        val oldestTradeline = module?.additionalData?.creditAgeSummary?.oldestTradeline
        if (oldestTradeline != null) {
            items.add(SectionDividerItem(title = context.getString(R.string.overview_redesign_credit_factors_section_headers_oldest_account)))
            // The access flags are fetched again for each card. The oldest card always gets
            // position 1 and the newest position 2, even when the other card is absent.
            val isPremium = has3BData()
            val isFreeTrial = isFreeTrial()
            val isPlus3BUser = hasPlus3BPaid()
            val canAccessBureau = canAccessBureau(bureau)
            val loansText = context.getString(R.string.overview_redesign_credit_factors_section_headers_loans)
            val overviewDialManager = getAllBureauScoreDials()
            // This is null when the score dials or this bureau's refresh date are missing, and it
            // is passed through as null.
            val refreshDate = overviewDialManager
                ?.additionalData?.dorbeRaRefreshDate?.get(bureau)
            items.add(CardItemFactory.creditAgeItem(
                tradeline = oldestTradeline,
                bureau = bureau,
                isPremium = isPremium,
                isFreeTrial = isFreeTrial,
                isPlus3BUser = isPlus3BUser,
                canAccessBureau = canAccessBureau,
                loansText = loansText,
                position = 1,
                refreshDate = refreshDate
            ))
        }

        val newestTradeline = module?.additionalData?.creditAgeSummary?.newestTradeline
        if (newestTradeline != null) {
            // Divider + newest tradeline
            items.add(SectionDividerItem(title = context.getString(R.string.overview_redesign_credit_factors_section_headers_newest_account)))
            val isPremium = has3BData()
            val isFreeTrial = isFreeTrial()
            val isPlus3BUser = hasPlus3BPaid()
            val canAccessBureau = canAccessBureau(bureau)
            val loansText = context.getString(R.string.overview_redesign_credit_factors_section_headers_loans)
            val overviewDialManager = getAllBureauScoreDials()
            val refreshDate = overviewDialManager
                ?.additionalData?.dorbeRaRefreshDate?.get(bureau)
            items.add(CardItemFactory.creditAgeItem(
                tradeline = newestTradeline,
                bureau = bureau,
                isPremium = isPremium,
                isFreeTrial = isFreeTrial,
                isPlus3BUser = isPlus3BUser,
                canAccessBureau = canAccessBureau,
                loansText = loansText,
                position = 2,
                refreshDate = refreshDate
            ))
        }

        // Partner offers
        items.add(PaddingItem())
        items.add(DividerItem())
        // Offer items are built once so the disclaimer and factor-offer checks and the item added
        // below agree.
        val offersModule = creditAgeModules.filterIsInstance<OffersModule>().firstOrNull()
        val offerItems = offersModule?.let { toOfferItems(it) }
        // The partner disclaimer is only shown when offer items follow
        if (!offerItems.isNullOrEmpty()) {
            items.add(buildPartnerDisclaimerItem())
        }
        getFactorTipItem(grade, factor, bureau)?.let { items.add(it) }
        // The line divider and factor offer appear only when offers exist, but the tip above them
        // is added either way.
        if (!offerItems.isNullOrEmpty()) {
            items.add(LineDividerItem())
            getFactorOfferItem(grade, factor)?.let { items.add(it) }
        }
        // Only the first offer item is shown, even when the offers module maps to several.
        offerItems?.firstOrNull()?.let { items.add(it) }

        // Factor and footer items
        items.add(DividerItem())
        items.addAll(getFactorItems(CreditFactor.CREDIT_AGE))
        items.add(PaddingItem())
        items.addAll(getOverviewFooterItems())

        return items
    }

}
