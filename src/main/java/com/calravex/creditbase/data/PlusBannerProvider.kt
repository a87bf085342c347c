/*
 * Returns the Plus banner overview content, read from the PLUS_BANNER_OVERVIEW experiment's
 * feature JSON. It does so only when a current user exists, that user has no premium account, and
 * the experiment does not place them in control.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.isControlAfterActivation
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.PlusBannerOverviewModel
import config.keys.JsonKeys
import providers.LocalUserProvider
import javax.inject.Inject

class PlusBannerProvider @Inject constructor(
    private val experimentManager: ExperimentsManager,
    private val localUserProvider: LocalUserProvider
) {
    private val experimentName: String = Experiment.PLUS_BANNER_OVERVIEW.experimentName

    /**
     * Null when getFeatureJson has nothing for this name and key; otherwise whatever getValue
     * yields for the model class.
     */
    private fun fetchPlusBannerOverview(experimentName: String): PlusBannerOverviewModel? {
        return experimentManager.getFeatureJson(experimentName, JsonKeys.getMainJsonKey())
            ?.getValue(null, PlusBannerOverviewModel::class.java)
    }

    fun getPlusBannerOverview(): PlusBannerOverviewModel? {
        val user = localUserProvider.getCurrentUser()
        // A missing or premium user returns null before any experiment call, so decide() is never
        // run for them.
        return if (user == null || user.premiumAccount) {
            null
        } else {
            // decide runs first, then the control check, and the JSON is fetched only outside
            // control.
            experimentManager.decide(Experiment.PLUS_BANNER_OVERVIEW)
            if (experimentManager.isControlAfterActivation(Experiment.PLUS_BANNER_OVERVIEW)) null
            else fetchPlusBannerOverview(experimentName)
        }
    }
}
