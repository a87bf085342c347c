/*
 * Implements SettingsRepository by handing every settings, preferences, contact and birth-date
 * call unchanged to the injected SettingsDataSource and returning its result as is, with no
 * caching, validation or shared state of its own.
 */
package com.calravex.creditbase.domain.settings

import java.util.Date
import okhttp3.RequestBody
import javax.inject.Inject

class DefaultSettingsInteractor @Inject constructor(private val settingsRepository: SettingsDataSource) : SettingsRepository {
    override suspend fun updateSetting(setting: String) = settingsRepository.updateSetting(setting)
    override suspend fun uploadSettings(body: RequestBody) = settingsRepository.uploadSettings(body)
    override suspend fun fetchSettings() = settingsRepository.fetchSettings()
    override suspend fun fetchPreferences() = settingsRepository.fetchPreferences()

    /**
     * Both arguments may be null and are forwarded without any check here.
     */
    override suspend fun updateContact(contactType: String?, contactValue: String?) =
            settingsRepository.updateContact(contactType, contactValue)

    override suspend fun updateBirthDate(dob: Date) = settingsRepository.updateBirthDate(dob)
}
