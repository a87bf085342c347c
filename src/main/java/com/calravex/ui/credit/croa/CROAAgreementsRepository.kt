/*
 * Suspending repository contract for signed agreements, giving either their dates or the
 * agreements under one id, each wrapped in Result.
 */
package com.calravex.ui.credit.croa

import com.calravex.sdk.model.API.ProfileSignedAgreementDate
import com.calravex.sdk.model.ProfileSignedAgreement

interface CROAAgreementsRepository {
    suspend fun getSignedAgreementsDates(): Result<ArrayList<ProfileSignedAgreementDate>>

    suspend fun getAgreementsById(id: Int): Result<ArrayList<ProfileSignedAgreement>>
}
