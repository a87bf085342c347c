package com.calravex.ui.banner

import app.creditcard.GuaranteeBadgeExperiment
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig
import dorbera.DorbeRaSummary
import providers.StringProvider
import javax.inject.Inject

class BannerInteractor @Inject constructor(
    private val stringProvider: StringProvider,
    private val bannerRepository: BannerRepository,
    private val dorbeRaRepository: DorbeRaSummary,
    private val getProductRankingUseCase: CreditCardRankingConfig,
    private val sesameGuaranteeUseCase: GuaranteeBadgeExperiment
) {

    /**
     * Readiness here depends only on whether the credit profile summary reports collections.
     */
    fun isDorbeRaReady(): Boolean = dorbeRaRepository.hasCollections()
}
