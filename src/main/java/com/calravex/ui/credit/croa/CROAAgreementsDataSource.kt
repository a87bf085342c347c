/*
 * Suspending source of signed agreements, fetched by agreement id or as a list of dates, with
 * failures returned inside Result.
 */
package com.calravex.ui.credit.croa

import com.calravex.sdk.model.API.ProfileSignedAgreementDate
import com.calravex.sdk.model.ProfileSignedAgreement

interface CROAAgreementsDataSource {
    suspend fun fetchAgreement(agreementId: Int): Result<ArrayList<ProfileSignedAgreement>>

    suspend fun fetchAgreements(): Result<ArrayList<ProfileSignedAgreementDate>>
}
