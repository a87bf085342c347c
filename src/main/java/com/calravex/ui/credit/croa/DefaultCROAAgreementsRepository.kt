/*
 * Fetches signing dates and agreements from the network source and unwraps the list field of each
 * response. mapCatching keeps a network failure as a failure and turns an exception thrown while
 * reading the field into a failed Result instead of throwing it.
 */
package com.calravex.ui.credit.croa

import com.calravex.sdk.model.API.ProfileSignedAgreementDate
import com.calravex.sdk.model.ProfileSignedAgreement
import javax.inject.Inject

class DefaultCROAAgreementsRepository @Inject constructor(private val networkDataSource: CROAAgreementNetworkDataSource): CROAAgreementsRepository {

    override suspend fun getSignedAgreementsDates(): Result<ArrayList<ProfileSignedAgreementDate>> {
        return networkDataSource.getSignedAgreementDates().mapCatching {
            it.signedAgreementDates
        }
    }

    override suspend fun getAgreementsById(id: Int): Result<ArrayList<ProfileSignedAgreement>> {
        return networkDataSource.getAgreementsById(id).mapCatching {
            it.signedAgreements
        }
    }

}
