/*
 * Serves the data source contract by passing each call straight to the repository and returning
 * its Result unchanged, with no caching or transformation.
 */
package com.calravex.ui.credit.croa

import com.calravex.sdk.model.ProfileSignedAgreement
import javax.inject.Inject

class DefaultCROAAgreementsInteractor @Inject constructor(private val croaAgreementsRepo: CROAAgreementsRepository): CROAAgreementsDataSource {
    override suspend fun fetchAgreements() = croaAgreementsRepo.getSignedAgreementsDates()

    override suspend fun fetchAgreement(agreementId: Int): Result<ArrayList<ProfileSignedAgreement>> = croaAgreementsRepo.getAgreementsById(agreementId)
}
