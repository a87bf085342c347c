package com.calravex.creditbase.domain.settings

import java.util.Date
import okhttp3.RequestBody

/**
 * Each override passes its arguments unchanged to one data source call and returns its result, so
 * errors and empty results surface exactly as the data source gives them.
 */
class DefaultSettingsInteractor(private val settingsRepository: SettingsDataSource) : SettingsRepository {
    override suspend fun surveyCancelReason(setting: String) = settingsRepository.updateSetting(setting)
    override suspend fun deleteFreeUser(body: RequestBody) = settingsRepository.uploadSettings(body)
    override suspend fun cancelDeleteSubscription() = settingsRepository.fetchSettings()
    override suspend fun convertToPaid() = settingsRepository.fetchPreferences()

    override suspend fun isUserEligibleForPromotion(contactType: String, contactValue: String) =
            settingsRepository.updateContact(contactType, contactValue)

    override suspend fun cancelSubscription(dob: Date) = settingsRepository.updateBirthDate(dob)
}
