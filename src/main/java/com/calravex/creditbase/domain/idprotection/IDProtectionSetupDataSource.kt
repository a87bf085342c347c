/*
 * Reads and writes the ID protection setup model through the client that restClient provides. Both
 * methods send restClient.apiVersion and the ssn and email2 values from credentialsDataStore
 * inside restClient.safeCall. Each then wraps the outcome into a Kotlin Result with toKtResult.
 */
package com.calravex.creditbase.domain.idprotection

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.DefaultMessageResponse
import com.calravex.sdk.model.IdProtectionSetupModel
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class IDProtectionSetupDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {

    suspend fun getIdProtectionSetupModel(): Result<IdProtectionSetupModel> {
        val result = restClient.safeCall {
            restClient.getCalraVexClient().getIDProtectionSetup(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
            )
        }
        return result.toKtResult()
    }

    suspend fun updateIdProtectionSetupModel(model: IdProtectionSetupModel): Result<DefaultMessageResponse> {
        val result = restClient.safeCall {
            // The model is passed by position after named arguments. This compiles only while the
            // named arguments before it stay in their declared order, so reordering them would
            // break the call.
            restClient.getCalraVexClient().updateIDProtectionSetup(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                model
            )
        }
        return result.toKtResult()
    }
}
