/*
 * Declares the same six suspending settings calls as SettingsDataSource, with identical
 * signatures, so an implementation can forward each call one to one.
 */
package com.calravex.creditbase.domain.settings

import com.calravex.sdk.model.API.EmptyResponse
import com.calravex.sdk.model.API.PromotionEligibilityResponseModel
import com.calravex.sdk.model.DefaultMessageResponse
import java.util.Date
import okhttp3.RequestBody

interface SettingsRepository {
    suspend fun fetchSettings(): Result<DefaultMessageResponse>

    suspend fun fetchPreferences(): Result<DefaultMessageResponse>

    suspend fun updateSetting(field: String): Result<EmptyResponse>

    /**
     * Answers with a promotion eligibility model, not the DefaultMessageResponse that most other
     * calls here return.
     */
    suspend fun updateContact(field: String?, value: String?): Result<PromotionEligibilityResponseModel>

    suspend fun updateBirthDate(date: Date): Result<DefaultMessageResponse>

    suspend fun uploadSettings(form: RequestBody): Result<DefaultMessageResponse>
}
