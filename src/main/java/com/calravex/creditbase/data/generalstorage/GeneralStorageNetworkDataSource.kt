package com.calravex.creditbase.data.generalstorage

import com.calravex.creditbase.domain.CalraVexException
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.InsertUpdateGeneralStorageValueRequest
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

/**
 * SSN and email are read from credentialsDataStore inside each call, so every request uses the
 * values current at that moment.
 */
class GeneralStorageNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences,
) : GeneralStorageDataSource {

    private suspend fun insertValueGS(attributeName: String, attributeValue: String): Result<EmptyResponse?> =
        restClient.safeCall {
            restClient.getCalraVexClient().insertGeneralStorageValue(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                InsertUpdateGeneralStorageValueRequest(
                    attributeName,
                    attributeValue,
                ),
            )
        }.toKtResult()

    private suspend fun updateValueGS(attributeName: String, attributeValue: String): Result<EmptyResponse?> =
        restClient.safeCall {
            restClient.getCalraVexClient().updateGeneralStorageValue(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                InsertUpdateGeneralStorageValueRequest(
                    attributeName,
                    attributeValue,
                ),
            )
        }.toKtResult()

    override suspend fun saveValue(attributeName: String, attributeValue: String): Result<EmptyResponse?> {
        val insertResult = insertValueGS(attributeName, attributeValue)
        // Only a CalraVexException carrying this server code triggers the fallback; any other
        // failure, or a non-CalraVexException error, is returned with no second call.
        val insertError = insertResult.exceptionOrNull() as? CalraVexException
        if (insertError?.serverError?.code == "GS_1005") {
            // On GS_1005, fall back to updating the value and return the update result
            return updateValueGS(attributeName, attributeValue)
        }

        return insertResult
    }

    override suspend fun loadValue(attributeName: String): Result<String?> {
        val response = restClient.safeCall {
            restClient.getCalraVexClient().getGeneralStorageValue(
                restClient.apiVersion,
                credentialsDataStore.getSsn(),
                credentialsDataStore.getEmail2(),
                attributeName,
            )
        }.toKtResult()

        // A failed call keeps its original exception rather than falling through to the
        // empty-string default.
        if (response.isFailure) {
            return Result.failure(response.exceptionOrNull() ?: Throwable())
        }

        // Only the first entry of the response list is read; a null body, an empty list or a null
        // value all yield "".
        val attributeValue = response.getOrNull()?.firstOrNull()?.attributeValue
        return Result.success(attributeValue.orEmpty()) // If no existing value, send empty, not null
    }

    override suspend fun updateValue(attributeName: String, attributeValue: String): Result<EmptyResponse?> {
        val updateResult = updateValueGS(attributeName, attributeValue)
        val updateResultError = updateResult.exceptionOrNull() as? CalraVexException
        // The mirror of saveValue: the insert fallback's own result, success or failure, is
        // returned.
        if (updateResultError?.serverError?.code == "GS_1004") {
            // On GS_1004, fall back to inserting the value and return the insert result
            return insertValueGS(attributeName, attributeValue)
        }

        return updateResult
    }
}
