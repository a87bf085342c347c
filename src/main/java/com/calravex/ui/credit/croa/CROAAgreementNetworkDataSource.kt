/*
 * Exposes two suspend RestClient calls for profile agreements and passes each reply through
 * toKtResult, so callers receive a Kotlin Result.
 */
package com.calravex.ui.credit.croa

import com.calravex.sdk.model.API.ProfileSignedAgreementDatesResponse
import com.calravex.sdk.model.ProfileSignedAgreementsResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class CROAAgreementNetworkDataSource @Inject constructor(private val restClient: RestClient) {

    /**
     * The id is passed to the client unchecked.
     */
    suspend fun getAgreementsById(id: Int): Result<ProfileSignedAgreementsResponse> {
        return restClient.getAgreementsById(id).toKtResult()
    }

    suspend fun getSignedAgreementDates(): Result<ProfileSignedAgreementDatesResponse> {
        return restClient.getSignedAgreementDates().toKtResult()
    }
}
