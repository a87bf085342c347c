/*
 * Keeps an in-memory list of the user's saved product keys and changes saved offers on the server.
 * initialSync refills the list from getSavedCards. saveOffer and deleteSavedOffer send a request
 * with the stored ssn and email2, then replace the list with the keys the server returns.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.DeleteOfferRequest
import com.calravex.sdk.model.API.SaveDeleteOfferResponse
import com.calravex.sdk.model.API.SaveOfferRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class SavedOfferRepository @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {
    private var savedProductKeys = mutableListOf<String>()

    /**
     * Returns the live list rather than a copy. Callers see the in-place refill done by
     * initialSync, but not a list swapped in by save or delete.
     */
    fun getSavedProductKeys(): List<String> = savedProductKeys

    suspend fun initialSync() {
        savedProductKeys.clear()
        // A null card list leaves the keys empty. Cards with a null productKey are skipped, and
        // duplicates are kept.
        restClient.getSavedCards()?.forEach { it.productKey?.let { key -> savedProductKeys.add(key) } }
    }

    suspend fun saveOffer(productKey: String, vertical: String, observedApprovalOdds: String): Result<SaveDeleteOfferResponse> {
        val result = restClient.safeCall {
            val request = SaveOfferRequest(productKey, vertical, observedApprovalOdds)
            restClient.getCalraVexClient().saveOffer(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                request
            )
        }
        return result.toKtResult().apply {
            // The cached keys change only when a value with allSavedProductKeys comes back;
            // otherwise the old keys stay.
            getOrNull()?.allSavedProductKeys?.let { savedProductKeys = it.toMutableList() }
        }
    }

    suspend fun deleteSavedOffer(productKey: String, vertical: String): Result<SaveDeleteOfferResponse> {
        val result = restClient.safeCall {
            val request = DeleteOfferRequest(productKey, vertical)
            restClient.getCalraVexClient().deleteSavedOffer(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                request
            )
        }
        return result.toKtResult().apply {
            getOrNull()?.allSavedProductKeys?.let { savedProductKeys = it.toMutableList() }
        }
    }
}
