package com.calravex.creditbase.domain

/**
 * The user's credit score for callers that name a utility class; no score reads as 0.
 */
object CreditScoreUtil {
    @JvmStatic
    fun getScore(source: ScoreRefreshController): Int = source.toIntOrZero()
}
