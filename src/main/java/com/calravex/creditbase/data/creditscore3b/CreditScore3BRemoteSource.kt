package com.calravex.creditbase.data.creditscore3b

import com.calravex.sdk.model.CreditScore3BDetails

interface CreditScore3BRemoteSource {

    /**
     * Kotlin suspend form: the result is delivered when the call completes.
     */
    suspend fun get3BCreditScore(): Result<CreditScore3BDetails>
}
