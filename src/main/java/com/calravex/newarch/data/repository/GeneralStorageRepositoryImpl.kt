/*
 * Stores a Boolean reminder flag under a caller-supplied key by passing it, JSON-encoded, to the
 * general storage data source.
 */
package com.calravex.newarch.data.repository

import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource
import com.calravex.sdk.model.API.EmptyResponse
import com.google.gson.Gson
import com.torsano.repository.GeneralStorageRepository

class GeneralStorageRepositoryImpl(
    private val generalStorageDataSource: GeneralStorageDataSource,
    private val gson: Gson
) : GeneralStorageRepository {
    /**
     * Gson encodes the Boolean as the text true or false, and the data source's Result is returned
     * as is.
     */
    override suspend fun updateRemindMeLaterOnPlusUpsell(key: String, interstitialReminder: Boolean): Result<EmptyResponse?> =
        generalStorageDataSource.updateValue(key, gson.toJson(interstitialReminder))
}
