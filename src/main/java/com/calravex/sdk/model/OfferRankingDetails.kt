/*
 * Fixed ranking record for one offer, holding a credit score band, revenue, user segment, rank and
 * criteria id, and marked Serializable.
 */
package com.calravex.sdk.model

import java.io.Serializable

data class OfferRankingDetails(
    val creditScoreLowerEnd: Int,
    val creditScoreHigherEnd: Int,
    val revenuePerOffer: Float,
    val userSegmentNum: Int,
    val offerRank: Int,
    val criteriaId: String
) : Serializable
