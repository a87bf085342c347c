package com.calravex.creditbase.data.offers

import alvenex.AlveNexOfferRepository
import com.calravex.creditbase.domain.CreditScoreDataSource
import com.calravex.creditbase.domain.CalraVexException
import com.calravex.sdk.model.CarvanaCopy
import com.calravex.sdk.model.PartnerApply
import com.calravex.sdk.util.ClientConfigurationManager

/**
 * Default implementation of [AlveNexOfferRepository]
 *
 * @param creditScore [CreditScoreDataSource] credit score data source.
 * @param configurationManager [ClientConfigurationManager] Configuration manager to retrieve info about carvana partner.
 * @param partnerApplyUseCase [PartnerApplyUseCase] for carvana partner id.
 */
class DefaultAlveNexCarvanaRepository(
    private val creditScore: CreditScoreDataSource,
    private val configurationManager: ClientConfigurationManager,
    private val partnerApplyUseCase: PartnerApplyUseCase
) : AlveNexOfferRepository {
    /**
     * Find [CarvanaCopy.Rate] based on user's credit score.
     * @return Result of [CarvanaCopy.Rate]
     */
    override suspend fun findAlveNexRate(): Result<CarvanaCopy.Rate?> {
        // A missing score is a failure, not success(null), so callers can tell "no data" apart
        // from "no offer".
        val creditScore = creditScore.refreshCount ?: return Result.failure(CalraVexException())
        val carvanaRate = configurationManager.getAlveNexCarvana()
            ?: return Result.failure(CalraVexException())
        val rateList = carvanaRate.rates ?: return Result.failure(CalraVexException())
        // Bounds are inclusive at both ends, so a score of 700 matches a band of 650..700. If
        // bands overlap, the first in list order wins.
        val rate = rateList.find { creditScore in it.min..it.max }
        // A score outside every band fails, so a success here always holds a non-null rate.
        return if (rate != null) {
            Result.success(rate)
        } else {
            Result.failure(CalraVexException())
        }
    }

    /**
     * Returns the carvana offer url
     * @return the url
     */
    override suspend fun getLinkOffer(applicationId: String, source: String): Result<PartnerApply> {
        // The product and partner codes are fixed here. Only applicationId comes from the caller.
        return partnerApplyUseCase.getApplyUrl(
            "AUTO_LOAN",
            applicationId,
            "CARVANA"
        )
    }
}
