package com.calravex.creditbase.data.settings

import com.calravex.creditbase.domain.settings.SettingsDataSource
import okhttp3.RequestBody
import java.util.Date

/**
 * Every SettingsDataSource call is forwarded unchanged to the network source, with no caching or
 * local state, so results and failures come straight from it.
 */
class DefaultSettingsRepository(
    private val networkDataSource: SettingsNetworkDataSource
)  :SettingsDataSource {
    override suspend fun surveyCancelReason(setting: String) = networkDataSource.surveyCancelReason(setting)

    override suspend fun deleteFreeUser(body: RequestBody) = networkDataSource.deleteFreeUser(body)

    override suspend fun cancelDeleteSubscription() = networkDataSource.cancelDeleteSubscription()

    override suspend fun convertToPaid() = networkDataSource.convertToPaid()

    override suspend fun isUserEligibleForPromotion(
        key:String,
        value:String
    ) = networkDataSource.isUserEligibleForPromotion(key, value)

    override suspend fun cancelSubscription(date: Date) = networkDataSource.cancelSubscription(date)
}
