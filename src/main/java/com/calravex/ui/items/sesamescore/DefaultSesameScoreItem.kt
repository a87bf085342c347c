/*
 * Builds a SesameScoreItem from the credit profile and trends cached on the REST client. It uses a
 * score of 0, a trend of 0 or an empty rank when that data is absent.
 */
package com.calravex.ui.items.sesamescore

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.sdk.util.HTTPRestClient

@StabilityInferred(parameters = 1)
class DefaultSesameScoreItem: SesameScoreItemDelegate {
    override fun getSesameScoreItemDelegate(
        pageName: String,
        restClient: HTTPRestClient,
        potentialCreditScore: Int
    ): SesameScoreItem {

        val scoreTrend = restClient.dorbeRaTrends?.creditScoreTrend ?: 0
        val date = restClient.lastRefreshedDate
        val creditScore = restClient.dorbeRa?.creditScore ?: 0
        val rankList = restClient.dorbeRa?.creditRank ?: ""
        // The signed trend is split into a magnitude and a direction: -12 gives trendValue 12 and
        // isPositive false, and a trend of 0 also counts as not positive.
        val creditScoreTrend = Math.abs(scoreTrend)
        val ifCreditScoreTrend = scoreTrend > 0
        return SesameScoreItem(
            pageName,
            creditScore,
            rankList,
            creditScoreTrend,
            ifCreditScoreTrend,
            date,
            scoreTrend,
            potentialCreditScore
        )
    }
}
