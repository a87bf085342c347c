package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.API.personalizationmodule.CreditUsageActionModule
import com.calravex.sdk.model.API.personalizationmodule.CreditUsageSummaryModule
import com.calravex.sdk.model.API.personalizationmodule.NotificationsModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesOpenCreditCardsModule
import com.calravex.sdk.model.API.personalizationmodule.get
import com.calravex.sdk.model.API.personalizationmodule.getGrade
import com.calravex.sdk.model.API.personalizationmodule.toViewModels
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.gradeguide.CreditUsageGradeGuideItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.items.text.TextItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingItem
import com.calravex.util.Constants
import app.creditcard.GuaranteeBadgeExperiment
import providers.LocalUserProvider
import providers.StringProvider
import java.util.Calendar

/**
 * Assembles the profile's credit-factor screens as flat lists of view items, drawing on the
 * injected repositories, use cases and feature flags.
 */
class CurrentDataUseCase(
    private val context: StringProvider,
    private val restClient: HTTPRestClient,
    private val clientConfigurationManager: ClientConfigurationManager,
    private val dataStore: LocalUserProvider,
    private val currentDataRepository: CurrentDataRepository,
    private val alertRepository: AlertRepository,
    private val editIncomeRepository: EditIncomeRepository,
    private val personalizationUseCase: CreditCardRankingConfig,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val profileDataRepository: ProfileDataRepository,
    private val creditDomainService: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val bureauDataMapper: PremiumStatusProvider,
) {
    /**
     * Builds the Credit Usage items for one bureau. The list order is the display order, so moving
     * an add moves that row on screen.
     */
    private suspend fun getCreditUsageViewModels(bureau: Constants.Bureau): List<Any?> {
        val factor = CreditFactor.CREDIT_USAGE
        val items = mutableListOf<Any?>()

        // Without personalization modules nothing else is built and only the placeholders are
        // shown.
        val modules = getPersonalizationModules(PersonalizationContainer.CREDIT_USAGE, bureau) ?: return getPotentialPlaceholders()
        val overviewData = getAllBureauCreditFactorsModule()
        // A missing grade falls back to NA, so the description, breakdown and grade guide always
        // get a grade.
        val userGrade = overviewData.getGrade(factor, bureau) ?: Grade.NA
        // Each module type is looked up with firstOrNull, so only the first module of a type is
        // ever shown.
        val creditUsageSummaryModule = modules.filterIsInstance<CreditUsageSummaryModule>().firstOrNull()
        val partnerDisclaimerItem = buildPartnerDisclaimerItem()

        items.add(getCreditFactorHeaderViewModel(factor, userGrade, bureau))

        modules.filterIsInstance<NotificationsModule>().firstOrNull()?.toViewModels(context)?.let {
            items.addAll(it)
        }

        items += PaddingItem()

        items += TextItem(
            context.getString(when (userGrade) {
                Grade.A -> R.string.overview_redesign_credit_factors_credit_usage_grade_a_description
                Grade.B -> R.string.overview_redesign_credit_factors_credit_usage_grade_b_description
                Grade.C -> R.string.overview_redesign_credit_factors_credit_usage_grade_c_description
                Grade.D -> R.string.overview_redesign_credit_factors_credit_usage_grade_d_description
                Grade.F -> R.string.overview_redesign_credit_factors_credit_usage_grade_f_description
                Grade.NA -> R.string.overview_redesign_credit_factors_credit_usage_grade_z_description
            }),
            getColorId = R.color.n500_n025,
            textStyleId = R.style.Body2,
            marginStart = R.dimen.spacing_m,
            marginEnd = R.dimen.spacing_m,
            bottomPadding = 0
        )

        if (creditUsageSummaryModule != null) items.add(
            CardItemFactory.creditUsageBreakdown(creditUsageSummaryModule, context, userGrade)
        )

        items += CreditUsageGradeGuideItem(userGrade)

        modules.filterIsInstance<CreditUsageActionModule>().firstOrNull()?.let { module -> items.addAll(module.toViewModels(context, bureau)) }

        val showUniversalReviews = creditDomainService.getFeatureBoolean(
            featureName = Experiment.UNIVERSAL_REVIEW.getExperimentName(),
            key = "show_universal_reviews"
        )

        val openCardItems = modules.filterIsInstance<TradeLinesOpenCreditCardsModule>().firstOrNull()
        if (openCardItems != null) {
            val tradeLines = openCardItems.additionalData?.tradeLines
            // The section header and pay-off card need at least one trade line. The card items
            // further down are added whenever the module exists, even with no trade lines.
            if (tradeLines?.isNotEmpty() == true) {
                items.add(SectionDividerItem(context.getString(R.string.overview_redesign_credit_factors_section_headers_open_ccaccounts)))

                // The pay-off card is shown only when the use case reports a low credit usage
                // grade. Its date is taken from the current time.
                if (creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                    val versionOfDate = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)
                    val creditCards = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList()
                    val debtData = creditDebtPayOffUseCase.getCreditDebtPayOffData()
                    items.add(PayOffCreditCardItem(versionOfDate, creditCards, debtData))
                }
            }

            // Start of flattening open credit card items
            val has3BData = has3BData()
            val isFreeTrial = isFreeTrial()
            val hasPlus3BPaid = hasPlus3BPaid()
            val accessBureau = canAccessBureau(bureau)
            val sectionTitle =
                context.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards)

            // This stays null when score dial data or this bureau's refresh date is missing.
            val bureauRefreshDate = getAllBureauScoreDials()?.additionalData?.dorbeRaRefreshDate?.get(bureau)

            items += CardItemFactory.creditUsageItems(
                 creditCardsOpenModule = openCardItems,
                 bureau = bureau,
                 has3BData = has3BData,
                 isFreeTrial = isFreeTrial,
                 plus3bPaid = hasPlus3BPaid,
                 accessBureau = accessBureau,
                 openAccountsHeaderLabel = sectionTitle,
                 showUniversalReview = showUniversalReviews,
                 myScoreTrendData = bureauRefreshDate,
            )
            // End of flattening open credit card items
        }
        // The review landing item does not depend on the open-cards module. The same flag is also
        // passed to the card items above.
        if (showUniversalReviews) {
            items += CreditCardReviewLandingItem(
                title = getGradeDialTitle(bureau, bureau.name, "Credit Usage")
            )
        }
        items += PaddingItem()

        items += DividerItem()
        // Only the first of these offer items is added below.
        val offerItems = modules.filterIsInstance<OffersModule>().firstOrNull()?.toOfferItems()

        // Add the disclaimer up front if there are offers
        var didAddDisclaimer = false
        // When offers exist, the disclaimer is placed before the factor tip so it sits above every
        // offer item. The flag stops it from being added a second time further down.
        if (!offerItems.isNullOrEmpty()) {
            items.add(buildPartnerDisclaimerItem())
            didAddDisclaimer = true
        }

        getFactorTipItem(userGrade, factor, bureau)?.let(items::add)

        // Offer handling
        if (!offerItems.isNullOrEmpty()) {
            items += LineDividerItem()

            // The factor offer goes before the module's first offer. Whichever comes first is
            // preceded by the disclaimer if it has not been added yet.
            getFactorOfferItem(userGrade, factor)?.let {
                if (!didAddDisclaimer && partnerDisclaimerItem != null) {
                    items.add(partnerDisclaimerItem)
                    didAddDisclaimer = true
                }
                items.add(it)
            }
            offerItems.firstOrNull()?.let {
                if (!didAddDisclaimer && partnerDisclaimerItem != null) {
                    items.add(partnerDisclaimerItem)
                }
                items.add(it)
            }
        }

        items += DividerItem()

        items += getFactorItems(factor)

        items += PaddingItem()

        items += getFooterItems()

        return items
    }

}
