package com.calravex.creditbase.domain.creditscore3b

import com.calravex.sdk.model.CreditScore3BDetails

interface CreditScore3BRepository {
    suspend fun fetchScore(): Result<CreditScore3BDetails>

    /**
     * Unlike fetchScore, clear runs synchronously and returns nothing.
     */
    fun clear()
}
