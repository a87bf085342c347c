/*
 * Requests the pre-screen acknowledgment from the client, passing API version "v2" and the stored
 * ssn and email2 values.
 */
package com.calravex.newarch.domain.usecase

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.CalraVexClient
import javax.inject.Inject

class CapitalOnePreScreenRepository @Inject constructor(
    private val calraVexClient: CalraVexClient,
    private val credentialsDataStore: UserPreferences,
) {

    /**
     * Reads both stored values on each call, so changes made between calls are picked up.
     */
    suspend fun fetchPreScreenAcknowledgment() =
        calraVexClient.getPreScreenAcknowledgment(
            "v2",
            credentialsDataStore.ssn,
            credentialsDataStore.email2
        )
}
