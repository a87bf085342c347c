/*
 * Implements SettingsDataSource by forwarding each of its six suspend calls unchanged to a single
 * SettingsNetworkDataSource method, so results and errors come straight from that method.
 */
package com.calravex.creditbase.data.settings

import com.calravex.creditbase.domain.settings.SettingsDataSource
import okhttp3.RequestBody
import java.util.Date
import javax.inject.Inject

class DefaultSettingsRepository @Inject constructor(
    private val networkDataSource: SettingsNetworkDataSource
)  :SettingsDataSource {
    override suspend fun updateSetting(setting: String) = networkDataSource.surveyCancelReason(setting)

    override suspend fun uploadSettings(body: RequestBody) = networkDataSource.deleteFreeUser(body)

    override suspend fun fetchSettings() = networkDataSource.cancelDeleteSubscription()

    override suspend fun fetchPreferences() = networkDataSource.convertToPaid()

    /**
     * Both key and value may be null and are passed through unchecked.
     */
    override suspend fun updateContact(
        key:String?,
        value:String?
    ) = networkDataSource.isUserEligibleForPromotion(key, value)

    override suspend fun updateBirthDate(date: Date) = networkDataSource.cancelSubscription(date)
}
