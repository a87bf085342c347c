package com.calravex.creditbase.domain.creditscore3b

import com.calravex.sdk.model.CreditScore3BDetails

/**
 * clear() is synchronous: it returns no result.
 */
interface CreditScore3BStore {
    suspend fun get3BCreditScore(clearCache: Boolean): Result<CreditScore3BDetails>

    fun clear()

    /** The next date the 3B scores update, as the bureau details show it; null when none is known. */
    fun getNextUpdateDate(): String?
}
