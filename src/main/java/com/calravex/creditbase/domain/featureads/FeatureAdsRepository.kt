/*
 * Contract for fetching a single featured ad for a screen slot, plus a clear operation.
 */
package com.calravex.creditbase.domain.featureads

import com.calravex.sdk.model.API.FeatureAd

interface FeatureAdsRepository {
    enum class Position(val apiValue: String) {
        TOP("TOP"),
        BOTTOM("BOTTOM")
    }

    enum class Location(val apiValue: String) {
        MOBILE("MOBILE"),
        AUTO_LOAN_MARKETPLACE("AUTO_LOAN_MARKETPLACE"),
        GOALS("GOALS")
    }

    /**
     * Takes the enum slot and the badge flag, and wraps the outcome in a Result that may hold a
     * null ad.
     */
    suspend fun getFeatureAd(
        location: Location,
        position: Position,
        guaranteeBadgeActive: Boolean,
    ): Result<FeatureAd?>

    fun clear()
}
