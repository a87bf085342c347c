/*
 * Builds the display items for a potential-score section from a personalization response fetched
 * through PotentialDataRepository. Each fetch first reads the sort type, VRI version, ranking
 * version and guarantee-badge flag, then passes them to the repository. The first
 * PotentialAllBureauScoresCreditFactorsModule in a successful response drives the result.
 * getPotentialHeaderText calls getPotentialAllBureauModule, so it makes its own repository request
 * instead of reusing the one from getPotentialFactors. refresh asks the repository to clear its
 * container caches.
 */
package com.calravex.ui.profile

import com.calravex.R
import com.calravex.creditbase.domain.ScoreRefreshController
import com.calravex.creditbase.domain.toIntOrZero
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import com.calravex.newarch.domain.usecase.GetVriUseCase
import com.calravex.sdk.model.API.PersonalizationResponse
import com.calravex.sdk.model.API.personalizationmodule.PotentialAllBureauScoresCreditFactorsModule
import com.calravex.sdk.model.API.personalizationmodule.emptyAccountMix
import com.calravex.sdk.model.API.personalizationmodule.emptyCreditAge
import com.calravex.sdk.model.API.personalizationmodule.emptyCreditUsage
import com.calravex.sdk.model.API.personalizationmodule.emptyInquiries
import com.calravex.sdk.model.API.personalizationmodule.emptyPaymentHistory
import com.calravex.sdk.model.API.personalizationmodule.hasNoActions
import com.calravex.sdk.model.API.personalizationmodule.toViewModel
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.footer.FooterItem
import com.calravex.ui.items.heading.Heading5Item
import com.calravex.ui.items.heading.SubHeadingItem
import com.calravex.ui.items.potentialplaceholder.PotentialFactorPlaceholderItem
import com.calravex.ui.items.potentialplaceholder.PotentialHeaderPlaceholderItem
import com.calravex.ui.items.scoresimulator.ScoreSimulatorPotentialBannerItem
import com.calravex.ui.util.HtmlText
import app.creditcard.GuaranteeBadgeExperiment
import providers.LocalUserProvider
import providers.StringProvider
import javax.inject.Inject

class PotentialDataUseCase @Inject constructor(
    private val stringProvider: StringProvider,
    private val potentialDataRepository: PotentialDataRepository,
    private val creditScoreDataSource: ScoreRefreshController,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val getVriUseCase: GetVriUseCase,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment,
    private val localUserProvider: LocalUserProvider,
) {

    /**
     * Four items: one header placeholder and then three factor placeholders. getPotentialFactors
     * also returns this list when a successful response has no matching module.
     */
    fun getPlaceholderItems() = mutableListOf<Any>().apply {
        add(PotentialHeaderPlaceholderItem())

        repeat(3) {
            add(PotentialFactorPlaceholderItem())
        }
    }

    /**
     * Returns null only for a non-Success result. A success without the module gives placeholders,
     * so callers can tell a failed request from a response that lacks the module.
     */
    suspend fun getPotentialFactors(): List<Any>? {
        val sortType = getProductRankingUseCase.getSortType(false)
        val vriConfig = getVriUseCase.getVriVersion()
        val productRankingConfig = getProductRankingUseCase.getVersion()
        val isSesameGuaranteeActive = sesameGuaranteeUseCase.activateGuaranteeBadge()
        val result = potentialDataRepository.getPotentialData(
            sortType = sortType,
            vriConfig = vriConfig,
            productRankingConfig = productRankingConfig,
            isGuaranteeBadgeEnabled = isSesameGuaranteeActive,
        )

        return when (result) {
            is HTTPRestClient.Result.Success<PersonalizationResponse> -> {
                // Only the first module of this type is used, and any later ones are ignored.
                val model = result.data.modules
                    .filterIsInstance<PotentialAllBureauScoresCreditFactorsModule>().getOrNull(0)

                if (model != null) {
                    // Ten items in a fixed order: the banner, three headings, five factor items,
                    // then the footer. Each factor falls back to its empty variant when
                    // additionalData or that factor is null.
                    mutableListOf<Any>().apply {
                        add(createScoreSimulatorBanner())
                        add(SubHeadingItem(stringProvider.getString(R.string.overview_redesign_potential_section_headlines_has_actions)))
                        add(Heading5Item(stringProvider.getString(R.string.overview_redesign_potential_title)))
                        add(SubHeadingItem(stringProvider.getString(R.string.overview_redesign_potential_section_headlines_no_actions)))
                        // Payment history is the only factor whose mapping and fallback take the
                        // premium flag.
                        add(model.additionalData?.paymentHistory?.toViewModel(stringProvider, isPremiumUser())
                            ?: emptyPaymentHistory(stringProvider, isPremiumUser()))
                        add(model.additionalData?.creditUsage?.toViewModel(stringProvider)
                            ?: emptyCreditUsage(stringProvider))
                        add(model.additionalData?.creditAge?.toViewModel(stringProvider)
                            ?: emptyCreditAge(stringProvider))
                        add(model.additionalData?.accountMix?.toViewModel(stringProvider)
                            ?: emptyAccountMix(stringProvider))
                        add(model.additionalData?.inquiries?.toViewModel(stringProvider)
                            ?: emptyInquiries(stringProvider))
                        add(FooterItem())
                    }
                } else {
                    getPlaceholderItems()
                }
            }

            else -> null
        }
    }

    private fun createScoreSimulatorBanner(): Any {
        return ScoreSimulatorPotentialBannerItem(isPremiumUser())
    }

    /**
     * A missing user counts as non-premium. Comparing with true also treats a null premiumAccount
     * as false.
     */
    private fun isPremiumUser(): Boolean {
        return localUserProvider.getCurrentUser()?.premiumAccount == true
    }

    /**
     * Repeats the config reads and the request from getPotentialFactors, but returns the raw
     * module. It gives null both on a failed request and when the module is absent.
     */
    suspend fun getPotentialAllBureauModule(): PotentialAllBureauScoresCreditFactorsModule? {
        val sortType = getProductRankingUseCase.getSortType(false)
        val vriConfig = getVriUseCase.getVriVersion()
        val productRankingConfig = getProductRankingUseCase.getVersion()
        val isSesameGuaranteeActive = sesameGuaranteeUseCase.activateGuaranteeBadge()

        val result = potentialDataRepository.getPotentialData(
            sortType = sortType,
            vriConfig = vriConfig,
            productRankingConfig = productRankingConfig,
            isGuaranteeBadgeEnabled = isSesameGuaranteeActive,
        )

        return when (result) {
            is HTTPRestClient.Result.Success<PersonalizationResponse> -> {
                val model = result.data.modules
                    .filterIsInstance<PotentialAllBureauScoresCreditFactorsModule>().getOrNull(0)
                model
            }

            else -> null
        }
    }

    /**
     * Text is returned only when the module exists and hasNoActions is true. A failed request, a
     * missing module or a module with actions all give null.
     */
    suspend fun getPotentialHeaderText(): HtmlText? {
        val potentialAllBureauScoresModule = getPotentialAllBureauModule()

        return when {
            potentialAllBureauScoresModule?.hasNoActions() == true ->
                if (creditScoreDataSource.toIntOrZero() < 700) {
                    HtmlText(
                        stringProvider.getString(R.string.overview_redesign_potential_headlines_no_data)
                    )
                } else HtmlText(
                    stringProvider.getString(R.string.overview_redesign_potential_headlines_no_data_over700)
                )

            else -> null
        }
    }

    /**
     * Later fetches then depend on the repository no longer holding the cleared container data.
     */
    fun refresh() {
        potentialDataRepository.clearContainerCaches()
    }
}
