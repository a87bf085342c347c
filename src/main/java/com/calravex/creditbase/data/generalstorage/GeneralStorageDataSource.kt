package com.calravex.creditbase.data.generalstorage

import com.calravex.sdk.model.API.EmptyResponse

/**
 * The user's general storage on the server: string values under string keys.
 */
interface GeneralStorageDataSource {
    suspend fun saveValue(key: String, value: String): Result<EmptyResponse?>

    suspend fun loadValue(key: String): Result<String?>

    suspend fun updateValue(key: String, value: String): Result<EmptyResponse?>
}
