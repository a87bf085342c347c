/*
 * Adds an in-memory cache in front of the remote source. The first successful fetch is kept and
 * returned on later calls until clear() is called.
 */
package com.calravex.creditbase.data.creditscore3b

import com.calravex.creditbase.domain.creditscore3b.CreditScore3BRepository
import com.calravex.sdk.model.CreditScore3BDetails
import javax.inject.Inject

class DefaultCreditScore3BRepository @Inject constructor(
    private val creditScore3BDataSource: CreditScore3BRemoteSource,
) : CreditScore3BRepository {

    private var cachedDetails: CreditScore3BDetails? = null

    override suspend fun fetchScore(): Result<CreditScore3BDetails> {
        cachedDetails?.let { return Result.success(it) }

        return creditScore3BDataSource.get3BCreditScore()
            .also {
                // A failure stores null here, so the next call goes back to the remote source
                // instead of caching the error.
                cachedDetails = it.getOrNull()
            }
    }

    override fun clear() {
        cachedDetails = null
    }
}
