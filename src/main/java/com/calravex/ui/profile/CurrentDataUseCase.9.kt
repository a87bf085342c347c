package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.data.alert.AlertRepository
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.sdk.model.API.personalizationmodule.NotificationsModule
import com.calravex.sdk.model.API.personalizationmodule.OffersModule
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistoryActionModule
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistoryResourceModule
import com.calravex.sdk.model.API.personalizationmodule.PaymentHistorySummaryModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesCreditCardsModule
import com.calravex.sdk.model.API.personalizationmodule.TradeLinesLoansModule
import com.calravex.sdk.model.API.personalizationmodule.getGrade
import com.calravex.sdk.model.API.personalizationmodule.toViewModel
import com.calravex.sdk.model.API.personalizationmodule.toViewModels
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.creditDebt.CreditDebtPayOffUseCase
import com.calravex.ui.items.accountMixGrade.EditIncomeRepository
import com.calravex.ui.items.divider.DividerItem
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.padding.PaddingItem
import com.calravex.ui.items.sectiondivider.SectionDividerItem
import com.calravex.ui.profile.creditCardReview.CreditCardReviewLandingItem
import com.calravex.util.Constants
import app.creditcard.GuaranteeBadgeExperiment
import java.util.Calendar
import offers.OfferBulletsUseCase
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
    private val personalizationUseCase: CreditCardRankingConfig,
    private val analyticsTracker: OfferBulletsUseCase,
    private val featureFlags: GuaranteeBadgeExperiment,
    private val profileDataRepository: ProfileDataRepository,
    private val creditDomainService: ExperimentsManager,
    private val creditDebtPayOffUseCase: CreditDebtPayOffUseCase,
    private val bureauDataMapper: PremiumStatusProvider
) {
    private suspend fun getPaymentHistoryViewModels(bureau: Constants.Bureau): List<Any> {
        val factor = CreditFactor.PAYMENT_HISTORY
        // When the container has no modules, the screen shows only placeholders, with no header,
        // grade or footer.
        val modules = getPersonalizationModules(PersonalizationContainer.PAYMENT_HISTORY, bureau)
            ?: return getPotentialPlaceholders()

        val bureauCreditFactorsModule = getAllBureauCreditFactorsModule()

        // A missing grade for this factor and bureau falls back to Grade.NA, so the header and tip
        // still get a value.
        val grade =
            bureauCreditFactorsModule.getGrade(factor, bureau) ?: Grade.NA

        val summaryModule = modules.filterIsInstance<PaymentHistorySummaryModule>().firstOrNull()
        val partnerDisclaimer = buildPartnerDisclaimerItem()

        val viewModels: MutableList<Any> = mutableListOf()

        // top
        viewModels.add(getCreditFactorHeaderViewModel(factor = factor, grade = grade, bureau = bureau))
        modules.filterIsInstance<NotificationsModule>().firstOrNull()?.let { notificationsModule ->
            toViewModels(notificationsModule, context)?.let {
                viewModels.addAll(it)
            }
        }
        // Action items are built from the summary module, so they only appear when a summary
        // module exists.
        if (summaryModule != null) {
            viewModels.addAll(toViewModels(summaryModule, context, grade))
            modules.filterIsInstance<PaymentHistoryActionModule>().firstOrNull()?.let { payHistoryActionModule ->
                toViewModels(payHistoryActionModule, context, grade, summaryModule, bureau)?.let {
                    viewModels.addAll(it)
                }
            }
        }

        modules.filterIsInstance<PaymentHistoryResourceModule>().firstOrNull()?.let { payHistoryResourceModule ->
            toViewModel(payHistoryResourceModule, context, bureau)?.let {
                viewModels.add(it)
            }
        }

        // Reviews Card Credit Cards
        val showReviesCreditCard = creditDomainService.getFeatureBoolean(
            experimentName = Experiment.UNIVERSAL_REVIEW.getExperimentName(),
            treatmentVariableName = "show_universal_reviews"
        )

        // credit cards
        modules.filterIsInstance<TradeLinesCreditCardsModule>().firstOrNull()?.let { translineCreditCardsModule ->
            val header = context.getString(R.string.overview_redesign_credit_factors_section_headers_credit_cards)
            // The same notifications module shown at the top is also handed to the credit-card
            // items.
            toViewModels(
                translineCreditCardsModule, bureau, modules.filterIsInstance<NotificationsModule>().firstOrNull(),
                header = header, canAccessReviews = showReviesCreditCard
            )?.let {
                // The section header and pay-off card appear only for a non-empty list; adding an
                // empty list changes nothing.
                if (it.isNotEmpty()) {
                    viewModels.add(SectionDividerItem(header = header))

                    // The pay-off card sits between the credit-card header and the cards
                    // themselves.
                    if (creditDebtPayOffUseCase.hasLowCreditUsageGrade()) {
                        // The as-of date is the device's current time when the list is built.
                        val asOf = creditDebtPayOffUseCase.formatAsOfDate(Calendar.getInstance().time)

                        viewModels.add(
                            PayOffCreditCardItem(
                                asOf = asOf,
                                creditCardList = creditDebtPayOffUseCase.getCreditDebtPayOffCreditCardList(),
                                creditDebtData = creditDebtPayOffUseCase.getCreditDebtPayOffData()
                            )
                        )
                    }
                }
                viewModels.addAll(it)
            }
        }

        // Reviews card Landing
        if (showReviesCreditCard) {
            // The bureau's enum name and a fixed tag are passed to build the grade dial title.
            val creditFactorName = bureau.name
            val currentTag = "Payment History"
            val gradeDial = getGradeDialTitle(bureau, creditFactorName, currentTag)
            // The review landing card depends only on the experiment flag, so it is shown even
            // when there is no credit-card section.
            viewModels.add(CreditCardReviewLandingItem(gradeDial))
        }

        // loans
        modules.filterIsInstance<TradeLinesLoansModule>().firstOrNull()?.let { tranlineLoansModule ->
            val header = context.getString(R.string.overview_redesign_credit_factors_section_headers_loans)
            // Whether loans with unknown owners are shown depends on canAccessBureau for this
            // bureau.
            toViewModels(
                tranlineLoansModule,
                bureau,
                header = header,
                showUnknownOwners = canAccessBureau(bureau)
            )?.let {
                if (it.isNotEmpty()) {
                    viewModels.add(SectionDividerItem(header = header))
                }
                viewModels.addAll(it)
            }
        }

        // ad section
        viewModels.add(PaddingItem())
        viewModels.add(DividerItem())
        var isPartnerDisclaimerAdded = false
        val offers = modules.filterIsInstance<OffersModule>().firstOrNull()?.let { json ->
            toOfferItems(json)
        }
        if (!offers.isNullOrEmpty()) {
            isPartnerDisclaimerAdded = true
            viewModels.add(buildPartnerDisclaimerItem())
        }
        // The tip is shown whether or not there are offers.
        getFactorTipItem(grade, factor, bureau)?.let {
            viewModels.add(it)
        }
        if (!offers.isNullOrEmpty()) {
            getFactorOfferItem(grade, factor)?.let {
                viewModels.add(LineDividerItem())
                // The flag is set whenever offers is non-empty, so the partner disclaimer is added
                // here at most once and always before the factor offer and the first offer.
                if (!isPartnerDisclaimerAdded && partnerDisclaimer != null) {
                    viewModels.add(partnerDisclaimer)
                    isPartnerDisclaimerAdded = true
                }
                viewModels.add(it)
            }
            // Only the first offer is rendered; later offers are dropped.
            offers.firstOrNull()?.let { offer ->
                if (!isPartnerDisclaimerAdded && partnerDisclaimer != null) {
                    viewModels.add(partnerDisclaimer)
                }
                viewModels.add(offer)
            }
        }

        // body
        viewModels.add(DividerItem())
        viewModels.addAll(getFactorItems(factor))
        viewModels.add(PaddingItem())

        // footer
        viewModels.addAll(buildFooterItems(viewModels.size + 1))

        return viewModels
    }

}
