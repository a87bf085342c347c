/*
 * Serves the 3B credit score by passing fetching and cache clearing to a repository, and formats
 * the signed-in user's next report download date. A clearCache request clears the repository
 * before the score is fetched.
 */
package com.calravex.creditbase.domain.creditscore3b

import com.calravex.sdk.model.CreditScore3BDetails
import com.calravex.util.DateFormat
import com.calravex.util.DateUtils
import providers.LocalUserProvider
import javax.inject.Inject

class DefaultCreditScore3BInteractor @Inject constructor(
    private val creditScore3BRepository: CreditScore3BRepository,
    private val localUserProvider: LocalUserProvider
) : CreditScore3BStore {

    override suspend fun get3BCreditScore(clearCache: Boolean): Result<CreditScore3BDetails> {
        // The clear runs before fetchScore, so the fetch is issued only after the repository is
        // cleared.
        if (clearCache) {
            clear()
        }
        // The repository's Result is returned as is, with no mapping or retry here.
        return creditScore3BRepository.fetchScore()
    }

    override fun clear() {
        creditScore3BRepository.clear()
    }

    /**
     * The signed-in user's next 3B report download date from the premium plan; null without a
     * user, plan or date.
     */
    override fun getNextUpdateDate(): String? =
        localUserProvider.currentUser?.premiumPlanInfo?.next3BCreditReportDownloadDate?.let {
            DateUtils.stringFromDate(it, DateFormat.MMMM_DD_YYYY)
        }

}
