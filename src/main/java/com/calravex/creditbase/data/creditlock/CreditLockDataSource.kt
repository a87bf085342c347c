/*
 * Wraps two credit lock endpoints: reading lock status, and asking to lock or unlock one bureau's
 * report. Both methods send the client's apiVersion and the stored ssn and email2, which are read
 * fresh on every call. Each request runs inside restClient.safeCall, and toKtResult turns its
 * outcome into a Kotlin Result. The class keeps no state beyond its two injected dependencies.
 */
package com.calravex.creditbase.data.creditlock

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.CreditLockStatusModel
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.LockUnlockAction
import com.calravex.sdk.model.LockUnlockCreditReportRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class CreditLockDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {

    /**
     * source is passed through as given and may be null; CreditLockFeatureDelegate calls first
     * with null and then with "DB" as its retry.
     */
    suspend fun getCreditLockStatus(source: String?): Result<List<CreditLockStatusModel>> =
        restClient.safeCall {
            restClient.getCalraVexClient().getCreditLockStatus(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                source
            )
        }.toKtResult()

    /**
     * action and bureau travel together as one LockUnlockCreditReportRequest body, not as separate
     * parameters.
     */
    suspend fun lockUnlockCreditReport(action: LockUnlockAction, bureau: String): Result<DefaultMessageResponse> =
        restClient.safeCall {
            restClient.getCalraVexClient().lockUnlockCreditReport(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                LockUnlockCreditReportRequest(action, bureau)
            )
        }.toKtResult()
}
