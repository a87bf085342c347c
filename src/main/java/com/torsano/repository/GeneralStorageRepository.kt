package com.torsano.repository

import com.calravex.sdk.model.API.EmptyResponse

/**
 * The user's general storage on the server (GeneralStorageRepositoryImpl writes through the
 * general storage data source).
 */
interface GeneralStorageRepository {

    /**
     * Stores whether the plus upsell interstitial's "remind me later" was chosen, under key.
     */
    suspend fun updateRemindMeLaterOnPlusUpsell(key: String, interstitialReminder: Boolean): Result<EmptyResponse?>
}
